package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Change listener of the car offset slider of DecorationSettingsFragment (the April 21 decoration
 * page): the whole number of the new position is shown beside the slider and saved under
 * "car_offset 0421", the key the page reads it from and CarDashboardFragment shifts the car by.
 */
public final class SliderOffsetListener implements Slider.OnChangeListener {
    public final DecorationSettingsFragment fragment;

    public SliderOffsetListener(DecorationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        int offset = (int) value;
        this.fragment.carOffsetText.setText(Integer.toString(offset));
        PreferenceStore.putPreference(this.fragment.activity, "car_offset 0421", offset);
    }
}
