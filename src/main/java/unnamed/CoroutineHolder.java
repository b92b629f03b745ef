package unnamed;

/**
 * Holds the context a flow is collected in, so emissions can be checked against it
 * (DispatchFunction2 mode 1).
 */
public final class CoroutineHolder {
    public final kotlin.coroutines.CoroutineContext holder;

    public CoroutineHolder(kotlin.coroutines.CoroutineContext holder) {
        this.holder = holder;
    }
}
