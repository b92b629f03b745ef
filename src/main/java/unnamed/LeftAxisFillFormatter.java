/*
 * Tells the chart library where a line data set's filled area ends: at the current minimum of the
 * left Y axis of the battery activity's chart, so the fill reaches the bottom of the axis. Both
 * variant values give the same result.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import welsafen.VestaGP.Activity_battery;

public final class LeftAxisFillFormatter implements IFillFormatter {
    public final byte variant;
    public final Activity_battery activity;

    public LeftAxisFillFormatter(Activity_battery activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
        Activity_battery activity = this.activity;
        switch (this.variant) {
            case 0: {
                BarLineChartBase base = activity.chart;
                base.getClass();
                // Read on every call, so the fill follows the axis minimum whenever the chart
                // rescales. The getClass call first throws NullPointerException if the chart field
                // is null.
                return base.getAxisLeft().getAxisMinimum();
            }
            default: {
                BarLineChartBase base = activity.chart;
                base.getClass();
                return base.getAxisLeft().getAxisMinimum();
            }
        }
    }
}
