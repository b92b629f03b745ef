/*
 * Dialog button handler whose action byte picks one reset or confirm step, mostly for stored
 * driving statistics. Most branches change static MainService or settings values and write them to
 * PreferenceStore, often under both a plain key and a RESERVED_ copy. They then end with
 * SpeedCameraHelper.showNotification. The database branches build an AppSqliteOpenHelper variant,
 * delete that database file and run onUpgrade from version 0 so the helper rebuilds it. The dialog
 * and button arguments are not used.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class ResetClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 8 each have their own case; any other value takes the default branch, which
     * resets trip A.
     */
    public final byte action;
    public final Activity activity;

    public ResetClickListener(Activity activity, byte b) {
        this.action = b;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.action;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                SpeedCameraHelper speedCameraHelper = MainService.lock;
                String string = activity.getString(R.string.setting211);
                // Calling getClass on MainService.lock throws if the lock is null, before the
                // static showNotification runs.
                speedCameraHelper.getClass();
                SpeedCameraHelper.showNotification(true, activity, string, R.drawable.yes64);
                return;
            case 1:
                // Average speed restarts from an empty sample set. The double is stored as a
                // float, and writing it under both the plain and RESERVED_ keys keeps the two
                // copies equal.
                MainService.averageFlow = 0.0d;
                MainService.speedSampleCount = 0;
                PreferenceStore.putPreference(activity, "_speed_average_speed2", (float) MainService.averageFlow);
                PreferenceStore.putPreference(activity, "_time_average_speed", MainService.speedSampleCount);
                PreferenceStore.putPreference(activity, "RESERVED_speed_average_speed2", (float) MainService.averageFlow);
                PreferenceStore.putPreference(activity, "RESERVED_time_average_speed", MainService.speedSampleCount);
                SpeedCameraHelper speedCameraHelper2 = MainService.lock;
                speedCameraHelper2.getClass();
                SpeedCameraHelper.showNotification(true, activity, "Средняя скорость сброшена", R.drawable.yes64);
                return;
            case 2:
                // The expense accumulators restart at 1.0, not 0, and are saved as floats under
                // the plain and RESERVED_ keys alike.
                MainService.distanceTotal = 1.0d;
                MainService.distanceBasis = 1.0d;
                PreferenceStore.putPreference(activity, "_expense_average_expense", (float) MainService.distanceTotal);
                PreferenceStore.putPreference(activity, "_speed_average_expense", (float) MainService.distanceBasis);
                PreferenceStore.putPreference(activity, "RESERVED_expense_average_expense", (float) MainService.distanceTotal);
                PreferenceStore.putPreference(activity, "RESERVED_speed_average_expense", (float) MainService.distanceBasis);
                SpeedCameraHelper speedCameraHelper3 = MainService.lock;
                speedCameraHelper3.getClass();
                SpeedCameraHelper.showNotification(true, activity, "Средний расход сброшен", R.drawable.yes64);
                return;
            case 3: {
                // Drop the statistics database and let the helper recreate its tables
                AppSqliteOpenHelper openHelper = new AppSqliteOpenHelper(activity, (byte) 2);
                SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
                // The version is read before the file is deleted, so onUpgrade can rebuild from 0
                // up to the same version on the still-open handle.
                int version = writableDatabase.getVersion();
                activity.deleteDatabase("Statistic_base");
                openHelper.onUpgrade(writableDatabase, 0, version);
                // Closed only after onUpgrade, which needs the open handle.
                writableDatabase.close();
                SpeedCameraHelper speedCameraHelper4 = MainService.lock;
                String string2 = activity.getString(R.string.setting270);
                speedCameraHelper4.getClass();
                SpeedCameraHelper.showNotification(true, activity, string2, R.drawable.yes64);
                return;
            }
            case 4:
                // Turns the alternate fuel mode off and saves that. It then stores item 0's value
                // truncated to int; for example, 12345.9 becomes 12345.
                MainService.fuelMode = false;
                PreferenceStore.putPreference(activity, "_use_fuel_alt", Boolean.FALSE);
                PreferenceStore.putPreference(activity, "пробег_при_возврате_на_бензин", (int) ((Setting) VestaXR.weatherItems.get(0)).value);
                SpeedCameraHelper speedCameraHelper5 = MainService.lock;
                String string3 = activity.getString(R.string.setting305);
                speedCameraHelper5.getClass();
                SpeedCameraHelper.showNotification(true, activity, string3, R.drawable.fuel_new_95);
                return;
            case 5: {
                // Same drop-and-rebuild steps as case 3, for task_base through helper variant 3.
                AppSqliteOpenHelper openHelper = new AppSqliteOpenHelper(activity, (byte) 3);
                SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
                int version = writableDatabase.getVersion();
                activity.deleteDatabase("task_base");
                openHelper.onUpgrade(writableDatabase, 0, version);
                writableDatabase.close();
                SpeedCameraHelper speedCameraHelper6 = MainService.lock;
                String string4 = activity.getString(R.string.setting372);
                speedCameraHelper6.getClass();
                SpeedCameraHelper.showNotification(true, activity, string4, R.drawable.yes64);
                return;
            }
            case 6:
                AppFacade.helper.getClass();
                // Opens the Fuel submenu; nothing is reset and no notification is shown.
                VestaHelpers.openMenuSubmenu(activity, "Fuel");
                return;
            case 7:
                // Saves item 3's value as the last fuel level, both in preferences and in
                // CalculationMode, then turns off the fuel-add alert; no notification follows.
                PreferenceStore.putPreference(activity, "последнийУровеньбензина", ((Setting) VestaXR.weatherItems.get(3)).value);
                CalculationMode.lastFuelLevel = ((Setting) VestaXR.weatherItems.get(3)).value;
                MainService.fuelAddAlertEnabled = false;
                return;
            case 8: {
                // Same steps again, for the fuel database through helper variant 0.
                AppSqliteOpenHelper openHelper = new AppSqliteOpenHelper(activity, (byte) 0);
                SQLiteDatabase writableDatabase = openHelper.getWritableDatabase();
                int version = writableDatabase.getVersion();
                activity.deleteDatabase("fuel");
                openHelper.onUpgrade(writableDatabase, 0, version);
                writableDatabase.close();
                SpeedCameraHelper speedCameraHelper7 = MainService.lock;
                speedCameraHelper7.getClass();
                SpeedCameraHelper.showNotification(true, activity, "База удалена", R.drawable.yes64);
                return;
            }
            // Copies item 0 into item 11 and saves it as trip A. It then saves a comma-joined
            // record under the key read from R.string.setting717: item 0, three zeros, a 1 and the
            // current time in ms. For example, a value of 1500.0 gives "1500.0,0.0,0.0,0.0,1,"
            // followed by the millis.
            default:
                ((Setting) VestaXR.weatherItems.get(11)).value = ((Setting) VestaXR.weatherItems.get(0)).value;
                PreferenceStore.putPreference(activity, "_trip_a", ((Setting) VestaXR.weatherItems.get(11)).value);
                float f = ((Setting) VestaXR.weatherItems.get(0)).value;
                long currentTimeMillis = System.currentTimeMillis();
                String string5 = activity.getString(R.string.setting717);
                // Same null check on the lock as in the other branches, done before the
                // notification.
                MainService.lock.getClass();
                PreferenceStore.putPreference(activity, string5, f + ",0.0,0.0,0.0,1," + currentTimeMillis);
                String string6 = activity.getString(R.string.string75);
                SpeedCameraHelper.showNotification(true, activity, string6, R.drawable.yes64);
                return;
        }
    }
}
