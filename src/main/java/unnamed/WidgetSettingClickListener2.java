package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

/**
 * Click listener tied to one Widget_setting_1 screen; it reads radioButton2's checked state.
 */
public final class WidgetSettingClickListener2 implements View.OnClickListener {
    public final Widget_setting_1 settings;

    public WidgetSettingClickListener2(Widget_setting_1 widget_setting_1) {
        this.settings = widget_setting_1;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.settings.radioButton2.isChecked();
    }
}
