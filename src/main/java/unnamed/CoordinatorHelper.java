/*
 * Works out where a descendant view of a CoordinatorLayout sits in that layout's coordinates. It
 * folds in each ancestor's position, scroll and transform on the way. The Matrix and RectF are
 * kept per thread in the two caches, so repeated calls on one thread reuse the same objects.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorHelper {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    /**
     * Overwrites rect with the view's bounds mapped into the layout and rounded. For example, a
     * mapped left edge of 10.6 becomes 11.
     */
    public static void getDescendantRect(CoordinatorLayout coordinatorLayout, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal threadLocal = matrixCache;
        Matrix matrix = (Matrix) threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // A reused matrix has to be reset, because getDescendantMatrix only pre-multiplies
            // onto whatever the matrix already holds.
            matrix.reset();
        }
        getDescendantMatrix(coordinatorLayout, view, matrix);
        ThreadLocal threadLocal2 = rectFCache;
        RectF rectF = (RectF) threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    /**
     * Recurses up to the outermost ancestor below the layout, then unwinds inward. At each parent
     * it subtracts that parent's scroll, then applies this view's offset and its own matrix when
     * that matrix is not the identity. Recursion stops at the layout itself or at a parent that is
     * not a View.
     */
    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            getDescendantMatrix(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
