package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Axis labels of the diagnostic charts. Mode 2 labels the voltage axis of the start-voltage chart in
 * whole volts; modes 0, 1 and 3 label x axes whose values are sample or event positions, as whole
 * numbers.
 */
public final class AxisFormatter extends ValueFormatter {
    public final byte mode;

    public AxisFormatter(byte mode) {
        this.mode = mode;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (this.mode) {
            case 2:
                return String.format(Locale.getDefault(), "%.0f В", value);
            default:
                return String.valueOf(Math.round(value));
        }
    }
}
