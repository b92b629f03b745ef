package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text fields of the MultiPiP settings page (MultipipSettingsFragment.onCreateView). Types 0 to 4
 * copy the caption of tile row 1 to 5 into rowValues and save the captions; type 5 saves the
 * info-field offset as an int (empty or unparsable text saves 0), type 6 the car scale as a float
 * (0.7 when unparsable) and type 7 the start zoom of the map as a float (18.0 when unparsable),
 * each under the key onCreateView reads it from.
 */
public final class TextChangeListener2 implements TextWatcher {
    public final byte type;
    public final MultipipSettingsFragment fragment;

    public TextChangeListener2(MultipipSettingsFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        MultipipSettingsFragment page = this.fragment;
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4: {
                EditText[] rows = {page.row1Edit, page.row2Edit, page.row3Edit, page.row4Edit, page.row5Edit};
                page.rowValues[this.type] = rows[this.type].getText().toString();
                page.showSignatureDialog();
                return;
            }
            case 5: {
                int offset = 0;
                try {
                    offset = Integer.parseInt(page.offsetInfoEdit.getText().toString());
                } catch (NumberFormatException e) {
                    offset = 0;
                }
                PreferenceStore.putPreference(page.activity, "Смещение инфополя мультипип", offset);
                return;
            }
            case 6: {
                float scale;
                try {
                    scale = Float.parseFloat(page.scaleAutoEdit.getText().toString());
                } catch (NumberFormatException e) {
                    scale = 0.7F;
                }
                PreferenceStore.putPreference(page.activity, "масштаб машины мультипип", scale);
                return;
            }
            default: {
                float zoom;
                try {
                    zoom = Float.parseFloat(page.zoomStartEdit.getText().toString());
                } catch (NumberFormatException e) {
                    zoom = 18.0F;
                }
                PreferenceStore.putPreference(page.activity, "_start_zoom_ya", zoom);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
