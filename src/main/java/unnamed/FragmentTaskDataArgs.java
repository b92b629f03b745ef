/*
 * Passes the fragment and key straight to FragmentArgsBase and adds nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTaskDataArgs extends FragmentArgsBase {
    public FragmentTaskDataArgs(Fragment fragment, String key) {
        super(fragment, key);
    }
}
