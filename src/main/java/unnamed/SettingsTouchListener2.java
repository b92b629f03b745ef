/*
 * Handles touches on six buttons of a SettingsFragment6, chosen by the kind byte. Kind 0 opens a
 * wallpaper image chooser, kind 1 empties a stored setting, kind 2 opens an app picker for
 * picture-in-picture, kind 3 restores two stored defaults, kind 4 opens a small clock image
 * chooser, and any other kind deletes that image. Each branch acts on ACTION_DOWN after painting
 * its button red, and paints it blue on any other action. A null binding ends in an exception, and
 * every handled touch returns true so that the view consumes the event.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.io.File;
import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;

public final class SettingsTouchListener2 implements View.OnTouchListener {
    // Selects which settings button this listener handles
    public final byte kind;
    public final SettingsFragment6 fragment;

    public SettingsTouchListener2(SettingsFragment6 settingsFragment6, byte b) {
        this.kind = b;
        this.fragment = settingsFragment6;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DeimonSettingsBinding settingBinding;
        DeimonSettingsBinding settingBinding2;
        switch (this.kind) {
            case 0:
                int action = motionEvent.getAction();
                SettingsFragment6 settingsFragment6 = this.fragment;
                // getAction() is not masked, so only a first-pointer ACTION_DOWN equals 0; a
                // secondary pointer's down, ACTION_MOVE, ACTION_UP and ACTION_CANCEL all take the
                // blue-reset path.
                if (action == 0) {
                    DeimonSettingsBinding settingBinding3 = settingsFragment6.binding;
                    if (settingBinding3 == null) {
                        // The throw null that follows makes sure this branch always ends in an
                        // exception.
                        Checks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    settingBinding3.changeWallpaperButton.setBackgroundResource(R.drawable.back_red_ya);
                    Intent intent3 = new Intent("android.intent.action.PICK");
                    intent3.setType("image/*");
                    intent3.setAction("android.intent.action.GET_CONTENT");
                    Intent createChooser = Intent.createChooser(intent3, "Select Picture");
                    // Request code 2 differs from the 3 used by kind 4, so the results of the two
                    // image picks can be told apart.
                    settingsFragment6.startActivityForResult(createChooser, 2);
                    return true;
                }
                DeimonSettingsBinding settingBinding4 = settingsFragment6.binding;
                if (settingBinding4 != null) {
                    // Releasing or moving only restores the idle blue background and does nothing
                    // else.
                    settingBinding4.changeWallpaperButton.setBackgroundResource(R.drawable.back_blue_ya);
                    return true;
                }
                Checks.throwUninitialized("UIBinding");
                throw null;
            case 1:
                int action2 = motionEvent.getAction();
                SettingsFragment6 settingsFragment62 = this.fragment;
                if (action2 == 0) {
                    settingBinding2 = settingsFragment62.binding;
                    if (settingBinding2 != null) {
                        settingBinding2.clearWindowButton.setBackgroundResource(R.drawable.back_red_ya);
                        // Stores an empty string under the setting836 key and then confirms with a
                        // notification. The binding check comes first, so nothing is saved when
                        // the binding is null.
                        ViewHelpers.saveStringSetting(settingsFragment62.activity, R.string.setting836, settingsFragment62.activity, "");
                        SpeedCameraHelper speedCameraHelper = MainService.lock;
                        FragmentActivity fragmentActivity = settingsFragment62.activity;
                        SpeedCameraHelper.showNotification(true, fragmentActivity, "Сброшено", R.drawable.yes64);
                        return true;
                    }
                    Checks.throwUninitialized("UIBinding");
                    throw null;
                }
                settingBinding = settingsFragment62.binding;
                if (settingBinding == null) {
                    Checks.throwUninitialized("UIBinding");
                    throw null;
                }
                settingBinding.clearWindowButton.setBackgroundResource(R.drawable.back_blue_ya);
                return true;
            case 2:
                int action3 = motionEvent.getAction();
                SettingsFragment6 settingsFragment63 = this.fragment;
                if (action3 == 0) {
                    DeimonSettingsBinding settingBinding5 = settingsFragment63.binding;
                    if (settingBinding5 != null) {
                        settingBinding5.pipAppButton.setBackgroundResource(R.drawable.back_red_ya);
                        // ":::" is stored under setting838 before the picker opens, so the value
                        // is reset even if the user dismisses the dialog.
                        ViewHelpers.saveStringSetting(settingsFragment63.activity, R.string.setting838, settingsFragment63.activity, ":::");
                        VestaHelpers vestaHelpers = AppFacade.helper;
                        FragmentActivity fragmentActivity2 = settingsFragment63.activity;
                        boolean z = Package_manager.hostInitialized;
                        List<AppManager.AppInfo> appList = AppManager.appListMain;
                        // The dialog lists AppManager.appListMain, and the user's choice comes
                        // back through a TaskDispatcher bound to this fragment with code 18.
                        VestaHelpers.showAppPickerDialog(fragmentActivity2, appList, "Выберите приложение для PiP", new TaskDispatcher(settingsFragment63, (byte) 18));
                        return true;
                    }
                    Checks.throwUninitialized("UIBinding");
                    throw null;
                }
                DeimonSettingsBinding settingBinding6 = settingsFragment63.binding;
                if (settingBinding6 != null) {
                    settingBinding6.pipAppButton.setBackgroundResource(R.drawable.back_blue_ya);
                    return true;
                }
                Checks.throwUninitialized("UIBinding");
                throw null;
            case 3:
                int action4 = motionEvent.getAction();
                SettingsFragment6 settingsFragment64 = this.fragment;
                if (action4 == 0) {
                    DeimonSettingsBinding settingBinding7 = settingsFragment64.binding;
                    if (settingBinding7 != null) {
                        settingBinding7.restoreButton.setBackgroundResource(R.drawable.back_red_ya);
                        // Overwrites two settings with fixed default strings, the first and then
                        // the second, on the same touch. The notification then asks the user to
                        // leave and reenter the menu.
                        ViewHelpers.saveStringSetting(settingsFragment64.activity, R.string.setting839, settingsFragment64.activity, "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км");
                        ViewHelpers.saveStringSetting(settingsFragment64.activity, R.string.setting840, settingsFragment64.activity, "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");
                        SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                        FragmentActivity fragmentActivity3 = settingsFragment64.activity;
                        SpeedCameraHelper.showNotification(true, fragmentActivity3, "Успешно, выйдите и зайдите снова в меню", R.drawable.yes64);
                        return true;
                    }
                    Checks.throwUninitialized("UIBinding");
                    throw null;
                }
                DeimonSettingsBinding settingBinding8 = settingsFragment64.binding;
                if (settingBinding8 != null) {
                    settingBinding8.restoreButton.setBackgroundResource(R.drawable.back_blue_ya);
                    return true;
                }
                Checks.throwUninitialized("UIBinding");
                throw null;
            case 4:
                int action5 = motionEvent.getAction();
                SettingsFragment6 settingsFragment65 = this.fragment;
                if (action5 == 0) {
                    DeimonSettingsBinding settingBinding9 = settingsFragment65.binding;
                    if (settingBinding9 != null) {
                        settingBinding9.setImageClockSmallButton.setBackgroundResource(R.drawable.back_red_ya);
                        Intent intent4 = new Intent("android.intent.action.PICK");
                        intent4.setType("image/*");
                        intent4.setAction("android.intent.action.GET_CONTENT");
                        Intent createChooser2 = Intent.createChooser(intent4, "Select Picture");
                        // Uses the same image chooser as kind 0, but with request code 3.
                        settingsFragment65.startActivityForResult(createChooser2, 3);
                        return true;
                    }
                    Checks.throwUninitialized("UIBinding");
                    throw null;
                }
                DeimonSettingsBinding settingBinding10 = settingsFragment65.binding;
                if (settingBinding10 != null) {
                    settingBinding10.setImageClockSmallButton.setBackgroundResource(R.drawable.back_blue_ya);
                    return true;
                }
                Checks.throwUninitialized("UIBinding");
                throw null;
            default:
                int action6 = motionEvent.getAction();
                SettingsFragment6 settingsFragment66 = this.fragment;
                if (action6 == 0) {
                    DeimonSettingsBinding settingBinding11 = settingsFragment66.binding;
                    if (settingBinding11 != null) {
                        settingBinding11.deleteImageClockSmallButton.setBackgroundResource(R.drawable.back_red_ya);
                        SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                        FragmentActivity fragmentActivity4 = settingsFragment66.activity;
                        // The storage directory from SpeedCameraHelper is joined directly to the
                        // file name from setting842, and no separator is added here.
                        String str = SpeedCameraHelper.getStoragePath(fragmentActivity4) + settingsFragment66.activity.getString(R.string.setting842);
                        File file = new File(str);
                        // The preview falls back to the built-in clock drawable only when a file
                        // existed and was deleted. A missing file or a failed delete leaves the
                        // view unchanged, and the touch still returns true.
                        if (file.exists() && file.delete()) {
                            DeimonSettingsBinding settingBinding12 = settingsFragment66.binding;
                            if (settingBinding12 != null) {
                                settingBinding12.imageViewClockSmall.setImageResource(R.drawable.clock_modern_2);
                                return true;
                            }
                            Checks.throwUninitialized("UIBinding");
                            throw null;
                        }
                        return true;
                    }
                    Checks.throwUninitialized("UIBinding");
                    throw null;
                }
                DeimonSettingsBinding settingBinding13 = settingsFragment66.binding;
                if (settingBinding13 != null) {
                    settingBinding13.deleteImageClockSmallButton.setBackgroundResource(R.drawable.back_blue_ya);
                    return true;
                }
                Checks.throwUninitialized("UIBinding");
                throw null;
        }
    }
}
