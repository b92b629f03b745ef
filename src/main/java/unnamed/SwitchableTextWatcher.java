/*
 * Implements all three TextWatcher callbacks as a switch on the mode byte fixed at construction.
 * Every branch, mode 0, mode 1 or any other value, leaves the method without reading or changing
 * the text, so attaching this watcher to an EditText has no visible effect. The private ignore
 * methods have empty bodies, and none of the callbacks here calls them.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SwitchableTextWatcher implements TextWatcher {
   /**
    * Set once in the constructor and read by each callback. Only the values 0 and 1 have their own
    * case, and both break straight out of the switch.
    */
   public final byte mode;

   public SwitchableTextWatcher(byte mode) {
      this.mode = mode;
   }

   private final void ignoreText13(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText10(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText4(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText1(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText2(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText6(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText11(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText7(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText12(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText9(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText14(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText5(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText3(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreText8(int start, int before, int count, CharSequence text) {
   }

   private final void ignoreEdit3(Editable editable) {
   }

   private final void ignoreEdit2(Editable editable) {
   }

   private final void ignoreEdit5(Editable editable) {
   }

   private final void ignoreEdit7(Editable editable) {
   }

   private final void ignoreEdit6(Editable editable) {
   }

   private final void ignoreEdit4(Editable editable) {
   }

   private final void ignoreEdit1(Editable editable) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Modes 0 and 1 break and any other mode returns; either way the callback ends without using
      // the Editable.
      switch (this.mode) {
         case 0:
            break;
         case 1:
            break;
         default:
            return;
      }
   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      // The same switch as afterTextChanged; none of text, start, count or after is read.
      switch (this.mode) {
         case 0:
            break;
         case 1:
            break;
         default:
            return;
      }
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // The same switch again; the new text and the changed span are never read.
      switch (this.mode) {
         case 0:
            break;
         case 1:
            break;
         default:
            return;
      }
   }
}
