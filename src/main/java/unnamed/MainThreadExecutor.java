/*
 * Executor that posts runnables either to a Handler or, for modes other than 0 to 2, to a
 * WorkManager task executor's main-thread executor. The mode byte fixed at construction tells
 * execute how to cast target.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final byte mode;
    public final Object target;

    /**
     * The no-argument form posts to a Handler on the main looper, in mode 0.
     */
    public MainThreadExecutor() {
        this.mode = 0;
        this.target = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        byte mode = this.mode;
        Object target = this.target;
        switch(mode) {
            // Mode 0 ignores post's boolean, so a runnable refused by an exiting looper is dropped
            // without notice.
            case 0:
                ((Handler)target).post(runnable);
                return;
            case 1: {
                Handler handler = (Handler)target;
                runnable.getClass();
                // Handler.post returns false when its looper is quitting; modes 1 and 2 turn that
                // into a RejectedExecutionException.
                if(!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }

                return;
            }
            case 2: {
                Handler handler = (Handler)target;
                runnable.getClass();
                if(!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }

                return;
            }
            // Any other mode expects target to be WorkManager's task executor and posts to its
            // main thread.
            default:
                ((androidx.work.impl.utils.taskexecutor.TaskExecutor) target).getMainThreadExecutor().execute(runnable);
                return;
        }
    }

    /**
     * target must be a Handler for modes 0 to 2 and a TaskExecutor for any other mode, or execute
     * fails with ClassCastException.
     */
    public MainThreadExecutor(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }
}
