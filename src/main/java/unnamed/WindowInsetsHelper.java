/*
 * Returns the insets of the window a view is attached to, as a WindowInsetsCompat. It returns null
 * when the view has no root insets, as when it is not attached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

// Window insets helper
public abstract class WindowInsetsHelper {
    public static WindowInsetsCompat getWindowInsets(View view) {
        WindowInsetsCompat v;
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            v = null;
        } else {
            v = WindowInsetsCompat.toCompat(null, rootWindowInsets);
            // The wrapper is linked back into its impl and given the root view before refresh
            // runs, so refresh sees both.
            InsetsImpl impl = v.impl;
            impl.setRootWindowInsets(v);
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.applyRootView(rootView);
            impl.refresh();
        }
        return v;
    }
}
