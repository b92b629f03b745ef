package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_4;

// Click listener for settings activity
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * The activity whose radioButton2 button is read when the listener fires.
     */
    public final Widget_setting_4 settings;
    
    public SettingsClickListener(Widget_setting_4 settings) {
        this.settings = settings;
    }
    
    @Override
    public void onClick(View view) {
        settings.radioButton2.isChecked();
    }
}
