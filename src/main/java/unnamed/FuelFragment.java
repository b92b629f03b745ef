/*
 * Shows a fuel log screen: it reads refuel rows from the SQLite table fuel, filtered by fuel type
 * and a date range, turns each row into a FuelRecord for the RecyclerView, and fills the summary
 * views with totals, per-grade petrol sums, tank level and an average consumption. loadFuelRecords
 * drives the list and summary, and at its end calls computeConsumption, which queries the same
 * range again. That call overwrites the running fields both methods share (totalVolume,
 * lastOdometer, lastLiters, lastProperty, startdate, selection, cursor, database) and may persist
 * averages to preferences and to VestaXR.weatherItems. onClick handles the entry form and the list
 * filters, and the filters reload through loadFuelRecords. onAttach must run first, since activity
 * is read everywhere; onResume recomputes averages, loads the list and registers the timer_UI_main
 * receiver that onPause unregisters.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import welsafen.VestaGP.Form_fuel$onResume$1;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * The fragment is its own View.OnClickListener, so one onClick switch serves the four list filter
 * buttons wired in onCreateView and every other view that routes clicks here; ids the switch does
 * not know fall through to the empty default branch.
 */
public final class FuelFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so one value is shared by every instance of the fragment; while it is true, picking
     * a fuel radio in onClick leaves editPrice as the user typed it instead of filling in the last
     * saved price for that fuel.
     */
    public static boolean isManualModePermitted;
    /**
     * Saved list position and its pixel offset, read by loadFuelRecords only when scrollDown is
     * false; a scrollIndex of -1 means nothing is saved, and the list then jumps to its last row
     * instead.
     */
    public static int scrollIndex = -1;
    public static int scrollOffset = -1;

    /**
     * Entry-form buttons for the fuel of a new refuel; onClick unchecks the other five by hand,
     * and readSelectedFuel maps the checked one to selectedFuelType and currentFuelType.
     */
    public RadioButton radioAi92;
    public RadioButton radioAi95;
    public RadioButton radioAi98;
    public RadioButton radioAi100;
    public RadioButton radioMetan;
    public RadioButton radioPropan;
    /**
     * List filter buttons, wired to onClick in onCreateView; each one reloads the list for its
     * fuel from the getDateMillisOffset(-90) start to the end of today and is checked again by
     * loadFuelRecords for the type it shows.
     */
    public RadioButton radioFilterBenzin;
    public RadioButton radioFilterPropan;
    public RadioButton radioFilterMetan;
    public RadioButton radioFilterAll;
    /**
     * Period buttons whose ids are handled by radio1 and onClick; only the range id shows the
     * start and end date rows, every other period id hides them.
     */
    public RadioButton radioPeriodAll;
    public RadioButton radioPeriodDay7;
    public RadioButton radioPeriodDay30;
    public RadioButton radioPeriodMonth;
    public RadioButton radioPeriodMonth6;
    public RadioButton radioPeriodYear;
    public RadioButton radioPeriodRange;

    /**
     * Summary views, styled as one group in onCreateView and refreshTextSize and filled at the end
     * of loadFuelRecords; the per-grade views are hidden when their grade has no payments in the
     * range.
     */
    public TextView textAverageConsumption;
    public TextView textTotalCost;
    public TextView textTotalVolume;
    public TextView textRemaining;
    public TextView textAi92Summary;
    public TextView textAi95Summary;
    public TextView textAi98Summary;
    public TextView textAi100Summary;
    /**
     * Form captions that setPriceLabels switches between litres and cubic metres when a fuel radio
     * is picked.
     */
    public TextView textTank;
    public TextView textPrice;
    public TextView textVolume;
    public TextView label;

    public ImageButton buttonAddFuel;
    public ImageButton buttonFuelRange;
    /**
     * Shows activeFuelRecords through RouteListAdapter; rows are added in ascending mileage, so
     * the newest refuel is normally the last row, which is where the default scroll goes.
     */
    public RecyclerView recyclerFuel;
    /**
     * Vertical manager set in onCreateView; loadFuelRecords uses it to restore scrollIndex and
     * scrollOffset together.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Start and end date rows, visible only after the range period button is picked.
     */
    public LinearLayout fuelRangeStartLayout;
    public LinearLayout fuelRangeEndLayout;
    /**
     * Holds the per-grade petrol summary; loadFuelRecords shows it for the Бензин filter, hides it
     * for other types, and hides it again when exactly one grade has payments.
     */
    public LinearLayout linearBenzin;
    /**
     * Hidden at the start of every loadFuelRecords call and shown again only when
     * MainService.fuelMode is set.
     */
    public LinearLayout linearFuel;

    /**
     * Three linked inputs: onClick enables two of them and disables the third according to the
     * chosen priority button.
     */
    public EditText editPrice;
    public EditText editPay;
    public EditText editLitersOne;
    public EditText editMileage;
    /**
     * Receives the calendar value as dd.MM.yyyy HH:mm:ss through updateTimeLabel.
     */
    public EditText editDateTime;
    /**
     * Tank level field, filled by showLastPrice and by the full-tank checkbox; both write a dot as
     * decimal separator so Double.parseDouble can read it back.
     */
    public EditText editLitersFull;
    /**
     * Text in dd.MM.yyyy form; setDate2 opens the end picker only when this is non-empty and
     * parses it as the picker's minimum.
     */
    public EditText editStartDate;
    public EditText editEndDate;
    public CheckBox cbfull;

    /**
     * Per-grade icons, shown and hidden together with their summary text views.
     */
    public ImageView iconAi92;
    public ImageView iconAi95;
    public ImageView iconAi98;
    public ImageView iconAi100;
    public ImageView iconEntryAi92;
    public ImageView iconEntryAi95;
    public ImageView iconEntryAi98;
    public ImageView iconEntryAi100;
    public ImageView iconEntryPropan;
    public ImageView iconEntryMetan;
    /**
     * Header tank icon, chosen in loadFuelRecords from the fuelPercent of the current remaining
     * level.
     */
    public ImageView fuelIcon;

    /**
     * Registered in onResume only while null and unregistered and nulled in onPause, so one
     * pause/resume cycle never registers it twice.
     */
    public Form_fuel$onResume$1 myreceiver;

    /**
     * Last prices per fuel; the 1.0 defaults are replaced in onCreateView from the LAST_COST_*
     * preferences and are written into editPrice when the matching fuel radio is picked.
     */
    public float lastPriceAi92 = 1.0F;
    public float lastPriceAi95 = 1.0F;
    public float lastPriceAi98 = 1.0F;
    public float lastPriceAi100 = 1.0F;
    public float lastPricePropan = 1.0F;
    public float lastPriceMetan = 1.0F;

    public float hasprop;
    public float maxprop;
    public float propleftt;
    /**
     * Running values shared by loadFuelRecords and computeConsumption; each resets or overwrites
     * them, so once loadFuelRecords returns they hold the values of computeConsumption's last row
     * when that query found rows.
     */
    public float totalVolume;
    public float lastOdometer;
    /**
     * Tank fill in percent: 100 for rows flagged full, otherwise derived from liters plus
     * fuel_dop1, and finally from the remaining level for the header icon.
     */
    public float fuelPercent;
    /**
     * Result of computeConsumption's formula, shown in textAverageConsumption and, when saving is
     * asked for, persisted per fuel type.
     */
    public float avgCostPer1000km;
    public float liters;
    public float lastLiters;
    public float extraFuel;
    public float lastProperty;
    /**
     * Consumption of the latest row read; compared with the previous row's value to pick the arrow
     * icon.
     */
    public float lastConsumption;
    public float maxPay;
    public byte calcMode;
    /**
     * Values of the refuel being saved by FuelDialogListener: price per unit (L), amount filled
     * (M), amount paid (N), tank level after the fill (P), level before it, and the full flag.
     */
    public float spareFloatL;
    public float spareFloatM;
    public float spareFloatN;
    public float spareFloatP;
    public float extraFuelValue;
    public boolean spareFlagT;

    /**
     * Handles reopened by each query method and closed at its end; because they are fields,
     * computeConsumption replaces the ones loadFuelRecords opened, so the two must run one after
     * the other as they do now.
     */
    public SQLiteDatabase database;
    public AppSqliteOpenHelper dbHelper;
    public Cursor cursor;

    /**
     * Final, so the list the adapter is built over is never replaced; loadFuelRecords clears it
     * and refills it in place.
     */
    public final ArrayList<FuelRecord> activeFuelRecords = new ArrayList<>();
    /**
     * Drawable ids for the row being built: tank icon, trend arrow (0 for none) and fuel-type
     * icon; a type with no matching branch keeps the previous row's icon.
     */
    public Integer NRLayout;
    public Integer iconFuel;
    public Integer iconProb;
    public Integer iconFuelType;

    /**
     * WHERE clause for the fuel table, built by loadFuelRecords and rebuilt by computeConsumption
     * on each call.
     */
    public String selection;
    /**
     * Every consumption computed in the last loadFuelRecords pass, joined with spaces.
     */
    public String stringConsumption;
    /**
     * Id name of the chosen priority button, saved under приоритетРасчета in onClick.
     */
    public String priorityMode;
    /**
     * Exact grade of the new refuel, such as АИ95, or the metan string from setiing805.
     */
    public String selectedFuelType;
    /**
     * Fuel family used for filters and tank checks: Бензин for any petrol grade, all for the
     * unfiltered list, or a gas name.
     */
    public String currentFuelType;
    /**
     * Families of MainService.unitLabelA and MainService.fuelLabel, set by updateFuelLabels; the
     * full-tank checkbox compares currentFuelType with them to pick the tank capacity.
     */
    public String primaryFuelType;
    public String secondaryFuelType;

    /**
     * Range passed to loadFuelRecords; a start of 0 means from the first record and makes the call
     * persist averages.
     */
    public long minSelectedDate;
    public long maxSelectedDate;
    /**
     * fuel_date of the first row, by mileage, in the last query.
     */
    public long startdate;

    /**
     * Kept as fields so their DatePicker bounds can be set before show.
     */
    public DatePickerDialog pickerDateStart;
    public DatePickerDialog pickerDateEnd;

    public boolean startNotSet;
    public boolean cbprogramm;
    public boolean priceEdited;
    public boolean dataChanged;
    /**
     * Set by loadFuelRecords when its start is 0; selects whether computeConsumption is asked to
     * save.
     */
    public boolean positionX;
    /**
     * Set in onCreateView; while true each load scrolls to the last row and the saved scroll
     * position is ignored.
     */
    public boolean scrollDown;
    public boolean scrollToBottom;

    /**
     * The host, set in onAttach and used for resources, preferences, the database and dialogs.
     */
    public FragmentActivity activity;

    /**
     * Shared date and time of the entry form; the pickers open on its fields and updateTimeLabel
     * prints it.
     */
    public final Calendar calendar = Calendar.getInstance();
    public final TimeSetListener timeSetListener = new TimeSetListener(this);
    /**
     * The byte tag picks the target: 0 is used by the entry date dialog, 1 by setDate for the
     * range start, 2 by setDate2 for the range end.
     */
    public final FuelDateSetListener dateSetListener = new FuelDateSetListener(this, (byte) 0);
    public final FuelDateSetListener dateSetListener2 = new FuelDateSetListener(this, (byte) 1);
    public final FuelDateSetListener dateSetListener3 = new FuelDateSetListener(this, (byte) 2);

    /**
     * Saves the current text size, restyles the summary views and reloads today's records.
     */
    public final void refreshTextSize() {
        try {
            // Persists MainService.frameCounter under _text_size_fuel and uses it minus 2 as the
            // text size; a frameCounter of 18 gives 16, the size onCreateView starts with.
            PreferenceStore.putPreference(activity, "_text_size_fuel", MainService.frameCounter);
            float textSize = MainService.frameCounter - 2;
            TextView[] views = {textAverageConsumption, textTotalCost, textTotalVolume, textRemaining,
                    textAi92Summary, textAi95Summary, textAi98Summary, textAi100Summary, label,
                    radioFilterBenzin, radioFilterPropan, radioFilterMetan, radioFilterAll};
            VestaHelpers.styleTextViews(activity, textSize, -1, views);
            // A new adapter over the same activeFuelRecords list makes the RecyclerView bind every
            // row again.
            RouteListAdapter adapter = new RouteListAdapter(activity, activeFuelRecords);
            recyclerFuel.setItemAnimator(new CustomItemAnimator());
            recyclerFuel.setAdapter(adapter);
            long endTime = 0L;
            // A start of 0 makes loadFuelRecords read rows from the earliest date and set
            // positionX, so the averages are persisted again.
            minSelectedDate = 0L;
            String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
            try {
                // The pattern with a time part does not fit the date-only text, so parsing
                // normally ends in the catch block, which reads the same text with the date-only
                // pattern.
                Date date = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").parse(today);
                if (date != null) {
                    endTime = date.getTime();
                }
            } catch (ParseException e) {
                Date date = new SimpleDateFormat("dd.MM.yyyy").parse(today);
                if (date != null) {
                    endTime = date.getTime();
                }
            }
            // 86399000 ms is one day minus one second, so the range ends at 23:59:59 of today.
            maxSelectedDate = endTime + 86399000L;
            // The non-short-circuit | evaluates all four comparisons; any petrol grade as main
            // fuel loads the combined Бензин view, any other label loads its own type.
            if (EqualityUtils.areEqual(MainService.unitLabelA, "АИ92") | EqualityUtils.areEqual(MainService.unitLabelA, "АИ95")
                    | EqualityUtils.areEqual(MainService.unitLabelA, "АИ98") | EqualityUtils.areEqual(MainService.unitLabelA, "АИ100")) {
                loadFuelRecords("Бензин", minSelectedDate, maxSelectedDate);
                return;
            }
            loadFuelRecords(MainService.unitLabelA, minSelectedDate, maxSelectedDate);
        } catch (ParseException e) {
            // A ParseException from the fallback parse in the inner catch lands here and leaves
            // unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    /**
     * Fills editLitersFull, not editPrice, with a tank level for fuelType: the stored petrol level
     * for the main fuel or Бензин, weatherItems index 4 for the secondary label, and 0 for
     * anything else.
     */
    public final void showLastPrice(String fuelType) {
        Float defaultLevel = 70.0F;
        // The main label and Бензин skip this block; since the petrol radios always pass Бензин,
        // all petrol grades take the stored level.
        if (!fuelType.equals(MainService.unitLabelA) && !fuelType.equals("Бензин")) {
            boolean isSecondary = fuelType.equals(MainService.fuelLabel);
            if (isSecondary) {
                Setting setting = (Setting) VestaXR.weatherItems.get(4);
                // The decimal comma some locales produce is swapped for a dot so the checkBoxfull
                // handler can read the field with Double.parseDouble.
                editLitersFull.setText(StringReplacer.replaceText(String.format("%.2f", setting.value), ",", ".", false));
                return;
            }
            editLitersFull.setText("0");
            return;
        }
        // One-shot path: when MainService.fuelAddAlertEnabled is set, the stored level is also
        // copied to CalculationMode.lastFuelLevel and both service flags are cleared, so the next
        // call takes the plain path below.
        if (MainService.fuelAddAlertEnabled) {
            // 70 is used when последнийУровеньбензина has no stored value yet.
            CalculationMode.lastFuelLevel = ((Number) PreferenceStore.getPreference(activity, "последнийУровеньбензина", defaultLevel)).floatValue();
            editLitersFull.setText(StringReplacer.replaceText(String.format("%.2f", CalculationMode.lastFuelLevel), ",", ".", false));
            MainService.fuelAddAlertEnabled = false;
            MainService.isSyncNeeded = false;
            return;
        }
        // The stored value goes to %.2f as it is, so it must be a Float or Double.
        Object lastLevel = PreferenceStore.getPreference(activity, "последнийУровеньбензина", defaultLevel);
        editLitersFull.setText(StringReplacer.replaceText(String.format("%.2f", lastLevel), ",", ".", false));
    }

    /**
     * true switches all three captions to cubic metres, false to litres; textVolume and textPrice
     * get the same words as hint.
     */
    public final void setPriceLabels(boolean isMetan) {
        if (isMetan) {
            textTank.setText("Остаток в баке, м³");
            textVolume.setText("Количество м³");
            textVolume.setHint("Количество м³");
            textPrice.setText("Стоимость за 1 м³");
            textPrice.setHint("Стоимость за 1 м³");
            return;
        }
        textTank.setText("Остаток в баке, л");
        textVolume.setText("Количество литров");
        textVolume.setHint("Количество литров");
        textPrice.setText("Стоимость за 1 литр");
        textPrice.setHint("Стоимость за 1 литр");
    }

    /**
     * Computes the average over fuelType rows between startTime and endTime into avgCostPer1000km,
     * and with saveToPrefs equal to 1 persists it by fuel type; the other values have no effect on
     * saving.
     */
    public final void computeConsumption(Context context, int saveToPrefs, String fuelType, long startTime, long endTime) {
        // Opens its own helper and database, replacing the shared fields, and closes them before
        // the average is computed.
        dbHelper = new AppSqliteOpenHelper(context, (byte) 0);
        database = dbHelper.getWritableDatabase();
        totalVolume = 0.0F;
        startdate = 0L;
        if (selection == null) {
            selection = TextUtils2.concat("(fuel_type = '", fuelType, "')");
        }
        // Бензин matches all four petrol grades at once; for other types single quotes are doubled
        // so a name with an apostrophe stays inside the SQL literal.
        if (fuelType.equals("Бензин")) {
            selection = "(fuel_type = 'АИ92' OR fuel_type = 'АИ95' OR fuel_type = 'АИ98' OR fuel_type = 'АИ100') AND (fuel_date between "
                    + startTime + " AND " + endTime + ")";
        } else {
            selection = "(fuel_type = '" + fuelType.replace("'", "''") + "') AND (fuel_date between " + startTime + " AND " + endTime + ")";
        }
        // Ascending mileage puts the lowest odometer first and the highest last, which the formula
        // below relies on.
        cursor = database.query("fuel", null, selection, null, null, null, "fuel_probeg ASC");
        double firstMileage;
        double lastMileage;
        double firstExtraFuel;
        if (cursor.moveToFirst()) {
            firstMileage = 0.0;
            firstExtraFuel = 0.0;
            do {
                int mileageIndex = cursor.getColumnIndex("fuel_probeg");
                float mileage = cursor.getFloat(mileageIndex);
                // A zero mileage is never taken as the start, so leading rows with mileage 0 are
                // passed over and the next non-zero row supplies firstMileage.
                if (firstMileage == 0.0) {
                    firstMileage = mileage;
                }
                lastMileage = mileage;
                int extraIndex = cursor.getColumnIndex("fuel_dop1");
                extraFuel = cursor.getFloat(extraIndex);
                int dateIndex = cursor.getColumnIndex("fuel_date");
                // The first row by mileage supplies startdate and the fuel_dop1 that enters the
                // formula as firstExtraFuel.
                if (startdate == 0L) {
                    startdate = cursor.getLong(dateIndex);
                    firstExtraFuel = extraFuel;
                }
                int payIndex = cursor.getColumnIndex("fuel_pay");
                cursor.getDouble(payIndex);
                int litersIndex = cursor.getColumnIndex("fuel_liters");
                liters = cursor.getFloat(litersIndex);
                // Sums fuel_liters over every row, the last one included; the last fill is taken
                // out again in the formula.
                totalVolume = cursor.getFloat(litersIndex) + totalVolume;
                cursor.getFloat(litersIndex);
                // After the loop these hold the highest-mileage row: its mileage, fuel_liters and
                // fuel_dop1.
                lastOdometer = mileage;
                lastLiters = liters;
                lastProperty = extraFuel;
            } while (cursor.moveToNext());
        } else {
            // With no rows every term of the formula is zero.
            firstExtraFuel = 0.0;
            firstMileage = 0.0;
            lastMileage = 0.0;
        }
        // All handles are closed before the formula runs, so the shared database field is closed
        // on return.
        cursor.close();
        dbHelper.close();
        database.close();
        // Total fuel_liters plus the first row's fuel_dop1, minus the last row's fuel_liters and
        // fuel_dop1, divided by the mileage span and times 100. Rows of 40, 35 and 30 L, first
        // fuel_dop1 5, last fuel_dop1 8, mileage 10000 to 11000: (105 + 5 - 30 - 8) / 1000 * 100 =
        // 7.2. With zero or one row the span is 0 and the result is not a finite number.
        avgCostPer1000km = (float) ((totalVolume + firstExtraFuel - lastLiters - lastProperty) / (lastMileage - firstMileage) * 100.0);
        // Бензин and each petrol grade also write _average_AI and weatherItems index 9; propane
        // and the metan string write index 8; other types, such as Дизель, are computed but not
        // saved.
        if (saveToPrefs == 1) {
            if (fuelType.equals("Бензин")) {
                PreferenceStore.putPreference(activity, "_average_AI", avgCostPer1000km);
                ((Setting) VestaXR.weatherItems.get(9)).value = avgCostPer1000km;
                return;
            }
            if (fuelType.equals("АИ92")) {
                PreferenceStore.putPreference(activity, "_average_AI92", avgCostPer1000km);
                PreferenceStore.putPreference(activity, "_average_AI", avgCostPer1000km);
                ((Setting) VestaXR.weatherItems.get(9)).value = avgCostPer1000km;
                return;
            }
            if (fuelType.equals("АИ98")) {
                PreferenceStore.putPreference(activity, "_average_AI98", avgCostPer1000km);
                PreferenceStore.putPreference(activity, "_average_AI", avgCostPer1000km);
                ((Setting) VestaXR.weatherItems.get(9)).value = avgCostPer1000km;
                return;
            }
            if (fuelType.equals("АИ100")) {
                PreferenceStore.putPreference(activity, "_average_AI100", avgCostPer1000km);
                PreferenceStore.putPreference(activity, "_average_AI", avgCostPer1000km);
                ((Setting) VestaXR.weatherItems.get(9)).value = avgCostPer1000km;
                return;
            }
            if (fuelType.equals("АИ95")) {
                PreferenceStore.putPreference(activity, "_average_AI95", avgCostPer1000km);
                PreferenceStore.putPreference(activity, "_average_AI", avgCostPer1000km);
                ((Setting) VestaXR.weatherItems.get(9)).value = avgCostPer1000km;
                return;
            }
            if (fuelType.equals("Пропан")) {
                PreferenceStore.putPreference(activity, "_average_propan", avgCostPer1000km);
                ((Setting) VestaXR.weatherItems.get(8)).value = avgCostPer1000km;
                return;
            }
            // Metan is matched by the string resource setiing805 rather than a literal.
            if (fuelType.equals(activity.getString(R.string.setiing805))) {
                PreferenceStore.putPreference(activity, "_average_metan", avgCostPer1000km);
                ((Setting) VestaXR.weatherItems.get(8)).value = avgCostPer1000km;
            }
        }
    }

    /**
     * Prints the shared calendar into editDateTime as dd.MM.yyyy HH:mm:ss in the default time
     * zone.
     */
    public final void updateTimeLabel() {
        DateFormat currentDate = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        Calendar dateTime = Calendar.getInstance();
        dateTime.setTimeInMillis(calendar.getTimeInMillis());
        editDateTime.setText(currentDate.format(dateTime.getTime()));
    }

    /**
     * Rebuilds activeFuelRecords and every summary view for fuelType (a grade, Бензин for all
     * petrol grades, or all) between startTime and endTime, then calls computeConsumption for the
     * average. Rows are read by ascending mileage so each row's consumption can use the row before
     * it.
     */
    public final void loadFuelRecords(String fuelType, long startTime, long endTime) {
        try {
            // Quotes are doubled before the type goes into the selection string; the Бензин branch
            // below replaces this value.
            String typeFilter = fuelType.replace("'", "''");
            Integer arrowUp = R.drawable.arroy_up;
            Integer fuelFull = R.drawable.fuel_full;
            // The whole body runs only when UpdateHelper2.checkSignature returns true; otherwise
            // the list, the summary and the range fields stay as they were.
            if (UpdateHelper2.checkSignature(activity, MainService.logBuffer, MainService.statusBuffer)) {
                // linearFuel is hidden first and shown again only with MainService.fuelMode, so
                // each call starts from a known state.
                linearFuel.setVisibility(View.GONE);
                if (MainService.fuelMode) {
                    linearFuel.setVisibility(View.VISIBLE);
                }
                // Period label cases: only an end gives the сначала по form with the end date,
                // neither gives the setting218 text, both give a date range; a start without an
                // end leaves the label unchanged.
                if (startTime == 0L && endTime != 0L) {
                    Object[] args = new Object[2];
                    args[0] = activity.getString(R.string.setting217);
                    args[1] = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(endTime));
                    TextUtils2.setFormattedText(args, 2, "%s\nсначала по %s", label);
                }
                if (startTime == 0L && endTime == 0L) {
                    Object[] args = new Object[2];
                    args[0] = activity.getString(R.string.setting217);
                    args[1] = activity.getString(R.string.setting218);
                    TextUtils2.setFormattedText(args, 2, "%s\n%s", label);
                }
                if (startTime != 0L && endTime != 0L) {
                    Object[] args = new Object[3];
                    args[0] = activity.getString(R.string.setting217);
                    args[1] = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(startTime));
                    args[2] = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(endTime));
                    TextUtils2.setFormattedText(args, 3, "%s\n%s - %s", label);
                }
                // Reset on every call so a later non-zero start does not keep saving averages.
                positionX = false;
                if (startTime == 0L) {
                    positionX = true;
                    minSelectedDate = 0L;
                }
                // An end of 0 becomes midnight at the start of the day of MainService.startDate,
                // and maxSelectedDate follows it; unlike the filter buttons, no 86399000 is added
                // here.
                if (endTime == 0L) {
                    Locale locale = Locale.getDefault();
                    DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", locale);
                    String serviceDate = formatter.format(MainService.startDate);
                    Date date = new SimpleDateFormat("dd.MM.yyyy").parse(serviceDate);
                    if (date != null) {
                        endTime = date.getTime();
                    } else {
                        endTime = 0L;
                    }
                    String currentDate = formatter.format(MainService.startDate);
                    Date date2 = new SimpleDateFormat("dd.MM.yyyy").parse(currentDate);
                    maxSelectedDate = date2 != null ? date2.getTime() : 0L;
                }
                // The Бензин filter shows the grade summary and checks its own filter button;
                // other types hide the summary and check their button when it is propane or metan.
                if (fuelType.equals("Бензин")) {
                    linearBenzin.setVisibility(View.VISIBLE);
                    radioFilterBenzin.setChecked(true);
                    // closes and reopens the quotes of "fuel_type = '...'" to match every petrol grade
                    typeFilter = "АИ92' OR fuel_type = 'АИ95' OR fuel_type = 'АИ98' OR fuel_type = 'АИ100";
                } else {
                    linearBenzin.setVisibility(View.GONE);
                    if (fuelType.equals("Пропан")) {
                        radioFilterPropan.setChecked(true);
                    }
                    if (fuelType.equals(activity.getString(R.string.setiing805))) {
                        radioFilterMetan.setChecked(true);
                    }
                }
                // all drops the type condition and keeps only the date range.
                if (fuelType.equals("all")) {
                    selection = "(fuel_date between " + startTime + " AND " + endTime + ")";
                    radioFilterAll.setChecked(true);
                } else {
                    selection = "(fuel_type = '" + typeFilter + "') AND (fuel_date between " + startTime + " AND " + endTime + ")";
                    dbHelper = new AppSqliteOpenHelper(activity, (byte) 0);
                    database = dbHelper.getWritableDatabase();
                    cursor = database.query("fuel", null, selection, null, null, null, "fuel_probeg DESC");
                    Cursor lastCursor = cursor;
                    if (lastCursor != null) {
                        try {
                            if (lastCursor.moveToFirst()) {
                                lastCursor.getInt(lastCursor.getColumnIndex("fuel_probeg"));
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                TimeConverter.closeFinally(lastCursor, e);
                            }
                        }
                        lastCursor.close();
                    }
                    cursor = database.query("fuel", null, selection, null, null, null, "fuel_probeg ASC");
                    Cursor firstCursor = cursor;
                    if (firstCursor != null) {
                        try {
                            if (firstCursor.moveToFirst()) {
                                firstCursor.getColumnIndex("fuel_probeg");
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                TimeConverter.closeFinally(firstCursor, e);
                            }
                        }
                        firstCursor.close();
                    }
                    dbHelper.close();
                    database.close();
                }
                // The list and running fields are reset before the main pass; lastOdometer at 0 is
                // what marks the first row in the loop.
                recyclerFuel.removeAllViews();
                activeFuelRecords.clear();
                totalVolume = 0.0F;
                lastOdometer = 0.0F;
                lastLiters = 0.0F;
                dbHelper = new AppSqliteOpenHelper(activity, (byte) 0);
                database = dbHelper.getWritableDatabase();
                fuelPercent = 0.0F;
                stringConsumption = "";
                lastProperty = 0.0F;
                lastConsumption = 0.0F;
                iconFuel = fuelFull;
                iconProb = arrowUp;
                startdate = 0L;
                // The main pass uses the same selection by ascending mileage, so every row is
                // compared with the one before it.
                cursor = database.query("fuel", null, selection, null, null, null, "fuel_probeg ASC");
                double totalLiters = 0.0;
                double totalPay = 0.0;
                double payAi92 = 0.0;
                double litersAi92 = 0.0;
                double payAi95 = 0.0;
                double litersAi95 = 0.0;
                double payAi98 = 0.0;
                double litersAi98 = 0.0;
                double payAi100 = 0.0;
                double litersAi100 = 0.0;
                if (cursor.moveToFirst()) {
                    float previousConsumption = 0.0F;
                    double firstMileage = 0.0;
                    do {
                        int idIndex = cursor.getColumnIndex("_id");
                        String recordId = cursor.getString(idIndex);
                        int mileageIndex = cursor.getColumnIndex("fuel_probeg");
                        String mileageText = cursor.getString(mileageIndex);
                        float mileage = cursor.getFloat(mileageIndex);
                        if (firstMileage == 0.0) {
                            firstMileage = mileage;
                        }
                        int extraIndex = cursor.getColumnIndex("fuel_dop1");
                        extraFuel = cursor.getFloat(extraIndex);
                        int priceIndex = cursor.getColumnIndex("fuel_one");
                        String costPerLiter = cursor.getString(priceIndex);
                        int typeIndex = cursor.getColumnIndex("fuel_type");
                        String recordFuelType = cursor.getString(typeIndex);
                        int dateIndex = cursor.getColumnIndex("fuel_date");
                        // The displayed date comes from LifecycleScopes.formatDate on the
                        // fuel_date value.
                        String timeText = LifecycleScopes.formatDate(cursor.getLong(dateIndex));
                        // startdate stays at the first row's date for the rest of the pass.
                        if (startdate == 0L) {
                            startdate = cursor.getLong(dateIndex);
                        }
                        int payIndex = cursor.getColumnIndex("fuel_pay");
                        String payText = cursor.getString(payIndex);
                        double fuelPay = cursor.getDouble(payIndex);
                        // Cost and liters are summed in double for the summary text, while
                        // totalVolume keeps its own float sum.
                        totalPay = cursor.getDouble(payIndex) + totalPay;
                        int litersIndex = cursor.getColumnIndex("fuel_liters");
                        String litersText = cursor.getString(litersIndex);
                        liters = cursor.getFloat(litersIndex);
                        totalLiters = cursor.getDouble(litersIndex) + totalLiters;
                        totalVolume = cursor.getFloat(litersIndex) + totalVolume;
                        cursor.getFloat(litersIndex);
                        // totals per petrol grade for the summary
                        switch (recordFuelType) {
                            case "АИ92":
                                payAi92 += fuelPay;
                                litersAi92 += (double) liters;
                                break;
                            case "АИ95":
                                payAi95 += fuelPay;
                                litersAi95 += (double) liters;
                                break;
                            case "АИ98":
                                payAi98 += fuelPay;
                                litersAi98 += (double) liters;
                                break;
                            case "АИ100":
                                payAi100 += fuelPay;
                                litersAi100 += (double) liters;
                                break;
                            default:
                                break;
                        }
                        // A fuel_full_back value of true or 1, after LifecycleScopes-independent
                        // space trimming by StringUtils.trimSpaces, marks a full tank; a null
                        // value counts as not full.
                        int fullIndex = cursor.getColumnIndex("fuel_full_back");
                        String fullText;
                        if (cursor != null) {
                            fullText = cursor.getString(fullIndex);
                        } else {
                            fullText = null;
                        }
                        boolean isFull;
                        if (fullText != null) {
                            String trimmed = StringUtils.trimSpaces(fullText).toString();
                            isFull = StringReplacer.equalsText(trimmed, "true") || EqualityUtils.areEqual(trimmed, "1");
                        } else {
                            isFull = false;
                        }
                        // A full row shows 100 % and the full icon without looking at the liters.
                        if (isFull) {
                            fuelPercent = 100.0F;
                            iconFuel = fuelFull;
                        } else {
                            // For Бензин, liters plus fuel_dop1 is taken as a share of
                            // MainService.maxRpmValue: 30 + 10 with 50 gives 80 %. When
                            // currentFuelType equals secondaryFuelType the divisor is
                            // MainService.fuelLevelValue. In other cases fuelPercent keeps the
                            // previous row's value.
                            if (fuelType.equals("Бензин")) {
                                fuelPercent = (liters + extraFuel) * 100.0F / MainService.maxRpmValue;
                            } else if (EqualityUtils.areEqual(currentFuelType, secondaryFuelType)) {
                                fuelPercent = (liters + extraFuel) * 100.0F / MainService.fuelLevelValue;
                            }
                            // Bands: above 0 and below 25 is a quarter, 25 to below 50 half, 50 to
                            // below 75 three quarters, 75 to 100 full; exactly 0 or above 100
                            // keeps the previous row's icon.
                            if (fuelPercent > 0.0F && fuelPercent < 25.0F) {
                                iconFuel = R.drawable.fuel_1_4;
                            }
                            if (fuelPercent >= 25.0F && fuelPercent < 50.0F) {
                                iconFuel = R.drawable.fuel_1_2;
                            }
                            if (fuelPercent >= 50.0F && fuelPercent < 75.0F) {
                                iconFuel = R.drawable.fuel_3_4;
                            }
                            if (fuelPercent >= 75.0F && fuelPercent <= 100.0F) {
                                iconFuel = fuelFull;
                            }
                        }
                        String consumptionText;
                        // The first row has no previous fill to compare with, so it shows N/A.
                        if (lastOdometer == 0.0F) {
                            consumptionText = TextUtils2.concat("N/A\n", activity.getString(R.string.fuel1));
                        } else {
                            // Previous row's liters plus its fuel_dop1, minus this row's
                            // fuel_dop1, per 100 of mileage driven since; 40 + 5 - 10 over 500
                            // gives 7.0.
                            lastConsumption = (lastLiters + lastProperty - extraFuel) * 100.0F / (mileage - lastOdometer);
                            ContentValues contentValues = new ContentValues();
                            // Each value is written back to the row's expense_fuel column, so this
                            // pass also updates the database.
                            contentValues.put("expense_fuel", Float.valueOf(lastConsumption));
                            database.update("fuel", contentValues, "_id= ?", new String[]{recordId});
                            stringConsumption = stringConsumption + " " + lastConsumption;
                            // For all the value is still computed and stored; only the row text
                            // becomes N/A.
                            if (!fuelType.equals("all")) {
                                String consumption = StringReplacer.replaceText(String.format("%.2f", lastConsumption), ",", ".", false);
                                String unitLabel = activity.getString(R.string.fuel1);
                                consumptionText = consumption + "\n" + unitLabel;
                                fuelType.equals("Бензин");
                            } else {
                                consumptionText = TextUtils2.concat("N/A\n", activity.getString(R.string.fuel1));
                            }
                        }
                        // The arrow points down when consumption fell against the previous row and
                        // up otherwise.
                        if (lastConsumption < previousConsumption) {
                            iconProb = R.drawable.arroy_down;
                        } else {
                            iconProb = arrowUp;
                        }
                        // previousConsumption is 0 for the first two rows, so they and every row
                        // of the all view get no arrow.
                        if (previousConsumption == 0.0F | fuelType.equals("all")) {
                            iconProb = 0;
                        }
                        // Propane and the metan string share the fuel_new_metan icon, Дизель gets
                        // fuel_new_dt, and any other name keeps the previous row's icon.
                        if (recordFuelType.equals("АИ92")) {
                            iconFuelType = R.drawable.fuel_new_92;
                        } else if (recordFuelType.equals("АИ95")) {
                            iconFuelType = R.drawable.fuel_new_95;
                        } else if (recordFuelType.equals("АИ98")) {
                            iconFuelType = R.drawable.fuel_new_98;
                        } else if (recordFuelType.equals("АИ100")) {
                            iconFuelType = R.drawable.fuel_new_100;
                        } else if (!recordFuelType.equals("Пропан")) {
                            if (!recordFuelType.equals(activity.getString(R.string.setiing805))) {
                                if (recordFuelType.equals("Дизель")) {
                                    iconFuelType = R.drawable.fuel_new_dt;
                                }
                            } else {
                                iconFuelType = R.drawable.fuel_new_metan;
                            }
                        } else {
                            iconFuelType = R.drawable.fuel_new_metan;
                        }
                        String distance;
                        // Mileage gained since the previous row, truncated to int: 10500.7 after
                        // 10000 shows (+500 km text); empty on the first row and in the all view.
                        if (lastOdometer != 0.0F && !fuelType.equals("all")) {
                            int kilometers = (int) (mileage - lastOdometer);
                            distance = " (+" + kilometers + " " + activity.getString(R.string.list_view2) + ")";
                        } else {
                            distance = "";
                        }
                        String percentText = String.format("%.2f", fuelPercent).concat("%");
                        String suffix;
                        // The unit follows the filter type, not the row's own fuel_type.
                        if (fuelType.equals(activity.getString(R.string.setiing805))) {
                            suffix = "м³";
                        } else {
                            suffix = "л";
                        }
                        String mileageLabel = activity.getString(R.string.fuel12);
                        String kilometersLabel = activity.getString(R.string.list_view2);
                        // Title: date, a separator, the mileage label and value, and the distance
                        // gained.
                        String title = TextUtils2.builderOf(timeText, " || ", mileageLabel, " ", mileageText).append(" ")
                                .append(kilometersLabel).append(" ").append(distance).toString();
                        String extraLabel = activity.getString(R.string.cell_new20);
                        String volumeText = TextUtils2.builderOf(litersText, " ", suffix, "\n+", extraLabel).append(" ")
                                .append(extraFuel).append(" ").append(suffix).toString();
                        String currency = MainService.lastUnit;
                        String costText = TextUtils2.builderOf(payText, " ", currency, "\n", costPerLiter).append(" ")
                                .append(currency).append("/").append(suffix).toString();
                        // The icon fields are copied into locals here because the next row changes
                        // them.
                        int arrowIcon = iconProb;
                        String rowId = cursor.getString(idIndex);
                        int tankIcon = iconFuel;
                        int typeIcon = iconFuelType;
                        activeFuelRecords.add(new FuelRecord(title, volumeText, costText, consumptionText, percentText,
                                arrowIcon, rowId, tankIcon, typeIcon));
                        // This row becomes the previous one for the next iteration.
                        lastOdometer = mileage;
                        lastLiters = liters;
                        lastProperty = extraFuel;
                        previousConsumption = lastConsumption;
                    } while (cursor.moveToNext());
                } else {
                    // With no rows a single placeholder with the message1 text in every field and
                    // id 0 is listed, and all totals are zero.
                    String text = activity.getString(R.string.message1);
                    int arrowIcon = iconProb;
                    activeFuelRecords.add(new FuelRecord(text, text, text, text, text, arrowIcon, "0",
                            R.drawable.fuel_1_2, R.drawable.tank));
                    totalLiters = 0.0;
                    totalPay = 0.0;
                    payAi92 = 0.0;
                    litersAi92 = 0.0;
                    payAi95 = 0.0;
                    litersAi95 = 0.0;
                    payAi98 = 0.0;
                    litersAi98 = 0.0;
                    payAi100 = 0.0;
                    litersAi100 = 0.0;
                }
                cursor.close();
                dbHelper.close();
                database.close();
                // scrollToBottom is only cleared here; the scroll choice below depends on
                // scrollDown and scrollIndex.
                if (scrollToBottom) {
                    scrollToBottom = false;
                }
                // scrollDown wins over a saved position; without either the list also goes to its
                // last row.
                if (scrollDown) {
                    RecyclerView.Adapter<?> adapter = recyclerFuel.getAdapter();
                    Objects.requireNonNull(adapter);
                    int lastPosition = adapter.getItemCount() - 1;
                    recyclerFuel.scrollToPosition(lastPosition);
                } else if (FuelFragment.scrollIndex != -1) {
                    LinearLayoutManager manager = layoutManager;
                    int index = FuelFragment.scrollIndex;
                    int offset = FuelFragment.scrollOffset;
                    // restores the saved scroll position with its offset
                    manager.scrollToPositionWithOffset(index, offset);
                } else {
                    RecyclerView.Adapter<?> adapter = recyclerFuel.getAdapter();
                    Objects.requireNonNull(adapter);
                    int lastPosition = adapter.getItemCount() - 1;
                    recyclerFuel.scrollToPosition(lastPosition);
                }
                // Averages are saved only for a single type and a range open at the start, which
                // refreshTextSize produces with its start of 0.
                if (!fuelType.equals("all") && positionX) {
                    computeConsumption(activity, 1, fuelType, startTime, endTime);
                } else {
                    computeConsumption(activity, 0, fuelType, startTime, endTime);
                }
                // Remaining fuel: Бензин uses weatherItems index 3 over MainService.maxRpmValue,
                // the secondary label index 4 over MainService.fuelLevelValue.
                if (EqualityUtils.areEqual(fuelType, "Бензин")) {
                    Object[] args = new Object[2];
                    args[0] = ((Setting) VestaXR.weatherItems.get(3)).value;
                    args[1] = activity.getString(R.string.fuel2);
                    TextUtils2.setFormattedText(args, 2, "%.2f\n%s", textRemaining);
                    fuelPercent = ((Setting) VestaXR.weatherItems.get(3)).value * 100.0F / MainService.maxRpmValue;
                } else if (EqualityUtils.areEqual(fuelType, MainService.fuelLabel)) {
                    Object[] args = new Object[2];
                    args[0] = ((Setting) VestaXR.weatherItems.get(4)).value;
                    args[1] = activity.getString(R.string.fuel2);
                    TextUtils2.setFormattedText(args, 2, "%.2f\n%s", textRemaining);
                    fuelPercent = ((Setting) VestaXR.weatherItems.get(4)).value * 100.0F / MainService.fuelLevelValue;
                } else {
                    // Other types show N/A, and fuelPercent keeps the last row's value for the
                    // icon below.
                    textRemaining.setText("N/A");
                }
                // Same bands as for the rows; a value of 0 or above 100 keeps whatever iconFuel
                // already holds.
                if (fuelPercent > 0.0F && fuelPercent < 25.0F) {
                    iconFuel = R.drawable.fuel_1_4;
                }
                if (fuelPercent >= 25.0F && fuelPercent < 50.0F) {
                    iconFuel = R.drawable.fuel_1_2;
                }
                if (fuelPercent >= 50.0F && fuelPercent < 75.0F) {
                    iconFuel = R.drawable.fuel_3_4;
                }
                if (fuelPercent >= 75.0F && fuelPercent <= 100.0F) {
                    iconFuel = fuelFull;
                }
                fuelIcon.setImageResource(iconFuel);
                // The all view has no single average, so N/A is shown.
                if (EqualityUtils.areEqual(fuelType, "all")) {
                    textAverageConsumption.setText("N/A");
                } else {
                    Object[] args = new Object[2];
                    args[0] = avgCostPer1000km;
                    args[1] = activity.getString(R.string.fuel1);
                    TextUtils2.setFormattedText(args, 2, "%.2f\n%s", textAverageConsumption);
                }
                // The totals use the double sums from the main pass, which stay 0 for the
                // placeholder case.
                TextUtils2.setFormattedText(new Object[]{totalPay, MainService.lastUnit}, 2, "%.2f\n%s", textTotalCost);
                Object[] volumeArgs = new Object[2];
                volumeArgs[0] = totalLiters;
                volumeArgs[1] = activity.getString(R.string.fuel2);
                TextUtils2.setFormattedText(volumeArgs, 2, "%.2f\n%s", textTotalVolume);
                // Counts grades whose payments sum to a non-zero value; a grade with liters but a
                // zero sum is hidden like one with no rows.
                int activeFuelTypes;
                if (payAi92 == 0.0) {
                    textAi92Summary.setText("N/A");
                    iconAi92.setVisibility(View.GONE);
                    textAi92Summary.setVisibility(View.GONE);
                    activeFuelTypes = 0;
                } else {
                    textAi92Summary.setVisibility(View.VISIBLE);
                    iconAi92.setVisibility(View.VISIBLE);
                    String volumeLabel = activity.getString(R.string.fuel13);
                    // Comma swapped for a dot, as in the other formatted fields.
                    String litersValue = StringReplacer.replace(String.format("%.2f", litersAi92), ",", ".");
                    String payLabel = activity.getString(R.string.sett_new5);
                    String currency = MainService.lastUnit;
                    String payValue = StringReplacer.replace(String.format("%.2f", payAi92), ",", ".");
                    textAi92Summary.setText(TextUtils2.builderOf(volumeLabel, " ", litersValue, "\n", payLabel).append(", ")
                            .append(currency).append(": ").append(payValue).toString());
                    activeFuelTypes = 1;
                }
                if (payAi95 == 0.0) {
                    textAi95Summary.setText("N/A");
                    iconAi95.setVisibility(View.GONE);
                    textAi95Summary.setVisibility(View.GONE);
                } else {
                    activeFuelTypes++;
                    textAi95Summary.setVisibility(View.VISIBLE);
                    iconAi95.setVisibility(View.VISIBLE);
                    String volumeLabel = activity.getString(R.string.fuel13);
                    String litersValue = StringReplacer.replace(String.format("%.2f", litersAi95), ",", ".");
                    String payLabel = activity.getString(R.string.sett_new5);
                    String currency = MainService.lastUnit;
                    String payValue = StringReplacer.replace(String.format("%.2f", payAi95), ",", ".");
                    textAi95Summary.setText(TextUtils2.builderOf(volumeLabel, " ", litersValue, "\n", payLabel).append(", ")
                            .append(currency).append(": ").append(payValue).toString());
                }
                if (payAi98 == 0.0) {
                    textAi98Summary.setText("N/A");
                    iconAi98.setVisibility(View.GONE);
                    textAi98Summary.setVisibility(View.GONE);
                } else {
                    activeFuelTypes++;
                    iconAi98.setVisibility(View.VISIBLE);
                    textAi98Summary.setVisibility(View.VISIBLE);
                    String volumeLabel = activity.getString(R.string.fuel13);
                    String litersValue = StringReplacer.replace(String.format("%.2f", litersAi98), ",", ".");
                    String payLabel = activity.getString(R.string.sett_new5);
                    String currency = MainService.lastUnit;
                    String payValue = StringReplacer.replace(String.format("%.2f", payAi98), ",", ".");
                    textAi98Summary.setText(TextUtils2.builderOf(volumeLabel, " ", litersValue, "\n", payLabel).append(", ")
                            .append(currency).append(": ").append(payValue).toString());
                }
                if (payAi100 == 0.0) {
                    textAi100Summary.setText("N/A");
                    textAi100Summary.setVisibility(View.GONE);
                    iconAi100.setVisibility(View.GONE);
                } else {
                    activeFuelTypes++;
                    iconAi100.setVisibility(View.VISIBLE);
                    textAi100Summary.setVisibility(View.VISIBLE);
                    String volumeLabel = activity.getString(R.string.fuel13);
                    String litersValue = StringReplacer.replace(String.format("%.2f", litersAi100), ",", ".");
                    String payLabel = activity.getString(R.string.sett_new5);
                    String currency = MainService.lastUnit;
                    String payValue = StringReplacer.replace(String.format("%.2f", payAi100), ",", ".");
                    textAi100Summary.setText(TextUtils2.builderOf(volumeLabel, " ", litersValue, "\n", payLabel).append(", ")
                            .append(currency).append(": ").append(payValue).toString());
                }
                // With one grade the block is hidden; with none it keeps the visibility set
                // earlier, which is visible for the Бензин filter.
                if (activeFuelTypes == 1) {
                    linearBenzin.setVisibility(View.GONE);
                }
                // getCurrentFocus can return null, and the NullPointerException from that case is
                // swallowed; flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                try {
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
                    View focusView = activity.getCurrentFocus();
                    inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 2);
                } catch (NullPointerException e) {
                }
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The checks run in this order, so if several radios are checked the last match wins, with
     * propane highest; if none is checked both fields keep their values. Ends by refreshing
     * primaryFuelType and secondaryFuelType.
     */
    public final void readSelectedFuel() {
        if (radioAi98.isChecked()) {
            selectedFuelType = "АИ98";
            currentFuelType = "Бензин";
        }
        if (radioAi100.isChecked()) {
            selectedFuelType = "АИ100";
            currentFuelType = "Бензин";
        }
        if (radioAi92.isChecked()) {
            selectedFuelType = "АИ92";
            currentFuelType = "Бензин";
        }
        if (radioAi95.isChecked()) {
            selectedFuelType = "АИ95";
            currentFuelType = "Бензин";
        }
        if (radioMetan.isChecked()) {
            selectedFuelType = activity.getString(R.string.setiing805);
            currentFuelType = activity.getString(R.string.setiing805);
        }
        if (radioPropan.isChecked()) {
            selectedFuelType = "Пропан";
            currentFuelType = "Пропан";
        }
        updateFuelLabels();
    }

    /**
     * Maps MainService.unitLabelA and MainService.fuelLabel to families: any petrol grade becomes
     * Бензин, and a gas name its own type.
     */
    public final void updateFuelLabels() {
        String mainFuel = MainService.unitLabelA;
        if (!EqualityUtils.areEqual(mainFuel, "АИ92") && !EqualityUtils.areEqual(mainFuel, "АИ95")
                && !EqualityUtils.areEqual(mainFuel, "АИ98") && !EqualityUtils.areEqual(mainFuel, "АИ100")) {
            // Metan is recognised when Messages.isAvailable accepts the label against setiing805;
            // a label that is neither petrol, metan nor Пропан leaves primaryFuelType unchanged.
            if (Messages.isAvailable(activity, R.string.setiing805, mainFuel)) {
                primaryFuelType = activity.getString(R.string.setiing805);
            } else if (EqualityUtils.areEqual(mainFuel, "Пропан")) {
                primaryFuelType = "Пропан";
            }
        } else {
            primaryFuelType = "Бензин";
        }
        // Same mapping for the secondary label; an unmatched name leaves secondaryFuelType
        // unchanged.
        String secondFuel = MainService.fuelLabel;
        if (!EqualityUtils.areEqual(secondFuel, "АИ92") && !EqualityUtils.areEqual(secondFuel, "АИ95")
                && !EqualityUtils.areEqual(secondFuel, "АИ98") && !EqualityUtils.areEqual(secondFuel, "АИ100")) {
            if (Messages.isAvailable(activity, R.string.setiing805, secondFuel)) {
                secondaryFuelType = activity.getString(R.string.setiing805);
                return;
            }
            if (EqualityUtils.areEqual(secondFuel, "Пропан")) {
                secondaryFuelType = "Пропан";
            }
            return;
        }
        secondaryFuelType = "Бензин";
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or the cast throws a ClassCastException.
        activity = (FragmentActivity) context;
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Price and liters stay editable and pay is locked; the choice is saved under
                // приоритетРасчета.
                case R.id.RBAllLiters:
                    priorityMode = "RBAllLiters";
                    editPrice.setEnabled(true);
                    editLitersOne.setEnabled(true);
                    editPay.setEnabled(false);
                    PreferenceStore.putPreference(activity, "приоритетРасчета", priorityMode);
                    break;

                // Price and pay stay editable and liters is locked.
                case R.id.RBAllPay:
                    priorityMode = "RBAllPay";
                    editPrice.setEnabled(true);
                    editLitersOne.setEnabled(false);
                    editPay.setEnabled(true);
                    PreferenceStore.putPreference(activity, "приоритетРасчета", priorityMode);
                    break;

                // Liters and pay stay editable and price is locked.
                case R.id.RBOneLiters:
                    priorityMode = "RBOneLiters";
                    editPrice.setEnabled(false);
                    editLitersOne.setEnabled(true);
                    editPay.setEnabled(true);
                    PreferenceStore.putPreference(activity, "приоритетРасчета", priorityMode);
                    break;

                // Same period handling as radio1: these ids hide the range rows.
                case R.id.all:
                case R.id.day30:
                case R.id.day7:
                case R.id.month:
                case R.id.month6:
                case R.id.year:
                    fuelRangeStartLayout.setVisibility(View.GONE);
                    fuelRangeEndLayout.setVisibility(View.GONE);
                    break;

                // When checked, editLitersFull becomes the tank capacity minus the number in
                // editPay, floored at 0; with MainService.maxRpmValue 50 and editPay 30 it shows
                // 20.00.
                case R.id.checkBoxfull: {
                    boolean isFullTank = ((CheckBox) view).isChecked();
                    double existingLiters;
                    // An empty field counts as 0.
                    if (editLitersFull.getText().length() != 0) {
                        existingLiters = Double.parseDouble(editLitersFull.getText().toString());
                    } else {
                        existingLiters = 0.0;
                    }
                    if (isFullTank) {
                        double payment;
                        if (editPay.getText().length() != 0) {
                            payment = Double.parseDouble(editPay.getText().toString());
                        } else {
                            payment = 0.0;
                        }
                        // The capacity is maxRpmValue for the primary family and fuelLevelValue
                        // for the secondary; when both match, the secondary check runs last and
                        // wins, and with neither the field keeps its parsed value.
                        if (EqualityUtils.areEqual(currentFuelType, primaryFuelType)) {
                            existingLiters = MainService.maxRpmValue - payment;
                            if (existingLiters < 0.0) {
                                existingLiters = 0.0;
                            }
                        }
                        if (EqualityUtils.areEqual(currentFuelType, secondaryFuelType)) {
                            existingLiters = MainService.fuelLevelValue - payment;
                            if (existingLiters < 0.0) {
                                existingLiters = 0.0;
                            }
                        }
                        editLitersFull.setText(StringReplacer.replaceText(String.format("%.2f", existingLiters), ",", ".", false));
                        long now = System.currentTimeMillis();
                        // Logs the computed level under the Топливо tag with the current time.
                        VestaHelpers.logDebugMessage(activity, "Топливо", "1 _res_liters " + existingLiters, now);
                    }
                    // The field is locked while the box is checked; unchecking unlocks it and
                    // restores the stored level through showLastPrice.
                    editLitersFull.setEnabled(!isFullTank);
                    if (!isFullTank) {
                        showLastPrice(currentFuelType);
                    }
                    // readSelectedFuel runs in both cases to refresh the fuel fields from the
                    // radios.
                    readSelectedFuel();
                    break;
                }

                case R.id.data_end:
                    setDate2(view);
                    break;

                // Time and date dialogs open together from the shared calendar, each with its own
                // listener.
                case R.id.data_rec_fuel: {
                    new TimePickerDialog(activity, R.style.DateDialog, timeSetListener,
                            calendar.get(Calendar.HOUR_OF_DAY),
                            calendar.get(Calendar.MINUTE), true).show();
                    new DatePickerDialog(activity, R.style.DateDialog, dateSetListener,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();
                    // Runs at once, so the field shows the calendar as it is before any choice in
                    // the dialogs.
                    updateTimeLabel();
                    break;
                }

                case R.id.data_start:
                    setDate(view);
                    break;

                // Each fuel radio case fills the last price unless manual mode is on, unchecks the
                // other fuel radios by hand, sets litre captions, fills the tank level and ends
                // with readSelectedFuel.
                case R.id.radioai100:
                    if (!isManualModePermitted) {
                        editPrice.setText(StringReplacer.replaceText(String.format("%.2f", lastPriceAi100), ",", ".", false));
                    }
                    selectedFuelType = "АИ100";
                    currentFuelType = "Бензин";
                    radioAi92.setChecked(false);
                    radioAi95.setChecked(false);
                    radioAi98.setChecked(false);
                    radioMetan.setChecked(false);
                    radioPropan.setChecked(false);
                    setPriceLabels(false);
                    showLastPrice(currentFuelType);
                    readSelectedFuel();
                    break;

                // Same steps as the АИ100 case with the АИ92 price.
                case R.id.radioai92:
                    if (!isManualModePermitted) {
                        editPrice.setText(StringReplacer.replaceText(String.format("%.2f", lastPriceAi92), ",", ".", false));
                    }
                    selectedFuelType = "АИ92";
                    currentFuelType = "Бензин";
                    radioAi100.setChecked(false);
                    radioAi95.setChecked(false);
                    radioAi98.setChecked(false);
                    radioMetan.setChecked(false);
                    radioPropan.setChecked(false);
                    setPriceLabels(false);
                    showLastPrice(currentFuelType);
                    readSelectedFuel();
                    break;

                case R.id.radioai95:
                    if (!isManualModePermitted) {
                        editPrice.setText(StringReplacer.replaceText(String.format("%.2f", lastPriceAi95), ",", ".", false));
                    }
                    radioAi92.setChecked(false);
                    radioAi100.setChecked(false);
                    radioAi98.setChecked(false);
                    currentFuelType = "Бензин";
                    selectedFuelType = "АИ95";
                    radioMetan.setChecked(false);
                    radioPropan.setChecked(false);
                    setPriceLabels(false);
                    showLastPrice(currentFuelType);
                    readSelectedFuel();
                    break;

                case R.id.radioai98:
                    if (!isManualModePermitted) {
                        editPrice.setText(StringReplacer.replaceText(String.format("%.2f", lastPriceAi98), ",", ".", false));
                    }
                    radioAi92.setChecked(false);
                    radioAi95.setChecked(false);
                    radioAi100.setChecked(false);
                    selectedFuelType = "АИ98";
                    currentFuelType = "Бензин";
                    radioMetan.setChecked(false);
                    radioPropan.setChecked(false);
                    setPriceLabels(false);
                    showLastPrice(currentFuelType);
                    readSelectedFuel();
                    break;

                // The all filter loads from the getDateMillisOffset(-90) start to 23:59:59 of
                // today; the other filter cases do the same for their type.
                case R.id.radioall_1: {
                    currentFuelType = "all";
                    // These cases also replace minSelectedDate and maxSelectedDate, so later loads
                    // that read the fields use this range.
                    minSelectedDate = VestaHelpers.getDateMillisOffset(-90);
                    String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
                    Date endDate = new SimpleDateFormat("dd.MM.yyyy").parse(today);
                    maxSelectedDate = (endDate != null ? endDate.getTime() : 0L) + 86399000L;
                    loadFuelRecords(currentFuelType, minSelectedDate, maxSelectedDate);
                    break;
                }

                case R.id.radiobenzin_1: {
                    currentFuelType = "Бензин";
                    minSelectedDate = VestaHelpers.getDateMillisOffset(-90);
                    String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
                    Date endDate = new SimpleDateFormat("dd.MM.yyyy").parse(today);
                    maxSelectedDate = (endDate != null ? endDate.getTime() : 0L) + 86399000L;
                    loadFuelRecords(currentFuelType, minSelectedDate, maxSelectedDate);
                    break;
                }

                // Metan uses cubic-metre captions and, unlike the petrol cases, checks its own
                // radio explicitly.
                case R.id.radiometan:
                    if (!isManualModePermitted) {
                        editPrice.setText(StringReplacer.replaceText(String.format("%.2f", lastPriceMetan), ",", ".", false));
                    }
                    selectedFuelType = activity.getString(R.string.setiing805);
                    currentFuelType = activity.getString(R.string.setiing805);
                    radioAi92.setChecked(false);
                    radioAi95.setChecked(false);
                    radioAi98.setChecked(false);
                    radioAi100.setChecked(false);
                    radioPropan.setChecked(false);
                    radioMetan.setChecked(true);
                    setPriceLabels(true);
                    showLastPrice(currentFuelType);
                    readSelectedFuel();
                    break;

                // Metan filter, matched through the setiing805 string like the other metan checks.
                case R.id.radiometan_1: {
                    currentFuelType = activity.getString(R.string.setiing805);
                    minSelectedDate = VestaHelpers.getDateMillisOffset(-90);
                    String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
                    Date endDate = new SimpleDateFormat("dd.MM.yyyy").parse(today);
                    maxSelectedDate = (endDate != null ? endDate.getTime() : 0L) + 86399000L;
                    loadFuelRecords(currentFuelType, minSelectedDate, maxSelectedDate);
                    break;
                }

                // Propane keeps litre captions and checks its own radio explicitly.
                case R.id.radiopropan:
                    if (!isManualModePermitted) {
                        editPrice.setText(StringReplacer.replaceText(String.format("%.2f", lastPricePropan), ",", ".", false));
                    }
                    selectedFuelType = "Пропан";
                    currentFuelType = "Пропан";
                    radioPropan.setChecked(true);
                    radioMetan.setChecked(false);
                    radioAi92.setChecked(false);
                    radioAi95.setChecked(false);
                    radioAi98.setChecked(false);
                    radioAi100.setChecked(false);
                    setPriceLabels(false);
                    showLastPrice(currentFuelType);
                    readSelectedFuel();
                    break;

                case R.id.radiopropan_1: {
                    currentFuelType = "Пропан";
                    minSelectedDate = VestaHelpers.getDateMillisOffset(-90);
                    String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date());
                    Date endDate = new SimpleDateFormat("dd.MM.yyyy").parse(today);
                    maxSelectedDate = (endDate != null ? endDate.getTime() : 0L) + 86399000L;
                    loadFuelRecords(currentFuelType, minSelectedDate, maxSelectedDate);
                    break;
                }

                // Only the range id shows the start and end date rows.
                case R.id.range:
                    fuelRangeStartLayout.setVisibility(View.VISIBLE);
                    fuelRangeEndLayout.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 1.0 is the price used when a LAST_COST_* preference has no stored value.
        Float defaultPrice = 1.0F;
        View rootView = inflater.inflate(R.layout.fragment_fuel, container, false);
        // displayMode2 of 2 inflates the vertical layout, and the view from the first inflate is
        // dropped.
        if (MainService.displayMode2 == 2) {
            rootView = inflater.inflate(R.layout.fragment_fuel_vert, container, false);
        }
        // Prices are read before any radio can be clicked, so the onClick cases always see stored
        // values.
        lastPriceAi92 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI92", defaultPrice)).floatValue();
        lastPriceAi95 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI95", defaultPrice)).floatValue();
        lastPriceAi98 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI98", defaultPrice)).floatValue();
        lastPriceAi100 = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_AI100", defaultPrice)).floatValue();
        lastPricePropan = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_PROPAN", defaultPrice)).floatValue();
        lastPriceMetan = ((Number) PreferenceStore.getPreference(activity, "LAST_COST_METAN", defaultPrice)).floatValue();

        // Makes each later load scroll to the last row instead of a saved position.
        scrollDown = true;
        this.textAverageConsumption = (TextView) rootView.findViewById(R.id.textView11);
        this.textTotalCost = (TextView) rootView.findViewById(R.id.textView21);
        this.textTotalVolume = (TextView) rootView.findViewById(R.id.textView20);
        this.buttonAddFuel = (ImageButton) rootView.findViewById(R.id.buttonadd);
        this.buttonFuelRange = (ImageButton) rootView.findViewById(R.id.button_fueldiap);
        this.recyclerFuel = (RecyclerView) rootView.findViewById(R.id.list_fuel);
        this.editPrice = (EditText) rootView.findViewById(R.id.edit1liter);
        ImageButton buttonFontsUp = (ImageButton) rootView.findViewById(R.id.button_fonts_up);
        // ViewActionListener tags: 0 and 1 for the font buttons, 2 for add and 3 for the range
        // button below.
        buttonFontsUp.setOnClickListener(new ViewActionListener(this, (byte) 0));
        ImageButton buttonFontsDown = (ImageButton) rootView.findViewById(R.id.button_fonts_down);
        buttonFontsDown.setOnClickListener(new ViewActionListener(this, (byte) 1));
        this.radioFilterBenzin = (RadioButton) rootView.findViewById(R.id.radiobenzin_1);
        this.radioFilterPropan = (RadioButton) rootView.findViewById(R.id.radiopropan_1);
        this.radioFilterMetan = (RadioButton) rootView.findViewById(R.id.radiometan_1);
        this.radioFilterAll = (RadioButton) rootView.findViewById(R.id.radioall_1);
        rootView.findViewById(R.id.radiobenzin_1).setOnClickListener(this);
        rootView.findViewById(R.id.radiopropan_1).setOnClickListener(this);
        rootView.findViewById(R.id.radiometan_1).setOnClickListener(this);
        rootView.findViewById(R.id.radioall_1).setOnClickListener(this);
        this.fuelIcon = (ImageView) rootView.findViewById(R.id.imageView5);
        this.textRemaining = (TextView) rootView.findViewById(R.id.textView12);
        this.linearBenzin = (LinearLayout) rootView.findViewById(R.id.linearLayout_benzin);
        this.linearFuel = (LinearLayout) rootView.findViewById(R.id.linearLayout2);
        this.textAi92Summary = (TextView) rootView.findViewById(R.id.textView_92);
        this.textAi95Summary = (TextView) rootView.findViewById(R.id.textView_95);
        this.textAi98Summary = (TextView) rootView.findViewById(R.id.textView_98);
        this.textAi100Summary = (TextView) rootView.findViewById(R.id.textView_100);
        this.iconAi92 = (ImageView) rootView.findViewById(R.id.imageView92);
        this.iconAi95 = (ImageView) rootView.findViewById(R.id.imageView95);
        this.iconAi98 = (ImageView) rootView.findViewById(R.id.imageView98);
        this.iconAi100 = (ImageView) rootView.findViewById(R.id.imageView100);
        this.label = (TextView) rootView.findViewById(R.id.period);

        // 16 is the starting text size; refreshTextSize later uses MainService.frameCounter minus
        // 2.
        VestaHelpers.styleTextViews(this.activity, 16.0F, -1, new TextView[]{this.textAverageConsumption, this.textTotalCost,
                this.textTotalVolume, this.textRemaining, this.textAi92Summary, this.textAi95Summary, this.textAi98Summary,
                this.textAi100Summary, this.label, this.radioFilterBenzin, this.radioFilterPropan, this.radioFilterMetan,
                this.radioFilterAll});

        // All filter buttons start hidden. Only the main fuel's filter is shown and checked, plus
        // the secondary one when fuelMode is set.
        linearBenzin.setVisibility(View.GONE);
        radioFilterBenzin.setVisibility(View.GONE);
        radioFilterPropan.setVisibility(View.GONE);
        radioFilterMetan.setVisibility(View.GONE);
        if (EqualityUtils.areEqual(MainService.unitLabelA, "АИ92") | EqualityUtils.areEqual(MainService.unitLabelA, "АИ95")
                | EqualityUtils.areEqual(MainService.unitLabelA, "АИ98") | EqualityUtils.areEqual(MainService.unitLabelA, "АИ100")) {
            radioFilterBenzin.setVisibility(View.VISIBLE);
            radioFilterBenzin.setText(activity.getString(R.string.fuel25) + " (" + activity.getString(R.string.sett_new6) + ")");
            radioFilterBenzin.setChecked(true);
        }
        if (EqualityUtils.areEqual(MainService.unitLabelA, "Пропан")) {
            radioFilterPropan.setText(activity.getString(R.string.fuel4) + " (" + activity.getString(R.string.sett_new6) + ")");
            radioFilterPropan.setVisibility(View.VISIBLE);
            radioFilterPropan.setChecked(true);
        }
        if (Messages.isAvailable(activity, R.string.setiing805, MainService.unitLabelA)) {
            radioFilterMetan.setVisibility(View.VISIBLE);
            radioFilterMetan.setText(activity.getString(R.string.fuel5) + " (" + activity.getString(R.string.sett_new6) + ")");
            radioFilterMetan.setChecked(true);
        }
        // Secondary fuel buttons get the sett_new7 suffix instead of sett_new6 and are shown but
        // not checked, so the main fuel's filter stays selected.
        if (MainService.fuelMode) {
            if (EqualityUtils.areEqual(MainService.fuelLabel, "АИ92") | EqualityUtils.areEqual(MainService.fuelLabel, "АИ95")
                    | EqualityUtils.areEqual(MainService.fuelLabel, "АИ98") | EqualityUtils.areEqual(MainService.fuelLabel, "АИ100")) {
                radioFilterBenzin.setText(activity.getString(R.string.fuel25) + " (" + activity.getString(R.string.sett_new7) + ")");
                radioFilterBenzin.setVisibility(View.VISIBLE);
            }
            if (EqualityUtils.areEqual(MainService.fuelLabel, "Пропан")) {
                radioFilterPropan.setText(activity.getString(R.string.fuel4) + " (" + activity.getString(R.string.sett_new7) + ")");
                radioFilterPropan.setVisibility(View.VISIBLE);
            }
            if (Messages.isAvailable(activity, R.string.setiing805, MainService.fuelLabel)) {
                radioFilterMetan.setVisibility(View.VISIBLE);
                radioFilterMetan.setText(activity.getString(R.string.fuel5) + " (" + activity.getString(R.string.sett_new7) + ")");
            }
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        layoutManager = new LinearLayoutManager(activity, 1, false);
        recyclerFuel.setHasFixedSize(true);
        recyclerFuel.setLayoutManager(layoutManager);

        buttonAddFuel.setOnClickListener(new ViewActionListener(this, (byte) 2));
        buttonFuelRange.setOnClickListener(new ViewActionListener(this, (byte) 3));

        // Initial arrow icon; loadFuelRecords resets it before each pass.
        iconProb = R.drawable.fuel;

        // Dieselu-free check aside, this mapping also accepts Дизель, which updateFuelLabels does
        // not.
        String mainFuel = MainService.unitLabelA;
        if (!EqualityUtils.areEqual(mainFuel, "АИ92") && !EqualityUtils.areEqual(mainFuel, "АИ95")
                && !EqualityUtils.areEqual(mainFuel, "АИ98") && !EqualityUtils.areEqual(mainFuel, "АИ100")) {
            if (Messages.isAvailable(activity, R.string.setiing805, mainFuel)) {
                currentFuelType = activity.getString(R.string.setiing805);
            } else if (EqualityUtils.areEqual(mainFuel, "Пропан")) {
                currentFuelType = "Пропан";
            } else if (EqualityUtils.areEqual(mainFuel, "Дизель")) {
                currentFuelType = "Дизель";
            }
        } else {
            currentFuelType = "Бензин";
        }
        String secondFuel = MainService.fuelLabel;
        if (!EqualityUtils.areEqual(secondFuel, "АИ92") && !EqualityUtils.areEqual(secondFuel, "АИ95")
                && !EqualityUtils.areEqual(secondFuel, "АИ98") && !EqualityUtils.areEqual(secondFuel, "АИ100")) {
            if (Messages.isAvailable(activity, R.string.setiing805, secondFuel)) {
                activity.getString(R.string.setiing805);
            } else if (!EqualityUtils.areEqual(secondFuel, "Пропан")) {
                EqualityUtils.areEqual(secondFuel, "Дизель");
            }
        }
        // Sets primaryFuelType and secondaryFuelType before any click can compare against them.
        updateFuelLabels();
        // The adapter starts over the empty list; onResume fills it through loadFuelRecords.
        RouteListAdapter adapter = new RouteListAdapter(this.activity, this.activeFuelRecords);
        this.recyclerFuel.setItemAnimator(new CustomItemAnimator());
        this.recyclerFuel.setAdapter(adapter);
        // Row touches reach FuelListItemListener through FuelRecyclerListener.
        FuelRecyclerListener touchListener = new FuelRecyclerListener(this.activity, this.recyclerFuel, new FuelListItemListener(this));
        this.recyclerFuel.addOnItemTouchListener(touchListener);

        return rootView;
    }

    @Override
    public final void onDestroy() {
        // Copies fuel_XR to the path named by the setting641 string before the fragment is
        // destroyed.
        String path = activity.getString(R.string.setting641);
        PreferenceStore.copyFileToExternal(activity, "fuel_XR", path);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            super.onPause();
            try {
                // Unregistering a receiver that is null or not registered throws, and that failure
                // is swallowed.
                activity.unregisterReceiver(myreceiver);
            } catch (Throwable e) {
            }
            // Cleared so onResume registers a new receiver.
            myreceiver = null;
            // Clearing fuelAddAlertEnabled makes showLastPrice take its plain path next time.
            MainService.fuelAddAlertEnabled = false;
            MainService.isSyncNeeded = false;
            // The end is midnight at the start of the day of MainService.startDate.
            String endDateText = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(MainService.startDate);
            Date endDate = new SimpleDateFormat("dd.MM.yyyy").parse(endDateText);
            long end = endDate != null ? endDate.getTime() : 0L;
            VestaHelpers.getDateMillisOffset(-30);
            // Both labels are recomputed from the first record and saved; a petrol label passes
            // its grade, so _average_AIxx and _average_AI are both written.
            computeConsumption(activity, 1, MainService.unitLabelA, 0L, end);
            computeConsumption(activity, 1, MainService.fuelLabel, 0L, end);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            // Same end as in onPause: midnight of the MainService.startDate day.
            DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            String serviceDate = formatter.format(MainService.startDate);
            Date date = new SimpleDateFormat("dd.MM.yyyy").parse(serviceDate);
            long endTime;
            if (date != null) {
                endTime = date.getTime();
            } else {
                endTime = 0L;
            }
            VestaHelpers.getDateMillisOffset(-30);
            // Averages for both labels are persisted before the list loads.
            computeConsumption(activity, 1, MainService.unitLabelA, 0L, endTime);
            computeConsumption(activity, 1, MainService.fuelLabel, 0L, endTime);
            // The list range is the getDateMillisOffset(-90) start through 23:59:59 of today.
            minSelectedDate = VestaHelpers.getDateMillisOffset(-90);
            String today = formatter.format(new Date());
            Date todayDate = new SimpleDateFormat("dd.MM.yyyy").parse(today);
            maxSelectedDate = (todayDate != null ? todayDate.getTime() : 0L) + 86399000L;
            // The list is loaded only while NetworkUtils.isOnline is false; otherwise a
            // notification with the setting360 message and the key icon is shown and the list
            // stays as it was.
            if (!NetworkUtils.isOnline) {
                if (EqualityUtils.areEqual(MainService.unitLabelA, "АИ92") | EqualityUtils.areEqual(MainService.unitLabelA, "АИ95")
                        | EqualityUtils.areEqual(MainService.unitLabelA, "АИ98") | EqualityUtils.areEqual(MainService.unitLabelA, "АИ100")) {
                    loadFuelRecords("Бензин", minSelectedDate, maxSelectedDate);
                } else {
                    loadFuelRecords(MainService.unitLabelA, minSelectedDate, maxSelectedDate);
                }
            } else {
                SpeedCameraHelper.showNotification(true, activity,
                        Messages.getMessage(activity, R.string.setting360, MainService.lock), R.drawable.key);
            }
            // The null check keeps a receiver from being registered twice between pauses.
            if (myreceiver == null) {
                IntentFilter filter = TextUtils2.intentFilterOf("timer_UI_main");
                myreceiver = new Form_fuel$onResume$1(this);
                // From API 33 the overload with an export flag is used, here RECEIVER_EXPORTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.registerReceiver(myreceiver, filter, Context.RECEIVER_EXPORTED);
                    return;
                }
                activity.registerReceiver(myreceiver, filter);
            }
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Handles the period ids the same way as onClick: range shows both date rows, the other
     * periods hide them, and unknown ids do nothing.
     */
    public final void radio1(View view) {
        switch (view.getId()) {
            case R.id.all:
            case R.id.day30:
            case R.id.day7:
            case R.id.month:
            case R.id.month6:
            case R.id.year:
                fuelRangeStartLayout.setVisibility(View.GONE);
                fuelRangeEndLayout.setVisibility(View.GONE);
                return;
            case R.id.range:
                fuelRangeStartLayout.setVisibility(View.VISIBLE);
                fuelRangeEndLayout.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Opens the range start picker on the shared calendar, with dateSetListener2 as its listener;
     * the ParseException is declared and rethrown unchecked by onClick.
     */
    public final void setDate(View view) throws ParseException {
        pickerDateStart = new DatePickerDialog(activity, R.style.DateDialog, dateSetListener2,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        String currentDate = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        DatePicker dpStart = pickerDateStart.getDatePicker();
        Date date = new SimpleDateFormat("dd.MM.yyyy").parse(currentDate);
        // The maximum is midnight today, parsed back from the date-only text, so no start date
        // after today can be picked.
        dpStart.setMaxDate(date != null ? date.getTime() : 0L);
        pickerDateStart.show();
    }

    public final void setDate2(View view) throws ParseException {
        // Does nothing while editStartDate is empty, so an end date cannot be chosen before a
        // start.
        if (!EqualityUtils.areEqual(editStartDate.getText().toString(), "")) {
            pickerDateEnd = new DatePickerDialog(activity, R.style.DateDialog, dateSetListener3,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker dpEnd = pickerDateEnd.getDatePicker();
            String dateStart = editStartDate.getText().toString();
            Date startDate = new SimpleDateFormat("dd.MM.yyyy").parse(dateStart);
            // The start text must be in dd.MM.yyyy form; it becomes the minimum so the end cannot
            // precede it, and today's midnight is the maximum.
            dpEnd.setMinDate(startDate != null ? startDate.getTime() : 0L);
            String currentDate = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
            DatePicker dp = pickerDateEnd.getDatePicker();
            Date today = new SimpleDateFormat("dd.MM.yyyy").parse(currentDate);
            dp.setMaxDate(today != null ? today.getTime() : 0L);
            pickerDateEnd.show();
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original exception is
        // thrown as is; the RuntimeException return type lets callers write throw sneakyThrow(e)
        // so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
