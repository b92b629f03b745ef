/*
 * Mirrors a numeric range onto two check boxes.
 */
package unnamed;

import android.widget.CheckBox;

public final class CheckBoxPair {
   public final CheckBox fullCheckBox;
   public final CheckBox startCheckBox;

   public CheckBoxPair(CheckBox fullCheckBox, CheckBox startCheckBox) {
      this.fullCheckBox = fullCheckBox;
      this.startCheckBox = startCheckBox;
   }

   /**
    * Uses exact float equality, so fullCheckBox is ticked only when upper is exactly 1.0 and
    * startCheckBox only when lower is exactly 0.0; an upper of 0.999 leaves it clear.
    */
   public final void updateChecks(float lower, float upper) {
      this.fullCheckBox.setChecked(upper == 1.0F);
      this.startCheckBox.setChecked(lower == 0.0F);
   }
}
