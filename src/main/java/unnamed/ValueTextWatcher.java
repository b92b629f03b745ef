package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches one field of the Interactive settings page (InteractiveSettingsFragment), kind picking
 * which: 0 the map start zoom ("edittextZoomMap", a float, 18.0 when the text does not parse), 1 the
 * top margin of the car picture ("editMarginTopImageAuto", an int, 1 when it does not parse), 2 the
 * scale of the car picture ("editScaleImageAutoIA", a float, 0.7 when it does not parse), 3 to 8
 * the captions of tiles 1 to 6, which are stored together under "Массив подписей плиток IA"
 * (saveTileLabels). Every edit is stored at once; the Interactive screen reads the same keys.
 */
public final class ValueTextWatcher implements TextWatcher {
    public final InteractiveSettingsFragment fragment;
    public final byte kind;

    public ValueTextWatcher(InteractiveSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        InteractiveSettingsFragment page = this.fragment;
        SettingsBinding3 binding = page.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("UIBinding");
            throw null;
        }
        switch (this.kind) {
            case 0:
                PreferenceStore.putPreference(page.activity, "edittextZoomMap",
                        parseFloat(binding.edittextZoomMap.getText().toString(), 18.0f));
                return;
            case 1: {
                int margin = 1;
                try {
                    margin = Integer.parseInt(binding.editMarginTopImageAuto.getText().toString().trim());
                } catch (NumberFormatException e) {
                    margin = 1;
                }
                PreferenceStore.putPreference(page.activity, "editMarginTopImageAuto", margin);
                return;
            }
            case 2:
                PreferenceStore.putPreference(page.activity, "editScaleImageAutoIA",
                        parseFloat(binding.editScaleImageAuto.getText().toString(), 0.7f));
                return;
            case 3:
                page.buttonSettingsCentralWindow[0] = binding.edittextRow1.getText().toString();
                break;
            case 4:
                page.buttonSettingsCentralWindow[1] = binding.edittextRow2.getText().toString();
                break;
            case 5:
                page.buttonSettingsCentralWindow[2] = binding.edittextRow3.getText().toString();
                break;
            case 6:
                page.buttonSettingsCentralWindow[3] = binding.edittextRow4.getText().toString();
                break;
            case 7:
                page.buttonSettingsCentralWindow[4] = binding.edittextRow5.getText().toString();
                break;
            default:
                page.buttonSettingsCentralWindow[5] = binding.edittextRow6.getText().toString();
                break;
        }
        page.saveTileLabels();
    }

    private static float parseFloat(String text, float fallback) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
