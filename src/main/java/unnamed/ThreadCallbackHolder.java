package unnamed;

/**
 * Each thread gets one queue, which wraps the thread that first called current(); nothing here
 * ever clears it.
 */
public abstract class ThreadCallbackHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    // Returns the queue bound to the calling thread, creating it on first use.
    public static CallbackQueue current() {
        ThreadLocal threadLocal2 = threadLocal;
        CallbackQueue callbackQueue = (CallbackQueue) threadLocal2.get();
        if (callbackQueue == null) {
            callbackQueue = new ThreadWrapper(Thread.currentThread());
            threadLocal2.set(callbackQueue);
        }
        return callbackQueue;
    }
}
