package unnamed;

import android.widget.EditText;

/**
 * The name TextEditWatcher reads its number fields by. The parsing is ViewHelpers.parseEditTextInt's.
 */
public final class InputUtils {
    private InputUtils() {
    }

    /** The whole number typed in editText, as ViewHelpers.parseEditTextInt reads it. */
    public static int readInt(EditText editText) {
        return ViewHelpers.parseEditTextInt(editText);
    }
}
