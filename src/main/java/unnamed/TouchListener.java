package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Touch handler of the command buttons of the Vesta NG hidden-settings page
 * (VestaNgSettingsFragment): pressing a button marks it red and sends its command sequence
 * (ProtocolCommandCoroutine, one id per tag), releasing it marks it blue again. While the CAN line
 * is held by another job nothing is sent and the error notice is shown.
 */
public final class TouchListener implements View.OnTouchListener {
    /** ProtocolCommandCoroutine id of each tag 0 to 15. */
    private static final byte[] COMMANDS = {8, 9, 12, 13, 10, 11, 14, 15, 1, 0, 2, 3, 4, 5, 6, 7};

    public final Object target;
    public final byte tag;

    public TouchListener(VestaNgSettingsFragment fragment, byte tag) {
        this.target = fragment;
        this.tag = tag;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        VestaNgSettingsFragment fragment = (VestaNgSettingsFragment) target;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundResource(R.drawable.back_red_ya);
            if (fragment.activity == null) {
                return true;
            }
            if (MainService.isScreenLocked) {
                SpeedCameraHelper.showNotification(true, fragment.activity,
                        fragment.activity.getString(R.string.setting46) + " Код:" + MainService.lastError, R.drawable.error64);
                return true;
            }
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), null, null,
                    new ProtocolCommandCoroutine(fragment, null, COMMANDS[tag]), 3);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setBackgroundResource(R.drawable.back_blue_ya);
        }
        return true;
    }
}
