/*
 * Reacts to two values of the "timer_UI_main" extra for a fragment's activity. On "timer_UI_main"
 * it refreshes the shared MainService.keyboardVisible flag. On "timer_UI_HideKeyboard" it forces
 * the soft keyboard hidden. The action itself is never checked.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import unnamed.FuelFragment;
import unnamed.Intrinsics;
import unnamed.SpeedCameraHelper;

public final class Form_fuel$onResume$1 extends BroadcastReceiver {
    public final FuelFragment fragment;

    public Form_fuel$onResume$1(FuelFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        intent.getClass();
        // Every tick overwrites the static flag, so other readers see the keyboard state from the
        // latest tick. A null activity throws NullPointerException on the next lines, and nothing
        // here catches it.
        if (Intrinsics.areEqual(intent.getStringExtra("timer_UI_main"), "timer_UI_main")) {
            SpeedCameraHelper speedCameraHelper = MainService.lock;
            FragmentActivity fragmentActivity = this.fragment.activity;
            fragmentActivity.getClass();
            speedCameraHelper.getClass();
            MainService.keyboardVisible = SpeedCameraHelper.isKeyboardVisible(fragmentActivity);
        }
        // A separate if, not else, so both checks run for every broadcast; only one can match,
        // since the extra has a single value.
        if (Intrinsics.areEqual(intent.getStringExtra("timer_UI_main"), "timer_UI_HideKeyboard")) {
            Activity activity = this.fragment.activity;
            activity.getClass();
            // Value 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the keyboard hidden when the window
            // next gains focus. It applies even if the explicit hide below fails.
            activity.getWindow().setSoftInputMode(2);
            try {
                Context context2 = this.fragment.activity;
                context2.getClass();
                Object systemService = context2.getSystemService("input_method");
                systemService.getClass();
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                Activity activity2 = this.fragment.activity;
                activity2.getClass();
                View currentFocus = activity2.getCurrentFocus();
                // With no focused view this throws NullPointerException, caught below. In that
                // case only the soft input mode change takes effect. The flag 2 passed next is
                // HIDE_NOT_ALWAYS.
                currentFocus.getClass();
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
            } catch (NullPointerException unused) {
            }
        }
    }

}
