/*
 * Extends MarginLayoutParams with four public boolean flags and two int gravity fields, which
 * start as false and zero. All three constructors only delegate to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlowLayoutParams extends ViewGroup.MarginLayoutParams {

//<editor-fold desc="методы конструктора">
    public FlowLayoutParams(int w, int h) {super(w, h);}
    public FlowLayoutParams(Context c, AttributeSet as) {super(c, as);}
    public FlowLayoutParams(ViewGroup.LayoutParams p) {super(p);}
//</editor-fold>

	public boolean wrapBefore,
	  fillWidth,
	  fillHeight,
	  expanded;
	public int gravityX,
	  gravityY;
}
