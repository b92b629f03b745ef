/*
 * Margin layout params with an extra alignment byte and index; copying from another
 * ExtraLayoutParams carries over index and margins, while the other constructors leave index at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte alignment;
    public int index;

    public ExtraLayoutParams(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public ExtraLayoutParams(int w, int h) {
        super(w, h);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams src) {
        super(src);
        this.index = 0;
    }

    public ExtraLayoutParams(ExtraLayoutParams src) {
        super(src);
        this.index = 0;
        this.index = src.index;
    }
}
