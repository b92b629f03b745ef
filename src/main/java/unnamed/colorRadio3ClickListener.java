package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

/**
 * Click listener of Widget_setting_1's colour choice 3.
 * Like the screen's other choice listeners, it only reads whether the choice is checked.
 */
public final class colorRadio3ClickListener implements View.OnClickListener {
    public final Widget_setting_1 settings;

    public colorRadio3ClickListener(Widget_setting_1 settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.radioButton3.isChecked();
    }
}
