/*
 * Saves a DistrictSettingsFragment text field to preferences after every edit, with kind choosing
 * the field. Kind 0 stores the info offset as an int, kind 1 the start zoom as a float, and any
 * other kind the trimmed key text under a key read from the setting412 string resource. Empty or
 * unparsable numbers fall back to 0 and 18.0, so each edit stores some value. beforeTextChanged
 * and onTextChanged only null-check their argument.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.R;

public final class InputTextWatcher implements TextWatcher {
    public final byte kind;
    /**
     * This fragment's edit views and hostActivity are dereferenced on each edit. If any of them is
     * null, a getClass() call throws NullPointerException.
     */
    public final DistrictSettingsFragment owner;

    public InputTextWatcher(DistrictSettingsFragment fragment, byte b) {
        this.kind = b;
        this.owner = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i;
        float f;
        switch (this.kind) {
            case (byte) 0:
                DistrictSettingsFragment districtSettingsFragment = this.owner;
                // The editable itself is only null-checked by getClass(); the value is read from
                // infoOffsetEdit.
                editable.getClass();
                try {
                    TextView textView = districtSettingsFragment.infoOffsetEdit;
                    textView.getClass();
                    if (textView.length() > 0) {
                        try {
                            EditText editText = districtSettingsFragment.infoOffsetEdit;
                            editText.getClass();
                            // Text such as "-5" stores -5, while "abc" or a number beyond the int
                            // range falls into the catch and stores 0.
                            i = Integer.parseInt(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            i = 0;
                        }
                    } else {
                        i = 0;
                    }
                    FragmentActivity fragmentActivity = districtSettingsFragment.hostActivity;
                    fragmentActivity.getClass();
                    PreferenceStore.putPreference(fragmentActivity, "Смещение инфополя D9", i);
                    return;
                } catch (NumberFormatException e) {
                    FragmentActivity fragmentActivity2 = districtSettingsFragment.hostActivity;
                    ResourceUtils.setLightIcons(fragmentActivity2, 0, fragmentActivity2, "Смещение инфополя D9");
                    return;
                }
            case (byte) 1:
                DistrictSettingsFragment districtSettingsFragment2 = this.owner;
                editable.getClass();
                try {
                    TextView textView2 = districtSettingsFragment2.zoomStartEdit;
                    textView2.getClass();
                    // 18.0 is kept when the field is empty or holds text that parseFloat rejects,
                    // such as "1,5"; "15.5" stores 15.5.
                    f = 18.0f;
                    if (textView2.length() > 0) {
                        try {
                            EditText editText2 = districtSettingsFragment2.zoomStartEdit;
                            editText2.getClass();
                            f = Float.parseFloat(editText2.getText().toString());
                        } catch (NumberFormatException e) {
                            // keep the default zoom
                        }
                    }
                    FragmentActivity fragmentActivity3 = districtSettingsFragment2.hostActivity;
                    fragmentActivity3.getClass();
                    PreferenceStore.putPreference(fragmentActivity3, "_start_zoom_ya", f);
                    return;
                } catch (NumberFormatException e) {
                    return;
                }
            default:
                DistrictSettingsFragment districtSettingsFragment3 = this.owner;
                editable.getClass();
                TextView textView3 = districtSettingsFragment3.yandexKeyInput;
                textView3.getClass();
                // An empty field stores an empty string under the key; it does not remove the
                // preference.
                String yandexKey = "";
                if (textView3.length() != 0) {
                    EditText editText3 = districtSettingsFragment3.yandexKeyInput;
                    editText3.getClass();
                    yandexKey = editText3.getText().toString();
                }
                FragmentActivity fragmentActivity4 = districtSettingsFragment3.hostActivity;
                fragmentActivity4.getClass();
                String key = ResourceUtils.getString(districtSettingsFragment3.hostActivity, R.string.setting412);
                // trim leading and trailing whitespace
                int end = yandexKey.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Characters at or below code 32 count as blank, as in String.trim. The loop first
                // moves start to the first non-blank character, then moves end back to the last
                // one. For example, "  ab " gives start 2 and end 3, so "ab" is stored. An empty
                // or all-blank text leaves start at end + 1, so subSequence yields an empty
                // string.
                while (start <= end) {
                    boolean blank = Intrinsics.compare(yandexKey.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!blank) {
                        break;
                    }
                    end--;
                }
                PreferenceStore.putPreference(fragmentActivity4, key, yandexKey.subSequence(start, end + 1).toString());
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only null-checks the sequence; every kind saves its value in afterTextChanged, once the
        // edit is applied.
        switch (this.kind) {
            case (byte) 0:
                charSequence.getClass();
                return;
            case (byte) 1:
                charSequence.getClass();
                return;
            default:
                charSequence.getClass();
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case (byte) 0:
                charSequence.getClass();
                return;
            case (byte) 1:
                charSequence.getClass();
                return;
            default:
                charSequence.getClass();
                return;
        }
    }
}
