/*
 * Appends an elliptical arc to a Path in the shape's own coordinates. The path is first mapped
 * back through the inverse of the given matrix. The arc bounded by the four stored edges is then
 * added from startAngle through sweepAngle, and the path is mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends bc1 {

    /**
     * Scratch bounds shared by every instance and overwritten on each call; nothing in it carries
     * over between calls.
     */
    public static final RectF rect = new RectF();
    public float startAngle;
    public float sweepAngle;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ArcShape(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void a(Matrix matrix, Path path) {
        Matrix workingMatrix = this.a;
        matrix.invert(workingMatrix);
        path.transform(workingMatrix);
        float right = this.right;
        float bottom = this.bottom;
        RectF rect = ArcShape.rect;
        rect.set(left, top, right, bottom);
        path.arcTo(rect, startAngle, sweepAngle, false);
        path.transform(matrix);
    }

}
