/*
 * Reads and writes one entry of a CornerDrawable's cornerSizes array, chosen by index. A write
 * that changes the value notifies the drawable's corner size listener, which pushes a scaled size
 * into its MaterialButton. The drawable is then invalidated.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

// Property for corner radius
public final class IndexedFloatProperty extends CollectionUnwrap {
    public final int index;
    
    public IndexedFloatProperty(int index) {
        this.index = index;
    }
    
    @Override
    public final float getCornerRadius(MaskDrawable drawable) {
        CornerDrawable gradientDrawable = (CornerDrawable) drawable;
        float[] radiusArray = gradientDrawable.cornerSizes;
        if (radiusArray != null) {
            return radiusArray[index];
        }
        // A drawable with no array reads as 0, and writes to it are ignored.
        return 0f;
    }
    
    @Override
    public final void setCornerRadius(MaskDrawable drawable, float value) {
        CornerDrawable gradientDrawable = (CornerDrawable) drawable;
        float[] radiusArray = gradientDrawable.cornerSizes;
        // An equal value returns early, so setting the same radius again triggers no listener work
        // or redraw.
        if (radiusArray != null && radiusArray[index] != value) {
            radiusArray[index] = value;
            CornerSizeListener listener = gradientDrawable.cornerSizeListener;
            if (listener != null) {
                float cornerRadius = gradientDrawable.getCornerSize();
                MaterialButton button = (MaterialButton) listener.target;
                // Truncates 11 percent of the corner size: a corner size of 100 gives 11, and a
                // corner size of 9 gives 0.
                int size = (int) (cornerRadius * 0.11F);
                if (button.G != size) {
                    button.G = size;
                    button.x();
                    button.invalidate();
                }
            }
            gradientDrawable.invalidateSelf();
        }
    }
}
