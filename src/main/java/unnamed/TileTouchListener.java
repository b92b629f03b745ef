/*
 * Handles touches for either the three tiles of the theme download screen or the four buttons of
 * the Interactive settings page, depending on whether the constructor set owner or settingsPage.
 * On a theme tile, a press (ACTION_DOWN) turns the tile red. It then starts a NetworkTask on a
 * ServiceTaskThread when OtherFunctionPack.наличиеДоступаИнтернет is true, or shows a fixed notice
 * with the error icon when it is false. Every other action, including moves, restores the normal
 * background. onTouch returns true in every case, so the view keeps receiving the rest of each
 * gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.miririx.OtherFunctionPack;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

public final class TileTouchListener implements View.OnTouchListener {
    /**
     * Selects the tile or button: 0, 1, and for settings 2, with any other value taking the last
     * one.
     */
    public final byte mode;
    /**
     * Theme fragment whose binding and activity the tile modes use; null when settingsPage is set.
     */
    public final ThemeDownloadFragment owner;

    /** The Interactive settings page whose buttons this listener serves; null for the theme tiles. */
    public final InteractiveSettingsFragment settingsPage;

    /**
     * Mode 0 drives firstTile, 1 drives secondTile, and any other value drives thirdTile.
     */
    public TileTouchListener(ThemeDownloadFragment fragment, byte variant) {
        this.mode = variant;
        this.owner = fragment;
        this.settingsPage = null;
    }

    public TileTouchListener(InteractiveSettingsFragment page, byte variant) {
        this.mode = variant;
        this.owner = null;
        this.settingsPage = page;
    }

    @Override
    public final boolean onTouch(View anchorView, MotionEvent event) {
        // Settings-page listeners never reach the tile switch below.
        if (this.settingsPage != null) {
            return touchSettingsButton(this.settingsPage, event);
        }
        boolean handled = true;
        switch (this.mode) {
            case 0: {
                FragmentActivity hostActivity;
                event.getClass();
                // The binding is read from owner again before each use and every read is checked;
                // throw null stops the method even if throwUninitializedProperty returns.
                ThemesDownloadBinding binder = owner.binding;
                // 0 is MotionEvent.ACTION_DOWN.
                if (event.getAction() == 0) {
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    binder.firstTile.setBackgroundResource(R.drawable.tile_3d_background_red);
                    binder = owner.binding;
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    // Only the first tile also relabels and recolors statusLabel.
                    binder.statusLabel.setText(owner.getString(R.string.setting681));
                    binder = owner.binding;
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    binder.statusLabel.setBackgroundResource(R.drawable.tile_3d_background_red);
                    if (OtherFunctionPack.наличиеДоступаИнтернет) {
                        // The NetworkTask kind differs from the tile index: the first tile uses 2,
                        // the second 0, the third 1.
                        NetworkTask task = new NetworkTask(owner, (byte) 2);
                        (new ServiceTaskThread(task, (byte) 2)).start();
                    } else {
                        // service is fetched only for its null check; showNotification is called
                        // statically.
                        SpeedCameraHelper service = MainService.lock;
                        hostActivity = owner.activity;
                        hostActivity.getClass();
                        service.getClass();
                        SpeedCameraHelper.showNotification(true, hostActivity,
                                "\u041d\u0435\u0442 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430",
                                R.drawable.error64);
                    }
                } else {
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    // Release, move and cancel all restore the normal tile background.
                    binder.firstTile.setBackgroundResource(R.drawable.tile_3d_background);
                }
                break;
            }
            case 1: {
                SpeedCameraHelper service;
                FragmentActivity hostActivity;
                event.getClass();
                ThemesDownloadBinding binder = owner.binding;
                if (event.getAction() == 0) {
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    binder.secondTile.setBackgroundResource(R.drawable.tile_3d_background_red);
                    if (OtherFunctionPack.наличиеДоступаИнтернет) {
                        NetworkTask task = new NetworkTask(owner, (byte) 0);
                        (new ServiceTaskThread(task, (byte) 2)).start();
                    } else {
                        service = MainService.lock;
                        hostActivity = owner.activity;
                        hostActivity.getClass();
                        service.getClass();
                        SpeedCameraHelper.showNotification(true, hostActivity,
                                "\u041d\u0435\u0442 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430",
                                R.drawable.error64);
                    }
                } else {
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    binder.secondTile.setBackgroundResource(R.drawable.tile_3d_background);
                }
                break;
            }
            default: {
                SpeedCameraHelper service;
                FragmentActivity hostActivity;
                event.getClass();
                ThemesDownloadBinding binder = owner.binding;
                if (event.getAction() == 0) {
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    binder.thirdTile.setBackgroundResource(R.drawable.tile_3d_background_red);
                    if (OtherFunctionPack.наличиеДоступаИнтернет) {
                        NetworkTask task = new NetworkTask(owner, (byte) 1);
                        (new ServiceTaskThread(task, (byte) 2)).start();
                    } else {
                        service = MainService.lock;
                        hostActivity = owner.activity;
                        hostActivity.getClass();
                        service.getClass();
                        SpeedCameraHelper.showNotification(true, hostActivity,
                                "\u041d\u0435\u0442 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430",
                                R.drawable.error64);
                    }
                } else {
                    if (binder == null) {
                        KotlinHelpers.throwUninitializedProperty("UIBinding");
                        throw null;
                    }
                    binder.thirdTile.setBackgroundResource(R.drawable.tile_3d_background);
                }
                break;
            }
        }
        return handled;
    }

    /**
     * The buttons of the Interactive settings page: a press marks the button red and runs its
     * action, any other event marks it blue again. Mode 0 picks the PiP app (TaskDispatcher kind 22
     * stores it under "appPiPScreenIA") after clearing the last PiP app ("LastIA"), 1 restores the
     * default tile captions and values, 2 picks the background picture (request code 2), and any
     * other mode clears the measured frame bounds ("строка размеров v2 IA") so that the Interactive
     * screen measures them again.
     */
    private boolean touchSettingsButton(InteractiveSettingsFragment page, MotionEvent event) {
        // The binding is checked once, before any mode runs, so a null binding stops even events
        // that would only recolor.
        SettingsBinding3 binding = page.binding;
        if (binding == null) {
            KotlinHelpers.throwUninitializedProperty("UIBinding");
            throw null;
        }
        // Only ACTION_DOWN counts as a press: each event sets red or blue, and the actions run
        // only on the press.
        boolean pressed = event.getAction() == MotionEvent.ACTION_DOWN;
        int background = pressed ? R.drawable.back_red_ya : R.drawable.back_blue_ya;
        // page.activity is passed on to the preference and notification calls without a null
        // check.
        FragmentActivity activity = page.activity;
        switch (this.mode) {
            case 0:
                binding.buttonPipApp.setBackgroundResource(background);
                if (pressed) {
                    // "LastIA" is overwritten before the picker opens, so the previous value is
                    // gone whether or not an app is then chosen.
                    PreferenceStore.putPreference(activity, "LastIA", ":::");
                    VestaHelpers.showAppPickerDialog(activity, com.miririx.AppManager.appListMain,
                            "Выберите приложение для PiP", new TaskDispatcher(page, (byte) 22));
                }
                break;
            case 1:
                binding.buttonRestore.setBackgroundResource(background);
                if (pressed) {
                    // Six tile entries separated by '!', each a caption and its unit split by a
                    // newline.
                    PreferenceStore.putPreference(activity, "Массив подписей плиток IA",
                            "Напряжение\nB!Температура\n°C!Остаток\nл!Запас хода\nкм!Ср.расход\nл/100 км!Дн.пробег\nкм");
                    // The default values come from the setting677 string resource.
                    PreferenceStore.putPreference(activity, "Массив значений IA", activity.getString(R.string.setting677));
                    SpeedCameraHelper.showNotification(true, activity, "Успешно, выйдите и зайдите снова в меню", R.drawable.yes64);
                }
                break;
            case 2:
                binding.changeWallpaper.setBackgroundResource(background);
                if (pressed) {
                    android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PICK);
                    intent.setType("image/*");
                    intent.setAction(android.content.Intent.ACTION_GET_CONTENT);
                    // The chosen image comes back to the page's onActivityResult with request code
                    // 2.
                    page.startActivityForResult(android.content.Intent.createChooser(intent, "Select Picture"), 2);
                }
                break;
            default:
                binding.buttonWindowPipApp.setBackgroundResource(background);
                if (pressed) {
                    // Stores an empty string in place of the measured bounds.
                    PreferenceStore.putPreference(activity, "строка размеров v2 IA", "");
                    SpeedCameraHelper.showNotification(true, activity, "Обнулено", R.drawable.yes64);
                    MainService.reconnecting = false;
                }
                break;
        }
        return true;
    }
}
