package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the car scale field of SunSettingsFragment and saves it as a Float under "car_size sun",
 * the scale SunPanelFragment draws the car with. As on the other decoration pages, an empty field or
 * a scale below 0.3 saves 1.0; a partial entry that is not a number yet saves nothing.
 */
public final class ScaleTextWatcher implements TextWatcher {
    public final SunSettingsFragment fragment;
    /** The field the page gave this watcher; it gives only the car scale field (1). */
    public final byte kind;

    public ScaleTextWatcher(SunSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        float scale = 1.0f;
        String text = editable.toString().trim();
        if (text.length() != 0) {
            try {
                float typed = Float.parseFloat(text);
                if (!(typed < 0.3f)) {
                    scale = typed;
                }
            } catch (NumberFormatException notYetANumber) {
                return;
            }
        }
        PreferenceStore.putPreference(this.fragment.activity, "car_size sun", scale);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
