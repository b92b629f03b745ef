/*
 * Holds a tint color list and a PorterDuff blend mode, each with a flag telling whether it was
 * set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintInfo {
   public boolean hasTint;
   public boolean hasTintMode;
   public ColorStateList tint;
   public PorterDuff.Mode tintMode;
}
