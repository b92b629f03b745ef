/*
 * Shows a month calendar of recorded trips and period summaries read from the Statistic_base
 * SQLite table, and writes new trip rows into it. renderCalendar, run by onViewCreated once the
 * views are bound, reads the viewed month's trips, folds them into per-day DayStats and one
 * MonthTotals, builds one grid cell per slot, then fills the month summary fields.
 * queryPeriodStats and buildExportText read trips lying wholly inside a millisecond range, feeding
 * showPeriodStats and the tab-separated export. Each database method opens its own
 * AppSqliteOpenHelper and closes it on its normal path. The calendar field holds the viewed month
 * and is shared by renderCalendar and updateMonthTitle.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miririx.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.MainService;

/**
 * View fields stay null until onViewCreated binds them; renderCalendar checks calendarGrid and the
 * summary fields and throws through LateinitChecks.throwUninitialized when one is still null.
 */
public final class StatisticsCalendarFragment extends Fragment {

    /**
     * Holds the running month totals under the single key 0; renderCalendar resets that entry to
     * zeros each time it runs, so totals never carry over from a previously shown month.
     */
    public final LinkedHashMap totalsByDay;
    public GridLayout calendarGrid;
    public TextView mileageText, timeText, gasolineText, gasText;
    public String pendingText;
    /**
     * Set in onAttach by casting the attaching context; dialogs, resource strings and
     * notifications go through it.
     */
    public FragmentActivity activity;
    public View rootView;
    public float scaleFactor;
    public final float baseValue;
    /**
     * Starts at the current time; renderCalendar moves it to day 1 of the viewed month and
     * updateMonthTitle formats it.
     */
    public final Calendar calendar;
    /**
     * Created with this fragment and attached to calendarGrid in onViewCreated.
     */
    public final TouchDispatcher touchListener;

    public StatisticsCalendarFragment() {
        this.calendar = Calendar.getInstance();
        this.baseValue = 100.0f;
        this.totalsByDay = new LinkedHashMap();
        this.pendingText = "";
        this.touchListener = new TouchDispatcher(this, (byte) 21);
    }

    // ─── Helpers ──────────────────────────────────────────────────────────────

    public static String formatDuration(long totalSeconds) {
        // Whole hours and leftover minutes; leftover seconds are dropped. Example: 3725 gives
        // hours 1 and minutes (3725 % 3600) / 60 = 2, written as the hours, a colon and the
        // minutes padded to two characters.
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        if (hours > 0) {
            return hours + ":" + StringUtils.padLeft(2, String.valueOf(minutes));
        }
        // Under an hour the hours part is the literal 0, so both branches give the same
        // hours-colon-minutes shape.
        return TextUtils2.concat("0:", StringUtils.padLeft(2, String.valueOf(minutes)));
    }

    /**
     * Totals every trip that both starts and stops inside the range, both ends inclusive; a trip
     * crossing either bound is left out. With no matching rows all totals are zero and trips is 0.
     */
    public static PeriodStats queryPeriodStats(Context context, long startMillis, long endMillis) {
        context.getClass();
        SQLiteOpenHelper helper = new AppSqliteOpenHelper(context, (byte) 2);
        Cursor cursor = helper.getReadableDatabase().query(
                "Statistic_base",
                null,
                "date_start >= ? AND date_stop <= ?",
                new String[]{String.valueOf(startMillis), String.valueOf(endMillis)},
                null, null, null);
        cursor.getClass();

        float totalMileage = 0f, totalGasoline = 0f, totalGas = 0f;
        float totalGasolinePay = 0f, totalGasPay = 0f;
        long totalSeconds = 0;
        int trips = 0;

        if (cursor.moveToFirst()) {
            do {
                totalMileage += cursor.getFloat(cursor.getColumnIndexOrThrow("mileage"));
                // Each row adds its duration in whole seconds, truncated per row before summing:
                // two trips of 1500 ms add 1 + 1 = 2 s.
                totalSeconds += (cursor.getLong(cursor.getColumnIndexOrThrow("date_stop"))
                        - cursor.getLong(cursor.getColumnIndexOrThrow("date_start"))) / 1000;
                totalGasoline += cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline"));
                totalGas += cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas"));
                totalGasolinePay += cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline_pay"));
                totalGasPay += cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas_pay"));
                trips++;
            } while (cursor.moveToNext());
        }
        // Cursor and helper are closed before returning, so the returned PeriodStats holds only
        // plain numbers.
        cursor.close();
        helper.close();
        // PeriodStats fields in constructor order: mileage, seconds, gasoline, gas, gasolinePay,
        // gasPay, trips.
        return new PeriodStats(totalMileage, totalSeconds, totalGasoline, totalGas,
                totalGasolinePay, totalGasPay, trips);
    }

    /**
     * Writes one finished trip as a row of Statistic_base, the table every statistics screen reads:
     * mileage_start is the odometer at the start and mileage the distance driven, the dates are epoch
     * milliseconds. trip.id is not used; the new row id is returned (-1 when the insert failed).
     * The trip tracking of MainService calls this when a drive ends.
     */
    public static long insertTrip(Context context, TripItem trip, long motoclockStart) {
        SQLiteOpenHelper helper = new AppSqliteOpenHelper(context, (byte) 2);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("mileage_start", trip.mileageStart);
        values.put("mileage", trip.mileageEnd);
        values.put("date_start", trip.dateStart);
        values.put("date_stop", trip.dateStop);
        // The motoclock value comes from the caller, not from the trip object.
        values.put("motoclock_start", motoclockStart);
        values.put("average_speed", trip.averageSpeed);
        values.put("average_expense_gasoline", trip.averageExpenseGasoline);
        values.put("average_expense_gas", trip.averageExpenseGas);
        values.put("fuel_gasoline", trip.fuelGasoline);
        values.put("fuel_gas", trip.fuelGas);
        values.put("fuel_gasoline_pay", trip.fuelGasolinePay);
        values.put("fuel_gas_pay", trip.fuelGasPay);
        values.put("max_speed", trip.maxSpeed);
        values.put("engine_RPM_count", trip.engineRPMCount);
        // The database handle came from this helper, so closing it right after ends the write;
        // only the row id leaves the method.
        long id = db.insert("Statistic_base", null, values);
        helper.close();
        return id;
    }

    // ─── Calendar rendering ───────────────────────────────────────────────────

    public final void renderCalendar() {

        // Single key under which the month totals live in totalsByDay; every read below uses it.
        Integer monthKey = 0;

        GridLayout gridLayout = this.calendarGrid;
        // Requires onViewCreated to have bound calendarGrid; otherwise this throws before any
        // database work.
        if (gridLayout == null) { LateinitChecks.throwUninitialized("calendarGrid"); throw null; }
        gridLayout.removeAllViews();

        Calendar cal = this.calendar;
        // Fields 1 and 2 are YEAR and zero-based MONTH, read before the day is changed.
        int year = cal.get(1);
        int month = cal.get(2);

        // Moving the shared calendar to day 1 lets DAY_OF_WEEK (field 7) give the weekday the
        // month starts on; this change stays in the field.
        cal.set(year, month, 1);
        int firstDayOfWeek = cal.get(7);   // 1=Sun … 7=Sat
        int daysInMonth = cal.getActualMaximum(5);
        // Converts Calendar's Sunday-first numbering to a Monday-first column: Monday (2) gives 0,
        // Wednesday (4) gives 2, Sunday (1) gives 6.
        int firstDayIndex = (firstDayOfWeek == 1) ? 6 : firstDayOfWeek - 2; // 0=Mon offset

        Calendar today = Calendar.getInstance();

        Context ctx = requireContext();
        ctx.getClass();
        SQLiteOpenHelper dbHelper = new AppSqliteOpenHelper(ctx, (byte) 2);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Build date range for the viewed month
        Calendar rangeStart = Calendar.getInstance();
        // Midnight of day 1 with milliseconds (field 14) zeroed, so no leftover time from
        // getInstance shifts the range start.
        rangeStart.set(year, month, 1, 0, 0, 0);
        rangeStart.set(14, 0);
        long rangeStartMs = rangeStart.getTimeInMillis();

        // Adding one month (field 2) gives midnight of the next month's day 1, the exclusive end;
        // December rolls over into January of the next year.
        rangeStart.add(2, 1);
        long rangeEndMs = rangeStart.getTimeInMillis();

        // The next month's zero-based index equals the viewed month's one-based number
        Calendar nextMonthCal = Calendar.getInstance();
        nextMonthCal.setTimeInMillis(rangeEndMs);
        int nextMonthNumber = nextMonthCal.get(2);
        // When the viewed month is December the next month is January with index 0, so 12 restores
        // the one-based number. Example: viewing March (index 2) gives April with index 3, which
        // matches March's one-based 3.
        if (nextMonthNumber == 0) nextMonthNumber = 12;

        // Selects trips that overlap the month at all (start before its end, stop at or after its
        // start); the loop then keeps only those starting in this month, so a trip begun on the
        // last evening of the previous month is dropped.
        Cursor cursor = db.query(
                "Statistic_base",
                new String[]{"date_start", "mileage", "date_stop",
                        "fuel_gasoline", "fuel_gas",
                        "fuel_gasoline_pay", "fuel_gas_pay"},
                "date_start < ? AND date_stop >= ?",
                new String[]{String.valueOf(rangeEndMs), String.valueOf(rangeStartMs)},
                null, null, "date_start ASC");
        cursor.getClass();

        LinkedHashMap dayStatsMap = new LinkedHashMap();
        MonthTotals monthTotals = new MonthTotals(0f, 0L, 0f, 0f, 0f, 0f);
        // Resetting the month entry before scanning makes a month with no trips show zero totals,
        // and keeps the later lookups from returning null.
        this.totalsByDay.put(monthKey, monthTotals);

        try {
            while (cursor.moveToNext()) {
                // Read trip data from cursor
                long tripStart = cursor.getLong(cursor.getColumnIndexOrThrow("date_start"));
                float tripMileage = cursor.getFloat(cursor.getColumnIndexOrThrow("mileage"));
                long tripStop = cursor.getLong(cursor.getColumnIndexOrThrow("date_stop"));
                float tripGasoline = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline"));
                float tripGas = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas"));
                float tripGasolinePay = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline_pay"));
                float tripGasPay = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas_pay"));

                Calendar dayCal = Calendar.getInstance();
                dayCal.setTimeInMillis(tripStart);
                // Field 5 is DAY_OF_MONTH of the trip start, so a trip crossing midnight counts
                // wholly on its start day.
                int dayOfMonth = dayCal.get(5);

                Calendar tripCal = Calendar.getInstance();
                tripCal.setTimeInMillis(tripStart);
                int tripMonth = tripCal.get(2) + 1; // 1-based

                long durationSec = (tripStop - tripStart) / 1000;
                // A stop before the start counts as zero seconds rather than negative.
                if (durationSec < 0) durationSec = 0;

                // Rows of 86400 s or more add neither to their day nor to the month totals.
                if (durationSec >= 86400) continue;           // skip trips lasting a day or longer
                // Only trips starting in the viewed month count; both sides are one-based month
                // numbers.
                if (nextMonthNumber != tripMonth) continue;   // ensure same month

                DayStats prev = (DayStats) dayStatsMap.get(dayOfMonth);
                if (prev == null) prev = new DayStats(dayOfMonth, 0f, 0L, 0, 0f, 0f, 0f, 0f);

                // DayStats is rebuilt rather than mutated; each kept trip adds its values and one
                // trip to its day's entry.
                DayStats updatedDay = new DayStats(
                        dayOfMonth,
                        prev.mileage + tripMileage,
                        prev.seconds + durationSec,
                        prev.trips + 1,
                        prev.gasoline + tripGasoline,
                        prev.gas + tripGas,
                        prev.gasolinePay + tripGasolinePay,
                        prev.gasPay + tripGasPay);

                dayStatsMap.put(dayOfMonth, updatedDay);

                MonthTotals prevMonth = (MonthTotals) this.totalsByDay.get(monthKey);
                if (prevMonth == null) prevMonth = new MonthTotals(0f, 0L, 0f, 0f, 0f, 0f);

                // Month totals grow only from trips that passed both filters, so they equal the
                // sum of the day cells.
                this.totalsByDay.put(monthKey, new MonthTotals(
                        prevMonth.mileage + tripMileage,
                        prevMonth.seconds + durationSec,
                        prevMonth.gasoline + tripGasoline,
                        prevMonth.gas + tripGas,
                        prevMonth.gasolinePay + tripGasolinePay,
                        prevMonth.gasPay + tripGasPay));
            }
        } catch (Throwable e) {
            // On failure the cursor is closed with the error attached as suppressed, then the
            // error is rethrown.
            TimeConverter.closeSuppressed(cursor, e);
            throw e;
        }
        cursor.close();
        dbHelper.close();

        Calendar dayCal = Calendar.getInstance();

        // Rounds the cell count up to whole weeks. Example: a month starting on Sunday (index 6)
        // with 31 days gives (6 + 31 + 6) / 7 * 7 = 42 cells, six rows.
        int totalCells = (firstDayIndex + daysInMonth + 6) / 7 * 7;

        for (int cellIndex = 0; cellIndex < totalCells; ++cellIndex) {
            // Cells before day 1 get 0 or less and cells after the last day exceed daysInMonth;
            // both become placeholders that keep the grid shape.
            int dayNumber = cellIndex - firstDayIndex + 1;

            Context cellCtx = requireContext();
            FrameLayout dayCell = new FrameLayout(cellCtx);

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero size with weight 1 on both specs lets GridLayout share width and height equally
            // among the seven columns and the rows.
            params.width = 0;
            params.height = 0;
            params.columnSpec = GridLayout.spec(cellIndex % 7, 1.0f);
            params.rowSpec    = GridLayout.spec(cellIndex / 7, 1.0f);
            dayCell.setLayoutParams(params);

            if (1 <= dayNumber && dayNumber <= daysInMonth) {
                // One Calendar is reused per cell to get the weekday and compare against today.
                dayCal.set(year, month, dayNumber);
                int dayOfWeek = dayCal.get(7); // 1=Sun, 7=Sat

                // Today matches on day, month and year together, so the same day number in another
                // month or year is not highlighted.
                boolean isToday = dayCal.get(5) == today.get(5)
                        && dayCal.get(2) == today.get(2)
                        && dayCal.get(1) == today.get(1);

                // Day number label
                TextView dayLabel = new TextView(requireContext());
                dayLabel.setText(String.valueOf(dayNumber));
                dayLabel.setTextSize(18.0f);
                dayLabel.setPadding(8, 8, 0, 0);
                dayLabel.setGravity(8388659); // TOP|START
                dayLabel.setTypeface(FontLoader.loadTypeface(dayLabel.getContext(), R.font.freesans));
                // -1 is ARGB 0xFFFFFFFF, opaque white.
                dayLabel.setTextColor(-1);

                // Stats text (if day has trips)
                DayStats dayStats = (DayStats) dayStatsMap.get(dayNumber);
                // Days without kept trips show only their number.
                if (dayStats != null && dayStats.trips > 0) {
                    Context statCtx = requireContext();
                    TextView statText = new TextView(statCtx);

                    // Three lines: trip count, duration from formatDuration, and mileage with one
                    // decimal in km.
                    String statsStr = new StringBuilder("записей: " + dayStats.trips)
                            .append("\n" + formatDuration(dayStats.seconds))
                            .append("\n" + String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(dayStats.mileage)}, 1)) + " км")
                            .toString();

                    statText.setText(statsStr);
                    statText.setPadding(0, 0, 8, 8);
                    statText.setTextSize(15.0f);
                    statText.setGravity(8388693); // BOTTOM|END
                    statText.setLines(3);

                    Resources res = statText.getResources();
                    statText.setTextColor(res.getColor(welsafen.VestaGP.R.color.white, null));
                    statText.setTypeface(FontLoader.loadTypeface(statText.getContext(), R.font.freesans));
                    statText.setTextColor(-1);

                    dayCell.addView(statText);
                }

                // Background: green for today, red for weekends, plain for weekdays
                dayCell.setBackgroundResource(
                        isToday ? welsafen.VestaGP.R.drawable.back_green_stat :
                                (dayOfWeek != 7 && dayOfWeek != 1) ? welsafen.VestaGP.R.drawable.tile_3d_background :
                                        welsafen.VestaGP.R.drawable.tile_3d_background_red);

                dayCell.addView(dayLabel);
                // The listener gets year, zero-based month and day, so a tap refers to the date
                // this cell shows.
                dayCell.setOnClickListener(new DayClickListener(this, year, month, dayNumber, (byte) 1));
            } else {
                // Invisible rather than gone, so the placeholder still takes its grid slot.
                dayCell.setVisibility(View.INVISIBLE);
            }

            GridLayout gl = this.calendarGrid;
            if (gl == null) { LateinitChecks.throwUninitialized("calendarGrid"); throw null; }
            gl.addView(dayCell);
        }

        // Update month summary text views
        TextView mileageView = this.mileageText;
        if (mileageView == null) { LateinitChecks.throwUninitialized("monthMileage"); throw null; }
        // The month entry was set near the start of this method, so the lookup yields a
        // MonthTotals.
        Object totalsForMonth = this.totalsByDay.get(monthKey); totalsForMonth.getClass();
        // Month figures use two decimals, while day cells show mileage with one.
        ResourceUtils.setTextConcat("Пробег: ",
                String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MonthTotals) totalsForMonth).mileage)}, 1)),
                " км", mileageView);

        TextView timeView = this.timeText;
        if (timeView == null) { LateinitChecks.throwUninitialized("monthTime"); throw null; }
        totalsForMonth = this.totalsByDay.get(monthKey); totalsForMonth.getClass();
        timeView.setText("Время: ".concat(formatDuration(((MonthTotals) totalsForMonth).seconds)));

        TextView gasolineView = this.gasolineText;
        if (gasolineView == null) { LateinitChecks.throwUninitialized("monthGasoline"); throw null; }
        totalsForMonth = this.totalsByDay.get(monthKey); totalsForMonth.getClass();
        String gasolineStr = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MonthTotals) totalsForMonth).gasoline)}, 1));
        totalsForMonth = this.totalsByDay.get(monthKey); totalsForMonth.getClass();
        gasolineView.setText(ViewHelpers.concatFive(
                "Бензин: ", gasolineStr, " л / ",
                String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MonthTotals) totalsForMonth).gasolinePay)}, 1)),
                " ₽"));

        totalsForMonth = this.totalsByDay.get(monthKey); totalsForMonth.getClass();
        float gasLiters = ((MonthTotals) totalsForMonth).gas;
        View gasView = this.gasText;

        // The gas line is hidden when the month's gas total is exactly zero; otherwise it is set
        // visible again, so it reappears after moving to a month that has gas.
        if (gasLiters == 0.0f) {
            if (gasView == null) { LateinitChecks.throwUninitialized("monthGas"); throw null; }
            gasView.setVisibility(View.GONE);
        } else {
            if (gasView == null) { LateinitChecks.throwUninitialized("monthGas"); throw null; }
            gasView.setVisibility(View.VISIBLE);
            TextView gasViewTyped = this.gasText;
            if (gasViewTyped == null) { LateinitChecks.throwUninitialized("monthGas"); throw null; }
            totalsForMonth = this.totalsByDay.get(monthKey); totalsForMonth.getClass();
            String gasStr = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MonthTotals) totalsForMonth).gas)}, 1));
            totalsForMonth = this.totalsByDay.get(monthKey); totalsForMonth.getClass();
            gasViewTyped.setText(ViewHelpers.concatFive(
                    "Газ: ", gasStr, " л / ",
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((MonthTotals) totalsForMonth).gasPay)}, 1)),
                    " ₽"));
        }
    }

    // ─── Formatting helpers ───────────────────────────────────────────────────

    public final String formatDate(long millis) {
        // Formats epoch milliseconds as two-digit day, two-digit month and four-digit year
        // separated by dots, in the device time zone.
        String formatted = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                .format(new Date(millis));
        formatted.getClass();
        return formatted;
    }

    /**
     * Exports trips lying wholly inside the range, oldest first, as tab-separated rows under a
     * header. The header resource depends on MainService.fuelMode.
     */
    public final String buildExportText(Context context, long startMillis, long endMillis) {
        String text;
        context.getClass();
        SQLiteOpenHelper dbHelper = new AppSqliteOpenHelper(context, (byte) 2);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String dateFmt = "dd.MM.yyyy HH:mm";

        Cursor cursor = db.query(
                "Statistic_base",
                new String[]{"date_start", "date_stop", "mileage",
                        "fuel_gasoline", "fuel_gas", "fuel_gasoline_pay", "fuel_gas_pay"},
                "date_start >= ? AND date_stop <= ?",
                new String[]{String.valueOf(startMillis), String.valueOf(endMillis)},
                null, null, "date_start ASC");
        cursor.getClass();

        // Header resource is setting725 when MainService.fuelMode is true and setting726
        // otherwise.
        String headerText = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.setting725);
        if (!MainService.fuelMode) {
            headerText = ResourceUtils.getString(this.activity, welsafen.VestaGP.R.string.setting726);
        }

        // Rows are appended directly after the header text, so any line break after it must come
        // from the resource.
        StringBuilder sb = new StringBuilder(headerText);

        // With no matching trips the result is the header alone.
        if (cursor.moveToFirst()) {
            do {
                long recordStart = cursor.getLong(cursor.getColumnIndexOrThrow("date_start"));
                long recordStop = cursor.getLong(cursor.getColumnIndexOrThrow("date_stop"));
                float mileage = cursor.getFloat(cursor.getColumnIndexOrThrow("mileage"));
                float gasoline = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline"));
                float gas = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas"));
                float gasolinePay = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gasoline_pay"));
                float gasPay = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas_pay"));

                // Each row holds start, stop, duration, mileage with one decimal, gasoline litres
                // and cost, then gas litres and cost, tab-separated and ending in a newline.
                String duration = formatDuration((recordStop - recordStart) / 1000);
                String startStr = new SimpleDateFormat(dateFmt, Locale.getDefault()).format(new Date(recordStart));
                String stopStr = new SimpleDateFormat(dateFmt, Locale.getDefault()).format(new Date(recordStop));
                String mileageStr = String.format("%.1f\t", Arrays.copyOf(new Object[]{Float.valueOf(mileage)}, 1));
                String gasolineLine = String.format("%.2f\t%.2f\t", Arrays.copyOf(new Object[]{Float.valueOf(gasoline), Float.valueOf(gasolinePay)}, 2));
                String gasLine = String.format("%.2f\t%.2f\n", Arrays.copyOf(new Object[]{Float.valueOf(gas), Float.valueOf(gasPay)}, 2));

                text = TextUtils2.builderOf(startStr, "\t", stopStr, "\t", duration)
                        .append("\t").append(mileageStr).append(gasolineLine).append(gasLine)
                        .toString();

                // Rows with zero gas are rebuilt without the two gas columns and end after the
                // gasoline cost, so rows differ in width between gas and non-gas trips.
                if (gas == 0.0f) {
                    String sl = new SimpleDateFormat(dateFmt, Locale.getDefault()).format(new Date(recordStart));
                    String sp = new SimpleDateFormat(dateFmt, Locale.getDefault()).format(new Date(recordStop));
                    String ms = String.format("%.1f\t", Arrays.copyOf(new Object[]{Float.valueOf(mileage)}, 1));
                    String gs = String.format("%.2f\t%.2f\n", Arrays.copyOf(new Object[]{Float.valueOf(gasoline), Float.valueOf(gasolinePay)}, 2));
                    text = TextUtils2.appendAndBuild(
                            TextUtils2.builderOf(sl, "\t", sp, "\t", duration),
                            "\t", ms, gs);
                }

                sb.append(text);
            } while (cursor.moveToNext());
        }

        cursor.close();
        dbHelper.close();
        text = sb.toString();
        return text;
    }

    /**
     * Builds a multi-line summary from the stats, with the gas line only when its total is
     * non-zero, and shows it in a dialog whose negative button, labelled for file output, is
     * handled by DialogClickHandler.
     */
    public final void showPeriodStats(PeriodStats stats, String periodLabel) {
        StringBuilder msgBuilder = new StringBuilder(
                TextUtils2.concat("📊 Период: ", periodLabel, "\n"));
        msgBuilder.append("\n");
        msgBuilder.append(String.format("🚗 Пробег: %.1f км\n",
                Arrays.copyOf(new Object[]{Float.valueOf(stats.mileage)}, 1)));
        msgBuilder.append("⏰ Время работы: " + formatDuration(stats.seconds) + "\n");
        msgBuilder.append(String.format("💛 Бензин: %.2f л | %.2f ₽\n",
                Arrays.copyOf(new Object[]{Float.valueOf(stats.gasoline), Float.valueOf(stats.gasolinePay)}, 2)));

        if (stats.gas != 0.0f) {
            msgBuilder.append(String.format("💬 Газ: %.2f л | %.2f ₽\n",
                    Arrays.copyOf(new Object[]{Float.valueOf(stats.gas), Float.valueOf(stats.gasPay)}, 2)));
        }

        msgBuilder.append("📈 Всего поездок: " + stats.trips + "\n");

        String message = StringUtils.normalizeText(msgBuilder.toString()).toString();

        AlertDialogBuilder dialog = new AlertDialogBuilder(
                Objects.requireNonNull(this.activity), welsafen.VestaGP.R.style.AlertDialog);
        ((AlertDialogParams) dialog.params).title = "Статистика за период";
        ((AlertDialogParams) dialog.params).message = message;
        dialog.setPositiveButton("Закрыть", new DialogClickListener3((byte) 28));
        dialog.setNegativeButton("Вывод в файл", new DialogClickHandler(this, (byte) 20));

        FragmentActivity act = this.activity;
        act.getClass();
        DialogUtils.showBuilder(act, dialog);
    }

    /**
     * Opens a 24-hour TimePickerDialog starting at 00:00 for a range start and 23:59 for a range
     * end, whatever time cal already holds; cal and onSet go to TimeSetDispatcher, the listener
     * that receives the chosen time.
     */
    public final void showTimePicker(Context context, Calendar cal, boolean isStart, ValueTransformer onSet) {
        context.getClass();
        cal.getClass();

        cal.get(11);
        cal.get(12);

        int hour = isStart ? 0 : 23;
        int minute = isStart ? 0 : 59;

        new TimePickerDialog(
                context,
                welsafen.VestaGP.R.style.DateDialog,
                new TimeSetDispatcher(cal, onSet, (byte) 1),
                hour, minute, true).show();
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(welsafen.VestaGP.R.layout.fragment_stat_calendar_2025, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        this.rootView = view;

        View gridView = view.findViewById(welsafen.VestaGP.R.id.calendarGrid);
        gridView.getClass();
        this.calendarGrid = (GridLayout) gridView;

        View v;
        // Each findViewById result is dereferenced by getClass, so a layout lacking one of these
        // ids fails here with a NullPointerException.
        v = view.findViewById(welsafen.VestaGP.R.id.monthMileage); v.getClass(); this.mileageText = (TextView) v;
        v = view.findViewById(welsafen.VestaGP.R.id.monthTime);    v.getClass(); this.timeText     = (TextView) v;
        v = view.findViewById(welsafen.VestaGP.R.id.monthGasoline);v.getClass(); this.gasolineText  = (TextView) v;
        v = view.findViewById(welsafen.VestaGP.R.id.monthGas);     v.getClass(); this.gasText       = (TextView) v;

        GridLayout gl = this.calendarGrid;
        if (gl == null) { LateinitChecks.throwUninitialized("calendarGrid"); throw null; }
        gl.setOnTouchListener(this.touchListener);

        // The title is set before the branch below, so it shows even when the calendar is not
        // rendered.
        updateMonthTitle(view);

        ((ImageButton) view.findViewById(welsafen.VestaGP.R.id.buttonSave))
                .setOnClickListener(new StatisticsClickListener(this, (byte) 0));

        // Navigation, the period buttons and the calendar itself are set up only when alertMode is
        // 2 and NetworkUtils.isOnline is false; the save button above is wired in every case.
        if (MainService.alertMode == 2 && !NetworkUtils.isOnline) {
            ((ImageButton) view.findViewById(welsafen.VestaGP.R.id.btnPrevMonth))
                    .setOnClickListener(new CalendarNavListener(this, view, (byte) 0));
            ((ImageButton) view.findViewById(welsafen.VestaGP.R.id.btnNextMonth))
                    .setOnClickListener(new CalendarNavListener(this, view, (byte) 1));
            ((ImageButton) view.findViewById(welsafen.VestaGP.R.id.button7Days))
                    .setOnClickListener(new StatisticsClickListener(this, (byte) 1));
            ((ImageButton) view.findViewById(welsafen.VestaGP.R.id.button30Days))
                    .setOnClickListener(new StatisticsClickListener(this, (byte) 2));
            ((ImageButton) view.findViewById(welsafen.VestaGP.R.id.buttonDiap))
                    .setOnClickListener(new StatisticsClickListener(this, (byte) 3));
            ((ImageButton) view.findViewById(welsafen.VestaGP.R.id.buttonErase))
                    .setOnClickListener(new StatisticsClickListener(this, (byte) 4));

            // Runs only after all views are bound; the return skips the notifications below.
            renderCalendar();
            return;
        }

        // Otherwise one notification is shown instead, setting360 when online and setting310 when
        // not, and the grid stays empty.
        if (NetworkUtils.isOnline) {
            SpeedCameraHelper notifier = MainService.lock;
            FragmentActivity act = this.activity; act.getClass();
            SpeedCameraHelper.showNotification(true, act,
                    ResourceUtils.getCheckedString(this.activity, welsafen.VestaGP.R.string.setting360, notifier),
                    welsafen.VestaGP.R.drawable.key);
            return;
        }
        SpeedCameraHelper notifier = MainService.lock;
        FragmentActivity act = this.activity; act.getClass();
        SpeedCameraHelper.showNotification(true, act,
                ResourceUtils.getCheckedString(this.activity, welsafen.VestaGP.R.string.setting310, notifier),
                welsafen.VestaGP.R.drawable.stat_new);
    }

    /**
     * LLLL gives the standalone month name; its first character is upper-cased with the default
     * locale, since standalone names are lower case in some locales.
     */
    public final void updateMonthTitle(View view) {
        TextView titleView = (TextView) view.findViewById(welsafen.VestaGP.R.id.monthTitle);
        Locale locale = Locale.getDefault();
        String monthStr = new SimpleDateFormat("LLLL yyyy", locale).format(this.calendar.getTime());
        monthStr.getClass();
        if (monthStr.length() > 0) {
            char first = monthStr.charAt(0);
            Locale loc = Locale.getDefault();
            loc.getClass();
            monthStr = LifecycleScopes.capitalize(first, loc) + monthStr.substring(1);
        }
        titleView.setText("Статистика поездок за ".concat(monthStr));
    }
}
