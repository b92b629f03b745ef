/*
 * Handles touches on three buttons of a DisplaySettingsFragment5, chosen by the kind byte. Kind 0
 * opens an app picker for picture-in-picture, kind 1 empties a stored setting and lowers
 * MainService.reconnecting, and any other kind restores two stored preference entries. As in
 * SettingsTouchListener2, the work runs on an unmasked ACTION_DOWN after the button is painted
 * red, any other action paints it blue, and every touch returns true. Views are read straight from
 * fragment fields, with no null check.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.AppManager;

import java.util.List;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;

public final class ToolsTouchListener implements View.OnTouchListener {
    // Selects which settings button this listener handles
    public final byte kind;
    public final DisplaySettingsFragment5 fragment;

    public ToolsTouchListener(DisplaySettingsFragment5 displaySettingsFragment5, byte b) {
        this.kind = b;
        this.fragment = displaySettingsFragment5;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        DisplaySettingsFragment5 displaySettingsFragment5 = this.fragment;
        switch (i) {
            case 0:
                int action = motionEvent.getAction();
                View view2 = displaySettingsFragment5.pipAppButton;
                if (action == 0) {
                    view2.setBackgroundResource(R.drawable.back_red_ya);
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    FragmentActivity fragmentActivity = displaySettingsFragment5.activity;
                    boolean z = Package_manager.hostInitialized;
                    List<AppManager.AppInfo> appList = AppManager.appListMain;
                    // The choice is delivered to a TaskDispatcher bound to this fragment with code
                    // 21, not the code 18 used by SettingsTouchListener2.
                    VestaHelpers.showAppPickerDialog(fragmentActivity, appList, "Выберите приложение для PiP", new TaskDispatcher(displaySettingsFragment5, (byte) 21));
                } else {
                    view2.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            case 1:
                int action2 = motionEvent.getAction();
                View view3 = displaySettingsFragment5.infoResetButton;
                if (action2 == 0) {
                    view3.setBackgroundResource(R.drawable.back_red_ya);
                    ViewHelpers.saveStringSetting(displaySettingsFragment5.activity, R.string.setting787, displaySettingsFragment5.activity, "");
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    FragmentActivity fragmentActivity2 = displaySettingsFragment5.activity;
                    SpeedCameraHelper.showNotification(true, fragmentActivity2, "Сброшено", R.drawable.yes64);
                    // The flag is lowered only after the setting is emptied and the notification
                    // is shown, all within the same touch.
                    MainService.reconnecting = false;
                } else {
                    view3.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            default:
                int action3 = motionEvent.getAction();
                View view4 = displaySettingsFragment5.restoreButton;
                if (action3 == 0) {
                    view4.setBackgroundResource(R.drawable.back_red_ya);
                    // Writes the same two default strings as the restore button in
                    // SettingsTouchListener2, but through PreferenceStore under literal keys
                    // rather than resource-based ones.
                    PreferenceStore.putPreference(displaySettingsFragment5.activity, "Массив подписей плиток Соколов", "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км");
                    PreferenceStore.putPreference(displaySettingsFragment5.activity, "Массив значений Соколов", "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");
                    SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                    FragmentActivity fragmentActivity3 = displaySettingsFragment5.activity;
                    SpeedCameraHelper.showNotification(true, fragmentActivity3, "Успешно, выйдите и зайдите снова в меню", R.drawable.yes64);
                } else {
                    view4.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
        }
    }
}
