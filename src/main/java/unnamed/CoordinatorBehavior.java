/*
 * Base behavior for children of a CoordinatorLayout whose defaults do nothing, return false or
 * report empty state, so a subclass overrides only the callbacks it needs. Only onNestedScroll and
 * onSaveInstanceState do more than that by default.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior
{
    public boolean blocksInteractionBelow(final View view) {
        return false;
    }
    
    public boolean getInsetDodgeRect(final CoordinatorLayout coordinatorLayout, final View view, final Rect rect) {
        return false;
    }
    
    public void onAttachedToLayoutParams(final CoordinatorLayoutParams coordinatorLayoutParams) {
    }
    
    public boolean onDependentViewChanged(final CoordinatorLayout coordinatorLayout, final View view, final View view2) {
        return false;
    }
    
    public void onDetachedFromLayoutParams() {
    }
    
    public boolean onInterceptTouchEvent(final CoordinatorLayout coordinatorLayout, final View view, final MotionEvent motionEvent) {
        return false;
    }
    
    public boolean onLayoutChild(final CoordinatorLayout coordinatorLayout, final View view, final int n) {
        return false;
    }
    
    public boolean onMeasureChild(final CoordinatorLayout coordinatorLayout, final View view, final int n, final int n2, final int n3) {
        return false;
    }
    
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View view, final View view2, final int n, final int n2, final int[] array, final int n3) {
    }
    
    /**
     * Unlike the other defaults, this one writes to its input. It adds n2 to array[0] and n3 to
     * array[1], so the array must hold at least two entries; for example, {0, 0} with n2 = 5 and
     * n3 = -3 becomes {5, -3}.
     */
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final View view, final int n, final int n2, final int n3, final int[] array) {
        array[0] += n2;
        array[1] += n3;
    }
    
    public void onRestoreInstanceState(final View view, final Parcelable parcelable) {
    }
    
    /**
     * Returns the shared empty saved state rather than null, so this default always hands the
     * caller a Parcelable to store.
     */
    public Parcelable onSaveInstanceState(final View view) {
        return View.BaseSavedState.EMPTY_STATE;
    }
    
    public void onStopNestedScroll(final View view, final View view2, final int n) {
    }
    
    public boolean onTouchEvent(final View view, final MotionEvent motionEvent) {
        return false;
    }
    
    public boolean layoutDependsOn(View view, View view2) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(final View view, final Rect rect) {
        return false;
    }

    public boolean onNestedFling(final View view, final int n, final int n2) {
        return false;
    }
}
