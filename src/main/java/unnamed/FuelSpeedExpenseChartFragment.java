/*
 * Plots stored trip records as fuel consumption against average speed, with separate petrol and
 * gas scatter series that two checkboxes switch on and off. onCreateView inflates the layout and
 * fills the binding, which onViewCreated and refreshChart then depend on; onViewCreated attaches
 * the listeners and draws the first chart. refreshChart reads the most recent rows of
 * Statistic_base, drops implausible ones, and fits a least-squares curve when only one fuel type
 * is shown. Each fitted curve is kept in a JSON history in preferences, and the newest stored
 * curve of the same fuel type is drawn as a dashed "past" line. buildCurvePoints turns both the
 * current and the stored fits into sampled line points.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.miririx.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the binding and the limits for the database query and the stored curve history; every
 * drawing step goes through refreshChart.
 */
public final class FuelSpeedExpenseChartFragment extends Fragment {
    /**
     * Stays null until onCreateView succeeds; onViewCreated and refreshChart dereference it
     * without checks, so neither may run before the view exists.
     */
    public FuelSpeedExpenseChartBinding binding;
    /**
     * Upper bound on the number of stored curve records, counted across both fuel types together,
     * because the history array mixes them.
     */
    public final byte maxHistorySize = 12;
    /**
     * Only the last factor is a long; 30*24*60*60 = 2,592,000 fits in an int, and multiplying by
     * 1000L gives 2,592,000,000, which would overflow an int.
     */
    public final long cacheMaxAgeMillis = 30 * 24 * 60 * 60 * 1000L; // 30 дней
    /**
     * Passed as the LIMIT of the query, so at most 90 of the newest rows by date_start are
     * plotted; 90 still fits in a byte (max 127).
     */
    public final byte historyLimit = 90;
    /**
     * Preference key under which the JSON array of past fits is read and written.
     */
    public final String historyKey = "fuelSpeedCurveHistory";

    public FuelSpeedExpenseChartFragment() {
        super();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails with ClassCastException if the fragment is attached to a context that is
        // not a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own inflater with no parent, leaving the passed inflater
        // and container unused; the root must be a LinearLayout for the cast further down.
        View view = getLayoutInflater().inflate(welsafen.VestaGP.R.layout.fragment_fuel_speed_expense_chart, null, false);
        // Проверяем наличие всех обязательных view разметки; id хранит последний проверяемый
        int id = welsafen.VestaGP.R.id.buttonBackToCalendar;
        // The chain of nested checks stops at the first missing view, so the message built
        // afterwards names exactly that view.
        Button backButton = (Button) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.buttonBackToCalendar);
        if (backButton != null) {
            id = welsafen.VestaGP.R.id.chartSpeedExpense;
            CombinedChart speedChart = (CombinedChart) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.chartSpeedExpense);
            if (speedChart != null) {
                id = welsafen.VestaGP.R.id.checkChartBenzin;
                CheckBox benzinCheck = (CheckBox) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.checkChartBenzin);
                if (benzinCheck != null) {
                    id = welsafen.VestaGP.R.id.checkChartGas;
                    CheckBox gasCheck = (CheckBox) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.checkChartGas);
                    if (gasCheck != null) {
                        id = welsafen.VestaGP.R.id.textAxisXLabel;
                        // The axis-X label, chart text, axis hint, title and warning views are
                        // only checked for presence; the binding does not keep them.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textAxisXLabel) != null) {
                            id = welsafen.VestaGP.R.id.textAxisYLabel;
                            AppCompatTextView axisYLabel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    welsafen.VestaGP.R.id.textAxisYLabel);
                            if (axisYLabel != null) {
                                id = welsafen.VestaGP.R.id.textChart;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textChart) != null) {
                                    id = welsafen.VestaGP.R.id.textChartAxisHint;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textChartAxisHint) != null) {
                                        id = welsafen.VestaGP.R.id.textChartEmpty;
                                        AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                welsafen.VestaGP.R.id.textChartEmpty);
                                        if (emptyText != null) {
                                            id = welsafen.VestaGP.R.id.textChartTitle;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textChartTitle) != null) {
                                                id = welsafen.VestaGP.R.id.textChartWarn;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, welsafen.VestaGP.R.id.textChartWarn) != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    // Only the seven views that later code touches are
                                                    // kept in the binding.
                                                    this.binding = new FuelSpeedExpenseChartBinding(root, backButton, speedChart,
                                                            benzinCheck, gasCheck, axisYLabel, emptyText);
                                                    return root;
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
        // Reached only when some required view is absent; getResourceName turns the id into its
        // resource name for the message.
        ThrowHelper.failNull("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Listener setup relies on the binding that onCreateView must already have filled.
        super.onViewCreated(view, savedInstanceState);
        ((Button) this.binding.backButton).setOnClickListener(new DispatchClickListener(this, (byte) 5));
        ((CheckBox) this.binding.benzinCheck).setOnCheckedChangeListener(new CheckChangeListener(this, (byte) 0));
        ((CheckBox) this.binding.gasCheck).setOnCheckedChangeListener(new CheckChangeListener(this, (byte) 1));
        ((AppCompatTextView) this.binding.axisYLabel).addOnLayoutChangeListener(new LayoutChangeListener2());
        // Draws the chart once here; the checkbox listeners are attached first, so their state is
        // read at this point.
        refreshChart();
    }

    /**
     * Wraps one fuel type's points in a scatter series; requireContext means the fragment must be
     * attached when this is called.
     */
    public final ScatterDataSet createScatterDataSet(int colorResId, String label, ArrayList entries) {
        // Создаём точечную серию
        ScatterDataSet scatterDataSet = new ScatterDataSet(entries, label);
        // Устанавливаем цвет точек
        scatterDataSet.setColor(ContextColors.getColor(requireContext(), colorResId));
        // Отключаем подписи значений, чтобы не загромождать график
        scatterDataSet.setDrawValues(false);
        // Отключаем иконки (если не нужны)
        scatterDataSet.setDrawIcons(false);
        // Настраиваем форму точки
        scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        // Устанавливаем размер точки
        scatterDataSet.setScatterShapeSize(6f);
        // Возвращаем готовую серию
        return scatterDataSet;
    }


    /**
     * The flag chooses between the current fit (solid white, 3 px wide) and the stored past fit
     * (yellow, 2 px wide, dashed).
     */
    public final LineDataSet createLineDataSet(final List entries, final String label, final boolean isApproximation) {
        // Создаём линейную серию
        LineDataSet lineDataSet = new LineDataSet(entries, label);

        // Не рисуем кружки в узлах линии
        lineDataSet.setDrawCircles(false);

        if (isApproximation) {
            // Основная аппроксимация: белая, широкая, без пунктира
            lineDataSet.setColor(ContextColors.getColor(requireContext(), welsafen.VestaGP.R.color.white));
            lineDataSet.setLineWidth(3f);
        } else {
            // Прошлая аппроксимация: жёлтая, тонкая, пунктирная
            lineDataSet.setColor(ContextColors.getColor(requireContext(), R.color.yellow));
            lineDataSet.setLineWidth(2f);
            // Dash pattern: 12 units drawn, 8 units skipped, starting at phase 0.
            lineDataSet.enableDashedLine(12f, 8f, 0f);
        }

        // Убираем значения и иконки
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawIcons(false);

        // Возвращаем готовую линию
        return lineDataSet;
    }

    /**
     * Rebuilds the entire chart from the database and the stored history; it can be called again
     * whenever the checkbox selection changes.
     */
    public final void refreshChart() {
        // Собираем точки для бензина и газа отдельно
        ArrayList benzinPoints = new ArrayList();
        ArrayList gasPoints = new ArrayList();
        final String storageKey = this.historyKey;

        try {
            // The helper is opened and closed on every refresh; nothing is cached between calls.
            SQLiteOpenHelper dbHelper = new AppSqliteOpenHelper(this.requireContext(), (byte) 2);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            int limit = this.historyLimit;
            // Reads all columns, newest trips first, capped at historyLimit rows.
            Cursor cursor = db.query("Statistic_base", (String[])null, (String)null, (String[])null, (String)null, (String)null, "date_start DESC", String.valueOf(limit));
            if (cursor.moveToFirst()) {
                do {
                    // Получаем данные точки
                    float averageSpeed = cursor.getFloat(cursor.getColumnIndexOrThrow("average_speed"));
                    float maxSpeed = cursor.getFloat(cursor.getColumnIndexOrThrow("max_speed"));
                    float mileage = cursor.getFloat(cursor.getColumnIndexOrThrow("mileage"));
                    float fuelGas = cursor.getFloat(cursor.getColumnIndexOrThrow("fuel_gas"));
                    // A row counts as a gas trip when fuel_gas is positive, and then its gas
                    // consumption column is used; otherwise the gasoline column is used.
                    float expense = fuelGas > 0.0f ? cursor.getFloat(cursor.getColumnIndexOrThrow("average_expense_gas")) : cursor.getFloat(cursor.getColumnIndexOrThrow("average_expense_gasoline"));

                    // Корректируем среднюю скорость, если она больше максимальной
                    if (averageSpeed > maxSpeed) {
                        // Example: average 95 and maximum 90 gives an average of 90, so a point is
                        // never plotted at a speed above the trip's peak.
                        averageSpeed = maxSpeed;
                    }

                    // Проверяем валидность данных
                    if (maxSpeed > 0.0f && maxSpeed <= 300.0f &&
                            averageSpeed > 0.0f &&
                            mileage >= 0.5f &&
                            expense > 0.0f && expense <= 100.0f) {

                        // Создаём точку для графика
                        Entry entry = new Entry(averageSpeed, expense);

                        // Добавляем точку в соответствующий список по типу топлива
                        if (fuelGas > 0.0f) {
                            // Gas and petrol points stay in separate lists so that each checkbox
                            // can show or hide its own series.
                            gasPoints.add(entry);
                        } else {
                            benzinPoints.add(entry);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            dbHelper.close();
        } catch (Throwable ex) {
            // Any failure while reading leaves the chart untouched and returns before sorting or
            // drawing.
            Log.e("FuelSpeedExpenseChart", "Failed to read Statistic_base", ex);
            ((AppCompatTextView) this.binding.emptyText).setVisibility(View.GONE);
            return;
        }

        // Сортируем точки
        if (benzinPoints.size() > 1) {
            // The comparator variant is picked by its byte code; lists of one element or none are
            // left as they are.
            Collections.sort(benzinPoints, new MultiComparator2((byte) 8));
        }
        if (gasPoints.size() > 1) {
            Collections.sort(gasPoints, new MultiComparator2((byte) 9));
        }

        // Проверяем, какие чекбоксы выбраны
        boolean showBenzin = ((CheckBox) this.binding.benzinCheck).isChecked();
        boolean showGas = ((CheckBox) this.binding.gasCheck).isChecked();

        // Создаём список точечных серий для графика
        ArrayList<IScatterDataSet> scatterDataSets = new ArrayList<>();
        // "isEmpty() ^ true" is just the negation of isEmpty, so a series is added only when its
        // box is checked and it has points.
        if (showBenzin && (benzinPoints.isEmpty() ^ true)) {
            scatterDataSets.add(createScatterDataSet(R.color.blue, "Бензин", benzinPoints));
        }
        if (showGas && (gasPoints.isEmpty() ^ true)) {
            scatterDataSets.add(createScatterDataSet(R.color.orange, "Газ", gasPoints));
        }

        // Если нет данных для отображения, показываем сообщение и выходим
        if (scatterDataSets.isEmpty()) {
            ((CombinedChart) this.binding.speedChart).setVisibility(View.GONE);
            ((AppCompatTextView) this.binding.emptyText).setVisibility(View.VISIBLE);
            return;
        }

        // Показываем график и скрываем сообщение о пустоте
        ((CombinedChart) this.binding.speedChart).setVisibility(View.VISIBLE);
        ((AppCompatTextView) this.binding.emptyText).setVisibility(View.GONE);

        // Настраиваем внешний вид графика
        CombinedChart chart = (CombinedChart) this.binding.speedChart;
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(true);
        Legend legend = chart.getLegend();
        legend.setTextColor(-1);
        legend.setTextSize(12f);
        legend.setFormSize(18f);
        legend.setFormToTextSpace(5f);
        legend.setXEntrySpace(25f);
        chart.setNoDataText("Нет данных");
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);

        // Собираем все точки для анализа диапазона осей
        ArrayList allPoints = new ArrayList();
        // allPoints takes every point of each checked type; a checked but empty list adds nothing.
        if (showBenzin) {
            allPoints.addAll(benzinPoints);
        }
        if (showGas) {
            allPoints.addAll(gasPoints);
        }

        // When both fuel types are on screen, no fit is made, and the history is neither read nor
        // written.
        boolean mixed = (showBenzin && !benzinPoints.isEmpty()) &&
                (showGas && !gasPoints.isEmpty());
        // Names the fuel type of the single visible series; this is the type a past curve must
        // match and the type a new record is saved under.
        String selectedType = (showBenzin && !benzinPoints.isEmpty()) ? "Бензин" : "Газ";
        CubicCurveFit approximation = null;

        // Если данные только по одному топливу, строим аппроксимацию
        if (!mixed) {
            // With fewer than two points no curve is fitted; two points are enough for the linear
            // fallback.
            if (allPoints.size() >= 2) {
                // Находим минимальный и максимальный x для ограничения аппроксимации
                Iterator minIterator = allPoints.iterator();
                if (!minIterator.hasNext()) {
                    // Cannot be thrown here, because the size check above guarantees at least two
                    // elements.
                    throw new NoSuchElementException("Collection is empty.");
                }
                float minX = ((Entry) minIterator.next()).getX();
                while (minIterator.hasNext()) {
                    minX = Math.min(minX, ((Entry) minIterator.next()).getX());
                }
                Iterator maxIterator = allPoints.iterator();
                if (!maxIterator.hasNext()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                float maxX = ((Entry) maxIterator.next()).getX();
                while (maxIterator.hasNext()) {
                    maxX = Math.max(maxX, ((Entry) maxIterator.next()).getX());
                }

                // Не строим аппроксимацию, если диапазон по X слишком узкий
                if (!(maxX <= minX)) {
                    // Накопленные суммы для метода наименьших квадратов
                    int count = allPoints.size();
                    // n counts the points as a double so that it can go straight into the
                    // normal-equation matrix.
                    double n = 0.0;
                    double sumX = 0.0;
                    double sumY = 0.0;
                    double sumX2 = 0.0;
                    double sumX3 = 0.0;
                    double sumX4 = 0.0;
                    double sumXY = 0.0;
                    double sumX2Y = 0.0;
                    // Collects the power sums needed for y = a0 + a1·x + a2·x² in one pass over
                    // the points.
                    for (int i = 0; i < count; i++) {
                        Entry entry = (Entry) allPoints.get(i);
                        double x = entry.getX();
                        double y = entry.getY();
                        double x2 = x * x;
                        n += 1.0;
                        sumX += x;
                        sumY += y;
                        sumX2 += x2;
                        sumX3 += x2 * x;
                        sumX4 += x2 * x2;
                        sumXY += x * y;
                        sumX2Y += x2 * y;
                    }

                    // Решаем нормальную систему для квадратичного полинома методом Гаусса-Жордана
                    double[] coefficients = null;
                    // A quadratic has three unknowns, so this solve needs at least three points;
                    // with exactly two, coefficients stays null and the linear fallback is used.
                    if (allPoints.size() >= 3) {
                        // Augmented 3×4 matrix of the normal equations; column 3 holds the
                        // right-hand sides.
                        double[][] matrix = {
                                {n, sumX, sumX2, sumY},
                                {sumX, sumX2, sumX3, sumXY},
                                {sumX2, sumX3, sumX4, sumX2Y}
                        };
                        boolean singular = false;
                        for (int col = 0; col < 3; col++) {
                            // Выбираем опорную строку с наибольшим по модулю элементом
                            int pivot = col;
                            // Partial pivoting: the row with the largest absolute value in this
                            // column is chosen, to limit rounding error.
                            for (int row = col + 1; row < 3; row++) {
                                if (Math.abs(matrix[row][col]) > Math.abs(matrix[pivot][col])) {
                                    pivot = row;
                                }
                            }
                            // A pivot below 1e-9 marks the system as singular, and the whole
                            // quadratic solve is abandoned.
                            if (Math.abs(matrix[pivot][col]) < 1e-9) {
                                singular = true;
                                break;
                            }
                            if (pivot != col) {
                                double[] swap = matrix[pivot];
                                matrix[pivot] = matrix[col];
                                matrix[col] = swap;
                            }
                            double pivotValue = matrix[col][col];
                            // Scaling starts at col, because earlier columns of this row are
                            // already zero.
                            for (int j = col; j <= 3; j++) {
                                matrix[col][j] /= pivotValue;
                            }
                            // Gauss-Jordan clears this column in every other row, both above and
                            // below the pivot, so the matrix ends up as the identity.
                            for (int row = 0; row < 3; row++) {
                                if (row != col) {
                                    double factor = matrix[row][col];
                                    if (factor != 0.0) {
                                        for (int j = col; j <= 3; j++) {
                                            matrix[row][j] -= matrix[col][j] * factor;
                                        }
                                    }
                                }
                            }
                        }
                        if (!singular) {
                            coefficients = new double[3];
                            for (int i = 0; i < 3; i++) {
                                // After full reduction, column 3 holds a0, a1 and a2 in row order.
                                coefficients[i] = matrix[i][3];
                            }
                        }
                    }

                    boolean coefficientsFinite = coefficients != null;
                    if (coefficients != null) {
                        for (double coefficient : coefficients) {
                            // The negated comparison is also true for NaN, so both NaN and
                            // infinite coefficients fail this check.
                            if (!(Math.abs(coefficient) <= Double.MAX_VALUE)) {
                                coefficientsFinite = false;
                                break;
                            }
                        }
                    }

                    double constant;
                    double linear;
                    double quadratic;
                    if (coefficientsFinite) {
                        constant = coefficients[0];
                        linear = coefficients[1];
                        quadratic = coefficients[2];
                    } else {
                        // Запасной вариант: линейная регрессия или среднее значение
                        double determinant = sumX2 * n - sumX * sumX;
                        if (Math.abs(determinant) > 1e-9) {
                            linear = (sumXY * n - sumX * sumY) / determinant;
                            constant = (sumY - sumX * linear) / n;
                            quadratic = 0.0;
                        } else {
                            // When all x are effectively equal, the fallback is a flat line at the
                            // mean y.
                            constant = sumY / n;
                            linear = 0.0;
                            quadratic = 0.0;
                        }
                    }

                    if (Math.abs(constant) <= Double.MAX_VALUE && Math.abs(linear) <= Double.MAX_VALUE
                            && Math.abs(quadratic) <= Double.MAX_VALUE) {
                        // The cubic term is passed as 0.0, so the fitted curve is at most
                        // quadratic; the constructor takes the cubic term last, after the range
                        // and the point count.
                        approximation = new CubicCurveFit(constant, linear, quadratic, minX, maxX, allPoints.size(), 0.0);
                    }
                }
            }
        }

        // Строим точки аппроксимационной кривой, если есть аппроксимация
        List approximationPoints = null;
        if (approximation != null) {
            // The fit is sampled only over the observed speed range minX..maxX.
            approximationPoints = buildCurvePoints(approximation);
            if (approximationPoints.isEmpty()) {
                approximationPoints = null;
            }
        }

        // Прошлая аппроксимация из истории
        List pastCurvePoints = null;
        long pastCurveDate = 0L;

        // The history is touched only when there is a drawable current fit.
        if (approximation != null && approximationPoints != null) {
            ArrayList history = new ArrayList();
            try {
                String historyStr = PreferenceStore.getPreference(this.requireContext(), storageKey, "");
                // Text is parsed only when the stored string is non-empty; a parse error falls
                // through to the empty catch, leaving history empty or partly filled.
                if (historyStr.length() > 0) {
                    // Загружаем историю аппроксимаций из JSON
                    JSONArray historyArray = new JSONArray(historyStr);
                    int len = historyArray.length();

                    for (int i = 0; i < len; i++) {
                        // optJSONObject returns null for elements that are not objects, so such
                        // elements are skipped.
                        JSONObject historyItem = historyArray.optJSONObject(i);
                        if (historyItem != null) {
                            history.add(historyItem);
                        }
                    }
                }
            } catch (Throwable ex) {
                // Повреждённая история не мешает построению графика
            }

            // Ищем записи с нужным типом топлива
            ArrayList filtered = new ArrayList();
            for (Object o : history) {
                JSONObject historyItem = (JSONObject) o;
                // Records with a missing type field get an empty string from optString, so they
                // never match either fuel label.
                if (Intrinsics.areEqual(historyItem.optString("type"), selectedType)) {
                    filtered.add(historyItem);
                }
            }

            // Находим прошлую аппроксимацию с максимальной датой
            JSONObject latest = null;
            // Linear scan for the largest date; when dates are tied, the first record seen is
            // kept.
            Iterator iterator = filtered.iterator();
            if (iterator.hasNext()) {
                latest = (JSONObject) iterator.next();
                long maxDate = latest.optLong("date");
                while (iterator.hasNext()) {
                    JSONObject next = (JSONObject) iterator.next();
                    long date = next.optLong("date");
                    if (maxDate < date) {
                        maxDate = date;
                        latest = next;
                    }
                }
            }

            // Строим точки кривой прошлой аппроксимации
            if (latest != null) {
                // Missing fields default to zero; a record with no minX or maxX gets an empty
                // range, so buildCurvePoints returns nothing and no past line is drawn.
                pastCurveDate = latest.optLong("date");
                CubicCurveFit prevCurve = new CubicCurveFit(
                        latest.optDouble("a0", 0.0),
                        latest.optDouble("a1", 0.0),
                        latest.optDouble("a2", 0.0),
                        (float)latest.optDouble("minX", 0.0),
                        (float)latest.optDouble("maxX", 0.0),
                        latest.optInt("n", 0),
                        latest.optDouble("a3", 0.0)
                );
                // The stored fit is drawn over its own saved range, which may differ from the
                // current points' range.
                pastCurvePoints = buildCurvePoints(prevCurve);
                if (pastCurvePoints.isEmpty()) {
                    pastCurvePoints = null;
                }
            }

            // Сохраняем текущую аппроксимацию, если прошлой нет или она устарела
            if (latest == null || System.currentTimeMillis() - pastCurveDate > this.cacheMaxAgeMillis) {
                try {
                    JSONObject curObj = new JSONObject();
                    curObj.put("type", selectedType);
                    curObj.put("a0", approximation.constant);
                    curObj.put("a1", approximation.linear);
                    curObj.put("a2", approximation.quadratic);
                    curObj.put("a3", approximation.cubic);
                    curObj.put("minX", approximation.minX);
                    curObj.put("maxX", approximation.maxX);
                    curObj.put("n", approximation.pointCount);
                    // Stored in milliseconds since the epoch; the comparisons above and the date
                    // label below read this value.
                    curObj.put("date", System.currentTimeMillis());

                    // Добавляем новую аппроксимацию в историю
                    history.add(curObj);

                    // Сортируем историю
                    if (history.size() > 1) {
                        // The comparator's order decides which records come last, and therefore
                        // which ones the trim below removes.
                        Collections.sort(history, new MultiComparator2((byte) 10));
                    }

                    // Ограничиваем размер истории
                    while (history.size() > this.maxHistorySize) {
                        // Removes records from the end until at most 12 remain, across both fuel
                        // types.
                        history.remove(history.size() - 1);
                    }

                    // Сохраняем историю в JSON
                    JSONArray saveArray = new JSONArray();
                    Iterator it = history.iterator();
                    while (it.hasNext()) {
                        saveArray.put((JSONObject) it.next());
                    }

                    // Writes back the whole array, replacing the previous value stored under the
                    // key.
                    PreferenceStore.putPreference(this.requireContext(), storageKey, saveArray.toString());
                } catch (Throwable ex) {
                    // Ошибка сохранения истории не мешает построению графика
                }
            }
        }

        // Находим минимальные и максимальные значения всех точечных серий
        ArrayList xVals = new ArrayList(allPoints.size());
        int pointCount = allPoints.size();

        for (int i = 0; i < pointCount; i++) {
            xVals.add(((Entry) allPoints.get(i)).getX());
        }

        ArrayList yVals = new ArrayList(allPoints.size());
        pointCount = allPoints.size();

        for (int i = 0; i < pointCount; i++) {
            yVals.add(((Entry) allPoints.get(i)).getY());
        }

        // Добавляем значения Y аппроксимации для корректного масштабирования
        List approximationYVals;
        if (approximationPoints != null) {
            approximationYVals = new ArrayList(approximationPoints.size());

            for (Object item : approximationPoints) {
                approximationYVals.add(((Entry) item).getY());
            }
        } else {
            approximationYVals = CollectionsKt.emptyList();
        }

        // Y values of the current curve are merged with the point values so that the Y axis covers
        // the line as well.
        ArrayList curveYVals = new ArrayList(CollectionsKt.plus((Collection) yVals, (Iterable) approximationYVals));
        List pastYVals;
        if (pastCurvePoints != null) {
            pastYVals = new ArrayList(pastCurvePoints.size());

            for (Object item : pastCurvePoints) {
                pastYVals.add(((Entry) item).getY());
            }
        } else {
            pastYVals = CollectionsKt.emptyList();
        }

        // The past curve's Y values are included too, so a higher old curve is not clipped at the
        // top.
        ArrayList allYVals = new ArrayList(CollectionsKt.plus((Collection) curveYVals, (Iterable) pastYVals));

        // Задаём границы и шаги для осей графика
        Float minXValue = xVals.isEmpty() ? null : (Float) Collections.min(xVals);
        float minX = minXValue != null ? minXValue.floatValue() : 0f;
        Float maxXValue = xVals.isEmpty() ? null : (Float) Collections.max(xVals);
        float maxX = maxXValue != null ? maxXValue.floatValue() : 10f;
        Float maxYValue = allYVals.isEmpty() ? null : (Float) Collections.max(allYVals);
        float maxY = maxYValue != null ? maxYValue.floatValue() : 10f;

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(10f);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(-1);
        xAxis.setAxisLineColor(-1);
        // Bounds are rounded outward to multiples of 10. Example: speeds from 23.4 to 87 give an
        // axis from 20 to 90 with (90−20)/10 + 1 = 8 labels.
        xAxis.setAxisMinimum((float)Math.floor(minX / (double)10) * 10f);
        xAxis.setAxisMaximum((float)Math.ceil(maxX / (double)10) * 10f);
        xAxis.setLabelCount((int)((xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / 10f) + 1, true);

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setGranularity(5f);
        yAxis.setGranularityEnabled(true);
        // The Y axis always starts at 0; the top is rounded up to a multiple of 5. Example: maxY
        // 11.2 gives ceil(2.24)·5 = 15 and 4 labels (0, 5, 10, 15).
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum((float)Math.ceil(maxY / (double)5) * 5f);
        yAxis.setLabelCount((int)((yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) / 5f) + 1, true);
        yAxis.setDrawGridLines(true);
        yAxis.setTextColor(-1);
        yAxis.setAxisLineColor(-1);
        // Only the left Y axis is used; the right one is hidden.
        chart.getAxisRight().setEnabled(false);

        // Собираем комбинированные данные для графика
        CombinedData combinedData = new CombinedData();
        // CombinedData keeps scatter data and line data in separate slots, so the scatter series
        // and the curves are drawn together.
        combinedData.setData(new ScatterData(scatterDataSets));

        // Добавляем линии аппроксимации, если они есть
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        if (approximationPoints != null) {
            lineDataSets.add(createLineDataSet(approximationPoints, "Аппроксимация", true));
        }
        if (pastCurvePoints != null) {
            String label;
            // A date of 0 (missing or unparseable) gives the plain label with no date attached.
            if (pastCurveDate > 0L) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                label = "Прошлая ("+sdf.format(new Date(pastCurveDate))+")";
            } else {
                label = "Прошлая";
            }
            lineDataSets.add(createLineDataSet(pastCurvePoints, label, false));
        }
        if (!lineDataSets.isEmpty()) {
            LineData lineData = new LineData(lineDataSets);
            combinedData.setData(lineData);
        }

        // Устанавливаем данные и анимированно отрисовываем график
        chart.setData(combinedData);
        // Animates along X over 400 ms; invalidate then requests the redraw.
        chart.animateX(400);
        chart.invalidate();
    }

    /**
     * Samples a0 + a1·x + a2·x² + a3·x³ over [minX, maxX]; an empty or inverted range gives an
     * empty list.
     */
    public static List buildCurvePoints(final CubicCurveFit fit) {
        float minX = fit.minX;
        float maxX = fit.maxX;
        if (maxX <= minX) {
            return CollectionsKt.emptyList();
        } else {
            // 81 точка равномерно по диапазону X
            List points = new ArrayList(81);

            for (int i = 0; i < 81; ++i) {
                // 80 equal steps give 81 points, both ends included. Example: range 20..100 gives
                // a step of 1, so i = 40 gives x = 60.
                float x = (float)i * (maxX - minX) / 80f + minX;
                double y = fit.constant + fit.linear * (double)x + fit.quadratic * (double)x * (double)x + fit.cubic * (double)x * (double)x * (double)x;
                // A single non-finite value, NaN or infinite, discards the whole curve rather than
                // drawing a broken line.
                if (!(Math.abs(y) <= Double.MAX_VALUE)) {
                    return CollectionsKt.emptyList();
                }

                // y is narrowed to float for Entry; values beyond the float range become infinite
                // even though the double check passed.
                points.add(new Entry(x, (float)y));
            }

            return points;
        }
    }

}
