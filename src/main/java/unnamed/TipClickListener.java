/*
 * Handles clicks on the tile checkboxes of the host PlitkaSettingsFragment. Type 0 saves the music
 * checkbox and any other type saves the navigation checkbox, each under its own preference key via
 * ViewHelpers.saveCheckBox.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

public final class TipClickListener implements View.OnClickListener {
    public final PlitkaSettingsFragment host;
    public final byte type;

    public TipClickListener(PlitkaSettingsFragment fragment, byte type) {
        this.type = type;
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FragmentActivity activity = this.host.activity;
                // getClass throws NullPointerException if the fragment's activity is null, so
                // nothing is saved in that case.
                activity.getClass();
                ViewHelpers.saveCheckBox(this.host.showMusicCheckBox, activity, "Показывать плитку музыки");
                return;
            default:
                FragmentActivity activity2 = this.host.activity;
                activity2.getClass();
                ViewHelpers.saveCheckBox(this.host.showNaviCheckBox, activity2, "Показывать плитку навигации");
                return;
        }
    }
}
