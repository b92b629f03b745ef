package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * One click listener serves the check boxes of the sounds and notifications page
 * (SettingsFragment5, layout fragment_setting_toast); kind selects the box. Each box is saved
 * where onCreateView reads it back: a preference key, a slot of MainService.messageQueue (written
 * to storage by saveSettingLists when the page pauses), or a static field together with the key
 * PreferenceStore.loadSettings loads that field from, so the running service sees the new state at
 * once and after a restart.
 */
public final class SettingsClickListener6 implements View.OnClickListener {
    public final byte kind;
    public final SettingsFragment5 fragment;

    public SettingsClickListener6(SettingsFragment5 settingsFragment5, byte b) {
        this.kind = b;
        this.fragment = settingsFragment5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment5 settingsFragment5 = this.fragment;
        LayoutBinding binding = settingsFragment5.binding;
        if (binding == null) {
            CLcurrent.residual("binding");
            throw null;
        }
        FragmentActivity activity = settingsFragment5.activity;
        List<Object> list = MainService.messageQueue;
        switch (this.kind) {
            case 0:
            case 2: {
                // Slot 35: 1 toasts at the rear (cbToastRear), 2 at the front (cbToastFront),
                // 3 both, 0 none; onCreateView checks the two boxes from the same numbers.
                int mode = (binding.highlightCvtCheckBox.isChecked() ? 1 : 0)
                        + (binding.hideAlbumImageCheckBox.isChecked() ? 2 : 0);
                list.set(35, mode);
                return;
            }
            case 1:
                ViewHelpers.saveCheckBoxQuiet(binding.useAddedIconCheckBox, activity, "_show_toast_doors");
                return;
            case 3:
                ViewHelpers.saveCheckBoxQuiet(binding.watchRightCheckBox, activity, "checkBoxShowToastDoorInAPpp");
                return;
            case 4:
                MainService.bluetoothConnected = binding.sendTaskEmailCheckBox.isChecked();
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.sendTaskEmailCheckBox, activity, "_sound_warn_task");
                return;
            case 5:
                MainService.fuelSoundEnabled = binding.lostSatellitesCheckBox.isChecked();
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.lostSatellitesCheckBox, activity, "_sound_warn_low_fuel");
                return;
            case 6:
                MainService.handbrakeAlertEnabled = ((CheckBox) binding.showToastRearCheckBox).isChecked();
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showToastRearCheckBox, activity, "Звук ручного тормоза в движении");
                return;
            case 7:
                ViewHelpers.saveCheckBoxQuiet(binding.showAutoCheckBox, activity, "Приглушать звук проигрывателя");
                return;
            case 8:
                ViewHelpers.saveCheckBoxQuiet(binding.showAppCheckBox, activity, "Звук при блокировке дверей");
                return;
            case 9:
                MainService.isFirstLaunch = binding.showMusicAlbumCheckBox.isChecked();
                ViewHelpers.saveCheckBoxQuiet(binding.showMusicAlbumCheckBox, activity, "_show_toast_door_parking");
                return;
            case 10:
                CameraManager.notifySatelliteLoss = binding.iconMenuRightCheckBox.isChecked();
                ViewHelpers.saveCheckBoxQuiet(binding.iconMenuRightCheckBox, activity, "уведомлять о потере спутников");
                return;
            case 11:
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showStatCheckBox, activity,
                        ResourceUtils.getString(activity, R.string.setting853));
                return;
            case 12:
                ViewHelpers.saveCheckBoxQuiet(binding.showBigIconWeatherCheckBox, activity,
                        ResourceUtils.getString(activity, R.string.setting697));
                return;
            case 13:
                ViewHelpers.saveCheckBoxQuiet(binding.showAutoUserImageCheckBox, activity, "_send_task_email");
                return;
            case 14:
                ViewHelpers.setCheckedInList((CheckBox) binding.showToastDoorCheckBox, list, 13);
                return;
            case 15:
                ViewHelpers.saveCheckBoxQuiet(binding.showTempMmcCheckBox, activity, "_show_stat");
                return;
            case 16:
                MainService.beltAlertsEnabled = ((CheckBox) binding.showToastFrontCheckBox).isChecked();
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showToastFrontCheckBox, activity, "_show_warn_belt");
                return;
            case 17:
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.sendWaitTaskEmailCheckBox, activity, "_sound_warn_belt");
                return;
            case 18:
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.reduceSoundCheckBox, activity, "_sound_run_engine");
                return;
            case 19:
                MainService.isWarningShown = binding.showIconTaskCheckBox.isChecked();
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showIconTaskCheckBox, activity, "_use_engine_RPM_instead_motoclock");
                return;
            case 20:
                MainService.isPaused = binding.useBackgroundTopIconCheckBox.isChecked();
                ViewHelpers.saveCheckBoxQuiet(binding.useBackgroundTopIconCheckBox, activity, "_show_washer");
                return;
            case 21:
                MainService.gearboxSupported = binding.playSoundBlockCheckBox.isChecked();
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.playSoundBlockCheckBox, activity, "_sound_warn_voltage");
                return;
            case 22:
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showToastDoorAppCheckBox, activity, "checkBoxUseTGTask");
                return;
            case 23:
                ViewHelpers.setCheckedInList((CheckBox) binding.notUseSoundTopCheckBox, list, 0);
                return;
            case 24:
                ViewHelpers.setCheckedInList((CheckBox) binding.sizeTextToastCorrCheckBox, list, 1);
                return;
            case 25:
                ViewHelpers.setCheckedInList(binding.playMusicCheckBox, list, 29);
                return;
            case 26:
                ViewHelpers.saveCheckBoxQuiet(binding.buttonPlayCheckBox, activity, "cbSizeTextToastCorr");
                return;
            case 27:
                ViewHelpers.saveCheckBoxQuiet(binding.showPanelNaviCheckBox, activity, "checkBoxShowToastTempEngineWarn");
                return;
            case 28:
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showTaskCheckBox, activity,
                        ResourceUtils.getString(activity, R.string.setting856));
                return;
            default:
                ViewHelpers.saveCheckBoxQuiet((CheckBox) binding.showLowVoltageCheckBox, activity, "checkBoxUseTGError");
                return;
        }
    }
}
