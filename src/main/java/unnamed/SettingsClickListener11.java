/*
 * Handles checkbox clicks on a settings screen and persists one checkbox state per click through
 * ViewHelpers.saveCheckBoxQuiet. The byte action chosen at construction picks the checkbox and its
 * key: either a literal string or a string resource resolved by ViewHelpers.getStringNonNull. Any
 * value outside 0 to 27 takes the default branch. Each click reads owner.hostActivity and
 * owner.binding afresh, so the fragment must have both set before a click arrives. Cases 5 and 6
 * also clear each other's box, 9 calls saveStringResource twice, 22 writes
 * MainService.cruizeReady, and 26 shows or hides a layout.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class SettingsClickListener11 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. As a byte it can be anything from -128 to 127. Values
     * not matched by cases 0 to 27 run the default branch.
     */
    public final byte action;
    /**
     * Fragment whose binding and hostActivity are read on every click, not cached here. A binding
     * the fragment replaces is therefore seen by later clicks.
     */
    public final SettingsFragment2 owner;

    /**
     * Fixes owner and action for the listener's life, since both fields are final.
     */
    public SettingsClickListener11(SettingsFragment2 owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity lifecycleActivity0;
        switch (this.action) {
            // The key is resolved from the setting744 resource before the binding check, so the
            // lookup runs even when the binding is missing and the case then throws. The value
            // saved is checkBoxShowPanelValue.
            case 0: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                String key = ViewHelpers.getStringNonNull(this.owner.hostActivity, R.string.setting744);
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                // A null binding never reaches the save. Intrinsics.throwUninitializedPropertyAccessException is called, and if it returns, throw
                // null raises a NullPointerException. Every case repeats this check before each
                // binding use.
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowPanelValue, lifecycleActivity0, key);
                break;
            }
            // Saves checkBoxShowPanelMileage under a fixed literal key. Changing that literal
            // changes which entry receives the value.
            case 1: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowPanelMileage, lifecycleActivity0,
                        "checkBoxShowPanelMileage \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxPersistLauncherPackagename under a snake_case literal key. Cases 3 and
            // 4 use the same kind of key.
            case 2: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxPersistLauncherPackagename, lifecycleActivity0,
                        "checkBox_persist_launcher_packagename");
                break;
            }
            // Saves checkBoxSysLsecForcePip and touches no other view.
            case 3: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxSysLsecForcePip, lifecycleActivity0,
                        "checkBox_sys_lsec_force_pip");
                break;
            }
            // Saves checkBoxPersistSyuLauncherHaspip under its snake_case literal.
            case 4: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxPersistSyuLauncherHaspip, lifecycleActivity0,
                        "checkBox_persist_syu_launcher_haspip");
                break;
            }
            // When checkBoxUseWhiteCustom is now checked, checkBoxUseAutochangeColorCustom is
            // unchecked and that cleared state is saved first. The white box's own state is saved
            // after that. The two stored flags are therefore not both true after this click.
            case 5: {
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                if (uIBinding.checkBoxUseWhiteCustom.isChecked()) {
                    FragmentSettingMarsBinding uIBinding2 = this.owner.binding;
                    if (uIBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    // setChecked does not fire click listeners, so case 6 does not run here. The
                    // cleared state has to be saved explicitly just below.
                    uIBinding2.checkBoxUseAutochangeColorCustom.setChecked(false);
                    lifecycleActivity0 = this.owner.hostActivity;
                    lifecycleActivity0.getClass();
                    FragmentSettingMarsBinding uIBinding3 = this.owner.binding;
                    if (uIBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    ViewHelpers.saveCheckBoxQuiet(uIBinding3.checkBoxUseAutochangeColorCustom, lifecycleActivity0,
                            "use_autochange_color \u041c\u0430\u0440\u0441");
                }
                // Runs whether or not the box is checked. Unchecking the white box saves only its
                // own state and leaves the autochange box as it was.
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding4 = this.owner.binding;
                if (uIBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding4.checkBoxUseWhiteCustom, lifecycleActivity0, "_use_white \u041c\u0430\u0440\u0441");
                break;
            }
            // Mirror of case 5 with the roles swapped: checking checkBoxUseAutochangeColorCustom
            // clears and saves checkBoxUseWhiteCustom before saving itself. The key literals match
            // those in case 5 character for character, so both cases write the same two entries.
            case 6: {
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                if (uIBinding.checkBoxUseAutochangeColorCustom.isChecked()) {
                    FragmentSettingMarsBinding uIBinding2 = this.owner.binding;
                    if (uIBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    uIBinding2.checkBoxUseWhiteCustom.setChecked(false);
                    lifecycleActivity0 = this.owner.hostActivity;
                    lifecycleActivity0.getClass();
                    FragmentSettingMarsBinding uIBinding3 = this.owner.binding;
                    if (uIBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    ViewHelpers.saveCheckBoxQuiet(uIBinding3.checkBoxUseWhiteCustom, lifecycleActivity0, "_use_white \u041c\u0430\u0440\u0441");
                }
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding4 = this.owner.binding;
                if (uIBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding4.checkBoxUseAutochangeColorCustom, lifecycleActivity0,
                        "use_autochange_color \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxUseAutozoomCustom under its literal key, with no other effect.
            case 7: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxUseAutozoomCustom, lifecycleActivity0, "use_autozoom \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxAvoidPoorConditions under a key written as Unicode escapes. Several
            // later cases use the same style, and every escape must stay intact for the case to
            // keep writing the same entry.
            case 8: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxAvoidPoorConditions, lifecycleActivity0,
                        "\u0418\u0437\u0431\u0435\u0433\u0430\u0442\u044c \u043f\u043b\u043e\u0445\u0438\u0445 \u0434\u043e\u0440\u043e\u0433");
                break;
            }
            // Both saveStringResource calls run before the binding check, with setting771 and then
            // setting772, the host activity and an empty value. They happen even when the binding
            // is missing and the case throws afterwards. checkBoxModeScreen is then saved under
            // the setting828 resource key.
            case 9: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                ViewHelpers.saveStringResource(this.owner.hostActivity, R.string.setting771, lifecycleActivity0, "");
                FragmentActivity lifecycleActivity4 = this.owner.hostActivity;
                lifecycleActivity4.getClass();
                ViewHelpers.saveStringResource(this.owner.hostActivity, R.string.setting772, lifecycleActivity4, "");
                FragmentActivity lifecycleActivity5 = this.owner.hostActivity;
                lifecycleActivity5.getClass();
                String key = ViewHelpers.getStringNonNull(this.owner.hostActivity, R.string.setting828);
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxModeScreen, lifecycleActivity5, key);
                break;
            }
            // Saves checkBoxAvoidTolls under an escaped literal key.
            case 10: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxAvoidTolls, lifecycleActivity0,
                        "\u0418\u0437\u0431\u0435\u0433\u0430\u0442\u044c \u043f\u043b\u0430\u0442\u043d\u044b\u0445 \u0434\u043e\u0440\u043e\u0433");
                break;
            }
            // Saves checkBoxAvoidUnpaved under an escaped literal key.
            case 11: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxAvoidUnpaved, lifecycleActivity0,
                        "\u0418\u0437\u0431\u0435\u0433\u0430\u0442\u044c \u0433\u0440\u0443\u043d\u0442\u043e\u0432\u044b\u0435 \u0434\u043e\u0440\u043e\u0433\u0438");
                break;
            }
            // Saves checkBoxShowWeather under a literal key that starts with the checkbox's own
            // name.
            case 12: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowWeather, lifecycleActivity0,
                        "checkBoxShowWeather \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxUseSoundNavi under an escaped literal key.
            case 13: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxUseSoundNavi, lifecycleActivity0,
                        "\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u0437\u0432\u0443\u043a\u0438 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440\u0430");
                break;
            }
            // Saves checkBoxShowTempMmc under an escaped literal key.
            case 14: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowTempMmc, lifecycleActivity0,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u041c\u041c\u0421 \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxColorIcon under an escaped literal key.
            case 15: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxColorIcon, lifecycleActivity0,
                        "\u0426\u0432\u0435\u0442\u043d\u044b\u0435 \u0438\u043a\u043e\u043d\u043a\u0438 \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxShowPanelSpeed under a literal key that mixes a snake_case prefix with
            // escaped characters.
            case 16: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowPanelSpeed, lifecycleActivity0,
                        "checkBox_show_panel_speed \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxShowFrame under an escaped literal key.
            case 17: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowFrame, lifecycleActivity0,
                        "\u0411\u043e\u043b\u044c\u0448\u0430\u044f \u0440\u0430\u043c\u043a\u0430 \u043a\u0430\u0440\u0442\u044b \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxShowTempInair under an escaped literal key.
            case 18: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowTempInair, lifecycleActivity0,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0442\u0435\u043c\u043f\u0435\u0440\u0430\u0442\u0443\u0440\u0443 \u0432\u043e\u0437\u0434\u0443\u0445\u0430 \u043d\u0430 \u0432\u043f\u0443\u0441\u043a\u0435 \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxShowAverageNow under a literal key that starts with an underscore.
            case 19: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowAverageNow, lifecycleActivity0,
                        "_show_average_now \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxBackgroundField under a literal key that starts with the checkbox's
            // own name.
            case 20: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxBackgroundField, lifecycleActivity0,
                        "checkBoxBackgroundField \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxShowDate under a literal key that starts with the checkbox's own name.
            case 21: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowDate, lifecycleActivity0,
                        "checkBoxShowDate \u041c\u0430\u0440\u0441");
                break;
            }
            // The static is assigned before the host activity is null-checked.
            // MainService.cruizeReady therefore changes even if the save then throws on a null
            // hostActivity.
            case 22: {
                SpeedCameraHelper classificationResult = MainService.lock;
                FragmentSettingMarsBinding uIBinding7 = this.owner.binding;
                if (uIBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                // Besides saving, this case copies the checkbox state into the static
                // MainService.cruizeReady before the stored value is written.
                MainService.cruizeReady = uIBinding7.checkBoxShowPanelCruize.isChecked();
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding8 = this.owner.binding;
                if (uIBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding8.checkBoxShowPanelCruize, lifecycleActivity0, "checkBoxShowPanelCruize");
                break;
            }
            // Saves checkBoxShowIconCheckEngine under a literal key that starts with the
            // checkbox's own name.
            case 23: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowIconCheckEngine, lifecycleActivity0,
                        "checkBoxShowIconCheckEngine \u041c\u0430\u0440\u0441");
                break;
            }
            // Saves checkBoxStartAppPip under an escaped literal key.
            case 24: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxStartAppPip, lifecycleActivity0,
                        "\u041e\u0442\u043a\u0440\u044b\u0432\u0430\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0432 \u043f\u0438\u043f \u041c\u0430\u0440\u0441");
                break;
            }
            // The key comes from the setting551 resource and is resolved on each click. The value
            // saved is checkBoxUse2Dmap.
            case 25: {
                FragmentActivity lifecycleActivity1 = this.owner.hostActivity;
                lifecycleActivity1.getClass();
                String key = ViewHelpers.getStringNonNull(this.owner.hostActivity, R.string.setting551);
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxUse2Dmap, lifecycleActivity1, key);
                break;
            }
            // Shows linearLayoutRbuttImageAll when checkBoxUseBackgroundImage is checked and sets
            // it to GONE otherwise. GONE also frees the layout's space. The visibility changes
            // before the activity check, so the screen follows the box even if the save then
            // throws. The state is stored under the setting612 resource key.
            case 26: {
                FragmentSettingMarsBinding uIBinding9 = this.owner.binding;
                if (uIBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                if (uIBinding9.checkBoxUseBackgroundImage.isChecked()) {
                    FragmentSettingMarsBinding uIBinding10 = this.owner.binding;
                    if (uIBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    uIBinding10.linearLayoutRbuttImageAll.setVisibility(View.VISIBLE);
                } else {
                    FragmentSettingMarsBinding uIBinding11 = this.owner.binding;
                    if (uIBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                        throw null;
                    }
                    uIBinding11.linearLayoutRbuttImageAll.setVisibility(View.GONE);
                }

                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                String key = ViewHelpers.getStringNonNull(this.owner.hostActivity, R.string.setting612);
                FragmentSettingMarsBinding uIBinding12 = this.owner.binding;
                if (uIBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding12.checkBoxUseBackgroundImage, lifecycleActivity0, key);
                break;
            }
            // Saves checkBoxShowButtonMusic under an escaped literal key.
            case 27: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowButtonMusic, lifecycleActivity0,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u043a\u043d\u043e\u043f\u043a\u0438 \u043c\u0443\u0437\u044b\u043a\u0438 \u041c\u0430\u0440\u0441");
                break;
            }
            // Any action not listed, including 28 and negative bytes, saves checkBoxShowIconMedia.
            // An unknown code therefore saves this box without any error.
            default: {
                lifecycleActivity0 = this.owner.hostActivity;
                lifecycleActivity0.getClass();
                FragmentSettingMarsBinding uIBinding = this.owner.binding;
                if (uIBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(uIBinding.checkBoxShowIconMedia, lifecycleActivity0,
                        "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438\u043a\u043e\u043d\u043a\u0443 \u043c\u0435\u0434\u0438\u0430\u043f\u043b\u0435\u0435\u0440\u0430");
            }
        }
    }
}
