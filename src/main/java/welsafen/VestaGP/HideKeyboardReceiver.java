/*
 * Hides the soft keyboard when a broadcast arrives, using the activity held in
 * VestaXR.activityRef; VestaXR registers this class for "VXR_HIDE_KEYBOARD" on Android 13 and
 * later. Every exception is swallowed, so a bad broadcast never crashes the app.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.Reference;

public final class HideKeyboardReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context it, Intent intent) {
        try {
            Reference ref = VestaXR.activityRef;
            // The weak reference may be unset or its activity collected; either way a is null and
            // nothing happens.
            Activity a = (Activity) (ref != null ? ref.get() : null);
            if (a != null) {
                Object svc = a.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager imm = (InputMethodManager) (svc);
                View v = a.getCurrentFocus();
                // Without a focused view there is no window token to hide from, so the broadcast
                // does nothing.
                if (v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
