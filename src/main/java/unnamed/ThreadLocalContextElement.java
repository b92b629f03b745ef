/*
 * Context element that carries a value together with its `ThreadLocal`, keyed by a `qi1` built
 * from that `ThreadLocal`.
 */
package unnamed;

public final class ThreadLocalContextElement implements hj {

    public final Object value;

    public final ThreadLocal<?> threadLocal;

    public final qi1 key;

    public ThreadLocalContextElement(Object value, ThreadLocal<?> threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built once, and every lookup compares against it with `equals`.
        this.key = new qi1(threadLocal);
    }

    @Override
    public final hj A(ij key) {
        // A matching key returns this element; any other key returns null.
        if (this.key.equals(key))
            return this;
        else
            return null;
    }

    @Override
    public final Object e(Object initial, g40 operation) {
        // Passes the initial value and this element to `operation` and returns what it returns.
        return operation.invoke(initial, this);
    }

    @Override
    public final ij getKey() {
        return this.key;
    }

    @Override
    public final jj j(ij key) {
        // A matching key gives `qq.b`; otherwise this element is returned unchanged.
        return this.key.equals(key) ? qq.b : this;
    }

    @Override
    public final jj u(jj context) {
        // Combining is left to `yv1.W`, with this element as the first argument.
        return yv1.W(this, context);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ThreadLocal(value=");
        builder.append(this.value);
        builder.append(", threadLocal = ");
        builder.append(this.threadLocal);
        builder.append(')');
        return builder.toString();
    }
}
