package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

/**
 * Click listener holding the Widget_setting_1 activity whose radioButton7 state it reads.
 */
public final class WidgetSettingClickListener3 implements View.OnClickListener {
	public final Widget_setting_1 activity;

	public WidgetSettingClickListener3(Widget_setting_1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Widget_setting_1 activity = this.activity;

		activity.radioButton7.isChecked();
	}
}
