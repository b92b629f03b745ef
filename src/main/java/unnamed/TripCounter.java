package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.Calendar;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/**
 * Trip tracking for the statistics screens. A trip runs from engine start (rpm above 300, as
 * MainService counts the engine as running) to engine stop and is then written to Statistic_base
 * through StatisticsCalendarFragment.insertTrip: start odometer and distance (weatherItems 0),
 * start and stop time, top speed (weatherItems 15), engine revolutions (weatherItems 14 integrated,
 * the unit engine_RPM_count and the moto-hours use; they also advance MainService.engineRpmSum, the
 * engine's total that the maintenance tasks count by, saved as "_engine_RPM_count" at the trip's
 * end), fuel used (MainService.tripFuelUsed, booked to gas while MainService.fuelMode) and its cost
 * at the last refuel price of that fuel.
 * MainService feeds it from its 200 ms engine step (onEngineStep) and saves the running trip when
 * the statistics screen asks for it (saveNow).
 */
public final class TripCounter {
    /** Same threshold as MainService.updateEngineState. */
    private static final float RUNNING_RPM = 300f;

    private static boolean active;
    private static long startTime;
    private static float startOdometer;
    private static long lastStep;
    private static float lastFuelUsed;
    private static float gasoline;
    private static float gas;
    private static double revolutions;
    /** MainService.engineRpmSum at the trip's start; the trip's revolutions are counted onto it. */
    private static long rpmSumAtStart;
    private static int maxSpeed;
    private static Context appContext;

    private TripCounter() {
    }

    /**
     * One engine step: starts a trip when the engine starts, adds revolutions, top speed and fuel
     * while it runs, and records the trip when the engine stops.
     */
    public static synchronized void onEngineStep(Context context) {
        appContext = context.getApplicationContext();
        float rpm = ((Setting) VestaXR.weatherItems.get(14)).value;
        boolean running = rpm > RUNNING_RPM;
        long now = SystemClock.uptimeMillis();
        if (!active) {
            if (running) {
                start(now);
            }
            return;
        }
        // Revolutions over the step: rpm is per minute, the step in milliseconds.
        revolutions += rpm * (now - lastStep) / 60000.0;
        lastStep = now;
        MainService.engineRpmSum = rpmSumAtStart + (long) revolutions;
        int speed = (int) ((Setting) VestaXR.weatherItems.get(15)).value;
        if (speed > maxSpeed) {
            maxSpeed = speed;
        }
        float fuelUsed = MainService.tripFuelUsed;
        float fuelStep = fuelUsed - lastFuelUsed;
        lastFuelUsed = fuelUsed;
        if (fuelStep > 0f) {
            if (MainService.fuelMode) {
                gas += fuelStep;
            } else {
                gasoline += fuelStep;
            }
        }
        if (!running) {
            finish(context);
        }
    }

    /**
     * Records the trip driven so far (the statistics screen's save button); while the engine runs
     * a new trip starts at once. Returns the new row id, or -1 when no trip was running.
     */
    public static synchronized long saveNow(Context context) {
        if (!active) {
            return -1L;
        }
        long id = finish(context);
        float rpm = ((Setting) VestaXR.weatherItems.get(14)).value;
        if (rpm > RUNNING_RPM) {
            start(SystemClock.uptimeMillis());
        }
        return id;
    }

    /**
     * Distance driven today in km: the trips recorded since local midnight plus the running one.
     */
    public static synchronized float todayDistance() {
        float distance = active ? currentDistance() : 0f;
        Context context = appContext;
        if (context == null) {
            return distance;
        }
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        AppSqliteOpenHelper helper = new AppSqliteOpenHelper(context, (byte) 2);
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("Statistic_base", new String[]{"mileage"}, "date_start >= ?",
                new String[]{String.valueOf(midnight.getTimeInMillis())}, null, null, null);
        while (cursor.moveToNext()) {
            distance += cursor.getFloat(0);
        }
        cursor.close();
        helper.close();
        return distance;
    }

    private static void start(long now) {
        active = true;
        startTime = System.currentTimeMillis();
        startOdometer = ((Setting) VestaXR.weatherItems.get(0)).value;
        lastStep = now;
        lastFuelUsed = MainService.tripFuelUsed;
        gasoline = 0f;
        gas = 0f;
        revolutions = 0.0;
        rpmSumAtStart = MainService.engineRpmSum;
        maxSpeed = 0;
    }

    private static float currentDistance() {
        float distance = ((Setting) VestaXR.weatherItems.get(0)).value - startOdometer;
        return distance > 0f ? distance : 0f;
    }

    private static long finish(Context context) {
        active = false;
        long stopTime = System.currentTimeMillis();
        float distance = currentDistance();
        float hours = (stopTime - startTime) / 3600000f;
        float averageSpeed = hours > 0f ? distance / hours : 0f;
        float expenseGasoline = distance > 0f ? gasoline / distance * 100f : 0f;
        float expenseGas = distance > 0f ? gas / distance * 100f : 0f;
        float gasolinePay = gasoline * lastPrice(context, MainService.unitLabelA);
        float gasPay = gas * lastPrice(context, MainService.fuelLabel);
        TripItem trip = new TripItem(0L, startTime, stopTime, startOdometer, distance, gasoline, gas, gasolinePay,
                gasPay, maxSpeed, (int) revolutions, averageSpeed, expenseGasoline, expenseGas);
        PreferenceStore.putPreference(context, "_engine_RPM_count", MainService.engineRpmSum);
        return StatisticsCalendarFragment.insertTrip(context, trip, (long) (rpmSumAtStart * 0.0375d));
    }

    /** The price of the last refuel of this fuel, as the refuel form stores it. */
    private static float lastPrice(Context context, String fuelType) {
        String key;
        if ("АИ92".equals(fuelType)) {
            key = "LAST_COST_AI92";
        } else if ("АИ95".equals(fuelType)) {
            key = "LAST_COST_AI95";
        } else if ("АИ98".equals(fuelType)) {
            key = "LAST_COST_AI98";
        } else if ("АИ100".equals(fuelType)) {
            key = "LAST_COST_AI100";
        } else if ("Пропан".equals(fuelType)) {
            key = "LAST_COST_PROPAN";
        } else if (context.getString(R.string.setiing805).equals(fuelType)) {
            key = "LAST_COST_METAN";
        } else {
            return 0f;
        }
        return ((Number) PreferenceStore.getPreference(context, key, 0.0f)).floatValue();
    }
}
