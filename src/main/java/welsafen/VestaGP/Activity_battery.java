/*
 * Shows a battery check screen and runs the check from here. onCreate wires the views and shows
 * the cached temperature. onResume reloads the stored baseline voltages and test times, then
 * tracks whether the live voltage reading has dropped. startTest snapshots the current reading as
 * the baseline, persists it, redirects the test log to a file and starts a ReadTask every 50 ms on
 * a single-thread scheduler. showResultDialog turns the accumulated log and three measurements
 * into a report, and onDestroy stops the scheduler.
 */
package welsafen.VestaGP;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AlertDialogBuilder;
import unnamed.AlertDialogParams;
import unnamed.AppFacade;
import unnamed.CollectionUtils;
import unnamed.DialogClickListener3;
import unnamed.DialogUtils;
import unnamed.MetricValue;
import unnamed.PreferenceStore;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.StringReplacer;
import unnamed.StringTrimmer;
import unnamed.StringUtils;
import unnamed.ReadTask;
import unnamed.TextUtils2;
import unnamed.ButtonTouchHandler;
import unnamed.TouchDispatcher;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;
import androidx.appcompat.app.AlertDialog;

public final class Activity_battery extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener{
    public static final int INITIAL_INDEX=0;
    public final ArrayList entries = new ArrayList();
    public final ArrayList values = new ArrayList();
    /**
     * Both are set to the live reading of weather setting 18 when a test starts and saved under
     * "_min_volt" and "_start_volt"; onResume reloads them with defaults 6.0 and 12.0.
     */
    public float minVolt;
    public float startVolt;
    /**
     * Epoch milliseconds; startTest sets both to the same moment and saves them together as
     * "start,stop" under "times_accu", which onResume parses back.
     */
    public long startTime;
    public long stopTime;
    public float accuCharge;
    public boolean active;
    public boolean pending;
    public int counter;
    public StringBuilder log;
    public ScheduledExecutorService scheduler;
    public float measure1;
    public float measure2;
    public float measure3;
    public TextView headText;
    public TextView info0Text;
    public TextView info1Text;
    public TextView info2Text;
    public TextView info3Text;
    public Button resetButton;
    public LineChart chart;
    public boolean testRunning;
    /**
     * Set when the reading falls more than 0.8 below startVolt and cleared only once it exceeds
     * 13.5, so readings between those bounds keep the current state; dropStartTime and dropEndTime
     * record when each change was seen.
     */
    public boolean dropped;
    public long dropStartTime;
    public long dropEndTime;
    /**
     * Parallel sample buffers, each given 7100 slots by the constructor.
     */
    public final long[] timestamps;
    public final float[] voltages;
    public long checkpointTime;
    public long spareTime;
    public Activity_battery(){
        super();
        log = new StringBuilder("");
        this.timestamps = new long[7100];
        this.voltages = new float[7100];
    }

    @Override
    public final void onCreate(Bundle bundle){
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_battery);
        this.testRunning=false;
        final FloatingActionButton f=this.findViewById(R.id.fab);
        f.setOnTouchListener(new ButtonTouchHandler(f, this, (byte) 0));
        AppFacade.helper.getClass();
        this.headText=this.findViewById(R.id.head);
        this.info1Text=this.findViewById(R.id.info1);
        this.info2Text=this.findViewById(R.id.info2);
        this.info3Text=this.findViewById(R.id.info3);
        this.info0Text=this.findViewById(R.id.info0);
        this.resetButton=this.findViewById(R.id.button_reset);
        AppFacade.helper.getClass();
        final TextView[] array = {this.headText, this.info1Text, this.info2Text, this.info3Text, this.info0Text};
        VestaHelpers.applyTextStyle(this, 16.0f, 0xFFFFFFFF, array);
        final TextView info0=this.info0Text;
        TextUtils2.setFormattedText(new Object[]{StringReplacer.replaceText(((MetricValue) VestaXR.cachedItems.get(1)).formatValue(2), ".", ",", false)}, 1, "Температура батареи, ~°C:\n%s", info0);
        final Button resetButton=this.resetButton;
        resetButton.setOnTouchListener(new TouchDispatcher(this, (byte) 0));
    }

    @Override
    public final void onPause(){
        super.onPause();
        if(MainService.adapterConnected){
            final Setting value = (Setting) VestaXR.weatherItems.get(20);
            value.value=0.0f;
        }
        MainService.batteryScreenActive = false;
    }

    @Override
    protected final void onDestroy(){
        super.onDestroy();
        final ScheduledExecutorService scheduler=this.scheduler;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, final int n, final boolean b){
    }

    @Override
    public final void onResume(){
        super.onResume();
        if(MainService.adapterConnected){
            ((Setting) VestaXR.weatherItems.get(20)).setOn(true);
        }
        MainService.batteryScreenActive = true;
        if(AppFacade.overlayShown){
            this.active=true;
            this.minVolt=((Number)PreferenceStore.getPreference(this,"_min_volt",6.0f)).floatValue();
            this.startVolt=((Number)PreferenceStore.getPreference(this,"_start_volt",12.0f)).floatValue();
            // Stored as "startTime,stopTime"
            final String splitLimit = PreferenceStore.getPreference(this, "times_accu", "0,0");
            // Each comma-separated part goes through Long.parseLong, so a non-numeric part throws
            // NumberFormatException and fewer than two parts make get(1) fail; with the default
            // "0,0" both times become 0.
            final Iterable list = (Iterable) StringUtils.splitLimit(splitLimit, new String[]{","}, 6);
            final ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(list));
            final Iterator iterator2 = list.iterator();
            String subSequence;
            while(true){
                final Iterator iterator = iterator2;
                if(!iterator.hasNext()){
                    break;
                }
                subSequence = (String)iterator.next();
                list2.add(Long.parseLong(subSequence));
            }
            this.startTime=((Number)list2.get(0)).longValue();
            this.stopTime=((Number)list2.get(1)).longValue();
            // Example: with startVolt 12.6 the threshold is 11.8, so a reading of 11.7 marks a
            // drop; the !dropped guard keeps dropStartTime at the first detection across repeated
            // resumes.
            if(((Setting) VestaXR.weatherItems.get(18)).value < this.startVolt - 0.8f && !this.dropped){
                this.dropped=true;
                this.dropStartTime=System.currentTimeMillis();
            }
            // Recovery needs a reading above the fixed level 13.5, which does not depend on
            // startVolt.
            if(((Setting) VestaXR.weatherItems.get(18)).value > 13.5f && this.dropped){
                this.dropped=false;
                this.dropEndTime=System.currentTimeMillis();
            }
        }
    }
    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar){
    }
    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar){
    }

    @Override
    public final void onValueSelected(final Entry entry, final Highlight highlight){
    }

    @Override
    public final void onNothingSelected(){
    }
    /**
     * While the log still equals the starting text that startTest puts in it, the report is only
     * that text. Otherwise four labelled lines follow, the last always showing 0,00.
     */
    public final void showResultDialog(final Context context, final Activity activity){
        final AlertDialogBuilder builder = new AlertDialogBuilder(Objects.requireNonNull(activity), R.style.AlertDialog);
        builder.setTitle(R.string.test30);
        final AlertDialogParams params = (AlertDialogParams) builder.params;
        params.iconId = R.drawable.akku_3;
        String log = StringTrimmer.trimText(String.valueOf(this.log)).concat("\n");
        if (!this.log.toString().equals(activity.getString(R.string.test36))) {
            // Each value is formatted to two decimals and any dot is turned into a comma, so
            // 12.345 becomes "12,35".
            final Object format = String.format("%.2f", new Object[]{this.measure1});
            final String replaceText = StringReplacer.replaceText((String) format, ".", ",", false);
            final Object format2 = String.format("%.2f", new Object[]{this.measure2});
            final String replaceText2 = StringReplacer.replaceText((String) format2, ".", ",", false);
            final Object format3 = String.format("%.2f", new Object[]{this.measure3});
            final String replaceText3 = StringReplacer.replaceText((String) format3, ".", ",", false);
            final Object format4 = String.format("%.2f", new Object[]{0.0f});
            final String replaceText4 = StringReplacer.replaceText((String) format4, ".", ",", false);
            log = ViewHelpers.concatFive(ViewHelpers.concatFive(ViewHelpers.concatFive(ViewHelpers.concatFive(log, (String) activity.getString(R.string.test31), " ", replaceText, "\n"), (String) activity.getString(R.string.test32), " ", replaceText2, "\n"), (String) activity.getString(R.string.test33), " ", replaceText3, "\n"), (String) activity.getString(R.string.test34), " ", replaceText4, "\n");
            // A second measurement below 0.5 appends a note that the battery may need charging.
            if (this.measure2 < 0.5f) {
                log = log.concat("\n\nВозможно аккумулятор нужно подзарядить");
            }
        }
        params.message = log;
        builder.setPositiveButton("Ok", new DialogClickListener3((byte) 0));
        params.cancelable = true;
        final AlertDialog alertDialog = builder.create();
        // The dialog window does not take input focus.
        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // show() runs before DialogUtils.showAlert receives the dialog, so that call gets a dialog
        // that is already visible.
        alertDialog.show();
        DialogUtils.showAlert(context, alertDialog);
        AppFacade.helper.getClass();
        VestaHelpers.logDebugMessage(this, "Проверка АКБ", "Показываем диалог", System.currentTimeMillis());
    }

    /**
     * Takes the current reading of weather setting 18 as both start and minimum voltage, clears
     * the counters and drop state, and records a zero-length time span. The preferences are
     * written before the loop starts, so onResume restores this same baseline.
     */
    public final void startTest(){
        this.active=true;
        this.testRunning=true;
        this.measure1=0.0f;
        this.dropped=false;
        PreferenceStore.putPreference(this, "_min_volt", this.minVolt=((Setting) VestaXR.weatherItems.get(18)).value);
        PreferenceStore.putPreference(this, "_start_volt", this.startVolt=((Setting) VestaXR.weatherItems.get(18)).value);
        this.pending=false;
        this.counter=0;
        this.accuCharge=0.0f;
        this.startTime=System.currentTimeMillis();
        this.stopTime=System.currentTimeMillis();
        PreferenceStore.putPreference(this, "times_accu", this.startTime +","+this.stopTime);
        MainService.lock.getClass();
        final String s = SpeedCameraHelper.getStoragePath(this).toString();
        final File dir = new File(s);
        dir.mkdirs();
        final File file = new File(dir, "Запуск аккумулятора.txt");
        // Route the test log into a file in the storage folder
        try {
            final PreferenceStore store = PreferenceStore.instance;
            final FileWriter writer = new FileWriter(file);
            store.setWriter(new BufferedWriter(writer));
            store.setReady(true);
        }
        catch(IOException e){
        }
        // If opening the file failed, the store got no new writer and was not marked ready, and
        // the test carries on anyway. The log restarts from string test36, which showResultDialog
        // compares against.
        final String string = this.getString(R.string.test36);
        this.log = new StringBuilder(string);
        // Any earlier scheduler is stopped first, so starting again does not leave two ReadTask
        // loops running.
        final ScheduledExecutorService scheduler=this.scheduler;
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        this.scheduler = Executors.newScheduledThreadPool(1);
        try {
            // Zero initial delay, then 50 ms between the end of one run and the start of the next;
            // a rejected schedule is swallowed and leaves no loop running.
            this.scheduler.scheduleWithFixedDelay(new ReadTask(this, (byte) 0), 0L, 50L, TimeUnit.MILLISECONDS);
        }
        catch(RuntimeException | InternalError e){
        }
        AppFacade.helper.getClass();
        VestaHelpers.logDebugMessage(this, "Akku check", "Старт проверки акку", System.currentTimeMillis());
    }
}
