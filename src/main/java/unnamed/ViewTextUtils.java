package unnamed;

import android.widget.TextView;

/**
 * Text helpers of the screensaver: a formatted value with its unit in one view.
 */
public final class ViewTextUtils {
    private ViewTextUtils() {
    }

    /** Shows the value and its unit separated by a space, e.g. "12,6 В". */
    public static void updateFuelIcon(String value, String suffix, TextView view) {
        TextUtils2.setFormattedText(new Object[]{value, suffix}, 2, "%s %s", view);
    }
}
