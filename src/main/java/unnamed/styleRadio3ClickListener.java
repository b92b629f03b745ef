package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_4;

/**
 * Click listener of Widget_setting_4's style choice 3.
 * Like the screen's other choice listeners, it only reads whether the choice is checked.
 */
public final class styleRadio3ClickListener implements View.OnClickListener {
    public final Widget_setting_4 settings;

    public styleRadio3ClickListener(Widget_setting_4 settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.radioButton3.isChecked();
    }
}
