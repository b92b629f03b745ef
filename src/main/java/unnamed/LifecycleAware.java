/*
 * Marker interface that adds nothing to qv beyond a distinct type name.
 */
package unnamed;

public interface LifecycleAware extends qv {
}
