/*
 * A settings screen for camera warnings that builds its view from stored preferences and from
 * static fields of MainService and CameraManager, then attaches listeners to every control.
 * Country and base radio clicks go through onClick to updateBaseSource, which composes a source
 * string into CameraManager.region; onClick then writes that string, MainService.posY and
 * toastColor to PreferenceStore. Checkboxes, tiles and text fields hand their events to
 * SettingCheckedListener, TileTouchListener3 and SettingsTextWatcher5 instances, each told apart
 * by a byte tag. onAttach must run before onCreateView, because every preference call uses the
 * activity field as its Context. onResume and onPause register and unregister a receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Timer;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.Setting_radar$onResume$1;

/**
 * Implements View.OnClickListener so one onClick can serve all of the size, country, base, speed
 * and colour radio buttons wired up in onCreateView.
 */
public final class RadarSettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the receiver while it is registered; onResume registers only when this is null, and
     * onPause clears it after unregistering, so resume/pause cycles do not stack registrations.
     */
    public Setting_radar$onResume$1 updateReceiver;

    /**
     * The host activity, assigned in onAttach and passed as the Context to every preference,
     * permission and receiver call below.
     */
    public FragmentActivity activity;

    /**
     * Number of camera records shown in textView2; reloaded from "_rec_speedcam" in onCreateView,
     * using its current value as the default.
     */
    public int recordCount;

    /**
     * Created in onCreateView; every view access in this class, including updateBaseSource, needs
     * it set first.
     */
    public SettingRadarBinding binding;

    /**
     * Final and created with the fragment; onPause cancels it and purges its queue.
     */
    public final Timer timer = new Timer();

    /**
     * Toast colour choice from 1 to 4, matching radioButton_color_1..4; starts at 1 and is
     * replaced by the stored "_color_back_toast_cam" value in onCreateView.
     */
    public int toastColor = 1;

    // Определяет источник базы камер по выбранной стране и типу базы
    public final void updateBaseSource() {
        String str;
        // The country group gives the base code; country_1, or no selection at all
        // (getCheckedRadioButtonId then returns -1), falls to "RUS".
        switch (binding.radioButtonCountry.getCheckedRadioButtonId()) {
            case R.id.radioButton_country_2:
                str = "UZB";
                break;
            case R.id.radioButton_country_3:
                str = "KAZ";
                break;
            case R.id.radioButton_country_4:
                str = "BLR";
                break;
            default:
                str = "RUS";
                break;
        }
        // Only Russia offers the third base option, so for any other country it is hidden, and if
        // it was selected the selection moves to baseRadio1 so that a hidden button does not stay
        // checked.
        if (str.equals("RUS")) {
            binding.baseRadio3.setVisibility(View.VISIBLE);
        } else {
            binding.baseRadio3.setVisibility(View.GONE);
            if (binding.baseRadio3.isChecked()) {
                binding.baseRadio1.setChecked(true);
            }
        }
        // Options 5 and 6 are hidden for every country, even though the switch below and the
        // restore in onCreateView still handle "UP_DB" and "DW_DB".
        binding.baseRadio5.setVisibility(View.GONE);
        binding.baseRadio6.setVisibility(View.GONE);
        // The base group refines the country code. Example: country_3 gives "KAZ"; base_4 turns it
        // into "KAZ4", base_2 into "KAZ (SCOL)", and base_1 leaves "KAZ" unchanged.
        switch (binding.radioButtonUpdate.getCheckedRadioButtonId()) {
            case R.id.radioButton_base_2:
                switch (str) {
                    case "BLR":
                        str = "BLR (SCOL)";
                        break;
                    case "KAZ":
                        str = "KAZ (SCOL)";
                        break;
                    case "UZB":
                        str = "UZB (SCOL)";
                        break;
                    // Russia takes "RUS (SCOLorig)" here, while the other three countries get the
                    // plain " (SCOL)" suffix.
                    default:
                        str = "RUS (SCOLorig)";
                        break;
                }
                break;
            case R.id.radioButton_base_3:
                str = "RUS (4B)";
                break;
            case R.id.radioButton_base_4:
                switch (str) {
                    case "BLR":
                        str = "BLR4";
                        break;
                    case "KAZ":
                        str = "KAZ4";
                        break;
                    case "UZB":
                        str = "UZB4";
                        break;
                    default:
                        str = "RUS4";
                        break;
                }
                break;
            case R.id.radioButton_base_5:
                str = "UP_DB";
                break;
            case R.id.radioButton_base_6:
                str = "DW_DB";
                break;
            // base_1 or no selection keeps the bare country code from the first switch.
            default:
                break;
        }
        // Only the static field is set here; persisting it happens in onClick after this returns.
        CameraManager.region = str;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is a FragmentActivity; any other Context throws
        // ClassCastException.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View view) {
        // Radio ids pick which state changes; the three preference writes after the switch run on
        // every click, whichever branch was taken.
        switch (view.getId()) {
            case R.id.RBSizeButtonAddCam1:
                FragmentActivity requireActivity = this.activity;
                // The size choice is handed to Messages.saveIntValue as 0, 1 or 2 under
                // "radioGroupSizeButtonAddCam", the same key onCreateView reads to restore the
                // checked button.
                Messages.saveIntValue(requireActivity, 0, requireActivity, "radioGroupSizeButtonAddCam");
                break;
            case R.id.RBSizeButtonAddCam2:
                FragmentActivity requireActivity2 = this.activity;
                Messages.saveIntValue(requireActivity2, 1, requireActivity2, "radioGroupSizeButtonAddCam");
                break;
            case R.id.RBSizeButtonAddCam3:
                FragmentActivity requireActivity3 = this.activity;
                Messages.saveIntValue(requireActivity3, 2, requireActivity3, "radioGroupSizeButtonAddCam");
                break;
            // Any country or base click recomputes the whole source string from both groups, so
            // the two groups never have to be kept in step by hand.
            case R.id.radioButton_base_1:
            case R.id.radioButton_base_2:
            case R.id.radioButton_base_3:
            case R.id.radioButton_base_4:
            case R.id.radioButton_base_5:
            case R.id.radioButton_base_6:
            case R.id.radioButton_country_1:
            case R.id.radioButton_country_2:
            case R.id.radioButton_country_3:
            case R.id.radioButton_country_4:
                updateBaseSource();
                break;
            case R.id.radioButton_color_1:
                this.toastColor = 1;
                break;
            case R.id.radioButton_color_2:
                this.toastColor = 2;
                break;
            case R.id.radioButton_color_3:
                this.toastColor = 3;
                break;
            case R.id.radioButton_color_4:
                this.toastColor = 4;
                break;
            // The speed choice lives in the static MainService.posY and is persisted below as
            // "_adding_speed"; onCreateView maps 0, 5, 10, 15 and 20 back to the buttons.
            case R.id.radioButton_speed_0:
                MainService.posY = 0;
                break;
            case R.id.radioButton_speed_10:
                MainService.posY = 10;
                break;
            case R.id.radioButton_speed_15:
                MainService.posY = 15;
                break;
            case R.id.radioButton_speed_20:
                MainService.posY = 20;
                break;
            case R.id.radioButton_speed_5:
                MainService.posY = 5;
                break;
            default:
                break;
        }
        // All three values are written together, so a click on a size button also rewrites the
        // source, speed and colour with their current values.
        PreferenceStore.putPreference(this.activity, "_source_update_cam", CameraManager.region);
        PreferenceStore.putPreference(
                this.activity, "_adding_speed",
                MainService.posY
        );
        PreferenceStore.putPreference(this.activity, "_color_back_toast_cam", this.toastColor);
    }

    @Override
    public final View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        // The binding is inflated through the fragment's own inflater rather than the
        // layoutInflater argument, and it is never attached to viewGroup; the root view is
        // returned at the end.
        this.binding = SettingRadarBinding.inflate(getLayoutInflater());
        // Read with default 1, so a first launch selects colour_1 in the colour restore further
        // down.
        this.toastColor = ((Number) Messages.getIntValue(this.activity, 1, this.activity, "_color_back_toast_cam")).intValue();

        binding.checkBoxAplhaShowToast.setChecked(PreferenceStore.getPreference(
                this.activity, "checkBoxAplhaShowToast", Boolean.FALSE
        ));
        // Each SettingCheckedListener gets its own byte tag; across this method the tags 0 to 19
        // are each used exactly once, one per checkbox.
        binding.checkBoxAplhaShowToast.setOnClickListener(new SettingCheckedListener(this, (byte) 0));
        binding.cbAplhaShowLimitToast.setChecked(PreferenceStore.getPreference(
                this.activity,
                "cbAplhaShowLimitToast",
                Boolean.FALSE
        ));
        binding.cbAplhaShowLimitToast.setOnClickListener(new SettingCheckedListener(this, (byte) 2));
        binding.checkBoxShowButtonNewCam
                .setChecked(
                        (Boolean) ViewHelpers.showDialogFromResource(
                                this.activity, R.string.setting733,
                                this.activity,
                                Boolean.FALSE
                        ));
        binding.checkBoxShowButtonNewCam.setOnClickListener(new SettingCheckedListener(this, (byte) 6));
        // "Use Base User Cam": the user base joins the camera lookup (CameraManager.queryCams).
        binding.checkBoxUseBaseUserCam
                .setChecked(
                        (Boolean) ViewHelpers.showDialogFromResource(
                                this.activity, R.string.setting734,
                                this.activity,
                                Boolean.FALSE
                        ));
        binding.checkBoxUseBaseUserCam.setOnClickListener(new SettingCheckedListener(this, (byte) 7));

        // The add-camera button follows the static MainService.hideAddCamButton flag as it stands
        // when the view is built.
        if (MainService.hideAddCamButton) {
            binding.buttonShowButtonAddCam.setVisibility(View.GONE);
        } else {
            binding.buttonShowButtonAddCam.setVisibility(View.VISIBLE);
        }
        // TileTouchListener3 tags 0 to 4 are each used once, for the five tile buttons.
        binding.buttonShowButtonAddCam.setOnTouchListener(new TileTouchListener3(this, (byte) 2));
        binding.buttonShowBaseUserCam.setOnTouchListener(new TileTouchListener3(this, (byte) 3));

        binding.rootView.findViewById(R.id.RBSizeButtonAddCam1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.RBSizeButtonAddCam2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.RBSizeButtonAddCam3).setOnClickListener(this);
        // Default 2 checks the third size button when nothing is stored; a stored value outside 0
        // to 2 leaves all three unchecked.
        int value = ((Number) Messages.getIntValue(this.activity, 2, this.activity, "radioGroupSizeButtonAddCam")).intValue();
        if (value != 0) {
            if (value == 1) {
                binding.RBSizeButtonAddCam2.setChecked(true);
            } else if (value == 2) {
                binding.RBSizeButtonAddCam3.setChecked(true);
            }
        } else {
            binding.RBSizeButtonAddCam1.setChecked(true);
        }

        // These buttons route to onClick; the size buttons above were wired the same way.
        binding.rootView.findViewById(R.id.radioButton_country_1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_country_2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_country_3).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_country_4).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_base_1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_base_2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_base_3).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_base_4).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_base_5).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_base_6).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_speed_5).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_speed_10).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_speed_15).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_speed_0).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_speed_20).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_color_1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_color_2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_color_3).setOnClickListener(this);
        binding.rootView.findViewById(R.id.radioButton_color_4).setOnClickListener(this);

        // Проверка разрешений и обновление текста в firstText
        int coarseLocationPermission = ContextColors.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION");
        int fineLocationPermission = ContextColors.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION");

        String permissionStatusText;
        // A result of 0 is PackageManager.PERMISSION_GRANTED; both coarse and fine location must
        // be granted for the positive message.
        if (coarseLocationPermission == 0 && fineLocationPermission == 0) {
            permissionStatusText = "Доступ к местоположению есть";
        } else {
            // The request is issued on the activity with request code 109, which is how the
            // activity's result callback tells this request apart; the text shown here does not
            // change when the result arrives.
            androidx.core.app.ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 109);
            permissionStatusText = "Нет доступа к определению местоположения. Перейдите в настройки андроида" + "\n" + "Не забудьте перезагрузить программу!";
        }
        binding.textView0.setText(permissionStatusText);

        // With the "%s\n%s/Sound" format, the message appears on one line and the storage path
        // with "/Sound" appended on the next.
        Object[] objArr = new Object[2];
        objArr[0] = "Звуковые файлы распологаются в папке";
        objArr[1] = SpeedCameraHelper.getStoragePath(this.activity);
        TextUtils2.setFormattedTextNoLocale(objArr, 2, "%s\n%s/Sound", binding.textView4);

        // Восстановление выбранной страны и типа базы камер
        String source = PreferenceStore.getPreference(this.activity, "_source_update_cam", "RUS");
        CameraManager.region = source;
        // A null preference maps to the empty string and, like any unknown value, lands in the
        // default branch, checking country_1 and base_1.
        switch (source == null ? "" : source) {
            case "KAZ (SCOL)":
                binding.countryRadio3.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "UZB (SCOL)":
                binding.countryRadio2.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "RUS (SCOLorig)":
                binding.countryRadio1.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "BLR":
                binding.countryRadio4.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "KAZ":
                binding.countryRadio3.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "RUS":
                binding.countryRadio1.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "UZB":
                binding.countryRadio2.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "BLR4":
                binding.countryRadio4.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            case "KAZ4":
                binding.countryRadio3.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            case "RUS4":
                binding.countryRadio1.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            case "UZB4":
                binding.countryRadio2.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            // The download and upload sources select buttons 6 and 5, which updateBaseSource hides
            // again when it runs just below.
            case "DW_DB":
                binding.countryRadio1.setChecked(true);
                binding.baseRadio6.setChecked(true);
                break;
            case "UP_DB":
                binding.countryRadio1.setChecked(true);
                binding.baseRadio5.setChecked(true);
                break;
            case "BLR (SCOL)":
                binding.countryRadio4.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "RUS (4B)":
                binding.countryRadio1.setChecked(true);
                binding.baseRadio3.setChecked(true);
                break;
            default:
                binding.countryRadio1.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
        }
        // Recomputes the source from the buttons just checked and overwrites the value set above.
        // An unrecognised stored string therefore becomes "RUS" in CameraManager, but it is written
        // back to preferences only on the next click.
        updateBaseSource();

        // The speed group is restored from the static field and not from "_adding_speed"; a value
        // other than 0, 5, 10, 15 or 20 leaves no speed button checked.
        int b = MainService.posY;
        if (b != 0) {
            if (b != 5) {
                if (b != 10) {
                    if (b != 15) {
                        if (b == 20) {
                            binding.speedRadio20.setChecked(true);
                        }
                    } else {
                        binding.speedRadio15.setChecked(true);
                    }
                } else {
                    binding.speedRadio10.setChecked(true);
                }
            } else {
                binding.speedRadio5.setChecked(true);
            }
        } else {
            binding.speedRadio0.setChecked(true);
        }
        // Same pattern for colour: only 1 to 4 check a button, so any other stored value leaves
        // the group empty.
        int a = this.toastColor;
        if (a != 1) {
            if (a != 2) {
                if (a != 3) {
                    if (a == 4) {
                        binding.colorRadio4.setChecked(true);
                    }
                } else {
                    binding.colorRadio3.setChecked(true);
                }
            } else {
                binding.colorRadio2.setChecked(true);
            }
        } else {
            binding.colorRadio1.setChecked(true);
        }

        // The preference key here is "checkBoxUseAllProvider", without the trailing "s" of the
        // view name; any code that reads this setting must use the same key.
        binding.checkBoxUseAllProviders.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxUseAllProvider", Boolean.FALSE));
        binding.checkBoxUseAllProviders.setOnClickListener(new SettingCheckedListener(this, (byte) 9));
        binding.checkBoxAutoUpdate.setChecked(PreferenceStore.getPreference(this.activity, this.activity.getString(R.string.setting566), Boolean.TRUE));
        binding.checkBoxAutoUpdate.setOnClickListener(new SettingCheckedListener(this, (byte) 10));
        binding.checkBoxUpdateMirror.setChecked(PreferenceStore.getPreference(this.activity, "_update_mirror", Boolean.FALSE));
        binding.checkBoxUpdateMirror.setOnClickListener(new SettingCheckedListener(this, (byte) 11));
        // The manual distance fields are shown only when automatic distance is off, matching the
        // checkbox state set two lines below.
        if (!CameraManager.autoDistance) {
            binding.manualDistanceToCamLayout.setVisibility(View.VISIBLE);
        } else {
            binding.manualDistanceToCamLayout.setVisibility(View.GONE);
        }
        binding.checkBoxAutoDistance.setChecked(CameraManager.autoDistance);
        binding.checkBoxAutoDistance.setOnClickListener(new SettingCheckedListener(this, (byte) 12));

        // Several checkboxes mirror static flags of MainService or CameraManager instead of
        // reading preferences, so they show whatever those fields hold when the view is created.
        binding.checkBoxSoundWarn.setChecked(MainService.isSimulating);
        binding.checkBoxSoundWarn.setOnClickListener(new SettingCheckedListener(this, (byte) 8));
        binding.checkBoxSoundLimit.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "_sound_limit_speed_cam", Boolean.FALSE));
        binding.checkBoxSoundLimit.setOnClickListener(new SettingCheckedListener(this, (byte) 13));
        binding.checkBoxShowDialogCameraSpeed.setChecked(MainService.isFirstRun);
        binding.checkBoxShowDialogCameraSpeed.setOnClickListener(new SettingCheckedListener(this, (byte) 14));
        binding.checkBoxUseShadowScreenLimitSpeed.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "shadow_screen_limit_speed", Boolean.FALSE));
        binding.checkBoxUseShadowScreenLimitSpeed.setOnClickListener(new SettingCheckedListener(this, (byte) 15));

        binding.buttonSendCmgaisd.setOnTouchListener(new TileTouchListener3(this, (byte) 4));
        // "send info Cmgaisd": CameraManager sends the camera ahead (MainService.sendCamInfo).
        binding.checkBoxSendInfoCmgaisd.setChecked(MainService.sendCamInfo);
        // The "send Cmgaisd" button is visible exactly when MainService.sendCamInfo is set.
        if (MainService.sendCamInfo) {
            binding.buttonSendCmgaisd.setVisibility(View.VISIBLE);
        } else {
            binding.buttonSendCmgaisd.setVisibility(View.GONE);
        }
        binding.checkBoxSendInfoCmgaisd.setOnClickListener(new SettingCheckedListener(this, (byte) 16));

        binding.checkBoxShowDialogCameraScreen.setChecked(MainService.isReconnecting);
        binding.checkBoxShowDialogCameraScreen.setOnClickListener(new SettingCheckedListener(this, (byte) 17));
        binding.checkBoxUseSpeedcam.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "use_speedcam", Boolean.TRUE));
        binding.checkBoxUseSpeedcam.setOnClickListener(new SettingCheckedListener(this, (byte) 18));
        binding.checkBoxShowCamOtherApp.setChecked(CameraManager.showOtherAppCams);
        binding.checkBoxShowCamOtherApp.setOnClickListener(new SettingCheckedListener(this, (byte) 19));
        binding.checkBoxShowDialogCameraInfo.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "show_window_cam_info",
                Boolean.FALSE
        ));
        binding.checkBoxShowDialogCameraInfo.setOnClickListener(new SettingCheckedListener(this, (byte) 1));
        binding.checkBoxShowBearningCamera.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "_show_bearning_camera",
                Boolean.FALSE
        ));
        binding.checkBoxShowBearningCamera.setOnClickListener(new SettingCheckedListener(this, (byte) 3));
        binding.checkBoxNotViewCamLessLimits.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "_not_view_cam_less_limit",
                Boolean.FALSE
        ));
        binding.checkBoxNotViewCamLessLimits.setOnClickListener(new SettingCheckedListener(this, (byte) 4));
        binding.checkBoxUseShadowScreen.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "_use_shadow_screen",
                Boolean.TRUE
        ));
        binding.checkBoxUseShadowScreen.setOnClickListener(new SettingCheckedListener(this, (byte) 5));

        binding.buttonUpdateSpeedcam.setOnTouchListener(new TileTouchListener3(this, (byte) 0));
        binding.buttonSetting.setOnTouchListener(new TileTouchListener3(this, (byte) 1));

        // SettingsTextWatcher5 tags 0, 1 and 2 separate the update period, the extra distance and
        // the distance limit fields.
        binding.editTextPeriodicUpdate.setText(String.valueOf(MainService.cameraUpdatePeriod));
        binding.editTextPeriodicUpdate.addTextChangedListener(new SettingsTextWatcher5(this, (byte) 0));
        binding.editTextDistanceToCamPlus.setText(String.valueOf(CameraManager.plusDistance));
        binding.editTextDistanceToCamPlus.addTextChangedListener(new SettingsTextWatcher5(this, (byte) 1));
        binding.editTextDistanceToCam.setText(String.valueOf(CameraManager.distanceLimit));
        binding.editTextDistanceToCam.addTextChangedListener(new SettingsTextWatcher5(this, (byte) 2));

        // Passing the current recordCount as the default keeps the last known count when
        // "_rec_speedcam" is absent.
        this.recordCount = ((Number) PreferenceStore.getPreference(this.activity, "_rec_speedcam", Integer.valueOf(this.recordCount))).intValue();
        FragmentActivity fragmentActivity = this.activity;
        // The flag is cleared before the thread starts, so the TaggedRunnable (tag 25) runs once
        // per time MainService.running is set, not once per view creation.
        if (fragmentActivity != null && MainService.running) {
            MainService.running = false;
            new Thread(new TaggedRunnable(fragmentActivity, this, (byte) 25)).start();
        }
        // Example: for 120 records the label reads "Текущее обновление от <formatted
        // lastReminderTime>. Записей в базе 120"; Arrays.copyOf only copies the two-element
        // argument array before String.format.
        String formattedDate = LifecycleScopes.formatTimestamp(MainService.lastReminderTime);
        TextUtils2.setFormattedTextNoLocale(
                new Object[]{String.format(
                        "Текущее обновление от %s. Записей в базе %s",
                        Arrays.copyOf(
                                new Object[]{formattedDate, Integer.valueOf(this.recordCount)},
                                2
                        )
                )},
                1,
                "%s",
                binding.textView2
        );

        return binding.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The null check guards the final field even though it is set when the fragment is
        // created.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; that exception is caught, so onPause still completes.
        if (this.updateReceiver != null) {
            try {
                Context context = this.activity;
                context.unregisterReceiver(this.updateReceiver);
                this.updateReceiver = null;
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registration happens only when no receiver is held, so a resume without a matching pause
        // does not register a second one.
        if (this.updateReceiver == null) {
            IntentFilter createActionFilter = TextUtils2.createActionFilter("UPDATE_BASE");
            this.updateReceiver = new Setting_radar$onResume$1(this);
            // On API 33 and later the overload that takes a flags argument is used, with flags 2;
            // the return keeps the older two-argument call from also running.
            if (Build.VERSION.SDK_INT >= 33) {
                Context context = this.activity;
                context.registerReceiver(this.updateReceiver, createActionFilter, 2);
                return;
            }
            Context context2 = this.activity;
            context2.registerReceiver(this.updateReceiver, createActionFilter);
        }
    }
}
