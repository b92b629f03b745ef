/*
 * Holds values read from a styled-attribute set. readAttributes resolves the set against
 * Styleables.layoutAttributes, and attrIndexMap turns each styleable index into a case number that
 * picks the field to fill. Most reads pass the field's current value as the default, so absent or
 * unreadable attributes leave it as it was. Some cases read a value without storing it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributes {
    public float alpha;
    public int id;
    public int mode;
    public int incomingMessageCount;
    public float scale;
    public float temperatureKelvin;
    public int steps;
    public String temperatureString;
    public int resourceId;
    /**
     * Maps a styleable index to a case number in readAttributes. An index missing from the map
     * gets 0 from get, which falls to the default branch and is ignored.
     */
    public static final SparseIntArray attrIndexMap = new SparseIntArray();
    static {
        attrIndexMap.append(3, 1);
        attrIndexMap.append(5, 2);
        attrIndexMap.append(9, 3);
        attrIndexMap.append(2, 4);
        attrIndexMap.append(1, 5);
        attrIndexMap.append(0, 6);
        attrIndexMap.append(4, 7);
        attrIndexMap.append(8, 8);
        attrIndexMap.append(7, 9);
        attrIndexMap.append(6, 10);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.layoutAttributes);
        int indexCount = obtainStyledAttributes.getIndexCount();
        // getIndexCount and getIndex cover only the attributes actually present in the set, so
        // only those are visited.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            switch (attrIndexMap.get(index)) {
                case 1:
                    this.temperatureKelvin = obtainStyledAttributes.getFloat(index, this.temperatureKelvin);
                    break;
                case 2:
                    this.incomingMessageCount = obtainStyledAttributes.getInt(index, this.incomingMessageCount);
                    break;
                case 3: {
                    // Type 3 is TypedValue.TYPE_STRING. Otherwise the integer, default 0, selects
                    // an entry of TPKWrapper.names, and an index outside the array throws. Neither
                    // result is stored.
                    if (obtainStyledAttributes.peekValue(index).type == 3) {
                        obtainStyledAttributes.getString(index);
                        break;
                    }
                    String name = TPKWrapper.names[obtainStyledAttributes.getInteger(index, 0)];
                    break;
                }
                case 4:
                    obtainStyledAttributes.getInt(index, 0);
                    break;
                case 5:
                    // AttributeUtils.lookupId receives the current id as its fallback.
                    this.id = AttributeUtils.lookupId(obtainStyledAttributes, index, this.id);
                    break;
                case 6:
                    this.mode = obtainStyledAttributes.getInteger(index, this.mode);
                    break;
                case 7:
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                    break;
                case 8:
                    this.steps = obtainStyledAttributes.getInteger(index, this.steps);
                    break;
                case 9:
                    this.scale = obtainStyledAttributes.getFloat(index, this.scale);
                    break;
                case 10: {
                    // a reference, or a string that names a resource ("type/name")
                    int type = obtainStyledAttributes.peekValue(index).type;
                    // Type 1 is TypedValue.TYPE_REFERENCE; the resource id is taken directly, or
                    // -1 if it cannot be resolved.
                    if (type == 1) {
                        this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        break;
                    }
                    if (type == 3) {
                        this.temperatureString = obtainStyledAttributes.getString(index);
                        // A string is kept as text. A resource id is looked up only when a slash
                        // appears after the first character, as in "drawable/x"; a leading slash
                        // or no slash leaves resourceId unchanged.
                        if (this.temperatureString.indexOf("/") > 0) {
                            this.resourceId = obtainStyledAttributes.getResourceId(index, -1);
                        }
                        break;
                    }
                    // Other value types are read as an integer, but the result is discarded and
                    // resourceId keeps its value.
                    obtainStyledAttributes.getInteger(index, this.resourceId);
                    break;
                }
                default:
                    break;
            }
        }
        // recycle returns the TypedArray for reuse and must follow the last read from it.
        obtainStyledAttributes.recycle();
    }
}
