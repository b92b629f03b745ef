/*
 * Writes edited settings fields into runtime values and stored preferences as the user types. Each
 * instance is tied to one branch of afterTextChanged by the id given to the constructor. That
 * branch reads its views from the fragment's binding, parses and range-checks the text, and uses a
 * fixed default when the text is empty or rejected. Most branches also assign the result to a
 * static field on MainService, VestaXR or UsbSerialDevice, and each branch that stores a value
 * does so through PreferenceStore.putPreference. The engine-hour ids also update the fragment's
 * elapsedTotal, which later edits are measured against, while beforeTextChanged and onTextChanged
 * do no work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

public final class SettingsTextWatcher7 implements TextWatcher {

    /**
     * Selects the branch in afterTextChanged: 0 through 10 each have their own case, and any other
     * value, including 11 to 23 and negative bytes, takes the default timeout branch.
     */
    public final byte id;
    /**
     * Supplies the binding views that are read and the activity passed to putPreference, and
     * receives writes to elapsedTotal and settingsChanged.
     */
    public final SettingsFragment fragment;

    public SettingsTextWatcher7(SettingsFragment settings, byte id) {
        this.id = id;
        this.fragment = settings;
    }

    private final void noOpHandler1(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler2(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler3(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler4(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler5(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler6(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler7(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler8(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler9(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler10(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler11(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler12(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler13(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler14(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler15(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler16(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler17(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler18(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler19(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler20(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler21(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler22(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler23(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void noOpHandler24(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Nothing happens on each keystroke; all work waits for afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Every id, listed or not, returns at once, so this callback has no effect.
        switch (this.id) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Starting value for id 8, which is kept when the typed value falls outside 80 to 100.
        int ventOffTemp = 88;
        switch (this.id) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                FragmentSettingBinding binding = settingsFragment.binding;
                // Nothing is parsed or saved without the binding; the throw null after the helper
                // call makes this branch end in a throw either way.
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // An empty field is stored as 0 without parsing, because Float.parseFloat rejects
                // an empty string.
                if (binding.inputMileageGranta.length() == 0) {
                    VestaXR.weatherItems.get(0).value = 0.0f;
                    FragmentActivity activity = settingsFragment.activity;
                    // Called only for its effect: a null activity throws NullPointerException
                    // here, before putPreference runs. The same step comes before every save
                    // below.
                    activity.getClass();
                    PreferenceStore.putPreference(activity, "mileage_granta", VestaXR.weatherItems.get(0).value);
                    return;
                }
                try {
                    // Unlike id 1, text that fails to parse, such as "12,5", leaves the previous
                    // value in place, and that old value is saved again below.
                    VestaXR.weatherItems.get(0).value = Float.parseFloat(settingsFragment.binding.inputMileageGranta.getText().toString());
                } catch (NumberFormatException e) {
                }
                FragmentActivity activity2 = settingsFragment.activity;
                activity2.getClass();
                PreferenceStore.putPreference(activity2, "mileage_granta", VestaXR.weatherItems.get(0).value);
                return;
            case 1:
                SettingsFragment settingsFragment2 = this.fragment;
                FragmentSettingBinding binding2 = settingsFragment2.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // Empty text and unparseable text both reset the added mileage to 0 before it is
                // saved.
                if (binding2.addMileageGranta.length() == 0) {
                    MainService.addedMileage = 0.0f;
                    FragmentActivity activity3 = settingsFragment2.activity;
                    activity3.getClass();
                    PreferenceStore.putPreference(activity3, "Добавлять пробег к пробегу из каншины", MainService.addedMileage);
                    return;
                }
                try {
                    FragmentSettingBinding binding2a = settingsFragment2.binding;
                    if (binding2a == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    MainService.addedMileage = Float.parseFloat(binding2a.addMileageGranta.getText().toString());
                } catch (NumberFormatException e) {
                    MainService.addedMileage = 0.0f;
                }
                FragmentActivity activity4 = settingsFragment2.activity;
                activity4.getClass();
                PreferenceStore.putPreference(activity4, "Добавлять пробег к пробегу из каншины", MainService.addedMileage);
                return;
            case 2:
                SettingsFragment settingsFragment3 = this.fragment;
                FragmentSettingBinding binding3 = settingsFragment3.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // Default kept when the field is empty or its text does not parse.
                float voltageFactor = 0.2f;
                if (binding3.editVoltage.length() != 0) {
                    try {
                        FragmentSettingBinding binding4 = settingsFragment3.binding;
                        if (binding4 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        voltageFactor = Float.parseFloat(binding4.editVoltage.getText().toString());
                    } catch (NumberFormatException e) {
                    }
                }
                // values outside [-2, 2] fall back to the default of 0.2
                if (LifecycleScopes.isInRange(-2.0f, voltageFactor, 2.0f)) {
                    FragmentActivity activity6 = settingsFragment3.activity;
                    activity6.getClass();
                    PreferenceStore.putPreference(activity6, "Поправочный коэффициент напряжения", voltageFactor);
                    return;
                }
                FragmentActivity activity7 = settingsFragment3.activity;
                activity7.getClass();
                PreferenceStore.putPreference(activity7, "Поправочный коэффициент напряжения", 0.2f);
                return;
            case 3:
                SettingsFragment settingsFragment4 = this.fragment;
                FragmentSettingBinding binding5 = settingsFragment4.binding;
                if (binding5 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // Only text of exactly four characters is kept; three or five characters, or an
                // empty field, store the fixed fallback instead. The content is not checked beyond
                // its length.
                String str = binding5.editIDSteelDegress.length() == 4 ? binding5.editIDSteelDegress.getText().toString() : "00C6";
                FragmentActivity activity8 = settingsFragment4.activity;
                activity8.getClass();
                PreferenceStore.putPreference(activity8, "IDSteelDegrees", str);
                // Marks the fragment as changed; of all ids, only 3 sets this flag.
                settingsFragment4.settingsChanged = true;
                return;
            case 4:
                SettingsFragment settingsFragment5 = this.fragment;
                FragmentSettingBinding binding6 = settingsFragment5.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // An empty field resets the factor to 1.0, the same value used when parsing fails.
                if (binding6.korrMileageGranta.length() == 0) {
                    MainService.fuelConsumptionFactor = 1.0f;
                    FragmentActivity activity9 = settingsFragment5.activity;
                    activity9.getClass();
                    PreferenceStore.putPreference(activity9, "_korr_mileage_granta", MainService.fuelConsumptionFactor);
                    return;
                }
                try {
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    MainService.fuelConsumptionFactor = Float.parseFloat(settingsFragment5.binding.korrMileageGranta.getText().toString());
                } catch (NumberFormatException e) {
                    MainService.fuelConsumptionFactor = 1.0f;
                }
                FragmentActivity activity10 = settingsFragment5.activity;
                activity10.getClass();
                PreferenceStore.putPreference(activity10, "_korr_mileage_granta", MainService.fuelConsumptionFactor);
                return;
            case 5:
                SettingsFragment settingsFragment6 = this.fragment;
                FragmentSettingBinding binding7 = settingsFragment6.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                if (binding7.editVent1Temp.length() != 0) {
                    FragmentSettingBinding binding8 = settingsFragment6.binding;
                    if (binding8 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    int parseEditTextInt = ViewHelpers.parseEditTextInt(binding8.editVent1Temp);
                    // Accepted only from 90 to 100 inclusive: 95 is stored, while 89, 101 or an
                    // empty field give 98. The field is parsed a second time to get the stored
                    // value, which goes into speedUnitIndex under _vent_1_on_temp.
                    if (parseEditTextInt < 90 || parseEditTextInt > 100) {
                        MainService.speedUnitIndex = 98;
                    } else {
                        SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                        MainService.speedUnitIndex = ViewHelpers.parseEditTextInt(settingsFragment6.binding.editVent1Temp);
                    }
                } else {
                    MainService.speedUnitIndex = 98;
                }
                FragmentActivity activity11 = settingsFragment6.activity;
                activity11.getClass();
                PreferenceStore.putPreference(activity11, "_vent_1_on_temp", MainService.speedUnitIndex);
                return;
            case 6:
                SettingsFragment settingsFragment7 = this.fragment;
                FragmentSettingBinding binding9 = settingsFragment7.binding;
                if (binding9 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                if (binding9.editVent2Temp.length() != 0) {
                    FragmentSettingBinding binding10 = settingsFragment7.binding;
                    if (binding10 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Same 90 to 100 window as id 5, but the fallback is 100, so 120 is stored as
                    // 100 in displayIndex.
                    int parseEditTextInt2 = ViewHelpers.parseEditTextInt(binding10.editVent2Temp);
                    if (parseEditTextInt2 < 90 || parseEditTextInt2 > 100) {
                        MainService.displayIndex = 100;
                    } else {
                        SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                        MainService.displayIndex = ViewHelpers.parseEditTextInt(settingsFragment7.binding.editVent2Temp);
                    }
                } else {
                    MainService.displayIndex = 100;
                }
                FragmentActivity activity12 = settingsFragment7.activity;
                activity12.getClass();
                PreferenceStore.putPreference(activity12, "_vent_2_on_temp", MainService.displayIndex);
                return;
            case 7:
                SettingsFragment settingsFragment8 = this.fragment;
                FragmentSettingBinding binding11 = settingsFragment8.binding;
                if (binding11 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                if (binding11.editVent1TempOff.length() != 0) {
                    FragmentSettingBinding binding12 = settingsFragment8.binding;
                    if (binding12 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    int parseEditTextInt3 = ViewHelpers.parseEditTextInt(binding12.editVent1TempOff);
                    // 80 <= x < 101 accepts 80 through 100; 79, 101 or an empty field give 88.
                    if (80 <= parseEditTextInt3 && parseEditTextInt3 < 101) {
                        SpeedCameraHelper speedCameraHelper4 = MainService.lock;
                        MainService.vent1OffTemp = ViewHelpers.parseEditTextInt(settingsFragment8.binding.editVent1TempOff);
                    } else {
                        MainService.vent1OffTemp = 88;
                    }
                } else {
                    MainService.vent1OffTemp = 88;
                }
                FragmentActivity activity13 = settingsFragment8.activity;
                activity13.getClass();
                PreferenceStore.putPreference(activity13, "_vent_1_off_temp", MainService.vent1OffTemp);
                return;
            case 8:
                SettingsFragment settingsFragment9 = this.fragment;
                FragmentSettingBinding binding13 = settingsFragment9.binding;
                if (binding13 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                if (binding13.editVent2TempOff.length() != 0) {
                    FragmentSettingBinding binding14 = settingsFragment9.binding;
                    if (binding14 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Same 80 to 100 rule as id 7, but the value passes through ventOffTemp and is
                    // stored in MainService.retryDelay before being saved.
                    int parseEditTextInt4 = ViewHelpers.parseEditTextInt(binding14.editVent2TempOff);
                    if (80 <= parseEditTextInt4 && parseEditTextInt4 < 101) {
                        ventOffTemp = parseEditTextInt4;
                    }
                    SpeedCameraHelper speedCameraHelper5 = MainService.lock;
                } else {
                    ventOffTemp = 88;
                }
                MainService.retryDelay = ventOffTemp;
                FragmentActivity activity14 = settingsFragment9.activity;
                activity14.getClass();
                PreferenceStore.putPreference(activity14, "_vent_2_off_temp", MainService.retryDelay);
                return;
            case 9:
                SettingsFragment settingsFragment10 = this.fragment;
                FragmentSettingBinding binding15 = settingsFragment10.binding;
                if (binding15 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // With hours entered, the typed total is hours plus minutes. An empty or
                // non-numeric minute field makes parseLong throw, and the catch returns with
                // nothing saved.
                if (binding15.inputEHHour.length() != 0) {
                    try {
                        FragmentSettingBinding binding16 = settingsFragment10.binding;
                        if (binding16 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        long hours = Long.parseLong(binding16.inputEHHour.getText().toString());
                        // hours and minutes are converted to milliseconds
                        long millis = 3600000 * hours;
                        FragmentSettingBinding binding17 = settingsFragment10.binding;
                        if (binding17 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        millis += Long.parseLong(binding17.inputEHMinute.getText().toString()) * 60000;
                        // engineHours moves by the difference between the typed total and
                        // elapsedTotal. Example: 2 h 30 min gives 7,200,000 + 1,800,000 =
                        // 9,000,000 ms; with elapsedTotal at 8,000,000, engineHours grows by
                        // 1,000,000.
                        MainService.engineHours = (millis - settingsFragment10.elapsedTotal) + MainService.engineHours;
                        FragmentActivity activity15 = settingsFragment10.activity;
                        activity15.getClass();
                        PreferenceStore.putPreference(activity15, "_engine_hours", MainService.engineHours);
                        // elapsedTotal is rebased on the updated engineHours plus lastGpsTime, so
                        // it must be written after engineHours. The next edit's delta is taken
                        // from it.
                        settingsFragment10.elapsedTotal = MainService.lastGpsTime + MainService.engineHours;
                        return;
                    } catch (Throwable e) {
                        return;
                    }
                }
                try {
                    FragmentSettingBinding binding18 = settingsFragment10.binding;
                    if (binding18 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // With the hour field empty, only minutes count, and an empty minute field
                    // ends the branch with nothing saved.
                    if (binding18.inputEHMinute.length() == 0) {
                        return;
                    }
                    FragmentSettingBinding binding19 = settingsFragment10.binding;
                    if (binding19 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    if (binding19.inputEHMinute.length() == 0) {
                        return;
                    }
                    FragmentSettingBinding binding20 = settingsFragment10.binding;
                    if (binding20 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // Minutes alone form the typed total. For example, 45 minutes is 2,700,000 ms;
                    // elapsedTotal is subtracted and the result is added to engineHours.
                    long elapsedTime = (Long.parseLong(binding20.inputEHMinute.getText().toString()) * 60000) - settingsFragment10.elapsedTotal;
                    MainService.engineHours += elapsedTime;
                    FragmentActivity activity16 = settingsFragment10.activity;
                    activity16.getClass();
                    PreferenceStore.putPreference(activity16, "_engine_hours", MainService.engineHours);
                    settingsFragment10.elapsedTotal = MainService.lastGpsTime + MainService.engineHours;
                } catch (Throwable e) {
                }
                return;
            case 10:
                SettingsFragment settingsFragment11 = this.fragment;
                // Reads the same two fields as id 9 but branches on the minute value first; any
                // Throwable inside this try drops the edit.
                try {
                    FragmentSettingBinding binding21 = settingsFragment11.binding;
                    if (binding21 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    if (binding21.inputEHMinute.length() != 0) {
                        FragmentSettingBinding binding22 = settingsFragment11.binding;
                        if (binding22 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // Minutes below 60 take the full hours-plus-minutes path. Here an empty
                        // hour field makes parseLong throw, so nothing is saved.
                        if (Long.parseLong(binding22.inputEHMinute.getText().toString()) < 60) {
                            FragmentSettingBinding binding23 = settingsFragment11.binding;
                            if (binding23 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            long hours2 = Long.parseLong(binding23.inputEHHour.getText().toString());
                            long millis2 = 3600000 * hours2;
                            FragmentSettingBinding binding24 = settingsFragment11.binding;
                            if (binding24 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            millis2 += Long.parseLong(binding24.inputEHMinute.getText().toString()) * 60000;
                            MainService.engineHours = (millis2 - settingsFragment11.elapsedTotal) + MainService.engineHours;
                            FragmentActivity activity17 = settingsFragment11.activity;
                            activity17.getClass();
                            PreferenceStore.putPreference(activity17, "_engine_hours", MainService.engineHours);
                            settingsFragment11.elapsedTotal = MainService.lastGpsTime + MainService.engineHours;
                            return;
                        }
                    }
                    // Reached when the minute field is empty or holds 60 or more. Both fields must
                    // be non-empty, and only the minutes are converted: 90 minutes makes a typed
                    // total of 5,400,000 ms, and the hour value is ignored.
                    FragmentSettingBinding binding25 = settingsFragment11.binding;
                    if (binding25 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    if (binding25.inputEHHour.length() != 0) {
                        FragmentSettingBinding binding26 = settingsFragment11.binding;
                        if (binding26 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        if (binding26.inputEHMinute.length() != 0) {
                            FragmentSettingBinding binding27 = settingsFragment11.binding;
                            if (binding27 == null) {
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            long minutesDelta = (Long.parseLong(binding27.inputEHMinute.getText().toString()) * 60000) - settingsFragment11.elapsedTotal;
                            MainService.engineHours += minutesDelta;
                            FragmentActivity activity18 = settingsFragment11.activity;
                            activity18.getClass();
                            PreferenceStore.putPreference(activity18, "_engine_hours", MainService.engineHours);
                            settingsFragment11.elapsedTotal = MainService.lastGpsTime + MainService.engineHours;
                            return;
                        }
                    }
                } catch (Throwable e) {
                }
                return;
            default:
                // Every id from 11 upward, and any negative id, lands here and sets the timeout.
                SettingsFragment settingsFragment12 = this.fragment;
                FragmentSettingBinding binding29 = settingsFragment12.binding;
                if (binding29 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // Fallback when the field is empty or parses to a negative number; 0 is accepted
                // as typed.
                int timeout = 1;
                if (binding29.editTimeOut.length() != 0) {
                    FragmentSettingBinding binding30 = settingsFragment12.binding;
                    if (binding30 == null) {
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    if (ViewHelpers.parseEditTextInt(binding30.editTimeOut) >= 0) {
                        FragmentSettingBinding binding31 = settingsFragment12.binding;
                        if (binding31 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        timeout = ViewHelpers.parseEditTextInt(binding31.editTimeOut);
                    }
                }
                // The value is written to a static field of UsbSerialDevice, so every reader of
                // that field sees it, and it is saved under editTimeOut.
                UsbSerialDevice.timeoutXR = timeout;
                FragmentActivity activity20 = settingsFragment12.activity;
                activity20.getClass();
                PreferenceStore.putPreference(activity20, "editTimeOut", UsbSerialDevice.timeoutXR);
                return;
        }
    }
}
