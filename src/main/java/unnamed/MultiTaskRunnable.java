/*
 * Runs one of many small UI and lifecycle actions against a target object given at construction,
 * with a byte code choosing the action. run switches on that code, casts the target to the type
 * the branch expects and acts on it: recreating activities, refreshing diagnostic value tables,
 * feeding a live chart and deriving signal statistics from it, cancelling a job, assigning bitmaps
 * or opening system settings. Several branches read shared static state rather than the target
 * (VestaXR.cachedItems and weatherItems, MainService fields, HideSettingFragment.floatValues, the
 * AbsDiagFragment tables), so what they show is whatever those fields hold when the runnable
 * executes. Most branches modify views, which Android allows only on the thread that owns them, so
 * instances must run on that thread, for example through Handler or View.post.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.felhr.usbserial.UsbSerialDevice;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.slider.Slider;
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadInitializer;
import com.yandex.mapkit.offline_cache.internal.BackgroundDownloadJob;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.Job;
import welsafen.VestaGP.CarouselView;
import welsafen.VestaGP.Form_diag_lambda$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_CAN;
import welsafen.VestaGP.Main_CAN$onResume$1;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_WindowsXP;
import welsafen.VestaGP.Main_district_9_PiP;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.Main_modern_activity$onResume$1;
import welsafen.VestaGP.Main_modern_activity_Ver;
import welsafen.VestaGP.Main_modern_activity_Ver$onResume$3;
import welsafen.VestaGP.Main_multi_null;
import welsafen.VestaGP.Main_multi_screen_2;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Each instance pairs one action code with the object it acts on. Both are final, so an instance
 * always performs the same action on the same target and can be posted more than once.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Action selector read by run. Codes 0 to 28 have their own branches; any other value,
     * including negative bytes, reaches the default branch.
     */
    public final byte taskId;
    /**
     * Typed as Object so that one class can serve every action. Each branch casts it to the type
     * it needs, so a target of the wrong type for its taskId throws ClassCastException when run
     * executes, not when the instance is built. Only code 18 checks it for null.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so any mismatch between target and code surfaces only
     * in run.
     */
    public MultiTaskRunnable(Object target, byte taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Reached from code 14. Pushes the latest readings into the shared VestaXR.cachedItems list,
     * then redraws every named row of a DiagEcuOldFragment table. The list slots depend on the
     * controller serial in MainService.deviceSerial, so one slot number means a different
     * parameter in each branch. A serial that matches no case leaves the list and the views
     * untouched, and a null serial throws NullPointerException from the string switch.
     */
    private void refreshParameterViews() {
        final DiagEcuOldFragment diagEcuOldFragment = (DiagEcuOldFragment) target;
        switch (MainService.deviceSerial) {
            // Four Setting values from VestaXR.weatherItems (14, 16, 17, 18) and
            // MainService.currentSpeed2, narrowed to float, go into progress fields, and
            // UsbSerialDevice.режимХолостогоХода goes into isCompleted. This happens before the
            // loop, so the labels below show this pass's values.
            case ("H4M"):
                ((MetricValue) VestaXR.cachedItems.get(4)).progress = ((Setting) VestaXR.weatherItems.get(14)).value;
                ((MetricValue) VestaXR.cachedItems.get(38)).progress = (float) MainService.currentSpeed2;
                ((MetricValue) VestaXR.cachedItems.get(30)).progress = ((Setting) VestaXR.weatherItems.get(16)).value;
                ((MetricValue) VestaXR.cachedItems.get(29)).progress = ((Setting) VestaXR.weatherItems.get(17)).value;
                ((MetricValue) VestaXR.cachedItems.get(37)).progress = ((Setting) VestaXR.weatherItems.get(18)).value;
                ((MetricValue) VestaXR.cachedItems.get(39)).isCompleted = UsbSerialDevice.режимХолостогоХода;
                // itemCount bounds the loop. cachedItems.get and the valueLabels index sit outside
                // the caught exception type, so itemCount larger than either throws. Items with an
                // empty name are skipped and keep whatever their label last showed.
                for(int i = 0; i < diagEcuOldFragment.itemCount; i++) {
                    if (((MetricValue) VestaXR.cachedItems.get(i)).name.length() > 0) {
                        // Only NullPointerException is caught, from Objects.requireNonNull on a
                        // missing label or from a null field. A row without a view is skipped
                        // silently while the remaining rows still refresh.
                        try {
                            // In this branch every row first gets the formatValue(2) text. The
                            // switch below then overwrites it for the listed indices, so the last
                            // setText wins: row 1 ends with formatValue(0) and row 2 keeps
                            // formatValue(2).
                            Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(((MetricValue) VestaXR.cachedItems.get(i)).formatValue(2));
                            switch (i) {
                                case 1, 4, 29 -> Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(((MetricValue) VestaXR.cachedItems.get(i)).formatValue(0));
                                // Rows 13 to 15 show one of two string resources chosen by
                                // isCompleted instead of a number.
                                case 13, 14, 15 -> {
                                    if(((MetricValue) VestaXR.cachedItems.get(i)).isCompleted) {
                                        Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(R.string.setting243);
                                    } else {
                                        Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(R.string.setting250);
                                    }
                                }
                            }
                            // The check uses getProgress, not the progress field written above,
                            // with startValue and endValue as bounds. An out-of-range value gets
                            // the red background and an in-range one has it cleared, so a row that
                            // returns into range loses the red on the next pass.
                            if (!LifecycleScopes.inRange(((MetricValue) VestaXR.cachedItems.get(i)).startValue, ((MetricValue) VestaXR.cachedItems.get(i)).getProgress(), ((MetricValue) VestaXR.cachedItems.get(i)).endValue)) { // если указаны некорректные данные -красим в красный
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(R.drawable.back_red_ya);
                            } else {
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(0);
                            }
                            //если отключены виджеты, обезцвечиваем фон текстового поля
                            if (!((MetricValue) VestaXR.cachedItems.get(i)).isEnabled) {
                                // Runs after the range check, so a disabled item never keeps the
                                // red background even when its value is out of range.
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(0);
                            }
                        } catch (NullPointerException ignored) {
                        }
                    }
                }
                // Without this return the string switch would fall through into the next case and
                // overwrite slots with that controller's mapping.
                return;
            // Same readings as the H4M branch, written to different slots: 7, 33, 18, 2 and 3 for
            // the values, and 9 for the flag.
            case ("21179 EVO"):
                ((MetricValue) VestaXR.cachedItems.get(7)).progress = ((Setting) VestaXR.weatherItems.get(14)).value;
                ((MetricValue) VestaXR.cachedItems.get(33)).progress = (float)  MainService.currentSpeed2;
                ((MetricValue) VestaXR.cachedItems.get(18)).progress = ((Setting) VestaXR.weatherItems.get(16)).value;
                ((MetricValue) VestaXR.cachedItems.get(2)).progress = ((Setting) VestaXR.weatherItems.get(17)).value;
                ((MetricValue) VestaXR.cachedItems.get(3)).progress = ((Setting) VestaXR.weatherItems.get(18)).value;
                ((MetricValue) VestaXR.cachedItems.get(9)).isCompleted = UsbSerialDevice.режимХолостогоХода;
                for (int i = 0; i < diagEcuOldFragment.itemCount; i++) {
                    if (((MetricValue) VestaXR.cachedItems.get(i)).name.length() > 0) {
                        try {
                            // Unlike the H4M branch, this switch has a default, so each row gets
                            // exactly one setText. The first group, which here includes 51, gets
                            // formatValue(0), the second group gets one of two string resources,
                            // and every other row gets formatValue(2).
                            switch (i) {
                                case 1, 2, 7, 51, 40, 41, 42, 43, 44, 45, 46, 47, 48 -> Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(((MetricValue) VestaXR.cachedItems.get(i)).formatValue(0));
                                case 9, 10, 6, 25, 26, 27, 28, 37, 38, 39 -> {
                                    if (((MetricValue) VestaXR.cachedItems.get(i)).isCompleted) {
                                        Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(R.string.setting243);
                                    } else {
                                        Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(R.string.setting250);
                                    }
                                }
                                default -> Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(((MetricValue) VestaXR.cachedItems.get(i)).formatValue(2));

                            }
                            if (!LifecycleScopes.inRange(((MetricValue) VestaXR.cachedItems.get(i)).startValue, ((MetricValue) VestaXR.cachedItems.get(i)).getProgress(), ((MetricValue) VestaXR.cachedItems.get(i)).endValue)) { // если указаны некорректные данные -красим в красный
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(R.drawable.back_red_ya);
                            } else {
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(0);
                            }
                            //если отключены виджеты, обезцвечиваем фон текстового поля
                            if (!((MetricValue) VestaXR.cachedItems.get(i)).isEnabled) {
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(0);
                            }
                        } catch (NullPointerException ignored) {
                        }
                    }
                }
                // Stops fall-through into the three-serial branch below.
                return;
            // These three serials share a mapping identical to the EVO branch, except that index
            // 51 is not in the whole-number group, so on these controllers it is shown with
            // formatValue(2).
            case ("11186"):
            case ("21179"):
            case ("21129"):
                ((MetricValue) VestaXR.cachedItems.get(7)).progress = ((Setting) VestaXR.weatherItems.get(14)).value;
                ((MetricValue) VestaXR.cachedItems.get(33)).progress = (float)  MainService.currentSpeed2;
                ((MetricValue) VestaXR.cachedItems.get(18)).progress = ((Setting) VestaXR.weatherItems.get(16)).value;
                ((MetricValue) VestaXR.cachedItems.get(2)).progress = ((Setting) VestaXR.weatherItems.get(17)).value;
                ((MetricValue) VestaXR.cachedItems.get(3)).progress = ((Setting) VestaXR.weatherItems.get(18)).value;
                ((MetricValue) VestaXR.cachedItems.get(9)).isCompleted = UsbSerialDevice.режимХолостогоХода;
                for (int i = 0; i < diagEcuOldFragment.itemCount; i++) {
                    if (((MetricValue) VestaXR.cachedItems.get(i)).name.length() > 0) {
                        try {
                            switch (i) {
                                case 1, 2, 7, 40, 41, 42, 43, 44, 45, 46, 47, 48 -> Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(((MetricValue) VestaXR.cachedItems.get(i)).formatValue(0));
                                case 9, 10, 6, 25, 26, 27, 28, 37, 38, 39 -> {
                                    if (((MetricValue) VestaXR.cachedItems.get(i)).isCompleted) {
                                        Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(R.string.setting243);
                                    } else {
                                        Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(R.string.setting250);
                                    }
                                }
                                default -> Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setText(((MetricValue) VestaXR.cachedItems.get(i)).formatValue(2));

                            }
                            if (!LifecycleScopes.inRange(((MetricValue) VestaXR.cachedItems.get(i)).startValue, ((MetricValue) VestaXR.cachedItems.get(i)).getProgress(), ((MetricValue) VestaXR.cachedItems.get(i)).endValue)) { // если указаны некорректные данные -красим в красный
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(R.drawable.back_red_ya);
                            } else {
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(0);
                            }
                            //если отключены виджеты, обезцвечиваем фон текстового поля
                            if (!((MetricValue) VestaXR.cachedItems.get(i)).isEnabled) {
                                Objects.requireNonNull(diagEcuOldFragment.valueLabels[i]).setBackgroundResource(0);
                            }
                        } catch (NullPointerException ignored) {
                        }
                    }
                }
        }

    }

    /**
     * Runs exactly one branch per call. No branch changes this object, so repeated runs repeat the
     * same action, and all changing data comes from the target or from static fields of other
     * classes.
     */
    @Override
    public void run() {
        switch (taskId) {
            // On API 28 and above Activity.recreate is called directly; below that ActivityCompat
            // does the work. A finishing activity returns early in both paths, so a screen already
            // closing is not recreated.
            case 0: {
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // Below API 28 core's ActivityRecreator (package-private) recreates through
                // reflection; ActivityCompat.recreate is its public entry.
                androidx.core.app.ActivityCompat.recreate(activity);
                break;
            }
            case 1: {
                // Mirrored androidx.dynamicanimation 1.1 AnimationHandler's spring frame step (package-private handler state).
                throw new UnsupportedOperationException("androidx.dynamicanimation internal, not used by the app");
            }
            case 2:
                BackgroundDownloadJob.a((BackgroundDownloadInitializer) target);
                break;
            case 3: {
                Slider slider = (Slider) target;
                // setActiveThumbIndex is protected in the library, so it is reached by reflection.
                try {
                    // Looks up the protected setActiveThumbIndex on Slider's superclass and
                    // invokes it with -1. A missing or inaccessible method throws a reflective
                    // exception, which is swallowed, and the redraw below still runs in either
                    // outcome.
                    java.lang.reflect.Method setActive = Slider.class.getSuperclass().getDeclaredMethod("setActiveThumbIndex", int.class);
                    setActive.setAccessible(true);
                    setActive.invoke(slider, -1);
                } catch (ReflectiveOperationException ignored) {
                }
                slider.invalidate();
                break;
            }
            case 4:
                // The keyline refresh is library-private; a new layout pass recomputes it.
                ((CarouselLayoutManager) target).requestLayout();
                break;
            // Only a carousel with tile animation enabled that is attached to a window is changed.
            // It is switched to automatic rotation, its spin velocity is reset to zero and a
            // redraw is requested. A detached view is skipped, so a run posted after the view
            // leaves its window has no effect.
            case 5: {
                CarouselView carouselView = (CarouselView) target;
                if (carouselView.animationTile && carouselView.isAttachedToWindow()) {
                    carouselView.autoRotating = true;
                    carouselView.spinVelocity = 0;
                    carouselView.invalidate();
                }
                break;
            }
            case 6:
                // Mirrored Material's ClearTextEndIconDelegate icon animation (package-private delegate).
                throw new UnsupportedOperationException("Material internal, not used by the app");
            case 7: {
                // Mirrored androidx.activity ComponentActivity's ReportFullyDrawnExecutor frame runnable (private).
                throw new UnsupportedOperationException("androidx.activity internal, not used by the app");
            }
            case 8:
                // Mirrored androidx.activity ComponentActivity's back-press fallback (super.onBackPressed()).
                throw new UnsupportedOperationException("androidx.activity internal, not used by the app");
            case 9:
                EditText editText = (EditText) target;
                // Focus is requested now. The keyboard is shown on a later pass of the view's
                // message queue, not inside this call.
                com.google.android.material.internal.ViewUtils.requestFocusAndShowKeyboard(editText);
                break;
            case 10: {
                // Mirrored Material's ExposedDropdownMenuEndIconDelegate popup-state sync (package-private delegate).
                throw new UnsupportedOperationException("Material internal, not used by the app");
            }
            case 11: {
                // EmojiCompat FontRequestEmojiCompatConfig's metadata loader (package-private): target
                // is the font-request config, and EmojiCompat's public init loads its metadata.
                androidx.emoji2.text.EmojiCompat.init((androidx.emoji2.text.EmojiCompat.Config) target);
                break;
            }
            // Refreshes rows 1 to 62 of an AbsDiagFragment from its static tables; row 0 is never
            // written. A row whose column 3 text contains "{" is shown as true or false, and any
            // other row is shown as a number. Columns 4 and 5 hold the bounds as text.
            case 12: {
                AbsDiagFragment fragment = (AbsDiagFragment) target;
                String[] row = AbsDiagFragment.columnLabels;
                for (int i = 1; i < 63; i++) {
                    try {
                        if (StringUtils.containsText(AbsDiagFragment.rows[i][3], "{", false)) {
                            // The weight is truncated to int before the comparison, so 1.0 and 1.9
                            // both show true, while 0.99 and 2.0 show false.
                            if ((int) AbsDiagFragment.rowWeights[i].floatValue() == 1) {
                                fragment.valueViews[i].setText("true");
                            } else {
                                fragment.valueViews[i].setText("false");
                            }
                        } else {
                            // String.format without a Locale uses the device's default locale, so
                            // 3.5 appears as "3.50" or "3,50" depending on its decimal separator.
                            fragment.valueViews[i].setText(String.format("%.2f", AbsDiagFragment.rowWeights[i]));
                        }
                        // The bounds are parsed on every refresh, after the value text is set. A
                        // row whose bounds fail to parse therefore shows its new value but keeps
                        // its previous background, because the NumberFormatException is caught by
                        // the RuntimeException handler below.
                        float minVal = Float.parseFloat(AbsDiagFragment.rows[i][4]);
                        float maxVal = Float.parseFloat(AbsDiagFragment.rows[i][5]);
                        // Both bounds are inclusive: with bounds 0.5 and 1.5, a weight of 1.5
                        // clears the background and 1.51 turns it red.
                        if (minVal <= AbsDiagFragment.rowWeights[i] && AbsDiagFragment.rowWeights[i] <= maxVal) {
                            fragment.valueViews[i].setBackgroundResource(0);
                        } else {
                            fragment.valueViews[i].setBackgroundResource(R.drawable.back_red_ya);
                        }
                    } catch (RuntimeException ignored) {
                    }
                }
                break;
            }
            // Fills one DiagAcpFragment view per parameter name from the shared
            // HideSettingFragment.floatValues array, with the format chosen by index. The loop
            // length comes from parameterNames, so valueViews and floatValues must be at least
            // that long or indexing throws, and nothing here catches it.
            case 13: {
                DiagAcpFragment fragment = (DiagAcpFragment) target;
                float[] values = HideSettingFragment.floatValues;
                for(int i = 0, from = fragment.parameterNames.length; i < from; ++i) {
                    switch (i) {
                        case 9, 11, 17, 18 -> {
                            TextUtils2.setFormattedTextNoLocale(new Object[]{values[i]}, 1, "%.0f", fragment.valueViews[i]);
                        }
                        // Row 26 is not read from floatValues. It is derived from unusedScale,
                        // which case 15 sets earlier in the same ascending pass, so both rows use
                        // the same value whenever there are at least 27 names. With unusedScale
                        // 2.0 the result is 2.0 × 6.8947 − 0.6921 = 12.7973, printed as "12.8".
                        case 26 -> {
                            TextUtils2.setFormattedTextNoLocale(new Object[]{(fragment.unusedScale * 6.8947D - 0.6921D)}, 1, "%.1f", fragment.valueViews[i]);
                        }
                        case 14, 20, 21, 22, 23, 24, 25 -> {
                            // Exact float comparison: only a stored 1.0 shows "есть"; any other
                            // value, including 0.999 or 2.0, shows "нет".
                            if (values[i] == 1.0F) {
                                fragment.valueViews[i].setText("есть");
                            } else {
                                Objects.requireNonNull(fragment.valueViews[i]).setText("нет");
                            }
                        }
                        case 15 -> {
                            TextUtils2.setFormattedTextNoLocale(new Object[]{values[i]}, 1, "%.3f", fragment.valueViews[i]);
                            // Saved for row 26, which reads it later in this pass.
                            fragment.unusedScale = values[i];
                        }
                        default ->
                                TextUtils2.setFormattedTextNoLocale(new Object[]{values[i]}, 1, "%.3f", fragment.valueViews[i]);
                    }
                }
                break;
            }
            case 14: {
                refreshParameterViews();
                break;
            }
            case 15: {
                // Writes the first nine entries of the shared float array with three decimals in
                // the default locale. The array and statusViews must each hold at least nine
                // elements, since nothing here catches an out-of-bounds index.
                DiagDetonationFragment fragment = (DiagDetonationFragment) target;
                for (int i = 0; i < 9; ++i) {
                    fragment.statusViews[i].setText(String.format("%.3f", HideSettingFragment.floatValues[i]));
                }
                break;
            }
            case 16: {
                // Updates a DiagSignalFragment; nothing happens while isDisabled is true. Text
                // labels refresh on every run. The chart and the analysis of recent dk1Before
                // samples run only when MainService.cycleCounter or demoEnabled is set.
                DiagSignalFragment fragment = (DiagSignalFragment) target;
                int mode = Form_diag_lambda$onResume$1.MODE;
                if (!fragment.isDisabled) {
                    if (fragment.valueView2 != null) {
                        // When getOrNull yields null, the ternary gives null and string
                        // concatenation prints it as "null". The label then reads its prefix
                        // followed by "null" rather than throwing. Each label below follows the
                        // same rule.
                        MetricValue metricValue11 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 10);
                        fragment.valueView2.setText("Готовность ДК1: " + (metricValue11 != null ? metricValue11.isCompleted : null));
                    }

                    if (fragment.valueView5 != null) {
                        MetricValue metricValue12 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 37);
                        fragment.valueView5.setText("Флаг обратной связи ДК1: " + (metricValue12 != null ? metricValue12.isCompleted : null));
                    }

                    if (fragment.valueView7 != null) {
                        MetricValue metricValue13 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 23);
                        fragment.valueView7.setText("Период ДК1: " + (metricValue13 != null ? metricValue13.formatValue(2) : null));
                    }

                    if (fragment.valueView8 != null) {
                        MetricValue metricValue14 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 26);
                        fragment.valueView8.setText("Готовность ДК2: " + (metricValue14 != null ? metricValue14.isCompleted:null));
                    }

                    if (fragment.valueView9 != null) {
                        MetricValue metricValue15 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 38);
                        fragment.valueView9.setText("Флаг обратной связи ДК2: " + (metricValue15 != null ? metricValue15.isCompleted:null));
                    }

                    if (fragment.valueView10 != null) {
                        MetricValue metricValue16 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 24);
                        fragment.valueView10.setText("Период ДК2: " + (metricValue16 != null ? metricValue16.formatValue(2) : null));
                    }

                    if (fragment.valueView6 != null) {
                        fragment.valueView6.setText("Время между точками, мсек: " + MainService.cycleCount);
                    }
                    // Only in this mode are the chart and the analysis run. Otherwise valueView4
                    // is made visible instead.
                    if (MainService.cycleCounter || MainService.demoEnabled) {
                        if (fragment.valueView4 != null) {
                            fragment.valueView4.setVisibility(View.GONE);
                        }

                        // The three samples come from different cachedItems slots for H4M (40, 41
                        // and 24) than for every other serial (21, 24 and 17). A missing item
                        // reads as 0.
                        float dk1Before;
                        if (Intrinsics.areEqual(MainService.deviceSerial, "H4M")) {
                            MetricValue metricValue17 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 40);
                            dk1Before = metricValue17 != null ? metricValue17.getProgress() : 0.0F;
                        } else {
                            MetricValue metricValue18 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 21);
                            dk1Before = metricValue18 != null ? metricValue18.getProgress() : 0.0F;
                        }

                        float dk1After;
                        if (Intrinsics.areEqual(MainService.deviceSerial, "H4M")) {
                            MetricValue metricValue19 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 41);
                            dk1After = metricValue19 != null ? metricValue19.getProgress() : 0.0F;
                        } else {
                            MetricValue metricValue20 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 24);
                            dk1After = metricValue20 != null ? metricValue20.getProgress() : 0.0F;
                        }

                        float correction;
                        if (Intrinsics.areEqual(MainService.deviceSerial, "H4M")) {
                            MetricValue metricValue21 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 24);
                            correction = metricValue21 != null ? metricValue21.getProgress() : 0.0F;
                        } else {
                            MetricValue metricValue22 = (MetricValue)CollectionUtils.getOrNull(VestaXR.cachedItems, 17);
                            correction = metricValue22 != null ? metricValue22.getProgress() : 0.0F;
                        }

                        fragment.addEntry(fragment.dkBeforeEntries, dk1Before);
                        fragment.addEntry(fragment.dkAfterEntries, dk1After);
                        fragment.addEntry(fragment.correctionEntries, correction);
                        fragment.timeCounter += 1.0F;
                        LineChart chart = fragment.chart;
                        // The loop below treats lineEntries as one entry list per chart data set,
                        // matched by index, and takes its count from lineEntries. A data set that
                        // is not a LineDataSet is skipped. The whole block is skipped when the
                        // chart or its data is null.
                        List lineEntries = ListUtils.mergeLists(new List[]{fragment.dkBeforeEntries, fragment.dkAfterEntries, fragment.correctionEntries});
                        float start = 0.0F;
                        if (chart != null && chart.getData() != null) {
                            int datasetCount = lineEntries.size();

                            for(int i = 0; i < datasetCount; ++i) {
                                IDataSet dataset = ((LineData)chart.getData()).getDataSetByIndex(i);
                                LineDataSet lineDataSet = dataset instanceof LineDataSet ? (LineDataSet) dataset : null;
                                if (lineDataSet != null) {
                                    lineDataSet.setValues((List) lineEntries.get(i));
                                    lineDataSet.notifyDataSetChanged();
                                }
                            }

                            ((LineData)chart.getData()).notifyDataChanged();
                            chart.notifyDataSetChanged();
                            // start is the x of the last entry in the first list, or 0 when that
                            // list is empty. It is passed to moveViewToX after the visible range
                            // is capped at maxPoints x units.
                            if (!lineEntries.isEmpty() && !((List) lineEntries.get(0)).isEmpty()) {
                                start = ((Entry)CollectionUtils.lastElement((List) lineEntries.get(0))).getX();
                            }

                            chart.setVisibleXRangeMaximum(fragment.maxPoints);
                            chart.moveViewToX(start);
                            chart.invalidate();
                        }

                        // Three parallel histories grow by one sample per run: dk1Before,
                        // correction and wall-clock time in ms. Once the size passes sampleLimit,
                        // one element is dropped from the front of each list, so the lists stay
                        // aligned index by index and, with a fixed limit, hold sampleLimit
                        // samples.
                        long currentTime = System.currentTimeMillis();
                        fragment.extraEntries.add(dk1Before);
                        fragment.pendingEntries.add(correction);
                        fragment.spareEntries.add(currentTime);
                        if (fragment.extraEntries.size() > fragment.sampleLimit) {
                            fragment.extraEntries.remove(0);
                            fragment.pendingEntries.remove(0);
                            fragment.spareEntries.remove(0);
                        }

                        // Analysis needs at least 40 samples; until then a waiting message is
                        // shown in a fixed colour.
                        if (fragment.extraEntries.size() < 40) {
                            if (fragment.valueView11 != null) {
                                fragment.valueView11.setText("ДК1: Сбор данных...");
                            }

                            if (fragment.valueView11 != null) {
                                fragment.valueView11.setTextColor(-7829368);
                            }
                        } else {
                            // range is the spread of the dk1Before window, maximum minus minimum;
                            // samples between 0.1 and 0.8 give 0.7.
                            Float bound = CollectionUtils.minValue(fragment.extraEntries);
                            float minVal = bound != null ? bound : 0.0F;
                            bound = CollectionUtils.maxValue(fragment.extraEntries);
                            float maxVal = bound != null ? bound : 0.0F;
                            float range = maxVal - minVal;
                            int peaks = 0;
                            int troughs = 0;
                            float FILTER_step = 0.02F;
                            int lastState = 0;
                            int rawSize = fragment.extraEntries.size();

                            // Each step is rising (+1) above 0.02, falling (−1) below −0.02, or
                            // flat (0). Flat steps leave lastState unchanged, so a turn is still
                            // counted across a plateau. A change from +1 to −1 counts a peak and
                            // one from −1 to +1 a trough. For 0.1, 0.5, 0.9, 0.3, 0.31, 0.8 the
                            // steps are +1, +1, −1, 0, +1, giving one peak and one trough.
                            for(int i = 1; i < rawSize; ++i) {
                                float current = ((Number)fragment.extraEntries.get(i)).floatValue();
                                float previous = ((Number)fragment.extraEntries.get(i - 1)).floatValue();
                                int currentState = 0;
                                if (current - previous > FILTER_step) {
                                    currentState = 1;
                                } else if (current - previous < -FILTER_step) {
                                    currentState = -1;
                                }

                                if (currentState != 0 && currentState != lastState && lastState != 0) {
                                    if (lastState == 1) {
                                        ++peaks;
                                    } else {
                                        ++troughs;
                                    }
                                }

                                if (currentState != 0) {
                                    lastState = currentState;
                                }
                            }

                            // A full oscillation needs both a peak and a trough, hence the
                            // minimum. With 3 oscillations over a 6000 ms span, the frequency is
                            // 0.5 Hz and the period is 1000 / 0.5 = 2000, a period in
                            // milliseconds. A zero span or zero count leaves both at 0 instead of
                            // dividing by zero.
                            int oscillations = Math.min(peaks, troughs);
                            float intervalSec = (((Number)CollectionUtils.lastElement(fragment.spareEntries)).longValue()
                                    - ((Number)CollectionUtils.firstElement(fragment.spareEntries)).longValue()) / 1000.0F;
                            float frequency = 0.0F;
                            if (intervalSec > 0.0F) {
                                frequency = (float)oscillations / intervalSec;
                            }

                            float period = 0.0F;
                            if (frequency > 0.0F) {
                                period = 1000.0F / frequency;
                            }

                            // Counts consecutive steps in which both series move: dk1Before by at
                            // least 0.015 and correction by at least 0.01 in absolute value.
                            // Opposite directions count as matching and the same direction as
                            // other. Steps below either threshold count as neither. With 8
                            // matching and 2 other pairs, the reaction is 80%.
                            int otherPairs = 0;
                            int matchingPairs = 0;
                            int dataSize = Math.min(fragment.extraEntries.size(), fragment.pendingEntries.size());

                            for(int i = 1; i < dataSize; ++i) {
                                float dTs = ((Number)fragment.extraEntries.get(i)).floatValue() - ((Number)fragment.extraEntries.get(i - 1)).floatValue();
                                float dPc = ((Number)fragment.pendingEntries.get(i)).floatValue() - ((Number)fragment.pendingEntries.get(i - 1)).floatValue();
                                if (!(Math.abs(dTs) < 0.015F) && !(Math.abs(dPc) < 0.01F)) {
                                    if (dTs > 0.0F && dPc < 0.0F || dTs < 0.0F && dPc > 0.0F) {
                                        ++matchingPairs;
                                    } else {
                                        ++otherPairs;
                                    }
                                }
                            }

                            int totalPairs = otherPairs + matchingPairs;
                            float reactionPercentage = 0.0F;
                            if (totalPairs > 0) {
                                reactionPercentage = (float)matchingPairs / (float)totalPairs * 100.0F;
                            }

                            // Only the first true condition sets the title: no oscillation over
                            // more than 2 s, then a spread under 0.3, then under 0.5 Hz over more
                            // than 3 s. The status colour follows the chosen case. The reaction
                            // test is separate and can append to any title, so a spread of 0.2
                            // with 40% reaction over 10 pairs shows both messages in the
                            // reaction's colour.
                            String diagnosisTitle = "ДК1: Норма";
                            int status = -16711936;
                            if (oscillations == 0 && intervalSec > 2.0F) {
                                diagnosisTitle = "⚠️ ДК1: ЗАЛИПАНИЕ СИГНАЛА!";
                                status = -65536;
                            } else if (range < 0.3F) {
                                diagnosisTitle = "⚠️ ДК1: Ленивый (малый размах)";
                                status = -256;
                            } else if (0.5F > frequency && intervalSec > 3.0F) {
                                diagnosisTitle = "⚠️ ДК1: Медленный отклик";
                                status = -256;
                            }

                            if (reactionPercentage < 60.0F && totalPairs > 5) {
                                status = -65536;
                                diagnosisTitle = diagnosisTitle + " | ЭБУ не реагирует на ДК";
                            }

                            // The six values are formatted with the default locale, so the decimal
                            // separator follows the device setting.
                            if (fragment.valueView11 != null) {
                                Object[] formatArgs = new Object[]{diagnosisTitle, frequency, range, oscillations, reactionPercentage, period};
                                Locale locale = Locale.getDefault();
                                String format = "%s\nЧастота: %.2f Гц | Размах: %.2f В | Циклов: %d | Реакция ЭБУ: %.0f%% | Период: %.2f";
                                TextUtils2.setFormattedText(formatArgs, 6, locale, format, fragment.valueView11);
                            }

                            if (fragment.valueView11 != null) {
                                fragment.valueView11.setTextColor(status);
                            }
                        }
                    } else  if (fragment.valueView4 != null) {
                        // This reverses the hiding done in counter or demo mode whenever that mode
                        // is off.
                        fragment.valueView4.setVisibility(View.VISIBLE);
                    }
                }
            }
            break;
            case 17: {
                // Recomputes consumption for the current fuel type and selected date range, clears
                // scrollToBottom, then reloads the records for the same range. A
                // NullPointerException in any step abandons the remaining steps without reporting
                // it.
                FuelFragment fragment = (FuelFragment) this.target;
                try {
                    FragmentActivity activity_var = fragment.activity;
                    String fuelType = fragment.currentFuelType;
                    fragment.computeConsumption(activity_var, 1, fuelType, fragment.minSelectedDate, fragment.maxSelectedDate);
                    fragment.scrollToBottom = false;

                    fragment.loadFuelRecords(fragment.currentFuelType, fragment.minSelectedDate, fragment.maxSelectedDate);

                } catch (NullPointerException ignored) {
                }
            }
            break;
            case 18: {
                // Cancels the job with no cause. A null target is tolerated here, unlike every
                // other code.
                Job cancellable = (Job) target;
                if (cancellable != null) {
                    cancellable.cancel(null);
                }
                break;
            }
            case 19: {
                ViewRemover remover = (ViewRemover) target;
                // The remover runs only while the overlay is still closing; otherwise the call is
                // dropped.
                if (AppFacade.getCancelled()) {
                    remover.run();
                }
                break;
            }
            case 20: {
                // Assigns bitmaps to views pairwise, up to the shorter of the two arrays. With 4
                // views and 3 bitmaps the fourth view is left unchanged, and a null bitmap array
                // changes nothing.
                ImageView[] imageViews = (ImageView[]) target;
                Bitmap[] parsedBitmaps = AppFacade.getBitmaps();
                if (parsedBitmaps != null) {
                    for (int i = 0; i < imageViews.length && i < parsedBitmaps.length; i++) {
                        imageViews[i].setImageBitmap(parsedBitmaps[i]);
                    }
                }
                break;
            }
            case 21: {
                // fullScroll with FOCUS_DOWN scrolls the ScrollView to the end of its content.
                Main_CAN activity = (Main_CAN) target;
                int flags = Main_CAN$onResume$1.NO_FLAGS;
                ((ScrollView) activity.binding.scrollView).fullScroll(View.FOCUS_DOWN);
                break;
            }
            case 22: {
                // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
                Main_Dashboard_Vesta activity = (Main_Dashboard_Vesta) target;
                int visibility = Main_Dashboard_Vesta.INITIAL_STATE;
                activity.getOverlayView().setVisibility(View.INVISIBLE);
                break;
            }
            case 23: {
                Main_Interactive activity = (Main_Interactive) target;
                int titleRes = Main_Interactive.DEFAULT_LAYOUT_MODE;
                activity.getMainWindowsIA().setBackgroundResource(R.drawable.back_white_mars);
                break;
            }
            case 24: {
                // The intent carries only the system Wi-Fi settings action, and the target starts
                // it; code 25 does the same for its own screen type.
                Main_WindowsXP context = (Main_WindowsXP) target;
                int authMethod = Main_WindowsXP.defaultZero;

                context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            }
            case 25: {
                Main_district_9_PiP context = (Main_district_9_PiP) target;
                int authMethod = Main_district_9_PiP.DEFAULT_ZERO;

                context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            }
            case 26: {
                // Asks the target activity to refresh its door display; code 27 does the same
                // through updateCarDoors on its own screen type.
                Main_modern_activity activity = (Main_modern_activity) target;
                int authMethod = Main_modern_activity$onResume$1.$stable;
                activity.updateDoors();
                break;
            }
            case 27: {
                Main_modern_activity_Ver activity = (Main_modern_activity_Ver) target;
                int authMethod = Main_modern_activity_Ver$onResume$3.$stable;
                activity.updateCarDoors();
                break;
            }
            case 28: {
                // Restarts the app through SpeedCameraHelper, passing the Russian reason text
                // given here.
                Main_multi_null activity = (Main_multi_null) target;
                int authMethod = Main_multi_null.DEFAULT_ORIENT;
                SpeedCameraHelper.restartApp(activity, "Изменение ориентации экрана");
                break;
            }
            // Reached by every taskId without its own case, including values above 28 and negative
            // bytes. It recreates a Main_multi_screen_2, and any other target type fails the cast.
            default: {
                Main_multi_screen_2 activity = (Main_multi_screen_2) target;
                int authMethod = Main_multi_screen_2.defaultState;
                activity.recreate();
                break;
            }
        }
    }

}
