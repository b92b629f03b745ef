package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

/**
 * Click listener of Widget_setting_1's transparency box.
 * Like the screen's other choice listeners, it only reads whether the choice is checked.
 */
public final class checkBoxClickListener1 implements View.OnClickListener {
    public final Widget_setting_1 settings;

    public checkBoxClickListener1(Widget_setting_1 settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.checkBox_trans.isChecked();
    }
}
