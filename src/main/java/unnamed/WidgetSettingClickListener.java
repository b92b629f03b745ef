package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

/**
 * Holds the Widget_setting_1 whose radioButton10 is queried on every click.
 */
public final class WidgetSettingClickListener implements View.OnClickListener {
    public final Widget_setting_1 widget;

    public WidgetSettingClickListener(Widget_setting_1 widget_setting_1) {
        this.widget = widget_setting_1;
    }

    @Override
    public void onClick(View v) {
        this.widget.radioButton10.isChecked();
    }
}
