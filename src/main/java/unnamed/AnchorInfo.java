/*
 * Stores a layout anchor: an item position, a pixel coordinate along orientationHelper's axis, a
 * from-end flag and a valid flag. The coordinate comes either from the helper's padded start or
 * end, or from a child view's decorated edges, corrected for how much the helper's total space has
 * changed since lastTotalSpace was recorded. orientationHelper must be set before either assign
 * method runs.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {

    public int position;

    public int coordinate;

    public boolean layoutFromEnd;

    public boolean valid;

    public NamedEnum orientationHelper;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndAfterPadding() : this.orientationHelper.getStartAfterPadding();
    }

    public final void assignFromView(View view, int position) {
        // spaceChange is 0 while lastTotalSpace still holds the MIN_VALUE marker; a negative value
        // means the space shrank, which takes the longer path further down.
        int spaceChange = this.orientationHelper.lastTotalSpace == Integer.MIN_VALUE ? 0 : this.orientationHelper.getTotalSpace() - this.orientationHelper.lastTotalSpace;
        if (spaceChange >= 0) {
            this.position = position;
            if (this.layoutFromEnd) {
                int decoratedEnd = this.orientationHelper.getDecoratedEnd(view);
                NamedEnum helper = this.orientationHelper;
                // The added term equals spaceChange, so if the space grew by 100 the end anchor
                // sits 100 past the child's decorated end.
                this.coordinate = decoratedEnd + (helper.lastTotalSpace == Integer.MIN_VALUE ? 0 : helper.getTotalSpace() - helper.lastTotalSpace);
                return;
            }
            this.coordinate = this.orientationHelper.getDecoratedStart(view);
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            // previousEndMargin is the gap between the child's end and the end boundary before the
            // shrink, and the coordinate keeps that gap. Example: end 900, spaceChange -100, child
            // end 950 gives 50 and coordinate 850; with measurement 900 and start 0 the child
            // would begin at -50, so the coordinate moves by min(50, 50) to 900.
            int previousEndMargin = ((this.orientationHelper.getEndAfterPadding() - spaceChange) - this.orientationHelper.getDecoratedEnd(view));
            this.coordinate = this.orientationHelper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int estimatedChildStart = this.coordinate - this.orientationHelper.getDecoratedMeasurement(view);
                int layoutStart = this.orientationHelper.getStartAfterPadding();
                int startMargin = estimatedChildStart - (layoutStart + Math.min(this.orientationHelper.getDecoratedStart(view) - layoutStart, 0));
                if (startMargin < 0) {
                    this.coordinate += Math.min(previousEndMargin, -startMargin);
                    return;
                }
                return;
            }
            return;
        }
        int childStart = this.orientationHelper.getDecoratedStart(view);
        int previousStartMargin = childStart - this.orientationHelper.getStartAfterPadding();
        this.coordinate = childStart;
        // A child that started past the padding but would now overflow the end is pulled back by
        // at most its old start gap: start 0, child 80 to 980, measurement 900, end 900,
        // spaceChange -100 gives endMargin -80 and coordinate 0.
        if (previousStartMargin > 0) {
            int estimatedEnd = childStart + this.orientationHelper.getDecoratedMeasurement(view);
            int previousEndMargin = ((this.orientationHelper.getEndAfterPadding() - spaceChange) - this.orientationHelper.getDecoratedEnd(view));
            int endMargin = (this.orientationHelper.getEndAfterPadding() - Math.min(0, previousEndMargin)) - estimatedEnd;
            if (endMargin < 0) {
                this.coordinate -= Math.min(previousStartMargin, -endMargin);
            }
        }
    }

    /**
     * -1 and Integer.MIN_VALUE act as unset markers; the constructor calls this so every new
     * anchor begins invalid.
     */
    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
    }
}
