/*
 * Click handler that hides the soft keyboard for the activity's focused view and then closes the
 * activity.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import welsafen.VestaGP.Widget_setting_1;

public final class HideKeyboardOnClickListener implements View.OnClickListener {
   public final Widget_setting_1 activity;

   public HideKeyboardOnClickListener(Widget_setting_1 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      Widget_setting_1 activity = this.activity;
      // The flag 2 passed to hideSoftInputFromWindow is InputMethodManager.HIDE_NOT_ALWAYS.
      try {
         ((InputMethodManager) activity.getApplicationContext().getSystemService("input_method"))
               .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
      } catch (NullPointerException e) {
         // no focused view or no input method service: nothing to hide
      }
      // The activity finishes whether or not the keyboard could be hidden.
      activity.finish();
   }
}
