/*
 * Builds a diagnostic screen of 27 engine, sensor and generator parameters, one row per parameter
 * with a hidden checkbox, a name, a value cell and a unit label, and keeps it fed by a background
 * worker and a broadcast receiver. onCreateView builds the rows from two parallel string arrays
 * and, when MainService.autoMode is set, starts a ServiceTaskThread running a DiagPollTask;
 * otherwise it shows an error notification. onPause and onDestroy set the shared stopped flag,
 * interrupt the worker, call ResourceUtils.showMessage and unregister the receiver. onResume
 * clears the flag, restarts a missing or dead worker and registers a new receiver for the
 * "timer_UI_main" action. The view arrays and flags are public, and both the poll task and the
 * receiver are constructed with this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.Form_diag_ACP$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Lifecycle order matters: onAttach must run first because every view and receiver call uses the
 * activity field set there.
 */
public final class DiagAcpFragment extends Fragment {

    /**
     * Context for every view, theme wrapper and receiver call; it stays null until onAttach has
     * run.
     */
    public FragmentActivity activity;

    /**
     * These five arrays are indexed in parallel by parameter position and are sized to
     * parameterNames.length in onCreateView; they are null before that.
     */
    public CheckBox[] activeChecks;  // _check_active_txt
    public TextView[]  nameViews;    // _name_parameter_txt
    public TextView[]  valueViews;   // _value_parameter_txt
    public TextView[]  rangeViews;   // _range_parameter_txt
    public LinearLayout[] rowLayouts; // _linerLayout_txt

    public LinearLayout mainLayout;

    /**
     * Created lazily on the main looper in onResume only, so it is still null while onCreateView
     * runs.
     */
    public Handler handler;
    /**
     * A new instance is made on each onResume; the previous one is unregistered in onPause.
     */
    public Form_diag_ACP$onResume$1 receiver;
    public ServiceTaskThread worker;
    /**
     * Set to true by onPause and onDestroy and cleared by onResume, which uses it to decide
     * whether the worker may need restarting.
     */
    public boolean stopped;

    /**
     * Both style calls in onCreateView convert this 20.0 value with LifecycleScopes.toPixels
     * before use.
     */
    public final float labelTextSize;
    public float unusedScale;

    /**
     * Row i shows parameterNames[i] with parameterUnits[i], so parameterUnits must have at least
     * as many entries as parameterNames; both have 27.
     */
    public final String[] parameterNames;
    public final String[] parameterUnits;

    public DiagAcpFragment() {
        this.labelTextSize = 20.0f;

        this.parameterNames = new String[]{
                "Напряжение в сети",
                "Напряжение датчика охлаждающей жидкости",
                "Напряжение датчика температуры коллектора",
                "Напряжение датчика ДАД во впускном коллекторе",
                "Напряжение датчика 1 положения дроссельной заслонки",
                "Напряжение датчика 2 положения дроссельной заслонки",
                "Напряжение датчика 1 положения педали газа",
                "Напряжение датчика 2 положения педали газа",
                "Напряжение датчика кислорода 1",
                "Сопротивление датчика кислорода 1",
                "Напряжение датчика кислорода 2",
                "Сопротивление датчика кислорода 2",
                "Напряжение датчика детонации",
                "Напряжение на средней точке вентилятора охлаждения двигателя",
                "Сигнал с генератора",
                "Напряжение датчика давления фреона",
                "Напряжение генератора",
                "Температура генератора",
                "Режим генератора",
                "Аналоговый вход КК/ОС",
                "Сигнал LT генератора",
                "Сигнал с датчика давления масла",
                "КК/ОС разрешён",
                "КК/ОС активен",
                "КК/ОС вход 1",
                "КК/ОС вход 2",
                "Давление фреона"
        };

        this.parameterUnits = new String[]{
                "В","В","В","В","В","В","В","В","В",
                "Ом","В","Ом","В","В",
                "есть/нет","В","В","°C",
                "об/мин","B","есть/нет",
                "есть/нет","есть/нет","есть/нет","есть/нет",
                "есть/нет","кгс/см\u00B2"
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_diag_acp, container, false);

        // finishAndRemoveTask does not return early here: the rows are still built and the root
        // view is still returned.
        if (!DiagActions.isVestaFamily()) {
            Activity host = this.activity;
            host.finishAndRemoveTask();
        }

        this.mainLayout = (LinearLayout) rootView.findViewById(R.id.linearLayout_main);

        android.view.ContextThemeWrapper checkboxTheme = new android.view.ContextThemeWrapper(this.activity, R.style.MyCheckBoxDiag);
        android.view.ContextThemeWrapper textTheme = new android.view.ContextThemeWrapper(this.activity, R.style.MyTextMenuDiag);

        // The bold font is loaded once and reused by every name, value and unit view.
        Typeface typefaceBold = getResources().getFont(com.miririx.R.font.permiansanstypefacebold);

        int n = this.parameterNames.length;
        this.activeChecks = new CheckBox[n];
        this.nameViews    = new TextView[n];
        this.valueViews   = new TextView[n];
        this.rangeViews   = new TextView[n];
        this.rowLayouts   = new LinearLayout[n];

        // Each row has its own try, so a NullPointerException while building one row leaves that
        // row partly built and moves on to the next.
        for (int i = 0; i < n; i++) {
            try {
                // Row holder
                this.rowLayouts[i] = new LinearLayout(this.activity);
                LinearLayout row = this.rowLayouts[i];
                row.setOrientation(LinearLayout.HORIZONTAL);

                row = this.rowLayouts[i];
                row.setBaselineAligned(false);

                LinearLayout.LayoutParams rowParams =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so each row gets 8 px above it and 24 px on its right,
                // whatever the screen density.
                rowParams.setMargins(0, 8, 24, 0);

                LinearLayout mainView = this.mainLayout;
                // The row is attached to mainLayout before it is filled; its children appear left
                // to right in addView order: checkbox, name, value, unit.
                mainView.addView(this.rowLayouts[i], rowParams);

                // Checkbox
                this.activeChecks[i] = new CheckBox(checkboxTheme);
                LinearLayout.LayoutParams checkLp =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                checkLp.weight = 0.0f;
                checkLp.gravity = Gravity.CENTER;

                View chk = this.activeChecks[i];
                chk.setLayoutParams(checkLp);
                chk = this.activeChecks[i];
                ((TextView) chk).setGravity(Gravity.CENTER);

                row = this.rowLayouts[i];
                row.addView(this.activeChecks[i]);

                CheckBox checkBox = this.activeChecks[i];
                checkBox.setChecked(true);

                chk = this.activeChecks[i];
                // INVISIBLE, not GONE, keeps the checkbox's width reserved, so the name column
                // starts at the same x on every row.
                chk.setVisibility(View.INVISIBLE);

                // Name
                this.nameViews[i] = new TextView(textTheme);
                TextView nv = this.nameViews[i];
                nv.setText(this.parameterNames[i]);

                LinearLayout.LayoutParams nameLp =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the name has weight 1, so it takes the width left over after the checkbox,
                // the 50sdp value cell and the 100sdp unit cell.
                nameLp.weight = 1.0f;
                nameLp.gravity = Gravity.CENTER;

                View nvView = this.nameViews[i];
                nvView.setLayoutParams(nameLp);

                nv = this.nameViews[i];
                // As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
                nv.setTextColor(-1);

                nv = this.nameViews[i];
                nv.setTypeface(typefaceBold);

                row = this.rowLayouts[i];
                row.addView(this.nameViews[i]);

                // Styles
                float labelSizePx = LifecycleScopes.toPixels(this.labelTextSize, this.activity);
                FragmentActivity act = this.activity;
                TextView nvNn = this.nameViews[i];
                TextView[] groupName = new TextView[]{ nvNn };
                // The name view goes through styleTextViews twice: alone here with -65536, then
                // again at the end of the row together with the value and unit views and -1. The
                // second call runs later.
                VestaHelpers.styleTextViews(act, labelSizePx, -65536, groupName);

                // Value
                this.valueViews[i] = new TextView(textTheme);
                TextView vv = this.valueViews[i];
                vv.setText("\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435");

                // getDimension returns a float in pixels; the cast truncates it, for example
                // 131.25 becomes 131.
                int valueWidthPx = (int) getResources().getDimension(com.intuit.sdp.R.dimen._50sdp);
                LinearLayout.LayoutParams valueLp =
                        new LinearLayout.LayoutParams(valueWidthPx, LinearLayout.LayoutParams.WRAP_CONTENT);
                valueLp.weight = 0.0f;
                valueLp.gravity = Gravity.CENTER;

                vv = this.valueViews[i];
                vv.setGravity(Gravity.CENTER);

                View vvView = this.valueViews[i];
                vvView.setLayoutParams(valueLp);

                vv = this.valueViews[i];
                vv.setTextColor(-1);

                vv = this.valueViews[i];
                vv.setTypeface(typefaceBold);

                row = this.rowLayouts[i];
                row.addView(this.valueViews[i]);

                // Unit/range
                this.rangeViews[i] = new TextView(textTheme);
                TextView rv = this.rangeViews[i];
                rv.setText(this.parameterUnits[i]);

                rv = this.rangeViews[i];
                rv.setTextColor(-1);

                rv = this.rangeViews[i];
                rv.setTypeface(typefaceBold);

                // Fixed width for the unit column, so units line up across rows whatever their
                // text length.
                int unitWidthPx = (int) getResources().getDimension(R.dimen._100sdp);
                LinearLayout.LayoutParams unitLp =
                        new LinearLayout.LayoutParams(unitWidthPx, LinearLayout.LayoutParams.WRAP_CONTENT);
                unitLp.weight = 0.0f;
                unitLp.gravity = Gravity.CENTER;

                rv = this.rangeViews[i];
                rv.setGravity(Gravity.CENTER);

                View rvView = this.rangeViews[i];
                rvView.setLayoutParams(unitLp);

                row = this.rowLayouts[i];
                row.addView(this.rangeViews[i]);

                float unitSizePx = LifecycleScopes.toPixels(this.labelTextSize, this.activity);
                FragmentActivity act2 = this.activity;
                nv = this.nameViews[i];
                rv = this.rangeViews[i];
                vv = this.valueViews[i];
                TextView[] groupAll = new TextView[]{ nv, rv, vv };
                VestaHelpers.styleTextViews(act2, unitSizePx, -1, groupAll);

            } catch (NullPointerException e) {
                e.printStackTrace();
                MetricValue item = (MetricValue) VestaXR.cachedItems.get(i);
            }
        }

        // Without autoMode no worker is started, and onResume will not start one either while
        // autoMode stays false.
        if (!MainService.autoMode) {
            SpeedCameraHelper gate = MainService.lock;
            FragmentActivity act3 = this.activity;
            SpeedCameraHelper.showNotification(
                    true,
                    act3,
                    ResourceUtils.getCheckedString(this.activity, R.string.setting871, gate),
                    R.drawable.error64
            );
        } else {
            // The worker is started here, once per view creation. onResume starts a new one after
            // a pause has stopped it.
            DiagPollTask runnable = new DiagPollTask(this, (byte)4);
            // The thread is kept in worker so onPause and onDestroy can interrupt it.
            ServiceTaskThread t = new ServiceTaskThread(runnable, (byte)2);
            t.start();
            this.worker = t;
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same stop sequence as onPause; by this point onPause has normally already run.
        this.stopped = true;
        if (this.worker != null) this.worker.interrupt();

        SpeedCameraHelper gate = MainService.lock;
        FragmentActivity act = this.activity;
        ResourceUtils.showMessage(this.activity, gate, act, false, "R8pM3x");

        // Unregistering a receiver that is not registered throws IllegalArgumentException. After
        // onPause has unregistered it, or if it was never registered, that exception is swallowed
        // here.
        try {
            Context ctx = this.activity;
            Form_diag_ACP$onResume$1 r = this.receiver;
            ctx.unregisterReceiver(r);
        } catch (Throwable ignored) { }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting stopped before the interrupt lets onResume know a restart may be needed.
        this.stopped = true;
        if (this.worker != null) this.worker.interrupt();

        SpeedCameraHelper gate = MainService.lock;
        FragmentActivity act = this.activity;
        ResourceUtils.showMessage(this.activity, gate, act, false, "V5kL9z");

        try {
            Context ctx = this.activity;
            Form_diag_ACP$onResume$1 r = this.receiver;
            ctx.unregisterReceiver(r);
        } catch (Throwable ignored) { }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created only once and kept across later resumes.
        if (this.handler == null) this.handler = new Handler(Looper.getMainLooper());

        // stopped is false on the first onResume after onCreateView, so the worker started there
        // is not duplicated. After a pause, stopped is true and the restart check runs.
        if (this.stopped) {
            this.stopped = false;
            if (MainService.autoMode
                    && (this.worker == null || !this.worker.isAlive() || this.worker.isInterrupted())) {
                DiagPollTask runnable = new DiagPollTask(this, (byte)4);
                ServiceTaskThread t = new ServiceTaskThread(runnable, (byte)2);
                t.start();
                this.worker = t;
            }
        }

        // The receiver is registered anew on each resume, matching the unregister in onPause.
        IntentFilter f = new IntentFilter("timer_UI_main");
        this.receiver = new Form_diag_ACP$onResume$1(this);

        // On API 33 and later, the flags overload is used with value 2, which is
        // Context.RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= 33) {
            Context ctx = this.activity;
            Form_diag_ACP$onResume$1 r = this.receiver;
            ctx.registerReceiver(r, f, 2);
        } else {
            Context ctx = this.activity;
            Form_diag_ACP$onResume$1 r = this.receiver;
            ctx.registerReceiver(r, f);
        }
    }
}
