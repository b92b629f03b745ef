package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The buttons and check boxes of HideSettingFragment. Action 0/1 switch the time display of the
 * cluster on/off, 2 to 4 write the wheel circumference and the lower/upper coolant arrow bounds
 * (unlock writes behind the line block), 5/6 reset the TPMS calibration and its errors, 7 reads
 * all hidden settings (ActivationTask). Actions 8 to 17 are the check boxes: a click asks for
 * confirmation, then SettingToggleListener writes the new state or reverts the box.
 */
public final class SettingsClickListener7 implements View.OnClickListener {
    public final HideSettingFragment host;
    public final byte action;

    public SettingsClickListener7(HideSettingFragment host, byte action) {
        this.host = host;
        this.action = action;
    }

    /** Kotlin callers pass the action as an Int. */
    public SettingsClickListener7(HideSettingFragment host, int action) {
        this(host, (byte) action);
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = host.hostActivity;
        if (activity == null) {
            return;
        }
        boolean[] doneFlags = HideSettingFragment.doneFlags;
        boolean[] sendingFlags = HideSettingFragment.sendingFlags;
        switch (action) {
            case 0:
                host.sendAlertCommand(activity, "Time", 2, "0743", "0210030000000000", 250, "AA", "08",
                        "0743", "042E014201000000", 200, doneFlags[20], sendingFlags[20]);
                return;
            case 1:
                host.sendAlertCommand(activity, "Time", 2, "0743", "0210030000000000", 250, "AA", "08",
                        "0743", "042E014200000000", 200, doneFlags[20], sendingFlags[20]);
                return;
            case 2:
            case 3:
            case 4:
                // The unlock code: 0 circumference, 1 lower arrow bound, 2 upper arrow bound.
                host.sendS2cRequest(activity, String.valueOf(action - 2));
                return;
            case 5:
            case 6:
                DiagActions.refreshSessionState(activity);
                return;
            case 7:
                readAll(activity);
                return;
            default:
                confirm(activity, (CheckBox) view);
        }
    }

    /**
     * Reading needs the ignition on (item 20) and a free line; the line is blocked while the
     * settings are read and freed at the end of ActivationTask.
     */
    private void readAll(FragmentActivity activity) {
        if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
            SpeedCameraHelper.showNotification(true, activity,
                    ResourceUtils.getLocalizedString(activity, R.string.setting576, MainService.lock), R.drawable.error64);
            return;
        }
        if (MainService.isScreenLocked) {
            SpeedCameraHelper.showNotification(true, activity,
                    activity.getString(R.string.setting46) + " Код:" + MainService.lastError, R.drawable.error64);
            return;
        }
        ResourceUtils.showMessage(activity, MainService.lock, activity, true, "E8zP5k");
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(host), null, null,
                new ActivationTask(host, null, (byte) 0), 3);
    }

    /** Box action n (8 to 17) writes through SettingToggleListener action pair n. */
    private static final byte[] TOGGLE_ACTIONS = {18, 0, 14, 6, 16, 12, 10, 2, 8, 4};

    private void confirm(FragmentActivity activity, CheckBox box) {
        byte write = TOGGLE_ACTIONS[action - 8];
        new AlertDialog.Builder(activity, R.style.AlertDialog)
                .setTitle(R.string.hide6)
                .setMessage(box.getText() + (box.isChecked() ? ": вкл" : ": выкл") + "?")
                .setIcon(R.drawable.vestaxr128)
                .setPositiveButton("ОК", new SettingToggleListener(host, write))
                .setNegativeButton("Отмена", new SettingToggleListener(host, (byte) (write + 1)))
                .setCancelable(false)
                .show();
    }
}
