/*
 * LinearLayout child layout parameters that add nothing to the superclass. Each constructor hands
 * its arguments, whether sizes, XML attributes or another params object to copy, to the matching
 * LinearLayout.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class CustomLinearLayoutParams extends LinearLayout.LayoutParams {

    public CustomLinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomLinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLinearLayoutParams(ViewGroup.MarginLayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLinearLayoutParams(LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
