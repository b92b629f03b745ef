/*
 * Handles clicks on settings controls held by DisplaySettingsFragment6, with opcode choosing one
 * of the numbered branches 0–20 or the default branch for any other value. Most branches read a
 * checkbox from fragment.binding and persist its state, either by ViewHelpers.saveCheckBoxQuiet
 * under a key, by PreferenceStore.putPreference, or by copying it into a MainService static field
 * before saving. Other branches delete files, start an image picker or show and hide a row.
 * fragment.binding must be set before a click reaches any branch that reads it, or that branch
 * throws through RuntimeHelpers. The MainService fields written here are static, so every other
 * reader sees the new value at once.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingsClickHandler implements View.OnClickListener {
    // Selects which settings control this listener handles.
    public final byte opcode;
    /**
     * Supplies activity and binding, which are read at click time rather than cached, so a binding
     * the fragment sets later is used on the next click.
     */
    public final DisplaySettingsFragment6 fragment;

    public SettingsClickHandler(DisplaySettingsFragment6 displaySettingsFragment6, byte opcode) {
        this.opcode = opcode;
        this.fragment = displaySettingsFragment6;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once, but each branch reads fragment.binding afresh,
        // and every read has its own null check.
        byte opcode = this.opcode;
        DisplaySettingsFragment6 fragment = this.fragment;
        switch (opcode) {
            case 0:
                // Saves the image-menu checkbox under a key loaded from R.string.setting843, then
                // calls setPanelVisible with the same checked state. binding is read a second time
                // after the save, with a second null check.
                FragmentActivity fragmentActivity = fragment.activity;
                String mVestaStr = Messages.getString(fragment.activity, R.string.setting843);
                SettingDecorationBinding activityMenu2022Binding = fragment.binding;
                if (activityMenu2022Binding == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    // throw null only marks the branch as ending for the compiler. If
                    // throwUninitializedPropertyAccessException ever returned, throwing null would
                    // raise NullPointerException instead.
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding.imageMenuCheckBox, fragmentActivity, mVestaStr);
                SettingDecorationBinding settingDecorationBinding = fragment.binding;
                if (settingDecorationBinding != null) {
                    fragment.setPanelVisible(settingDecorationBinding.imageMenuCheckBox.isChecked());
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 1:
                // Objects.requireNonNull throws NullPointerException when MainService.lastReading
                // is null, before any File is built or any notice shown.
                File file = new File(Objects.requireNonNull(MainService.lastReading));
                // The success notice follows deleteRecursively whenever the path existed before
                // the call. A path that does not exist skips deletion and falls through to the
                // error notice.
                if (file.exists()) {
                    DialogUtils.deleteRecursively(file);
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    FragmentActivity context = fragment.activity;
                    // getClass() is called only for its side effect of throwing
                    // NullPointerException when MainService.lock is null, since showNotification
                    // is static and needs no instance.
                    speedCameraHelper.getClass();
                    SpeedCameraHelper.showNotification(true, context, "Каталог удалён, перезагрузите страницу", R.drawable.yes64);
                    return;
                }
                SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                FragmentActivity context2 = fragment.activity;
                speedCameraHelper2.getClass();
                SpeedCameraHelper.showNotification(true, context2, "Ошибка удаления каталога", R.drawable.error64);
                return;
            case 2:
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // Android returns the picked image to the fragment's onActivityResult with request
                // code 2. Opcode 3 uses code 1, so that number alone tells the two pickers'
                // results apart.
                fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
                return;
            case 3:
                Intent intent2 = new Intent("android.intent.action.PICK");
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.GET_CONTENT");
                fragment.startActivityForResult(Intent.createChooser(intent2, "Select Picture"), 1);
                return;
            case 4:
                FragmentActivity fragmentActivity2 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding2 = fragment.binding;
                if (activityMenu2022Binding2 != null) {
                    // Opcodes 4, 9, 14, 15, 16, 17 and 19 only persist their checkbox through
                    // saveCheckBoxQuiet under a fixed key and change no MainService field.
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding2.useDefaultWallpaperCheckBox, fragmentActivity2, "use_default_wallpaper");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 5:
                FragmentActivity fragmentActivity3 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding3 = fragment.binding;
                if (activityMenu2022Binding3 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // Besides saving the usage checkbox under checkBoxUsageApp, this branch writes a
                // string preference and removes app_list.txt and the icons directory from the
                // app's cache directory, whether the box was checked or unchecked.
                ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding3.usageAppCheckBox, fragmentActivity3, "checkBoxUsageApp");
                FragmentActivity fragmentActivity4 = fragment.activity;
                Messages.saveStringPreference(fragmentActivity4, 0, fragmentActivity4, "packageManager");
                Context requireContext = fragment.activity;
                File cacheDir = requireContext.getCacheDir();
                File file2 = new File(cacheDir, "app_list.txt");
                File file3 = new File(cacheDir, "icons");
                // Each item is deleted only if it exists, so a missing list file or icon folder is
                // skipped without error. Both return paths that follow end the branch the same
                // way.
                if (file2.exists()) {
                    DialogUtils.deleteRecursively(file2);
                }
                if (file3.exists()) {
                    DialogUtils.deleteRecursively(file3);
                    return;
                }
                return;
            case 6:
                SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding4 = fragment.binding;
                if (activityMenu2022Binding4 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // The checked state is stored first in MainService.showHoursAndMinutes and then
                // under checkBoxShowMotoClockWithMinute, so the static field and the preference
                // hold the same value after the click.
                boolean isChecked = activityMenu2022Binding4.showMotoClockWithMinuteCheckBox.isChecked();
                MainService.showHoursAndMinutes = isChecked;
                FragmentActivity fragmentActivity5 = fragment.activity;
                PreferenceStore.putPreference(fragmentActivity5, "checkBoxShowMotoClockWithMinute", isChecked);
                return;
            case 7:
                SpeedCameraHelper speedCameraHelper4 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding5 = fragment.binding;
                if (activityMenu2022Binding5 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // The checked state goes into MainService.notificationsOn, and saveCheckBoxQuiet
                // then stores the same checkbox under the key "Показывать секунды".
                boolean isChecked2 = activityMenu2022Binding5.showSecCheckBox.isChecked();
                MainService.notificationsOn = isChecked2;
                FragmentActivity fragmentActivity6 = fragment.activity;
                SettingDecorationBinding settingDecorationBinding2 = fragment.binding;
                if (settingDecorationBinding2 != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingDecorationBinding2.showSecCheckBox, fragmentActivity6, "Показывать секунды");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            // Unlike the single-key branches, this one persists through saveSettingsSnapshot after
            // updating MainService.showFuelType.
            case 8:
                SpeedCameraHelper speedCameraHelper5 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding6 = fragment.binding;
                if (activityMenu2022Binding6 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                boolean isChecked3 = activityMenu2022Binding6.showFuelCheckBox.isChecked();
                MainService.showFuelType = isChecked3;
                FragmentActivity fragmentActivity7 = fragment.activity;
                // The static field is assigned before saveSettingsSnapshot, which receives only
                // the activity and no value.
                PreferenceStore.saveSettingsSnapshot(fragmentActivity7);
                return;
            case 9:
                FragmentActivity fragmentActivity8 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding7 = fragment.binding;
                if (activityMenu2022Binding7 != null) {
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding7.showSignAppCheckBox, fragmentActivity8, "_show_sign_app");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 10:
                FragmentActivity fragmentActivity9 = fragment.activity;
                // As in opcode 0, the key is a string resource, here R.string.setting613, looked
                // up at every click.
                String mVestaStr2 = Messages.getString(fragment.activity, R.string.setting613);
                SettingDecorationBinding activityMenu2022Binding8 = fragment.binding;
                if (activityMenu2022Binding8 != null) {
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding8.showBluetoothCheckBox, fragmentActivity9, mVestaStr2);
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 11:
                SpeedCameraHelper speedCameraHelper6 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding9 = fragment.binding;
                if (activityMenu2022Binding9 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // Same shape as opcode 8: the showTempCheckBox state is written to
                // MainService.isAutoStartEnabled, then saveSettingsSnapshot is called.
                boolean isChecked4 = activityMenu2022Binding9.showTempCheckBox.isChecked();
                MainService.isAutoStartEnabled = isChecked4;
                FragmentActivity fragmentActivity10 = fragment.activity;
                PreferenceStore.saveSettingsSnapshot(fragmentActivity10);
                return;
            case 12:
                SpeedCameraHelper speedCameraHelper7 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding10 = fragment.binding;
                if (activityMenu2022Binding10 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                boolean isChecked5 = activityMenu2022Binding10.animCheckBox.isChecked();
                MainService.enabledFlag = isChecked5;
                FragmentActivity fragmentActivity11 = fragment.activity;
                // The same local value feeds both MainService.enabledFlag and the _show_anim
                // preference, so the two cannot differ after the click.
                PreferenceStore.putPreference(fragmentActivity11, "_show_anim", isChecked5);
                return;
            case 13:
                SpeedCameraHelper speedCameraHelper8 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding11 = fragment.binding;
                if (activityMenu2022Binding11 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                boolean isChecked6 = activityMenu2022Binding11.showInstantCheckBox.isChecked();
                // showInstantCheckBox feeds MainService.gpsEnabled2, and saveCheckBoxQuiet also
                // stores the checkbox under _show_instant_fuel.
                MainService.gpsEnabled2 = isChecked6;
                FragmentActivity fragmentActivity12 = fragment.activity;
                SettingDecorationBinding settingDecorationBinding3 = fragment.binding;
                if (settingDecorationBinding3 != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingDecorationBinding3.showInstantCheckBox, fragmentActivity12, "_show_instant_fuel");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 14:
                FragmentActivity fragmentActivity13 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding12 = fragment.binding;
                if (activityMenu2022Binding12 != null) {
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding12.stopPlayStopEngineCheckBox, fragmentActivity13, "Остановка воспроизведения при остановке двигателя");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 15:
                FragmentActivity fragmentActivity14 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding13 = fragment.binding;
                if (activityMenu2022Binding13 != null) {
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding13.showPanelAddedCheckBox, fragmentActivity14, "show_linearLayout_added");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 16:
                FragmentActivity fragmentActivity15 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding14 = fragment.binding;
                if (activityMenu2022Binding14 != null) {
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding14.newMusicCheckBox, fragmentActivity15, "_show_new_music");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 17:
                FragmentActivity fragmentActivity16 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding15 = fragment.binding;
                if (activityMenu2022Binding15 != null) {
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding15.showShadowCheckBox, fragmentActivity16, "_show_shadow_text");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            // Besides persisting the flag, this toggles the themes row.
            case 18:
                SpeedCameraHelper speedCameraHelper9 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding16 = fragment.binding;
                if (activityMenu2022Binding16 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                boolean isChecked7 = activityMenu2022Binding16.backgroundUseTimeDayCheckBox.isChecked();
                MainService.isSoundEnabled2 = isChecked7;
                FragmentActivity fragmentActivity17 = fragment.activity;
                PreferenceStore.putPreference(fragmentActivity17, "background_use_time_day", isChecked7);
                // Visibility follows the static field just written. Checking shows
                // rbuttThemesLayout, and unchecking sets it to GONE, which also frees the space it
                // took in the layout.
                if (MainService.isSoundEnabled2) {
                    SettingDecorationBinding activityMenu2022Binding17 = fragment.binding;
                    if (activityMenu2022Binding17 == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    activityMenu2022Binding17.rbuttThemesLayout.setVisibility(View.VISIBLE);
                    return;
                }
                SettingDecorationBinding activityMenu2022Binding18 = fragment.binding;
                if (activityMenu2022Binding18 != null) {
                    activityMenu2022Binding18.rbuttThemesLayout.setVisibility(View.GONE);
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 19:
                FragmentActivity fragmentActivity18 = fragment.activity;
                SettingDecorationBinding activityMenu2022Binding19 = fragment.binding;
                if (activityMenu2022Binding19 != null) {
                    ViewHelpers.saveCheckBoxQuiet(activityMenu2022Binding19.hideImgAlbumCheckBox, fragmentActivity18, "_hide_img_album");
                    return;
                } else {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
            case 20:
                SpeedCameraHelper speedCameraHelper10 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding20 = fragment.binding;
                if (activityMenu2022Binding20 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                boolean isChecked8 = activityMenu2022Binding20.playMusicCheckBox.isChecked();
                // playMusicCheckBox is copied into MainService.isEngineRunning and stored under
                // _show_play_music with that same value.
                MainService.isEngineRunning = isChecked8;
                FragmentActivity fragmentActivity19 = fragment.activity;
                PreferenceStore.putPreference(fragmentActivity19, "_show_play_music", isChecked8);
                return;
            default:
                // Reached by opcode 21 and above and by every negative byte. The weather checkbox
                // state goes into MainService.isAlarmActive, and that static field, not a local,
                // is what is saved under _use_weather.
                SpeedCameraHelper speedCameraHelper11 = MainService.lock;
                SettingDecorationBinding activityMenu2022Binding21 = fragment.binding;
                if (activityMenu2022Binding21 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                MainService.isAlarmActive = activityMenu2022Binding21.showWeatherCheckBox.isChecked();
                FragmentActivity fragmentActivity20 = fragment.activity;
                PreferenceStore.putPreference(fragmentActivity20, "_use_weather", MainService.isAlarmActive);
                return;
        }
    }
}
