package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.miririx.AppManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The buttons of the Fobos settings page (SettingsFragment4), one kind each, as TileTouchListener5
 * does for the Mars page: a press marks the button red and runs its action, any other event marks
 * it blue again. Kind 0 picks the background picture (request code 2, see onActivityResult), 1
 * clears the measured PiP frame bounds (setting788) so that the Fobos screen measures them again,
 * 2 picks the PiP app (TaskDispatcher kind 20 stores it under "appPiPScreenFobos") after clearing
 * the last PiP app, any other kind restores the default tile captions and values.
 */
public final class TouchListener2 implements View.OnTouchListener {
    public final SettingsFragment4 fragment;
    public final byte kind;

    public TouchListener2(SettingsFragment4 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SettingsFragment4 page = this.fragment;
        FragmentSettingFobosBinding binding = page.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
            throw null;
        }
        boolean pressed = event.getAction() == MotionEvent.ACTION_DOWN;
        switch (this.kind) {
            case 0: {
                binding.changeWallpaperAll.setBackgroundResource(pressed ? R.drawable.back_red_ya : R.drawable.back_blue_ya);
                if (pressed) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    page.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
                }
                return true;
            }
            case 1: {
                binding.buttonWindowPipApp.setBackgroundResource(pressed ? R.drawable.back_red_ya : R.drawable.back_blue_ya);
                if (pressed) {
                    ViewHelpers.saveStringResource(page.activity, R.string.setting788, page.activity, "");
                    SpeedCameraHelper.showNotification(true, page.activity, "Обнулено", R.drawable.yes64);
                    MainService.reconnecting = false;
                }
                return true;
            }
            case 2: {
                binding.buttonPipApp.setBackgroundResource(pressed ? R.drawable.back_red_ya : R.drawable.back_blue_ya);
                if (pressed) {
                    PreferenceStore.putPreference(page.activity, "LastAppFobos", ":::");
                    VestaHelpers.showAppPickerDialog(page.activity, AppManager.appListMain, "Выберите приложение для PiP",
                            new TaskDispatcher(page, (byte) 20));
                }
                return true;
            }
            default: {
                binding.buttonRestore.setBackgroundResource(pressed ? R.drawable.back_red_ya : R.drawable.back_blue_ya);
                if (pressed) {
                    PreferenceStore.putPreference(page.activity, "Массив подписей плиток Fobos",
                            "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км");
                    PreferenceStore.putPreference(page.activity, "Массив значений Fobos",
                            "1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0");
                    SpeedCameraHelper.showNotification(true, page.activity, "Успешно, выйдите и зайдите снова в меню", R.drawable.yes64);
                }
                return true;
            }
        }
    }
}
