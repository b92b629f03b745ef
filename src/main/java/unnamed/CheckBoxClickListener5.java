/*
 * Saves the checked state of one district-settings checkbox under a preference key chosen by mode;
 * mode 1 also copies the state into MainService.cruizeReady.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class CheckBoxClickListener5 implements View.OnClickListener {
   /**
    * Selects the key: 0 to 3 have their own key and any other value uses the default key.
    */
   public final byte mode;
   public final CheckBox checkBox;
   public final DistrictSettingsFragment owner;

   /**
    * This two-argument form always uses mode 1, the cruise-panel key.
    */
   public CheckBoxClickListener5(CheckBox checkBox, DistrictSettingsFragment owner) {
      this.mode = 1;
      this.checkBox = checkBox;
      this.owner = owner;
   }

   public CheckBoxClickListener5(DistrictSettingsFragment owner, CheckBox checkBox, byte mode) {
      this.mode = mode;
      this.owner = owner;
      this.checkBox = checkBox;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View v) {
      byte mode = this.mode;
      CompoundButton button = this.checkBox;
      DistrictSettingsFragment owner = this.owner;
      FragmentActivity hostActivity;
      switch(mode) {
         case 0:
            // getClass throws NullPointerException when the owner's hostActivity is null, before
            // any preference is written.
            hostActivity = owner.hostActivity;
            hostActivity.getClass();
            PreferenceStore.putPreference(hostActivity, "checkBox_show_panel_speed D9", button.isChecked());
            return;
         case 1:
            SpeedCameraHelper lock = MainService.lock;
            // Updates the static service flag first, then persists the same value.
            MainService.cruizeReady = button.isChecked();
            hostActivity = owner.hostActivity;
            hostActivity.getClass();
            PreferenceStore.putPreference(hostActivity, "checkBoxShowPanelCruize", button.isChecked());
            return;
         case 2:
            hostActivity = owner.hostActivity;
            hostActivity.getClass();
            PreferenceStore.putPreference(hostActivity, "Показывать иконку медиаплеера", button.isChecked());
            return;
         case 3:
            hostActivity = owner.hostActivity;
            hostActivity.getClass();
            PreferenceStore.putPreference(hostActivity, "Показывать панель top D9", button.isChecked());
            return;
         default:
            hostActivity = owner.hostActivity;
            hostActivity.getClass();
            PreferenceStore.putPreference(hostActivity, "Показывать рамку D9", button.isChecked());
            return;
      }
   }
}
