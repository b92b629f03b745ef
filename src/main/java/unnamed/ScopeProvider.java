/*
 * Holds one process-wide coroutine scope built from the IO dispatcher combined with a job. The
 * static initializer creates both. getScope returns the current scope while its job is active;
 * otherwise it replaces the job and scope under the instance lock, and the second isActive check
 * keeps concurrent callers from rebuilding twice.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ScopeProvider {
    public static final ScopeProvider instance;
    /**
     * Volatile, so the unlocked fast-path read in getScope sees a job and scope published by
     * another thread.
     */
    public static volatile Job job;
    public static volatile CoroutineScopeHolder scope;

    static {
        instance = new ScopeProvider();
        ScopeProvider.job = CoroutineUtils.createJob();
        final CoroutineDispatcher default_STATE = Constants2.DEFAULT_STATE;
        final CoroutineDispatcher INSTANCE = IoDispatcher2.INSTANCE;
        final Job job = ScopeProvider.job;
        INSTANCE.getClass();
        ScopeProvider.scope = DialogUtils.createScope(TaskUtils.combine(INSTANCE, job));
    }
    
    public final CoroutineScope getScope() {
        if (ScopeProvider.job.isActive()) {
            return ScopeProvider.scope;
        }
        // the job is no longer active: rebuild job and scope once under the lock
        synchronized (this) {
            if (!ScopeProvider.job.isActive()) {
                ScopeProvider.job = CoroutineUtils.createJob();
                final CoroutineDispatcher default_STATE = Constants2.DEFAULT_STATE;
                final CoroutineDispatcher INSTANCE = IoDispatcher2.INSTANCE;
                final Job job = ScopeProvider.job;
                INSTANCE.getClass();
                ScopeProvider.scope = DialogUtils.createScope(TaskUtils.combine(INSTANCE, job));
            }
            return ScopeProvider.scope;
        }
    }
}
