/*
 * Executor whose type picks the thread: type 0 hands each runnable to the arch components IO
 * executor, and any other type runs it immediately on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {

    public final byte type;

    public DispatchExecutor(byte type) {
        this.type = type;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (type) {
            case 0:
                androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor().execute(runnable);
                return;
            default:
                runnable.run();
        }
    }

}
