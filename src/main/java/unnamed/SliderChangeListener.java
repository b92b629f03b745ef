/*
 * Mirrors a TpmsWidgetFragment slider into its label and into one slot of MainService.resultList,
 * with kind choosing the slider. Kinds 0 and 3 and the default show the value truncated to an int
 * through "%d"; kinds 1 and 2 show the raw float and store ten times it. The three-argument
 * onValueChange is the Slider.OnChangeListener callback, and it forwards to the two-argument one.
 */
package unnamed;

import com.google.android.material.slider.Slider;

import welsafen.VestaGP.MainService;

public final class SliderChangeListener implements Slider.OnChangeListener {
    public final byte kind;
    public final TpmsWidgetFragment owner;

    public SliderChangeListener(TpmsWidgetFragment fragment, byte b) {
        this.kind = b;
        this.owner = fragment;
    }

    public final void onValueChange(Slider slider, float f) {
        switch (this.kind) {
            case (byte) 0:
                TpmsWidgetFragment tpmsWidgetFragment = this.owner;
                SliderBinding binding = tpmsWidgetFragment.binding;
                if (binding != null) {
                    // Slot 19 gets the same truncated value that the label shows; for example, 4.9
                    // shows and stores 4.
                    TextUtils2.setFormattedTextNoLocale(new Object[]{Integer.valueOf((int) f)}, 1, "%d", binding.text19);
                    MainService.resultList.set(19, (int) f);
                    return;
                }
                // Reached when the binding is null: the helper is called with "UIBinding" and the
                // throw null ends the path, so neither the label nor the slot changes.
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case (byte) 1:
                TpmsWidgetFragment tpmsWidgetFragment2 = this.owner;
                SliderBinding binding2 = tpmsWidgetFragment2.binding;
                if (binding2 != null) {
                    binding2.text9.setText(String.valueOf(f));
                    // The value is stored in tenths by scaling and then truncating: 2.5 shows
                    // "2.5" and stores 25.
                    MainService.resultList.set(9, (int) (10.0f * f));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case (byte) 2:
                TpmsWidgetFragment tpmsWidgetFragment3 = this.owner;
                SliderBinding binding3 = tpmsWidgetFragment3.binding;
                if (binding3 != null) {
                    binding3.text10.setText(String.valueOf(f));
                    MainService.resultList.set(10, (int) (10.0f * f));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            case (byte) 3:
                TpmsWidgetFragment tpmsWidgetFragment4 = this.owner;
                SliderBinding binding4 = tpmsWidgetFragment4.binding;
                if (binding4 != null) {
                    TextUtils2.setFormattedTextNoLocale(new Object[]{Integer.valueOf((int) f)}, 1, "%d", binding4.text7);
                    // Slot 7 holds the value shifted by 100, while the label shows it unshifted;
                    // for example, -20 shows -20 and stores 80.
                    MainService.resultList.set(7, (int) (100.0f + f));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
            default:
                TpmsWidgetFragment tpmsWidgetFragment5 = this.owner;
                SliderBinding binding5 = tpmsWidgetFragment5.binding;
                if (binding5 != null) {
                    TextUtils2.setFormattedTextNoLocale(new Object[]{Integer.valueOf((int) f)}, 1, "%d", binding5.text8);
                    // Slot 8 stores the value truncated toward zero, matching the label.
                    MainService.resultList.set(8, (int) f);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
                throw null;
        }
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        switch (this.kind) {
            default:
                // Forwards whether or not the change came from the user, so changes made in code
                // also update alertList.
                onValueChange(slider, f);
                return;
        }
    }
}
