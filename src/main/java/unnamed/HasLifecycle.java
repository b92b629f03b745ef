/*
 * Lets callers ask any implementer for its lifecycle object through getLifecycle.
 */
package unnamed;

public interface HasLifecycle {

    public abstract ub0 getLifecycle();
}
