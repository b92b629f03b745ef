package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Ref;

/**
 * Watches one of the weather icon fields of SunSettingsFragment; kind picks it: 0 left offset
 * ("_left_big_icon_weather"), 1 top offset ("_top_big_icon_weather"), any other kind the size
 * ("_size_big_icon_weather"), the keys SunPanelFragment places its weather icon by. Each edit that
 * leaves a whole number keeps it in value (the page's copy) and saves it; an emptied field saves
 * the default the page and the dashboard read (600, 50, 200).
 */
public final class SunIconWeatherTextWatcher implements TextWatcher {
    public final SunSettingsFragment fragment;
    public final Ref.IntRef value;
    public final byte kind;

    public SunIconWeatherTextWatcher(SunSettingsFragment fragment, Ref.IntRef value, byte kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String key;
        int defaultValue;
        switch (this.kind) {
            case 0:
                key = "_left_big_icon_weather";
                defaultValue = 600;
                break;
            case 1:
                key = "_top_big_icon_weather";
                defaultValue = 50;
                break;
            default:
                key = "_size_big_icon_weather";
                defaultValue = 200;
                break;
        }
        String text = editable.toString().trim();
        if (text.length() == 0) {
            this.value.element = defaultValue;
        } else {
            try {
                this.value.element = Integer.parseInt(text);
            } catch (NumberFormatException notYetANumber) {
                // A partial entry such as "-" keeps the last value.
                return;
            }
        }
        PreferenceStore.putPreference(this.fragment.activity, key, this.value.element);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
