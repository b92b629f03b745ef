/*
 * Wraps a dispatcher as a single coroutine-context element under one static key shared by every
 * instance. Lookup, removal and combination are handed to CollectionUnwrap helpers, which compare
 * the given key against that shared key.
 */
package unnamed;

public final class CoroutineElement implements ContextElement {
    public static final SosAlertManager elementKey = new SosAlertManager((byte) 21);
    public final CoroutineDispatcherBase delegate;

    public CoroutineElement(CoroutineDispatcherBase coroutineDispatcherBase) {
        this.delegate = coroutineDispatcherBase;
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return CollectionUnwrap.getIfKeyMatches(this, contextKey);
    }

    @Override
    public final Object fold(Object obj, SuspendFunction2 suspendFunction2) {
        // A lone element folds by applying the operation once, to the initial value and itself.
        return suspendFunction2.invoke(obj, this);
    }

    @Override
    public final ContextKey getKey() {
        return elementKey;
    }

    @Override
    public final CoroutineContext4 minusKey(ContextKey contextKey) {
        return CollectionUnwrap.filterByKey(this, contextKey);
    }

    @Override
    public final CoroutineContext4 plus(CoroutineContext4 coroutineContext4) {
        return CollectionUnwrap.combineEntry(this, coroutineContext4);
    }
}
