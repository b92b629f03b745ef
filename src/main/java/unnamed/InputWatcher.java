package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Text watchers of the CAN screen (CanHakerHandler). Kind 0 (null_ID): the first data byte that
 * the searched frame must carry to be shown, empty for any. Kind 1 (rec_signal): the identifiers
 * named in the trace notices, separated by spaces.
 */
public final class InputWatcher implements TextWatcher {
    public final CanHakerHandler fragment;
    public final byte kind;

    public InputWatcher(CanHakerHandler fragment, byte kind) {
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
        if (kind == 0) {
            fragment.pendingText = text.toUpperCase(java.util.Locale.ROOT);
            return;
        }
        List<String> parts = new ArrayList<>();
        for (String part : text.split(" ")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        fragment.useCheckParameters = parts.toArray(new String[0]);
    }
}
