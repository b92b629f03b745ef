/*
 * Copies a compound button's checked state into one slot of a boolean array that the creator also
 * holds, so the creator can read all the choices later.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {
   public final boolean[] checked;
   public final int index;


   public CheckedStateListener(boolean[] checked, int index) {
      this.checked = checked;
      this.index = index;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      button.getClass();
      // The index must lie within the array, or an ArrayIndexOutOfBoundsException is thrown.
      this.checked[this.index] = isChecked;
   }
}
