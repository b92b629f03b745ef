package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.R;

/**
 * Fields of the I/O ports page: kind 0/1 the switch-on/switch-off temperature of the port 1 rule
 * (items 1 and 2 of the rule R.string.setting638, "style,on,off"), kind 2 the name of port 1
 * ("name_port_1"). Each change is saved at once.
 */
public final class PortTextWatcher implements TextWatcher {
    public final IoPortsFragment fragment;
    public final byte kind;

    public PortTextWatcher(IoPortsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        if (kind == 2) {
            PreferenceStore.putPreference(fragment.activity, "name_port_1", text);
            return;
        }
        if (text.isEmpty()) {
            return;
        }
        List<String> rule = new ArrayList<>(fragment.getSettings());
        while (rule.size() < 3) {
            rule.add("0");
        }
        rule.set(kind + 1, text);
        fragment.settings = rule;
        PreferenceStore.putPreference(fragment.activity, fragment.activity.getString(R.string.setting638), String.join(",", rule));
    }
}
