/*
 * Thread factory that wraps each Runnable it receives in a new PriorityThread, creating one thread
 * per call.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CustomThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        PriorityThread thread = new PriorityThread(runnable);
        return thread;
    }
}
