package unnamed;

import android.view.MotionEvent;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Touch listener of the test buttons of the sounds and notifications page (SettingsFragment5):
 * mode 0 the test-sound button, mode 1 the Telegram test button. Each button turns red while it is
 * held and starts its test on the press. Any other mode is a screen of the shared TouchDispatcher
 * (SunSettingsFragment builds it with mode 18) and is handed on to it.
 */
public final class SettingsTouchListener implements View.OnTouchListener {
    public final byte mode;
    public final Object target;
    private final TouchDispatcher shared;

    public SettingsTouchListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
        this.shared = new TouchDispatcher(target, mode);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
            case 1: {
                SettingsFragment5 fragment = (SettingsFragment5) this.target;
                LayoutBinding binding = fragment.binding;
                if (binding == null) {
                    CLcurrent.residual("binding");
                    throw null;
                }
                View button = this.mode == 0 ? binding.resizeScreenButton : binding.testSoundButton;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    button.setBackgroundResource(R.drawable.tile_3d_background_red);
                    if (this.mode == 0) {
                        // The notification sound of the speed cameras (Sound/show_camera.mp3; the
                        // page shows a hint while that file is missing), played the way the app
                        // plays it, with the stream, volume and on/off choices of this page.
                        MainService.lock.getClass();
                        SpeedCameraHelper.playSoundNotification(fragment.activity, "show_camera.mp3");
                    } else {
                        // A test message to the Telegram chat id of this page, reporting success or
                        // failure on the screen.
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(fragment), null, null,
                                new ActionCoroutine(fragment.activity, null, (byte) 2), 3);
                    }
                } else {
                    button.setBackgroundResource(R.drawable.tile_3d_background);
                }
                return true;
            }
            default:
                return this.shared.onTouch(view, event);
        }
    }
}
