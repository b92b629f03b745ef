package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The check boxes of the speed-camera settings (RadarSettingsFragment); kind picks the box. Each
 * click saves the box's state under the key RadarSettingsFragment reads it from, and where the
 * running app keeps the setting in a field (MainService, CameraManager) the field takes the new
 * state at once, so the camera warnings follow it without a restart.
 */
public final class SettingCheckedListener implements View.OnClickListener {
    public final byte kind;
    public final RadarSettingsFragment fragment;

    public SettingCheckedListener(RadarSettingsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RadarSettingsFragment fragment = this.fragment;
        FragmentActivity activity = fragment.activity;
        SettingRadarBinding binding = fragment.binding;
        if (binding == null) {
            CLcurrent.residual("UIBinding");
            throw null;
        }
        switch (kind) {
            case 0:
                ViewHelpers.saveCheckBox(binding.checkBoxAplhaShowToast, activity, "checkBoxAplhaShowToast");
                return;
            case 1:
                CameraManager.showWindowInfo = binding.checkBoxShowDialogCameraInfo.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxShowDialogCameraInfo, activity, "show_window_cam_info");
                return;
            case 2:
                ViewHelpers.saveCheckBox(binding.cbAplhaShowLimitToast, activity, "cbAplhaShowLimitToast");
                return;
            case 3:
                CameraManager.showBearing = binding.checkBoxShowBearningCamera.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxShowBearningCamera, activity, "_show_bearning_camera");
                return;
            case 4:
                CameraManager.hideCamsBelowLimit = binding.checkBoxNotViewCamLessLimits.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxNotViewCamLessLimits, activity, "_not_view_cam_less_limit");
                return;
            case 5:
                ViewHelpers.saveCheckBox(binding.checkBoxUseShadowScreen, activity, "_use_shadow_screen");
                return;
            case 6:
                ViewHelpers.saveCheckBox(binding.checkBoxShowButtonNewCam, activity, activity.getString(R.string.setting733));
                return;
            case 7:
                ViewHelpers.saveCheckBox(binding.checkBoxUseBaseUserCam, activity, activity.getString(R.string.setting734));
                return;
            case 8:
                MainService.isSimulating = binding.checkBoxSoundWarn.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxSoundWarn, activity, "_sound_warm_cam");
                return;
            case 9:
                ViewHelpers.saveCheckBox(binding.checkBoxUseAllProviders, activity, "checkBoxUseAllProvider");
                return;
            case 10:
                ViewHelpers.saveCheckBox(binding.checkBoxAutoUpdate, activity, activity.getString(R.string.setting566));
                return;
            case 11:
                ViewHelpers.saveCheckBox(binding.checkBoxUpdateMirror, activity, "_update_mirror");
                return;
            case 12: {
                // The manual distance fields are shown only while automatic distance is off, as
                // onCreateView shows them.
                boolean auto = binding.checkBoxAutoDistance.isChecked();
                CameraManager.autoDistance = auto;
                binding.manualDistanceToCamLayout.setVisibility(auto ? View.GONE : View.VISIBLE);
                ViewHelpers.saveCheckBox(binding.checkBoxAutoDistance, activity, "_auto_distance_to_cam");
                return;
            }
            case 13:
                ViewHelpers.saveCheckBox(binding.checkBoxSoundLimit, activity, "_sound_limit_speed_cam");
                return;
            case 14:
                MainService.isFirstRun = binding.checkBoxShowDialogCameraSpeed.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxShowDialogCameraSpeed, activity, "_show_window_cam");
                return;
            case 15:
                ViewHelpers.saveCheckBox(binding.checkBoxUseShadowScreenLimitSpeed, activity, "shadow_screen_limit_speed");
                return;
            case 16: {
                // The "send Cmgaisd" button shows exactly while the box is on, as in onCreateView.
                boolean sendInfo = binding.checkBoxSendInfoCmgaisd.isChecked();
                MainService.sendCamInfo = sendInfo;
                binding.buttonSendCmgaisd.setVisibility(sendInfo ? View.VISIBLE : View.GONE);
                ViewHelpers.saveCheckBox(binding.checkBoxSendInfoCmgaisd, activity, "checkBox_send_info_Cmgaisd");
                return;
            }
            case 17:
                MainService.isReconnecting = binding.checkBoxShowDialogCameraScreen.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxShowDialogCameraScreen, activity, "show_window_speed_limit");
                return;
            case 18:
                CameraManager.useSpeedcam = binding.checkBoxUseSpeedcam.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxUseSpeedcam, activity, "use_speedcam");
                return;
            default:
                CameraManager.showOtherAppCams = binding.checkBoxShowCamOtherApp.isChecked();
                ViewHelpers.saveCheckBox(binding.checkBoxShowCamOtherApp, activity, "checkBoxShowCamOtherApp");
        }
    }
}
