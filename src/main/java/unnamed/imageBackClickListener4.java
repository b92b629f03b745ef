package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import welsafen.VestaGP.Widget_setting_4;

/**
 * The back image of Widget_setting_4, as HideKeyboardOnClickListener is Widget_setting_1's: it
 * hides the soft keyboard and closes the screen.
 */
public final class imageBackClickListener4 implements View.OnClickListener {
    public final Widget_setting_4 activity;

    public imageBackClickListener4(Widget_setting_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
        try {
            ((InputMethodManager) activity.getApplicationContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
        } catch (NullPointerException e) {
            // no focused view or no input method service: nothing to hide
        }
        activity.finish();
    }
}
