/*
 * Maps a rectangle from a descendant view's coordinates into an ancestor ViewGroup's coordinates.
 * It composes each intermediate view's offset, scroll and transform into one Matrix, using
 * per-thread cached Matrix and RectF objects to avoid allocation.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Utility methods for manipulating ViewGroup.
 */
public abstract class DescendantRectHelper {
	
	/**
	 * Per-thread caches, so callers on different threads never share an instance.
	 */
	public static final ThreadLocal MATRIX_CACHE = new ThreadLocal<>();
	public static final ThreadLocal RECT_F_CACHE = new ThreadLocal<>();
	
	public static void buildDescendantMatrix(ViewGroup parent, View descendant, Matrix out) {
	      ViewParent ancestor = descendant.getParent();
	      // Recursion reaches the view just below parent first, so outer offsets are applied
	      // before inner ones; it stops at parent or at a non-View ancestor.
	      if (ancestor instanceof View && ancestor != parent) {
	         View ancestorView = (View)ancestor;
	         buildDescendantMatrix(parent, ancestorView, out);
	         out.preTranslate((float)(-ancestorView.getScrollX()), (float)(-ancestorView.getScrollY()));
	      }

	      out.preTranslate((float)descendant.getLeft(), (float)descendant.getTop());
	      if (!descendant.getMatrix().isIdentity()) {
	         out.preConcat(descendant.getMatrix());
	      }

	}
	 
	public static void mapRectToGroup(ViewGroup parent, View descendant, Rect out) {
	      Matrix matrix = (Matrix)MATRIX_CACHE.get();
	      if (matrix == null) {
	         matrix = new Matrix();
	         MATRIX_CACHE.set(matrix);
	      } else {
	         // Reset is required because buildDescendantMatrix only pre-multiplies onto what the
	         // matrix already holds.
	         matrix.reset();
	      }

	      buildDescendantMatrix(parent, descendant, matrix);

	      RectF rectf = (RectF)RECT_F_CACHE.get();
	      if (rectf == null) {
	         rectf = new RectF();
	         RECT_F_CACHE.set(rectf);
	      }

	      // out is both the input, in descendant coordinates, and the result.
	      rectf.set(out);
	      matrix.mapRect(rectf);
	      // Adding 0.5 before the int cast rounds, e.g. 10.4 becomes 10 and 10.6 becomes 11.
	      out.set((int)(rectf.left + 0.5F), (int)(rectf.top + 0.5F), (int)(rectf.right + 0.5F), (int)(rectf.bottom + 0.5F));
	   }
}
