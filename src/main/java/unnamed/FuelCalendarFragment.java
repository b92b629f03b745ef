/*
 * Shows one month of refuelings as a Monday-first grid of day cells, each with its day's fuel
 * volume, cost and fuel icons, and below the grid it shows month totals per fuel type and average
 * consumption. onAttach stores the host activity, and onViewCreated binds the views, attaches
 * listeners and calls updateCalendar. updateCalendar reads the month's rows from the "fuel" table,
 * groups them per day and adds them into the total fields, then calls getAverageConsumption for
 * gasoline and for the fuel named by MainService.fuelLabel. getPeriodTotals and
 * showStatisticsDialog build an arbitrary-period summary dialog, and showTimePicker sets a range
 * boundary time. Every query opens its own AppSqliteOpenHelper and closes it before returning.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * Fragment showing a monthly calendar of refuelings with per-day and per-month totals.
 */
public final class FuelCalendarFragment extends Fragment {
    /**
     * Month being displayed; updateCalendar moves it to day 1 of its month, and that change stays,
     * so setMonthTitle and later redraws see day 1.
     */
    public final Calendar calendar = Calendar.getInstance();
    public GridLayout calendarGrid;
    public TextView monthAverageGas;
    public TextView monthAverageGasoline;
    public FragmentActivity activity;

    /**
     * Built once in the constructor with this fragment and installed on calendarGrid in
     * onViewCreated.
     */
    public final TouchDispatcher touchListener; // touch listener of the calendar grid

    /**
     * Fixed at 100 in the constructor; the grid cells in updateCalendar are sized by row and
     * column weights, not by this value.
     */
    public final float cellSize;
    public float spacing;

    public TextView gas92Text;
    public TextView gas95Text;
    public TextView gas98Text;
    public TextView gas100Text;
    public TextView gasTotalText;

    public View rootView;

    // Переменные для хранения общих данных за месяц
public float total92Liters = 0f;
public float total95Liters = 0f;
public float total98Liters = 0f;
public float total100Liters = 0f;
public float totalGasLiters = 0f;

/**
 * Cost totals parallel to the litre totals above; updateCalendar zeroes all ten fields first, then
 * adds each day's values, so they always describe only the last month drawn.
 */
public float total92Cost = 0f;
public float total95Cost = 0f;
public float total98Cost = 0f;
public float total100Cost = 0f;
public float totalGasCost = 0f;

    /**
     * Creates a new fuel calendar fragment
     */
    public FuelCalendarFragment() {
        // Both final fields are set here, so the touch listener exists before onViewCreated
        // installs it.
        cellSize = 100.0F;
        touchListener = new TouchDispatcher(this, (byte) 7);
    }

    /**
     * Builds a square icon whose width and height are both the fuel_icon_size dimension, pinned to
     * the bottom-start corner of a FrameLayout cell; the context.getClass() call throws
     * NullPointerException on a null context.
     */
    public static ImageView createFuelIcon(
            Context context, int iconResId) {
        context.getClass();
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconResId);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);

        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                context.getResources().getDimensionPixelSize(R.dimen.fuel_icon_size),
                context.getResources().getDimensionPixelSize(R.dimen.fuel_icon_size)
        );
        // Margins are raw pixels: 2 at the start and 4 at the bottom; the gas icon built in
        // updateCalendar uses a 40-pixel bottom margin so it sits above this one.
        iconParams.gravity = Gravity.START | Gravity.BOTTOM;
        iconParams.setMargins(2, 0, 0, 4);
        icon.setLayoutParams(iconParams);

        return icon;
    }

    /**
     * Returns liters per 100 km for fuel_date in [monthStart, monthEnd) as text with two decimals,
     * or "Не известно" when nothing can be computed. averageGas selects rows: "Бензин" keeps the
     * four АИ types, any other non-null value is matched with LIKE %value%, and null keeps every
     * type. It reads the last matching row before monthStart as the starting point, then tries
     * full-tank intervals and falls back to fill-to-fill arithmetic.
     */
    public final String getAverageConsumption(Context context, long monthStart, long monthEnd, String averageGas) {
        SQLiteOpenHelper dbHelper = new AppSqliteOpenHelper(context, (byte) 0);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Сначала находим начальную точку отсчета
        StringBuilder lastRefuelQueryBuilder = new StringBuilder("fuel_date < ?");
        // The filter text and the argument list are built by the same two tests, so the number of
        // ? marks always equals the number of arguments; changing one branch without the other
        // breaks the query.
        if (averageGas != null) {
            if (averageGas.equals("Бензин")) {
                lastRefuelQueryBuilder.append(" AND fuel_type IN ('АИ92', 'АИ95', 'АИ98', 'АИ100')");
            } else {
                lastRefuelQueryBuilder.append(" AND fuel_type LIKE ?");
            }
        }
        String lastRefuelQuery = lastRefuelQueryBuilder.toString();

        ArrayList<String> lastRefuelArgsList = new ArrayList<>();
        lastRefuelArgsList.add(String.valueOf(monthStart));
        if (averageGas != null && !averageGas.equals("Бензин")) {
            lastRefuelArgsList.add("%" + averageGas + "%");
        }
        String[] lastRefuelArgs = lastRefuelArgsList.toArray(new String[0]);

        // Newest matching row strictly before monthStart, limited to one, so a month's first
        // refuel still has a previous mileage to measure from.
        Cursor lastRefuelCursor = db.query("fuel",
                null,
                lastRefuelQuery,
                lastRefuelArgs,
                null, null,
                "fuel_date DESC",
                "1");

        float startProbeg = 0f;
        float startFuel = 0f;
        boolean startWasFull = false;

        // With no earlier row, the start mileage and fuel stay 0 and the start is not full, so the
        // first full-tank entry in the month only sets the reference point.
        if (lastRefuelCursor.moveToFirst()) {
            startProbeg = lastRefuelCursor.getFloat(lastRefuelCursor.getColumnIndexOrThrow("fuel_probeg"));
            float dop1 = lastRefuelCursor.getFloat(lastRefuelCursor.getColumnIndexOrThrow("fuel_dop1"));
            startFuel = lastRefuelCursor.getFloat(lastRefuelCursor.getColumnIndexOrThrow("fuel_liters")) + dop1;
            // fuel_full_back is read only if the column exists; otherwise null is passed to
            // TaskUtils.isTruthy.
            startWasFull = TaskUtils.isTruthy(lastRefuelCursor.getColumnIndex("fuel_full_back") >= 0
                    ? lastRefuelCursor.getString(lastRefuelCursor.getColumnIndexOrThrow("fuel_full_back"))
                    : null);
        }
        lastRefuelCursor.close();

        // Получаем все заправки в периоде
        StringBuilder queryBuilder = new StringBuilder("fuel_date >= ? AND fuel_date < ?");
        if (averageGas != null) {
            if (averageGas.equals("Бензин")) {
                queryBuilder.append(" AND fuel_type IN ('АИ92', 'АИ95', 'АИ98', 'АИ100')");
            } else {
                queryBuilder.append(" AND fuel_type LIKE ?");
            }
        }
        String selection = queryBuilder.toString();

        // Range is half-open: a row stamped exactly monthEnd belongs to the next month.
        ArrayList<String> argsList = new ArrayList<>();
        argsList.add(String.valueOf(monthStart));
        argsList.add(String.valueOf(monthEnd));
        if (averageGas != null && !averageGas.equals("Бензин")) {
            argsList.add("%" + averageGas + "%");
        }
        String[] selectionArgs = argsList.toArray(new String[0]);

        // Ascending date order is required, because both estimates below subtract each entry's
        // mileage from the one before it.
        Cursor cursor = db.query("fuel",
                null,
                selection,
                selectionArgs,
                null, null,
                "fuel_date ASC");

        // Собираем все заправки
        List<FuelEntry> entries = new ArrayList<>();
        // A row with a null fuel_type makes Objects.requireNonNull throw, which aborts the
        // calculation.
        if (cursor.moveToFirst()) {
            do {
                FuelEntry entry = new FuelEntry(
                        cursor.getLong(cursor.getColumnIndexOrThrow("fuel_date")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_probeg")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_liters")),
                        cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_dop1")),
                        TaskUtils.isTruthy(cursor.getString(cursor.getColumnIndexOrThrow("fuel_full_back"))),
                        Objects.requireNonNull(cursor.getString(cursor.getColumnIndexOrThrow("fuel_type")))
                );
                entries.add(entry);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The helper is closed here, before the loops below, because the loops only use the
        // collected entries.
        dbHelper.close();

        // Если записей нет
        if (entries.isEmpty()) {
            return "Не известно";
        }

        // Сначала пробуем рассчитать по полным бакам
        float totalKm = 0;
        float totalLiters = 0;

        // The full-tank pass counts an interval only when both its ends are full fills; the litres
        // added are those of the later fill, since filling to full replaces what was burned since
        // the earlier one.
        float lastFullProbeg = startProbeg;
        boolean lastWasFull = startWasFull;

        // Считаем только между полными баками
        for (FuelEntry entry : entries) {
            // Non-full entries are skipped entirely and do not move lastFullProbeg. Example: full
            // at 1000 km before the month, then full at 1500 km with 40 L gives 500 km and 40 L,
            // i.e. 8.00 per 100 km.
            if (entry.fullTank) {
                if (lastWasFull) {
                    float kmSinceLastFull = entry.probeg - lastFullProbeg;
                    // A mileage that did not increase (repeated or mistyped odometer value) is
                    // ignored, but the entry still becomes the new full-tank reference.
                    if (kmSinceLastFull > 0) {
                        totalKm += kmSinceLastFull;
                        totalLiters += entry.liters;
                    }
                }
                lastWasFull = true;
                lastFullProbeg = entry.probeg;
            }
        }

        // Если по полным бакам посчитать не удалось, считаем от любой заправки к любой
        if (totalKm <= 0 || totalLiters <= 0) {
            float fallbackKm = 0;
            float fallbackLiters = 0;
            // Fallback pairs every consecutive entry: litres used = previous fuel_liters +
            // fuel_dop1 minus this entry's fuel_dop1. Example: previous 35 + 5 = 40, this dop1 10
            // and 400 km more gives 30 L over 400 km, i.e. 7.50.
            float lastProbeg = startProbeg;
            float lastFuel = startFuel;

            for (FuelEntry entry : entries) {
                float kmDiff = entry.probeg - lastProbeg;
                float fuelUsed = lastFuel - entry.dop1; // сколько осталось от прошлой заправки

                // Pairs with no mileage gain or a negative litre difference are skipped, but
                // lastProbeg and lastFuel still advance to this entry.
                if (kmDiff > 0 && fuelUsed >= 0) {
                    fallbackKm += kmDiff;
                    fallbackLiters += fuelUsed;
                }
                lastProbeg = entry.probeg;
                lastFuel = entry.dop1 + entry.liters;
            }

            totalKm = fallbackKm;
            totalLiters = fallbackLiters;
        }

        // Both totals must be positive, which also rules out division by zero in the next line.
        if (totalKm <= 0 || totalLiters <= 0) {
            return "Не известно";
        }

        // Per-100-km rate: 30 L over 400 km gives (30 / 400) * 100 = 7.5.
        float consumption = (totalLiters / totalKm) * 100;

        // Возвращаем форматированную строку
        String unit = ResourceUtils.getString(activity, R.string.setting729);
        // Uses the activity field, so this needs onAttach to have run; when averageGas matches the
        // setiing805 string the unit becomes cubic metres per 100 km.
        if (ResourceUtils.matchesResource(activity, R.string.setiing805, averageGas)) {
            unit = "м³/100 км";
        }
        // String.format without a Locale uses the default locale, so the decimal separator can be
        // a comma.
        return String.format("%.2f " + unit, consumption);
    }

    /**
     * Rebuilds the whole grid and the summary views for the month in the calendar field. It needs
     * onViewCreated to have bound the views and onAttach to have set activity, because every
     * TextView field is dereferenced without a check. Each call queries the database three times:
     * two consumption averages and one pass over the month's rows.
     */
    public final void updateCalendar() {
        // Сбрасываем общие данные за месяц
        total92Liters = 0f;
        // The totals must be zeroed before the day loop, since the loop adds to them; without
        // this, moving between months would keep summing.
        total95Liters = 0f;
        total98Liters = 0f;
        total100Liters = 0f;
        totalGasLiters = 0f;

        total92Cost = 0f;
        total95Cost = 0f;
        total98Cost = 0f;
        total100Cost = 0f;
        totalGasCost = 0f;

        // Clear any existing cells from the grid
        calendarGrid.removeAllViews();

        // Year and month currently shown
        int currentYear = calendar.get(Calendar.YEAR);
        // Offset is the number of empty cells before day 1 in a Monday-first week: a month
        // starting on Wednesday (4) gives 2, one starting on Sunday (1) gives 6.
        int currentMonth = calendar.get(Calendar.MONTH); // 0-based
        // Move to the first day of the month
        calendar.set(currentYear, currentMonth, 1);
        // Get the day of week for the first day of month
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK); // Sunday=1, Monday=2, ..., Saturday=7
        // Determine offset: we want Monday as first column
        int offset = (firstDayOfWeek == Calendar.SUNDAY) ? 6 : firstDayOfWeek - 2;
        // Number of days in the month
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Today, to highlight its cell
        Calendar today = Calendar.getInstance();

        // requireContext throws IllegalStateException if the fragment is no longer attached.
        Context context = requireContext();

        SQLiteOpenHelper averageDbHelper = new AppSqliteOpenHelper(context, (byte) 0);
        SQLiteDatabase averageDb = averageDbHelper.getReadableDatabase();

        // This local shadows the calendar field. It is used only to build exact midnight month
        // bounds in milliseconds; the field keeps the time of day it already had.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, currentYear);
        calendar.set(Calendar.MONTH, currentMonth);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long monthStart = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        // Adding one month rolls over the year, so a December start gives January 1 of the next
        // year as monthEnd.
        long monthEnd = calendar.getTimeInMillis();

        // The gasoline average always shows, and shows "Не известно" when it cannot be computed.
        String averageBenzin = getAverageConsumption(context, monthStart, monthEnd, "Бензин");
        this.monthAverageGasoline.setText("Бензин: " + averageBenzin);

        // The second average is for the fuel named by MainService.fuelLabel; its label and the gas
        // total view are hidden when it is unknown.
        String avg = getAverageConsumption(context, monthStart, monthEnd, MainService.fuelLabel);

        // The gas total view's visibility set here is overridden at the end of this method by the
        // totalGasLiters test.
        if (avg.equals("Не известно")) {
            this.monthAverageGas.setVisibility(View.GONE);
            getGasTotalView().setVisibility(View.GONE);
        } else {
            this.monthAverageGas.setVisibility(View.VISIBLE);
            getGasTotalView().setVisibility(View.VISIBLE);
            ResourceUtils.setTextConcat(MainService.fuelLabel, ": ", avg, this.monthAverageGas);
        }

        // Считаем общий расход для периода

        Cursor cursor = averageDb.query("fuel", null,
                "fuel_date >= ? AND fuel_date < ?",
                new String[]{String.valueOf(monthStart), String.valueOf(monthEnd)},
                null, null, null);

        // Keyed by day of month, 1 to 31, so several refuels on one day merge into one
        // DayFuelStats.
        Map<Integer, DayFuelStats> fuelDataMap = new LinkedHashMap<>();

        if (cursor.moveToFirst()) {
            do {
                long date = cursor.getLong(cursor.getColumnIndexOrThrow("fuel_date"));
                float liters = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_liters"));
                float cost = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_pay"));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("fuel_type"));
                // The day is derived with the default time zone, the same zone used for the month
                // bounds.
                String dayKey = new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(date));
                int day = Integer.parseInt(dayKey);

                // Rows of a type matching none of the branches below still store an all-zero
                // entry, so that day gets an empty data text and no icons.
                DayFuelStats data = fuelDataMap.get(day);
                if (data == null) {
                    data = new DayFuelStats(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "");
                }

                // Only the selected fuel type's litre and cost fields are given sums; the trailing
                // number is passed to DayFuelStats.copy as it stands.
                if ("АИ92".equals(type)) {
                    data = DayFuelStats.copy(data, data.liters92 + liters, data.cost92 + cost, 0, 0, 0, 0, 0, 0, 0, 0, 8179);
                } else if ("АИ95".equals(type)) {
                    data = DayFuelStats.copy(data, 0, 0, data.liters95 + liters, data.cost95 + cost, 0, 0, 0, 0, 0, 0, 8143);
                } else if ("АИ98".equals(type)) {
                    data = DayFuelStats.copy(data, 0, 0, 0, 0, data.liters98 + liters, data.cost98 + cost, 0, 0, 0, 0, 7999);
                } else if ("АИ100".equals(type)) {
                    data = DayFuelStats.copy(data, 0, 0,
                            0, 0,
                            0, 0,
                            data.liters100 + liters, data.cost100 + cost,
                            0, 0, 7423);
                } else if (ResourceUtils.matchesResource(activity, R.string.setiing805, type) || "Пропан".equals(type)) {
                    data = DayFuelStats.copy(data, 0, 0, 0, 0, 0, 0, 0, 0, data.litersGas + liters, data.costGas + cost, 5119);
                }

                // Writing back on every row is needed because copy returns a new object instead of
                // changing the stored one.
                fuelDataMap.put(day, data);
            } while (cursor.moveToNext());
        }

        cursor.close();
        averageDbHelper.close();

        Calendar cal = Calendar.getInstance();

        // Cell count rounds offset + days up to whole weeks: 31 days with offset 6 gives (31 + 6 +
        // 6) / 7 = 6 rows, i.e. 42 cells.
        for (int i = 0; i < ((daysInMonth + offset + 6) / 7) * 7; i++) { // This will create cells for whole weeks (multiple of 7)
            // dateNum is below 1 for leading filler cells and above daysInMonth for trailing ones;
            // with offset 2, cell i = 2 is day 1.
            int dateNum = i - offset + 1;
            // Create a container cell
            FrameLayout cell = new FrameLayout(Objects.requireNonNull(requireContext()));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width and height with weight 1 in both specs make every row and column share
            // the grid space equally.
            params.width = 0;
            params.height = 0;
            // Column is i mod 7 and row is i / 7, so cells fill Monday to Sunday, left to right.
            params.columnSpec = GridLayout.spec(i % 7, 1f);
            params.rowSpec = GridLayout.spec(i / 7, 1f);
            cell.setLayoutParams(params);

            // If this cell corresponds to an actual date of the month:
            if (dateNum >= 1 && dateNum <= daysInMonth) {
                // Set calendar to this date to get day-of-week and day-of-month
                cal.set(currentYear, currentMonth, dateNum);
                int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK); // 1=Sunday, 2=Monday, ... 7=Saturday
                // Determine if weekend (Saturday or Sunday)
                boolean isWeekend = (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY);
                // Determine today
                boolean isToday = today.get(Calendar.DAY_OF_MONTH) == dateNum
                        && today.get(Calendar.MONTH) == currentMonth
                        && today.get(Calendar.YEAR) == currentYear;

                // Date text is created here but added after the background and icons, so it draws
                // on top of them.
                TextView dateText = new TextView(requireContext());
                dateText.setText(String.valueOf(dateNum));
                dateText.setTextSize(18f);
                dateText.setPadding(8, 8, 0, 0);
                dateText.setGravity(Gravity.START | Gravity.TOP);
                dateText.setTypeface(FontLoader.load(dateText
                        .getContext(), com.miririx.R.font.freesans));
                dateText.setTextColor(Color.WHITE);

                FrameLayout dataContainer;

                // === Добавление оверлея с данными ===========================

                DayFuelStats data = fuelDataMap.get(dateNum);

                // Only days present in fuelDataMap get a data text and icons; their values are
                // also added into the month total fields.
                if (data != null) {
                    // Добавляем данные бензина и газа

                    float a100 = data.cost100;
                    float a98 = data.cost98;
                    float a95 = data.cost95;
                    float a92 = data.cost92;
                    float cG = data.costGas;

                    float lG = data.litersGas;
                    float l100 = data.liters100;
                    float l98 = data.liters98;
                    float l95 = data.liters95;
                    float l92 = data.liters92;

                    TextView dataText = new TextView(requireContext());
                    StringBuilder builder = new StringBuilder();

                    String unitName = MainService.fuelLabel;
                    // The gas unit comes from MainService.fuelLabel, not from the row's own type.
                    String unit = ResourceUtils.matchesResource(activity, R.string.setiing805, unitName) ? "м³" : "л.";

                    // The three checks below are mutually exclusive: both gas and gasoline give
                    // four lines with prefixes, one fuel alone gives two unprefixed lines, and
                    // both zero adds nothing.
                    if (lG != 0.0f && (
                            (l92 + l95 + l98 + l100) != 0.0f
                    )) {
                        builder.append("Г: " + String.format("%.2f", lG)
                                + " " + unit);
                        builder.append("\nГ: " + String.format("%.2f", cG) + " ₽");
                        builder.append("\nБ: " + String.format("%.2f",
                                l92 + l95 + l98 + l100
                        ) + " л.");
                        builder.append("\nБ: " + String.format("%.2f",
                                a92 + a95 + a98 + a100
                        ) + " ₽");
                    }

                    // Gas only: volume in the unit chosen above (m³ or litres) and cost, without a
                    // prefix.
                    if (lG != 0.0f && (
                            (l92 + l95 + l98 + l100) == 0.0f
                    )) {
                        builder.append(String.format("%.2f", lG) + " " + unit);
                        builder.append("\n" + String.format("%.2f", cG) + " ₽");
                    }

                    // Gasoline only: the four АИ volumes and costs are summed into one litre line
                    // and one cost line.
                    if (lG == 0.0f && (
                            (l92 + l95 + l98 + l100) != 0.0f
                    )) {
                        builder.append(String.format("%.2f",
                                l92 + l95 + l98 + l100
                        ) + " л.");
                        builder.append("\n" + String.format("%.2f",
                                a92 + a95 + a98 + a100
                        ) + " ₽");
                    }

                    // Добавляем к общим переменным
                    total92Liters += l92;
                    total92Cost += a92;
                    total95Liters += l95;
                    total95Cost += a95;
                    total98Liters += l98;
                    total98Cost += a98;
                    total100Liters += l100;
                    total100Cost += a100;
                    totalGasLiters += lG;
                    totalGasCost += cG;

                    dataText.setText(builder.toString());
                    dataText.setPadding(0, 0, 8, 8);
                    dataText.setTextSize(15f);
                    dataText.setGravity(Gravity.END | Gravity.BOTTOM);
                    // Four lines fit the largest case above, where gas and gasoline are both
                    // present.
                    dataText.setLines(4);
                    dataText.setTextColor(dataText.getResources()
                            .getColor(R.color.white,null));
                    dataText.setTypeface(FontLoader.load(dataText
                            .getContext(), com.miririx.R.font.freesans));
                    // This later call replaces the colour set from R.color.white above.
                    dataText.setTextColor(Color.WHITE);
                    cell.addView(dataText);
                }

                //=====================================

                // Контейнер создаётся, но в ячейку не добавляется
                dataContainer = new FrameLayout(requireContext());
                FrameLayout.LayoutParams dataParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                );
                dataParams.gravity = Gravity.END | Gravity.TOP;
                dataContainer.setLayoutParams(dataParams);

                // Иконки топлива добавляются прямо в ячейку
                if (data != null) {
                    // Icons are chosen by positive volume: gasoline alone and gas alone each get
                    // one icon, and both get two stacked icons.
                    boolean hasBenzin = (data.liters92 + data.liters95 + data.liters98 + data.liters100) > 0;
                    boolean hasGas = data.litersGas > 0;

                    if (hasBenzin) {
                        if (hasGas) {
                            // This branch draws the gasoline icon with createFuelIcon and builds
                            // the gas icon inline so it can take a larger bottom margin.
                            cell.addView(createFuelIcon(activity, R.drawable.empty_fuel));

                            ImageView gasIcon = new ImageView(activity);
                            gasIcon.setImageResource(R.drawable.gasoilen_new);
                            gasIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            FrameLayout.LayoutParams gasParams = new FrameLayout.LayoutParams(
                                    activity.getResources().getDimensionPixelSize(R.dimen.fuel_icon_size),
                                    activity.getResources().getDimensionPixelSize(R.dimen.fuel_icon_size)
                            );
                            gasParams.gravity = Gravity.START | Gravity.BOTTOM;
                            // A 40-pixel bottom margin raises the gas icon above the gasoline icon
                            // drawn with a 4-pixel margin.
                            gasParams.setMargins(2, 0, 0, 40);
                            gasIcon.setLayoutParams(gasParams);

                            cell.addView(gasIcon);
                        } else {
                            cell.addView(createFuelIcon(activity, R.drawable.empty_fuel));
                        }
                    } else if (hasGas) {
                        cell.addView(createFuelIcon(activity, R.drawable.gasoilen_new));
                    }
                }

// Установка заднего фона ячейки
                int bg;
                // Today takes precedence over the weekend colour; a Saturday or Sunday that is
                // today still gets the green background.
                if (isToday) {
                    bg = R.drawable.back_green_stat;
                } else {
                    if (isWeekend) {
                        bg = R.drawable.tile_3d_background_red;
                    } else {
                        bg = R.drawable.tile_3d_background;
                    }
                }
                cell.setBackgroundResource(bg);

// Добавляем дату поверх
                cell.addView(dateText);

// Добавляем обработчик клика
                int finalDateNum = dateNum;
                // The listener gets the year, 0-based month and day of this cell; filler cells get
                // no listener and are INVISIBLE, so they still take up their grid slot.
                cell.setOnClickListener(new DayClickListener(this, currentYear, currentMonth, finalDateNum, (byte) 0));
            } else {
                // For filler cells (before day1 or after last day), hide them
                cell.setVisibility(View.INVISIBLE);
            }
            // Add the cell to the grid
            Objects.requireNonNull(calendarGrid).addView(cell);
        }

// Each АИ summary row is shown only when its month litres are positive and is otherwise GONE, so
// empty fuel types take no space.
if (total92Liters > 0) {
    gas92Text.setVisibility(View.VISIBLE);
    gas92Text.setText(StringConcat.concatFive(
            "АИ92: ",
            String.format("%.2f", total92Liters),
            " л. / ",
            String.format("%.2f", total92Cost),
            " ₽"
    ));
} else {
    gas92Text.setVisibility(View.GONE);
}

if (total95Liters > 0) {
    gas95Text.setVisibility(View.VISIBLE);
    gas95Text.setText(StringConcat.concatFive(
            "АИ95: ",
            String.format("%.2f", total95Liters),
            " л. / ",
            String.format("%.2f", total95Cost),
            " ₽"
    ));
} else gas95Text.setVisibility(View.GONE);

if (total98Liters > 0) {
    gas98Text.setVisibility(View.VISIBLE);
    gas98Text.setText(StringConcat.concatFive(
            "АИ98: ",
            String.format("%.2f", total98Liters),
            " л. / ",
            String.format("%.2f", total98Cost),
            " ₽"
    ));
} else gas98Text.setVisibility(View.GONE);

if (total100Liters > 0) {
    gas100Text.setVisibility(View.VISIBLE);
    gas100Text.setText(StringConcat.concatFive(
            "АИ100: ",
            String.format("%.2f", total100Liters),
            " л. / ",
            String.format("%.2f", total100Cost),
            " ₽"
    ));
} else gas100Text.setVisibility(View.GONE);

// The gas unit follows MainService.fuelLabel, the same way as in the day cells.
String unitName = MainService.fuelLabel;
String unit = ResourceUtils.matchesResource(activity, R.string.setiing805, unitName) ? "м³" : "л.";

// This is the final visibility for the gas total view: shown exactly when the month has positive
// gas litres, whatever the average lookup decided earlier.
if (totalGasLiters > 0) {
    getGasTotalView().setVisibility(View.VISIBLE);
    getGasTotalView().setText(TextUtils2.builderOf(
                    MainService.fuelLabel,
                    ": ",
                    String.format("%.2f", totalGasLiters),
                    " ",
                    unit)
            .append(" / ")
            .append(String.format("%.2f", totalGasCost))
            .append(" ₽")
            .toString());
} else getGasTotalView().setVisibility(View.GONE);
    }

    /**
     * Formats a millisecond timestamp as day.month.four-digit year in the default locale and time
     * zone.
     */
    public final String formatDate(long timestamp) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                .format(new Date(timestamp));
    }

    /**
     * Throws NullPointerException with the message "monthGas" if onViewCreated has not yet
     * assigned gasTotalText.
     */
    public final TextView getGasTotalView() {
        return Objects.requireNonNull(gasTotalText,
                "monthGas");
    }

    /**
     * Sums litres and costs per fuel type for fuel_date in [startDate, endDate) and returns them
     * in a FuelTotals with the row count.
     */
    public final FuelTotals getPeriodTotals(Context context, long startDate, long endDate) {
        SQLiteOpenHelper dbHelper = new AppSqliteOpenHelper(context, (byte) 0);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query("fuel",
                null,
                "fuel_date >= ? AND fuel_date < ?",
                new String[]{String.valueOf(startDate), String.valueOf(endDate)},
                null, null, null);

        float m92 = 0, m95 = 0, m98 = 0, m100 = 0, mGas = 0;
        float c92 = 0, c95 = 0, c98 = 0, c100 = 0, cGas = 0;
        // count includes every row in range, even rows of a type that matches no branch below and
        // so adds to no sum.
        int count = 0;

        if (cursor.moveToFirst()) {
            do {
                count++;
                float liters = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_liters"));
                float cost = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_pay"));
                String type = cursor.getString(cursor.getColumnIndexOrThrow("fuel_type"));

                // The tests are exclusive, so each row adds to at most one type; gas is matched by
                // the setiing805 string or the literal "Пропан".
                if ("АИ100".equals(type)) {
                    m100 += liters;
                    c100 += cost;
                } else if ("АИ98".equals(type)) {
                    m98 += liters;
                    c98 += cost;
                } else if ("АИ92".equals(type)) {
                    m92 += liters;
                    c92 += cost;
                } else if ("АИ95".equals(type)) {
                    m95 += liters;
                    c95 += cost;
                } else
                    if (ResourceUtils.matchesResource(activity, R.string.setiing805, type)
                            || "Пропан".equals(type)) {
                        mGas += liters;
                        cGas += cost;
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        dbHelper.close();

        // Arguments are paired litres then cost per type, in 92, 95, 98, 100, gas order, followed
        // by the count.
        return new FuelTotals(
                m92, c92,
                m95, c95,
                m98, c98,
                m100, c100,
                mGas, cGas,
                count);
    }

    /**
     * Builds a multi-line summary for a period and shows it in an alert dialog with one closing
     * button. avgBenzin and avgGas are inserted as given, so callers pass the text returned by
     * getAverageConsumption.
     */
    public final void showStatisticsDialog(FuelTotals totals, String periodText,
                                      String avgBenzin, String avgGas) {
        // Формируем текст сразу с переносами
        StringBuilder textBuilder = new StringBuilder(TextUtils2.concat("📊 Период заправок: ", periodText, "\n"));

        textBuilder.append("\n");

        // Each АИ line appears only when that type has positive litres, while the gasoline average
        // line always appears.
        if (totals.liters92 > 0) {
            textBuilder.append(String
                    .format("💛 Бензин 92: %.2f л | %.2f ₽\n", totals.liters92, totals.cost92));
        }

        if (totals.liters95 > 0) {
            textBuilder.append(String
                    .format("💛 Бензин 95: %.2f л | %.2f ₽\n", totals.liters95, totals.cost95));
        }

        if (totals.liters98 > 0) {
            textBuilder.append(String
                    .format("💛 Бензин 98: %.2f л | %.2f ₽\n", totals.liters98, totals.cost98));
        }

        if (totals.liters100 > 0) {
            textBuilder.append(String
                    .format("💛 Бензин 100: %.2f л | %.2f ₽\n", totals.liters100, totals.cost100));
        }

        textBuilder.append("💛 Средний расход бензина: " + avgBenzin + "\n");

        // The gas section, with its average, appears for any nonzero gas litres.
        if (totals.litersGas != 0) {
            textBuilder.append(String
                    .format("💬 Газ: %.2f л | %.2f ₽\n", totals.litersGas, totals.costGas));

            textBuilder.append("💛 Средний расход газа: " + avgGas + "\n");
        }

        textBuilder.append("📈 Всего заправок: " + totals.count);

        // StringUtils.trimText is applied to the built text before it becomes the dialog message.
        String finalMessage = StringUtils.trimText(textBuilder.toString()).toString();

        // Needs activity to be set; requireNonNull throws if the fragment has not been attached.
        AlertDialogBuilder dialog = new AlertDialogBuilder(Objects.requireNonNull(activity),
                R.style.AlertDialog);
        AlertDialogParams dialogParams = (AlertDialogParams) dialog.params;
        dialogParams.title = "Статистика за период";
        dialogParams.message = finalMessage;
        dialog.setPositiveButton("Закрыть", new DialogClickListener3((byte) 5));
        DialogUtils.showAlertDialog(Objects.requireNonNull(activity), dialog);
    }

    /**
     * Opens a 24-hour time picker starting at 00:00 when startOfDay is true and 23:59 otherwise;
     * TimeSetDispatcher receives the same calendar and callback. The activity parameter shadows
     * the field.
     */
    public final void showTimePicker(Context activity,
                      Calendar calendar, boolean startOfDay,
                      ValueTransformer callback) {
        // Both getClass calls throw NullPointerException right away on a null context or calendar.
        activity.getClass();
        calendar.getClass();

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The hour and minute read from the calendar above are always replaced here, so the picker
        // never opens on the calendar's own time.
        if (startOfDay) {
            hour = 0;
            minute = 0;
        } else {
            hour = 23;
            minute = 59;
        }

        TimePickerDialog timePickerDialog = new TimePickerDialog(activity,
                R.style.DateDialog,
                new TimeSetDispatcher(calendar, callback, (byte) 0),
                hour, minute, true);

        timePickerDialog.show();
    }

    /**
     * Titles the screen with the displayed month and year; the "LLLL" pattern gives the
     * stand-alone month name, and its first character is title-cased with the default locale.
     */
    public final void setMonthTitle(View rootView) {
        TextView title = rootView.findViewById(R.id.monthTitle);
        String monthYear = new SimpleDateFormat("LLLL yyyy",
                Locale.getDefault()).format(calendar.getTime());

        // The length check keeps charAt(0) from throwing on an empty string.
        if (monthYear.length() > 0) {
            char firstChar = monthYear.charAt(0);
            monthYear = LifecycleScopes.titleCaseChar(firstChar,
                    Locale.getDefault()) + monthYear.substring(1);
        }
        title.setText("Данные заправок за ".concat(monthYear));
    }

    /**
     * Keeps the host as activity for resource lookups, dialogs and icons; the cast throws
     * ClassCastException if the host is not a FragmentActivity.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        context.getClass();
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_fuel_calendar_2025,
                container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Each getClass call below throws NullPointerException at once if an id is missing from
        // the layout, before any field is left half-bound.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        this.rootView = view;

        View gridView = view.findViewById(R.id.calendarGrid);
        gridView.getClass();
        calendarGrid = (GridLayout) gridView;

        View average = view.findViewById(R.id.monthAverageGas);
        average.getClass();
        monthAverageGas = (TextView) average;

        View averageGasoline = view.findViewById(R.id.monthAverageGasoline);
        averageGasoline.getClass();
        monthAverageGasoline = (TextView) averageGasoline;

        View gasText = view.findViewById(R.id.month92);
        gasText.getClass();
        gas92Text = (TextView) gasText;

        View gasText1 = view.findViewById(R.id.month95);
        gasText1.getClass();
        gas95Text = (TextView) gasText1;

        View gasText2 = view.findViewById(R.id.month98);
        gasText2.getClass();
        gas98Text = (TextView) gasText2;

        View gasText3 = view.findViewById(R.id.month100);
        gasText3.getClass();
        gas100Text = (TextView) gasText3;

        View gasText4 = view.findViewById(R.id.monthGas);
        gasText4.getClass();
        gasTotalText = (TextView) gasText4;

        // The touch listener is installed before the early return below, so the grid gets it even
        // when the buttons are not wired.
        Objects.requireNonNull(calendarGrid).setOnTouchListener(touchListener);
        setMonthTitle(view);

        // When alertMode is 0 or NetworkUtils.isOnline is set, a notification is shown and the
        // method returns, skipping the buttons and updateCalendar, so the grid stays empty.
        if (MainService.alertMode == 0 ||
                NetworkUtils.isOnline) {
            if (NetworkUtils.isOnline) {
                SpeedCameraHelper.showNotification(true,
                        Objects.requireNonNull(activity),
                        ResourceUtils.getCheckedString(activity,
                                R.string.setting360,
                                MainService.lock),
                        R.drawable.key);
                return;
            } else {
                SpeedCameraHelper.showNotification(true,
                        Objects.requireNonNull(activity),
                        ResourceUtils.getCheckedString(activity,
                                R.string.setting310,
                                MainService.lock),
                        R.drawable.stat_new);
                return;
            }
        }

        // Both month buttons get the root view so the title can be refreshed; the byte argument
        // picks the listener's action.
        ImageButton btnPrevMonth = view.findViewById(R.id.btnPrevMonth);
        btnPrevMonth.setOnClickListener(new MonthNavClickListener(this, view, (byte) 0));

        ImageButton buttonAdd = view.findViewById(R.id.buttonAdd);
        buttonAdd.setOnClickListener(new ButtonClickListener(this, (byte) 0));

        ImageButton btnNextMonth = view.findViewById(R.id.btnNextMonth);
        btnNextMonth.setOnClickListener(new MonthNavClickListener(this, view, (byte) 1));

        ImageButton button7Days = view.findViewById(R.id.button7Days);
        button7Days.setOnClickListener(new ButtonClickListener(this, (byte) 1));

        ImageButton button30Days = view.findViewById(R.id.button30Days);
        button30Days.setOnClickListener(new ButtonClickListener(this, (byte) 2));

        ImageButton buttonDiap = view.findViewById(R.id.buttonDiap);
        buttonDiap.setOnClickListener(new ButtonClickListener(this, (byte) 3));

        ImageButton buttonErase = view.findViewById(R.id.buttonErase);
        buttonErase.setOnClickListener(new ButtonClickListener(this, (byte) 4));

        // First draw of the grid runs only after every view field above has been bound, which
        // updateCalendar depends on.
        updateCalendar();
    }
}
