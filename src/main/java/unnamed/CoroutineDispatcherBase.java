/*
 * Base for coroutine dispatchers that sit in a coroutine context under the BackupFiles.copyMode
 * key. get and minusKey answer lookups both for that key and for a RootKey whose base or top key
 * matches. dispatch hands work to IoDispatcher2 unless a subclass overrides it.
 */
package unnamed;

public abstract class CoroutineDispatcherBase extends DispatcherBase implements ContextElement {
    public static final RootKey Root = new RootKey(BackupFiles.copyMode, new DataMapper((byte) 4));

    public CoroutineDispatcherBase() {
        super(BackupFiles.copyMode);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        key.getClass();
        // A RootKey matches only if it is this dispatcher's key or its topKey is, and then only if
        // its mapper gives a non-null element for this dispatcher; otherwise the result is null.
        if (key instanceof RootKey) {
            RootKey rootKey = (RootKey) key;
            if (this.baseKey != rootKey && rootKey.topKey != this.baseKey) {
                return null;
            }
            ContextElement element = (ContextElement) rootKey.mapper.transform(this);
            if (element != null) {
                return element;
            }
            return null;
        }
        if (BackupFiles.copyMode == key) {
            return this;
        }
        return null;
    }

    public void dispatch(CoroutineContext4 context, Runnable block) {
        IoDispatcher2.dispatcher.dispatch(context, block);
    }

    public void dispatchYield(CoroutineContext4 context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public final CoroutineContext4 minusKey(ContextKey key) {
        key.getClass();
        if (key instanceof RootKey) {
            RootKey rootKey = (RootKey) key;
            // Removal mirrors get: the dispatcher is removed, leaving EmptyContext, exactly when
            // get would have found it under this key.
            return (this.baseKey == rootKey || rootKey.topKey == this.baseKey) && ((ContextElement) rootKey.mapper.transform(this)) != null ? EmptyContext.instance : this;
        }
        return BackupFiles.copyMode == key ? EmptyContext.instance : this;
    }

    public boolean isDispatchNeeded(CoroutineContext4 context) {
        // Only UnconfinedDispatcher answers false here; every other subclass asks to be dispatched
        // unless it overrides this method.
        return !(this instanceof UnconfinedDispatcher);
    }

    public CoroutineDispatcherBase limitedParallelism2(int i) {
        TaskUtils.checkParallelismLevel(i);
        return new LimitedParallelismDispatcher(this, i);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + TimeConverter.identityHash(this);
    }
}
