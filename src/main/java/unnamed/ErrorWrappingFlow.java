/*
 * Wraps another CoroutineContext4 together with a Throwable. Each of the four interface methods
 * passes its arguments to the delegate and returns the delegate's result unchanged. The Throwable
 * is kept in the public cause field.
 */
package unnamed;

public final class ErrorWrappingFlow implements CoroutineContext4 {
    public final CoroutineContext4 delegate;
    public final Throwable cause;

    public ErrorWrappingFlow(CoroutineContext4 coroutineContext4, Throwable th) {
        this.delegate = coroutineContext4;
        this.cause = th;
    }

    @Override
    public final ContextElement transform(ContextKey key) {
        return this.delegate.transform(key);
    }

    @Override
    public final Object emit(Object obj, SuspendFunction2 suspendFunction2) {
        return this.delegate.emit(obj, suspendFunction2);
    }

    @Override
    public final CoroutineContext4 mapError(ContextKey key) {
        return this.delegate.mapError(key);
    }

    @Override
    public final CoroutineContext4 compose(CoroutineContext4 coroutineContext4) {
        return this.delegate.compose(coroutineContext4);
    }
}
