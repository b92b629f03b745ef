/*
 * Handles clicks on the launcher settings screen of DisplaySettingsFragment4; the classId byte
 * fixed at construction selects one of sixteen branches, each tied to one control. Most branches
 * read the fragment's activity and binding and pass a checkbox with its preference key to
 * ViewHelpers.saveCheckBoxQuiet. A few first copy the checkbox state into static fields, toggle
 * view visibility, or reset stored app slots. The binding is read fresh from the fragment on each
 * use, and a null binding is handed to Intrinsics.throwUninitializedPropertyAccessException
 * followed by throw null, so it never reaches a save.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.WeatherPack;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class MainSettingsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 0 to 14 have their own case and every other value falls
     * to the default, which saves the dark screensaver checkbox.
     */
    public final byte $r8$classId;
    /**
     * The fragment whose activity and binding every branch reads at click time; it must be
     * non-null for any click.
     */
    public final DisplaySettingsFragment4 this$0;

    public MainSettingsClickListener(DisplaySettingsFragment4 displayF4, byte classId) {
        this.$r8$classId = classId;
        this.this$0 = displayF4;
    }

    /**
     * Each click runs exactly one branch, and none falls through into the next case, because every
     * branch ends in return, break or a throw.
     */
    @Override
    public final void onClick(View view) {
        int slot;
        switch ($r8$classId) {
            case 0:
                // getClass() on a null activity throws NullPointerException, so a missing activity
                // fails before the binding is checked or anything is saved.
                FragmentActivity actm = this.this$0.activity;
                actm.getClass();
                DisplaySettingsFragment4 set4 = this.this$0;
                // The preference key comes from a string resource here rather than a literal, so
                // changing that resource text changes the key the checkbox is saved under.
                String string = ResourceUtils.getStringResource(set4.activity, R.string.setting549);
                FragmentSettingLauncherBinding binding = this.this$0.binding;
                // After the helper call, throw null makes sure a null binding never reaches
                // saveCheckBoxQuiet.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(binding.clearGpsCheckBox, actm, string);
                return;
            case 1:
                FragmentActivity activities = this.this$0.activity;
                activities.getClass();
                FragmentSettingLauncherBinding binding0 = this.this$0.binding;
                if (binding0 != null) {
                    // Case 1 uses a literal key, unlike cases 0, 2, 3 and 7, which look theirs up
                    // from string resources.
                    String prefKey = "checkBoxNotShowFantomScreen";
                    ViewHelpers.saveCheckBoxQuiet(binding0.notShowFantomScreenCheckBox, activities, prefKey);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                FragmentActivity activity = this.this$0.activity;
                activity.getClass();
                DisplaySettingsFragment4 settingsFragment41 = this.this$0;
                String string2 = ResourceUtils.getStringResource(settingsFragment41.activity, R.string.setting857);
                FragmentSettingLauncherBinding binding3 = this.this$0.binding;
                if (binding3 != null) {
                    ViewHelpers.saveCheckBoxQuiet(binding3.startBootFormCheckBox, activity, string2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                FragmentActivity actm0 = this.this$0.activity;
                actm0.getClass();
                DisplaySettingsFragment4 set41 = this.this$0;
                String string0 = ResourceUtils.getStringResource(set41.activity, R.string.setting900);
                FragmentSettingLauncherBinding binding2 = this.this$0.binding;
                if (binding2 != null) {
                    ViewHelpers.saveCheckBoxQuiet(binding2.autoHomeCheckBox, actm0, string0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                // Clear the stored app slots 1..8, then reload and refresh the controls
                slot = 1;
                while (true) {
                    if (slot >= 9) {
                        FragmentActivity activits = this.this$0.activity;
                        activits.getClass();
                        // Because the reload comes only after all eight writes, loadAppPackages
                        // and refreshAppButtons see every slot already set to ":::".
                        PreferenceStore.loadAppPackages(activits);
                        DisplaySettingsFragment4 set25 = this.this$0;
                        set25.refreshAppButtons();
                        SpeedCameraHelper companion = MainService.lock;
                        FragmentActivity resetActivity = this.this$0.activity;
                        resetActivity.getClass();
                        // getClass() on MainService.lock checks that it is non-null, even though
                        // showNotification is then called statically.
                        companion.getClass();
                        SpeedCameraHelper.showNotification(true, resetActivity, "Сброшено", R.drawable.yes64);
                        break;
                    }
                    else {
                        FragmentActivity actm2 = this.this$0.activity;
                        actm2.getClass();
                        // Each slot is overwritten with ":::" under a key built from the slot
                        // number, for example "app_3_package2025" for slot 3.
                        PreferenceStore.putPreference(actm2, "app_" + slot + "_package2025", ":::");
                        ++slot;
                    }
                }
                break;
            case 5:
                // Without broadcastEnabled, the night checkbox is disabled, and both the static
                // flag and the stored "_night_mode" value are forced to false, whatever the box
                // shows.
                if (!MainService.broadcastEnabled) {
                    FragmentSettingLauncherBinding bi0 = this.this$0.binding;
                    if (bi0 != null) {
                        // A disabled checkbox no longer responds to clicks.
                        bi0.nightCheckBox.setEnabled(false);
                        WeatherPack.автоИзменениеЯркостиЭкрана = false;
                        FragmentActivity activitez = this.this$0.activity;
                        activitez.getClass();
                        String ns = "_night_mode";
                        boolean bo = false;
                        // false is stored as a boolean, the same type the other branch stores, so
                        // "_night_mode" always holds a boolean.
                        PreferenceStore.putPreference(activitez, ns, bo);
                        return;

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // With broadcastEnabled, the checkbox state becomes both the static flag and
                    // the stored "_night_mode" value, so the two stay equal.
                    FragmentSettingLauncherBinding bind1 = this.this$0.binding;
                    if (bind1 != null) {
                        // A CheckBox has already toggled when its click listener runs, so
                        // isChecked gives the state the user just chose.
                        WeatherPack.автоИзменениеЯркостиЭкрана = bind1.nightCheckBox.isChecked();
                        FragmentActivity activit = this.this$0.activity;
                        activit.getClass();
                        PreferenceStore.putPreference(activit, "_night_mode", WeatherPack.автоИзменениеЯркостиЭкрана);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 6:
                SpeedCameraHelper navCompanion = MainService.lock;
                FragmentSettingLauncherBinding modbin = this.this$0.binding;
                if (modbin != null) {
                    // MainService.isBatteryLow takes the layout checkbox state before that same
                    // state is saved under "_show_nav_layout".
                    MainService.isBatteryLow = modbin.showYandexLayoutCheckBox.isChecked();
                    FragmentActivity actmz = this.this$0.activity;
                    actmz.getClass();
                    // The binding is read again instead of reusing modbin; both reads come from
                    // the same fragment field and are null-checked separately.
                    FragmentSettingLauncherBinding modBinding0 = this.this$0.binding;
                    if (modBinding0 != null) {
                        ViewHelpers.saveCheckBoxQuiet(modBinding0.showYandexLayoutCheckBox, actmz, "_show_nav_layout");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                FragmentSettingLauncherBinding mobi1nd = this.this$0.binding;
                if (mobi1nd != null) {
                    // VestaXR.appVisible mirrors screenOrientation1CheckBox: checked shows
                    // verticalRadioGroup and hides horizontalRadioGroup, unchecked does the
                    // reverse, so exactly one group is visible afterwards.
                    VestaXR.appVisible = mobi1nd.screenOrientation1CheckBox.isChecked();
                    if (VestaXR.appVisible) {
                        FragmentSettingLauncherBinding mbin0 = this.this$0.binding;
                        if (mbin0 != null) {
                            mbin0.verticalRadioGroup.setVisibility(View.VISIBLE);
                            FragmentSettingLauncherBinding modBi3nd = this.this$0.binding;
                            if (modBi3nd != null) {
                                modBi3nd.horizontalRadioGroup.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        FragmentSettingLauncherBinding modeBi5nd = this.this$0.binding;
                        if (modeBi5nd != null) {
                            modeBi5nd.horizontalRadioGroup.setVisibility(View.VISIBLE);
                            FragmentSettingLauncherBinding mod6iBind = this.this$0.binding;
                            if (mod6iBind != null) {
                                mod6iBind.verticalRadioGroup.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The orientation checkbox is saved only after the radio groups are switched,
                    // under the key from setting706.
                    FragmentActivity actgf = this.this$0.activity;
                    actgf.getClass();
                    DisplaySettingsFragment4 settingsFragm01 = this.this$0;
                    String string211 = ResourceUtils.getStringResource(settingsFragm01.activity, R.string.setting706);
                    FragmentSettingLauncherBinding modB4nd = this.this$0.binding;
                    if (modB4nd != null) {
                        ViewHelpers.saveCheckBoxQuiet(modB4nd.screenOrientation1CheckBox, actgf, string211);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 8:
                FragmentActivity actooz = this.this$0.activity;
                actooz.getClass();
                FragmentSettingLauncherBinding modbindmm = this.this$0.binding;
                if (modbindmm != null) {
                    // Cases 8 and 10 save with literal keys that start with an underscore and
                    // change nothing else.
                    ViewHelpers.saveCheckBoxQuiet(modbindmm.deleteStat181CheckBox, actooz, "_delete_stat_181");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 9:
                FragmentActivity nz = this.this$0.activity;
                nz.getClass();
                // Cases 9, 11, 12, 13 and 14 use literal keys written in Cyrillic, and that exact
                // text is the stored key, so editing the literal changes where the value goes.
                String uc = "Аппаратное ускорение";
                FragmentSettingLauncherBinding bibt = this.this$0.binding;
                if (bibt != null) {
                    ViewHelpers.saveCheckBoxQuiet(bibt.useAcceleratedCheckBox, nz, uc);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                FragmentActivity actz = this.this$0.activity;
                actz.getClass();
                FragmentSettingLauncherBinding fgs = this.this$0.binding;
                if (fgs != null) {
                    ViewHelpers.saveCheckBoxQuiet(fgs.showDarkOffDozeCheckBox, actz, "_show_dark_off_doze");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 11:
                FragmentActivity actuz = this.this$0.activity;
                actuz.getClass();
                String uf = "Автовозврат на экран";
                FragmentSettingLauncherBinding froms = this.this$0.binding;
                if (froms != null) {
                    ViewHelpers.saveCheckBoxQuiet(froms.autoReturnFormCheckBox, actuz, uf);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 12:
                FragmentActivity actuzz = this.this$0.activity;
                actuzz.getClass();
                FragmentSettingLauncherBinding fms = this.this$0.binding;
                if (fms != null) {
                    ViewHelpers.saveCheckBoxQuiet(fms.weatherBrightnessCheckBox, actuzz, "Автояркость_от_погоды");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 13:
                SpeedCameraHelper nightCompanion = MainService.lock;
                FragmentSettingLauncherBinding bt0 = this.this$0.binding;
                if (bt0 != null) {
                    // Like case 6, this copies the checkbox state into a MainService static, here
                    // isLocked, before saving it.
                    MainService.isLocked = bt0.nightOnLightCheckBox.isChecked();
                    FragmentActivity actngm = this.this$0.activity;
                    actngm.getClass();
                    FragmentSettingLauncherBinding formBn = this.this$0.binding;
                    if (formBn != null) {
                        ViewHelpers.saveCheckBoxQuiet(formBn.nightOnLightCheckBox, actngm, "Ночной_режим_по_габаритам");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 14:
                FragmentActivity activc = this.this$0.activity;
                activc.getClass();
                String uo = "Показывать изменение скорости круиза";
                FragmentSettingLauncherBinding formBind = this.this$0.binding;
                if (formBind != null) {
                    // Case 14 saves the cruise-speed checkbox under a literal key and changes no
                    // static state.
                    ViewHelpers.saveCheckBoxQuiet(formBind.showCruizeSpeedCheckBox, activc, uo);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The default branch handles any classId other than 0 to 14, not only 15.
                FragmentActivity act = this.this$0.activity;
                act.getClass();
                FragmentSettingLauncherBinding binding1 = this.this$0.binding;
                if (binding1 != null) {
                    String s = "_use_dark_screensaver";
                    ViewHelpers.saveCheckBoxQuiet(binding1.useDarkScreensaverCheckBox, act, s);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
