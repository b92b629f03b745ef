/*
 * Holds a named, labelled value that moves from a start to an end, with a progress that reads as 1
 * once isCompleted is set. It can format the progress as text at one of three precisions.
 * isNormalized is fixed at construction and is true only when start and end are each exactly 0 or
 * 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class MetricValue {
    public final String name;
    public final boolean isNormalized;
    public final String label;
    public float startValue;
    public float endValue;
    public float progress;
    public boolean isCompleted;
    public boolean isEnabled;

    public MetricValue(String name, String label, float startValue, float endValue, boolean isEnabled) {
        this.isNormalized = (startValue == 0.0f || startValue == 1.0f) && (endValue == 0.0f || endValue == 1.0f);
        this.name = name;
        this.progress = 0.0f;
        this.label = label;
        this.startValue = startValue;
        this.endValue = endValue;
        this.isEnabled = isEnabled;
    }

    public final float getProgress() {
        return this.isCompleted ? 1.0f : this.progress;
    }

    /**
     * typePos 1 gives one decimal and 2 gives two, both using US formatting; any other value gives
     * no decimals in the default locale. For example, progress 2.456 becomes "2.5", "2.46" or "2".
     */
    public final String formatValue(int typePos) {
        if (typePos != 1) {
            if (typePos != 2) {
                return String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(this.progress)}, 1));
            }
            return String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.progress)}, 1));
        }
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(this.progress)}, 1));
    }
}
