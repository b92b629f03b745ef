/*
 * Handles clicks on the fuel settings screen. Each listener instance carries a kind byte, and
 * onClick switches on it to act on widgets of the owning FuelSettingsFragment. Radio-button kinds
 * update the static main and alternative fuel labels held on MainService, keep the two radio
 * groups consistent by hiding or showing one and moving a check off a conflicting choice, and then
 * save both labels to PreferenceStore. Checkbox kinds copy a checkbox state into preferences, and
 * some also set a static MainService flag. One kind restores a settings backup, and the
 * alternative-fuel toggle also keeps a mileage baseline.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.io.IOException;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class FuelTypeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 15 have their own cases, and any other value
     * takes the default branch, which picks propane as the alternative fuel.
     */
    public final byte kind;
    public final FuelSettingsFragment owner;

    public FuelTypeClickListener(FuelSettingsFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
	public final void onClick(View view) {
        byte kind = this.kind;
        FuelSettingsFragment owner = this.owner;
        switch (kind) {
            // Methane is chosen as the alternative fuel, so the alt grade group is hidden. If
            // methane was also checked as the main fuel, the main fuel drops back to petrol AI95
            // so both do not end up methane.
            case 0:
                MainService.fuelLabel = "Метан";
                owner.altFuelRadioGroup.setVisibility(View.GONE);
                if (owner.radioMetan.isChecked()) {
                    owner.radioBenzin.setChecked(true);
                    owner.radioAi95.setChecked(true);
                    owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.unitLabelA = "АИ95";
                }
                // Both labels are written on each radio path, even when neither was reassigned, so
                // the stored pair matches the static fields after the click.
                PreferenceStore.put(owner.activity, "_type_fuel_main", MainService.unitLabelA);
                PreferenceStore.put(owner.activity, "_type_fuel_alt", MainService.fuelLabel);
                return;
            case 1:
                // Kinds 1 to 4 and 6 hand the checkbox and key to ViewHelpers. Kinds 5, 7, 8 and
                // 10 instead set a MainService flag themselves before storing the checked state.
                ViewHelpers.saveCheckBoxQuiet(owner.showPressureMetanCheckBox, owner.activity, "Показывать давление метана");
                return;
            case 2:
                ViewHelpers.saveCheckBoxQuiet(owner.altAverageOnMonthCheckBox, owner.activity, "alt_average_on_month");
                return;
            case 3:
                ViewHelpers.saveCheckBoxQuiet(owner.showGasolineTripCheckBox, owner.activity, "checkBox_show_gasoline_current_trip");
                return;
            case 4:
                ViewHelpers.saveCheckBoxQuiet(owner.mainAverageOnMonthCheckBox, owner.activity, "main_average_on_month");
                return;
            case 5:
                boolean isChecked = owner.mainAverageCheckBox.isChecked();
                MainService.mainAverageFromDashboard = isChecked;
                PreferenceStore.put(owner.activity, "_main_average_from_dashboard", isChecked);
                return;
            case 6:
                ViewHelpers.saveCheckBoxQuiet(owner.corrKoefCheckBox, owner.activity, "_koef_alt_2_main");
                return;
            case 7:
                boolean m2 = owner.soundSwitchingCheckBox.isChecked();
                MainService.isCalibrating2 = m2;
                PreferenceStore.put(owner.activity, "_sound_switching_alt", m2);
                return;
            case 8:
                boolean m22 = owner.verifyLevelGasolineCheckBox.isChecked();
                MainService.isHeadingLocked = m22;
                PreferenceStore.put(owner.activity, "_verify_level_gasoline", m22);
                return;
            case 9:
                // The checkbox turns alternative fuel use on or off.
                boolean m23 = owner.altCheckBox.isChecked();
                MainService.fuelMode = m23;
                PreferenceStore.put(owner.activity, "_use_fuel_alt", m23);
                // Switching alternative fuel off stores the current value of the first
                // weatherItems Setting as the switch-off point. It also forces the main fuel back
                // to petrol and re-checks the grade radio that matches unitLabelA.
                if (!MainService.fuelMode) {
                    PreferenceStore.put(owner.activity, "disabling_usage_alt_fuel", ((Setting) VestaXR.weatherItems.get(0)).value);
                    owner.radioBenzin.setChecked(true);
                    owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                    // Only AI92, AI95, AI98 and AI100 are matched. Any other label leaves the
                    // grade radios as they were.
                    if (MainService.unitLabelA.equals("АИ92")) {
                        owner.radioAi92.setChecked(true);
                    }
                    if (MainService.unitLabelA.equals("АИ95")) {
                        owner.radioAi95.setChecked(true);
                    }
                    if (MainService.unitLabelA.equals("АИ98")) {
                        owner.radioAi98.setChecked(true);
                    }
                    if (MainService.unitLabelA.equals("АИ100")) {
                        owner.radioAi100.setChecked(true);
                    }
                } else {
                    // Switching back on stores the distance since the switch-off point. Example: a
                    // current value of 12500 with a saved 12000 stores 500. If no point was ever
                    // saved, the default equals the current value, so 0 is stored.
                    float preference = ((Setting) VestaXR.weatherItems.get(0)).value - PreferenceStore.getFloat(owner.activity, "disabling_usage_alt_fuel", ((Setting) VestaXR.weatherItems.get(0)).value).floatValue();
                    PreferenceStore.put(owner.activity, "mileage_without_gas", preference);
                    return;
                }
                return;
            case 10:
                boolean m24 = owner.switchToGasolineZeroCheckBox.isChecked();
                MainService.autoSwitchOn = m24;
                PreferenceStore.put(owner.activity, "_switch_gaz_to_gazoline_zero", m24);
                return;
            case 11:
                // Restores the fuel_XR backup using the setting641 string. An IOException from the
                // restore is caught and ignored.
                try {
                    // Keeps the IOException handler valid for the call below
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context = owner.activity;
                    PreferenceStore.restoreBackup(context, "fuel_XR", context.getString(R.string.setting641), true);
                    return;
                } catch (IOException iOException) {
                    return;
                }
            case 12:
                // Petrol AI95 is chosen as the main fuel, so the grade group is shown. If petrol
                // was also the alternative, the alternative switches to propane and its grade
                // group is hidden.
                MainService.unitLabelA = "АИ95";
                owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                if (owner.radioTankAltBenzin.isChecked()) {
                    owner.radioTankAltPropan.setChecked(true);
                    owner.altFuelRadioGroup.setVisibility(View.GONE);
                    MainService.fuelLabel = "Пропан";
                }
                PreferenceStore.put(owner.activity, "_type_fuel_main", MainService.unitLabelA);
                PreferenceStore.put(owner.activity, "_type_fuel_alt", MainService.fuelLabel);
                return;
            case 13:
                // Propane is chosen as the main fuel. If propane was also the alternative, the
                // alternative moves to petrol AI95 and its grade group is shown, so main and
                // alternative differ.
                MainService.unitLabelA = "Пропан";
                if (owner.radioTankAltPropan.isChecked()) {
                    owner.radioTankAltBenzin.setChecked(true);
                    owner.radioAi95Alt.setChecked(true);
                    owner.altFuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.fuelLabel = "АИ95";
                }
                PreferenceStore.put(owner.activity, "_type_fuel_main", MainService.unitLabelA);
                PreferenceStore.put(owner.activity, "_type_fuel_alt", MainService.fuelLabel);
                return;
            case 14:
                // Same as the propane case but for methane, checked against the alternative
                // methane radio.
                MainService.unitLabelA = "Метан";
                if (owner.radioTankAltMetan.isChecked()) {
                    owner.radioTankAltBenzin.setChecked(true);
                    owner.radioAi95Alt.setChecked(true);
                    owner.altFuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.fuelLabel = "АИ95";
                }
                PreferenceStore.put(owner.activity, "_type_fuel_main", MainService.unitLabelA);
                PreferenceStore.put(owner.activity, "_type_fuel_alt", MainService.fuelLabel);
                return;
            case 15:
                // Petrol AI95 is chosen as the alternative, so its grade group is shown. If the
                // main fuel was petrol too, the main fuel becomes propane.
                MainService.fuelLabel = "АИ95";
                owner.altFuelRadioGroup.setVisibility(View.VISIBLE);
                if (owner.radioBenzin.isChecked()) {
                    owner.radioPropan.setChecked(true);
                    MainService.unitLabelA = "Пропан";
                }
                PreferenceStore.put(owner.activity, "_type_fuel_main", MainService.unitLabelA);
                PreferenceStore.put(owner.activity, "_type_fuel_alt", MainService.fuelLabel);
                return;
            default:
                // Propane is chosen as the alternative; this mirrors case 0. If propane was also
                // the main fuel, the main fuel falls back to petrol AI95 and its grade group is
                // shown.
                MainService.fuelLabel = "Пропан";
                owner.altFuelRadioGroup.setVisibility(View.GONE);
                if (owner.radioPropan.isChecked()) {
                    owner.radioBenzin.setChecked(true);
                    owner.radioAi95.setChecked(true);
                    owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.unitLabelA = "АИ95";
                }
                PreferenceStore.put(owner.activity, "_type_fuel_main", MainService.unitLabelA);
                PreferenceStore.put(owner.activity, "_type_fuel_alt", MainService.fuelLabel);
                return;
        }
    }
}
