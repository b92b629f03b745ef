/*
 * Creates threads named drawable-decode for an executor and marks each one as a daemon, so these
 * threads do not keep the process from exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DrawableDecodeThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "drawable-decode");
        thread.setDaemon(true);
        return thread;
    }
}
