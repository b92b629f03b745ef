package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.WindowManager;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import welsafen.VestaGP.MainService;

/**
 * A Runnable whose work is chosen by {@code kind}; all data is captured
 * in fields set at construction.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TaskRunner implements Runnable {

    // `kind` 0 hides the overlay, 1 runs a traced task and reports its outcome, and any other
    // value cancels work and hands the schedulers on.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // -------------------------------------------------------------------------
    // Constructors

    /**
     * Runs a task inside an optional trace section and reports its outcome.
     */
    public TaskRunner(
            BackupFiles label,
            String state,
            ValueSupplier task,
            androidx.lifecycle.MutableLiveData scope,
            androidx.concurrent.futures.CallbackToFutureAdapter.Completer ub1
    ) {
        // The `label` parameter is not stored. `first` holds the `state` string, which run() uses
        // as the trace section name.
        this.kind = 1;
        this.first = state;
        this.second = task;
        this.third = scope;
        this.fourth = ub1;
    }

    // -------------------------------------------------------------------------
    // Run implementation. Behaves differently based on 'kind'.

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainService.hideOverlay(
                        first,
                        (MainService) second,
                        (WindowManager) third,
                        (View) fourth
                );
                break;

            case 1:
                // Run the task and report success or failure
                String label = (String) first;
                ValueSupplier task = (ValueSupplier) second;
                // WorkManager's operation launch: the operation's state LiveData and its future.
                androidx.lifecycle.MutableLiveData scope = (androidx.lifecycle.MutableLiveData) third;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer ub1 = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) fourth;

                // The flag is read once so that beginSection and endSection stay paired even if
                // tracing is toggled during the run.
                boolean traceEnabled = DialogUtils.isTraceEnabled();
                try {
                    if (traceEnabled) {
                        Trace.beginSection(
                                DialogUtils.traceName(label)
                        );
                    }
                    try {
                        // On success, the shared Operation.SUCCESS state goes to both the LiveData
                        // and the future. Any Throwable, including Errors, is reported as a failure
                        // to both instead.
                        task.getValue();
                        androidx.work.Operation.State.SUCCESS k = androidx.work.Operation.SUCCESS;
                        scope.postValue(k);
                        ub1.set(k);
                    } catch (Throwable errorObj) {
                        scope.postValue(new androidx.work.Operation.State.FAILURE(errorObj));
                        ub1.setException(errorObj);
                    }
                } finally {
                    // Ending the section in finally closes it even if emit, complete or fail
                    // throws.
                    if (traceEnabled) {
                        Trace.endSection();
                    }
                }
                break;

            default:
                // Cancel the work on every scheduler, then hand them to the session updater
                List continuations = (List) first;
                androidx.work.impl.model.WorkGenerationalId worker = (androidx.work.impl.model.WorkGenerationalId) second;
                androidx.work.Configuration appComponents = (androidx.work.Configuration) third;
                WorkDatabase workDatabase = (WorkDatabase) fourth;

                // Every scheduler cancels the same work spec id before the whole list is passed to
                // the session updater.
                for (androidx.work.impl.Scheduler continuation : (List<androidx.work.impl.Scheduler>) continuations) {
                    continuation.cancel(
                            worker.getWorkSpecId()
                    );
                }
                androidx.work.impl.Schedulers.schedule(
                        appComponents,
                        workDatabase,
                        (List) continuations
                );
                break;
        }
    }

    // Callers must pass objects matching the casts run() uses for this `kind`, or run() throws
    // ClassCastException.
    public TaskRunner(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
