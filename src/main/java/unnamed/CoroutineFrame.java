/*
 * Wraps a continuation as a cancellable coroutine running in the given context and sends results
 * back to it. completeWithResult dispatches the unwrapped result to the caller that
 * ViewFinder.getCaller finds, and resumeDelegate resumes the stored continuation directly.
 */
package unnamed;

public class CoroutineFrame extends BaseCoroutine implements CallerFrame {
    public final Continuation continuation;

    public CoroutineFrame(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        // The caller frame is the wrapped continuation only when it implements CallerFrame;
        // otherwise it is null.
        CallerFrame callerFrame = continuation instanceof CallerFrame ? (CallerFrame) continuation : null;
        return callerFrame;
    }

    @Override
    public void completeWithResult(Object obj) {
        Continuation caller = ViewFinder.getCaller(this.continuation);
        CoroutineLauncher.dispatch(caller, CoroutineLauncher.unwrap(obj));
    }

    @Override
    public void resumeDelegate(Object obj) {
        this.continuation.resumeWith(CoroutineLauncher.unwrap(obj));
    }
}
