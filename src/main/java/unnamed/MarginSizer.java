/*
 * Gives per-edge sizes and slide animations for a view, chosen by kind: 0 for the bottom edge, 1
 * for the left, anything else for the right. J returns the measured size plus that edge's margin,
 * M returns a code for the edge, and N starts a translation by the given distance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class MarginSizer extends h90 {

    public final byte kind;

    public MarginSizer(byte b) {
        super(0);
        this.kind = b;
    }

    @Override
    public final int J(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        int measuredHeight;
        int i;
        switch (this.kind) {
            case 0:
                measuredHeight = view.getMeasuredHeight();
                i = marginLayoutParams.bottomMargin;
                break;
            case 1:
                measuredHeight = view.getMeasuredWidth();
                i = marginLayoutParams.leftMargin;
                break;
            default:
                measuredHeight = view.getMeasuredWidth();
                i = marginLayoutParams.rightMargin;
                break;
        }
        // Example: kind 0 with measured height 120 and bottom margin 16 returns 136.
        return i + measuredHeight;
    }

    @Override
    public final int M() {
        switch (this.kind) {
            // Kind 0 maps to 1, kind 1 to 2, and every other kind to 0.
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator N(View view, int i) {
        switch (this.kind) {
            case 0:
                return view.animate().translationY((float) i);
            case 1:
                // Kind 1 negates the distance so the view moves left; kind 0 moves down and other
                // kinds move right by a positive i.
                return view.animate().translationX((float) (-i));
            default:
                return view.animate().translationX((float) i);
        }
    }
}
