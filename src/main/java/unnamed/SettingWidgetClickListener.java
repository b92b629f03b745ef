package unnamed;

import android.view.View;

import welsafen.VestaGP.Widget_setting_1;

/**
 * Click listener bound to one Widget_setting_1; each click reads whether radioButton9 is checked.
 */
public final class SettingWidgetClickListener implements View.OnClickListener {
  public final Widget_setting_1 settingsWidget;

  // Конструктор для передачи ссылки на объект Widget_setting_1
  public SettingWidgetClickListener(Widget_setting_1 settingsWidget) {
    this.settingsWidget = settingsWidget;
  }

  @Override
  public void onClick(View v) {
    settingsWidget.radioButton9.isChecked();
  }
}
