package unnamed;

import android.content.Context;
import android.view.View;

import java.io.IOException;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Handles taps on the fuel settings screen, with one action per kind. The radio kinds (0 and 12
 * upward) stop the main and alternate fuel from naming the same fuel, and afterwards they always
 * store both type keys.
 */
public final class FuelTypeClickListener implements View.OnClickListener {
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
            case 0:
                // The alternate fuel becomes Метан. If Метан is also checked as the main fuel, the
                // main fuel moves to Бензин АИ95.
                MainService.fuelUnit = "Метан";
                owner.altFuelRadioGroup.setVisibility(View.GONE);
                if (owner.radioMetan.isChecked()) {
                    owner.radioBenzin.setChecked(true);
                    owner.radioAi95.setChecked(true);
                    owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.gasolinePriceKey = "АИ95";
                }
                Prefs.put(owner.activity, "_type_fuel_main", MainService.gasolinePriceKey);
                Prefs.put(owner.activity, "_type_fuel_alt", MainService.fuelUnit);
                return;
            case 1:
                InputUtils.saveChecked(owner.showPressureMetanCheckBox, owner.activity, "Показывать давление метана");
                return;
            case 2:
                InputUtils.saveChecked(owner.altAverageOnMonthCheckBox, owner.activity, "alt_average_on_month");
                return;
            case 3:
                InputUtils.saveChecked(owner.showGasolineTripCheckBox, owner.activity, "checkBox_show_gasoline_current_trip");
                return;
            case 4:
                InputUtils.saveChecked(owner.mainAverageOnMonthCheckBox, owner.activity, "main_average_on_month");
                return;
            case 5:
                // The static flag and the stored value come from the same read, so the two agree.
                boolean isChecked = owner.mainAverageCheckBox.isChecked();
                MainService.mainAverageFromDashboard = isChecked;
                Prefs.put(owner.activity, "_main_average_from_dashboard", isChecked);
                return;
            case 6:
                InputUtils.saveChecked(owner.corrKoefCheckBox, owner.activity, "_koef_alt_2_main");
                return;
            case 7:
                boolean m2 = owner.soundSwitchingCheckBox.isChecked();
                MainService.isCalibrating2 = m2;
                Prefs.put(owner.activity, "_sound_switching_alt", m2);
                return;
            case 8:
                boolean m22 = owner.verifyLevelGasolineCheckBox.isChecked();
                MainService.isHeadingLocked = m22;
                Prefs.put(owner.activity, "_verify_level_gasoline", m22);
                return;
            case 9:
                boolean m23 = owner.altCheckBox.isChecked();
                MainService.hasModeOverride = m23;
                Prefs.put(owner.activity, "_use_fuel_alt", m23);
                if (!MainService.hasModeOverride) {
                    // On disabling, this records the first weather item's value so that
                    // re-enabling can store the difference.
                    Prefs.put(owner.activity, "disabling_usage_alt_fuel", ((Setting) VestaXR.weatherItems.get(0)).value);
                    owner.radioBenzin.setChecked(true);
                    owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                    // At most one grade matches. When the key is Пропан or Метан, no grade button
                    // is checked.
                    if (MainService.gasolinePriceKey.equals("АИ92")) {
                        owner.radioAi92.setChecked(true);
                    }
                    if (MainService.gasolinePriceKey.equals("АИ95")) {
                        owner.radioAi95.setChecked(true);
                    }
                    if (MainService.gasolinePriceKey.equals("АИ98")) {
                        owner.radioAi98.setChecked(true);
                    }
                    if (MainService.gasolinePriceKey.equals("АИ100")) {
                        owner.radioAi100.setChecked(true);
                    }
                } else {
                    // Stores the change since disabling. For example, 12500 recorded and 12730 now
                    // stores 230. With nothing recorded, the default is the current value, so 0 is
                    // stored.
                    float preference = ((Setting) VestaXR.weatherItems.get(0)).value - Prefs.getFloat(owner.activity, "disabling_usage_alt_fuel", ((Setting) VestaXR.weatherItems.get(0)).value).floatValue();
                    Prefs.put(owner.activity, "mileage_without_gas", preference);
                    return;
                }
                return;
            case 10:
                boolean m24 = owner.switchToGasolineZeroCheckBox.isChecked();
                MainService.autoSwitchOn = m24;
                Prefs.put(owner.activity, "_switch_gaz_to_gazoline_zero", m24);
                return;
            case 11:
                try {
                    // Keeps the IOException handler valid for the call below
                    if (false) {
                        throw (IOException) null;
                    }
                    Context context = owner.activity;
                    Prefs.restoreDefaults(context, "fuel_XR", context.getString(R.string.setting641), true);
                    return;
                } catch (IOException iOException) {
                    return;
                }
            case 12:
                MainService.gasolinePriceKey = "АИ95";
                owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                // An alternate of Бензин would repeat the main fuel, so the alternate moves to
                // Пропан.
                if (owner.radioTankAltBenzin.isChecked()) {
                    owner.radioTankAltPropan.setChecked(true);
                    owner.altFuelRadioGroup.setVisibility(View.GONE);
                    MainService.fuelUnit = "Пропан";
                }
                Prefs.put(owner.activity, "_type_fuel_main", MainService.gasolinePriceKey);
                Prefs.put(owner.activity, "_type_fuel_alt", MainService.fuelUnit);
                return;
            case 13:
                MainService.gasolinePriceKey = "Пропан";
                // An alternate of Пропан would repeat the main fuel, so the alternate becomes
                // Бензин АИ95.
                if (owner.radioTankAltPropan.isChecked()) {
                    owner.radioTankAltBenzin.setChecked(true);
                    owner.radioAi95Alt.setChecked(true);
                    owner.altFuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.fuelUnit = "АИ95";
                }
                Prefs.put(owner.activity, "_type_fuel_main", MainService.gasolinePriceKey);
                Prefs.put(owner.activity, "_type_fuel_alt", MainService.fuelUnit);
                return;
            case 14:
                MainService.gasolinePriceKey = "Метан";
                // An alternate of Метан would repeat the main fuel, so the alternate becomes
                // Бензин АИ95.
                if (owner.radioTankAltMetan.isChecked()) {
                    owner.radioTankAltBenzin.setChecked(true);
                    owner.radioAi95Alt.setChecked(true);
                    owner.altFuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.fuelUnit = "АИ95";
                }
                Prefs.put(owner.activity, "_type_fuel_main", MainService.gasolinePriceKey);
                Prefs.put(owner.activity, "_type_fuel_alt", MainService.fuelUnit);
                return;
            case 15:
                MainService.fuelUnit = "АИ95";
                owner.altFuelRadioGroup.setVisibility(View.VISIBLE);
                // A main fuel of Бензин would repeat the alternate, so the main fuel moves to
                // Пропан.
                if (owner.radioBenzin.isChecked()) {
                    owner.radioPropan.setChecked(true);
                    MainService.gasolinePriceKey = "Пропан";
                }
                Prefs.put(owner.activity, "_type_fuel_main", MainService.gasolinePriceKey);
                Prefs.put(owner.activity, "_type_fuel_alt", MainService.fuelUnit);
                return;
            default:
                MainService.fuelUnit = "Пропан";
                owner.altFuelRadioGroup.setVisibility(View.GONE);
                // A main fuel of Пропан would repeat the alternate, so the main fuel becomes
                // Бензин АИ95.
                if (owner.radioPropan.isChecked()) {
                    owner.radioBenzin.setChecked(true);
                    owner.radioAi95.setChecked(true);
                    owner.fuelRadioGroup.setVisibility(View.VISIBLE);
                    MainService.gasolinePriceKey = "АИ95";
                }
                Prefs.put(owner.activity, "_type_fuel_main", MainService.gasolinePriceKey);
                Prefs.put(owner.activity, "_type_fuel_alt", MainService.fuelUnit);
                return;
        }
    }
}
