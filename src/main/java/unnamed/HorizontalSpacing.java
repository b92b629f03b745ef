/*
 * Resolves start and end insets into left and right values for the current layout direction, and
 * keeps the relative values that were given.
 */
package unnamed;

public final class HorizontalSpacing {
    public int start;
    public int end;
    public boolean isRtl;
    public boolean hasRelative;
    public int left;
    public int right;
    public int explicitLeft;
    public int explicitRight;

    /**
     * Integer.MIN_VALUE marks an undefined side and leaves that left or right value untouched. For
     * example, with isRtl true, setRelative(8, MIN_VALUE) sets right to 8 and keeps left.
     */
    public final void setRelative(final int start, final int end) {
        this.start = start;
        this.end = end;
        this.hasRelative = true;
        // Right-to-left layouts swap the sides: end maps to left and start maps to right.
        if (this.isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
            }
        }
        else {
            if (start != Integer.MIN_VALUE) {
                this.left = start;
            }
            if (end != Integer.MIN_VALUE) {
                this.right = end;
            }
        }
    }
}
