/*
 * Suspending await for a deferred job. It loops over the job's state: once the state is not an
 * i80, it either throws the stored cause or returns the unboxed value. Otherwise it suspends on a
 * continuation that is resumed when the job completes.
 */
package unnamed;

public final class DeferredImpl extends ChartJob implements TripStatsSource {
    public final Object awaitResult(wg1 continuation) {
        try {
            while (true) {
                Object state = currentState();
                // Any state that is not an i80 is taken as final, so the loop ends here.
                if (!(state instanceof i80)) {
                    if (state instanceof ExceptionResult) {
                        throw ((ExceptionResult) state).cause;
                    }
                    return CoroutineUtils.unbox(state);
                } else if (tryStart(state) >= 0) {
                    AwaitContinuation awaitContinuation = new AwaitContinuation(LifecycleScopes.unwrap(continuation), this);
                    awaitContinuation.prepare();
                    CompletionRegistration registration = TimeConverter.registerCompletion(this, true, new ResumeHandler(awaitContinuation));
                    // The completion registration is handed to a cancel handler, so the
                    // cancellation of this waiter can act on it.
                    awaitContinuation.invokeOnCancel(new HandleAction(registration, (byte) 2));
                    Object p = awaitContinuation.getResult();
                    return p;
                }
            }
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged, because rethrow relies on generic
            // erasure.
            throw rethrow(thrown);
        }
    }

    public DeferredImpl(boolean z) {
        super(z);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
