/*
 * Watches edit fields of DisplaySettingsFragment5 and, after each change, saves the field's
 * content; the type byte picks which field. Five of the types copy a sign row's text into the
 * owner's signsArray and call showDlg. One parses an integer offset and one parses a float zoom,
 * and each of those is written through PreferenceStore. The before-change and on-change callbacks
 * only check their text argument for null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * Type 5, default, 0, 1 and 2 copy rows 1 to 5 into signsArray[0..4] and save them (showDlg).
 * Type 3 saves the info-field offset as an int. Type 4 saves the start zoom as a float.
 */
public final class FieldTextWatcher3 implements TextWatcher {
    /**
     * Fixed at construction, so one watcher instance serves one field, and each field needs its
     * own watcher with its own type.
     */
    public final byte type;
    public final DisplaySettingsFragment5 owner;

    public FieldTextWatcher3(DisplaySettingsFragment5 o, byte type) {
        this.type = type;
        this.owner = o;
    }

    @Override
    public final void afterTextChanged(Editable editedText) {
        Object offset;
        switch (this.type) {
            case 0:
                // getClass on the argument throws NullPointerException when the Editable is null,
                // before any field is read.
                editedText.getClass();
                try {
                    DisplaySettingsFragment5 o = this.owner;
                    EditText edit = o.edittext3;
                    edit.getClass();
                    // The signsArray index is the row number minus one, so row 3 goes to index 2.
                    o.signsArray[2] = edit.getText().toString();
                    // The array slot is written before showDlg is called, so each row edit leads
                    // to one showDlg call with the new text already in place.
                    o.showDlg();
                    return;
                } catch (NumberFormatException e) {
                    return;
                }
            case 1:
                editedText.getClass();
                try {
                    DisplaySettingsFragment5 o = this.owner;
                    EditText edit = o.edittext4;
                    edit.getClass();
                    o.signsArray[3] = edit.getText().toString();
                    o.showDlg();
                    return;
                } catch (NumberFormatException e) {
                    return;
                }
            case 2:
                editedText.getClass();
                try {
                    DisplaySettingsFragment5 o = this.owner;
                    EditText edit = o.edittext5;
                    edit.getClass();
                    o.signsArray[4] = edit.getText().toString();
                    o.showDlg();
                    return;
                } catch (NumberFormatException e) {
                    return;
                }
            case 3:
                editedText.getClass();
                try {
                    DisplaySettingsFragment5 fragment = this.owner;
                    TextView langEditText = fragment.editTextOffsetInfo;
                    langEditText.getClass();
                    // An empty field stores 0 rather than being skipped, so clearing the field
                    // writes a zero offset.
                    offset = 0;
                    if (langEditText.length() > 0) {
                        EditText offsetEdit = fragment.editTextOffsetInfo;
                        offsetEdit.getClass();

                        try {
                            // A non-numeric or out-of-int-range entry such as "abc" or
                            // "99999999999" also falls back to 0, while "12" saves 12.
                            offset = Integer.parseInt(offsetEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            offset = 0;
                        }
                    }

                    FragmentActivity activity = fragment.activity;
                    activity.getClass();
                    // Saved as an int; the cast unboxes the Integer held in offset.
                    PreferenceStore.putPreference(activity, "Смещение инфополя мультипип", (int) offset);
                    return;
                } catch (NumberFormatException e) {
                    // Reached only if a NumberFormatException escapes the inner handling; it then
                    // writes 0 for the same key through ResourceUtils.
                    Object host = this.owner;
                    FragmentActivity context = ((DisplaySettingsFragment5) host).activity;
                    ResourceUtils.saveIntPreference(context, 0, context, "Смещение инфополя мультипип");
                    return;
                }
            case 4:
                editedText.getClass();
                try {
                    DisplaySettingsFragment5 o = this.owner;
                    TextView textView = o.editTextstartZoom;
                    textView.getClass();
                    // 18.0 is the zoom saved when the field is empty or its text does not parse as
                    // a float.
                    float zoom = 18.0f;
                    if (textView.length() > 0) {
                        try {
                            EditText zoomEdit = o.editTextstartZoom;
                            zoomEdit.getClass();
                            // For example "15.5" saves 15.5, while "abc" saves 18.0.
                            zoom = Float.parseFloat(zoomEdit.getText().toString());
                        } catch (NumberFormatException e) {
                            zoom = 18.0f;
                        }
                    }
                    FragmentActivity e= o.activity;
                    e.getClass();
                    // Parse errors are already handled above, so the outer catch for this type
                    // only returns.
                    PreferenceStore.putPreference(e, "_start_zoom_ya", zoom);
                    return;
                } catch (NumberFormatException ex) {
                    return;
                }
            case 5:
                editedText.getClass();
                try {
                    DisplaySettingsFragment5 o = this.owner;
                    EditText edit = o.edittext1;
                    edit.getClass();
                    o.signsArray[0] = edit.getText().toString();
                    o.showDlg();
                    return;
                } catch (NumberFormatException e) {
                    return;
                }
            default:
                editedText.getClass();
                try {
                    DisplaySettingsFragment5 o = this.owner;
                    EditText edit = o.edittext2;
                    edit.getClass();
                    o.signsArray[1] = edit.getText().toString();
                    o.showDlg();
                    return;
                } catch (NumberFormatException e) {
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only null-checks the text; no state changes before afterTextChanged runs.
        switch (this.type) {
            case 0:
                s.getClass();
                return;
            case 1:
                s.getClass();
                return;
            case 2:
                s.getClass();
                return;
            case 3:
                s.getClass();
                return;
            case 4:
                s.getClass();
                return;
            case 5:
                s.getClass();
                return;
            default:
                s.getClass();
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same as beforeTextChanged: a null check on the text and nothing else for every type.
        switch (this.type) {
            case 0:
                s.getClass();
                return;
            case 1:
                s.getClass();
                return;
            case 2:
                s.getClass();
                return;
            case 3:
                s.getClass();
                return;
            case 4:
                s.getClass();
                return;
            case 5:
                s.getClass();
                return;
            default:
                s.getClass();
        }
    }
}
