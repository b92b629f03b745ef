/*
 * Saves a check box's state from MultipipSettingsFragment when it is clicked; which constructor is
 * used (argument order) fixes kind and so which preference is written.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class CheckBoxClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final CheckBox checkBox;
    public final MultipipSettingsFragment fragment;

    /**
     * Check box first gives kind 0, which also sets MainService.cruizeReady before saving under
     * "checkBoxShowPanelCruize".
     */
    public CheckBoxClickListener2(CheckBox checkBox, MultipipSettingsFragment multipipSettingsFragment) {
        this.kind = 0;
        this.checkBox = checkBox;
        this.fragment = multipipSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            FragmentActivity fragmentActivity = this.fragment.activity;
            // Throws if the fragment's activity is null, before anything is saved.
            fragmentActivity.getClass();
            PreferenceStore.putPreference(fragmentActivity, "Показывать иконку медиаплеера", this.checkBox.isChecked());
            return;
        }
        SpeedCameraHelper speedCameraHelper = MainService.lock;
        MainService.cruizeReady = this.checkBox.isChecked();
        FragmentActivity fragmentActivity2 = this.fragment.activity;
        fragmentActivity2.getClass();
        PreferenceStore.putPreference(fragmentActivity2, "checkBoxShowPanelCruize", this.checkBox.isChecked());
    }

    /**
     * Fragment first gives kind 1, which only saves the state under the media-player icon key.
     */
    public CheckBoxClickListener2(MultipipSettingsFragment multipipSettingsFragment, CheckBox checkBox) {
        this.kind = 1;
        this.fragment = multipipSettingsFragment;
        this.checkBox = checkBox;
    }
}
