/*
 * Marker interface extending Effect without adding members.
 */
package unnamed;

public interface Step extends Effect {
}
