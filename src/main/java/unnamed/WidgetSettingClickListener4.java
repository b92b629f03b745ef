package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

/**
 * Holds the widget whose radioButton8 state is read on each click.
 */
public final class WidgetSettingClickListener4 implements View.OnClickListener {
    public final Widget_setting_1 widget;

    public WidgetSettingClickListener4(Widget_setting_1 widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        widget.radioButton8.isChecked();
    }
}
