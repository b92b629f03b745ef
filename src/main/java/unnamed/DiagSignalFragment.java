/*
 * Displays a diagnostic line chart with two probe-signal series on the left axis and a fuel-trim
 * correction series on the right, fed from the fragment's own entry lists. onCreateView binds the
 * views and builds the chart over those lists, and addEntry appends a point at the current
 * timeCounter while capping the list's size. onResume adapts the warning text and stop button to a
 * static mode setting, starts a background HandlerThread and registers a receiver for the
 * "timer_UI_main" broadcast. For one device serial it also launches a coroutine job. onPause and
 * onDestroy cancel the job and unregister the receiver, and onPause also stops the thread.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.felhr.usbserial.UsbSerialDevice;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Objects;

import welsafen.VestaGP.Form_diag_lambda$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class DiagSignalFragment extends Fragment {
    /**
     * Handler bound to backgroundThread's looper, created anew on every onResume.
     */
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;
    /**
     * Coroutine started in onResume for one device serial only; it stays null until the first
     * launch and is cancelled in both onPause and onDestroy.
     */
    public Job dataJob;
    /**
     * Set true only for the disabled mode; the other recognised modes reset it to false, and an
     * unknown mode leaves it unchanged.
     */
    public boolean isDisabled;
    /**
     * Registered in onResume; the same instance is unregistered in onPause and again in onDestroy.
     */
    public Form_diag_lambda$onResume$1 mainUiReceiver;
    public LineChart chart;
    public TextView valueView2;
    public TextView warningView;
    public TextView valueView4;
    public TextView valueView5;
    public TextView valueView6;
    public TextView valueView7;
    public TextView valueView8;
    public TextView valueView9;
    public TextView valueView10;
    public TextView valueView11;
    public Button stopButton;
    public LinearLayout mainLayout;
    /**
     * Cap on each entry list: addEntry drops the oldest entry once a list holds more than 120.
     */
    public final byte maxPoints = 120;
    public final byte sampleLimit = 100;
    /**
     * X value given to every new entry; addEntry reads it but never advances it, so entries added
     * between advances share one x.
     */
    public float timeCounter;
    /**
     * The dkBefore, dkAfter and correction lists back the three chart data sets built in
     * onCreateView, while pendingEntries, extraEntries and spareEntries are not attached to the
     * chart there.
     */
    public final ArrayList pendingEntries = new ArrayList();
    public final ArrayList dkBeforeEntries = new ArrayList();
    public final ArrayList dkAfterEntries = new ArrayList();
    public final ArrayList correctionEntries = new ArrayList();
    public final ArrayList extraEntries = new ArrayList();
    public final ArrayList spareEntries = new ArrayList();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling a Job that onPause already cancelled has no further effect.
        Job job = this.dataJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is no longer
        // registered, as after onPause has removed it. The catch swallows that error and any
        // failure of requireActivity.
        try {
            Context context = requireActivity();
            Form_diag_lambda$onResume$1 receiver = this.mainUiReceiver;
            if (receiver != null) {
                context.unregisterReceiver(receiver);
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the returned view itself.
        View inflatedView = inflater.inflate(R.layout.fragment_diag_lambda, container, false);
        // findViewById returns null when the layout lacks an id, so every later use of these views
        // is null-checked.
        LineChart chart = (LineChart) inflatedView.findViewById(R.id.chart1);
        this.chart = chart;
        this.valueView2 = (TextView) inflatedView.findViewById(R.id.textView2);
        this.warningView = (TextView) inflatedView.findViewById(R.id.textView3);
        this.valueView4 = (TextView) inflatedView.findViewById(R.id.textView4);
        this.valueView5 = (TextView) inflatedView.findViewById(R.id.textView5);
        this.valueView6 = (TextView) inflatedView.findViewById(R.id.textView6);
        this.valueView7 = (TextView) inflatedView.findViewById(R.id.textView7);
        this.valueView8 = (TextView) inflatedView.findViewById(R.id.textView8);
        this.valueView9 = (TextView) inflatedView.findViewById(R.id.textView9);
        this.valueView10 = (TextView) inflatedView.findViewById(R.id.textView10);
        this.valueView11 = (TextView) inflatedView.findViewById(R.id.textView11);
        this.stopButton = (Button) inflatedView.findViewById(R.id.button_stop);
        Button button = this.stopButton;
        if (button != null) {
            // Touches on the stop button go to a TouchDispatcher using branch 5, with this
            // fragment as its owner.
            button.setOnTouchListener(new TouchDispatcher(this, (byte) 5));
        }
        this.mainLayout = (LinearLayout) inflatedView.findViewById(R.id.linearLayout_main_2);

        if (chart != null) {
            chart.clear();
            Description desc = chart.getDescription();
            desc.setEnabled(false);
            chart.setTouchEnabled(true);
            chart.setDrawGridBackground(false);
            chart.setDragEnabled(true);
            // Zoom works only horizontally: X scaling and pinch are on while Y scaling stays off,
            // so the fixed axis ranges set below stay in view.
            chart.setScaleXEnabled(true);
            chart.setScaleYEnabled(false);
            chart.setPinchZoom(true);
            Legend legend = chart.getLegend();
            legend.setTextColor(-1);

            XAxis xAxis = chart.getXAxis();
            xAxis.setTextColor(-1);
            xAxis.setAvoidFirstLastClipping(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.enableGridDashedLine(10F, 10F, 0F);
            xAxis.setValueFormatter(new AxisFormatter((byte) 3));

            // Left axis: probe signals with min/max limit lines
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(-1);
            // A fixed range from 0 to 1.5 stops this axis from rescaling to fit the data.
            leftAxis.setAxisMinimum(0.0f);
            leftAxis.setAxisMaximum(1.5f);

            // Limit lines are drawn beneath the series, and clearing them first leaves exactly the
            // two lines added next.
            leftAxis.setDrawLimitLinesBehindData(true);
            leftAxis.removeAllLimitLines();

            // Reference lines mark 0.1 and 1.3 on the 0 to 1.5 scale, each with width 2 and dashes
            // of 12 with gaps of 3.
            LimitLine lowerLimit = new LimitLine(0.1f, "Мин");
            lowerLimit.setLineWidth(2F);
            lowerLimit.enableDashedLine(12F, 3F, 0F);
            lowerLimit.setTextColor(Color.RED);
            lowerLimit.setLineColor(Color.WHITE);
            leftAxis.addLimitLine(lowerLimit);

            LimitLine upperLimit = new LimitLine(1.3f, "Макс");
            upperLimit.setLineWidth(2F);
            upperLimit.enableDashedLine(12F, 3F, 0F);
            upperLimit.setTextColor(Color.RED);
            upperLimit.setLineColor(Color.WHITE);

            leftAxis.addLimitLine(upperLimit);

            // Right axis: fuel trim correction
            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(true);

            rightAxis.setTextColor(-1);
            // The right axis spans 0.3 to 2.0 independently of the left. A correction value of 1.0
            // therefore sits (1.0−0.3)/1.7 ≈ 41% up the chart, while a probe value of 1.0 sits
            // 1.0/1.5 ≈ 67% up.
            rightAxis.setAxisMinimum(0.3f);
            rightAxis.setAxisMaximum(2.0f);
            rightAxis.setDrawGridLines(false);
        }

        final String str = "ДК";
        // Two decimal places for value labels, though every set below switches value drawing off.
        final DefaultValueFormatter valFormatter = new DefaultValueFormatter(2);
        int red = Color.RED;

        LineDataSet dk1Set = new LineDataSet(this.dkBeforeEntries, str + "1 (до ката)");
        dk1Set.setValueFormatter(valFormatter);
        dk1Set.setColor(red);
        dk1Set.setCircleColor(red);
        dk1Set.setLineWidth(2F);
        dk1Set.setCircleRadius(3F);
        dk1Set.setDrawCircleHole(false);
        // Cubic Bézier smoothing is shared by all three sets.
        LineDataSet.Mode mode = LineDataSet.Mode.CUBIC_BEZIER;

        dk1Set.setMode(mode);
        dk1Set.setDrawValues(false);

        LineDataSet dk2Set = new LineDataSet(this.dkAfterEntries, str + "2 (после ката)");
        dk2Set.setValueFormatter(valFormatter);
        dk2Set.setColor(-16711936);
        dk2Set.setCircleColor(-16711936);
        dk2Set.setLineWidth(2F);
        dk2Set.setCircleRadius(3F);
        dk2Set.setDrawCircleHole(false);

        dk2Set.setMode(mode);
        dk2Set.setDrawValues(false);

        LineDataSet extraSet = new LineDataSet(this.correctionEntries, "Коррекция (STFT)");
        // Ties this set to the right axis and its 0.3 to 2.0 range, while the two probe sets stay
        // on the default left axis.
        extraSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        extraSet.setValueFormatter(valFormatter);
        extraSet.setColor(-16711681);
        extraSet.setCircleColor(-16711681);
        extraSet.setLineWidth(2F);
        extraSet.setCircleRadius(3F);
        extraSet.setDrawCircleHole(false);
        extraSet.setMode(mode);
        extraSet.setDrawValues(false);

        if (chart != null) {
            // The order of the sets here fixes their order in the legend.
            LineData data2 = new LineData(new ILineDataSet[]{(ILineDataSet) dk1Set, (ILineDataSet) dk2Set, (ILineDataSet) extraSet});
            data2.setValueTextColor(-1);
            data2.setValueTextSize(10F);
            chart.setData(data2);
        }

        LineChart lineChart = this.chart;
        if (lineChart != null) {
            // invalidate forces a redraw with the newly set data.
            lineChart.invalidate();
        }

        return inflatedView;
    }

    /**
     * Appends a point at x = timeCounter and trims from the front. With 120 entries, the next call
     * grows the list to 121 and removes index 0, leaving 120 without the oldest point, and
     * remove(0) shifts every remaining element.
     */
    public final void addEntry(ArrayList list, float f) {
        list.add(new Entry(this.timeCounter, f));
        if (list.size() > this.maxPoints) {
            list.remove(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Job job = this.dataJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        HandlerThread handlerThread = this.backgroundThread;
        // quitSafely lets messages that are already due finish before the looper stops, and
        // isAlive skips a thread that never started or has already ended.
        if (handlerThread != null && handlerThread.isAlive()) {
            handlerThread.quitSafely();
        }
        // Errors from requireActivity or from unregistering are swallowed so they cannot abort
        // onPause.
        try {
            Context host = requireActivity();
            Form_diag_lambda$onResume$1 receiver = this.mainUiReceiver;
            if (receiver != null) {
                host.unregisterReceiver(receiver);
            }
        } catch (Throwable throwable) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mode string from a static setting. Null skips the switch entirely, and an unrecognised
        // value falls to default, leaving the warning, stop button and isDisabled as they were.
        String diagSignalMode = UsbSerialDevice.режимРаботыДиагСигналов;
        if (diagSignalMode != null) {
            switch (diagSignalMode) {
                case "выключены": {
                    View view = this.warningView;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    TextView textView = this.warningView;
                    if (textView != null) {
                        textView.setText("Предупреждение! У вас выключен режим запроса диагностики в основных настройках");
                    }
                    // Only this mode marks the fragment disabled and hides the stop button.
                    this.isDisabled = true;
                    Button button = this.stopButton;
                    if (button != null) {
                        button.setVisibility(View.GONE);
                    }
                    break;
                }
                case "постоянный": {
                    View view2 = this.warningView;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    this.isDisabled = false;
                    Button button2 = this.stopButton;
                    if (button2 != null) {
                        button2.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                case "холостой ход": {
                    View view3 = this.warningView;
                    if (view3 != null) {
                        view3.setVisibility(View.VISIBLE);
                    }
                    TextView textView2 = this.warningView;
                    if (textView2 != null) {
                        textView2.setText("Предупреждение! График работы ДК будет отображаться только на холостом ходу");
                    }
                    this.isDisabled = false;
                    Button button3 = this.stopButton;
                    if (button3 != null) {
                        button3.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                // Shows the same warning text as the previous case and keeps the stop button
                // visible.
                case "постоянный с ограничением": {
                    View view4 = this.warningView;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    TextView textView3 = this.warningView;
                    if (textView3 != null) {
                        textView3.setText("Предупреждение! График работы ДК будет отображаться только на холостом ходу");
                    }
                    this.isDisabled = false;
                    Button button4 = this.stopButton;
                    if (button4 != null) {
                        button4.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // A new HandlerThread starts on every resume and onPause quits it, so each resume/pause
        // pair owns one thread.
        Thread thread = this.backgroundThread = new HandlerThread("MyBackgroundThread");
        thread.start();
        HandlerThread handlerThread = this.backgroundThread;
        // getLooper blocks until the started thread has created its looper, so the Handler is
        // never built on a null looper.
        Looper looper = handlerThread.getLooper();
        this.backgroundHandler = new Handler(looper);
        IntentFilter filter = new IntentFilter("timer_UI_main");
        this.mainUiReceiver = new Form_diag_lambda$onResume$1(this);
        // From API 33 the registration passes an explicit export flag, where 2 is the value of
        // Context.RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            Context host = requireActivity();
            Form_diag_lambda$onResume$1 receiver = this.mainUiReceiver;
            host.registerReceiver(receiver, filter, 2);
        } else {
            Context host2 = requireActivity();
            Form_diag_lambda$onResume$1 receiver2 = this.mainUiReceiver;
            host2.registerReceiver(receiver2, filter);
        }
        // Only for the serial "H4M" is the main layout hidden and a coroutine launched on the IO
        // dispatcher. It runs in the view lifecycle scope, so it is also cancelled when the
        // fragment's view is destroyed.
        if (Objects.equals(MainService.deviceSerial, "H4M")) {
            LinearLayout linearLayout = this.mainLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            LifecycleOwner owner = getViewLifecycleOwner();
            this.dataJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), Dispatchers.getIO(), null, new ImageBlinkCoroutine(this, null, (byte) 1), 2);
        }
    }
}
