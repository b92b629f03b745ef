/*
 * Watches one numeric field of a FuelSettingsFragment, chosen by kind, and after each edit parses
 * its text, writes the result to a static field of MainService or to a Setting in
 * VestaXR.weatherItems, and persists it through PreferenceStore.putPreference. Empty or unparsable
 * text falls back to a fixed default, and kinds 2, 3 and 4 also replace values outside an allowed
 * range. Only afterTextChanged does work; the before and during callbacks return without acting.
 * Since the targets are static, all watchers of one kind write to the same place.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

public final class SettingsTextWatcher implements TextWatcher {

    /**
     * Selects the field: 0 tankVolumeEdit, 1 tankVolumeAltEdit, 2 tempResetEdit, 3
     * countIterationEdit, 4 correctionExpenseEdit, 5 tankResidue, 6 tankResidueAlt, and any other
     * value correctionFactor.
     */
    public final byte kind;
    public final FuelSettingsFragment holder;

    public SettingsTextWatcher(FuelSettingsFragment holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }


    private final void beforeMainTankVolumeChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void beforeAltTankVolumeChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void beforeFuelSwitchTemperatureChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void beforeIterationCountChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void beforeExpenseCorrectionChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void beforeMainTankReserveChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void beforeAltTankReserveChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void beforeCorrectionFactorChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onMainTankVolumeChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onAltTankVolumeChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onFuelSwitchTemperatureChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onIterationCountChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onExpenseCorrectionChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onMainTankReserveChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onAltTankReserveChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    private final void onCorrectionFactorChanged(int i, int i2, int i3, CharSequence charSequence) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int unity;

        switch (kind) {
            case 0:
                // Text from tankVolumeEdit goes to MainService.maxRpmValue, or 55 when empty or
                // unparsable, and that same value is stored under the main-tank volume key; no
                // range is checked.
                FuelSettingsFragment fragment = holder;

                try {
                    if (fragment.tankVolumeEdit.length() != 0) {
                        try {
                            // Float.parseFloat ignores surrounding whitespace and accepts exponent
                            // forms, so " 40 " and "4e1" both give 40.
                            MainService.maxRpmValue = Float.parseFloat(fragment.tankVolumeEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            MainService.maxRpmValue = 55.0f;
                        }
                    } else {
                        MainService.maxRpmValue = 55.0f;
                    }
                    PreferenceStore.putPreference(fragment.activity, "_volume_main_tank", MainService.maxRpmValue);
                    return;
                } catch (NumberFormatException ignored) {
                    return;
                }
            case 1:
                // Same pattern as kind 0 for tankVolumeAltEdit and MainService.fuelLevelValue with
                // default 55; kind 6 later caps its reserve by this value.
                fragment = holder;

                try {
                    if (fragment.tankVolumeAltEdit.length() != 0) {
                        try {
                            MainService.fuelLevelValue = Float.parseFloat(fragment.tankVolumeAltEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            MainService.fuelLevelValue = 55.0f;
                        }
                    } else {
                        MainService.fuelLevelValue = 55.0f;
                    }
                    PreferenceStore.putPreference(fragment.activity, "_volume_alt_tank", MainService.fuelLevelValue);
                    return;
                } catch (NumberFormatException ignored) {
                    return;
                }
            case 2:
                fragment = holder;

                // Values above 70 are replaced by 50 in both MainService.altitudeOffset and the
                // preference, so "80" stores 50 while "65" or "-5" are kept; empty or unparsable
                // text also gives 50.
                if (fragment.tempResetEdit.length() != 0) {
                    float temperature;
                    try {
                        MainService.altitudeOffset = Float.parseFloat(fragment.tempResetEdit.getText().toString());
                        temperature = MainService.altitudeOffset;
                    } catch (NumberFormatException e) {
                        MainService.altitudeOffset = 50f;
                        temperature = 50;
                    }
                    float switchTemperature = 50.0f;
                    if (temperature > 70)
                        MainService.altitudeOffset = 50;
                    else
                        switchTemperature = temperature;
                    PreferenceStore.putPreference(holder.activity, "_temp_switch_fuel", switchTemperature);
                    return;
                }

                MainService.altitudeOffset = 50;
                PreferenceStore.putPreference(holder.activity, "_temp_switch_fuel", 50.0f);
                return;
            case 3:
                fragment = holder;

                // Only counts from 3 to 5 inclusive are kept: "4" stays, while "7", "2", empty or
                // unparsable text set both MainService.maxItems and the stored count to 3.
                if (fragment.countIterationEdit.length() != 0) {
                    try {
                        MainService.maxItems = Integer.parseInt(fragment.countIterationEdit.getText().toString());
                        unity = MainService.maxItems;
                    } catch (NumberFormatException e) {
                        MainService.maxItems = 3;
                        unity = 3;
                    }
                    int iterationCount = 3;
                    if (unity > 5 || unity < 3) {
                        MainService.maxItems = iterationCount;
                    } else
                        iterationCount = unity;
                    PreferenceStore.putPreference(fragment.activity, "число_итераций_мгновенного_расхода", iterationCount);
                    return;
                }

                MainService.maxItems = 3;
                PreferenceStore.putPreference(holder.activity, "число_итераций_мгновенного_расхода", 3);
                return;
            case 4:
                fragment = holder;

                if (fragment.correctionExpenseEdit.length() != 0) {
                    double correction;
                    try {
                        // The text is read as a percentage, so "35" becomes 0.35.
                        MainService.correctionExpenseFuel = Double.parseDouble(fragment.correctionExpenseEdit.getText().toString()) / 100.0;
                        correction = MainService.correctionExpenseFuel;
                    } catch (NumberFormatException e) {
                        MainService.correctionExpenseFuel = 0.20;
                        correction = 0.20;
                    }
                    double storedCorrection = 0.20;
                    // outbounds is true for results of 0 or below or 1 or above; "150" gives 1.5
                    // and falls back to 0.20, as do empty and unparsable text. The stored
                    // preference is narrowed to float.
                    boolean outbounds = ((correction > 0 ? 0 : 1) | (correction < 1 ? 0 : 1)) != 0;
                    if (outbounds)
                        MainService.correctionExpenseFuel = 0.20;
                    else
                        storedCorrection = correction;
                    PreferenceStore.putPreference(holder.activity, "correctionExpenseFuel", (float) storedCorrection);
                    return;
                }

                MainService.correctionExpenseFuel = 0.20;
                PreferenceStore.putPreference(holder.activity, "correctionExpenseFuel", 0.20f);
                return;
            case 5:
                try {
                    // Writes the reserve into the Setting at index 3 of VestaXR.weatherItems, 10
                    // when empty or unparsable, then persists that Setting's value.
                    if (holder.tankResidue.length() != 0) {
                        try {
                            ((Setting) VestaXR.weatherItems.get(3)).value = Float.parseFloat(holder.tankResidue.getText().toString());
                        } catch (NumberFormatException e) {
                            ((Setting) VestaXR.weatherItems.get(3)).value = 10.0f;
                        }
                    } else {
                        ((Setting) VestaXR.weatherItems.get(3)).value = 10.0f;
                    }
                    PreferenceStore.putPreference(holder.activity, "_main_tank_res", ((Setting) VestaXR.weatherItems.get(3)).value);
                    return;
                } catch (NumberFormatException ignored) {
                    return;
                }

            case 6:
                try {
                    // reserve keeps 10 on empty or unparsable text, and the result is capped by
                    // MainService.fuelLevelValue, so a reserve of 60 with an alternate volume of
                    // 55 stores 55 in the Setting at index 4 and in the preference.
                    float reserve = 10f;
                    if (holder.tankResidueAlt.length() != 0) {
                        try {
                            reserve = Float.parseFloat(holder.tankResidueAlt.getText().toString());
                        } catch (NumberFormatException ignored) {

                        }
                    }
                    ((Setting) VestaXR.weatherItems.get(4)).value = Math.min(reserve, MainService.fuelLevelValue);
                    PreferenceStore.putPreference(holder.activity, "_alt_tank_res", ((Setting) VestaXR.weatherItems.get(4)).value);
                    return;
                } catch (NumberFormatException ignored) {
                    return;
                }
            default:
                FuelSettingsFragment fuelSettingsFragment = holder;
                // factor stays 1.0 unless parsing succeeds, so the persisted value always matches
                // MainService.lastSpeedValue; no range is enforced.
                float factor = 1.0f;

                try {
                    if (fuelSettingsFragment.correctionFactor.length() != 0) {
                        try {
                            MainService.lastSpeedValue = Float.parseFloat(fuelSettingsFragment.correctionFactor.getText().toString());
                            factor = MainService.lastSpeedValue;
                        }
                        catch (NumberFormatException e) {
                            MainService.lastSpeedValue = 1.0f;
                        }
                    } else {
                        MainService.lastSpeedValue = 1.0f;
                    }
                } catch (NumberFormatException e) {
                    MainService.lastSpeedValue = 1.0f;
                }


                PreferenceStore.putPreference(fuelSettingsFragment.activity, "correction_factor_for_fuel_calculation", factor);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:

            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:

            default:
        }
    }
}
