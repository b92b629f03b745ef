package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_4;

/**
 * Click listener of Widget_setting_4's transparency box.
 * Like the screen's other choice listeners, it only reads whether the choice is checked.
 */
public final class checkBoxClickListener4 implements View.OnClickListener {
    public final Widget_setting_4 settings;

    public checkBoxClickListener4(Widget_setting_4 settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.checkBox_trans.isChecked();
    }
}
