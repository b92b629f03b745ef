/*
 * A LinearLayout.LayoutParams subclass that adds no behaviour. Each constructor forwards to the
 * matching superclass constructor, covering width and height, copying plain or margin params, and
 * inflation from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExtendedLayoutParams
extends LinearLayout.LayoutParams {
    /**
     * n and n2 are width and height, in pixels or as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    public ExtendedLayoutParams(int n, int n2) {
        super(n, n2);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
