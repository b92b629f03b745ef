/*
 * Keeps the host and two resource ids read from styled attributes, and creates an empty
 * SparseArray for later use.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

public final class StyleAttributesHolder {
    public final SparseArray viewIdMap;
    public final EndIconHost context;
    public final int styleResId;
    public final int layoutResId;

    public StyleAttributesHolder(EndIconHost host, StyledAttributes attributes) {
        SparseArray map = new SparseArray();
        this.viewIdMap = map;
        this.context = host;
        TypedArray typedArray = (TypedArray) attributes.attributes;
        // Indices 28 and 53 are read with 0 as the result when the attribute is absent.
        this.styleResId = typedArray.getResourceId(28, 0);
        this.layoutResId = typedArray.getResourceId(53, 0);
    }
}
