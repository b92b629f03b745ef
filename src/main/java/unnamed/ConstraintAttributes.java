package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ConstraintAttributes {

    public int style;
    public int count;
    public float ratio;
    public float offset;

    /**
     * Loads the attributes from the XML attribute set.
     *
     * @param paramContext Context for resolving styles and resources.
     * @param attrs        AttributeSet from the view's XML definition.
     */
    public final void readAttributes(Context paramContext, AttributeSet attrs) {
        // getIndex returns positions within Styleables.ATTRIBUTES, so the numbers compared below
        // are positions in that array.
        TypedArray typedArray = paramContext.obtainStyledAttributes(attrs, Styleables.ATTRIBUTES);
        int count = typedArray.getIndexCount();

        for (int i = 0; i < count; i++) {
            int attrIndex = typedArray.getIndex(i);

            // Only attributes set in the XML are visited. Unset ones keep their current field
            // values.
            if (attrIndex == 1) {
                // ratio
                this.ratio = typedArray.getFloat(attrIndex, this.ratio);
            } else if (attrIndex == 0) {
                // style (int), mapped through a lookup table
                style = typedArray.getInt(attrIndex, style);
                // The raw int is used as an index into STYLE_VALUES. A value outside the table
                // throws ArrayIndexOutOfBoundsException.
                style = AttributeReader.STYLE_VALUES[style];
            } else if (attrIndex == 4) {
                // count
                this.count = typedArray.getInt(attrIndex, this.count);
            } else if (attrIndex == 3) {
                // offset
                this.offset = typedArray.getFloat(attrIndex, this.offset);
            }
        }

        // The TypedArray must be recycled after use and not touched afterwards.
        typedArray.recycle();
    }
}
