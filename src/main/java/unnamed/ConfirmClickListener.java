package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The "Продолжить" button of the steering page's warnings (ButtonWarningTouchListener): starts
 * calibration code 0 (longitudinal acceleration), 1 (steering angle) or 2 (yaw rate and lateral
 * acceleration) of the ESP unit, with the CAN line held while it runs (SteeringCalibration).
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ControlPanel panel;
    public final FragmentActivity activity;
    public final byte code;

    public ConfirmClickListener(ControlPanel panel, FragmentActivity activity, byte code) {
        this.panel = panel;
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (MainService.isScreenLocked) {
            SpeedCameraHelper.showNotification(true, activity,
                    activity.getString(R.string.setting46) + " Код:" + MainService.lastError, R.drawable.error64);
            return;
        }
        ResourceUtils.showMessage(activity, MainService.lock, activity, true, "S7tW2c");
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(panel), IoDispatcher2.INSTANCE, null,
                new SteeringCalibration(activity, code), 2);
    }
}
