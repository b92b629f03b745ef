/*
 * Holds an ActiveCoroutineJob returned by b(), and always reports itself as not active.
 */
package unnamed;

public final class TargetHolder implements Incomplete {
    public final ActiveCoroutineJob target;

    public TargetHolder(ActiveCoroutineJob target) {
        this.target = target;
    }

    @Override
    public final ActiveCoroutineJob b() {
        return target;
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
