/*
 * Reads styled attributes from an XML element into a layout resource id and four float margins.
 * Attributes missing from the element keep the defaults (-1 for the id, NaN for the margins), so
 * callers can tell "unset" apart from zero. When the id refers to a layout resource, that layout
 * is inflated and passed to an AttributeReader.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutMarginAttributes {
    public int layoutResId = -1;
    public float bottom = Float.NaN;
    public float top = Float.NaN;
    public float right = Float.NaN;
    public float left = Float.NaN;

    public LayoutMarginAttributes(Context context, XmlResourceParser xmlResourceParser) {
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.variantAttrs);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int n2 = typedArray.getIndex(i);
            // Index 0 is the resource reference, and indices 1 to 4 fill left, top, right and
            // bottom; any other index is ignored.
            if (n2 == 0) {
                this.layoutResId = n2 = typedArray.getResourceId(n2, this.layoutResId);
                String string2 = context.getResources().getResourceTypeName(n2);
                context.getResources().getResourceName(n2);
                // Only a resource of type "layout" is inflated, and its root is cast to
                // ConstraintLayout, so any other root type throws ClassCastException.
                if (!"layout".equals(string2)) continue;
                new AttributeReader().readFrom((ConstraintLayout)LayoutInflater.from((Context)context).inflate(n2, null));
                continue;
            }
            if (n2 == 1) {
                this.left = typedArray.getDimension(n2, this.left);
                continue;
            }
            if (n2 == 2) {
                this.top = typedArray.getDimension(n2, this.top);
                continue;
            }
            if (n2 == 3) {
                this.right = typedArray.getDimension(n2, this.right);
                continue;
            }
            if (n2 != 4) continue;
            this.bottom = typedArray.getDimension(n2, this.bottom);
        }
        // Recycling returns the TypedArray to the system, so it must come after the last read.
        typedArray.recycle();
    }
}
