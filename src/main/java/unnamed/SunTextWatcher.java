package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import welsafen.VestaGP.R;

/**
 * The e-mail field of the autostart page (AutomationFragment, kind 3): the address is stored under
 * "what_made_email", which the car-link request (TileTouchListener4) and the activation form
 * (PremiumSettingsFragment) send; the link button keeps the device text it was given followed by
 * the setting886 hint.
 */
public final class SunTextWatcher implements TextWatcher {
    public final AutomationFragment fragment;
    public final String deviceInfo;
    public final byte kind;

    public SunTextWatcher(AutomationFragment fragment, String deviceInfo, byte kind) {
        this.fragment = fragment;
        this.deviceInfo = deviceInfo;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AutomationFragment fragment = this.fragment;
        PreferenceStore.putPreference(fragment.activity, "what_made_email", editable.toString().trim());
        fragment.binding.buttonLinkFind.setText(this.deviceInfo + "\n\n" + fragment.activity.getString(R.string.setting886));
    }
}
