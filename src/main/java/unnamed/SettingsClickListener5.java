/*
 * Handles clicks on a settings screen by switching on a kind code, with one listener object per
 * view. Most kinds pass one checkbox from the owner fragment's binding, together with its host
 * activity and a fixed string, to ViewHelpers.saveCheckBoxQuiet. Two kinds open a system image
 * chooser whose result returns to the fragment under request code 1 or 2, and one deletes a stored
 * clock image and clears its view. Each path reads the binding at click time, so a click arriving
 * while it is null ends in RuntimeChecks.throwUninitialized.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import welsafen.VestaGP.MainService;

/**
 * Holds nothing beyond its two final fields, so one instance can serve every click on its view.
 */
public final class SettingsClickListener5 implements View.OnClickListener {
    /**
     * Selects the action in onClick; 0 to 14 have their own cases and any other value falls to the
     * default speed checkbox.
     */
    public final byte kind;
    /**
     * Supplies hostActivity and binding, both read fresh on every click rather than captured at
     * construction.
     */
    public final ModernSettingsFragment owner;

    public SettingsClickListener5(ModernSettingsFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        ModernSettingsFragment modernSettingsFragment = this.owner;
        switch (b) {
            case 0:
                FragmentActivity fragmentActivity = modernSettingsFragment.hostActivity;
                UiBinding uiBinding = modernSettingsFragment.binding;
                // A null binding means the fragment's views are not available; every checkbox case
                // guards this the same way before touching a view.
                if (uiBinding != null) {
                    // Each checkbox case pairs one checkbox with one string literal, and the
                    // literals vary in form between cases, so copy the exact text when adding or
                    // moving a case.
                    ViewHelpers.saveCheckBoxQuiet(uiBinding.checkBoxShowTempAMT, fragmentActivity, "checkBoxShowTempAMT");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 1:
                FragmentActivity fragmentActivity2 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding2 = modernSettingsFragment.binding;
                if (uiBinding2 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding2.checkBoxShowSpeedBottom, fragmentActivity2, "checkBox_show_speed_bottom_modern_2");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 2:
                FragmentActivity fragmentActivity3 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding3 = modernSettingsFragment.binding;
                if (uiBinding3 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding3.checkBoxShowRpm, fragmentActivity3, "checkBox_show_rpm_modern_2");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 3:
                FragmentActivity fragmentActivity4 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding4 = modernSettingsFragment.binding;
                if (uiBinding4 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding4.checkBoxShowRpmBottom, fragmentActivity4, "checkBox_show_rpm_bottom_modern_2");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 4:
                FragmentActivity fragmentActivity5 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding5 = modernSettingsFragment.binding;
                if (uiBinding5 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding5.checkBoxShowGear, fragmentActivity5, "checkBox_show_gear_modern_2");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 5:
                FragmentActivity fragmentActivity6 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding6 = modernSettingsFragment.binding;
                if (uiBinding6 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding6.checkBoxShowGearBottom, fragmentActivity6, "checkBox_show_gear_bottom_modern_2");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            // Cases 6 to 9 do the same save, with the null check written as an early exit.
            case 6:
                FragmentActivity fragmentActivity7 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding7 = modernSettingsFragment.binding;
                if (uiBinding7 == null) {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uiBinding7.checkBoxShowAuto, fragmentActivity7, "Показывать автомобиль Современный 2");
                return;
            case 7:
                FragmentActivity fragmentActivity8 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding8 = modernSettingsFragment.binding;
                if (uiBinding8 == null) {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uiBinding8.checkBoxShowTempMmc, fragmentActivity8, "Температура процессора ГУ показ Современный 2");
                return;
            case 8:
                FragmentActivity fragmentActivity9 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding9 = modernSettingsFragment.binding;
                if (uiBinding9 == null) {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uiBinding9.checkBoxShowTempInair, fragmentActivity9, "Температура на впуске показ Современный 2");
                return;
            case 9:
                FragmentActivity fragmentActivity10 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding10 = modernSettingsFragment.binding;
                if (uiBinding10 == null) {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uiBinding10.checkBoxNotshow40IconLayer, fragmentActivity10, "Скрывать иконки свыше 40 км/ч");
                return;
            case 10:
                // The PICK action given to the constructor is replaced by GET_CONTENT, so the
                // chooser lists apps able to return any image type.
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                // Request code 1 is what separates this pick from case 11 when the fragment
                // receives the activity result carrying that code.
                modernSettingsFragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                return;
            case 11:
                Intent intent2 = new Intent("android.intent.action.PICK");
                intent2.setAction("android.intent.action.GET_CONTENT");
                intent2.setType("image/*");
                // Same chooser as case 10; only request code 2 differs, so the two picks can be
                // told apart on return.
                modernSettingsFragment.startActivityForResult(Intent.createChooser(intent2, "Select Picture"), 2);
                return;
            case 12:
                // getClass here only fails fast with a NullPointerException when MainService.lock
                // is null; getStoragePath is called statically.
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                FragmentActivity fragmentActivity11 = modernSettingsFragment.hostActivity;
                speedCameraHelper.getClass();
                File file = new File(SpeedCameraHelper.getStoragePath(fragmentActivity11).append("/").append("clock_center_modern_2.png").toString());
                // The image view is cleared only when the file existed and was actually deleted;
                // the binding is checked only on that path.
                if (file.exists() && file.delete()) {
                    UiBinding uiBinding11 = modernSettingsFragment.binding;
                    if (uiBinding11 != null) {
                        uiBinding11.imageClockCenter.setImageBitmap(null);
                        return;
                    } else {
                        RuntimeChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                }
                // Reached when there was nothing to delete or the delete failed; no error is
                // reported.
                return;
            case 13:
                FragmentActivity fragmentActivity12 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding12 = modernSettingsFragment.binding;
                if (uiBinding12 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding12.checkBoxShowWeather, fragmentActivity12, "checkBox_show_weather_modern_2");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            case 14:
                FragmentActivity fragmentActivity13 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding13 = modernSettingsFragment.binding;
                if (uiBinding13 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding13.checkBoxShowMusic, fragmentActivity13, "checkBox_show_music_modern");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
            // Any kind without its own case, including negative values, saves the speed checkbox.
            default:
                FragmentActivity fragmentActivity14 = modernSettingsFragment.hostActivity;
                UiBinding uiBinding14 = modernSettingsFragment.binding;
                if (uiBinding14 != null) {
                    ViewHelpers.saveCheckBoxQuiet(uiBinding14.checkBoxShowSpeed, fragmentActivity14, "checkBox_show_speed_modern_2");
                    return;
                } else {
                    RuntimeChecks.throwUninitialized("UIBinding");
                    throw null;
                }
        }
    }
}
