/*
 * Works out once, when the class loads, whether the device runs API 28 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevels {
    public static final boolean isApiLevel28OrLater;

    static {
        isApiLevel28OrLater = Build.VERSION.SDK_INT >= 28;
    }
}
