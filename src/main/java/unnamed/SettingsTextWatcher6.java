/*
 * Saves one text field of a speech-settings fragment into preferences whenever that field's text
 * changes. The kind byte chosen at construction picks both the field read from the host's ui and
 * the preference key written, so each field needs its own watcher instance. Only afterTextChanged
 * does work, and it stores the full current text after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class SettingsTextWatcher6 implements TextWatcher {
    /**
     * Codes 0 to 10 select specific fields; any other value saves the pressure-warning text.
     */
    public final byte kind;
    public final ToastSpeechSettingsFragment host;

    public SettingsTextWatcher6(ToastSpeechSettingsFragment voiceCheckHandler, byte b) {
        this.kind = b;
        this.host = voiceCheckHandler;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is read from the host's ui view, not from the editable argument.
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = this.host.activity;
                // Cases 0, 8 and the default take their keys from string resources; the other
                // cases use literal key names.
                String key = ResourceUtils.getString(this.host.activity, R.string.setting822);
                PreferenceStore.putPreference(activity, key, this.host.ui.textSpeechDeactivateESP.getText().toString());
                return;
            }
            case 1:
                PreferenceStore.putPreference(this.host.activity, "TextSpeechSpeedcam", this.host.ui.textSpeechSpeedcam.getText().toString());
                return;
            case 2:
                PreferenceStore.putPreference(this.host.activity, "TextSpeechSpeedcamDown", this.host.ui.textSpeechSpeedcamDown.getText().toString());
                return;
            case 3:
                PreferenceStore.putPreference(this.host.activity, "TextSpeechUpperSpeed", this.host.ui.textSpeechUpperSpeed.getText().toString());
                return;
            case 4:
                PreferenceStore.putPreference(this.host.activity, "TextSpeechBeltDriver", this.host.ui.textSpeechBeltDriver.getText().toString());
                return;
            case 5:
                PreferenceStore.putPreference(this.host.activity, "TextSpeechOutTempEngine", this.host.ui.textSpeechOutTempEngine.getText().toString());
                return;
            case 6:
                PreferenceStore.putPreference(this.host.activity, "TextSpeechBeltPassenger", this.host.ui.textSpeechBeltPassenger.getText().toString());
                return;
            case 7:
                try {
                    // Empty or non-numeric input, such as "" or "abc", makes parseFloat throw, and
                    // 3.0f is stored instead; "2.5" stores 2.5f.
                    float pause = Float.parseFloat(this.host.ui.inputPauseBeforeSpeech.getText().toString());
                    PreferenceStore.putPreference(this.host.activity, "inputPauseBeforeSpeech", pause);
                } catch (NumberFormatException unused) {
                    PreferenceStore.putPreference(this.host.activity, "inputPauseBeforeSpeech", 3.0f);
                }
                return;
            case 8: {
                FragmentActivity activity = this.host.activity;
                String key = ResourceUtils.getString(this.host.activity, R.string.setting924);
                PreferenceStore.putPreference(activity, key, this.host.ui.textSpeechSOS.getText().toString());
                return;
            }
            case 9:
                PreferenceStore.putPreference(this.host.activity, "TextSpeechMorningGreeting", this.host.ui.textSpeechMorningGreeting.getText().toString());
                return;
            case 10:
                PreferenceStore.putPreference(this.host.activity, "DriverName", this.host.ui.driverName.getText().toString());
                return;
            default: {
                FragmentActivity activity = this.host.activity;
                String key = ResourceUtils.getString(this.host.activity, R.string.setting909);
                PreferenceStore.putPreference(activity, key, this.host.ui.textSpeechPressureWarning.getText().toString());
                return;
            }
        }
    }

    /**
     * Left empty, because saving happens only once the change has been applied, so the stored text
     * includes the edit.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
