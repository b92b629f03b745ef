package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Adds nothing; the fragment and name go straight to FragmentArgsBase.
 */
public final class FragmentSetting
extends FragmentArgsBase {
    public FragmentSetting(Fragment fragment, String name) {
        super(fragment, name);
    }
}
