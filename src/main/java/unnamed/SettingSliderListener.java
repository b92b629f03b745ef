package unnamed;

import com.google.android.material.slider.Slider;

/**
 * The sliders of the CC4 launch-screen options (SettingsFragment3): the kind picks the slider, its
 * position in the settings list and the label that shows the value. 0 time back (13), 1 top player
 * (12), 2 perspective (2), any other the top tile (10). The list keeps Integers; it is saved when
 * the page pauses.
 */
public final class SettingSliderListener implements Slider.OnChangeListener {
    public final byte kind;
    public final SettingsFragment3 fragment;

    public SettingSliderListener(SettingsFragment3 fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        int intValue = (int) value;
        LaunchBinding binding = this.fragment.binding;
        switch (this.kind) {
            case 0:
                this.fragment.settings.set(13, intValue);
                binding.textTimeBackValue.setText(String.valueOf(intValue));
                return;
            case 1:
                this.fragment.settings.set(12, intValue);
                binding.textTopPlayerValue.setText(String.valueOf(intValue));
                return;
            case 2:
                this.fragment.settings.set(2, intValue);
                binding.textPerspectiveValue.setText(String.valueOf(intValue));
                return;
            default:
                this.fragment.settings.set(10, intValue);
                binding.textTopTileValue.setText(String.valueOf(intValue));
        }
    }
}
