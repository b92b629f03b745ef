/*
 * Handles touches on settings buttons, with one listener per button id. Built for the MultiPiP
 * page, it forwards every touch to that page. Built for the display page, it handles the id
 * itself. On press (action 0) the button's background turns red and its action runs: an app
 * picker, clearing stored settings with a notification, or the page's image chooser with a slot
 * number. Any other action turns the background blue again, and the display-page path returns true
 * for every event.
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

/**
 * Each constructor sets one of controller and multipip and leaves the other null; onTouch picks
 * its path by whether multipip is null.
 */
public final class ButtonTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in onTouch: ids 0 to 5 each name one button, and any other value, including
     * 6 or a negative byte, falls to the default branch.
     */
    public final byte buttonId;
    /**
     * Display settings page whose binding, activity and image chooser the branches use; null in
     * the MultiPiP form.
     */
    public final DisplaySettingsFragment3 controller;

    /**
     * Display-page form: multipip stays null, so onTouch runs its own switch on the id.
     */
    public ButtonTouchListener(DisplaySettingsFragment3 displaySettingsFragment3, byte b) {
        this.buttonId = b;
        this.controller = displaySettingsFragment3;
        this.multipip = null;
    }

    /** The same listener on the MultiPiP settings page: the page handles the touch by button id. */
    public final MultipipSettingsFragment multipip;

    /**
     * MultiPiP form: controller stays null, so every touch must take the delegation path. A null
     * page here leaves both fields null, and onTouch then fails when it reads the display page's
     * binding.
     */
    public ButtonTouchListener(MultipipSettingsFragment multipipSettingsFragment, byte b) {
        this.buttonId = b;
        this.controller = null;
        this.multipip = multipipSettingsFragment;
    }

    /**
     * The return value tells Android whether the event was consumed; on the MultiPiP path it is
     * whatever the page returns.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.multipip != null) {
            return this.multipip.onButtonTouch(this.buttonId, view, event);
        }
        int i = this.buttonId;
        final DisplaySettingsFragment3 displaySettingsFragment3 = this.controller;
        // All seven branches share one shape: null-check the event, read the action, then recolour
        // the button and, on press only, run its action.
        switch (i) {
            case 0: {
                // getClass() only forces a null check, here and in each branch, so a null event
                // throws before the action is read.
                event.getClass();
                int action = event.getAction();
                SettingBinding binding = displaySettingsFragment3.binding;
                // 0 is MotionEvent.ACTION_DOWN; move, up and cancel all take the else branch.
                if (action == 0) {
                    // A missing binding always ends in an exception: the helper throws, and if it
                    // returned, throw null would.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.pipAppButton.setBackgroundResource(R.drawable.back_red_ya);

                    // Each getClass() below null-checks its value (the helper, the activity, the
                    // app list), so any of them missing throws before the dialog opens.
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    FragmentActivity fragmentActivity = displaySettingsFragment3.activity;
                    fragmentActivity.getClass();
                    boolean enabled = Package_manager.hostInitialized;
                    List<AppManager.AppInfo> appListMain = AppManager.appListMain;
                    appListMain.getClass();
                    // The page and code 16 go into a TaskDispatcher, which is handed to the picker
                    // along with the app list and the title text.
                    TaskDispatcher taskDispatcher = new TaskDispatcher(displaySettingsFragment3, (byte) 16);
                    vestaHelpers.getClass();
                    // The picker opens on press, before the finger lifts; the background turns
                    // blue only when a later event of the gesture arrives.
                    VestaHelpers.showAppPickerDialog(fragmentActivity, appListMain, "Выберите приложение для PiP", taskDispatcher);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.pipAppButton.setBackgroundResource(R.drawable.back_blue_ya);
                }
                // Returning true consumes the down event, which keeps the rest of the gesture
                // coming to this listener so the release can restore the blue background.
                return true;
            }
            case 1: {
                event.getClass();
                int action = event.getAction();
                SettingBinding binding = displaySettingsFragment3.binding;
                if (action == 0) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.clearWindowButton.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity1 = displaySettingsFragment3.activity;
                    // Both stored values, setting810 then setting811, are overwritten with an
                    // empty string before the notification.
                    ViewHelpers.putSetting(displaySettingsFragment3.activity, R.string.setting810, fragmentActivity1, "");
                    FragmentActivity fragmentActivity2 = displaySettingsFragment3.activity;
                    ViewHelpers.putSetting(displaySettingsFragment3.activity, R.string.setting811, fragmentActivity2, "");
                    // MainService.lock is only null-checked by getClass(); showNotification is
                    // static and does not use it.
                    SpeedCameraHelper speedCameraHelper = MainService.lock;
                    FragmentActivity fragmentActivity3 = displaySettingsFragment3.activity;
                    speedCameraHelper.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity3, "Обнулено", R.drawable.yes64);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.clearWindowButton.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            case 2: {
                event.getClass();
                int action = event.getAction();
                SettingBinding binding = displaySettingsFragment3.binding;
                if (action == 0) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    // Same two writes and the same notification as case 1; only the button whose
                    // background changes differs.
                    binding.restoreButton.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity3 = displaySettingsFragment3.activity;
                    ViewHelpers.putSetting(displaySettingsFragment3.activity, R.string.setting810, fragmentActivity3, "");
                    FragmentActivity fragmentActivity4 = displaySettingsFragment3.activity;
                    ViewHelpers.putSetting(displaySettingsFragment3.activity, R.string.setting811, fragmentActivity4, "");
                    SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                    FragmentActivity fragmentActivity5 = displaySettingsFragment3.activity;
                    speedCameraHelper2.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity5, "Обнулено", R.drawable.yes64);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.restoreButton.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            case 3: {
                event.getClass();
                int action = event.getAction();
                SettingBinding binding = displaySettingsFragment3.binding;
                if (action == 0) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.changeWallpaperButton.setBackgroundResource(R.drawable.back_red_ya);
                    FragmentActivity fragmentActivity4 = displaySettingsFragment3.activity;
                    // Writes the literal ':::' under setting808 rather than an empty string, then
                    // shows the same notification.
                    ViewHelpers.putSetting(displaySettingsFragment3.activity, R.string.setting808, fragmentActivity4, ":::");
                    SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                    FragmentActivity fragmentActivity6 = displaySettingsFragment3.activity;
                    speedCameraHelper3.getClass();
                    SpeedCameraHelper.showNotification(true, fragmentActivity6, "Обнулено", R.drawable.yes64);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.changeWallpaperButton.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            case 4: {
                event.getClass();
                int action = event.getAction();
                SettingBinding binding = displaySettingsFragment3.binding;
                if (action == 0) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.setImageClockSmallButton.setBackgroundResource(R.drawable.back_red_ya);
                    // On press the page's image chooser starts with 2; case 5 and the default do
                    // the same with 1 and 4, and none of them writes a setting.
                    displaySettingsFragment3.startImageChooser(2);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.setImageClockSmallButton.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            case 5: {
                event.getClass();
                int action = event.getAction();
                SettingBinding binding = displaySettingsFragment3.binding;
                if (action == 0) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.deleteImageClockSmallButton.setBackgroundResource(R.drawable.back_red_ya);
                    // Chooser argument 1 for this button; nothing else runs on press.
                    displaySettingsFragment3.startImageChooser(1);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.deleteImageClockSmallButton.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
            // Id 6 and every id outside 0 to 5 land here and drive the slot-4 image button with
            // chooser argument 4.
            default: {
                event.getClass();
                int action = event.getAction();
                SettingBinding binding = displaySettingsFragment3.binding;
                if (action == 0) {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.imageSlot4Button.setBackgroundResource(R.drawable.back_red_ya);
                    displaySettingsFragment3.startImageChooser(4);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("UI");
                        throw null;
                    }
                    binding.imageSlot4Button.setBackgroundResource(R.drawable.back_blue_ya);
                }
                return true;
            }
        }
    }
}
