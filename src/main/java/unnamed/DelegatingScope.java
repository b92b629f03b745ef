/*
 * StateHolder wrapper that forwards each lookup, put, format, copy and context call to the wrapped
 * holder but keeps its own flag, so setFlag and isFlag never reach the delegate. copy and
 * withContext return the delegate's results directly. The holder they return is therefore not
 * wrapped and does not carry this wrapper's flag.
 */
package unnamed;

public final class DelegatingScope implements StateHolder {
    public final StateHolder delegate;
    /**
     * Starts false, whatever the delegate's own flag is.
     */
    public boolean flag = false;

    public DelegatingScope(StateHolder stateHolder) {
        this.delegate = stateHolder;
    }

    @Override
    public final boolean contains(String str) {
        return this.delegate.contains(str);
    }

    @Override
    public final ValueHolder3 put(int i, ValueHolder3 valueHolder3) {
        return this.delegate.put(i, valueHolder3);
    }

    @Override
    public final ValueHolder3 find(String str) {
        return this.delegate.find(str);
    }

    @Override
    public final ValueHolder3 format(int i, String str, Object obj) {
        return this.delegate.format(i, str, obj);
    }

    @Override
    public final StateHolder copy() {
        // Returns the delegate's copy as is, so the copy loses this wrapper and its flag.
        return this.delegate.copy();
    }

    @Override
    public final void setFlag(boolean z) {
        this.flag = z;
    }

    @Override
    public final ValueHolder3 lookup(String str, Object obj, Class cls) {
        return this.delegate.lookup(str, obj, cls);
    }

    @Override
    public final boolean has(String str) {
        return this.delegate.has(str);
    }

    @Override
    public final boolean isFlag() {
        return this.flag;
    }

    @Override
    public final StateHolder withContext(ScopeContext scopeContext) {
        // Same as copy: the result comes from the delegate and is not wrapped again.
        return this.delegate.withContext(scopeContext);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ValueHolder3 get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public final ValueHolder3 resolve(Object obj, String str) {
        return this.delegate.resolve(obj, str);
    }

    @Override
    public final int indexOf(String str) {
        return this.delegate.indexOf(str);
    }
}
