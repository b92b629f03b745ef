/*
 * Builds a path of straight lines and also keeps a parallel list of segments that adds arc joins
 * at the corners. reset sets the start point, the current heading and an end angle, and clears
 * both lists. lineTo appends a LineShape to shapes and a LineSegment to segments, and first adds
 * an ArcSegment when the heading turns by at most 180 degrees. transform replays only the shapes
 * into an Android Path, using a matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList shapes;
    public float currentX;
    public final ArrayList segments;
    public float currentY;
    public float currentAngle;
    public float endAngle;
    public float startX;
    public float startY;

    public PathBuilder() {
        this.shapes = new ArrayList();
        this.segments = new ArrayList();
        // Starts at the origin with heading 270 and end angle (270 + 0) % 360 = 270.
        this.reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    // Adds an arc segment turning from the current angle to the given one, unless it turns by more than 180 degrees.
    public final void addArcTo(float f) {
        if (this.currentAngle == f) {
            return;
        }
        // Turn measured in the positive direction and wrapped to 0..360. From 350 to 10: (10 - 350
        // + 360) % 360 = 20, so an arc is added. From 10 to 350: (350 - 10 + 360) % 360 = 340,
        // which is over 180, so no arc is added.
        float f2 = (f - this.currentAngle + 360.0f) % 360.0f;
        if (f2 > 180.0f) {
            return;
        }
        // The current point fills all four coordinates, so the arc records only the angle change,
        // at the corner.
        ArcShape arcShape = new ArcShape(this.currentX, this.currentY, this.currentX, this.currentY);
        arcShape.startAngle = this.currentAngle;
        arcShape.sweepAngle = f2;
        ArcSegment segment = new ArcSegment(arcShape);
        this.segments.add(segment);
        // Only set when an arc was added; lineTo sets the heading anyway afterward.
        this.currentAngle = f;
    }

    public final void transform(Matrix matrix, Path path) {
        ArrayList shapes = this.shapes;
        int size = shapes.size();
        // The order of shapes is the drawing order, so the path follows the lines in the order
        // they were added.
        for (int i = 0; i < size; i++) {
            ((PathShape) shapes.get(i)).transform(matrix, path);
        }
    }

    public final void lineTo(float f, float f2) {
        LineShape lineShape = new LineShape();
        lineShape.x = f;
        lineShape.y = f2;
        this.shapes.add(lineShape);
        LineSegment segment = new LineSegment(lineShape, this.currentX, this.currentY);
        // New heading is the segment angle plus 270, not wrapped. A segment angle of 0 gives 270,
        // equal to the start heading, so no arc is added; a segment angle of 90 gives 360, which
        // the exact == test treats as different from 0.
        float f3 = segment.angle() + 270.0f;
        float f4 = segment.angle() + 270.0f;
        this.addArcTo(f3);
        // The arc is added before the segment, so each corner join comes before the line that
        // leaves it.
        this.segments.add(segment);
        // Updated even when addArcTo skipped the arc because the turn was over 180 degrees.
        this.currentAngle = f4;
        this.currentX = f;
        this.currentY = f2;
    }

    public final void reset(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        this.currentX = f;
        this.currentY = f2;
        this.currentAngle = f3;
        // End angle is start heading plus sweep, wrapped by %. For example, 270 and 180 give 450 %
        // 360 = 90.
        this.endAngle = (f3 + f4) % 360.0f;
        this.shapes.clear();
        this.segments.clear();
    }
}
