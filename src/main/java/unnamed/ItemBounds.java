/*
 * Mutable holder for four integer bounds and a scroller reference, with no behavior of its own.
 */
package unnamed;

public final class ItemBounds {
    public int leftBound;
    public int topBound;
    public int rightBound;
    public int bottomBound;
    public androidx.recyclerview.widget.j scroller;
}
