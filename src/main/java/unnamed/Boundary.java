/*
 * Four-valued marker: no edge, the start edge, the end edge, or both.
 */
package unnamed;

public enum Boundary {
    NONE,
    START,
    END,
    BOTH
}
