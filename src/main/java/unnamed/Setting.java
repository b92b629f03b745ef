/*
 * Holds a named setting with a float value and a suffix string; on/off states are stored in the
 * same float as 1.0 or 0.0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class Setting {
    public final String name;
    public final String suffix;
    public float value;

    public final boolean isOn() {
        // Exact comparison, so 0.5 or 2.0 count as off.
        return this.value == 1.0f;
    }

    public final int intValue() {
        // The cast truncates toward zero: 2.9 gives 2 and -1.5 gives -1.
        return (int) this.value;
    }

    /**
     * Mode 1 gives one decimal, mode 2 two, any other mode the truncated integer; Locale.US keeps
     * a dot separator, so 3.456 becomes "3.5" or "3.46".
     */
    public final String formatValue(int mode) {
        if (mode == 0) {
            return String.valueOf((int) this.value);
        }
        if (mode == 1) {
            return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(this.value)}, 1));
        } else if (mode != 2) {
            return String.valueOf((int) this.value);
        } else {
            return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.value)}, 1));
        }
    }

    public final void setOn(boolean on) {
        this.value = on ? 1.0f : 0.0f;
    }

    public Setting(String str, float f, String str2) {
        this.name = str;
        this.value = f;
        this.suffix = str2;
    }
}
