package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

/**
 * Check boxes of the Sokolov/Grigorev PiP settings page (DisplaySettingsFragment5). The
 * two-argument constructor makes kind 0, the cruise panel: it sets MainService.cruizeReady as
 * well as "checkBoxShowPanelCruize". Kind 1 saves the 2D-map box under the key named by
 * setting551, kind 2 the hide-panel box under "checkBoxHidePanelSokol", the keys the page restores
 * them from.
 */
public final class CheckBoxClickListener3 implements View.OnClickListener {
    public final byte kind;
    public final CheckBox checkBox;
    public final DisplaySettingsFragment5 fragment;

    public CheckBoxClickListener3(CheckBox checkBox, DisplaySettingsFragment5 fragment) {
        this.kind = 0;
        this.checkBox = checkBox;
        this.fragment = fragment;
    }

    public CheckBoxClickListener3(DisplaySettingsFragment5 fragment, CheckBox checkBox, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.activity;
        boolean checked = this.checkBox.isChecked();
        switch (this.kind) {
            case 0:
                MainService.cruizeReady = checked;
                PreferenceStore.putPreference(activity, "checkBoxShowPanelCruize", checked);
                return;
            case 1:
                PreferenceStore.putPreference(activity, activity.getString(welsafen.VestaGP.R.string.setting551), checked);
                return;
            default:
                PreferenceStore.putPreference(activity, "checkBoxHidePanelSokol", checked);
        }
    }
}
