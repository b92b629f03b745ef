package unnamed;

import android.view.View;

/**
 * Two check boxes of the WindowsXP settings page (DisplaySettingsFragment3). Kind 0, show the car
 * picture: the picture settings row is shown or hidden with the box and the state is saved under
 * "checkBoxShowAuto WindowsXP"; kind 1 saves the trip box under "checkBox_show_trip WindowsXP".
 * Both keys are the ones the page restores from; Main_WindowsXP reads the first.
 */
public final class CheckBoxClickListener implements View.OnClickListener {
    public final byte kind;
    public final DisplaySettingsFragment3 fragment;

    public CheckBoxClickListener(DisplaySettingsFragment3 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingBinding binding = this.fragment.binding;
        if (this.kind == 0) {
            boolean show = binding.checkBoxShowAuto.isChecked();
            binding.layoutShowAuto.setVisibility(show ? View.VISIBLE : View.GONE);
            PreferenceStore.putPreference(this.fragment.activity, "checkBoxShowAuto WindowsXP", show);
        } else {
            PreferenceStore.putPreference(this.fragment.activity, "checkBox_show_trip WindowsXP", binding.checkBoxShowTrip.isChecked());
        }
    }
}
