/*
 * Packs many small callbacks into one ValueTransformer. The kind byte fixed at construction picks
 * one branch of transform, and target is the object that branch casts and acts on, with the
 * transform argument as its input. Most branches cause a side effect, such as a broadcast, a
 * preference write, a label update, a timer cancel or a mutex unlock, and then return the shared
 * PlaceholderObject. Kinds 0, 10, 13 and 14 return a computed value instead. Kind 3 is the
 * largest: it redraws an engine-health LineChart either as a voltage-sag history or as one
 * parameter's history with range lines and a trend. Both fields are final, so one instance can be
 * invoked any number of times.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Timer;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import welsafen.VestaGP.LazyImageButton;
import welsafen.VestaGP.LazyImageView;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VoltageSagRecord;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;
import androidx.lifecycle.LifecycleOwner;

public final class TaskDispatcher implements ValueTransformer {
    /**
     * Selects the branch of transform. Values 0 to 25 have their own case. Every other value,
     * negatives included, falls to the default branch, which sends an update status.
     */
    public final byte kind;
    /**
     * The receiver for the chosen branch. Its runtime type must match what that kind casts it to,
     * or transform fails with a ClassCastException on the first call rather than at construction.
     */
    public final Object target;

    /**
     * This constructor always yields kind 11, which unlocks the given Mutex when
     * transformed; lockContext is not stored.
     */
    public TaskDispatcher(Mutex target, Object lockContext) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * General constructor. The caller must pair a kind with a target of the matching type, for
     * example kind 9 with a Timer or kind 25 with a CanHakerHandler; nothing is checked here.
     */
    public TaskDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A progress text of a long job (AppSqliteOpenHelper.mergeCameraRecords): handed to this
     * callback as its value.
     */
    public final void showProgress(String text) {
        transform(text);
    }

    @Override
    public final Object transform(Object t) {
        int i = kind;
        // Never changes from false. It is the negative result of kind 10 and the value several
        // settings branches write to MainService.reconnecting.
        boolean fallback = false;
        // Every side-effect branch returns this, so callers always get a non-null result.
        Object unit = PlaceholderObject.INSTANCE;
        Object receiver = target;
        switch (i) {
            case 0:
                // A collection that contains itself prints a marker instead of recursing into its
                // own toString. Any other element, null included, goes through String.valueOf, so
                // null becomes "null".
                return t == receiver ? "(this Collection)" : String.valueOf(t);
            case 1: {
                Context context = (CC4OverlayFloat) receiver;
                // The overlay serves only as the Context that sends the broadcast with type 0. The
                // argument is ignored.
                context.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 0));
                return unit;
            }
            case 2: {
                CalendarOverlayDialog calendarOverlayDialog = (CalendarOverlayDialog) receiver;
                LocalDate date = (LocalDate) t;
                ValueTransformer onDateSelected = calendarOverlayDialog.callback;
                // If no callback is registered, the chosen date is dropped silently.
                if (onDateSelected != null) {
                    onDateSelected.transform(date);
                }
                return unit;
            }
            case 3: {
                EngineHealthFragment engineHealthFragment = (EngineHealthFragment) receiver;
                EngineParamTile engineParamTile = (EngineParamTile) t;
                // The container is made visible before the mode is chosen, so the chart area shows
                // on both the data path and the no-data path below.
                ChartBinding chartBinding = engineHealthFragment.binding;
                chartBinding.chartContainer.setVisibility(View.VISIBLE);
                // The tile's fields are read once here. historyData is the list that is charted
                // and scanned for its lowest and highest values in the non-voltage path.
                ChartMode pos = engineParamTile.pos;
                String tileName = engineParamTile.name;
                float minValue = engineParamTile.min;
                float maxValue = engineParamTile.max;
                ArrayList<Entry> list = engineParamTile.historyData;
                ChartBinding chartBinding2 = engineHealthFragment.binding;
                // Voltage-sag mode ignores the tile's min and max and plots stored start events.
                // Every other mode plots the tile's historyData.
                if (pos == ChartMode.VOLTAGE_DECREASE) {
                    LineChart lineChart2 = chartBinding2.chart;
                    // clear() drops the previous tile's data, so nothing from it remains when this
                    // mode finds no records.
                    lineChart2.clear();
                    Iterable recentRecords;
                    try {
                        // runBlocking on the IO dispatcher holds the calling thread until
                        // DispatchedCoroutine kind 2 returns the records, so the chart is built
                        // from the complete result. The result is cast to Iterable without a
                        // check.
                        recentRecords = (Iterable) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                                new DispatchedCoroutine(engineHealthFragment, null, (byte) 2));
                    } catch (InterruptedException e) {
                        // interrupted while loading: draw the chart without records
                        recentRecords = new ArrayList<>();
                    }
                    ArrayList voltageRecords = new ArrayList<>();
                    // only start events with a measured voltage drop
                    for (Object item : recentRecords) {
                        VoltageSagRecord record = (VoltageSagRecord) item;
                        if (record.determined && record.sagVolts > 0.0F) {
                            voltageRecords.add(item);
                        }
                    }
                    // A positive limit keeps only the first limit filtered records, while zero or
                    // a negative value keeps them all. For example, 30 records with a limit of 20
                    // keep the first 20.
                    int limit = ModelPidTable.getRetryLimit();
                    List take = limit > 0 ? CollectionUtils.take(voltageRecords, limit) : voltageRecords;
                    // The chosen records are wrapped in ReversedList kind 1. Its delegate size
                    // also drives the x label count, and renderChart receives it below.
                    ReversedList reversedList = new ReversedList(take, (byte) 1);
                    if (!reversedList.isEmpty()) {
                        ArrayList<Entry> arrayList = new ArrayList<>();
                        ArrayList<Entry> arrayList2 = new ArrayList<>();
                        Iterator it = reversedList.iterator();
                        int pointIndex = 0;
                        while (true) {
                            // The loop reaches the reversed list's underlying ListIterator and
                            // walks it with previous(). pointIndex gives x positions 0, 1, 2 and
                            // so on, in visiting order.
                            ListIterator source = ((ReversedIterator) it).delegateIterator;
                            if (!source.hasPrevious()) {
                                break;
                            }
                            Object previous = source.previous();
                            int next = pointIndex + 1;
                            // pointIndex only goes negative after int overflow, so this guards against
                            // more than Integer.MAX_VALUE points.
                            if (pointIndex < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            VoltageSagRecord voltageSagRecord = (VoltageSagRecord) previous;
                            float x = pointIndex;
                            long timestamp = voltageSagRecord.timestamp;
                            // Each record gives two points at the same x: the voltage before the
                            // start and the minimum while cranking. The timestamp rides along as
                            // entry data, so three records yield x 0, 1 and 2 in both series.
                            arrayList.add(new Entry(x, voltageSagRecord.voltageBeforeStart, Long.valueOf(timestamp)));
                            arrayList2.add(new Entry(x, voltageSagRecord.voltageMinDuringCrank, Long.valueOf(timestamp)));
                            pointIndex = next;
                        }
                        // The two series share line width, circle radius and cubic mode, so they
                        // differ only in colour and label.
                        LineDataSet beforeStartSet = new LineDataSet(arrayList, "До старта (В)");
                        beforeStartSet.setColor(-11751600);
                        beforeStartSet.setCircleColor(-11751600);
                        beforeStartSet.setLineWidth(2.0f);
                        beforeStartSet.setCircleRadius(3.0f);
                        beforeStartSet.setDrawValues(false);
                        beforeStartSet.setDrawFilled(false);
                        LineDataSet.Mode mode = LineDataSet.Mode.CUBIC_BEZIER;
                        beforeStartSet.setMode(mode);
                        LineDataSet minimumSet = new LineDataSet(arrayList2, "Минимум (В)");
                        minimumSet.setColor(-16121);
                        minimumSet.setCircleColor(-16121);
                        minimumSet.setLineWidth(2.0f);
                        minimumSet.setCircleRadius(3.0f);
                        minimumSet.setDrawValues(false);
                        minimumSet.setDrawFilled(false);
                        minimumSet.setMode(mode);
                        lineChart2.setData(new LineData(beforeStartSet, minimumSet));
                        lineChart2.notifyDataSetChanged();
                        XAxis xAxis = lineChart2.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setDrawLabels(true);
                        xAxis.setDrawAxisLine(true);
                        xAxis.setDrawGridLines(false);
                        xAxis.setGranularity(1.0f);
                        xAxis.setTextColor(-1);
                        xAxis.setTextSize(12.0f);
                        xAxis.setValueFormatter(new AxisFormatter((byte) 1));
                        // The forced label count is capped at 20: 8 records give 8 labels, and 50
                        // records give 20.
                        xAxis.setLabelCount(Math.min(((List) reversedList.delegate).size(), 20), true);
                        AxisBase axisLeft = lineChart2.getAxisLeft();
                        // The voltage axis is fixed at 6 to 15 whatever the data holds, so values
                        // outside that band fall outside the plotted range.
                        axisLeft.setAxisMinimum(6.0f);
                        axisLeft.setAxisMaximum(15.0f);
                        axisLeft.setDrawGridLines(true);
                        axisLeft.setGranularity(1.0f);
                        // The label count is span divided by granularity plus one: (15 - 6) / 1 +
                        // 1 = 10, one label per volt.
                        axisLeft.setLabelCount(((int) ((axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) / 1.0f)) + 1, true);
                        axisLeft.setValueFormatter(new AxisFormatter((byte) 2));
                        lineChart2.getAxisRight().setEnabled(false);
                        Legend legend = lineChart2.getLegend();
                        legend.setTextSize(12.0f);
                        legend.setFormSize(18.0f);
                        legend.setFormToTextSpace(5.0f);
                        legend.setXEntrySpace(25.0f);
                        lineChart2.getDescription().setText("Просадка напряжения при старте");
                        lineChart2.getDescription().setTextColor(-1);
                        lineChart2.getDescription().setTextSize(12.0f);
                        lineChart2.setMarker(new ChartMarker(Objects.requireNonNull(engineHealthFragment.requireContext()), list));
                        // Leaves room at the right edge, the same 60 that the other mode uses.
                        lineChart2.setExtraRightOffset(60.0f);
                        lineChart2.setTouchEnabled(true);
                        lineChart2.setDragEnabled(true);
                        lineChart2.setScaleEnabled(true);
                        lineChart2.setPinchZoom(true);
                        lineChart2.setNoDataText("");
                        // post() runs TaggedRunnable kind 8 after the view's pending layout,
                        // handing it the reversed list and the chart.
                        lineChart2.post(new TaggedRunnable(reversedList, lineChart2, (byte) 8));
                        lineChart2.animateX(600);
                        lineChart2.invalidate();
                        // renderChart gets the same reversed list on both the data path and the
                        // empty path, so it also runs when no records are found.
                        engineHealthFragment.renderChart(reversedList);
                        return unit;
                    }
                    // With an empty result, the chart shows a no-data message instead of axes and
                    // lines.
                    lineChart2.setNoDataText("Нет данных о просадке напряжения");
                    lineChart2.invalidate();
                    engineHealthFragment.renderChart(reversedList);
                } else {
                    LineChart lineChart3 = chartBinding2.chart;
                    lineChart3.clear();
                    float axisMax;
                    // For ChartMode.O2_BEFORE_CAT the upper bound is raised to at least 1.5: a max
                    // of 0.9 becomes 1.5, while a max of 2.0 stays 2.0.
                    if (pos == ChartMode.O2_BEFORE_CAT) {
                        axisMax = Math.max(maxValue, 1.5f);
                    } else {
                        axisMax = maxValue;
                    }
                    // The lowest and highest sample y are found in two passes. An empty history
                    // yields null, which falls back to the tile's min or max.
                    Iterator<Entry> minIterator = list.iterator();
                    Float lowest;
                    if (!minIterator.hasNext()) {
                        lowest = null;
                    } else {
                        float y = minIterator.next().getY();
                        while (minIterator.hasNext()) {
                            y = Math.min(y, minIterator.next().getY());
                        }
                        lowest = y;
                    }
                    float lowestY = lowest != null ? lowest.floatValue() : minValue;
                    Iterator<Entry> maxIterator = list.iterator();
                    Float highest;
                    if (!maxIterator.hasNext()) {
                        highest = null;
                    } else {
                        float y = maxIterator.next().getY();
                        while (maxIterator.hasNext()) {
                            y = Math.max(y, maxIterator.next().getY());
                        }
                        highest = y;
                    }
                    float highestY = highest != null ? highest.floatValue() : maxValue;
                    // The axis covers both the tile's range and the data, then pads 5% of the span
                    // on each side. For example, min 0.1, axisMax 1.5 and data from 0.2 to 1.8
                    // give bottom 0.1, top 1.8, padding 0.085 and an axis from 0.015 to 1.885.
                    float bottom = Math.min(minValue, lowestY);
                    float top = Math.max(axisMax, highestY);
                    float range = top - bottom;
                    float padding;
                    // A zero span would give zero padding, so 1 is used instead. For example, min
                    // and max both 0 with no samples gives an axis from -1 to 1.
                    if (range > 0.0f) {
                        padding = range * 0.05f;
                    } else {
                        padding = 1.0f;
                    }
                    YAxis axisLeft2 = lineChart3.getAxisLeft();
                    axisLeft2.setAxisMinimum(bottom - padding);
                    axisLeft2.setAxisMaximum(top + padding);
                    axisLeft2.setDrawGridLines(true);
                    axisLeft2.setGridColor(-7829368);
                    axisLeft2.setGridLineWidth(1.0f);
                    axisLeft2.setTextColor(-1);
                    // The same chart object serves every tile. The voltage mode's left-axis
                    // formatter is cleared and old limit lines are removed before new ones are
                    // added, so lines from earlier tiles do not pile up.
                    axisLeft2.setValueFormatter(null);
                    axisLeft2.removeAllLimitLines();
                    // Equal min and max mean the tile has no range, so one line at zero marks the
                    // norm. Otherwise the lines mark minValue and axisMax, and for O2_BEFORE_CAT
                    // axisMax may sit above the tile's max.
                    if (minValue == maxValue) {
                        LimitLine limitLine = new LimitLine(0.0f, "Норма: 0");
                        limitLine.setLineWidth(2.0f);
                        limitLine.setTextColor(-16711936);
                        limitLine.setTextSize(12.0f);
                        limitLine.enableDashedLine(10.0f, 10.0f, 0.0f);
                        axisLeft2.addLimitLine(limitLine);
                    } else {
                        LimitLine limitLine2 = new LimitLine(minValue, "Min");
                        limitLine2.setLineWidth(2.0f);
                        limitLine2.setTextColor(-16711936);
                        limitLine2.setTextSize(12.0f);
                        limitLine2.enableDashedLine(10.0f, 10.0f, 0.0f);
                        axisLeft2.addLimitLine(limitLine2);
                        LimitLine limitLine3 = new LimitLine(axisMax, "Max");
                        limitLine3.setLineWidth(2.0f);
                        limitLine3.setTextColor(-65536);
                        limitLine3.setTextSize(12.0f);
                        limitLine3.enableDashedLine(10.0f, 10.0f, 0.0f);
                        axisLeft2.addLimitLine(limitLine3);
                    }
                    // Limit lines are drawn behind the data so they do not hide samples.
                    axisLeft2.setDrawLimitLinesBehindData(true);
                    XAxis xAxis = lineChart3.getXAxis();
                    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                    xAxis.setDrawGridLines(false);
                    xAxis.setGranularity(1.0f);
                    xAxis.setTextColor(-1);
                    xAxis.setDrawLabels(true);
                    // AxisFormatter kind 0 labels x here, unlike kind 1 in voltage mode.
                    xAxis.setValueFormatter(new AxisFormatter((byte) 0));
                    LineDataSet lineDataSet = new LineDataSet(list, tileName);
                    lineDataSet.setColor(-16711681);
                    lineDataSet.setValueTextColor(-1);
                    lineDataSet.setValueTextSize(12.0f);
                    lineDataSet.setLineWidth(2.0f);
                    lineDataSet.setCircleRadius(3.0f);
                    lineDataSet.setDrawCircleHole(false);
                    lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    lineDataSet.setDrawValues(false);
                    // trend line from the averages of the first and second half of the samples
                    List trendEntries;
                    // Fewer than three samples give no trend. half = size / 2 rounds down, so with
                    // 5 samples the first half holds entries 0 and 1 and the second holds entries
                    // 2 to 4. Each half's mean x and mean y become one end of the trend line.
                    if (list.size() >= 3) {
                        int half = list.size() / 2;
                        List<Entry> firstHalf = list.subList(0, half);
                        // The subLists are views over historyData, so the list must not change
                        // while they are read.
                        ArrayList firstY = new ArrayList<>(CollectionUtils.sizeOrDefault(firstHalf));
                        for (Entry entry : firstHalf) {
                            firstY.add(Float.valueOf(entry.getY()));
                        }
                        // Each half holds at least one entry because size is at least 3, so every
                        // average is taken over a non-empty list.
                        float firstAverageY = (float) CollectionsKt.averageOfFloat(firstY);
                        List<Entry> secondHalf = list.subList(half, list.size());
                        ArrayList secondY = new ArrayList<>(CollectionUtils.sizeOrDefault(secondHalf));
                        for (Entry entry : secondHalf) {
                            secondY.add(Float.valueOf(entry.getY()));
                        }
                        float secondAverageY = (float) CollectionsKt.averageOfFloat(secondY);
                        List<Entry> firstHalfX = list.subList(0, half);
                        ArrayList firstX = new ArrayList<>(CollectionUtils.sizeOrDefault(firstHalfX));
                        for (Entry entry : firstHalfX) {
                            firstX.add(Float.valueOf(entry.getX()));
                        }
                        float firstAverageX = (float) CollectionsKt.averageOfFloat(firstX);
                        List<Entry> secondHalfX = list.subList(half, list.size());
                        ArrayList secondX = new ArrayList<>(CollectionUtils.sizeOrDefault(secondHalfX));
                        for (Entry entry : secondHalfX) {
                            secondX.add(Float.valueOf(entry.getX()));
                        }
                        Entry[] trendPoints = new Entry[2];
                        float secondAverageX = (float) CollectionsKt.averageOfFloat(secondX);
                        trendPoints[0] = new Entry(firstAverageX, firstAverageY);
                        trendPoints[1] = new Entry(secondAverageX, secondAverageY);
                        trendEntries = ListUtils.listOf(trendPoints);
                    } else {
                        trendEntries = null;
                    }
                    List dataSets;
                    if (trendEntries != null) {
                        LineDataSet[] sets = new LineDataSet[2];
                        // The trend set is listed before the sample set in one LineData. With no
                        // trend, only the sample set is charted.
                        LineDataSet trendSet = new LineDataSet(trendEntries, "Общая динамика");
                        sets[0] = trendSet;
                        sets[1] = lineDataSet;
                        trendSet.setColor(-256);
                        trendSet.setDrawValues(false);
                        trendSet.setDrawCircles(false);
                        trendSet.setLineWidth(3.0f);
                        trendSet.setMode(LineDataSet.Mode.LINEAR);
                        trendSet.enableDashedLine(16.0f, 8.0f, 0.0f);
                        trendSet.setDrawIcons(false);
                        dataSets = ListUtils.listOf(sets);
                    } else {
                        dataSets = Checks.singletonList(lineDataSet);
                    }
                    lineChart3.setData(new LineData(dataSets));
                    lineChart3.setExtraRightOffset(60.0f);
                    Description description = lineChart3.getDescription();
                    String unitText = engineParamTile.unit;
                    // The description reads as name followed by the unit in brackets. A null unit
                    // is appended as the text "null".
                    description.setText(new StringBuilder(tileName).append(" (").append(unitText).append(")").toString());
                    lineChart3.getDescription().setTextColor(-1);
                    lineChart3.setMarker(new ChartMarker(Objects.requireNonNull(engineHealthFragment.requireContext()), list));
                    Legend legend = lineChart3.getLegend();
                    legend.setTextSize(12.0f);
                    legend.setFormSize(18.0f);
                    legend.setFormToTextSpace(5.0f);
                    legend.setXEntrySpace(25.0f);
                    lineChart3.setExtraBottomOffset(5.0f);
                    lineChart3.invalidate();
                    // Viewport limits apply only when there is data. The maximum visible x range
                    // equals the sample count, and the view is then reset and scrolled to x 0, so
                    // a new tile starts at its left edge.
                    if (!list.isEmpty()) {
                        lineChart3.setVisibleXRangeMaximum(list.size());
                        lineChart3.setVisibleXRangeMinimum(0.0f);
                        lineChart3.fitScreen();
                        lineChart3.moveViewToX(0.0f);
                    }
                    // Any previous analysis job is cancelled first, so only the most recent tile's
                    // analysis runs. The new job is launched in the view lifecycle owner's scope.
                    if (engineHealthFragment.binding != null) {
                        Job analysisJob = engineHealthFragment.analysisJob;
                        if (analysisJob != null) {
                            analysisJob.cancel(null);
                        }
                        ChartBinding chartBinding3 = engineHealthFragment.binding;
                        // This status line shows while ChartUpdateCoroutine kind 1 works on this
                        // tile.
                        chartBinding3.statusText.setText("Анализ графика...");
                        LifecycleOwner viewLifecycleOwner = engineHealthFragment.getViewLifecycleOwner();
                        engineHealthFragment.analysisJob = CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(viewLifecycleOwner),
                                null, null, new ChartUpdateCoroutine(engineHealthFragment, engineParamTile, null, (byte) 1), 3);
                    }
                }
                return unit;
            }
            case 4:
                ((DiagEcuFragment) receiver).reloadItems();
                return unit;
            case 5:
                ((SpannableStringBuilder) receiver).append((String) t).append("\n");
                return unit;
            case 6: {
                LazyImageButton lazyImageButton = (LazyImageButton) receiver;
                Drawable drawable = (Drawable) t;
                // A drawable already present is never replaced, and a null one is ignored, so the
                // first image that arrives stays.
                if (lazyImageButton.getDrawable() == null && drawable != null) {
                    lazyImageButton.setImageDrawable(drawable);
                }
                return unit;
            }
            case 7: {
                LazyImageView lazyImageView = (LazyImageView) receiver;
                Drawable drawable = (Drawable) t;
                if (lazyImageView.getDrawable() == null && drawable != null) {
                    lazyImageView.setImageDrawable(drawable);
                }
                return unit;
            }
            case 8: {
                DatePickerDialog.OnDateSetListener onDateSetListener = (DatePickerDialog.OnDateSetListener) receiver;
                LocalDate localDate = (LocalDate) t;
                // LocalDate months run from 1 to 12, while the listener expects 0 to 11, so March
                // arrives as 2. The picker view argument is null, so the listener must not rely on
                // it.
                onDateSetListener.onDateSet(null, localDate.getYear(), localDate.getMonthValue() - 1, localDate.getDayOfMonth());
                return unit;
            }
            case 9: {
                Timer timer = (Timer) receiver;
                // cancel stops future runs, and purge then drops the cancelled tasks from the
                // timer's queue.
                timer.cancel();
                timer.purge();
                return unit;
            }
            case 10: {
                String[] strArr = (String[]) receiver;
                MediaController mediaController = (MediaController) t;
                // Matches when the controller's package name is non-null and present in the target
                // array. A null name never matches, and the result is a boxed Boolean.
                return mediaController.getPackageName() != null && ArraysKt.contains(strArr, mediaController.getPackageName()) ? true : fallback;
            }
            case 11:
                ((Mutex) receiver).unlock(null);
                return unit;
            case 12: {
                ConnectionHolder connectionHolder = (ConnectionHolder) receiver;
                // Stores the argument as the holder's connection, replacing any earlier value;
                // null is stored as is.
                connectionHolder.connection = t;
                return unit;
            }
            case 13:
                // Kinds 13 and 14 ignore the argument and return whatever their supplier yields.
                return ((ValueSupplier) receiver).getValue();
            case 14:
                return ((ActionSupplier) receiver).get();
            case 15: {
                StringBuilder stringBuilder2 = (StringBuilder) receiver;
                String line = (String) t;
                stringBuilder2.append(line).append("\n");
                return unit;
            }
            case 16: {
                DisplaySettingsFragment3 displaySettingsFragment3 = (DisplaySettingsFragment3) receiver;
                String str = (String) t;
                FragmentActivity activity = displaySettingsFragment3.activity;
                // The preference is written before the value is parsed, so it is saved even if the
                // label update below fails. The first two parts of the split fill the app name and
                // activity name in the label.
                PreferenceStore.putPreference(activity, "appPiPScreenWind", str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                SettingBinding binding = displaySettingsFragment3.binding;
                if (binding == null) {
                    // The helper throws for an unset binding. The throw null after it is never
                    // reached and only ends the branch.
                    Checks.throwUninitializedPropertyAccessException("UI");
                    throw null;
                }
                binding.textView1.setText(ViewHelpers.concat("В окне PiP запускается приложение ", appName, " (", activityName, ")"));
                // Resets MainService.reconnecting to false after a new app is chosen. Cases 17, 19
                // and 22 leave the flag unchanged.
                MainService.reconnecting = fallback;
                return unit;
            }
            case 17: {
                SettingsFragment3 settingsFragment3 = (SettingsFragment3) receiver;
                String str = (String) t;
                FragmentActivity activity = settingsFragment3.activity;
                // Unlike the fixed keys of the sibling cases, the key here is the second entry of
                // the fragment's settings list.
                PreferenceStore.putPreference(activity, (String) settingsFragment3.settings.get(1), str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                LaunchBinding binding = settingsFragment3.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                binding.launchAppText.setText(ViewHelpers.concat("В окне запускается приложение ", appName, " (", activityName, ")"));
                return unit;
            }
            case 18: {
                SettingsFragment6 settingsFragment6 = (SettingsFragment6) receiver;
                String str = (String) t;
                FragmentActivity activity = settingsFragment6.activity;
                // Here the value is saved through a string resource id rather than a literal key.
                ViewHelpers.saveStringResource(settingsFragment6.activity, R.string.setting837, activity, str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                DeimonSettingsBinding binding = settingsFragment6.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                binding.pipAppText.setText(ViewHelpers.concat("В окне PiP запускается приложение ", appName, " (", activityName, ")"));
                MainService.reconnecting = fallback;
                return unit;
            }
            case 19: {
                DistrictSettingsFragment districtSettingsFragment = (DistrictSettingsFragment) receiver;
                String str = (String) t;
                FragmentActivity activity = districtSettingsFragment.hostActivity;
                // Same store-then-label flow as case 16 with its own key, but the label is a plain
                // TextView field with no binding check.
                PreferenceStore.putPreference(activity, "appPiPScreenDis9", str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                TextView pipAppLabel = districtSettingsFragment.pipLaunchLabel;
                pipAppLabel.setText("В окне PiP запускается приложение " + appName + " (" + activityName + ")");
                return unit;
            }
            case 20: {
                SettingsFragment4 settingsFragment4 = (SettingsFragment4) receiver;
                String str = (String) t;
                FragmentActivity activity = settingsFragment4.activity;
                PreferenceStore.putPreference(activity, "appPiPScreenFobos", str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                FragmentSettingFobosBinding binding = settingsFragment4.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                binding.textView17.setText(ViewHelpers.concat("В окне PiP запускается приложение ", appName, " (", activityName, ")"));
                MainService.reconnecting = fallback;
                return unit;
            }
            case 21: {
                DisplaySettingsFragment5 displaySettingsFragment5 = (DisplaySettingsFragment5) receiver;
                String str = (String) t;
                FragmentActivity activity = displaySettingsFragment5.activity;
                // Same flow with its own preference key; the label is again a direct TextView
                // field.
                PreferenceStore.putPreference(activity, "appPiPScreenGrig", str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                TextView pipAppLabel = displaySettingsFragment5.pipAppLabel;
                pipAppLabel.setText("В окне PiP запускается приложение " + appName + " (" + activityName + ")");
                MainService.reconnecting = fallback;
                return unit;
            }
            case 22: {
                InteractiveSettingsFragment interactiveSettingsFragment = (InteractiveSettingsFragment) receiver;
                String str = (String) t;
                FragmentActivity activity = interactiveSettingsFragment.activity;
                // Same flow as case 16, but this branch leaves MainService.reconnecting untouched.
                PreferenceStore.putPreference(activity, "appPiPScreenIA", str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                SettingsBinding3 binding = interactiveSettingsFragment.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                binding.textView17.setText(ViewHelpers.concat("В окне PiP запускается приложение ", appName, " (", activityName, ")"));
                return unit;
            }
            case 23: {
                SettingsFragment2 settingsFragment2 = (SettingsFragment2) receiver;
                String str = (String) t;
                FragmentActivity activity = settingsFragment2.hostActivity;
                PreferenceStore.putPreference(activity, "appPiPScreenMars", str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                FragmentSettingMarsBinding binding = settingsFragment2.binding;
                if (binding == null) {
                    Checks.throwUninitializedPropertyAccessException("UIBinding");
                    throw null;
                }
                binding.textView17.setText(ViewHelpers.concat("В окне PiP запускается приложение ", appName, " (", activityName, ")"));
                MainService.reconnecting = fallback;
                return unit;
            }
            case 24: {
                MultipipSettingsFragment multipipSettingsFragment = (MultipipSettingsFragment) receiver;
                String str = (String) t;
                FragmentActivity activity = multipipSettingsFragment.activity;
                // The key for this screen follows a different pattern from the appPiPScreen keys,
                // but the flow is the same as case 21.
                PreferenceStore.putPreference(activity, "app_name_pip_start_MP24", str);
                List parts = StringHelpers.split(str, new String[]{":"}, 2);
                String appName = (String) parts.get(0);
                String activityName = (String) parts.get(1);
                // the stored value is expected to have four parts
                parts.get(2);
                parts.get(3);
                TextView startingAppLabel = multipipSettingsFragment.startingAppLabel;
                startingAppLabel.setText("В окне PiP запускается приложение " + appName + " (" + activityName + ")");
                MainService.reconnecting = fallback;
                return unit;
            }
            case 25: {
                CanHakerHandler settingCanFragment = (CanHakerHandler) receiver;
                String str = (String) t;
                // Parsing is base 10, and non-numeric input falls back to a pause of 100: "250"
                // gives 250, and "abc" gives 100.
                Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(str, 10);
                settingCanFragment.repeatPause = intOrNull != null ? intOrNull.intValue() : 100;
                return unit;
            }
            default:
                // Any other kind treats target as a Context and the argument as the status string
                // to send.
                UpdateHelper2.sendUpdateStatus((Context) receiver, (String) t);
                return unit;
        }
    }
}
