/*
 * Pairs a coroutine context with two arrays of the length given at construction, one of values and
 * one of thread-local context elements, plus a count that starts at zero.
 */
package unnamed;

public final class ObjectArrayHolder {
    public int count;
    public final CoroutineContext4 context;
    public final Object[] values;
    public final ThreadLocalContextElement[] slots;

    public ObjectArrayHolder(int i, CoroutineContext4 coroutineContext4) {
        this.context = coroutineContext4;
        this.values = new Object[i];
        this.slots = new ThreadLocalContextElement[i];
    }
}
