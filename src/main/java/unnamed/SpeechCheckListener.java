/*
 * Click listener for the speech settings checkboxes, keyed by a byte id. Each case picks one
 * checkbox and a preference key. Ids 1 and 2 also first copy the checkbox state into a static
 * MainService flag. All cases end in one saveCheckBoxQuiet call with the chosen checkbox, the
 * fragment's activity and the key. The fragment's ui binding must be set before any click; a null
 * binding makes the case call throwUninitializedPropertyAccessException with "UI".
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class SpeechCheckListener implements View.OnClickListener {
    public final byte id;
    public final ToastSpeechSettingsFragment holder;

    public SpeechCheckListener(ToastSpeechSettingsFragment toastSpeechSettingsFragment, byte b) {
        this.id = b;
        this.holder = toastSpeechSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        CheckBox checkBox;
        FragmentActivity fragmentActivity;
        int i = this.id;
        ToastSpeechSettingsFragment toastSpeechSettingsFragment = this.holder;
        switch (i) {
            case 0: {
                fragmentActivity = toastSpeechSettingsFragment.activity;
                // Throws a NullPointerException if the fragment's activity field is still null.
                fragmentActivity.getClass();
                SettingsBinding settingsBinding = toastSpeechSettingsFragment.ui;
                if (settingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UI");
                    throw null;
                }
                checkBox = settingsBinding.checkBoxReduceSound;
                // Unlike the other cases, the key here is a phrase rather than the checkbox's
                // field name.
                str = "Приглушать голосом другое";
                break;
            }
            case 1: {
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                SettingsBinding settingsBinding2 = toastSpeechSettingsFragment.ui;
                if (settingsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UI");
                    throw null;
                }
                // The static flag takes the checkbox state before the save below, so the service
                // sees the click immediately.
                MainService.useSpeech = settingsBinding2.checkBoxUseSpeech.isChecked();
                fragmentActivity = toastSpeechSettingsFragment.activity;
                fragmentActivity.getClass();
                SettingsBinding settingsBinding3 = toastSpeechSettingsFragment.ui;
                if (settingsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UI");
                    throw null;
                }
                checkBox = settingsBinding3.checkBoxUseSpeech;
                str = "checkBoxUseSpeech";
                break;
            }
            case 2: {
                SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                SettingsBinding settingsBinding4 = toastSpeechSettingsFragment.ui;
                if (settingsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UI");
                    throw null;
                }
                // Same pattern as case 1, but for the toast flag and the checkBoxSpeechToast key.
                MainService.speechToast = settingsBinding4.checkBoxSpeechToast.isChecked();
                fragmentActivity = toastSpeechSettingsFragment.activity;
                fragmentActivity.getClass();
                SettingsBinding settingsBinding5 = toastSpeechSettingsFragment.ui;
                if (settingsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UI");
                    throw null;
                }
                checkBox = settingsBinding5.checkBoxSpeechToast;
                str = "checkBoxSpeechToast";
                break;
            }
            // Any id other than 0, 1 or 2, including negative bytes, saves the speed-camera speech
            // checkbox without touching a static flag.
            default: {
                fragmentActivity = toastSpeechSettingsFragment.activity;
                fragmentActivity.getClass();
                SettingsBinding settingsBinding6 = toastSpeechSettingsFragment.ui;
                if (settingsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("UI");
                    throw null;
                }
                checkBox = settingsBinding6.checkBoxUseSpeechSpeedcam;
                str = "checkBoxUseSpeechSpeedcam";
                break;
            }
        }
        // Reached from every case, each of which has assigned the checkbox, the activity and the
        // key.
        ViewHelpers.saveCheckBoxQuiet(checkBox, fragmentActivity, str);
    }
}
