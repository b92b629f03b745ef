/*
 * Wakes a thread that is parked waiting for a coroutine to finish. It keeps the waiting thread and
 * a CallbackQueue, and resumeWith unparks the waiter when another thread completes the work.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ThreadResumer extends BaseCoroutine {
    public final CallbackQueue completion;
    public final Thread waiter;

    public ThreadResumer(CoroutineContext4 coroutineContext, Thread thread, CallbackQueue callbackQueue) {
        super(coroutineContext, true);
        this.waiter = thread;
        this.completion = callbackQueue;
    }

    @Override
    public final void resumeWith(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.waiter;
        // Wake the waiting thread unless it is the one finishing the work
        if (!RuntimeChecks.areSame(currentThread, thread)) {
            // If unpark runs before the waiter parks, its next park returns at once, so the wakeup
            // is not lost.
            LockSupport.unpark(thread);
        }
    }
}
