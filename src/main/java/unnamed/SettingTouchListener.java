package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The buttons of the About page (AboutFragment). A press turns the button red and runs its action;
 * any later event of the gesture restores the plain background. Kind 1 checks for an update of the
 * release channel and kind 2 of the test channel (ReportRunnable, on a thread of its own: the check
 * reads the version file from the network); kind 0 starts the recording of the bus trace for
 * analysis and, pressed again, writes it to the app folder (TaskUtils.startLogFile/finishLogFile).
 */
public final class SettingTouchListener implements View.OnTouchListener {
    public final byte kind;
    public final AboutFragment fragment;

    public SettingTouchListener(AboutFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        AboutFragment fragment = this.fragment;
        Button button = this.kind == 0 ? fragment.recAnalysButton
                : this.kind == 1 ? fragment.checkUpdateButton : fragment.checkUpdateTestButton;
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            button.setBackgroundResource(R.drawable.tile_3d_background);
            return true;
        }
        button.setBackgroundResource(R.drawable.tile_3d_background_red);
        switch (this.kind) {
            case 0:
                if (!MainService.isLogActive) {
                    TaskUtils.startLogFile(fragment.activity);
                    SpeedCameraHelper.showNotification(true, fragment.activity, "Запись для анализа начата", R.drawable.wait64);
                } else {
                    TaskUtils.finishLogFile(fragment.activity, "Запись для анализа");
                    SpeedCameraHelper.showNotification(true, fragment.activity, "Запись для анализа сохранена", R.drawable.yes64);
                }
                return true;
            case 1:
                new Thread(new ReportRunnable(fragment, (byte) 0)).start();
                return true;
            default:
                new Thread(new ReportRunnable(fragment, (byte) 1)).start();
                return true;
        }
    }
}
