/*
 * Click listener bound to a Widget_setting_1 screen; on each click it reads whether that screen's
 * radioButton6 is checked.
 */
package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

public final class SwitchClickListener implements View.OnClickListener {
    public final Widget_setting_1 settingsScreen;

    public SwitchClickListener(Widget_setting_1 widget_setting_1) {
        this.settingsScreen = widget_setting_1;
    }

    @Override
    public void onClick(View v) {
        settingsScreen.radioButton6.isChecked();
    }
}
