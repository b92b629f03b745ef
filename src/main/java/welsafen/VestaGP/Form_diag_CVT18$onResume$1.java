/*
 * Handles two broadcasts for a fragment's live readings screen. The "передача7E9" branch parses a
 * hex payload from the extra, scales it and stores it in an entry of the shared
 * VestaXR.pendingItems list. The "timer_UI_main" tick reads that list, the VestaXR.weatherItems
 * settings and MainService statics. It then redraws the labels, flags two percentage differences
 * above 20%, appends points to two line charts and writes one tab-separated log row. The two
 * branches share state only through those static lists, so each tick shows whatever values the
 * most recent responses stored.
 */
package welsafen.VestaGP;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.felhr.usbserial.UsbSerialDevice;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.io.File;
import java.util.Date;

import unnamed.ChartUpdateCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.DiagCvt18Fragment;
import unnamed.FileUtils;
import unnamed.LifecycleScopes;
import unnamed.MetricValue;
import unnamed.ResourceUtils;
import unnamed.Setting;
import unnamed.StringUtils;

public final class Form_diag_CVT18$onResume$1 extends BroadcastReceiver {
    public final DiagCvt18Fragment fragment;

    public Form_diag_CVT18$onResume$1(DiagCvt18Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Dereferencing context makes a null context throw NullPointerException before any work is
        // done.
        context.getClass();
        String actionKey = intent.getAction();
        // Broadcasts without an action are ignored; the outer switch then routes on the action
        // name alone.
        if (actionKey == null) {
            return;
        }
        switch (actionKey) {
            case "timer_UI_main":
                String action2 = intent.getStringExtra("timer_UI_main");
                // The tick branch needs both the action and the extra of the same name to read
                // "timer_UI_main"; any other extra value is dropped silently.
                if (action2 == null) {
                    return;
                }
                if (!action2.equals("timer_UI_main")) {
                    return;
                }
                ((MetricValue) VestaXR.pendingItems.get(3)).progress = ((int) ((Setting) VestaXR.weatherItems.get(14)).value) - ((MetricValue) VestaXR.pendingItems.get(14)).getProgress();
                TextView textView = this.fragment.binding.labelTop;
                ResourceUtils.bindSensorLabel(((Setting) VestaXR.weatherItems.get(14)).formatValue(0), " ", ((MetricValue) VestaXR.pendingItems.get(13)).label, textView);
                TextView textView2 = this.fragment.binding.valueTop;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(14)).formatValue(0), " ", ((MetricValue) VestaXR.pendingItems.get(14)).label, textView2);
                ((TextView) this.fragment.binding.valueRpm).setText(((MetricValue) VestaXR.pendingItems.get(3)).formatValue(0));
                ((TextView) this.fragment.binding.valueFive).setText(((MetricValue) VestaXR.pendingItems.get(5)).formatValue(2));
                this.fragment.binding.valueFour.setText(((MetricValue) VestaXR.pendingItems.get(4)).formatValue(2));
                TextView textView3 = this.fragment.binding.valueZero;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(0)).formatValue(0), " ", ((MetricValue) VestaXR.pendingItems.get(0)).label, textView3);
                this.fragment.binding.valueFifteen.setText(((MetricValue) VestaXR.pendingItems.get(15)).formatValue(0));
                this.fragment.binding.valueMain.setText(MainService.prefixP);
                // Item 12's progress is truncated to int, so only values from 1.0 up to just below
                // 2.0 show "нажатие"; every other value shows "нет".
                if (((int) ((MetricValue) VestaXR.pendingItems.get(12)).progress) == 1) {
                    this.fragment.binding.valueFlag.setText("нажатие");
                } else {
                    this.fragment.binding.valueFlag.setText("нет");
                }
                TextView textView4 = this.fragment.binding.valueThree;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(2)).formatValue(2), " ", ((MetricValue) VestaXR.pendingItems.get(2)).label, textView4);
                TextView textView5 = this.fragment.binding.valueNine;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(9)).formatValue(2), " ", ((MetricValue) VestaXR.pendingItems.get(9)).label, textView5);
                TextView textView6 = this.fragment.binding.valueTen;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(10)).formatValue(2), " ", ((MetricValue) VestaXR.pendingItems.get(10)).label, textView6);
                TextView textView7 = this.fragment.binding.valueSeven;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(7)).formatValue(2), " ", ((MetricValue) VestaXR.pendingItems.get(7)).label, textView7);
                TextView textView8 = this.fragment.binding.valueEight;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(8)).formatValue(2), " ", ((MetricValue) VestaXR.pendingItems.get(8)).label, textView8);
                TextView textView9 = this.fragment.binding.valueSix;
                ResourceUtils.bindMetricLabel(((MetricValue) VestaXR.pendingItems.get(6)).formatValue(2), " ", ((MetricValue) VestaXR.pendingItems.get(6)).label, textView9);
                // Relative gap between items 10 and 9 as a percentage of item 9, e.g. 9 = 10.0 and
                // 10 = 12.5 gives |2.5| / 10 * 100 = 25. Float division by a zero item 9 yields
                // Infinity, which is flagged, or NaN when both are zero, which is not.
                this.fragment.scale = (Math.abs(((MetricValue) VestaXR.pendingItems.get(10)).getProgress() - ((MetricValue) VestaXR.pendingItems.get(9)).getProgress()) / ((MetricValue) VestaXR.pendingItems.get(9)).getProgress()) * 100.0f;
                // Strictly above 20 percent; exactly 20 stays unflagged.
                this.fragment.active = this.fragment.scale > 20.0f;
                TextView textView10 = this.fragment.binding.diffPrimary;
                DiagCvt18Fragment diagCvt18Fragment = this.fragment;
                ResourceUtils.bindMetricLabel("Разница давлений первичного контура\n", ((int) diagCvt18Fragment.scale) + "%", diagCvt18Fragment.active ? "\nКритично! Обратите внимание" : "", textView10);
                // Resource id 0 clears the red tile background, so the highlight disappears as
                // soon as the gap drops back to 20 or below.
                textView10.setBackgroundResource(diagCvt18Fragment.active ? R.drawable.tile_3d_background_red : 0);
                // Same rule for items 8 and 7, with item 7 as the reference value.
                this.fragment.offset = (Math.abs(((MetricValue) VestaXR.pendingItems.get(8)).getProgress() - ((MetricValue) VestaXR.pendingItems.get(7)).getProgress()) / ((MetricValue) VestaXR.pendingItems.get(7)).getProgress()) * 100.0f;
                this.fragment.loading = this.fragment.offset > 20.0f;
                TextView textView11 = this.fragment.binding.diffSecondary;
                DiagCvt18Fragment diagCvt18Fragment2 = this.fragment;
                ResourceUtils.bindMetricLabel("Разница давлений вторичного контура\n", ((int) diagCvt18Fragment2.offset) + "%", diagCvt18Fragment2.loading ? "\nКритично! Обратите внимание" : "", textView11);
                textView11.setBackgroundResource(diagCvt18Fragment2.loading ? R.drawable.tile_3d_background_red : 0);
                // While this static flag is set, every tick launches a ChartUpdateCoroutine in the
                // fragment's lifecycle scope and marks firstLoad.
                if (UsbSerialDevice.режимХолостогоХода) {
                    CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this.fragment), null, null, new ChartUpdateCoroutine(this.fragment, null, (byte) 2), 3);
                    this.fragment.firstLoad = true;
                } else if (this.fragment.firstLoad) {
                    // Resetting firstLoad makes the background clearing below run once per period
                    // the flag was set, not on every later tick.
                    this.fragment.firstLoad = false;
                    int i = 0;
                    int size = this.fragment.textViews.size();
                    while (i < size) {
                        TextView textView12 = (TextView) this.fragment.textViews.get(i);
                        // Null slots in textViews are skipped, so that list may hold placeholders.
                        if (textView12 != null) {
                            textView12.setBackgroundResource(0);
                        }
                        i++;
                    }
                }
                ((LineChart) this.fragment.binding.chart1).getData().addEntry(new Entry((float) this.fragment.chart1Data.getEntryCount(), ((MetricValue) VestaXR.pendingItems.get(10)).getProgress()), 0);
                ((LineChart) this.fragment.binding.chart1).getData().addEntry(new Entry(((float) this.fragment.chart1DataCopy.getEntryCount()) - 1.0f, ((MetricValue) VestaXR.pendingItems.get(8)).getProgress()), 1);
                ((LineChart) this.fragment.binding.chart1).getData().notifyDataChanged();
                ((LineChart) this.fragment.binding.chart1).notifyDataSetChanged();
                ((LineChart) this.fragment.binding.chart1).setVisibleXRangeMaximum(120.0f);
                ((LineChart) this.fragment.binding.chart1).moveViewToX(((LineChart) this.fragment.binding.chart1).getData().getEntryCount());
                ((LineChart) this.fragment.binding.chart2).getData().addEntry(new Entry((float) this.fragment.chart2Data.getEntryCount(), ((MetricValue) VestaXR.pendingItems.get(6)).getProgress()), 0);
                ((LineChart) this.fragment.binding.chart2).getData().notifyDataChanged();
                ((LineChart) this.fragment.binding.chart2).notifyDataSetChanged();
                ((LineChart) this.fragment.binding.chart2).setVisibleXRangeMaximum(120.0f);
                ((LineChart) this.fragment.binding.chart2).moveViewToX(((LineChart) this.fragment.binding.chart2).getData().getEntryCount());
                // Maps "D1" to "D8" to thresholds 1 to 8, so "D3" gives 3.0; any other prefix,
                // including an empty one, gives 0. The same prefix is shown in valueMain above.
                switch (MainService.prefixP) {
                    case "D1":
                        this.fragment.threshold = Float.valueOf(1.0f);
                        break;
                    case "D2":
                        this.fragment.threshold = Float.valueOf(2.0f);
                        break;
                    case "D3":
                        this.fragment.threshold = Float.valueOf(3.0f);
                        break;
                    case "D4":
                        this.fragment.threshold = Float.valueOf(4.0f);
                        break;
                    case "D5":
                        this.fragment.threshold = Float.valueOf(5.0f);
                        break;
                    case "D6":
                        this.fragment.threshold = Float.valueOf(6.0f);
                        break;
                    case "D7":
                        this.fragment.threshold = Float.valueOf(7.0f);
                        break;
                    case "D8":
                        this.fragment.threshold = Float.valueOf(8.0f);
                        break;
                    default:
                        this.fragment.threshold = Float.valueOf(0.0f);
                        break;
                }
                DiagCvt18Fragment diagCvt18Fragment3 = this.fragment;
                float f = ((Setting) VestaXR.weatherItems.get(14)).value;
                float progress = ((MetricValue) VestaXR.pendingItems.get(14)).getProgress();
                float progress2 = ((MetricValue) VestaXR.pendingItems.get(5)).getProgress();
                float progress3 = ((MetricValue) VestaXR.pendingItems.get(4)).getProgress();
                float progress4 = ((MetricValue) VestaXR.pendingItems.get(0)).getProgress();
                float f2 = ((Setting) VestaXR.weatherItems.get(17)).value;
                Float threshold = this.fragment.threshold;
                // The timestamp is taken once per tick and becomes the first column of the log
                // row.
                diagCvt18Fragment3.label = MainService.secondsFormat.format(new Date());
                // Column order of the log row after the timestamp; changing it shifts every column
                // in existing log files.
                float[] floatArray = {f, progress, progress2, progress3, progress4, f2, threshold.floatValue(), ((MetricValue) VestaXR.pendingItems.get(9)).getProgress(), ((MetricValue) VestaXR.pendingItems.get(10)).getProgress(), ((MetricValue) VestaXR.pendingItems.get(7)).getProgress(), ((MetricValue) VestaXR.pendingItems.get(8)).getProgress(), ((MetricValue) VestaXR.pendingItems.get(6)).getProgress(), (float) MainService.currentSpeed2};
                // One tab-separated log line with all 13 values
                StringBuilder sb = new StringBuilder();
                // The flag puts tabs only between values, so the 13 values yield 12 separators and
                // no leading tab.
                boolean first = true;
                for (float value : floatArray) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append('\t');
                    }
                    sb.append((CharSequence) this.fragment.decimalFormat.format(Float.valueOf(value)));
                }
                String sb2 = sb.toString();
                File file = this.fragment.logFile;
                // Logging happens only once logFile has been set; with no file the tick still
                // updates the screen and charts.
                if (file != null) {
                    FileUtils.appendText(file, this.fragment.label + "\t" + sb2 + "\n");
                    return;
                }
                return;
            case "передача7E9":
                String action3 = intent.getStringExtra("передача7E9");
                // Everything from index 6 onward is read as hexadecimal, e.g. "0A00" gives 2560.
                // Non-hex text there makes parseInt throw NumberFormatException, which is not
                // caught here.
                String action4 = action3.substring(6);
                LifecycleScopes.checkRadix(16);
                int decoded = Integer.parseInt(action4, 16);
                String substringFrom = StringUtils.substringFrom(6, action3);
                // The hash selects a candidate case and equals confirms it. Keys that match only
                // return, so those responses are accepted but not stored.
                switch (substringFrom.hashCode()) {
                    case 1593836380:
                        if (substringFrom.equals("627007")) {
                            return;
                        }
                        break;
                    case 1593836393:
                        if (substringFrom.equals("62700D")) {
                            return;
                        }
                        break;
                    case 1593836405:
                        if (substringFrom.equals("627011")) {
                            return;
                        }
                        break;
                    case 1593836406:
                        if (substringFrom.equals("627012")) {
                            // With the divisor 2560, a payload "0A00" (2560) stores 1.0 and "1400"
                            // (5120) stores 2.0. A negative result is stored as 0 instead.
                            float scaledProgress = decoded / 2560.0f;
                            if (scaledProgress >= 0.0f) {
                                ((MetricValue) VestaXR.pendingItems.get(6)).progress = scaledProgress;
                                return;
                            } else {
                                ((MetricValue) VestaXR.pendingItems.get(6)).progress = 0.0f;
                                return;
                            }
                        }
                        break;
                    case 1593836410:
                        if (substringFrom.equals("627016")) {
                            return;
                        }
                        break;
                    case 1593836424:
                        if (substringFrom.equals("62701D")) {
                            return;
                        }
                        break;
                    case 1593836426:
                        if (substringFrom.equals("62701F")) {
                            float scaledProgress = decoded / 2560.0f;
                            if (scaledProgress >= 0.0f) {
                                ((MetricValue) VestaXR.pendingItems.get(10)).progress = scaledProgress;
                                return;
                            } else {
                                ((MetricValue) VestaXR.pendingItems.get(10)).progress = 0.0f;
                                return;
                            }
                        }
                        break;
                    case 1593836435:
                        if (substringFrom.equals("627020")) {
                            ((MetricValue) VestaXR.pendingItems.get(9)).progress = decoded / 2560.0f;
                            return;
                        }
                        break;
                    case 1593836436:
                        if (substringFrom.equals("627021")) {
                            float scaledProgress = decoded / 2560.0f;
                            if (scaledProgress >= 0.0f) {
                                ((MetricValue) VestaXR.pendingItems.get(8)).progress = scaledProgress;
                                return;
                            } else {
                                ((MetricValue) VestaXR.pendingItems.get(8)).progress = 0.0f;
                                return;
                            }
                        }
                        break;
                    case 1593836437:
                        if (substringFrom.equals("627022")) {
                            ((MetricValue) VestaXR.pendingItems.get(7)).progress = decoded / 2560.0f;
                            return;
                        }
                        break;
                    case 1593836438:
                        if (substringFrom.equals("627023")) {
                            return;
                        }
                        break;
                    case 1593836440:
                        if (substringFrom.equals("627025")) {
                            return;
                        }
                        break;
                    case 1593836442:
                        if (substringFrom.equals("627027")) {
                            ((MetricValue) VestaXR.pendingItems.get(5)).progress = decoded / 8192.0f;
                            return;
                        }
                        break;
                    case 1593836443:
                        if (substringFrom.equals("627028")) {
                            ((MetricValue) VestaXR.pendingItems.get(4)).progress = decoded / 8192.0f;
                            return;
                        }
                        break;
                    case 1593836467:
                        if (substringFrom.equals("627031")) {
                            ((MetricValue) VestaXR.pendingItems.get(2)).progress = decoded / 1000.0f;
                            return;
                        }
                        break;
                    case 1593836473:
                        if (substringFrom.equals("627037")) {
                            ((MetricValue) VestaXR.pendingItems.get(15)).progress = decoded;
                            return;
                        }
                        break;
                }
                return;
            default:
                return;
        }
    }
}
