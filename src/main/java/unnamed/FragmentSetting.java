package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing; the fragment and name go straight to androidx.fragment.app.strictmode.Violation.
 */
public final class FragmentSetting
extends androidx.fragment.app.strictmode.Violation {
    public FragmentSetting(Fragment fragment, String name) {
        super(fragment, name);
    }
}
