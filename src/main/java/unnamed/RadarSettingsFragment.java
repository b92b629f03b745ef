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
 * Settings screen for speed-camera warnings. It reads the saved values into the widgets and
 * listens for clicks on its radio buttons to save them again.
 */
public final class RadarSettingsFragment extends Fragment implements View.OnClickListener {

    public Setting_radar$onResume$1 updateReceiver;

    public FragmentActivity activity;

    public int recordCount;

    public SettingRadarBinding binding;

    public final Timer timer = new Timer();

    public int toastColor = 1;

    // Определяет источник базы камер по выбранной стране и типу базы
    public final void updateBaseSource() {
        String str;
        switch (binding.countryRadioGroup.getCheckedRadioButtonId()) {
            case R.id.radioButton_country_2:
                str = "UZB";
                break;
            case R.id.radioButton_country_3:
                str = "KAZ";
                break;
            case R.id.radioButton_country_4:
                str = "BLR";
                break;
            // No checked country, or country 1, counts as RUS.
            default:
                str = "RUS";
                break;
        }
        if (str.equals("RUS")) {
            binding.baseRadio3.setVisibility(View.VISIBLE);
        } else {
            binding.baseRadio3.setVisibility(View.GONE);
            // Base 3 is offered only for RUS. For any other country the base selection is moved to
            // base 1 so the switch below sees that choice.
            if (binding.baseRadio3.isChecked()) {
                binding.baseRadio1.setChecked(true);
            }
        }
        binding.baseRadio5.setVisibility(View.GONE);
        binding.baseRadio6.setVisibility(View.GONE);
        binding.baseRadio3.setVisibility(View.GONE);
        switch (binding.baseRadioGroup.getCheckedRadioButtonId()) {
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
            default:
                break;
        }
        NaviState.lastSourceUpdateCam = str;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.RBSizeButtonAddCam1:
                FragmentActivity requireActivity = this.activity;
                // The size choice is saved as 0, 1 or 2. onCreateView maps these same numbers back
                // to the three size buttons.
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
        // Runs after every handled or unhandled click, so all three settings are rewritten each
        // time. For example, clicking speed_15 saves 15 under "_adding_speed" together with the
        // unchanged source and colour.
        PreferenceStore.putPreference(this.activity, "_source_update_cam", NaviState.lastSourceUpdateCam);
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
        this.binding = SettingRadarBinding.inflate(getLayoutInflater());
        // Colour defaults to 1. Only 1..4 map to a colour button below, so any other saved value
        // leaves none checked.
        this.toastColor = ((Number) Messages.getIntValue(this.activity, 1, this.activity, "_color_back_toast_cam")).intValue();

        binding.alphaShowToastBox.setChecked(PreferenceStore.getPreference(
                this.activity, "checkBoxAplhaShowToast", Boolean.FALSE
        ));
        binding.alphaShowToastBox.setOnClickListener(new SettingCheckedListener(this, (byte) 0));
        binding.alphaShowLimitToastBox.setChecked(PreferenceStore.getPreference(
                this.activity,
                "cbAplhaShowLimitToast",
                Boolean.FALSE
        ));
        binding.alphaShowLimitToastBox.setOnClickListener(new SettingCheckedListener(this, (byte) 2));
        binding.showButtonNewCamBox
                .setChecked(
                        (Boolean) ViewHelpers.showDialogFromResource(
                                this.activity, R.string.setting733,
                                this.activity,
                                Boolean.FALSE
                        ));
        binding.showButtonNewCamBox.setOnClickListener(new SettingCheckedListener(this, (byte) 6));
        binding.setting734Box
                .setChecked(
                        (Boolean) ViewHelpers.showDialogFromResource(
                                this.activity, R.string.setting734,
                                this.activity,
                                Boolean.FALSE
                        ));
        binding.setting734Box.setOnClickListener(new SettingCheckedListener(this, (byte) 7));

        if (MainService.hideAddCamButton) {
            binding.showButtonAddCamButton.setVisibility(View.GONE);
        } else {
            binding.showButtonAddCamButton.setVisibility(View.VISIBLE);
        }
        binding.showButtonAddCamButton.setOnTouchListener(new TileTouchListener3(this, (byte) 2));
        binding.showBaseUserCamButton.setOnTouchListener(new TileTouchListener3(this, (byte) 3));

        binding.rootView.findViewById(R.id.RBSizeButtonAddCam1).setOnClickListener(this);
        binding.rootView.findViewById(R.id.RBSizeButtonAddCam2).setOnClickListener(this);
        binding.rootView.findViewById(R.id.RBSizeButtonAddCam3).setOnClickListener(this);
        // With nothing saved, the default 2 checks the third size button. A value outside 0..2
        // leaves all three unchecked.
        int value = ((Number) Messages.getIntValue(this.activity, 2, this.activity, "radioGroupSizeButtonAddCam")).intValue();
        if (value != 0) {
            if (value == 1) {
                binding.sizeButtonAddCam2.setChecked(true);
            } else if (value == 2) {
                binding.sizeButtonAddCam3.setChecked(true);
            }
        } else {
            binding.sizeButtonAddCam1.setChecked(true);
        }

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
        // Both location permissions must report 0 for access to count as present. If either is
        // missing, both are requested with request code 109 and the text tells the user to
        // restart.
        if (coarseLocationPermission == 0 && fineLocationPermission == 0) {
            permissionStatusText = "Доступ к местоположению есть";
        } else {
            PermissionHelper.requestPermissionsFiltered(this.activity, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 109);
            permissionStatusText = "Нет доступа к определению местоположения. Перейдите в настройки андроида" + "\n" + "Не забудьте перезагрузить программу!";
        }
        binding.firstText.setText(permissionStatusText);

        Object[] objArr = new Object[2];
        objArr[0] = "Звуковые файлы распологаются в папке";
        objArr[1] = SpeedCameraHelper.getStoragePath(this.activity);
        // Shows the label, then on the next line the storage path with "/Sound" appended. For
        // example, a path "/x" gives "/x/Sound".
        TextUtils2.setFormattedTextNoLocale(objArr, 2, "%s\n%s/Sound", binding.thirdText);

        // Восстановление выбранной страны и типа базы камер
        String source = PreferenceStore.getPreference(this.activity, "_source_update_cam", "RUS");
        NaviState.lastSourceUpdateCam = source;
        // A null stored value is mapped to "" because a Java switch on a null String throws a
        // NullPointerException. Any unknown value, "" included, falls to the default and checks
        // RUS with base 1.
        switch (source == null ? "" : source) {
            // Each case must mirror a string built in updateBaseSource, or a saved choice restores
            // as RUS with base 1. For example, "KAZ4" checks the Kazakhstan and base 4 buttons.
            case "KAZ (SCOL)":
                binding.kazRadio.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "UZB (SCOL)":
                binding.uzbRadio.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "RUS (SCOLorig)":
                binding.rusRadio.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "BLR":
                binding.blrRadio.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "KAZ":
                binding.kazRadio.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "RUS":
                binding.rusRadio.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "UZB":
                binding.uzbRadio.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
            case "BLR4":
                binding.blrRadio.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            case "KAZ4":
                binding.kazRadio.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            case "RUS4":
                binding.rusRadio.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            case "UZB4":
                binding.uzbRadio.setChecked(true);
                binding.baseRadio4.setChecked(true);
                break;
            case "DW_DB":
                binding.rusRadio.setChecked(true);
                binding.baseRadio6.setChecked(true);
                break;
            case "UP_DB":
                binding.rusRadio.setChecked(true);
                binding.baseRadio5.setChecked(true);
                break;
            case "BLR (SCOL)":
                binding.blrRadio.setChecked(true);
                binding.baseRadio2.setChecked(true);
                break;
            case "RUS (4B)":
                binding.rusRadio.setChecked(true);
                binding.baseRadio3.setChecked(true);
                break;
            default:
                binding.rusRadio.setChecked(true);
                binding.baseRadio1.setChecked(true);
                break;
        }
        // Recomputes the source from the buttons just checked and overwrites the value set above.
        // An unrecognised stored string therefore becomes "RUS" in NaviState, but it is written
        // back to preferences only on the next click.
        updateBaseSource();

        // Only 0, 5, 10, 15 and 20 have a speed button. Any other posY leaves the speed group
        // unchecked.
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

        binding.useAllProviderBox.setChecked(PreferenceStore.getPreference(this.activity, "checkBoxUseAllProvider", Boolean.FALSE));
        binding.useAllProviderBox.setOnClickListener(new SettingCheckedListener(this, (byte) 9));
        binding.autoUpdateBox.setChecked(PreferenceStore.getPreference(this.activity, this.activity.getString(R.string.setting566), Boolean.TRUE));
        binding.autoUpdateBox.setOnClickListener(new SettingCheckedListener(this, (byte) 10));
        binding.updateMirrorBox.setChecked(PreferenceStore.getPreference(this.activity, "_update_mirror", Boolean.FALSE));
        binding.updateMirrorBox.setOnClickListener(new SettingCheckedListener(this, (byte) 11));
        // The manual distance fields are shown only while automatic distance is off.
        if (!NaviState.autoDistance) {
            binding.manualDistanceToCamLayout.setVisibility(View.VISIBLE);
        } else {
            binding.manualDistanceToCamLayout.setVisibility(View.GONE);
        }
        binding.autoDistanceBox.setChecked(NaviState.autoDistance);
        binding.autoDistanceBox.setOnClickListener(new SettingCheckedListener(this, (byte) 12));

        binding.soundWarnBox.setChecked(MainService.isSimulating);
        binding.soundWarnBox.setOnClickListener(new SettingCheckedListener(this, (byte) 8));
        binding.soundLimitBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "_sound_limit_speed_cam", Boolean.FALSE));
        binding.soundLimitBox.setOnClickListener(new SettingCheckedListener(this, (byte) 13));
        binding.showWindowSpeedLimitBox.setChecked(MainService.isFirstRun);
        binding.showWindowSpeedLimitBox.setOnClickListener(new SettingCheckedListener(this, (byte) 14));
        binding.useShadowScreenLimitSpeedBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "shadow_screen_limit_speed", Boolean.FALSE));
        binding.useShadowScreenLimitSpeedBox.setOnClickListener(new SettingCheckedListener(this, (byte) 15));

        binding.extraSettingsLayout.setOnTouchListener(new TileTouchListener3(this, (byte) 4));
        binding.extraSettingsBox.setChecked(MainService.soundEnabled);
        // The extra settings block is visible exactly when MainService.soundEnabled is set.
        if (MainService.soundEnabled) {
            binding.extraSettingsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.extraSettingsLayout.setVisibility(View.GONE);
        }
        binding.extraSettingsBox.setOnClickListener(new SettingCheckedListener(this, (byte) 16));

        binding.showWindowCamBox.setChecked(MainService.isReconnecting);
        binding.showWindowCamBox.setOnClickListener(new SettingCheckedListener(this, (byte) 17));
        binding.useSpeedcamBox.setChecked((Boolean) ViewHelpers.showDialog(this.activity, this.activity, "use_speedcam", Boolean.TRUE));
        binding.useSpeedcamBox.setOnClickListener(new SettingCheckedListener(this, (byte) 18));
        binding.showOtherAppCamBox.setChecked(NaviState.fromOtherApps);
        binding.showOtherAppCamBox.setOnClickListener(new SettingCheckedListener(this, (byte) 19));
        binding.showWindowCamInfoBox.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "show_window_cam_info",
                Boolean.FALSE
        ));
        binding.showWindowCamInfoBox.setOnClickListener(new SettingCheckedListener(this, (byte) 1));
        binding.showBearningBox.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "_show_bearning_camera",
                Boolean.FALSE
        ));
        binding.showBearningBox.setOnClickListener(new SettingCheckedListener(this, (byte) 3));
        binding.notViewCamLessLimitBox.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "_not_view_cam_less_limit",
                Boolean.FALSE
        ));
        binding.notViewCamLessLimitBox.setOnClickListener(new SettingCheckedListener(this, (byte) 4));
        binding.useShadowScreenBox.setChecked((Boolean) ViewHelpers.showDialog(
                this.activity,
                this.activity,
                "_use_shadow_screen",
                Boolean.TRUE
        ));
        binding.useShadowScreenBox.setOnClickListener(new SettingCheckedListener(this, (byte) 5));

        binding.actionButton.setOnTouchListener(new TileTouchListener3(this, (byte) 0));
        binding.settingButton.setOnTouchListener(new TileTouchListener3(this, (byte) 1));

        binding.periodicUpdateEdit.setText(String.valueOf(MainService.frameCount));
        binding.periodicUpdateEdit.addTextChangedListener(new SettingsTextWatcher5(this, (byte) 0));
        binding.distanceToCamPlusEdit.setText(String.valueOf(NaviState.plusDistance));
        binding.distanceToCamPlusEdit.addTextChangedListener(new SettingsTextWatcher5(this, (byte) 1));
        binding.distanceToCamEdit.setText(String.valueOf(NaviState.distanceLimit));
        binding.distanceToCamEdit.addTextChangedListener(new SettingsTextWatcher5(this, (byte) 2));

        // The current field value is the default, so on first creation an absent key yields 0.
        this.recordCount = ((Number) PreferenceStore.getPreference(this.activity, "_rec_speedcam", Integer.valueOf(this.recordCount))).intValue();
        FragmentActivity fragmentActivity = this.activity;
        // The flag is cleared before the thread starts, so later view creations skip this work
        // until the flag is set to true again.
        if (fragmentActivity != null && MainService.running) {
            MainService.running = false;
            new Thread(new TaggedRunnable(fragmentActivity, this, (byte) 25)).start();
        }
        String formattedDate = LifecycleScopes.formatTimestamp(MainService.lastReminderTime);
        // The message is formatted first and then passed as the single argument for "%s".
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
                binding.secondText
        );

        return binding.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
        }
        if (this.updateReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, and that case is ignored. The field is cleared only after a successful
            // unregister.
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
        // Registers only when no receiver is held, so resuming twice without a pause does not
        // register a second one.
        if (this.updateReceiver == null) {
            IntentFilter createActionFilter = TextUtils2.createActionFilter("UPDATE_BASE");
            this.updateReceiver = new Setting_radar$onResume$1(this);
            // From API 33 the overload with a flags argument is used. The return keeps the older
            // two-argument call from running as well.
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
