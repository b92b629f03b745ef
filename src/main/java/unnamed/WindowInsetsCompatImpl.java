/*
 * Insets builder whose two constructors pass straight to InsetsBuilderBase, either empty or seeded
 * with given insets.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsCompatImpl extends InsetsBuilderBase {
    public WindowInsetsCompatImpl() {
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }

}
