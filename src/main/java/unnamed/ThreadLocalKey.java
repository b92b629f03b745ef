/*
 * Context key identified by a ThreadLocal. Two keys are equal when their ThreadLocals compare
 * equal through CascadeInfo.areEqual, and the hash is the ThreadLocal's own, so keys built from
 * the same ThreadLocal match in lookups.
 */
package unnamed;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThreadLocalKey)) {
            return false;
        }
        if (!CascadeInfo.areEqual(this.threadLocal, ((ThreadLocalKey) object).threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
