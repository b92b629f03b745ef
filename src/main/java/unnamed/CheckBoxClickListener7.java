/*
 * Saves a checkbox's state when it is clicked. onClick picks a preference key from the id given to
 * the constructor, then passes the checkbox, the fragment's activity and that key to
 * ViewHelpers.saveCheckBoxState.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

public final class CheckBoxClickListener7 implements View.OnClickListener {
    public final byte id;

    public final DecorationSettingsFragment fragment;

    public final CheckBox checkBox;

    public CheckBoxClickListener7(DecorationSettingsFragment decorationSettingsFragment, CheckBox checkBox, byte id) {
        this.id = id;
        this.fragment = decorationSettingsFragment;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity;
        String key;
        // Only id 0 has its own key; every other id, including negative bytes, saves under the
        // second key.
        switch (this.id) {
            case 0:
                activity = this.fragment.activity;
                key = "_show_big_icon_weather";
                break;
            default:
                activity = this.fragment.activity;
                key = "checkBoxShowTempAMT";
                break;
        }
        ViewHelpers.saveCheckBoxState(this.checkBox, activity, key);
    }
}
