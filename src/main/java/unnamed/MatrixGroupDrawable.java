/*
 * Composite painter that draws each child painter in list order, using the matrix stored in this
 * group.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixGroupDrawable extends MatrixPainter {
    public final ArrayList children;
    public final Matrix matrix;

    public MatrixGroupDrawable(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPaint shadowPaint, int i, Canvas canvas) {
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            ((MatrixPainter) arrayList.get(i2)).draw(this.matrix, shadowPaint, i, canvas);
        }
    }
}
