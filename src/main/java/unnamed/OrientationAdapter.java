/*
 * Answers layout measurements along one axis of a RecyclerView layout manager. The axis byte is
 * checked on every call: 0 takes the left/right branch, and any other value takes the top/bottom
 * branch. Child edge queries combine the view's bounds with its ItemLayoutParams decoration insets
 * and its margins. Space queries read fields and methods of the manager held in the inherited
 * layoutManager field, and offsetChildren shifts children through the same manager.
 * getEndWithMarginAfter and getEndAfterPadding answer for the axis opposite the one the other
 * methods use.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

// Orientation helper for horizontal (axis 0) and vertical layouts
public final class OrientationAdapter extends NamedEnum {
    public final byte axis;
    
    public OrientationAdapter(androidx.recyclerview.widget.f f, byte axis) {
        super(f);
        this.axis = axis;
    }
    
    @Override
    public final int getEndWithMargin(View view) {
        byte axis = this.axis;
        ViewGroup.MarginLayoutParams lp;
        int start;
        
        switch (axis) {
            case 0:
                lp = (ItemLayoutParams) view.getLayoutParams();
                start = view.getRight();
                start = start + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right;
                start = start + lp.rightMargin;
                return start;
            default:
                lp = (ItemLayoutParams) view.getLayoutParams();
                start = view.getBottom();
                start = start + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom;
                start = start + lp.bottomMargin;
                return start;
        }
    }
    
    @Override
    public final int getStartWithMargin(View view) {
        byte axis = this.axis;
        ViewGroup.MarginLayoutParams lp;
        int result;
        
        switch (axis) {
            case 0:
                lp = (ItemLayoutParams) view.getLayoutParams();
                result = androidx.recyclerview.widget.f.A(view);
                result = result + lp.leftMargin;
                result = result + lp.rightMargin;
                return result;
            default:
                lp = (ItemLayoutParams) view.getLayoutParams();
                result = androidx.recyclerview.widget.f.z(view);
                result = result + lp.topMargin;
                result = result + lp.bottomMargin;
                return result;
        }
    }
    
    @Override
    public final int getEndWithMarginAfter(View view) {
        byte axis = this.axis;
        ViewGroup.MarginLayoutParams lp;
        int start;
        
        switch (axis) {
            case 0:
                lp = (ItemLayoutParams) view.getLayoutParams();
                start = androidx.recyclerview.widget.f.z(view);
                start = start + lp.topMargin;
                start = start + lp.bottomMargin;
                return start;
            default:
                lp = (ItemLayoutParams) view.getLayoutParams();
                start = androidx.recyclerview.widget.f.A(view);
                start = start + lp.leftMargin;
                start = start + lp.rightMargin;
                return start;
        }
    }
    
    @Override
    public final int getStartWithMarginBefore(View view) {
        byte axis = this.axis;
        ViewGroup.MarginLayoutParams lp;
        int result;
        
        switch (axis) {
            case 0:
                lp = (ItemLayoutParams) view.getLayoutParams();
                result = view.getLeft();
                result = result - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left;
                result = result - lp.leftMargin;
                return result;
            default:
                lp = (ItemLayoutParams) view.getLayoutParams();
                result = view.getTop();
                result = result - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top;
                result = result - lp.topMargin;
                return result;
        }
    }
    
    @Override
    public final int getTotalSpace() {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        switch (axis) {
            case 0:
                return manager.n;
            default:
                return manager.o;
        }
    }
    
    @Override
    public final int getSpaceChange() {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        int size;
        int padding;
        
        switch (axis) {
            case 0:
                size = manager.n;
                padding = manager.E();
                size = size - padding;
                return size;
            default:
                size = manager.o;
                padding = manager.C();
                size = size - padding;
                return size;
        }
    }
    
    @Override
    public final int getEndPadding() {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        switch (axis) {
            case 0:
                return manager.E();
            default:
                return manager.C();
        }
    }
    
    @Override
    public final int getStartAfterPadding() {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        switch (axis) {
            case 0:
                return manager.l;
            default:
                return manager.m;
        }
    }
    
    @Override
    public final int getEndAfterPadding() {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        switch (axis) {
            case 0:
                return manager.m;
            default:
                return manager.l;
        }
    }
    
    @Override
    public final int getModeSpace() {
        // Gives D for axis 0 and F otherwise; getTotalSpaceChange subtracts this same value along
        // with getEndPadding's.
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        switch (axis) {
            case 0:
                return manager.D();
            default:
                return manager.F();
        }
    }
    
    @Override
    public final int getTotalSpaceChange() {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        int size;
        int padding;
        
        switch (axis) {
            case 0:
                size = manager.n;
                padding = manager.D();
                size = size - padding;
                padding = manager.E();
                size = size - padding;
                return size;
            default:
                size = manager.o;
                padding = manager.F();
                size = size - padding;
                padding = manager.C();
                size = size - padding;
                return size;
        }
    }
    
    @Override
    public final int getDecoratedEnd(View view) {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        Rect rect = (Rect) tmpRect;
        
        switch (axis) {
            case 0:
                manager.J(view, rect);
                return rect.right;
            default:
                manager.J(view, rect);
                return rect.bottom;
        }
    }
    
    @Override
    public final int getDecoratedStart(View view) {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        Rect rect = (Rect) tmpRect;
        
        switch (axis) {
            case 0:
                manager.J(view, rect);
                return rect.left;
            default:
                manager.J(view, rect);
                return rect.top;
        }
    }
    
    @Override
    public final void offsetChildren(int change) {
        byte axis = this.axis;
        androidx.recyclerview.widget.f manager = (androidx.recyclerview.widget.f) layoutManager;
        switch (axis) {
            case 0:
                manager.O(change);
                return;
            default:
                manager.P(change);
                return;
        }
    }
}
