package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

/**
 * The pause fields of the autostart page (AutomationFragment), in seconds; the kind picks the
 * field and its preference: 0 the pause between started apps (key: text of setting466, 3 when the
 * field is empty or not a number), 1 "Пауза перед автозапуском", 2 "editPauseBeforeAutostartOnline",
 * 3 "editPauseBetweenStartProgOnline" (each 5 when empty or not a number). Each edit is stored at
 * once; the page shows the stored values when it opens.
 */
public final class AutomationTextWatcher implements TextWatcher {
    public final byte kind;
    public final AutomationFragment fragment;

    public AutomationTextWatcher(AutomationFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        FragmentActivity activity = this.fragment.activity;
        String key;
        int fallback = 5;
        switch (this.kind) {
            case 0:
                key = activity.getString(R.string.setting466);
                fallback = 3;
                break;
            case 1:
                key = "Пауза перед автозапуском";
                break;
            case 2:
                key = "editPauseBeforeAutostartOnline";
                break;
            default:
                key = "editPauseBetweenStartProgOnline";
        }
        int seconds;
        try {
            seconds = Integer.parseInt(editable.toString().trim());
        } catch (NumberFormatException e) {
            seconds = fallback;
        }
        PreferenceStore.putPreference(activity, key, seconds);
    }
}
