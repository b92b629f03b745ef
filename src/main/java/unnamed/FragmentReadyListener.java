/*
 * Callback that hands over a Fragment once the caller deems it ready.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentReadyListener {
    void onFragmentReady(Fragment fragment);
}
