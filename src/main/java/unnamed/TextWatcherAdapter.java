package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Text watcher of two kinds of input.
 * <p>
 * On SettingsFragment6 (host set): kind 0 stores the edited scale as a float in settingValues[11],
 * kind 1 the edited count as an int in settingValues[12] (onPause saves the list); text that does
 * not parse, such as an empty field while typing, leaves the stored value unchanged. Kinds 2 to 6
 * put the text of rows 1 to 5 into settingTexts[0..4] and save the rejoined texts through
 * showSettingsInfo, as the Fobos caption rows do.
 * <p>
 * On a plain field (editText set): every edit passes the field's text to the callback, or the
 * default text while the field is empty.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final byte kind;
    public final SettingsFragment6 host;
    public final EditText editText;
    public final String defaultText;
    public final ValueTransformer callback;

    public TextWatcherAdapter(SettingsFragment6 host, byte kind) {
        this.kind = kind;
        this.host = host;
        this.editText = null;
        this.defaultText = null;
        this.callback = null;
    }

    public TextWatcherAdapter(EditText editText, String defaultText, ValueTransformer callback) {
        this.kind = -1;
        this.host = null;
        this.editText = editText;
        this.defaultText = defaultText;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.host == null) {
            String text = this.editText.getText().toString();
            this.callback.transform(text.length() == 0 ? this.defaultText : text);
            return;
        }
        String text = editable.toString();
        switch (this.kind) {
            case 0:
                try {
                    this.host.settingValues.set(11, Float.valueOf(Float.parseFloat(text)));
                } catch (NumberFormatException unused) {
                }
                return;
            case 1:
                try {
                    this.host.settingValues.set(12, Integer.valueOf(Integer.parseInt(text)));
                } catch (NumberFormatException unused) {
                }
                return;
            default:
                // Kinds 2 to 6 are rows 1 to 5; settingTexts holds at least five entries.
                this.host.settingTexts[this.kind - 2] = text;
                this.host.showSettingsInfo();
                return;
        }
    }
}
