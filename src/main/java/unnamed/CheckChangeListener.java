package unnamed;

import android.widget.CompoundButton;

/**
 * The petrol (kind 0) and gas (kind 1) check boxes of FuelSpeedExpenseChartFragment: either change
 * redraws the chart, which reads both boxes.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final FuelSpeedExpenseChartFragment fragment;

    public CheckChangeListener(FuelSpeedExpenseChartFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        this.fragment.refreshChart();
    }
}
