/*
 * Runnable that cancels the wrapped continuation's coroutine and then fails this frame with a
 * CoroutineTimeoutException naming the timeout.
 */
package unnamed;

public final class TimeoutJob extends CoroutineFrame implements Runnable {
    public final long timeoutMillis;

    public TimeoutJob(long timeoutMillis, BaseContinuation continuation) {
        super(continuation, continuation.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String nameString() {
        // For example, 500 ms gives the base name followed by (timeMillis=500).
        return new StringBuilder( super.nameString())
                .append("(timeMillis=")
                .append(this.timeoutMillis)
                .append(')')
                .toString();
    }

    @Override
    public final void run() {
        CoroutineUtils.cancelCoroutine(delegate);
        long timeout = this.timeoutMillis;
        // For example, 500 gives "Timed out waiting for 500 ms", and the exception carries this
        // job as its source.
        String message = "Timed out waiting for " + timeout + " ms";
        cancelWith(new CoroutineTimeoutException(message, this));
    }
}
