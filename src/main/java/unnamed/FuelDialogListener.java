/*
 * Handles a click on a fuel-record dialog for one row id, and mode picks the job. Mode 0 deletes
 * the row from the fuel table, but only while the fragment's NRLayout is 3; it first saves the
 * list's scroll position in FuelFragment's static fields and then reloads. Any other mode parses
 * the dialog fields into the fragment and checks them against MainService's tank limits. It then
 * updates the tank entries in VestaXR.weatherItems and the stored averages, writes the row back
 * with an update and copies data to external storage. All working state lives in the owner
 * fragment and in MainService's static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class FuelDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fragment whose fields hold the dialog inputs, the working values and the database helper
     * used by both branches.
     */
    public final FuelFragment owner;
    /**
     * Value of the fuel table's _id column that both the update and the delete target.
     */
    public final String rowId;
    /**
     * Branch selector read by onClick: 0 deletes, and every other value, not just 1, takes the
     * save path under default.
     */
    public final byte mode;

    public FuelDialogListener(FuelFragment owner, String rowId, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.rowId = rowId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            default:
                FuelFragment fragment = this.owner;
                String itemId = this.rowId;
                Activity activity = fragment.activity;
                Objects.requireNonNull(activity);
                Window window = activity.getWindow();
                // Flag 4 is View.SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar.
                window.getDecorView().setSystemUiVisibility(4);
                // Boxed Float 1.0, written later to the three average-expense preferences.
                Float one = 1.0F;
                // Posted before any parsing, so the MultiTaskRunnable with code 17 runs 200 ms
                // later on the main thread even when the click ends early on bad input.
                new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(fragment, (byte) 17), 200);

                try {
                    EditText costInput = fragment.editPrice;
                    Objects.requireNonNull(costInput);
                    String costTxt = costInput.getText().toString();
                    // Commas become dots so "12,5" parses as 12.5. Empty or non-numeric text ends
                    // the click before anything is written.
                    float cost = Float.parseFloat(StringReplacer.replace(costTxt, ",", ".", false));
                    // spareFloatL is the value saved later as fuel_one.
                    fragment.spareFloatL = cost;

                    EditText paidInput = fragment.editPay;
                    Objects.requireNonNull(paidInput);
                    String paidTxt = paidInput.getText().toString();
                    float paid = Float.parseFloat(StringReplacer.replace(paidTxt, ",", ".", false));
                    // spareFloatM is treated below as the amount already in the tank when checking
                    // and capping against the limit, and is saved as fuel_liters.
                    fragment.spareFloatM = paid;

                    EditText laterPayInput = fragment.editLitersOne;
                    Objects.requireNonNull(laterPayInput);
                    String laterPayTxt = laterPayInput.getText().toString();
                    float laterPay = Float.parseFloat(StringReplacer.replace(laterPayTxt, ",", ".", false));
                    // spareFloatN is saved as fuel_pay and takes no part in the limit checks.
                    fragment.spareFloatN = laterPay;
                } catch (NumberFormatException e) {
                    // The fields parsed before the bad one already hold their new values in the
                    // fragment, but nothing is written to the database.
                    return;
                }

                fragment.readSelectedFuel();
                // Boxed Integer 0, written later to the average-speed reset preferences.
                Integer zero = 0;
                // calcMode and spareFlagT are reset on every click, so a rejection or full-tank
                // mark from an earlier click does not carry over.
                fragment.calcMode = 0;
                fragment.spareFlagT = false;

                TextView descInput = fragment.editLitersFull;
                Objects.requireNonNull(descInput);
                // When the liters field is empty, showLastPrice is called first. The same field is
                // parsed right after, and the click ends without saving if it stays empty.
                if (descInput.getText().length() == 0) {
                    String selectedFuel = fragment.selectedFuelType;
                    Objects.requireNonNull(selectedFuel);
                    fragment.showLastPrice(selectedFuel);
                }

                TextView litersInput = fragment.editLitersFull;
                Objects.requireNonNull(litersInput);
                try {
                    // extraFuelValue is the added amount, and it may be replaced below by what
                    // actually fits in the tank.
                    fragment.extraFuelValue = Float.parseFloat(StringReplacer.replace(litersInput.getText().toString(), ",", ".", false));
                } catch (NumberFormatException e) {
                    return;
                }

                // Limit checks for unitLabelA against maxRpmValue. With cbfull unchecked, an
                // extraFuelValue over the limit sets calcMode 1 and a spareFloatM over it sets 2;
                // the second check runs last, so 2 wins when both hold. With cbfull checked,
                // spareFloatM is only capped at the limit, and no rejection is possible.
                if (Checks.areEqual(fragment.selectedFuelType, MainService.unitLabelA)) {
                    CompoundButton spareCheck = fragment.cbfull;
                    Objects.requireNonNull(spareCheck);
                    if (!spareCheck.isChecked()) {
                        if (fragment.extraFuelValue > MainService.maxRpmValue) fragment.calcMode = 1;
                        if (fragment.spareFloatM > MainService.maxRpmValue) fragment.calcMode = 2;
                    } else {
                        if (fragment.spareFloatM > MainService.maxRpmValue) fragment.spareFloatM = MainService.maxRpmValue;
                    }
                }

                // Same checks for fuelLabel, against fuelLevelValue.
                if (Checks.areEqual(fragment.selectedFuelType, MainService.fuelLabel)) {
                    CompoundButton spareCheck = fragment.cbfull;
                    Objects.requireNonNull(spareCheck);
                    if (!spareCheck.isChecked()) {
                        if (fragment.extraFuelValue > MainService.fuelLevelValue) fragment.calcMode = 1;
                        if (fragment.spareFloatM > MainService.fuelLevelValue) fragment.calcMode = 2;
                    } else {
                        if (fragment.spareFloatM > MainService.fuelLevelValue) fragment.spareFloatM = MainService.fuelLevelValue;
                    }
                }

                // calcMode 1 and 2 each show a notification made of their own string plus
                // fuel_new4 on a second line. The save below is then skipped, because only
                // calcMode 0 writes anything.
                if (fragment.calcMode == 1) {
                    FragmentActivity activityMain = fragment.activity;
                    Objects.requireNonNull(activityMain);
                    Activity activityInfo = fragment.activity;
                    Objects.requireNonNull(activityInfo);
                    String info1 = activityInfo.getString(R.string.fuel_new1);
                    Activity activityInfo2 = fragment.activity;
                    Objects.requireNonNull(activityInfo2);
                    String info2 = activityInfo2.getString(R.string.fuel_new4);
                    String infoMsg = StringHelpers.concat3Checked(info1, "\n", info2, MainService.lock);
                    SpeedCameraHelper.showNotification(true, activityMain, infoMsg, R.drawable.yes64);
                }

                if (fragment.calcMode == 2) {
                    FragmentActivity activityMain = fragment.activity;
                    Objects.requireNonNull(activityMain);
                    Activity activityInfo = fragment.activity;
                    Objects.requireNonNull(activityInfo);
                    String info1 = activityInfo.getString(R.string.fuel_new2);
                    Activity activityInfo2 = fragment.activity;
                    Objects.requireNonNull(activityInfo2);
                    String info2 = activityInfo2.getString(R.string.fuel_new4);
                    String infoMsg = StringHelpers.concat3Checked(info1, "\n", info2, MainService.lock);
                    SpeedCameraHelper.showNotification(true, activityMain, infoMsg, R.drawable.yes64);
                }

                if (fragment.calcMode == 3) {
                    FragmentActivity activityMain = fragment.activity;
                    Objects.requireNonNull(activityMain);
                    Activity activityInfo = fragment.activity;
                    Objects.requireNonNull(activityInfo);
                    String info1 = activityInfo.getString(R.string.fuel_new3);
                    Activity activityInfo2 = fragment.activity;
                    Objects.requireNonNull(activityInfo2);
                    String info2 = activityInfo2.getString(R.string.fuel_new4);
                    String infoMsg = StringHelpers.concat3Checked(info1, "\n", info2, MainService.lock);
                    SpeedCameraHelper.showNotification(true, activityMain, infoMsg, R.drawable.yes64);
                }

                // Save path. The tank value for the selected type is first brought within the
                // limit and stored in VestaXR.weatherItems: unitLabelA uses entry 3 and fuelLabel
                // uses entry 4, so the list needs at least five entries. A type matching neither
                // label skips this step but is still saved.
                if (fragment.calcMode == 0) {
                    if (Checks.areEqual(fragment.selectedFuelType, MainService.unitLabelA)) {
                        CompoundButton spareCheck = fragment.cbfull;
                        Objects.requireNonNull(spareCheck);
                        // Full tank: the tank becomes exactly the limit, and the added amount is
                        // recomputed as the gap. Example with limit 50 and spareFloatM 10:
                        // spareFloatP becomes 50 and extraFuelValue becomes 40, whatever was
                        // typed.
                        if (spareCheck.isChecked()) {
                            fragment.spareFlagT = true;
                            fragment.spareFloatP = MainService.maxRpmValue;
                            fragment.extraFuelValue = MainService.maxRpmValue - fragment.spareFloatM;
                            List<Setting> weatherList = VestaXR.weatherItems;
                            Objects.requireNonNull(weatherList);
                            weatherList.get(3).value = MainService.maxRpmValue;
                        } else {
                            fragment.spareFlagT = false;
                            // Overflow is trimmed rather than rejected. With limit 50, spareFloatM
                            // 10 and a typed 45, the sum 55 exceeds 50, so extraFuelValue becomes
                            // 40, spareFloatP becomes 50 and the row is marked full. A typed 20
                            // instead gives a tank of 30 and no full mark.
                            if (fragment.extraFuelValue + fragment.spareFloatM > MainService.maxRpmValue) {
                                float fuel = MainService.maxRpmValue - fragment.spareFloatM;
                                fragment.extraFuelValue = fuel;
                                fragment.spareFloatP = MainService.maxRpmValue;
                                fragment.spareFlagT = true;
                            } else {
                                float fuel = fragment.spareFloatM + fragment.extraFuelValue;
                                List<Setting> weatherList = VestaXR.weatherItems;
                                Objects.requireNonNull(weatherList);
                                weatherList.get(3).value = fuel;
                                fragment.spareFloatP = fuel;
                            }
                        }
                        // Entry 3 is rewritten from spareFloatP after either branch, so it always
                        // ends equal to the tank value just computed.
                        List<Setting> weatherList = VestaXR.weatherItems;
                        Objects.requireNonNull(weatherList);
                        weatherList.get(3).value = fragment.spareFloatP;
                    }
                    // Same trimming for fuelLabel on entry 4, without spareFloatP; the resulting
                    // tank value is also persisted under _alt_tank_res.
                    if (Checks.areEqual(fragment.selectedFuelType, MainService.fuelLabel)) {
                        CompoundButton spareCheck = fragment.cbfull;
                        Objects.requireNonNull(spareCheck);
                        if (spareCheck.isChecked()) {
                            fragment.spareFlagT = true;
                            List<Setting> weatherList = VestaXR.weatherItems;
                            Objects.requireNonNull(weatherList);
                            Setting setting = weatherList.get(4);
                            setting.value = MainService.fuelLevelValue;
                            fragment.extraFuelValue = MainService.fuelLevelValue - fragment.spareFloatM;
                        } else {
                            fragment.spareFlagT = false;
                            if (fragment.extraFuelValue + fragment.spareFloatM > MainService.fuelLevelValue) {
                                float fuel = MainService.fuelLevelValue - fragment.spareFloatM;
                                fragment.extraFuelValue = fuel;
                                List<Setting> weatherList = VestaXR.weatherItems;
                                Objects.requireNonNull(weatherList);
                                weatherList.get(4).value = MainService.fuelLevelValue;
                                fragment.spareFlagT = true;
                            } else {
                                float fuel = fragment.spareFloatM + fragment.extraFuelValue;
                                List<Setting> weatherList = VestaXR.weatherItems;
                                Objects.requireNonNull(weatherList);
                                weatherList.get(4).value = fuel;
                            }
                        }
                        Activity useName = fragment.activity;
                        Objects.requireNonNull(useName);
                        List<Setting> weatherList = VestaXR.weatherItems;
                        Objects.requireNonNull(weatherList);
                        float value = weatherList.get(4).value;
                        PreferenceStore.putPreference(useName, "_alt_tank_res", value);
                    }

                    // The helper is kept in fragment.dbHelper, so the close after the update goes
                    // through the same object.
                    AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(fragment.activity, (byte) 0);
                    fragment.dbHelper = dbHelper;
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    ContentValues cv = new ContentValues();

                    EditText odoInput = fragment.editMileage;
                    Objects.requireNonNull(odoInput);
                    String odoNow = odoInput.getText().toString();
                    // Mileage is stored as the raw field text, without parsing.
                    cv.put("fuel_probeg", odoNow);

                    EditText dateInput = fragment.editDateTime;
                    Objects.requireNonNull(dateInput);
                    String dateTxt = dateInput.getText().toString();
                    Objects.requireNonNull(dateTxt);
                    // Stays 0 if a parse yields no Date.
                    long dateTimeMillis = 0;
                    try {
                        // SimpleDateFormat uses the default locale and time zone, so the stored
                        // epoch milliseconds depend on the device's zone, and the date-only
                        // fallback gives midnight of that day.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
                        Date parsed = sdf.parse(dateTxt);
                        if (parsed != null) dateTimeMillis = parsed.getTime();
                    } catch (ParseException e) {
                        // Falls back to a date without time; a second failure ends the save
                        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        Date parsed;
                        try {
                            parsed = sdf.parse(dateTxt);
                        } catch (ParseException retryError) {
                            // A date that fits neither format closes the database and aborts the
                            // save.
                            dbHelper.close();
                            db.close();
                            // This is the only early return after the database is opened. The
                            // earlier returns happen before it is opened, so they have nothing to
                            // close.
                            return;
                        }
                        if (parsed != null) dateTimeMillis = parsed.getTime();
                    }
                    cv.put("fuel_date", dateTimeMillis);

                    cv.put("fuel_type", fragment.selectedFuelType);
                    cv.put("fuel_one", fragment.spareFloatL);
                    // Stored as the text true or false, not as a number.
                    if (fragment.spareFlagT) {
                        cv.put("fuel_full_back", "true");
                    } else {
                        cv.put("fuel_full_back", "false");
                    }
                    cv.put("fuel_pay", fragment.spareFloatN);
                    cv.put("fuel_liters", fragment.spareFloatM);
                    Object[] args = new Object[]{fragment.extraFuelValue};
                    // String.format uses the default locale, which may print a comma separator.
                    // Swapping it for a dot gives 40.00 for 40 in either case.
                    String txt = String.format("%.2f", args);
                    txt = StringReplacer.replace(txt, ",", ".", false);
                    cv.put("fuel_dop1", txt);

                    // Average speed since the last refill for the chosen type, scaled by 3600. For
                    // example, averageSpeed 100 and timeAverageSpeedRefill 50 give 100 / 50 * 3600
                    // = 7200, and a zero divisor gives 0 instead of a division. The type's
                    // counters and their preferences are then reset to zero.
                    double avgResult = 0;
                    if (Checks.areEqual(fragment.selectedFuelType, MainService.unitLabelA)) {
                        if (MainService.timeAverageSpeedRefill > 0) {
                            avgResult = MainService.averageSpeed / MainService.timeAverageSpeedRefill * 3600;
                        }
                        MainService.averageSpeed = 0;
                        MainService.timeAverageSpeedRefill = 0;
                        Activity appContext = fragment.activity;
                        Objects.requireNonNull(appContext);
                        PreferenceStore.putPreference(appContext, "_time_average_speed_refill", zero);
                        Activity appContext2 = fragment.activity;
                        Objects.requireNonNull(appContext2);
                        PreferenceStore.putPreference(appContext2, "_speed_average_speed_refill", zero);
                    }

                    if (Checks.areEqual(fragment.selectedFuelType, MainService.fuelLabel)) {
                        Activity appContext = fragment.activity;
                        Objects.requireNonNull(appContext);
                        // Only fuelLabel also resets this mileage preference, besides its own two
                        // average keys.
                        PreferenceStore.putPreference(appContext, "пробег_при_возврате_на_бензин", zero);
                        avgResult = MainService.altSampleCount > 0
                                ? MainService.altTripDistance / MainService.altSampleCount * 3600
                                : 0.0;
                        MainService.altTripDistance = 0.0;
                        MainService.altSampleCount = 0L;
                        Activity appContextGasolineRefill = fragment.activity;
                        Objects.requireNonNull(appContextGasolineRefill);
                        PreferenceStore.putPreference(appContextGasolineRefill, "_time_average_speed_refill_газ", zero);
                        Activity appContextGasRefill = fragment.activity;
                        Objects.requireNonNull(appContextGasRefill);
                        PreferenceStore.putPreference(appContextGasRefill, "_speed_average_speed_refill_газ", zero);
                    }

                    // The two average-expense values and the speed value are reset to 1, in memory
                    // and in preferences, whichever type was refilled.
                    MainService.avgExpenseGasolineRefill = 1;
                    MainService.avgExpenseGasRefill = 1;
                    Activity appContextGasRefillSpeed = fragment.activity;
                    Objects.requireNonNull(appContextGasRefillSpeed);
                    MainService.avgExpenseGasRefillSpeed = 1;
                    PreferenceStore.putPreference(appContextGasRefillSpeed, "expenseAverageExpenseGasolineRefill", one);
                    Activity appContextGasolineRefill = fragment.activity;
                    Objects.requireNonNull(appContextGasolineRefill);
                    PreferenceStore.putPreference(appContextGasolineRefill, "expenseAverageExpenseGasRefill", one);
                    Activity appContextGasRefill = fragment.activity;
                    Objects.requireNonNull(appContextGasRefill);
                    PreferenceStore.putPreference(appContextGasRefill, "speedAverageExpenseGasRefill", one);

                    cv.put("average_speed", avgResult);
                    // Only the row whose _id equals rowId changes. If no row matches, nothing
                    // changes and the steps below still run.
                    db.update("fuel", cv, "_id= ?", new String[]{itemId});
                    AppSqliteOpenHelper dbHelper2 = fragment.dbHelper;
                    Objects.requireNonNull(dbHelper2);
                    dbHelper2.close();
                    db.close();
                    fragment.scrollDown = true;
                    Activity activityCopy = fragment.activity;
                    Objects.requireNonNull(activityCopy);
                    String fuel = activityCopy.getString(R.string.setting641);
                    Objects.requireNonNull(fuel);
                    PreferenceStore.copyFileToExternal(activityCopy, "fuel_XR", fuel);
                }
                break;
            case 0:
                FuelFragment fragment2 = this.owner;
                String id = this.rowId;
                Integer icon = fragment2.NRLayout;
                // The check is null-safe: a null NRLayout or any value other than 3 skips the
                // whole branch, so no row is deleted.
                if (icon != null && icon == 3) {
                    LinearLayoutManager lm = fragment2.layoutManager;
                    Objects.requireNonNull(lm);
                    // The first visible position and its pixel offset go into static fields before
                    // the reload. A first child at top 12 with top padding 8 gives offset 4, and a
                    // list with no child gives 0.
                    FuelFragment.scrollIndex = lm.findFirstVisibleItemPosition();
                    ViewGroup viewGroup = fragment2.recyclerFuel;
                    Objects.requireNonNull(viewGroup);
                    View view = viewGroup.getChildAt(0);
                    if (view == null) {
                        FuelFragment.scrollOffset = 0;
                    } else {
                        int top = view.getTop();
                        ViewGroup viewGroup2 = fragment2.recyclerFuel;
                        Objects.requireNonNull(viewGroup2);
                        FuelFragment.scrollOffset = top - viewGroup2.getPaddingTop();
                    }
                    fragment2.NRLayout = 3;
                    AppSqliteOpenHelper dbHelper = new AppSqliteOpenHelper(fragment2.activity, (byte) 0);
                    fragment2.dbHelper = dbHelper;
                    // The database is kept in fragment.database, whereas the save path holds it in
                    // a local.
                    fragment2.database = dbHelper.getWritableDatabase();
                    SQLiteDatabase db = fragment2.database;
                    Objects.requireNonNull(db);
                    // Deletes by _id; an id with no row deletes nothing, and the reload still
                    // runs.
                    db.delete("fuel", "_id=?", new String[]{id});
                    AppSqliteOpenHelper dbHelper2 = fragment2.dbHelper;
                    Objects.requireNonNull(dbHelper2);
                    dbHelper2.close();
                    SQLiteDatabase db2 = fragment2.database;
                    Objects.requireNonNull(db2);
                    db2.close();
                    // scrollToBottom is cleared before the reload, which uses the fragment's
                    // current fuel type and date range.
                    fragment2.scrollToBottom = false;
                    String fuelType = fragment2.currentFuelType;
                    Objects.requireNonNull(fuelType);
                    fragment2.loadFuelRecords(fuelType, fragment2.minSelectedDate, fragment2.maxSelectedDate);
                }
                break;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
