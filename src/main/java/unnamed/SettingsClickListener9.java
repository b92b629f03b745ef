/*
 * Click handler that copies one checkbox of DisplaySettingsFragment5 into stored settings through
 * ViewHelpers.saveCheckBox, using the fragment's activity. Cases 8 and 9 also stop the two colour
 * checkboxes from both being checked: checking one unchecks the other and saves that one before
 * saving itself.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * One listener type serves many checkboxes. typeIndex picks the checkbox and the preference key it
 * is saved under: 0 to 14 have their own case, and any other value saves checkBoxShowTempMMC.
 */
public final class SettingsClickListener9 implements android.view.View.OnClickListener {
    /**
     * Fixed at construction, so an instance always saves the same checkbox under the same key.
     */
    public final byte typeIndex;
    /**
     * Read at click time, so the checkbox fields and activity must be set on the fragment before
     * the first click.
     */
    public final DisplaySettingsFragment5 fragment;

    public SettingsClickListener9(DisplaySettingsFragment5 fragment, byte typeIndex) {
        this.typeIndex = typeIndex;
        this.fragment = fragment;
    }

    public final void onClick(android.view.View view) {
        switch (this.typeIndex) {
            case 0: {
                FragmentActivity activity = this.fragment.activity;
                // getClass() throws NullPointerException if the fragment has no activity, so
                // nothing is saved in that case; every case repeats this check.
                activity.getClass();
                // The key string is passed exactly as written, so any change in its spelling makes
                // it a different key for saveCheckBox.
                ViewHelpers.saveCheckBox(this.fragment.checkBoxColorIcon, activity, "Цветные иконки Соколов");
                break;
            }
            case 1: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxShowPanelSpeed, activity, "checkBox_show_panel_speed соколов пип");
                break;
            }
            case 2: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxInversionFrame, activity, "Цветовая инверсия рамки карты Соколов");
                break;
            }
            case 3: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxShowTempInAir, activity, "Показывать температуру воздуха на впуске Соколов");
                break;
            }
            case 4: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                // Each case's key literal is distinct within this class; only cases 8 and 9 write
                // the same two keys.
                ViewHelpers.saveCheckBox(this.fragment.checkBoxShowAverageNow, activity, "_show_average_now_sokolov");
                break;
            }
            case 5: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxPersistHasPip, activity, "checkBox_persist_syu_launcher_haspip");
                break;
            }
            case 6: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxPersistLauncherPackagename, activity, "checkBox_persist_launcher_packagename");
                break;
            }
            case 7: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkbox_sys_lsec_force_pip, activity, "checkBox_sys_lsec_force_pip");
                break;
            }
            case 8: {
                // Checking the white option forces the auto-change option off and saves it first;
                // unchecking white leaves the auto-change option as it is.
                if (this.fragment.checkBoxUseWhite.isChecked()) {
                    this.fragment.checkBoxUseAutochangeColor.setChecked(false);
                    FragmentActivity activity = this.fragment.activity;
                    activity.getClass();
                    ViewHelpers.saveCheckBox(this.fragment.checkBoxUseAutochangeColor, activity, "use_autochange_color_sokolov");
                }
                // The clicked checkbox is saved in both branches, after any change to its partner.
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxUseWhite, activity, "_use_white_sokolov");
                break;
            }
            case 9: {
                // Mirror of case 8: checking auto-change forces white off and saves it before
                // saving auto-change.
                if (this.fragment.checkBoxUseAutochangeColor.isChecked()) {
                    this.fragment.checkBoxUseWhite.setChecked(false);
                    FragmentActivity activity = this.fragment.activity;
                    activity.getClass();
                    ViewHelpers.saveCheckBox(this.fragment.checkBoxUseWhite, activity, "_use_white_sokolov");
                }
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxUseAutochangeColor, activity, "use_autochange_color_sokolov");
                break;
            }
            case 10: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                // Case 10 saves only its own checkbox and does not touch the colour pair.
                ViewHelpers.saveCheckBox(this.fragment.checkBoxUseAutozoom, activity, "use_autozoom_grigoriev");
                break;
            }
            case 11: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                // Cases 11 to 13 save three separate checkboxes under separate keys; clicking one
                // does not change the others.
                ViewHelpers.saveCheckBox(this.fragment.checkBoxAvoidPoorConditions, activity, "Избегать плохих дорог");
                break;
            }
            case 12: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxAvoidTolls, activity, "Избегать платных дорог");
                break;
            }
            case 13: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxAvoidUnpaved, activity, "Избегать грунтовые дороги");
                break;
            }
            case 14: {
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxUseSoundNavi, activity, "Использовать звуки навигатора");
                break;
            }
            default: {
                // Negative typeIndex values land here as well, since the field is a signed byte.
                FragmentActivity activity = this.fragment.activity;
                activity.getClass();
                ViewHelpers.saveCheckBox(this.fragment.checkBoxShowTempMMC, activity, "Показывать температуру ММС Соколов");
                break;
            }
        }
    }
}
