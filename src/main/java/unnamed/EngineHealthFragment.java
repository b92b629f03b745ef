package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.github.mikephil.charting.data.Entry;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import welsafen.VestaGP.EngineHealthDatabase;
import welsafen.VestaGP.EngineHealthSnapshot;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VoltageSagRecord;

/**
 * The engine-health screen (layout fragment_engine_health, ChartBinding), opened from the menu
 * item "Состояние двигателя" of Main_menu_2024 (and opened afresh by DiagPollTask 2). It reads the
 * idle snapshots of the last days to analyse (pendingItems[3], the limits screen) and the
 * start-voltage sags from the engine-health database off the main thread, then shows:
 * the records line (snapshots and idle minutes), the score of EngineHealthAnalyzer at the chosen
 * strictness (pendingItems[4]) with its grouped issues, the fuel-quality lines (parameters that
 * moved after a refuel of the fuel log, when that analysis is on: pendingItems[7]) and one tile per
 * parameter (its last value, trend and range; SummaryUpdateTask). A tile opens its chart and its
 * analysis (TaskDispatcher 3, ChartUpdateCoroutine 1); "Удалить данные" asks and deletes the
 * snapshots (DescriptionClickListener 1, DeleteConfirmListener 1, FragmentLaunchBlock).
 */
public final class EngineHealthFragment extends Fragment {
    public static final DateTimeFormatter dateTimeFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneId.systemDefault());
    public static final DateTimeFormatter dateFormatter =
            DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault());

    public FragmentActivity activity;
    /** Null while the fragment has no view. */
    public ChartBinding binding;
    public ChartTileAdapter adapter;
    /** The analysis of the chart shown last; a new tile or closing the description cancels it. */
    public Job analysisJob;
    /** At most this many fuel-quality lines are listed. */
    public int maxWarnings = 5;
    /** The dao of the engine-health database, once it was opened. */
    public ValueResolver dao;
    /** The records line of the status text, shown again after a chart analysis. */
    public String statusLine = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = ChartBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChartBinding binding = this.binding;
        binding.titleText.setText(getString(R.string.setting911));
        binding.chartList.setLayoutManager(new GridLayoutManager(this.activity, spanCount()));
        this.adapter = new ChartTileAdapter(new TaskDispatcher(this, (byte) 3));
        binding.chartList.setAdapter(this.adapter);
        binding.buttonCloseDetails.setOnClickListener(new DescriptionClickListener(this, (byte) 0));
        binding.buttonDeleteData.setOnClickListener(new DescriptionClickListener(this, (byte) 1));
        binding.statusText.setText("Загрузка данных...");
        reload();
    }

    @Override
    public void onDestroyView() {
        Job job = this.analysisJob;
        if (job != null) {
            job.cancel(null);
        }
        this.binding = null;
        super.onDestroyView();
    }

    /** Two tiles a row on a narrow screen, one more for every further 160 dp. */
    private int spanCount() {
        float widthDp = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;
        return Math.max(2, (int) (widthDp / 160f));
    }

    /**
     * The analysis of the start-voltage chart TaskDispatcher 3 has just drawn from the sag records:
     * started as for the other tiles (ChartUpdateCoroutine 1, which reads the sag records itself and
     * shows the sag analysis), cancelling the analysis of the tile shown before.
     */
    public void renderChart(List records) {
        if (this.binding == null || this.adapter == null) {
            return;
        }
        EngineParamTile voltageTile = null;
        for (EngineParamTile tile : this.adapter.getCurrentList()) {
            if (tile.pos == ChartMode.VOLTAGE_DECREASE) {
                voltageTile = tile;
                break;
            }
        }
        if (voltageTile == null) {
            return;
        }
        Job previous = this.analysisJob;
        if (previous != null) {
            previous.cancel(null);
        }
        this.binding.statusText.setText("Анализ графика...");
        this.analysisJob = CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(getViewLifecycleOwner()),
                null, null, new ChartUpdateCoroutine(this, voltageTile, null, (byte) 1), 3);
    }

    /** Reads the database off the main thread and shows the result. */
    public void reload() {
        Context context = this.activity.getApplicationContext();
        new Thread(() -> {
            EngineHealthDatabase db = MainService.engineHealthDb;
            ValueResolver resolver = db != null ? db.snapshotDao() : null;
            if (resolver == null) {
                show(null, "База данных enginehealth недоступна", new ArrayList(), null, new ArrayList());
                return;
            }
            this.dao = resolver;
            List<EngineHealthSnapshot> snapshots = recentSnapshots(resolver.loadSnapshots());
            List<VoltageSagRecord> sags = resolver.loadVoltageSags();
            int level = MainService.pendingItems.size() > 4 && MainService.pendingItems.get(4) instanceof Integer
                    ? (Integer) MainService.pendingItems.get(4) : 2;
            EngineStateResult result = snapshots.isEmpty() && sags.isEmpty()
                    ? null : EngineHealthAnalyzer.analyze(snapshots, level, sags);
            long idleSeconds = 0;
            for (EngineHealthSnapshot snapshot : snapshots) {
                idleSeconds += snapshot.idleDurationSec;
            }
            String line = "Обработано записей: " + snapshots.size() + "\nОбщее время на ХХ: " + (idleSeconds / 60) + " мин.";
            List<AnalysisItem> warnings = ModelPidTable.isSensorAlwaysOn()
                    ? fuelQualityWarnings(context, snapshots) : new ArrayList<>();
            show(result, line, buildTiles(snapshots, sags), snapshots.isEmpty() ? null : snapshots, warnings);
        }).start();
    }

    private void show(EngineStateResult result, String line, ArrayList tiles, List<EngineHealthSnapshot> snapshots,
                      List<AnalysisItem> warnings) {
        FragmentActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (this.binding == null) {
                return;
            }
            this.statusLine = line;
            this.binding.statusText.setText(line);
            String title = getString(R.string.setting911);
            if (snapshots != null) {
                title = title + " (" + dateFormatter.format(Instant.ofEpochMilli(snapshots.get(0).timestamp)) + " — "
                        + dateFormatter.format(Instant.ofEpochMilli(snapshots.get(snapshots.size() - 1).timestamp)) + ")";
            }
            ErrorHolder summary = new ErrorHolder();
            summary.value = result;
            Object task = new SummaryUpdateTask(this, spanCount(), tiles, summary, title, warnings, null);
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, (Function2) task, 3);
        });
    }

    /** The snapshots of the last pendingItems[3] days (all of them when that is 0 or less). */
    private static List<EngineHealthSnapshot> recentSnapshots(List<EngineHealthSnapshot> all) {
        Object setting = MainService.pendingItems.size() > 3 ? MainService.pendingItems.get(3) : null;
        int days = setting instanceof Integer ? (Integer) setting : 90;
        if (days <= 0) {
            return all;
        }
        long cutoff = System.currentTimeMillis() - days * 86_400_000L;
        ArrayList<EngineHealthSnapshot> recent = new ArrayList<>();
        for (EngineHealthSnapshot snapshot : all) {
            if (snapshot.timestamp >= cutoff) {
                recent.add(snapshot);
            }
        }
        return recent;
    }

    /** The control flags of the limits screen (pendingItems[0], "true,false,..."). */
    private static ArrayList<Boolean> controlFlags() {
        ArrayList<Boolean> flags = new ArrayList<>();
        Object stored = MainService.pendingItems.isEmpty() ? null : MainService.pendingItems.get(0);
        if (stored instanceof String && !((String) stored).isEmpty()) {
            for (String part : ((String) stored).split(",")) {
                flags.add(Boolean.parseBoolean(part.trim()));
            }
        }
        return flags;
    }

    /** The values of one parameter over the snapshots (the start-voltage sags for VOLTAGE_DECREASE), oldest first. */
    private static ArrayList<Entry> history(ChartMode kind, List<EngineHealthSnapshot> snapshots, List<VoltageSagRecord> sags) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (kind == ChartMode.VOLTAGE_DECREASE) {
            // The sags come newest first.
            for (int i = sags.size() - 1; i >= 0; i--) {
                VoltageSagRecord sag = sags.get(i);
                if (sag.determined && sag.sagVolts > 0.0f) {
                    entries.add(new Entry(entries.size(), sag.sagVolts, sag.timestamp));
                }
            }
            return entries;
        }
        for (EngineHealthSnapshot snapshot : snapshots) {
            Float value = ModelPidTable.getValue(snapshot, kind);
            if (value != null && ModelPidTable.isValidValue(value, kind)) {
                entries.add(new Entry(entries.size(), value, snapshot.timestamp));
            }
        }
        return entries;
    }

    private static String unitOf(ChartMode kind, String name) {
        HealthParam param = FaultThresholdTable.findEntry(kind);
        if (param != null) {
            return param.unit;
        }
        int comma = name.lastIndexOf(", ");
        return comma >= 0 ? name.substring(comma + 2) : "";
    }

    /** One tile per parameter that has a name and a range, in the order of ChartMode. */
    private static ArrayList<EngineParamTile> buildTiles(List<EngineHealthSnapshot> snapshots, List<VoltageSagRecord> sags) {
        ArrayList<Boolean> flags = controlFlags();
        ArrayList<EngineParamTile> tiles = new ArrayList<>();
        for (ChartMode kind : ChartMode.values()) {
            String name = EngineHealthFragment2.Ignored.findParamName(kind);
            if (name == null) {
                continue;
            }
            kotlin.Pair<Float, Float> range = EngineHealthAnalyzer.rangeOf(kind, name);
            if (range == null) {
                continue;
            }
            float low = range.getFirst();
            float high = range.getSecond();
            ArrayList<Entry> entries = history(kind, snapshots, sags);
            float width = Math.max(high - low, 0.0001f);
            PointStatus status;
            TrendDirection trend = TrendDirection.STABLE;
            float current = 0.0f;
            if (entries.isEmpty()) {
                status = PointStatus.NO_DATA;
            } else {
                current = entries.get(entries.size() - 1).getY();
                if (current < low || current > high) {
                    status = PointStatus.CRITICAL;
                } else if (current < low + width * 0.1f || current > high - width * 0.1f) {
                    status = PointStatus.WARNING;
                } else {
                    status = PointStatus.NORMAL;
                }
                if (entries.size() >= EngineHealthAnalyzer.MIN_VALUES) {
                    int half = entries.size() / 2;
                    float drift = average(entries, half, entries.size()) - average(entries, 0, half);
                    // A move of more than a twentieth of the range counts as a trend.
                    if (Math.abs(drift) > width * 0.05f) {
                        trend = drift > 0 ? TrendDirection.UP : TrendDirection.DOWN;
                    }
                }
            }
            tiles.add(new EngineParamTile(kind, name, unitOf(kind, name), low, high, status, trend, current, entries,
                    ModelPidTable.isModeEnabled(kind, flags)));
        }
        return tiles;
    }

    private static float average(List<Entry> entries, int from, int to) {
        float sum = 0.0f;
        for (int i = from; i < to; i++) {
            sum += entries.get(i).getY();
        }
        return to > from ? sum / (to - from) : 0.0f;
    }

    private static float average(List<EngineHealthSnapshot> snapshots, ChartMode kind, long from, long to) {
        float sum = 0.0f;
        int count = 0;
        for (EngineHealthSnapshot snapshot : snapshots) {
            if (snapshot.timestamp < from || snapshot.timestamp >= to) {
                continue;
            }
            Float value = ModelPidTable.getValue(snapshot, kind);
            if (value != null && ModelPidTable.isValidValue(value, kind)) {
                sum += value;
                count++;
            }
        }
        return count >= EngineHealthAnalyzer.MIN_VALUES ? sum / count : Float.NaN;
    }

    /**
     * Fuel quality: for every refuel of the fuel log, each controlled parameter's average over the
     * snapshots up to the next refuel is compared with its average since the refuel before. A move
     * of more than a quarter of the parameter's range is a warning, of more than half a critical
     * line. Newest refuel first.
     */
    private static List<AnalysisItem> fuelQualityWarnings(Context context, List<EngineHealthSnapshot> snapshots) {
        ArrayList<AnalysisItem> items = new ArrayList<>();
        if (snapshots.isEmpty()) {
            return items;
        }
        ArrayList<Long> dates = new ArrayList<>();
        ArrayList<String> types = new ArrayList<>();
        SQLiteDatabase db = new AppSqliteOpenHelper(context, (byte) 0).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT fuel_date, fuel_type FROM fuel ORDER BY fuel_date ASC", null)) {
            while (cursor.moveToNext()) {
                dates.add(cursor.getLong(0));
                types.add(cursor.getString(1));
            }
        } finally {
            db.close();
        }
        ArrayList<Boolean> flags = controlFlags();
        for (int i = 0; i < dates.size(); i++) {
            long refuel = dates.get(i);
            long previous = i > 0 ? dates.get(i - 1) : Long.MIN_VALUE;
            long next = i + 1 < dates.size() ? dates.get(i + 1) : Long.MAX_VALUE;
            for (ChartMode kind : ChartMode.values()) {
                if (kind == ChartMode.VOLTAGE_DECREASE || !ModelPidTable.isModeEnabled(kind, flags)) {
                    continue;
                }
                String name = EngineHealthFragment2.Ignored.findParamName(kind);
                kotlin.Pair<Float, Float> range = name != null ? EngineHealthAnalyzer.rangeOf(kind, name) : null;
                if (range == null) {
                    continue;
                }
                float before = average(snapshots, kind, previous, refuel);
                float after = average(snapshots, kind, refuel, next);
                if (Float.isNaN(before) || Float.isNaN(after)) {
                    continue;
                }
                float width = Math.max(range.getSecond() - range.getFirst(), 0.0001f);
                float shift = Math.abs(after - before);
                if (shift > width * 0.25f) {
                    String type = types.get(i) != null ? " (" + types.get(i) + ")" : "";
                    String text = "Заправка " + dateFormatter.format(Instant.ofEpochMilli(refuel)) + type + ": " + name
                            + String.format(Locale.US, " — с %.2f до %.2f", before, after);
                    items.add(new AnalysisItem(shift > width * 0.5f, text, refuel));
                }
            }
        }
        Collections.sort(items, new MultiComparator2((byte) 3));
        return items;
    }
}
