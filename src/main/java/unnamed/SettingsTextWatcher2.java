/*
 * Saves settings from edit fields as the user types, with one watcher per field and a kind code
 * choosing which field is read and how it is stored. Only afterTextChanged does work: it ignores
 * the Editable it receives, re-reads the field from the owner fragment's binding, parses it with a
 * fallback default, and writes the result through PreferenceStore.putPreference using the
 * fragment's activity. A null binding at any read ends in RuntimeChecks.throwUninitialized.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class SettingsTextWatcher2 implements TextWatcher {
    /**
     * 0 stores the image scale, 1 the info offset, 2 the start zoom; any other value stores the
     * trimmed scale text under a resource-provided key.
     */
    public final byte kind;
    public final DisplaySettingsFragment3 owner;


    public SettingsTextWatcher2(DisplaySettingsFragment3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        byte b = this.kind;
        // getClass only fails fast with a NullPointerException on a null sequence; these two
        // callbacks do nothing else.
        charSequence.getClass();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        byte b = this.kind;
        charSequence.getClass();
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        byte b = this.kind;
        DisplaySettingsFragment3 displaySettingsFragment3 = this.owner;
        switch (b) {
            case 0: {
                editable.getClass();
                // The binding is re-read before each access, so every read carries its own null
                // check.
                SettingBinding binding = displaySettingsFragment3.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("UI");
                    throw null;
                }
                // Scale defaults to 1.0 and stays there for an empty field or a parsed value below
                // 0.3: "0.2" stores 1.0, "1.5" stores 1.5.
                float f = 1.0f;
                if (binding.editScaleImageAuto.length() != 0) {
                    SettingBinding binding2 = displaySettingsFragment3.binding;
                    if (binding2 == null) {
                        RuntimeChecks.throwUninitialized("UI");
                        throw null;
                    }
                    if (!(ResourceUtils.parseEditTextFloat(binding2.editScaleImageAuto) < 0.3)) {
                        SettingBinding binding3 = displaySettingsFragment3.binding;
                        if (binding3 == null) {
                            RuntimeChecks.throwUninitialized("UI");
                            throw null;
                        }
                        f = ResourceUtils.parseEditTextFloat(binding3.editScaleImageAuto);
                    }
                }
                // Stored as a float under a literal key in the fragment's activity.
                PreferenceStore.putPreference(displaySettingsFragment3.activity, "car_size WindowsXP", f);
                return;
            }
            case 1: {
                editable.getClass();
                try {
                    SettingBinding binding = displaySettingsFragment3.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("UI");
                        throw null;
                    }
                    int length = binding.editOffsetInfo.length();
                    // An empty field or text that parseInt rejects stores 0: "-12" stores -12,
                    // while "12.5" or "abc" store 0.
                    int i = 0;
                    if (length > 0) {
                        try {
                            SettingBinding binding2 = displaySettingsFragment3.binding;
                            if (binding2 == null) {
                                RuntimeChecks.throwUninitialized("UI");
                                throw null;
                            }
                            i = Integer.parseInt(binding2.editOffsetInfo.getText().toString());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    PreferenceStore.putPreference(displaySettingsFragment3.activity, "Смещение инфополя WindowsXP", i);
                    return;
                } catch (NumberFormatException ignored) {
                    FragmentActivity fragmentActivity = displaySettingsFragment3.activity;
                    ResourceUtils.showMessage(fragmentActivity, 0, fragmentActivity, "Смещение инфополя WindowsXP");
                    return;
                }
            }
            case 2: {
                editable.getClass();
                try {
                    SettingBinding binding = displaySettingsFragment3.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("UI");
                        throw null;
                    }
                    int length2 = binding.editStartZoom.length();
                    // Zoom falls back to 18.0 for an empty or unparseable field, so "abc" stores
                    // 18.0 while "16.5" stores 16.5.
                    float startZoom = 18.0f;
                    if (length2 > 0) {
                        try {
                            SettingBinding binding2 = displaySettingsFragment3.binding;
                            if (binding2 == null) {
                                RuntimeChecks.throwUninitialized("UI");
                                throw null;
                            }
                            startZoom = Float.parseFloat(binding2.editStartZoom.getText().toString());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    PreferenceStore.putPreference(displaySettingsFragment3.activity, "_start_zoom_ya", startZoom);
                    return;
                } catch (NumberFormatException ignored) {
                    return;
                }
            }
            default: {
                editable.getClass();
                SettingBinding binding = displaySettingsFragment3.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("UI");
                    throw null;
                }
                String text;
                // Reads the same editScaleImageAuto field as kind 0 but keeps the text rather than
                // a number.
                if (binding.editScaleImageAuto.length() != 0) {
                    SettingBinding binding2 = displaySettingsFragment3.binding;
                    if (binding2 == null) {
                        RuntimeChecks.throwUninitialized("UI");
                        throw null;
                    }
                    text = binding2.editScaleImageAuto.getText().toString();
                } else {
                    text = "";
                }
                FragmentActivity fragmentActivity2 = displaySettingsFragment3.activity;
                // The preference key comes from the string resource setting412 rather than a
                // literal.
                String key = ResourceUtils.getStringResource(displaySettingsFragment3.activity, R.string.setting412);
                // strip characters up to and including the space from both ends
                int end = text.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Worked example: "  12 " moves start from 0 to 2, then end from 4 to 3, giving
                // "12"; an all-blank text pushes start past end and stores "".
                while (start <= end) {
                    boolean isBlank = RuntimeChecks.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else {
                        if (!isBlank) {
                            break;
                        }
                        end--;
                    }
                }
                // end + 1 makes the bound exclusive; for empty text end is -1, the loop never
                // runs, and subSequence(0, 0) stores an empty string.
                PreferenceStore.putPreference(fragmentActivity2, key, text.subSequence(start, end + 1).toString());
                return;
            }
        }
    }
}
