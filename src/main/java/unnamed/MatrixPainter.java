/*
 * Base for painters that draw with a matrix; each instance owns one matrix, and all share one
 * static scratch matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public static final Matrix scratchMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, DrawTarget drawTarget, int i, Canvas canvas);
}
