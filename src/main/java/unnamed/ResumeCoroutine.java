/*
 * Coroutine whose body is created at construction but started only when onStart runs. The
 * constructor passes this coroutine as both arguments to create, so it is the completion the body
 * reports to. The supplied function must be a BaseContinuation, or the cast throws.
 */
package unnamed;

public final class ResumeCoroutine extends AbstractCoroutine {
    public final Continuation2 delegate;

    public ResumeCoroutine(CoroutineContext4 coroutineContext4, SuspendFunction2 suspendFunction2) {
        super(coroutineContext4, false);
        this.delegate = ((BaseContinuation) suspendFunction2).create(this, this);
    }

    // Starts the deferred block; a failure is passed to this coroutine and rethrown.
    @Override // unnamed.AbstractCoroutine
    public final void onStart() {
        Continuation2 continuation2 = this.delegate;
        try {
            CoroutineLauncher.resumeCancellable(LifecycleScopes.intercepted(continuation2), PlaceholderObject.INSTANCE);
        } catch (Throwable th) {
            resumeWith(new FailureResult2(th));
            throw th;
        }
    }
}
