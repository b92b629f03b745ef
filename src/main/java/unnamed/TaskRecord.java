/*
 * Stores maintenance tasks as rows of the "task_base" table and reads them back, opening the
 * database through AppSqliteOpenHelper with argument 3. insert, delete and update change rows:
 * insert and update take their columns from buildValues. buildTaskList reads the running tasks
 * into TaskItem entries for display. When asked for a report, it also builds plain-text and JSON
 * summaries, saves the text to a file, may upload the JSON and starts a background sync thread.
 * load fills one instance's fields from a single row, and notifyChanged broadcasts that the task
 * data changed.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.miririx.OtherFunctionPack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

final public class TaskRecord {
	
/**
 * Fields filled by load from one row; the Running fields hold the point at which the task falls
 * due.
 */
public int mileageRunning;
public long dateRunning;
public int running;
public String operation, content, motoclockRunning = "", engineRpmRunning, cycleDate, cycleMotoclock, cycleMileage, 
 motoclockInterval, cycleDateBoolean, cycleMotoclockBoolean, cycleMileageBoolean, cycle;

/**
 * Shared text appended to the report in buildTaskList. Each report call stores it back with a
 * heading put in front.
 */
public static String report;

public  static void insert(Context context, String mileageNow, String dateNow, String motoclockNow, String operation, String content,
		String running, String mileageRunning, String dateRunning, long motoclockRunning, String cycleDate, 
		String cycleMotoclock, String cycleMileage, String motoclockInterval, String cycle,
		String cycleDateBoolean, String cycleMotoclockBoolean, String cycleMileageBoolean,
		long engineRpmNow, long engineRpmRunning) {
// A new helper is made for each call and closed in the finally block, whichever way the insert
// ends.
AppSqliteOpenHelper helper = new AppSqliteOpenHelper(context, (byte) 3);
// the database is closed even when the insert fails
try (SQLiteDatabase db = helper.getWritableDatabase()) {
 // write3 is true, so the three "now" columns are stored as well; SQLiteDatabase.insert returns -1
 // instead of throwing on many failures.
 long newRowId = db.insert("task_base", null, buildValues(mileageNow, dateNow, motoclockNow, operation, content,
                         running, mileageRunning, dateRunning, motoclockRunning, cycleDate, 
                         cycleMotoclock, cycleMileage, motoclockInterval, cycle, cycleDateBoolean, cycleMotoclockBoolean, 
                         cycleMileageBoolean, engineRpmNow, engineRpmRunning, true));
 // Success and failure are both reported to the user through the same notification method, with
 // different icons.
 if (newRowId == -1) {
 	MainService.lock.showNotification(true, context, "Не удалось записать задачу", R.drawable.error64);
 } else 
 	MainService.lock.showNotification(true, context, "Задача записана", R.drawable.yes64);
 } catch (SQLiteException ex) {
 	ex.getMessage();
 	MainService.lock.showNotification(true, context, "Ошибка базы данных", R.drawable.error64);
 } catch (Exception err) { 
 	err.getMessage(); 
 	MainService.lock.showNotification(true, context, "Ошибка записи", R.drawable.error64);
     } finally {
     	 helper.close();
     }
 }
	
/**
 * When write3 is false, mileage_now, date_now and motoclock_now are left out, so an update built
 * from these values keeps those columns as they are. The track column is always set to an empty
 * string, and cycle goes into the column spelled "cicle".
 */
public static ContentValues buildValues(String mileageNow, String dateNow, String motoclockNow,
		String operation, String content,String running, String mileageRunning, String dateRunning,
		long motoclockRunning, String cycleDate,String cycleMotoclock, String cycleMileage,
		String motoclockInterval, String cycle, String cycleDateBoolean, String cycleMotoclockBoolean,
		String cycleMileageBoolean, long engineRpmNow, long engineRpmRunning, final boolean write3 ) {
	ContentValues values = new ContentValues();
	if (write3) {
		values.put("mileage_now", mileageNow);
		values.put("date_now", dateNow);
		values.put("motoclock_now", motoclockNow);
	}
	values.put("operation", operation);
	values.put("content", content);
	values.put("running", running);
	values.put("mileage_running", mileageRunning);
	values.put("date_running", dateRunning);
	values.put("motoclock_running", motoclockRunning);
	values.put("cycle_date", cycleDate);
	values.put("cycle_motoclock", cycleMotoclock);
	values.put("cycle_mileage", cycleMileage);
	values.put("motoclock_interval", motoclockInterval);
	values.put("track", "");
	values.put("cycle_date_boolean", cycleDateBoolean);
	values.put("cycle_mileage_boolean", cycleMileageBoolean);
	values.put("cycle_motoclock_boolean", cycleMotoclockBoolean);
	values.put("engine_RPM_running", engineRpmRunning);
	values.put("engine_RPM_now", engineRpmNow);
	values.put("cicle", cycle);
	return values;
}	

	public static void delete(Context context, String id) {
		AppSqliteOpenHelper helper = new AppSqliteOpenHelper(context, (byte) 3);
		// Получаем базу данных
		SQLiteDatabase mDb = helper.getWritableDatabase();
		// Deletes by the "_id" bound as a parameter; an id that matches no row deletes nothing.
		mDb.delete("task_base", "_id = ?", new String[] { id });
		mDb.close();
		helper.close();
	}

	/**
	 * Returns true when at least one row with this id was changed and false otherwise, including
	 * when any exception is thrown. The database is closed by the try block, but the helper is
	 * left open for the caller to close.
	 */
	public static boolean update(TaskRecord taskRecord, AppSqliteOpenHelper helper, String id, ContentValues values) {
		try (SQLiteDatabase db = helper.getWritableDatabase()) {
			int r = db.update("task_base", values, "_id = ?", new String[] { id });
			return (r > 0);
		} catch (Exception err) { err.getMessage(); return false; }
	}
	
	// работы ==============================
	public static ArrayList buildTaskList(Context context, final boolean report) {
		ArrayList<TaskItem> list = new ArrayList<TaskItem>();
		JSONArray initData = new JSONArray();
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
		// The first lines of the report describe the app, its start date, the car, the gearbox,
		// the serial number and a setting value truncated to int.
		initData.put(context.getString(R.string.task29) + " 3.0b.111209");
		initData.put(context.getString(R.string.task30) + " " + df.format(MainService.startDate));
		initData.put(context.getString(R.string.setting52) + " " + MainService.carModel);
		initData.put(context.getString(R.string.Setting114) + ": " + MainService.gearboxLabel);
		initData.put(context.getString(R.string.setting51)  + " " + MainService.deviceSerial);
		initData.put(context.getString(R.string.setting220) + " " + (int) ((Setting) VestaXR.weatherItems.get(0)).value);
		
		// Integer division drops the remainder: engineHours 3600500 gives 3600. The RPM sum is
		// scaled and truncated, so 1000 becomes 37.
		final long totalMotoclock = MainService.engineHours / 1000,
				engineRpmSum = (long) (MainService.engineRpmSum * 0.0375);
		// The total adds lastGpsTime / 1000 to totalMotoclock: with lastGpsTime 7200000 and
		// totalMotoclock 3600, totalTime is 10800.
		final long totalTime = MainService.lastGpsTime / 1000 + totalMotoclock;
		// Each duration is shown twice, in the form "label days-form (hours-form)".
		initData.put(TextUtils2.builderOf(context.getString(R.string.setting221), " ", TaskUtils.formatDurationDaysHms(totalTime),
				" (", TaskUtils.formatHoursMinutesSeconds(totalTime)).append(")").toString());
		initData.put(TextUtils2.builderOf(context.getString(R.string.setting363), " ", TaskUtils.formatDurationDaysHms(engineRpmSum),
				" (", TaskUtils.formatHoursMinutesSeconds(engineRpmSum)).append(")").toString());
		// The empty entry leaves a blank line between the header and the task lines.
		initData.put("");		
		String initData1 = "";

		AppSqliteOpenHelper helper;
		SQLiteDatabase db;
		Cursor c;
		try {
			helper = new AppSqliteOpenHelper(context, (byte) 3);
			db = helper.getWritableDatabase();
			// Only rows with running = 1 are read, newest date_running first.
			c = db.query("task_base", null, "running = 1", null, // ' running = 1' returns running tasks
					null, null, "date_running DESC");
			// With no running tasks, one placeholder item with icon 0 and an empty id is shown
			// instead.
			if (!c.moveToFirst()) {
				list.add(new TaskItem(
						"Записей нет",
						"Если у вас есть резервная копия, сделайте восстановление",
						"", 0,""));
			} else {
				do {
					String operation = c.getString(c
							.getColumnIndex("operation"));
					final String id = c.getString(c.getColumnIndex("_id"));
					String content = c.getString(c.getColumnIndex("content"));
					final String mileageRunning = c.getString(c
							.getColumnIndex("mileage_running"));
					final long dateRunning = c.getLong(c
							.getColumnIndex("date_running"));
					final long motoclockRunning = c.getLong(c
							.getColumnIndex("motoclock_running"));					
					final long engineRpmRunning = c.getLong(c.getColumnIndex("engine_RPM_running"));
					// The condition text lists only the limits that are set: an empty mileage or a
					// zero date is skipped.
					String condition = context.getString(R.string.task25) + "\n";
					if (mileageRunning.length() != 0)
						condition += context.getString(R.string.task26) + ": "
								+ mileageRunning + " "
								+ context.getString(R.string.list_view2)
								+ "\n";
					if (dateRunning != 0)
						condition += context.getString(R.string.data_rec) + " "
								+ new SimpleDateFormat("dd.MM.yyyy").format(dateRunning) + " "
								+ context.getString(R.string.task27) + "\n";
					// The motoclock value takes priority. The engine RPM value is shown only when
					// motoclock_running is 0.
					if (motoclockRunning != 0)
						condition = condition + motoclockRunning + " "
								+ context.getString(R.string.task28);
					else if (engineRpmRunning != 0) condition = condition + engineRpmRunning + " м/ч";
					
					// Unlike the condition text, this report line always includes every field,
					// even when it is zero or empty.
					String newContent = context.getString(R.string.data_rec)
							+ " " + new SimpleDateFormat("dd.MM.yyyy").format(dateRunning) + " "
							+ context.getString(R.string.task27) + ", "
							+ context.getString(R.string.task26) + " "
							+ mileageRunning + " "
							+ context.getString(R.string.list_view2) + ", "
							+ "м/ч " + engineRpmRunning + ", "
							+ context.getString(R.string.setting136) + " "
							+ motoclockRunning + " -> " + operation + " "
							+ content;
					// The same line goes into the plain-text report, ending with ".\n", and into
					// the JSON array.
					initData1 += newContent + ".\n";
					initData.put(newContent);
					
					list.add(new TaskItem(operation, content,
							condition, R.drawable.task128_yes, id));
				} while (c.moveToNext());

			}
			// Closing happens only on the normal path. An IllegalStateException skips it and
			// returns the items gathered so far.
			c.close();
			db.close();
			helper.close();
		} catch (IllegalStateException ex) {

		}
		if (report) {
			final JSONObject json = new JSONObject();
			// With report false for example 2, a second report call would add "\nОжидаемые..." in
			// front of a text that already starts with it.
			TaskRecord.report = TextUtils2.concatStrings("\nОжидаемые и просроченные работы:\n", TaskRecord.report);
			initData.put(TaskRecord.report);
			initData1 += TaskRecord.report;
			
			// The plain-text report, task lines followed by the shared report text, is written to
			// a file whether or not anything is sent.
			PreferenceStore.writeTextToDirectory(context, initData1, "Выполненные работы.txt");
			
			try {
				// The JSON payload has the form {"works": [header lines..., task lines...,
				// report]}.
				json.put("works", initData);
			} catch (JSONException err) { }
			
			// Uploading needs three things at once: the "_send_task_email" preference, internet
			// access, and a non-empty value for the setting593 preference.
			if (PreferenceStore.getPreference(context, "_send_task_email", Boolean.FALSE)) {
			if (OtherFunctionPack.наличиеДоступаИнтернет) {
				if (((CharSequence) PreferenceStore.getPreference(context, context.getString(R.string.setting593), "")).length() != 0) {
					
					// The target URL is the server address from setting592 with the setting593
					// value appended.
					AppFacade.helper.runInBackground(context, 
							UpdateHelper2.serverUrl(context.getString(R.string.setting592)) + String.valueOf(PreferenceStore.getPreference(context, context.getString(R.string.setting593), "")),
							json.toString() , false); 				
						} 						
					} 
				}
			
			// The sync thread is started on every report call, whether or not the JSON was
			// uploaded.
			final SyncTask task = new SyncTask(context, (byte) 2);
			final ServiceTaskThread thread = new ServiceTaskThread(task, (byte) 2);
			thread.start();			
			}
		
		return list;
	}
	
	public static void notifyChanged(Context context, boolean toast) {
		// Listeners registered for the "BrRcv_task" action are told that the task data changed.
		// The extra carries only an empty string.
		Intent intent = new Intent("BrRcv_task");
		intent.putExtra("BrRcv_task", "");
		context.sendBroadcast(intent);
		// A confirmation is shown only when toast is true.
		if (toast) {
			String preamble = TextUtils2.getCheckedString(context, R.string.setting320, MainService.lock);
			MainService.lock.showNotification(true, context, preamble, R.drawable.yes64);
		}
	}
	
	/**
	 * If no row has this id, the method returns early and every field keeps its previous value.
	 */
	public final void load(Context context, String id) {
		try {
		AppSqliteOpenHelper helper = new AppSqliteOpenHelper(context, (byte) 3);
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// id.toString() throws a NullPointerException for a null id, and that exception is not
		// caught here.
		Cursor cursor = db.rawQuery("select * from task_base where _id=?", new String[] { id.toString() } );
		if (!cursor.moveToFirst()) {
			cursor.close();
			db.close();
			helper.close();
			return;
		}
		
		// getInt reads the column even if it holds text, so a non-numeric mileage becomes 0.
		mileageRunning = cursor.getInt(cursor.getColumnIndex("mileage_running"));
		operation = cursor.getString(cursor.getColumnIndex("operation"));
		content = cursor.getString(cursor.getColumnIndex("content"));
		running = cursor.getInt(cursor.getColumnIndex("running"));
		// The motoclock and engine RPM values are stored as long by buildValues but read back here
		// as strings.
		motoclockRunning = cursor.getString(cursor.getColumnIndex("motoclock_running"));
		engineRpmRunning = cursor.getString(cursor.getColumnIndex("engine_RPM_running"));
		cycleDate = cursor.getString(cursor.getColumnIndex("cycle_date"));
		cycleMotoclock = cursor.getString(cursor.getColumnIndex("cycle_motoclock"));
		cycleMileage = cursor.getString(cursor.getColumnIndex("cycle_mileage"));
		motoclockInterval = cursor.getString(cursor.getColumnIndex("motoclock_interval"));
		cycle = cursor.getString(cursor.getColumnIndex("cicle"));
		dateRunning = cursor.getLong(cursor.getColumnIndex("date_running"));
		cycleDateBoolean = cursor.getString(cursor.getColumnIndex("cycle_date_boolean"));
		cycleMileageBoolean = cursor.getString(cursor.getColumnIndex("cycle_mileage_boolean"));
		cycleMotoclockBoolean = cursor.getString(cursor.getColumnIndex("cycle_motoclock_boolean"));
		
		cursor.close();
		db.close();
		helper.close();
		} catch (IllegalStateException err) { }
		
	}
	
}
