/*
 * Sets up the battery chart on an Activity_battery screen, or shows its result dialog, depending
 * on the byte previousState given at construction. State 0 looks up the chart view and styles its
 * axes, limit lines and legend. It then either refreshes the existing first data set with the
 * activity's entries, or builds a voltage series from entries and an RPM series from values. It
 * reads the activity's timestamps, counter and accuCharge, so these must be filled before run is
 * called.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.R;

public final class BatteryChartUpdater implements Runnable
{
  /**
   * 0 builds or refreshes the chart; every other value only opens the result dialog.
   */
  public final byte previousState;

  public final Activity_battery receiver;

  public BatteryChartUpdater(Activity_battery pReceiver, byte pState)
  {
    previousState = pState;

    receiver = pReceiver;
  }

  public final void run()
  {
    switch(previousState)
    {
      default:
      {
        int idx = receiver.INITIAL_INDEX;

        receiver.showResultDialog(receiver, receiver);

        return;
      }

      case 0:
      {
        int idx = receiver.INITIAL_INDEX;

        // The chart is looked up again and cleared on every run before any styling is applied.
        receiver.chart = receiver.findViewById(R.id.chart1);

        receiver.chart.clear();

        receiver.chart.getDescription().setEnabled(false);

        receiver.chart.setTouchEnabled(true);

        receiver.chart.setOnChartValueSelectedListener(receiver);

        receiver.chart.setDrawGridBackground(false);

        receiver.chart.setDragEnabled(true);

        receiver.chart.setScaleXEnabled(true);

        receiver.chart.setScaleYEnabled(false);

        receiver.chart.setPinchZoom(true);

        // x-axis

        XAxis xAxis = receiver.chart.getXAxis();

        xAxis.setTextColor(Color.WHITE);

        // primary x-axis time info

        xAxis.setAxisMinimum(receiver.timestamps[0]);
        // The x range spans the first to the last recorded timestamp, so counter must be at least
        // 1 and no larger than timestamps.length; a counter of 0 indexes -1 and throws.
        xAxis.setAxisMaximum(receiver.timestamps[receiver.counter-1]);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.enableGridDashedLine(10f, 10f, 0f);

        xAxis.setValueFormatter(null);

        // primary y-axis voltage info

        YAxis leftAxis = receiver.chart.getAxisLeft();

        leftAxis.setTextColor(Color.WHITE);

        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // The voltage axis is fixed at 8 to 15, which keeps both limit lines, at 9.5 and 13.5,
        // inside the visible range.
        leftAxis.setAxisMaximum(15f);

        leftAxis.setAxisMinimum(8f);

        // right y-axis

        receiver.chart.getAxisRight().setEnabled(true);

        // The right axis is sized from accuCharge plus 100; for example, accuCharge 2000 gives a 0
        // to 2100 scale.
        receiver.chart.getAxisRight().setAxisMaximum(receiver.accuCharge + 100f);

        receiver.chart.getAxisRight().setAxisMinimum(0f);

        receiver.chart.getAxisRight().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        receiver.chart.getAxisRight().setTextColor(Color.WHITE);

        // primary y-axis voltage warning lines

        leftAxis.removeAllLimitLines();

        // primary y-axis critical voltage line

        LimitLine lDischarge = new LimitLine(9.5f, "Критическая просадка");

        lDischarge.setLineWidth(4f);

        lDischarge.enableDashedLine(5f, 5f, 0f);

        lDischarge.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

        lDischarge.setTextSize(12);

        lDischarge.setTextColor(Color.WHITE);

        // primary y-axis nominal voltage line

        LimitLine lIdle = new LimitLine(13.5f, "Номинальный порог");

        lIdle.setLineWidth(4f);

        lIdle.enableDashedLine(5f, 5f, 0f);

        lIdle.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);

        lIdle.setTextSize(12);

        lIdle.setTextColor(Color.WHITE);

        // Limit lines are drawn behind the series on both axes, so the dashed thresholds do not
        // cover plotted points.
        leftAxis.setDrawLimitLinesBehindData(true);

        xAxis.setDrawLimitLinesBehindData(true);

        leftAxis.addLimitLine(lDischarge);
        leftAxis.addLimitLine(lIdle);

        // Refresh path: only the first data set's values are replaced with entries, and the change
        // is propagated from the set to the data to the chart. The RPM set is left as it was, and
        // a debug message is logged with the current time.
        if((receiver.chart.getData() != null) && (receiver.chart.getData().getDataSetCount() > 0))
        {
          String FUNCK2_="Выход 1"; long currentTimeMillis = System.currentTimeMillis(); AppFacade.helper.getClass(); VestaHelpers.logDebugMessage(receiver, "График", FUNCK2_, currentTimeMillis);

          LineDataSet set1 = (LineDataSet)receiver.chart.getData().getDataSetByIndex(0);

          set1.setValues(receiver.entries);

          set1.notifyDataSetChanged();

          receiver.chart.getData().notifyDataChanged();

          receiver.chart.notifyDataSetChanged();
        }

        else
        {
          // data series voltage

          LineDataSet set1 = new LineDataSet(receiver.entries, "Напряжение");

          // Value labels on voltage points are formatted with two decimal places.
          set1.setValueFormatter(new DefaultValueFormatter(2));

          set1.setDrawIcons(false);

          set1.enableDashedLine(10f, 5f, 0f);

          set1.setColor(Color.WHITE);

          set1.setCircleColor(Color.WHITE);

          set1.setLineWidth(1f);

          set1.setColor(Color.WHITE);

          set1.setCircleRadius(3f);

          set1.setDrawCircleHole(false);

          set1.setFormLineWidth(1f);

          set1.setFormLineDashEffect(new DashPathEffect(new float[] { 10f, 5f }, 0f));

          set1.setFormSize(15f);

          set1.setValueTextSize(10f);

          set1.setValueTextColor(Color.WHITE);

          set1.enableDashedHighlightLine(10f, 5f, 0f);

          set1.setDrawFilled(true);

          // Each series gets its own LeftAxisFillFormatter, with the byte 0 for voltage and 1 for
          // RPM.
          set1.setFillFormatter(new LeftAxisFillFormatter(receiver, (byte)0));

          // Below API 18 the voltage fill falls back to plain white.
          if (Utils.getSDKInt() >= 18)
          {
            // fill drawable only supported on api level 18 and above

            Drawable drawable = ContextColors.getDrawable(receiver, R.drawable.fade_red);

            set1.setFillDrawable(drawable);
          }

          else set1.setFillColor(Color.WHITE);

          // data series rpm

          LineDataSet set2 = new LineDataSet(receiver.values, "RPM");

          // Binds the RPM series to the right axis, so it is scaled against the 0 to
          // accuCharge+100 range instead of the voltage axis.
          set2.setAxisDependency(YAxis.AxisDependency.RIGHT);

          set2.setDrawIcons(false);

          set2.enableDashedLine(10f, 5f, 0f);

          set2.setColor(Color.LTGRAY);

          set2.setCircleColor(Color.LTGRAY);

          set2.setLineWidth(1f);

          set2.setColor(Color.LTGRAY);

          set2.setCircleRadius(3f);

          set2.setDrawCircleHole(false);

          set2.setFormLineWidth(1f);

          set2.setFormLineDashEffect(new DashPathEffect(new float[] { 10f, 5f }, 0f));

          set2.setFormSize(15f);

          set2.setValueTextSize(10f);

          set2.setValueTextColor(Color.LTGRAY);

          set2.enableDashedHighlightLine(10f, 5f, 0f);

          set2.setDrawFilled(true);

          set2.setFillFormatter(new LeftAxisFillFormatter(receiver, (byte)1));

          // The RPM series only gets an explicit white fill below API 18, and no fill drawable is
          // set for it.
          if(Utils.getSDKInt() < 18)
          {
            set2.setFillColor(Color.WHITE);
          }

          ArrayList<ILineDataSet> dataSets = new ArrayList<>();

          dataSets.add(set1);
          dataSets.add(set2);

          LineData data = new LineData(dataSets);

          receiver.chart.setData(data);

          List<ILineDataSet> sets = receiver.chart.getData().getDataSets();

          for(ILineDataSet iSet: sets)
          {
            LineDataSet set = (LineDataSet) iSet;

            // Flips each set's mode: a set in HORIZONTAL_BEZIER becomes LINEAR, and any other mode
            // becomes HORIZONTAL_BEZIER.
            set.setMode((set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER)? LineDataSet.Mode.LINEAR: LineDataSet.Mode.HORIZONTAL_BEZIER);

            set.setDrawValues(true);
          }

          for(ILineDataSet iSet: sets)
          {
            LineDataSet set = (LineDataSet) iSet;

            set.setDrawValues(true);
          }

          // invalidate is called only on the build path; the refresh path uses
          // notifyDataSetChanged instead.
          receiver.chart.invalidate();
        }

        // The 500 ms x-axis animation and the legend styling apply on both paths.
        receiver.chart.animateX(500);

        Legend l = receiver.chart.getLegend();

        l.setTextColor(Color.WHITE);

        l.setTextSize(10f);

        l.setForm(Legend.LegendForm.LINE);

        return;
      }
    }
  }
}
