/*
 * Click handler for check boxes on a settings screen; kind, fixed at construction, picks which box
 * it reacts to. Each case reads the fragment's binding and does one of two things. It may save the
 * box's state through ViewHelpers.saveCheckBoxQuiet, in two cases first copying it into a
 * MainService static flag. Otherwise it updates MainService.messageQueue through
 * ViewHelpers.setCheckedInList. A null binding ends in CLcurrent.residual followed by a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class CheckBoxClickListener4 implements View.OnClickListener {
    /**
     * Values 0 to 3 select a specific box; any other value, including negatives, falls to the
     * default case.
     */
    public final byte kind;
    public final SettingsFragment5 fragment;

    public CheckBoxClickListener4(SettingsFragment5 settingsFragment5, byte b) {
        this.kind = b;
        this.fragment = settingsFragment5;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.kind;
        SettingsFragment5 settingsFragment5 = this.fragment;
        // The binding is read again before each use rather than cached, so every access repeats
        // its own null check.
        switch (b) {
            case 0:
                FragmentActivity activity = settingsFragment5.activity;
                // getClass() acts only as a null check: a fragment without an activity throws
                // NullPointerException here.
                activity.getClass();
                // This preference key comes from a string resource, unlike the literal keys used
                // in case 1 and the default case.
                String settingKey = ResourceUtils.getString(settingsFragment5.activity, R.string.setting507);
                LayoutBinding settingsViewBinding = settingsFragment5.binding;
                if (settingsViewBinding == null) {
                    CLcurrent.residual("binding");
                    // If residual returns normally, throw null raises a NullPointerException.
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet((CheckBox) settingsViewBinding.showLevelFuelCheckBox, activity, settingKey);
                return;
            case 1:
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                LayoutBinding settingsViewBinding2 = settingsFragment5.binding;
                if (settingsViewBinding2 == null) {
                    CLcurrent.residual("binding");
                    throw null;
                }
                // MainService.isGpsEnabled mirrors the box at once; the save runs afterwards,
                // under the literal key _toast_level_fuel.
                MainService.isGpsEnabled = settingsViewBinding2.showShadowCheckBox.isChecked();
                FragmentActivity activity2 = settingsFragment5.activity;
                activity2.getClass();
                LayoutBinding settingsViewBinding3 = settingsFragment5.binding;
                if (settingsViewBinding3 == null) {
                    CLcurrent.residual("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(settingsViewBinding3.showShadowCheckBox, activity2, "_toast_level_fuel");
                return;
            case 2:
                List<Object> list = MainService.messageQueue;
                LayoutBinding settingsViewBinding4 = settingsFragment5.binding;
                if (settingsViewBinding4 != null) {
                    // Cases 2 and 3 differ only in the box and the number passed (21 or 22);
                    // neither writes a preference here.
                    ViewHelpers.setCheckedInList(settingsViewBinding4.showWeatherCheckBox, list, 21);
                    return;
                } else {
                    CLcurrent.residual("binding");
                    throw null;
                }
            case 3:
                List<Object> list2 = MainService.messageQueue;
                LayoutBinding settingsViewBinding5 = settingsFragment5.binding;
                if (settingsViewBinding5 != null) {
                    ViewHelpers.setCheckedInList(settingsViewBinding5.showSatellitesCheckBox, list2, 22);
                    return;
                } else {
                    CLcurrent.residual("binding");
                    throw null;
                }
            default:
                // The default case mirrors showTempAmtCheckBox into MainService.gpsFlag, then
                // saves the box under _warning_low_voltage.
                SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                LayoutBinding settingsViewBinding6 = settingsFragment5.binding;
                if (settingsViewBinding6 == null) {
                    CLcurrent.residual("binding");
                    throw null;
                }
                MainService.gpsFlag = settingsViewBinding6.showTempAmtCheckBox.isChecked();
                FragmentActivity activity3 = settingsFragment5.activity;
                activity3.getClass();
                LayoutBinding settingsViewBinding7 = settingsFragment5.binding;
                if (settingsViewBinding7 == null) {
                    CLcurrent.residual("binding");
                    throw null;
                }
                ViewHelpers.saveCheckBoxQuiet(settingsViewBinding7.showTempAmtCheckBox, activity3, "_warning_low_voltage");
                return;
        }
    }
}
