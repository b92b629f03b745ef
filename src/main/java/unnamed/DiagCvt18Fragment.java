/*
 * A diagnostic screen that shows live readings in text rows and two line charts and logs them to a
 * text file. onAttach stores the host activity, which sendCommand, onPause and onResume need, so
 * onAttach must run before them. onCreateView builds the view binding, fills the labels from
 * VestaXR.pendingItems, sets up both charts, recreates the log file with its header, and starts a
 * poll coroutine when MainService.autoMode is set. onPause cancels that job and unregisters the
 * broadcast receiver. onResume restarts the job if it is missing and registers the receiver if it
 * is null. sendCommand frames a hex command with a checksum and sends it over USB.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import welsafen.VestaGP.Form_diag_CVT18$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;

/**
 * The class implements the SeekBar listener and the chart selection listener, but those callbacks
 * do nothing beyond null checks on their arguments. The real work is in the lifecycle methods,
 * which share binding, job, receiver and the chart data sets.
 */
public final class DiagCvt18Fragment extends Fragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener {
    /**
     * Set in onAttach. Every use calls getClass() on it first, so using it before attach throws a
     * NullPointerException at that point rather than deeper inside a platform call.
     */
    public FragmentActivity activity;
    /**
     * Non-null only from the end of onCreateView until onDestroyView. onResume checks it for null
     * before it starts polling, so no poll job is launched while there is no view to update.
     */
    public DiagCvt18Binding binding;
    /**
     * Created once in the constructor and cancelled only in onDestroy. Every poll job is launched
     * into this scope, so cancelling it ends any job that onPause has not already cancelled.
     */
    public final CoroutineScopeHolder scope;
    public boolean active;
    /**
     * Null means no receiver is registered. onResume registers a new one only when this is null,
     * and onPause sets it back to null after unregistering, so each resume/pause pair registers
     * and removes one receiver.
     */
    public Form_diag_CVT18$onResume$1 receiver;
    public String label;
    /**
     * Set to true in onPause and back to false in onResume.
     */
    public boolean isPaused;
    /**
     * Dataset 0 of chart 1. It is built over values1, drawn in red against the left axis and
     * labelled with the name of pendingItems entry 10.
     */
    public LineDataSet series1;
    /**
     * Entry list handed to series1 when that set is created or rebound in onCreateView.
     */
    public final ArrayList values1;
    /**
     * Dataset 1 of chart 1. It is built over values2, drawn in green against the right axis and
     * labelled with the name of pendingItems entry 8.
     */
    public LineDataSet series2;
    public final ArrayList values2;
    /**
     * The only dataset of chart 2. It is built over values3, drawn in red and labelled with the
     * name of pendingItems entry 6.
     */
    public LineDataSet series3;
    public final ArrayList values3;
    /**
     * The parameter log. onCreateView deletes it and rewrites it so that it holds only the header
     * line.
     */
    public File logFile;
    public float scale;
    public float offset;
    public Float threshold;
    public boolean loading;
    /**
     * The running poll coroutine, or null. It stays null when autoMode is off, and onPause cancels
     * it and clears it so that onResume can launch a fresh one.
     */
    public Job job;
    /**
     * Value views by parameter index, filled in onCreateView. Until then it is the shared empty
     * list.
     */
    public List textViews;
    /**
     * The "#.##" pattern keeps up to two fraction digits and drops trailing zeros. For example,
     * 3.14159 formats as "3.14", 2.50 as "2.5" and 1.0 as "1".
     */
    public final DecimalFormat decimalFormat;
    public boolean firstLoad;
    /**
     * Ten fixed hex request strings, kept in the order listed.
     */
    public final List pidCodes;
    /**
     * Dataset 0 of chart 1, which is the same object as series1 once onCreateView finishes.
     */
    public ILineDataSet chart1Data;
    /**
     * A second reference to dataset 0 of chart 1. It points to the same object as chart1Data, not
     * a separate copy.
     */
    public ILineDataSet chart1DataCopy;
    /**
     * Dataset 0 of chart 2, the same object as series3 after onCreateView.
     */
    public ILineDataSet chart2Data;

    /**
     * Only sets up state that does not need a Context. View lookups, chart setup and the log file
     * wait for onCreateView, because they need the inflated layout and the attached activity.
     */
    public DiagCvt18Fragment() {
        CoroutineDispatcher dispatcher = Constants2.DEFAULT_STATE;
        CoroutineDispatcher ioDispatcher = IoDispatcher2.INSTANCE;
        // This job is combined with ioDispatcher below to form the fragment's coroutine context.
        // Cancelling the scope in onDestroy cancels the children of this context.
        Job context = CoroutineUtils.createContext();
        ioDispatcher.getClass();
        // getClass() on ioDispatcher is only a null check. The scope then runs launched coroutines
        // on ioDispatcher, under the job created above.
        this.scope = DialogUtils.createScope(TaskUtils.combineEntry(ioDispatcher, context));
        // Starts true and is not changed anywhere in this file.
        this.firstLoad = true;
        this.values1 = new ArrayList();
        this.values2 = new ArrayList();
        this.values3 = new ArrayList();
        // Holds the empty list until onCreateView replaces it with the sixteen value views.
        this.textViews = EmptyLists.EMPTY;
        this.decimalFormat = new DecimalFormat("#.##");
        // ListUtils.asList wraps the ten codes; the order of the array is the order of the list.
        this.pidCodes = ListUtils.asList(new String[]{
            "0322702800000000",
            "0322702700000000",
            "0322701200000000",
            "0322701D00000000",
            "0322702100000000",
            "0322702200000000",
            "0322701F00000000",
            "0322702000000000",
            "0322703100000000",
            "0322703700000000"
        });
    }

    // Builds the request frame for address 07E1, appends its checksum and sends it over USB.
    public final void sendCommand(String label, String cmd) {
        // Throws a NullPointerException for a null cmd before any frame is built. The label
        // argument is not used when building the packet.
        cmd.getClass();
        String[] bytes;
        try {
            // Splits the address into two-character pieces: "07E1" gives ["07", "E1"].
            bytes = (String[]) StringUtils.splitEvery("07E1", 2).toArray(new String[0]);
        } catch (RuntimeException exception) {
            // If the split fails, six "00" entries take its place, so bytes[0] and bytes[1] still
            // exist and the frame is still built, with zero address bytes.
            bytes = new String[]{"00", "00", "00", "00", "00", "00"};
        }
        // The two address pieces go in reverse order: bytes[1] comes before bytes[0]. With "07E1"
        // the second argument is "E1" and the third is "07", followed by "08" and the command.
        String uds = ViewHelpers.concatFive("AA", bytes[1], bytes[0], "08", cmd);
        AppFacade.helper.getClass();
        // The checksum is computed over the whole assembled string, prefix and command included,
        // and then appended to it. Changing any part of uds therefore changes the checksum that
        // goes with it.
        String checksum = VestaHelpers.computeChecksum(uds);
        String packet = uds.concat(checksum);
        UsbSender usbController = UsbService2024.usbSender;
        FragmentActivity activity = this.activity;
        activity.getClass();
        // The packet goes out through the static UsbSender.send with the stored activity as
        // context. Calling this before onAttach fails at the null check on activity above.
        UsbSender.send(activity, packet);
    }

    /**
     * Keeps the host so that later callbacks can use it after the fragment is attached.
     */
    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // The cast throws a ClassCastException if the host is not a FragmentActivity, so this
        // fragment can only be attached to a FragmentActivity host.
        this.activity = (FragmentActivity) context;
    }

    /**
     * Returns the inflated root after binding its views, labelling the rows, setting up both
     * charts and resetting the log file. Each view lookup is nested inside the previous null
     * check. When a lookup returns null, id still holds the identifier that failed, and control
     * falls through to the exception at the end of the method, which names that resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        inflater.getClass();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflates with a null parent and attachToRoot false, so the container argument plays no
        // part. The root gets no layout parameters from the container and is returned as a
        // standalone view.
        View view = layoutInflater.inflate(R.layout.fragment_diag_cvt18, null, false);
        id = R.id.buttonClearCVT;
        // From here on, id is updated before each lookup. This is what lets the exception at the
        // bottom report the exact view that is missing.
        Button buttonClearCvt = (Button) LifecycleScopes.findView(view, id);
        if (buttonClearCvt != null) {
            id = R.id.chart1;
            LineChart chart1 = (LineChart) LifecycleScopes.findView(view, id);
            if (chart1 != null) {
                id = R.id.chart2;
                LineChart chart2 = (LineChart) LifecycleScopes.findView(view, id);
                if (chart2 != null) {
                    id = R.id.linearLayout_main;
                    LinearLayout linearLayout = (LinearLayout) LifecycleScopes.findView(view, id);
                    if (linearLayout != null) {
                        id = R.id.scrollView3;
                        ScrollView scrollView = (ScrollView) LifecycleScopes.findView(view, id);
                        if (scrollView != null) {
                            id = R.id.textView0;
                            TextView textView0 = (TextView) LifecycleScopes.findView(view, id);
                            if (textView0 != null) {
                                id = R.id.textView1;
                                TextView textView1 = (TextView) LifecycleScopes.findView(view, id);
                                if (textView1 != null) {
                                    id = R.id.textView10;
                                    TextView textView10 = (TextView) LifecycleScopes.findView(view, id);
                                    if (textView10 != null) {
                                        id = R.id.textView11;
                                        TextView textView11 = (TextView) LifecycleScopes.findView(view, id);
                                        if (textView11 != null) {
                                            id = R.id.textView12;
                                            TextView textView12 = (TextView) LifecycleScopes.findView(view, id);
                                            if (textView12 != null) {
                                                id = R.id.textView13;
                                                TextView textView13 = (TextView) LifecycleScopes.findView(view, id);
                                                if (textView13 != null) {
                                                    id = R.id.textView14;
                                                    TextView textView14 = (TextView) LifecycleScopes.findView(view, id);
                                                    if (textView14 != null) {
                                                        id = R.id.textView15;
                                                        TextView textView15 = (TextView) LifecycleScopes.findView(view, id);
                                                        if (textView15 != null) {
                                                            id = R.id.textView16;
                                                            TextView textView16 = (TextView) LifecycleScopes.findView(view, id);
                                                            if (textView16 != null) {
                                                                id = R.id.textView17;
                                                                TextView textView17 = (TextView) LifecycleScopes.findView(view, id);
                                                                if (textView17 != null) {
                                                                    id = R.id.textView18;
                                                                    TextView textView18 = (TextView) LifecycleScopes.findView(view, id);
                                                                    if (textView18 != null) {
                                                                        id = R.id.textView184;
                                                                        TextView textView184 = (TextView) LifecycleScopes.findView(view, id);
                                                                        if (textView184 != null) {
                                                                            id = R.id.textView2;
                                                                            TextView textView2 = (TextView) LifecycleScopes.findView(view, id);
                                                                            if (textView2 != null) {
                                                                                id = R.id.textView3;
                                                                                TextView textView3 = (TextView) LifecycleScopes.findView(view, id);
                                                                                if (textView3 != null) {
                                                                                    id = R.id.textView4;
                                                                                    TextView textView4 = (TextView) LifecycleScopes.findView(view, id);
                                                                                    if (textView4 != null) {
                                                                                        id = R.id.textView4AD;
                                                                                        TextView textView4Ad = (TextView) LifecycleScopes.findView(view, id);
                                                                                        if (textView4Ad != null) {
                                                                                            id = R.id.textView5;
                                                                                            TextView textView5 = (TextView) LifecycleScopes.findView(view, id);
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.textView6;
                                                                                                TextView textView6 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.textView7;
                                                                                                    TextView textView7 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                    if (textView7 != null) {
                                                                                                        id = R.id.textView8;
                                                                                                        TextView textView8 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                        if (textView8 != null) {
                                                                                                            id = R.id.textView9;
                                                                                                            TextView textView9 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                            if (textView9 != null) {
                                                                                                                id = R.id.textViewV1;
                                                                                                                TextView textViewV1 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                if (textViewV1 != null) {
                                                                                                                    id = R.id.textViewV10;
                                                                                                                    TextView textViewV10 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                    if (textViewV10 != null) {
                                                                                                                        id = R.id.textViewV11;
                                                                                                                        TextView textViewV11 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                        if (textViewV11 != null) {
                                                                                                                            id = R.id.textViewV12;
                                                                                                                            TextView textViewV12 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                            if (textViewV12 != null) {
                                                                                                                                id = R.id.textViewV13;
                                                                                                                                TextView textViewV13 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                if (textViewV13 != null) {
                                                                                                                                    id = R.id.textViewV14;
                                                                                                                                    TextView textViewV14 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                    if (textViewV14 != null) {
                                                                                                                                        id = R.id.textViewV15;
                                                                                                                                        TextView textViewV15 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                        if (textViewV15 != null) {
                                                                                                                                            id = R.id.textViewV2;
                                                                                                                                            TextView textViewV2 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                            if (textViewV2 != null) {
                                                                                                                                                id = R.id.textViewV3;
                                                                                                                                                TextView textViewV3 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                                if (textViewV3 != null) {
                                                                                                                                                    id = R.id.textViewV4;
                                                                                                                                                    TextView textViewV4 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                                    if (textViewV4 != null) {
                                                                                                                                                        id = R.id.textViewV5;
                                                                                                                                                        TextView textViewV5 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                                        if (textViewV5 != null) {
                                                                                                                                                            id = R.id.textViewV6;
                                                                                                                                                            TextView textViewV6 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                                            if (textViewV6 != null) {
                                                                                                                                                                id = R.id.textViewV7;
                                                                                                                                                                TextView textViewV7 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                                                if (textViewV7 != null) {
                                                                                                                                                                    id = R.id.textViewV8;
                                                                                                                                                                    TextView textViewV8 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                                                    if (textViewV8 != null) {
                                                                                                                                                                        id = R.id.textViewV9;
                                                                                                                                                                        TextView textViewV9 = (TextView) LifecycleScopes.findView(view, id);
                                                                                                                                                                        if (textViewV9 != null) {
                                                                                                                                                                            // The layout root must be a FrameLayout, or this
                                                                                                                                                                            // cast throws a ClassCastException.
                                                                                                                                                                            FrameLayout frame = (FrameLayout) view;
                                                                                                                                                                            // The binding is built only after every lookup above
                                                                                                                                                                            // has succeeded, so a non-null binding means all the
                                                                                                                                                                            // views it holds exist.
                                                                                                                                                                            this.binding = new DiagCvt18Binding(frame, buttonClearCvt, chart1, chart2,
                textView1, textView10, textView11, textView12, textView13, textView14, textView15,
                textView16, textView17, textView184, textView2, textView3, textView4, textView4Ad,
                textView5, textView6, textView7, textView8, textView9,
                textViewV1, textViewV10, textViewV11, textViewV12, textViewV13, textViewV14, textViewV15,
                textViewV2, textViewV3, textViewV4, textViewV5, textViewV6, textViewV7, textViewV8, textViewV9
            );
                                                                                                                                                                            frame.getClass();
        ServiceGateway.helper.getClass();
        // When this check is false, the task is asked to finish and be removed. This method still
        // goes on to finish the setup and return the view.
        boolean xrSession = DiagActions.isVestaFamily();
        if (!xrSession) {
            Activity activity = this.activity;
            activity.getClass();
            activity.finishAndRemoveTask();
        }
        this.binding.getClass();
        // Shows the name, ", " and the label of pendingItems entry 13. Further down, label13,
        // label14 and label3 are set again to the name followed by a colon, and that later setText
        // is the one that stays on screen.
        TextView label13 = this.binding.label13;
        ResourceUtils.setJoinedText(((MetricValue) VestaXR.pendingItems.get(13)).name, ", ",
                ((MetricValue) VestaXR.pendingItems.get(13)).label, label13);
        this.binding.getClass();
        TextView label14 = this.binding.label14;
        ResourceUtils.setJoinedText(((MetricValue) VestaXR.pendingItems.get(14)).name, ", ",
                ((MetricValue) VestaXR.pendingItems.get(14)).label, label14);
        this.binding.getClass();
        this.binding.label3.setText(((MetricValue) VestaXR.pendingItems.get(3)).name);
        this.binding.getClass();
        // The touch target gets a TouchDispatcher built with this fragment and the byte 4.
        TouchDispatcher touchAdapter = new TouchDispatcher(this, (byte) 4);
        this.binding.touchTarget.setOnTouchListener(touchAdapter);
        this.binding.getClass();
        // Each row label shows the name of the pendingItems entry with the same number, followed
        // by ":". For example, label6 shows entry 6's name plus ":". This requires pendingItems to
        // have at least sixteen entries, or get() throws.
        this.binding.label13.setText(((MetricValue) VestaXR.pendingItems.get(13)).name.concat(":"));
        this.binding.getClass();
        this.binding.label14.setText(((MetricValue) VestaXR.pendingItems.get(14)).name.concat(":"));
        this.binding.getClass();
        this.binding.label3.setText(((MetricValue) VestaXR.pendingItems.get(3)).name.concat(":"));
        this.binding.getClass();
        this.binding.label5.setText(((MetricValue) VestaXR.pendingItems.get(5)).name.concat(":"));
        this.binding.getClass();
        this.binding.label4.setText(((MetricValue) VestaXR.pendingItems.get(4)).name.concat(":"));
        this.binding.getClass();
        this.binding.label0.setText(((MetricValue) VestaXR.pendingItems.get(0)).name.concat(":"));
        this.binding.getClass();
        this.binding.label15.setText(((MetricValue) VestaXR.pendingItems.get(15)).name.concat(":"));
        this.binding.getClass();
        this.binding.label11.setText(((MetricValue) VestaXR.pendingItems.get(11)).name.concat(":"));
        this.binding.getClass();
        this.binding.label12.setText(((MetricValue) VestaXR.pendingItems.get(12)).name.concat(":"));
        this.binding.getClass();
        this.binding.label2.setText(((MetricValue) VestaXR.pendingItems.get(2)).name.concat(":"));
        this.binding.getClass();
        this.binding.label9.setText(((MetricValue) VestaXR.pendingItems.get(9)).name.concat(":"));
        this.binding.getClass();
        this.binding.label10.setText(((MetricValue) VestaXR.pendingItems.get(10)).name.concat(":"));
        this.binding.getClass();
        this.binding.label7.setText(((MetricValue) VestaXR.pendingItems.get(7)).name.concat(":"));
        this.binding.getClass();
        this.binding.label8.setText(((MetricValue) VestaXR.pendingItems.get(8)).name.concat(":"));
        this.binding.getClass();
        this.binding.label6.setText(((MetricValue) VestaXR.pendingItems.get(6)).name.concat(":"));
        // Value views by parameter index; indexes without a view stay null.
        TextView[] valueViews = new TextView[16];
        this.binding.getClass();
        // Slot n of the list holds the value view numbered n. Slots 1, 11 and 13 have no view and
        // stay null, so anything reading textViews by index has to allow for nulls at those
        // positions.
        valueViews[0] = this.binding.value0;
        valueViews[1] = null;
        this.binding.getClass();
        valueViews[2] = this.binding.value2;
        this.binding.getClass();
        valueViews[3] = (TextView) this.binding.value3;
        this.binding.getClass();
        valueViews[4] = this.binding.value4;
        this.binding.getClass();
        valueViews[5] = (TextView) this.binding.value5;
        this.binding.getClass();
        valueViews[6] = this.binding.value6;
        this.binding.getClass();
        valueViews[7] = this.binding.value7;
        this.binding.getClass();
        valueViews[8] = this.binding.value8;
        this.binding.getClass();
        valueViews[9] = this.binding.value9;
        this.binding.getClass();
        valueViews[10] = this.binding.value10;
        valueViews[11] = null;
        this.binding.getClass();
        valueViews[12] = this.binding.value12;
        valueViews[13] = null;
        this.binding.getClass();
        valueViews[14] = this.binding.value14;
        this.binding.getClass();
        valueViews[15] = this.binding.value15;
        // The list has a fixed size of sixteen, indexes 0 to 15, and takes the place of the empty
        // list set in the constructor.
        this.textViews = ListUtils.asList(valueViews);
        this.binding.getClass();
        // Both panels are removed from layout, not just hidden.
        this.binding.panel1.setVisibility(View.GONE);
        this.binding.getClass();
        // With both panels GONE they take no space in the layout.
        this.binding.panel2.setVisibility(View.GONE);
        // When auto mode is off, the user gets an error notification whose text reads "Diagnostic
        // requests are disabled!" and no poll job is started. job stays null, and onResume does
        // not start a job either while autoMode is false.
        if (!MainService.autoMode) {
            SpeedCameraHelper lock = MainService.lock;
            FragmentActivity activity = this.activity;
            activity.getClass();
            lock.getClass();
            String message = "Запросы диагностики отключены!";
            SpeedCameraHelper.showNotification(true, activity, message, R.drawable.error64);
        } else {
            // The poll job is started here, when the view is created. onResume starts it again
            // after onPause cancels it. When autoMode is off, job stays null.
            this.job = CoroutineLauncher.launch(this.scope, null, null, new PollLoop(this, null, (byte) 0), 3);
        }

        // Clears chart 1 before setting it up, so the data check further down decides whether
        // datasets are rebound or built new.
        this.binding.getClass();
        ((LineChart) this.binding.chart1).clear();
        this.binding.getClass();
        ((LineChart) this.binding.chart1).getDescription().setEnabled(false);
        // Touch, drag and pinch zoom are on, with scaling on X only. Y scaling stays off, so the
        // fixed vertical ranges set below stay in place while the user zooms in time. Value
        // selections are reported to this fragment.
        this.binding.getClass();
        ((LineChart) this.binding.chart1).setTouchEnabled(true);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).setOnChartValueSelectedListener(this);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).setDrawGridBackground(false);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).setDragEnabled(true);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).setScaleXEnabled(true);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).setScaleYEnabled(false);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).setPinchZoom(true);
        this.binding.getClass();
        // The X axis starts at 0, sits at the bottom with dashed grid lines, and keeps its first
        // and last labels inside the chart. Passing null as the formatter makes the axis use the
        // chart library's default formatter.
        XAxis xAxis = ((LineChart) this.binding.chart1).getXAxis();
        xAxis.getClass();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisMinimum(0.0F);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10.0F, 10.0F, 0.0F);
        xAxis.setValueFormatter(null);
        this.binding.getClass();
        YAxis yAxisLeft = ((LineChart) this.binding.chart1).getAxisLeft();
        yAxisLeft.getClass();
        yAxisLeft.setTextColor(Color.WHITE);
        // The left axis of chart 1 is fixed to the range 0 to 6.
        yAxisLeft.setAxisMaximum(6.0F);
        yAxisLeft.setAxisMinimum(0.0F);
        this.binding.getClass();
        YAxis yAxisRight = ((LineChart) this.binding.chart1).getAxisRight();
        yAxisRight.getClass();
        yAxisRight.setTextColor(Color.WHITE);
        yAxisLeft.disableGridDashedLine();
        yAxisRight.disableGridDashedLine();
        yAxisLeft.disableAxisLineDashedLine();
        yAxisRight.disableAxisLineDashedLine();
        this.binding.getClass();
        ((LineChart) this.binding.chart1).getAxisRight().setEnabled(false);
        // The right axis is hidden but gets the same 0 to 6 range as the left one. series2 plots
        // against the right axis, so this keeps it on the same vertical scale as series1.
        this.binding.getClass();
        ((LineChart) this.binding.chart1).getAxisRight().setAxisMaximum(6.0F);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).getAxisRight().setAxisMinimum(0.0F);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).getAxisRight().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        this.binding.getClass();
        ((LineChart) this.binding.chart1).getAxisRight().setTextColor(Color.WHITE);
        // Removes any limit lines already on either axis before the lines below are created.
        yAxisLeft.removeAllLimitLines();
        yAxisRight.removeAllLimitLines();
        LimitLine limit10 = new LimitLine(0.1F, "Минимально допустимый сигнал");
        limit10.setLineWidth(3.0F);
        limit10.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit10.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limit10.setTextSize(12.0F);
        limit10.setTextColor(Color.RED);
        limit10.setLineColor(Color.WHITE);
        LimitLine limit13 = new LimitLine(1.3F, "Максимально допустимый сигнал");
        limit13.setLineWidth(3.0F);
        limit13.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit13.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limit13.setTextSize(12.0F);
        limit13.setTextColor(Color.RED);
        limit13.setLineColor(Color.WHITE);
        LimitLine limit20 = new LimitLine(0.1F, "");
        limit20.setLineWidth(3.0F);
        limit20.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit20.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limit20.setTextSize(12.0F);
        limit20.setTextColor(Color.GREEN);
        limit20.setLineColor(Color.WHITE);
        LimitLine limit23 = new LimitLine(1.3F, "");
        limit23.setLineWidth(3.0F);
        limit23.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit23.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limit23.setTextSize(12.0F);
        limit23.setTextColor(Color.GREEN);
        limit23.setLineColor(Color.WHITE);
        // Limit lines on both Y axes and on the X axis are drawn behind the data, so the series
        // lines stay visible over them.
        yAxisLeft.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);
        yAxisRight.setDrawLimitLinesBehindData(true);
        this.binding.getClass();
        // If chart 1 already has datasets, dataset 0 is pointed at values1 again, and the dataset,
        // the data object and the chart are told about it in that order. Otherwise both datasets
        // are built from scratch.
        if (((LineChart) this.binding.chart1).getData() != null
                && ((LineData) ((LineChart) this.binding.chart1).getData()).getDataSetCount() > 0) {
            // Reuse the existing data set of chart 1.
            IDataSet series1Data = ((LineData) ((LineChart) this.binding.chart1).getData()).getDataSetByIndex(0);
            series1Data.getClass();
            this.series1 = (LineDataSet) series1Data;
            this.series1.setValues(this.values1);
            this.series1.notifyDataSetChanged();
            this.binding.getClass();
            ((LineData) ((LineChart) this.binding.chart1).getData()).notifyDataChanged();
            this.binding.getClass();
            ((LineChart) this.binding.chart1).notifyDataSetChanged();
        } else {
            // Builds series1 over values1 with the name of pendingItems entry 10 as its legend
            // text. It has no axis setting, so it plots against the left axis.
            this.series1 = new LineDataSet(this.values1, ((MetricValue) VestaXR.pendingItems.get(10)).name);
            // Point values on the chart show two decimal digits, for example 1.234 is shown as
            // "1.23".
            this.series1.setValueFormatter(new DefaultValueFormatter(2));
            this.series1.setDrawIcons(false);
            // A dash with a zero-length gap, so the line draws as solid.
            this.series1.enableDashedLine(10.0F, 0.0F, 0.0F);
            this.series1.setColor(Color.RED);
            this.series1.setCircleColor(Color.RED);
            this.series1.setLineWidth(3.0F);
            this.series1.setColor(Color.RED);
            this.series1.setCircleRadius(3.0F);
            this.series1.setDrawCircleHole(false);
            this.series1.setFormLineWidth(1.0F);
            this.series1.setFormLineDashEffect(new DashPathEffect(new float[] { 10.0F, 5.0F }, 0.0F));
            this.series1.setFormSize(15.0F);
            this.series1.setValueTextSize(14.0F);
            this.series1.setValueTextColor(Color.WHITE);
            this.series1.enableDashedHighlightLine(10.0F, 5.0F, 0.0F);

            // Built over values2 with the name of pendingItems entry 8, in green against the right
            // axis.
            this.series2 = new LineDataSet(this.values2, ((MetricValue) VestaXR.pendingItems.get(8)).name);
            this.series2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            this.series2.setValueFormatter(new DefaultValueFormatter(2));
            this.series2.setDrawIcons(false);
            this.series2.enableDashedLine(10.0F, 0.0F, 0.0F);
            this.series2.setColor(Color.GREEN);
            this.series2.setCircleColor(Color.GREEN);
            this.series2.setLineWidth(3.0F);
            this.series2.setColor(Color.GREEN);
            this.series2.setCircleRadius(3.0F);
            this.series2.setDrawCircleHole(false);
            this.series2.setFormLineWidth(1.0F);
            this.series2.setFormLineDashEffect(new DashPathEffect(new float[] { 10.0F, 5.0F }, 0.0F));
            this.series2.setFormSize(15.0F);
            this.series2.setValueTextSize(14.0F);
            this.series2.setValueTextColor(Color.WHITE);
            this.series2.enableDashedHighlightLine(10.0F, 5.0F, 0.0F);
            // Filling is off for this set, so the fill formatter and fill color below only matter
            // if filling is turned on.
            this.series2.setDrawFilled(false);
            this.series2.setFillFormatter(new ReflectiveInstanceFactory(this, (byte) 2));
            // The white fill color is set only on platform versions below 18.
            if (Utils.getSDKInt() < 18) {
                this.series2.setFillColor(Color.WHITE);
            }

            // Adding series1 first makes it dataset 0, which chart1Data and chart1DataCopy read
            // after setup. series2 becomes dataset 1.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            ILineDataSet itemA = this.series1;
            itemA.getClass();
            dataSets.add(itemA);
            itemA = this.series2;
            itemA.getClass();
            dataSets.add(itemA);

            LineData data = new LineData(dataSets);
            this.binding.getClass();
            ((LineChart) this.binding.chart1).setData(data);
            this.binding.getClass();
            List<ILineDataSet> sets = ((LineData) ((LineChart) this.binding.chart1).getData()).getDataSets();
            // Toggles each set's curve mode. A new LineDataSet starts out LINEAR, which is not
            // HORIZONTAL_BEZIER, so it becomes HORIZONTAL_BEZIER. A set that was already
            // HORIZONTAL_BEZIER would turn back to LINEAR. Point values are switched on in the
            // same pass.
            for (ILineDataSet set : sets) {
                set.getClass();
                LineDataSet setTyped = (LineDataSet) set;
                LineDataSet.Mode mode = setTyped.getMode();
                LineDataSet.Mode altMode = LineDataSet.Mode.HORIZONTAL_BEZIER;
                if (mode == altMode) {
                    altMode = LineDataSet.Mode.LINEAR;
                }
                setTyped.setMode(altMode);
                setTyped.setDrawValues(true);
            }

            // A second pass that switches point values on again for every set.
            for (ILineDataSet set : sets) {
                set.getClass();
                ((LineDataSet) set).setDrawValues(true);
            }

            // Redraws chart 1 once its new data is fully set up.
            this.binding.getClass();
            ((LineChart) this.binding.chart1).invalidate();
        }
        // The 200 ms X animation runs in both branches, whether the data was rebound or built new.
        this.binding.getClass();
        ((LineChart) this.binding.chart1).animateX(200);
        this.binding.getClass();
        // The legend uses white 10-unit text and a line form for each series.
        Legend legend = ((LineChart) this.binding.chart1).getLegend();
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(10.0F);
        legend.setForm(Legend.LegendForm.LINE);

        // Chart 2 gets the same interaction and axis setup as chart 1, except that its vertical
        // range is 0 to 5 instead of 0 to 6.
        this.binding.getClass();
        ((LineChart) this.binding.chart2).clear();
        this.binding.getClass();
        ((LineChart) this.binding.chart2).getDescription().setEnabled(false);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).setTouchEnabled(true);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).setOnChartValueSelectedListener(this);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).setDrawGridBackground(false);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).setDragEnabled(true);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).setScaleXEnabled(true);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).setScaleYEnabled(false);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).setPinchZoom(true);
        this.binding.getClass();
        xAxis = ((LineChart) this.binding.chart2).getXAxis();
        xAxis.getClass();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisMinimum(0.0F);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10.0F, 10.0F, 0.0F);
        xAxis.setValueFormatter(null);
        this.binding.getClass();
        yAxisLeft = ((LineChart) this.binding.chart2).getAxisLeft();
        yAxisLeft.getClass();
        yAxisLeft.setTextColor(Color.WHITE);
        // The left axis of chart 2 is fixed to the range 0 to 5.
        yAxisLeft.setAxisMaximum(5.0F);
        yAxisLeft.setAxisMinimum(0.0F);
        this.binding.getClass();
        yAxisRight = ((LineChart) this.binding.chart2).getAxisRight();
        yAxisRight.getClass();
        yAxisRight.setTextColor(Color.WHITE);
        yAxisLeft.disableGridDashedLine();
        yAxisRight.disableGridDashedLine();
        yAxisLeft.disableAxisLineDashedLine();
        yAxisRight.disableAxisLineDashedLine();
        this.binding.getClass();
        ((LineChart) this.binding.chart2).getAxisRight().setEnabled(false);
        // The hidden right axis is given the same 0 to 5 range as the left axis.
        this.binding.getClass();
        ((LineChart) this.binding.chart2).getAxisRight().setAxisMaximum(5.0F);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).getAxisRight().setAxisMinimum(0.0F);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).getAxisRight().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        this.binding.getClass();
        ((LineChart) this.binding.chart2).getAxisRight().setTextColor(Color.WHITE);
        // Clears existing limit lines on chart 2's Y axes before the new lines are created.
        yAxisLeft.removeAllLimitLines();
        yAxisRight.removeAllLimitLines();
        limit10 = new LimitLine(0.1F, "Минимально допустимый сигнал");
        limit10.setLineWidth(3.0F);
        limit10.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit10.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        limit10.setTextSize(12.0F);
        limit10.setTextColor(Color.RED);
        limit10.setLineColor(Color.WHITE);
        limit13 = new LimitLine(1.3F, "Максимально допустимый сигнал");
        limit13.setLineWidth(3.0F);
        limit13.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit13.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        limit13.setTextSize(12.0F);
        limit13.setTextColor(Color.RED);
        limit13.setLineColor(Color.WHITE);
        limit20 = new LimitLine(0.1F, "");
        limit20.setLineWidth(3.0F);
        limit20.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit20.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limit20.setTextSize(12.0F);
        limit20.setTextColor(Color.GREEN);
        limit20.setLineColor(Color.WHITE);
        limit23 = new LimitLine(1.3F, "");
        limit23.setLineWidth(3.0F);
        limit23.enableDashedLine(12.0F, 3.0F, 0.0F);
        limit23.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limit23.setTextSize(12.0F);
        limit23.setTextColor(Color.GREEN);
        limit23.setLineColor(Color.WHITE);
        yAxisLeft.setDrawLimitLinesBehindData(true);
        xAxis.setDrawLimitLinesBehindData(true);
        yAxisRight.setDrawLimitLinesBehindData(true);
        this.binding.getClass();
        // Same rule as for chart 1: either rebind dataset 0 to values3 and notify, or build
        // series3 as the only dataset.
        if (((LineChart) this.binding.chart2).getData() != null
                && ((LineData) ((LineChart) this.binding.chart2).getData()).getDataSetCount() > 0) {
            // Reuse the existing data set of chart 2.
            IDataSet series3Data = ((LineData) ((LineChart) this.binding.chart2).getData()).getDataSetByIndex(0);
            series3Data.getClass();
            this.series3 = (LineDataSet) series3Data;
            this.series3.setValues(this.values3);
            this.series3.notifyDataSetChanged();
            this.binding.getClass();
            ((LineData) ((LineChart) this.binding.chart2).getData()).notifyDataChanged();
            this.binding.getClass();
            ((LineChart) this.binding.chart2).notifyDataSetChanged();
        } else {
            // Built over values3 with the name of pendingItems entry 6 as its legend text, in red
            // against the left axis.
            this.series3 = new LineDataSet(this.values3, ((MetricValue) VestaXR.pendingItems.get(6)).name);
            this.series3.setValueFormatter(new DefaultValueFormatter(2));
            this.series3.setDrawIcons(false);
            this.series3.enableDashedLine(10.0F, 0.0F, 0.0F);
            this.series3.setColor(Color.RED);
            this.series3.setCircleColor(Color.RED);
            this.series3.setLineWidth(3.0F);
            this.series3.setColor(Color.RED);
            this.series3.setCircleRadius(3.0F);
            this.series3.setDrawCircleHole(false);
            this.series3.setFormLineWidth(1.0F);
            this.series3.setFormLineDashEffect(new DashPathEffect(new float[] { 10.0F, 5.0F }, 0.0F));
            this.series3.setFormSize(15.0F);
            this.series3.setValueTextSize(14.0F);
            this.series3.setValueTextColor(Color.WHITE);
            this.series3.enableDashedHighlightLine(10.0F, 5.0F, 0.0F);

            // series3 is the only entry, so it is dataset 0 of chart 2.
            ArrayList<ILineDataSet> itemList = new ArrayList<>();
            ILineDataSet itemA = this.series3;
            itemA.getClass();
            itemList.add(itemA);

            LineData data = new LineData(itemList);
            this.binding.getClass();
            ((LineChart) this.binding.chart2).setData(data);
            this.binding.getClass();
            List<ILineDataSet> sets = ((LineData) ((LineChart) this.binding.chart2).getData()).getDataSets();
            // The same mode toggle as for chart 1: the new set's default LINEAR mode becomes
            // HORIZONTAL_BEZIER.
            for (ILineDataSet set : sets) {
                set.getClass();
                LineDataSet setTyped = (LineDataSet) set;
                LineDataSet.Mode mode = setTyped.getMode();
                LineDataSet.Mode altMode = LineDataSet.Mode.HORIZONTAL_BEZIER;
                if (mode == altMode) {
                    altMode = LineDataSet.Mode.LINEAR;
                }
                setTyped.setMode(altMode);
                setTyped.setDrawValues(true);
            }

            for (ILineDataSet set : sets) {
                set.getClass();
                ((LineDataSet) set).setDrawValues(true);
            }

            // Redraws chart 2 once its new data is fully set up.
            this.binding.getClass();
            ((LineChart) this.binding.chart2).invalidate();
        }
        // The 200 ms X animation runs in both branches for chart 2 as well.
        this.binding.getClass();
        ((LineChart) this.binding.chart2).animateX(200);
        this.binding.getClass();
        legend = ((LineChart) this.binding.chart2).getLegend();
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(10.0F);
        legend.setForm(Legend.LegendForm.LINE);
        this.binding.getClass();
        // Read only after both charts have data, because getData() would be null before setData.
        // Both calls return dataset 0 of the same LineData, so chart1Data and chart1DataCopy refer
        // to one object.
        this.chart1Data = ((LineData) ((LineChart) this.binding.chart1).getData()).getDataSetByIndex(0);
        this.binding.getClass();
        this.chart1DataCopy = ((LineData) ((LineChart) this.binding.chart1).getData()).getDataSetByIndex(0);
        this.binding.getClass();
        // Dataset 0 of chart 2, which is series3 after either branch above.
        this.chart2Data = ((LineData) ((LineChart) this.binding.chart2).getData()).getDataSetByIndex(0);

        // Recreate the parameter log file and write its header.
        SpeedCameraHelper lock = MainService.lock;
        FragmentActivity activity = this.activity;
        activity.getClass();
        lock.getClass();
        // The log goes in the storage directory that SpeedCameraHelper returns for this activity.
        String storagePath = SpeedCameraHelper.getStoragePath(activity).toString();
        StringBuilder fileBuilder = new StringBuilder();
        fileBuilder = fileBuilder.append(storagePath);
        // The file name reads "Reading parameters CVT18.txt". The slash joins it to the directory
        // path.
        fileBuilder = fileBuilder.append("/Чтение параметров CVT18.txt");
        String logPath = fileBuilder.toString();
        this.logFile = new File(logPath);
        // The result of delete is ignored. The checks below try other ways if the file is still
        // there.
        this.logFile.delete();
        // If the plain delete left the file in place, deletion is retried through its canonical
        // path. An IOException while resolving that path is ignored.
        if (this.logFile != null && this.logFile.exists()) {
            try {
                File current = this.logFile;
                if (current != null) {
                    File canonicalFile = current.getCanonicalFile();
                    if (canonicalFile != null) {
                        canonicalFile.delete();
                    }
                }
            } catch (IOException ignored) {
            }
            // As a last attempt, deleteFile removes a file with the same name from the app's
            // private files directory.
            if (this.logFile != null && this.logFile.exists()) {
                Context context = this.activity;
                context.getClass();
                File logTarget = this.logFile;
                String logName = logTarget != null ? logTarget.getName() : null;
                context.deleteFile(logName);
            }
        }

        // writeText replaces any content and creates the file if needed, so the log ends up
        // holding only this header. The header is one UTF-8 line of fourteen tab-separated column
        // titles, starting with time and ending with vehicle speed. An IOException from the write
        // leaves onCreateView by that exception.
        if (this.logFile != null) {
            String headerText = "время\tобороты двигателя\tобороты промежуточного вала\tцелевое передаточное отношение\tпередаточное отношение\tтемпература вариатора\tтемпература двигателя\tвиртуальная передача\tцелевое давление 1 контур\tфактическое давление 1 контур\tцелевое давление 2 контур\tфактическое давление 2 контур\tлинейное давление\tскорость автомобиля\n";
            FilesKt.writeText(this.logFile, headerText, Charsets.UTF_8);
        }

        // The root view is returned only after the binding, labels, charts and log file have all
        // been set up.
        return frame;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. id still holds the identifier that failed, so
        // the message names the missing view's resource.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Drops the binding together with the view. From here until the next onCreateView, the binding
     * != null check in onResume keeps polling from restarting.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // binding is null from here until onCreateView runs again.
        this.binding = null;
    }

    /**
     * Cancelling the scope ends every coroutine launched into it. The scope is final and is not
     * recreated, so after this point no poll job can run.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        DialogUtils.cancelScope(this.scope);
    }

    /**
     * No action when a chart selection is cleared.
     */
    @Override
    public final void onNothingSelected() {
    }

    /**
     * Stops background work while the screen is not in front. The job is cancelled and cleared, a
     * message is shown, and the receiver is unregistered and cleared, so that onResume can set up
     * both again.
     */
    @Override
    public final void onPause() {
        // Marks the fragment paused, stops polling and unregisters the receiver.
        super.onPause();
        // Read elsewhere while the fragment is paused; onResume clears it again.
        this.isPaused = true;
        Job job = this.job;
        if (job != null) {
            // Cancels the poll coroutine if one is running. Passing null means no specific
            // cancellation cause.
            job.cancel(null);
        }
        // Clearing the job lets onResume's job == null check launch a new poll when the fragment
        // comes back.
        this.job = null;
        SpeedCameraHelper lock = MainService.lock;
        FragmentActivity activity = this.activity;
        String message = "\u042dW7vK9b";
        // Shows a fixed message string through ResourceUtils with the flag false, using the
        // activity both as context and as target.
        ResourceUtils.showMessage(activity, lock, activity, false, message);
        // Any Throwable here is swallowed. That covers a null receiver, where getClass() throws,
        // and unregistering a receiver that is not registered, so onPause finishes either way.
        try {
            FragmentActivity activity2 = this.activity;
            activity2.getClass();
            Form_diag_CVT18$onResume$1 receiver = this.receiver;
            receiver.getClass();
            activity2.unregisterReceiver(receiver);
        } catch (Throwable ignored) {
        }

        // Set to null even if unregistering failed, so onResume always registers a new receiver.
        this.receiver = null;
    }

    /**
     * Only checks seekBar for null. Progress changes have no effect.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getClass();
    }

    /**
     * Undoes onPause. It restarts polling under the same conditions that onCreateView used and
     * registers a new receiver for the two broadcast actions.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Clears the paused flag before the job starts, so the new job does not see it still set.
        this.isPaused = false;
        // Launches a job only if none is running, the view is bound and auto mode is on. The job
        // check keeps a second poll from starting when onResume follows onCreateView, which has
        // already launched one.
        if (this.job == null && this.binding != null && MainService.autoMode) {
            this.job = CoroutineLauncher.launch(this.scope, null, null, new PollLoop(this, null, (byte) 0), 3);
        }
        // The null check means a receiver that is still registered is not registered again.
        if (this.receiver == null) {
            IntentFilter filter = new IntentFilter();
            // The receiver listens for these two actions, "timer_UI_main" and "передача7E9".
            filter.addAction("timer_UI_main");
            filter.addAction("передача7E9");
            this.receiver = new Form_diag_CVT18$onResume$1(this);
            // On API 33 and up, the three-argument registerReceiver is used with a flags value.
            // Older versions use the two-argument form.
            int value = Build.VERSION.SDK_INT;
            Context activity = this.activity;
            if (value >= 33) {
                activity.getClass();
                Form_diag_CVT18$onResume$1 receiver = this.receiver;
                receiver.getClass();
                // 4 = Context.RECEIVER_NOT_EXPORTED
                activity.registerReceiver(receiver, filter, 4);
                // The return keeps the older-API registration below from running as a second
                // registration.
                return;
            }
            activity.getClass();
            Form_diag_CVT18$onResume$1 receiver = this.receiver;
            receiver.getClass();
            // The two-argument form used below API 33 passes no export flag.
            activity.registerReceiver(receiver, filter);
        }
    }

    /**
     * Only checks seekBar for null; nothing happens when tracking starts.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();
    }

    /**
     * Only checks seekBar for null; nothing happens when tracking stops.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.getClass();
    }

    /**
     * Both arguments are checked for null. Selecting a chart value does nothing else.
     */
    @Override
    public final void onValueSelected(Entry selectedEntry, Highlight highlight) {
        selectedEntry.getClass();
        highlight.getClass();
    }
}
