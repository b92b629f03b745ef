/*
 * Callable whose mode picks one of three WorkManager tasks on its input. Mode 0 returns TRUE or
 * FALSE from a WorkerRunner's WorkSpec, and mode 1 moves an enqueued spec to RUNNING. Any other
 * mode hands out the next scheduler job id stored under next_job_scheduler_id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.Callable;

public final class WorkTask2 implements Callable {
    public final Object input;
    public final byte mode;

    public WorkTask2(Object obj, byte mode) {
        this.mode = mode;
        this.input = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        byte b = this.mode;
        WorkState enqueued = WorkState.ENQUEUED;
        Object obj = this.input;
        boolean z = false;
        int nextId = 0;
        switch (b) {
            case 0:
                WorkSpec workSpec = ((WorkerRunner) obj).workSpec;
                Boolean result;
                // TRUE when workSpec.b is not ENQUEUED. Otherwise the result is FALSE when the
                // current time has reached workSpec.a(), or when workSpec.b() is false and k is
                // not positive; the remaining case gives TRUE.
                if (workSpec.b != enqueued) {
                    String tag = WorkerTags.tag;
                    androidx.work.Logger.get().getClass();
                    result = Boolean.TRUE;
                } else if (!workSpec.b() && (workSpec.b != enqueued || workSpec.k <= 0) || System.currentTimeMillis() >= workSpec.a()) {
                    result = Boolean.FALSE;
                } else {
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    String tag = WorkerTags.tag;
                    logger.getClass();
                    result = Boolean.TRUE;
                }
                return result;
            case 1:
                WorkerRunner runner = (WorkerRunner) obj;
                WorkSpecStore store = runner.specDao;
                String str = runner.specId;
                // Only an ENQUEUED spec is changed: its state is set to RUNNING, the SqlTask runs
                // blocking on the store's database, the stop reason is set to -256, and TRUE is
                // returned. Any other state returns FALSE without writing.
                if (store.getState(str) == enqueued) {
                    store.setState(WorkState.RUNNING, str);
                    ((Number) ChannelFactory.performBlocking(store.database, false, true, new SqlTask(str, (byte) 15))).intValue();
                    z = true;
                    store.setStopReason(-256, str);
                }
                return Boolean.valueOf(z);
            default:
                // Hands out the stored job id and advances it, wrapping to 0 after Integer.MAX_VALUE
                WorkDatabase database = ((JobIdSource) obj).database;
                Long lastId = database.s().getLongValue("next_job_scheduler_id");
                // A missing preference counts as 0, so nothing stored returns 0 and writes 1. The
                // long is narrowed to int, so a stored value above Integer.MAX_VALUE wraps.
                int longValue = lastId != null ? (int) lastId.longValue() : 0;
                int i2 = longValue == Integer.MAX_VALUE ? 0 : longValue + 1;
                PreferenceStore s = database.s();
                androidx.work.impl.model.Preference preference = new androidx.work.impl.model.Preference("next_job_scheduler_id", (long) i2);
                // The advanced id is written before returning, so the next call receives the
                // following id.
                ChannelFactory.performBlocking(s.database, false, true, new DaoTask(s, preference, (byte) 6));
                // An int can never exceed Integer.MAX_VALUE, so only a negative stored value
                // reaches the else branch. For -5, it writes -4, then overwrites that with 1 and
                // returns 0.
                if (longValue >= 0 && longValue <= Integer.MAX_VALUE) {
                    nextId = longValue;
                } else {
                    PreferenceStore s2 = database.s();
                    androidx.work.impl.model.Preference preference2 = new androidx.work.impl.model.Preference("next_job_scheduler_id", 1L);
                    ChannelFactory.performBlocking(s2.database, false, true, new DaoTask(s2, preference2, (byte) 6));
                }
                return Integer.valueOf(nextId);
        }
    }
}
