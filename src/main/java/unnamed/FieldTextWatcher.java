/*
 * Reacts to edits in the text fields of SettingsFragment2's binding. The kind byte picks one
 * field. Kinds 0 to 4 copy row text into the matching tileSignatures slot and redraw through
 * showSignatures. Any other kind parses the start zoom field and stores it as a preference with
 * the fragment's hostActivity as context. The fragment's binding must be set before any edit
 * arrives.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

public final class FieldTextWatcher implements TextWatcher {
    /**
     * Chosen by the creator and never changed. Values 0 to 4 are tileSignatures indexes, and every
     * other value means the zoom field.
     */
    public final byte kind;
    public final SettingsFragment2 fragment;

    public FieldTextWatcher(SettingsFragment2 settingsFragment2, byte b) {
        this.kind = b;
        this.fragment = settingsFragment2;
    }

    /**
     * Only the text after the change is read, so every edit to a field repeats the full copy or
     * parse for that field.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                SettingsFragment2 settingsFragment2 = this.fragment;
                try {
                    FragmentSettingMarsBinding binding = settingsFragment2.binding;
                    // A null binding means the view is not set up yet. If the helper returns
                    // instead of throwing, the throw null still ends the call with a
                    // NullPointerException.
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    // The raw text is stored as it is, including an empty string, and
                    // showSignatures runs right after so the shown signatures follow each
                    // keystroke.
                    settingsFragment2.tileSignatures[0] = binding.editTextRow1.getText().toString();
                    settingsFragment2.showSignatures();
                    return;
                } catch (NumberFormatException unused) {
                    return;
                }
            case 1:
                SettingsFragment2 settingsFragment22 = this.fragment;
                try {
                    FragmentSettingMarsBinding binding2 = settingsFragment22.binding;
                    if (binding2 == null) {
                        RuntimeChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    settingsFragment22.tileSignatures[1] = binding2.editTextRow2.getText().toString();
                    settingsFragment22.showSignatures();
                    return;
                } catch (NumberFormatException unused2) {
                    return;
                }
            case 2:
                SettingsFragment2 settingsFragment23 = this.fragment;
                try {
                    FragmentSettingMarsBinding binding3 = settingsFragment23.binding;
                    if (binding3 == null) {
                        RuntimeChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    settingsFragment23.tileSignatures[2] = binding3.editTextRow3.getText().toString();
                    settingsFragment23.showSignatures();
                    return;
                } catch (NumberFormatException unused3) {
                    return;
                }
            case 3:
                SettingsFragment2 settingsFragment24 = this.fragment;
                try {
                    FragmentSettingMarsBinding binding4 = settingsFragment24.binding;
                    if (binding4 == null) {
                        RuntimeChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    settingsFragment24.tileSignatures[3] = binding4.editTextRow4.getText().toString();
                    settingsFragment24.showSignatures();
                    return;
                } catch (NumberFormatException unused4) {
                    return;
                }
            case 4:
                SettingsFragment2 settingsFragment25 = this.fragment;
                try {
                    FragmentSettingMarsBinding binding5 = settingsFragment25.binding;
                    if (binding5 == null) {
                        RuntimeChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    settingsFragment25.tileSignatures[4] = binding5.editTextRow5.getText().toString();
                    settingsFragment25.showSignatures();
                    return;
                } catch (NumberFormatException unused5) {
                    return;
                }
            default:
                SettingsFragment2 settingsFragment26 = this.fragment;
                try {
                    FragmentSettingMarsBinding binding6 = settingsFragment26.binding;
                    if (binding6 == null) {
                        RuntimeChecks.throwUninitialized("UIBinding");
                        throw null;
                    }
                    // An empty field keeps the default 18.0 and never reaches parseFloat.
                    float startZoom = 18.0f;
                    if (binding6.editTextZoomStart.length() > 0) {
                        try {
                            // Parsing follows Float.parseFloat, so "15.5" gives 15.5 and "1e1"
                            // gives 10.0, while a partial entry such as "-" or "abc" fails and
                            // falls back to 18.0 below.
                            startZoom = Float.parseFloat(binding6.editTextZoomStart.getText().toString());
                        } catch (NumberFormatException unused6) {
                            startZoom = 18.0f;
                        }
                    }
                    FragmentActivity fragmentActivity = settingsFragment26.hostActivity;
                    // Every edit is written at once, so entries typed along the way, such as 1 on
                    // the way to 15, are also stored briefly.
                    PreferenceStore.putPreference(fragmentActivity, "_start_zoom Марс", startZoom);
                    return;
                } catch (NumberFormatException unused7) {
                    return;
                }
        }
    }

    /**
     * Left empty, so only afterTextChanged reacts to edits.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
