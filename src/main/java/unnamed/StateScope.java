/*
 * Marker type that adds nothing to BaseScope.
 */
package unnamed;

public interface StateScope extends BaseScope {
}
