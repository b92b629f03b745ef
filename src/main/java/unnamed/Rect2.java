/*
 * Mutable integer rectangle whose width and height are edge differences, negative when edges
 * cross.
 */
package unnamed;

public final class Rect2 {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }
}
