/*
 * Turns touches on settings-screen tiles into actions, one kind per tile. Every branch acts on
 * ACTION_DOWN by showing the red background and doing its work. On any other action, such as move,
 * up or cancel, it restores the blue background. Each branch returns true, so the view consumes
 * the whole gesture. The work is writing or clearing stored settings, opening an image chooser, or
 * opening an app picker.
 */
package unnamed;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.miririx.AppManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Package_manager;
import welsafen.VestaGP.R;

public final class TileTouchListener5 implements View.OnTouchListener
{
    public final SettingsFragment2 screen;
    public final byte kind;

    public TileTouchListener5(SettingsFragment2 screen, byte kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        SettingsFragment2 screen = this.screen;
        switch (kind) {
            case 0: { // restore default Mars tile captions and values
                // Only ACTION_DOWN runs the work, so a press fires it once; later move and up
                // events only restore the blue background.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    screen.binding.buttonRestore.setBackgroundResource(R.drawable.back_red_ya);
                    // Overwrites both stored arrays with fixed defaults; the notification tells
                    // the user to leave and reopen the menu for them to show.
                    PreferenceStore.putPreference(screen.hostActivity, "Массив подписей плиток Марс", "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км");
                    PreferenceStore.putPreference(screen.hostActivity, "Массив значений Марс", "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");
                    SpeedCameraHelper.showNotification(true, screen.hostActivity, "Успешно, выйдите и зайдите снова в меню", R.drawable.yes64);
                } else {
                    screen.binding.buttonRestore.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            case 1: { // pick a wallpaper image
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    screen.binding.changeWallpaperAll.setBackgroundResource(R.drawable.back_red_ya);
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);

                    // Request code 2 lets the screen's onActivityResult tell this picked image
                    // apart from other results.
                    screen.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
                } else {
                    screen.binding.changeWallpaperAll.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            case 2: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    screen.binding.buttonWindowPipApp.setBackgroundResource(R.drawable.back_red_ya);
                    ViewHelpers.saveStringResource(screen.hostActivity, R.string.setting771, screen.hostActivity, "");
                    ViewHelpers.saveStringResource(screen.hostActivity, R.string.setting772, screen.hostActivity, "");
                    SpeedCameraHelper.showNotification(true, screen.hostActivity, "Обнулено", R.drawable.yes64);
                    // Unlike the default branch, which clears the same two settings, this one also
                    // sets MainService.reconnecting to false.
                    MainService.reconnecting = false;
                } else {
                    screen.binding.buttonWindowPipApp.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            case 3: { // выбор и сохр пакета для пипка
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    screen.binding.buttonPipApp.setBackgroundResource(R.drawable.back_red_ya);
                    // Stores ":::" in setting572 before the picker opens; the chosen app is then
                    // handled by TaskDispatcher with kind 23.
                    ViewHelpers.saveStringResource(screen.hostActivity, R.string.setting572, screen.hostActivity, ":::");
                    boolean hostInitialized = Package_manager.hostInitialized;
                    VestaHelpers.showAppPickerDialog(screen.hostActivity, AppManager.appListMain, "Выберите приложение для PiP", new TaskDispatcher(screen, (byte) 23));
                } else {
                    screen.binding.buttonPipApp.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            // Any kind other than 0 to 3 is the info-reset tile.
            default: {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    screen.binding.buttonInfoReset.setBackgroundResource(R.drawable.back_red_ya);
                    ViewHelpers.saveStringResource(screen.hostActivity, R.string.setting771, screen.hostActivity, "");
                    ViewHelpers.saveStringResource(screen.hostActivity, R.string.setting772, screen.hostActivity, "");

                    SpeedCameraHelper.showNotification(true, screen.hostActivity, "Сброшено", R.drawable.yes64);
                } else {
                    screen.binding.buttonInfoReset.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
        }
    }
}
