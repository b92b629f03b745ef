/*
 * Thin static wrappers that create platform WindowInsets.Builder instances, empty or seeded from
 * existing insets, and set tappable-element insets on them.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper3 {
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
    public static WindowInsets.Builder createBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
