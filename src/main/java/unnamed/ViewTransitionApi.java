/*
 * ViewUtilsBase implementation that forwards every hook directly to the matching public View or
 * ViewGroup method. These cover frame bounds, transition alpha and visibility, and matrix
 * conversion between a view's local and global coordinates. No version check or fallback is done
 * here.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionApi extends ViewUtilsBase {
    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        // Converts the matrix from window coordinates into viewGroup's local coordinates, the
        // reverse of transformMatrixToGlobal.
        viewGroup.transformMatrixToLocal(matrix);
    }
}
