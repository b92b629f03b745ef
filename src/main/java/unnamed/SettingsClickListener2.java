/*
 * Saves the checkbox states of an error and diagnostics settings screen, each instance serving the
 * one checkbox its mode byte selects. On a click the listener looks up its fragment's binding,
 * picks the checkbox for its mode and saves that checkbox's state through
 * ViewHelpers.saveCheckBoxQuiet. The save uses a fixed preference key and the fragment's activity.
 * Modes 2, 10 and 11 also copy the checked state into a static MainService field, and mode 2
 * writes its boolean with PreferenceStore directly. Every branch needs the binding to be set
 * before the first click; otherwise it throws instead of saving.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final byte mode;
    /**
     * The fragment that owns the binding and activity; read on each click, so the listener uses
     * whatever binding the fragment holds at that moment.
     */
    public final ErrorSettingFragment holder;

    /**
     * mode is stored as given; nothing checks it against the known range.
     */
    public SettingsClickListener2(ErrorSettingFragment errorSettingFragment, byte mode) {
        this.mode = mode;
        this.holder = errorSettingFragment;
    }

    /**
     * The clicked view passed in is ignored; the checkbox comes from the binding by mode.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        FragmentActivity fragmentActivity;
        // Modes 0 to 17 each map to one checkbox and key; any other value falls to the default
        // branch, which saves the auto EUR checkbox.
        int mode = this.mode;
        ErrorSettingFragment errorSettingFragment = this.holder;
        switch (mode) {
            case 17: {
                fragmentActivity = errorSettingFragment.activity;
                // The binding is fetched and null-checked on every click; a click arriving before
                // it is assigned ends in the exception below rather than a silent skip.
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    // Keys must match those used wherever these settings are read back; renaming
                    // one loses the stored value.
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAutoAmt, fragmentActivity, "_auto_check_amt");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // If the helper returns instead of throwing, throw null raises a
                    // NullPointerException, so no branch falls through to the next case.
                    throw null;
                }
            }
            // Cases 16 down to 12 repeat the pattern of case 17 with a different checkbox and key.
            case 16: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAutoAirbag, fragmentActivity, "_auto_check_airbag");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 15: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAutoClimat, fragmentActivity, "_auto_check_climat");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAutoAbs, fragmentActivity, "_auto_check_abs");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 13: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAutoEcu, fragmentActivity, "_auto_check_ecu");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 12: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxShowCheck, fragmentActivity, "_check_on");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 11: {
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // isChecked already shows the new state, since a CompoundButton toggles before its
                // click listener runs; the static flag takes that state in memory before the
                // preference is written, and its name differs from the checkbox's, so search by
                // both when changing either.
                MainService.inverted = settingsBinding.checkBoxOnlineDiag.isChecked();
                fragmentActivity = errorSettingFragment.activity;
                // The binding is read and checked a second time, since the first read served only
                // the static flag.
                SettingsBinding2 settingsBindingAgain = errorSettingFragment.binding;
                if (settingsBindingAgain != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBindingAgain.checkBoxOnlineDiag, fragmentActivity, "_use_online_diag");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 10: {
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same order as case 11: the hide checkbox feeds MainService.isSpeaking first,
                // then its own preference key.
                MainService.isSpeaking = settingsBinding.checkBoxHide.isChecked();
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBindingAgain = errorSettingFragment.binding;
                if (settingsBindingAgain != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBindingAgain.checkBoxHide, fragmentActivity, "_hide_find_error");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 9: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    // Key _show_finding_error is distinct from _hide_find_error in case 10; the
                    // two settings are stored independently.
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxShowFindError, fragmentActivity, "_show_finding_error");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Cases 8 down to 4 use the checkbox field name itself as the preference key.
            case 8: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAuto706, fragmentActivity, "checkBoxAuto706");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 7: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAuto74E, fragmentActivity, "checkBoxAuto74E");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 6: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAuto743, fragmentActivity, "checkBoxAuto743");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 5: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAuto745, fragmentActivity, "checkBoxAuto745");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 4: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAuto7CA, fragmentActivity, "checkBoxAuto7CA");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                fragmentActivity = errorSettingFragment.activity;
                // This key is read from a string resource, so it follows whatever text that
                // resource resolves to in the current locale; the same resource must be used to
                // read it back.
                String title = ResourceUtils.getString(errorSettingFragment.activity, R.string.setting647);
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxIgnorNGAutoStart, fragmentActivity, title);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 2 skips saveCheckBoxQuiet: after copying the checkbox into the static flag,
                // it stores that flag as a boolean under a Cyrillic-text key.
                MainService.isCalibrated = settingsBinding.checkBoxOnlineDiagIgnor.isChecked();
                fragmentActivity = errorSettingFragment.activity;
                // Writing MainService.isCalibrated, not the checkbox, keeps the stored value and
                // the in-memory flag identical.
                PreferenceStore.putBooleanPreference(fragmentActivity, "Игнорировать диагностику при кондиционере", MainService.isCalibrated);
                return;
            }
            case 1: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxShowError, fragmentActivity, "_show_error");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 0: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    // Mode 0 also uses a Cyrillic phrase as its key, so any reader must use
                    // exactly the same text.
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxRepeatCheck, fragmentActivity, "Повторная проверка ошибок");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                fragmentActivity = errorSettingFragment.activity;
                SettingsBinding2 settingsBinding = errorSettingFragment.binding;
                if (settingsBinding != null) {
                    // Reached by mode values outside 0 to 17, so a misnumbered listener writes
                    // this setting without any warning.
                    ViewHelpers.saveCheckBoxQuiet(settingsBinding.checkBoxAutoEur, fragmentActivity, "_auto_check_eur");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
