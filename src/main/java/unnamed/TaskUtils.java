/*
 * Static helpers around a maintenance-task table, task_base, plus date, navigation, collection,
 * coroutine-context and text utilities and abstract callback hooks. loadTaskCards reads rows
 * through readTaskRecord, judges each overdue or inside a warning window against the current
 * mileage (weatherItems entry 0), getRunningHours and the start day, writes the running flag back
 * and rebuilds TaskRecord.report. notifyUpcomingTasks runs loadTaskCards first, queries again,
 * keeps up to 20 matches and hands them on to notifications, a worker thread, a coroutine and
 * MainService's two app lists. Both share MainService statics: pageSelector, displayCounter and
 * lastStatusCode widen the mileage, hour and day windows, and isWarningShown picks engine_RPM over
 * motoclock columns. startLogFile must precede finishLogFile.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public abstract class TaskUtils {

    /**
     * Shared zero-length result of toObjectArray for empty collections, so callers get the same
     * instance each time and must not expect a fresh array.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final kotlinx.coroutines.internal.Symbol REMOVED_TASK = new kotlinx.coroutines.internal.Symbol("REMOVED_TASK");
    public static final kotlinx.coroutines.internal.Symbol CLOSED_EMPTY = new kotlinx.coroutines.internal.Symbol("CLOSED_EMPTY");
    public static final kotlinx.coroutines.internal.Symbol NO_OWNER = new kotlinx.coroutines.internal.Symbol("NO_OWNER");
    /**
     * Twenty-six code characters, one per letter, looked up in soundex as SOUNDEX_CODES[c - 'A']
     * for c from 'A' to 'Z'; a '0' entry means that letter adds no character to the result.
     */
    public static final char[] SOUNDEX_CODES = "01230120022455012623010202".toCharArray();

    public static AppCallbacks sCallback;

    /**
     * Tries the pattern yyyy-MM-dd'T'HH:mm first and falls back to dd.MM.yyyy only when that
     * throws; if the second pattern also fails, its ParseException reaches the caller. Both
     * formats use the default locale and time zone, and DateFormat.parse(String) reads from the
     * start of the text, so trailing characters after a match are ignored.
     */
    public static long parseDateTime(String input) throws ParseException {
        // Throws NullPointerException at once for null input; the same getClass() idiom serves as
        // a null check for parameters throughout the class.
        input.getClass();
        // Returned only if parse hands back a null Date; a parse failure throws instead.
        long fallback = 0L;

        try {
            Date dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm").parse(input);
            return dateTime != null ? dateTime.getTime() : fallback;
        } catch (ParseException e) {
            Date date = new SimpleDateFormat("dd.MM.yyyy").parse(input);
            return date != null ? date.getTime() : fallback;
        }
    }

    /**
     * Gives month and day only, from the locale's best pattern for the skeleton MMMd, so neither
     * year nor time of day appears; formatDateShort and formatDateRange use it for dates in the
     * current year.
     */
    public static String formatDateTime(long timestamp, Locale locale) {
        return new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMd"), locale).format(new Date(timestamp));
    }

    /**
     * Resolves the Up target in three steps: the platform's own getParentActivityIntent, then the
     * parent name found by getParentActivityName, then an intent for that parent. A missing entry
     * for the activity itself turns into IllegalArgumentException, while a missing entry for the
     * parent just gives null.
     */
    public static Intent getUpNavigationIntent(AppCompatActivity activity) {
        Intent parentIntent = activity.getParentActivityIntent();
        if (parentIntent != null) {
            return parentIntent;
        }

        String parentName;
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }

        if (parentName == null) {
            return null;
        }

        // Built with the activity as context, so the parent class is resolved in the app's own
        // package; resolveParentIntent uses the child component's package instead.
        ComponentName parentComponent = new ComponentName(activity, parentName);
        try {
            String grandParent = getParentActivityName(activity, parentComponent);
            // A parent with no parent of its own is treated as a root and gets makeMainActivity,
            // which adds ACTION_MAIN and CATEGORY_LAUNCHER; otherwise an intent with only the
            // component set is returned.
            return grandParent == null
                    ? Intent.makeMainActivity(parentComponent)
                    : new Intent().setComponent(parentComponent);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Same resolution as the tail of getUpNavigationIntent, but for any component, with the
     * parent's package taken from childComponent and NameNotFoundException passed up rather than
     * converted. Null means the component declares no parent.
     */
    public static Intent resolveParentIntent(AppCompatActivity activity, ComponentName childComponent)
            throws PackageManager.NameNotFoundException {
        String parentName = getParentActivityName(activity, childComponent);
        if (parentName == null) {
            return null;
        }

        ComponentName parentComponent = new ComponentName(childComponent.getPackageName(), parentName);
        String grandParent = getParentActivityName(activity, parentComponent);
        if (grandParent == null) {
            return Intent.makeMainActivity(parentComponent);
        } else {
            return new Intent().setComponent(parentComponent);
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        // The PackageManager flag set differs between SDK 29 and later and earlier releases; it
        // has to make getActivityInfo fill metaData, which the fallback below reads.
        int flags = Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072;
        ActivityInfo info = pm.getActivityInfo(componentName, flags);

        // The manifest parentActivityName attribute wins; the meta-data key is only the fallback,
        // and no meta-data at all gives null.
        if (info.parentActivityName != null) {
            return info.parentActivityName;
        }

        if (info.metaData == null) {
            return null;
        }

        String value = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (value == null) {
            return null;
        }

        // A value starting with a dot is relative to the app: ".ui.Main" becomes the context's
        // package name followed by ".ui.Main". Other values are taken as fully qualified.
        if (value.charAt(0) == '.') {
            return context.getPackageName() + value;
        }
        return value;
    }

    /**
     * Treats an absent column and an SQL NULL alike by returning "", never null; readTaskRecord
     * relies on this, since an empty mileage_running string means no mileage target.
     */
    public static String getStringColumn(Cursor cursor, String column) {
        int idx = cursor.getColumnIndex(column);
        if (idx == -1) {
            return "";
        }
        String value = cursor.getString(idx);
        return value != null ? value : "";
    }

    /**
     * Returns SQLite's changes(), the number of rows touched by the most recent INSERT, UPDATE or
     * DELETE on this connection, so it must run on the same connection right after that statement.
     * The long result is narrowed to int.
     */
    public static final int queryChangeCount(androidx.sqlite.db.SupportSQLiteDatabase parser) {
        parser.getClass();
        android.database.Cursor stmt = parser.query("SELECT changes()");
        Throwable throwable = null;
        long count = 0L;

        try {
            // changes() always yields one row, so the result of moveToNext is not checked.
            stmt.moveToNext();
            count = stmt.getLong(0);
        } catch (Throwable t) {
            throwable = t;
            throw t;
        } finally {
            // Closes the cursor on both paths; when a failure is already in flight, a failure from
            // close is attached to it rather than hiding it.
            kotlin.io.CloseableKt.closeFinally(stmt, throwable);
        }

        return (int) count;
    }

    /**
     * Year, month and day from the locale's best pattern for the skeleton yMMMd, with no time of
     * day.
     */
    public static String formatFullDate(long timestamp, Locale locale) {
        return new SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "yMMMd"), locale).format(new Date(timestamp));
    }

    /**
     * Moves WorkManager's database file androidx.work.workdb and its companion files, one per
     * entry of WorkDatabasePaths.suffixes, from the database directory into the no-backup
     * directory. Nothing happens unless the main file exists in the old place, so repeat calls
     * after a finished move do nothing.
     */
    public static final void migrateWorkDatabase(Context context) {
        context.getClass();
        File file = context.getDatabasePath("androidx.work.workdb");
        file.getClass();

        if (file.exists()) {
            androidx.work.Logger.get();

            File oldDb = context.getDatabasePath("androidx.work.workdb");
            oldDb.getClass();
            File noBackupDir = context.getNoBackupFilesDir();
            noBackupDir.getClass();
            File newDb = new File(noBackupDir, "androidx.work.workdb");

            int capacity = MapUtils.mapCapacity(WorkDatabasePaths.suffixes.length);
            // At least 16 buckets, whatever mapCapacity returns for the suffix count.
            Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String suffix : WorkDatabasePaths.suffixes) {
                map.put(new File(oldDb.getPath() + suffix), new File(newDb.getPath() + suffix));
            }

            Map copy;
            // With no suffixes only the main file is moved. Otherwise the LinkedHashMap keeps
            // insertion order, so every companion file is renamed before the main database file,
            // which is added last.
            if (map.isEmpty()) {
                copy = Collections.singletonMap(oldDb, newDb);
                copy.getClass();
            } else {
                copy = new LinkedHashMap(map);
                copy.put(oldDb, newDb);
            }

            for (Iterator iterator = copy.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry entry = (Map.Entry) iterator.next();
                File from = (File) entry.getKey();
                File to = (File) entry.getValue();

                // Source files that are absent are skipped, so a partly finished earlier move
                // carries on with what is left.
                if (from.exists()) {
                    if (to.exists()) {
                        androidx.work.Logger.get();
                        to.toString();
                    }

                    // The outcome of renameTo is not acted upon: a failed rename leaves that file
                    // where it was and the loop goes on with the next entry.
                    if (from.renameTo(to)) {
                        from.toString();
                        to.toString();
                    } else {
                        from.toString();
                        to.toString();
                    }
                    androidx.work.Logger.get();
                }
            }
        }
    }

    /**
     * Behaves like CoroutineContext.minusKey for a single element: the empty context when the
     * element's key equals key, else the element unchanged.
     */
    public static CoroutineContext filterByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Null gives false. After trimming, only "true" in any letter case or exactly "1" count as
     * true; " TRUE " is true, while "yes" and "2" are false.
     */
    public static boolean isTruthy(String value) {
        if (value == null) {
            return false;
        }
        String trimmed = StringUtils.trim(value).toString();
        return StringReplacer.equalsIgnoreCase(trimmed, "true") || Intrinsics.areEqual(trimmed, "1");
    }

    @SuppressWarnings("unchecked")
    public static CoroutineContext combineEntry(CoroutineContext element, CoroutineContext context) {
        // Fails with NullPointerException when context is null, before plus is reached.
        context.getClass();
        // CoroutineContext.plus: the elements of both, those of context replacing same-key ones.
        return element.plus(context);
    }

    /** The two contexts as one (CoroutineContext.plus). */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * Same single call as combine: elements of second replace elements of first that share a key.
     */
    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    /**
     * Writes a 32-bit type value in a length that depends on its top byte. Codes 0, 1 and 22 write
     * the upper 16 bits as a short; 16 to 18, 23 and 66 to 70 write the code together with bits 8
     * to 23; 19 to 21 write the code byte alone; 71 to 75 write all four bytes. Any other top byte
     * goes to ThrowHelper.fail.
     */
    public static void writeValueOfType(int type, ByteBuffer2 buffer) {
        int code = type >>> 24;
        switch (code) {
            case 0:
            case 1:
                buffer.writeShort(type >>> 16);
                break;
            case 16:
            case 17:
            case 18:
            case 23:
                // Masks out the top and bottom bytes and shifts down: 0x10ABCD00 has code 16 and
                // yields writeByteShort(16, 0xABCD).
                buffer.writeByteShort(code, (type & 0x00FFFF00) >> 8);
                break;
            case 19:
            case 20:
            case 21:
                buffer.writeByte(code);
                break;
            case 22:
                buffer.writeShort(type >>> 16);
                break;
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                buffer.writeByteShort(code, (type & 0x00FFFF00) >> 8);
                break;
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
                buffer.writeInt(type);
                break;
            default:
                ThrowHelper.fail();
                break;
        }
    }

    /**
     * Turns one task_base row into a TaskData with two display texts. combined lists the targets
     * (mileage, date, hour counter) followed by a line of progress since the task was last done;
     * line2 holds countdowns to each target. Missing columns read as "" or 0, a zero target counts
     * as unset and its part is left out, and the current mileage comes from weatherItems entry 0
     * each time it is needed.
     */
    public static TaskData readTaskRecord(Cursor cursor, Context context, long todayMidnight, long currentHour) {
        final String op = getStringColumn(cursor, "operation");
        final String name = getStringColumn(cursor, "_id");
        final String cardId = getStringColumn(cursor, "content");
        final String mileageRunningStr = getStringColumn(cursor, "mileage_running");
        // Read a second time as a number because the text form only decides whether a mileage
        // target exists; getInt lets SQLite convert a text value.
        final int mileageRunning = cursor.getColumnIndex("mileage_running") != -1
                ? cursor.getInt(cursor.getColumnIndex("mileage_running")) : 0;
        final int mileageNow = cursor.getColumnIndex("mileage_now") != -1
                ? cursor.getInt(cursor.getColumnIndex("mileage_now")) : 0;
        final long dateRunning = getLongColumn(cursor, "date_running");
        final long motoclockRunning = getLongColumn(cursor, "motoclock_running");
        final long motoclockNow = getLongColumn(cursor, "motoclock_now");
        final long dateNow = getLongColumn(cursor, "date_now");
        final String repeatCycleStr = getStringColumn(cursor, "cicle");
        final long engineRpmNow = getLongColumn(cursor, "engine_RPM_now");
        final long engineRpmRunning = getLongColumn(cursor, "engine_RPM_running");

        // combined starts with the task17 text and a newline; each set target then appends its own
        // label and value.
        final String line1 = ResourceUtils.concatTwo(context.getString(R.string.task17), "\n");
        String line2 = null;
        String line3 = context.getString(R.string.setting155);
        line3.getClass();

        String line1WithMileage = line1;
        int countdownMileage = 0;

        // The mileage part appears only when mileage_running is non-empty; otherwise line2 starts
        // with the setting155 text alone.
        if (mileageRunningStr.length() > 0) {
            line1WithMileage = TextUtils2.appendTwo(ResourceUtils.buildFive(line1, context.getString(R.string.task18),
                    " ", mileageRunningStr, " "), context.getString(R.string.task23), "\n");

            int baseMileage = (int) ((Setting) VestaXR.weatherItems.get(0)).value;
            // Countdown is target minus current: target 60000 with 58500 on the odometer gives
            // 1500, and a passed target gives a negative number.
            countdownMileage = mileageRunning - baseMileage;

            // The mileage and date countdowns each end in " <-> "; the hour countdown added later
            // does not.
            line2 = line3 + " " + countdownMileage + " " + context.getString(R.string.task23) + " <-> ";
        } else {
            line2 = line3;
        }

        // Time-based section
        if (dateRunning != 0L) {
            String dateStr = context.getString(R.string.task19);
            String dateFormatted = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(dateRunning));
            dateFormatted.getClass();
            line1WithMileage = ViewHelpers.concatFive(line1WithMileage, dateStr, " ", dateFormatted, "\n");

            // Whole days to the target date from today's midnight, truncated toward zero: a target
            // three days after midnight gives 3, one a day and a half ago gives -1.
            long daysLeft = (dateRunning - todayMidnight) / 1000L / 60L / 60L / 24L;
            line2 = line2 + " " + daysLeft + " " + context.getString(R.string.task22) + " <-> ";
        }

        // Engine / motoclock section
        if (motoclockRunning == 0L && engineRpmRunning == 0L) {
        } else if (MainService.isWarningShown) {
            String label = context.getString(R.string.task20);
            line1WithMileage = line1WithMileage + label + " " + engineRpmRunning + "";
            line2 = line2 + " " + (engineRpmRunning - currentHour) + "";
        } else {
            String label2 = context.getString(R.string.task20);
            line1WithMileage = TextUtils2.appendThree(
                    new StringBuilder(line1WithMileage).append(label2).append(" ").append(motoclockRunning),
                    " ", context.getString(R.string.task24), "\n");
            line2 = line2 + " " + (motoclockRunning - currentHour) + " " + context.getString(R.string.task24);
        }

        // Progress since the task was last done
        String nowHeader = context.getString(R.string.task21);
        // Current mileage minus mileage_now, the distance driven since the task was recorded as
        // done; with 58500 now and 57000 at that time it shows 1500.
        int mileageRemaining = ((int) ((Setting) VestaXR.weatherItems.get(0)).value) - mileageNow;
        String mileageRemainingStr = context.getString(R.string.task23);
        // Whole days from the day the task was done (date_now) to today's midnight, truncated.
        long daysSinceNow = (todayMidnight - dateNow) / 1000L / 60L / 60L / 24L;
        String daysSinceUnit = context.getString(R.string.task22);

        // Hours since the task was done, from engine_RPM_now or motoclock_now by the same
        // isWarningShown switch as above; only the motoclock value gets the task24 unit.
        String engineVal = MainService.isWarningShown
                ? (currentHour - engineRpmNow) + ""
                : (currentHour - motoclockNow) + " " + context.getString(R.string.task24);

        // Appends the progress line, its distance, days and hours joined by " <-> ", after the
        // target block.
        String combined = TextUtils2.appendTwo(
                new StringBuilder(line1WithMileage).append("\n").append(nowHeader).append(" ").append(mileageRemaining)
                        .append(" ").append(mileageRemainingStr).append(" <-> ").append(daysSinceNow).append(" ")
                        .append(daysSinceUnit),
                " <-> ", engineVal);

        // Boolean.parseBoolean accepts "true" in any case; any other cicle text, including "",
        // leaves the repeat icon at 0.
        int iconId = Boolean.parseBoolean(repeatCycleStr) ? R.drawable.repeat : 0;
        return new TaskData(op, cardId, name, mileageRunningStr, mileageRunning, mileageNow,
                dateRunning, motoclockRunning, motoclockNow, dateNow, repeatCycleStr, combined, line2, iconId,
                engineRpmRunning, engineRpmNow);
    }

    /**
     * Tests bit number bit of the value ViewHelpers.parseRadix returns for hexString with radix
     * 16. When that value is 0x0A, bits 1 and 3 test true and bit 0 tests false.
     */
    public static boolean isBitSet(int bit, String hexString) {
        return (ViewHelpers.parseRadix(hexString, 16, hexString, 16) & (1 << bit)) != 0;
    }

    /**
     * Returns the chunks StringUtils.chunked gives for a chunk size of 2. If that throws a
     * RuntimeException, six "00" fields come back instead, so the fallback always has exactly six
     * entries.
     */
    public static String[] splitTimeFields(String input) {
        input.getClass();
        try {
            List parts = StringUtils.chunked(input, 2);
            return (String[]) parts.toArray(new String[0]);
        } catch (RuntimeException e) {
            return new String[]{"00", "00", "00", "00", "00", "00"};
        }
    }

    /**
     * Sets a possibly non-convex outline only where the platform allows. From SDK 30 any path goes
     * to setPath. On SDK 29 setConvexPath is tried and an IllegalArgumentException is swallowed,
     * leaving the outline as it was. Earlier releases only take the path when isConvex reports
     * true, otherwise the outline is untouched.
     */
    public static void setOutlinePath(Outline outline, Path path) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            outline.setPath(path);
        } else if (sdkInt >= 29) {
            try {
                outline.setConvexPath(path);
            } catch (IllegalArgumentException ignored) {
            }
        } else if (path.isConvex()) {
            outline.setConvexPath(path);
        }
    }

    /**
     * Rebuilds the task list shown to the user and refreshes the running flag of each active row
     * in task_base. The returned list holds one ListItem per distinct key, a single placeholder
     * when no row matches, or nothing when the database throws IllegalStateException. Side
     * effects: TaskRecord.report receives one block per row, and MainService.recording ends true
     * only if some row is overdue.
     */
    public static ArrayList loadTaskCards(Context context) {
        context.getClass();
        ArrayList itemList = new ArrayList();
        // Cleared before the pass, so the report describes only this pass; a failure midway leaves
        // the blocks written so far.
        TaskRecord.report = "";

        AppSqliteOpenHelper dbHelper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            dbHelper = new AppSqliteOpenHelper(context, (byte) 3);
            db = dbHelper.getWritableDatabase();

            SimpleDateFormat fmtOld = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            // Formats startDate to dd.MM.yyyy and parses it back, dropping the time of day: a
            // start at 14:30 yields local midnight of that day, the moment all dates are compared
            // against.
            String todayStr = fmtOld.format(MainService.startDate);
            todayStr.getClass();

            Date parsed = new SimpleDateFormat("dd.MM.yyyy").parse(todayStr);
            long todayMidnight = parsed != null ? parsed.getTime() : 0L;

            // Read once for the whole pass so every row is compared with the same hour count.
            long currentHour = getRunningHours();
            MainService.recording = false;

            // Only rows with running 0 or -1 take part; -1 sorts first, then rows by ascending
            // targets.
            cursor = db.query("task_base", null, "(running = 0 or running = -1)",
                    null, null, null,
                    "running ASC, mileage_running ASC, date_running ASC, motoclock_running ASC, engine_RPM_running ASC");

            if (cursor.moveToFirst()) {
                do {
                    TaskData task = readTaskRecord(cursor, context, todayMidnight, currentHour);

                    // Current mileage, read again for each row. The test below marks a task
                    // overdue when any set target is behind: mileage target below the current
                    // mileage, hour target below currentHour, or target date before today's
                    // midnight. With 60100 km now, a 60000 km target is overdue.
                    int threshold = (int) ((Setting) VestaXR.weatherItems.get(0)).value;

                    // Check if task is already overdue
                    boolean isOverdue = (task.mileageRec.length() > 0 && threshold > task.mileageRecInt) ||
                            (MainService.isWarningShown
                                    ? (task.motoclockDone != 0L && task.motoclockDone < currentHour)
                                    : (task.hoursDone != 0L && task.hoursDone < currentHour)) ||
                            (task.dateRec != 0L && task.dateRec < todayMidnight);

                    // Check upcoming warning thresholds
                    int mileageWarningRange = MainService.pageSelector;
                    // The warning windows come from MainService: pageSelector kilometres,
                    // displayCounter hours and lastStatusCode days, the last turned into
                    // milliseconds by 86400000. With 59000 km now and a 1500 km window, a 60000 km
                    // target falls inside since 60500 exceeds 60000.
                    int hourWarningRange = MainService.displayCounter;
                    int dateWarningRange = MainService.lastStatusCode;

                    boolean isInWarningWindow = false;
                    // The window is tested only for tasks that are not overdue, so each row lands
                    // in exactly one of three states.
                    if (!isOverdue) {
                        isInWarningWindow = (task.mileageRec.length() > 0
                                && threshold + mileageWarningRange > task.mileageRecInt) ||
                                (MainService.isWarningShown
                                        ? (task.motoclockDone != 0L
                                        && task.motoclockDone < currentHour + hourWarningRange)
                                        : (task.hoursDone != 0L
                                        && task.hoursDone < currentHour + hourWarningRange)) ||
                                (task.dateRec != 0L
                                        && task.dateRec < todayMidnight + dateWarningRange * 86400000L);
                    }

                    // Every item starts with the wait icon and plain tile background; the branches
                    // below swap them for overdue or warning rows.
                    ContentValues cv = new ContentValues();
                    String details = task.desc + "\n" + task.descWait;
                    ListItem item = new ListItem(task.title, task.subtitle, details,
                            R.drawable.task128_wait, task.repeatIcon, task.taskId, R.drawable.tile_3d_background);

                    // Overdue rows get running -1, an error icon and a red tile, and set
                    // MainService.recording. Each report block is the status label, the title,
                    // then the details passed through joinWrappedLines.
                    if (isOverdue) {
                        MainService.recording = true;
                        cv.put("running", -1);
                        TaskRecord.report += "(просрочено) " + "\n" + task.title + "\n" + joinWrappedLines(details) + "\n\n";
                        item.listImageRes = R.drawable.task128_error;
                        item.backgroundRes = R.drawable.tile_3d_background_red;
                    } else if (isInWarningWindow) {
                        // Rows inside the window, like rows with nothing near, get running 0, so a
                        // row flagged -1 on an earlier pass returns to 0 once no target is behind.
                        cv.put("running", 0);
                        TaskRecord.report += "(ожидается) " + "\n" + task.title + "\n" + joinWrappedLines(details) + "\n\n";
                        item.backgroundRes = R.drawable.tile_3d_background_orange;
                    } else {
                        // Same report label as the warning-window branch; only the tile colour
                        // tells these two cases apart.
                        cv.put("running", 0);
                        TaskRecord.report += "(ожидается) " + "\n" + task.title + "\n" + joinWrappedLines(details) + "\n\n";
                    }

                    // Each row is updated while the query cursor is still open on the same
                    // connection.
                    db.update("task_base", cv, "_id = ?", new String[]{task.taskId});
                    itemList.add(item);
                } while (cursor.moveToNext());
            } else {
                // With no matching row the list holds one placeholder item with an empty key, and
                // TaskRecord.report stays empty.
                ListItem emptyItem = new ListItem("Записей нет",
                        "Если у вас есть резервная копия, сделайте восстановление",
                        "", 0, 0, "", 0);
                itemList.add(emptyItem);
            }

            // Sorting needs at least two items; the order comes from MultiComparator2.
            if (itemList.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(itemList, new MultiComparator2((byte) 15));
            }

            // Deduplicate by key
            Set seenKeys = new HashSet();
            ArrayList deduped = new ArrayList();
            for (Object o : (Iterable) itemList) {
                if (seenKeys.add(((ListItem) o).key)) {
                    deduped.add(o);
                }
            }
            itemList = new ArrayList(deduped);

        } catch (IllegalStateException e) {
            // An unavailable database yields an empty list
            itemList = new ArrayList();
        } catch (ParseException e) {
            // The ParseException from the midnight calculation leaves as an unchecked throw
            // through sneakyThrow.
            throw sneakyThrow(e);
        } finally {
            // Released in reverse order of opening and on every path, including the rethrow.
            if (cursor != null) cursor.close();
            if (db != null) db.close();
            if (dbHelper != null) dbHelper.close();
        }

        return itemList;
    }

    /**
     * Current running hours, truncated. With MainService.isWarningShown set it scales engineRpmSum
     * by 0.0375 and divides by 3600: 960000 gives 36000 and then 10. Otherwise it adds engineHours
     * and lastGpsTime, each first cut to whole seconds, and divides by 3600: 5400000 and 1800000
     * give 5400 + 1800 = 7200, so 2.
     */
    public static long getRunningHours() {
        if (MainService.isWarningShown) {
            return (long) (MainService.engineRpmSum * 0.0375 / 60.0 / 60.0);
        } else {
            long gpsUptimeMs = MainService.engineHours / 1000L;
            long deviceUptimeSec = MainService.lastGpsTime / 1000L;
            return (gpsUptimeMs + deviceUptimeSec) / 60L / 60L;
        }
    }

    /**
     * Maps JVM type names, primitive names and the kotlin.jvm.internal companion classes to Kotlin
     * simple names, such as "java.lang.Object" to "Any", "int" to "Int" and each listed companion
     * to "Companion"; unknown names give null.
     */
    public static String mapToSimpleName(String fqcn) {
        // A switch on hashCode followed by equals: the hash picks the case and equals rules out a
        // different string that happens to share it.
        switch (fqcn.hashCode()) {
            case -2061550653:
                return fqcn.equals("kotlin.jvm.internal.DoubleCompanionObject") ? "Companion" : null;
            case -2056817302:
                return fqcn.equals("java.lang.Integer") ? "Int" : null;
            case -2034166429:
                return fqcn.equals("java.lang.Cloneable") ? "Cloneable" : null;
            case -1979556166:
                return fqcn.equals("java.lang.annotation.Annotation") ? "Annotation" : null;
            case -1571515090:
                return fqcn.equals("java.lang.Comparable") ? "Comparable" : null;
            case -1383349348:
                return fqcn.equals("java.util.Map") ? "Map" : null;
            case -1383343454:
                return fqcn.equals("java.util.Set") ? "Set" : null;
            case -1325958191:
                return fqcn.equals("double") ? "Double" : null;
            case -1182275604:
                return fqcn.equals("kotlin.jvm.internal.ByteCompanionObject") ? "Companion" : null;
            case -1062240117:
                return fqcn.equals("java.lang.CharSequence") ? "CharSequence" : null;
            case -688322466:
                return fqcn.equals("java.util.Collection") ? "Collection" : null;
            case -527879800:
                return fqcn.equals("java.lang.Float") ? "Float" : null;
            case -515992664:
                return fqcn.equals("java.lang.Short") ? "Short" : null;
            case -246476834:
                return fqcn.equals("kotlin.jvm.internal.CharCompanionObject") ? "Companion" : null;
            case -207262728:
                return fqcn.equals("kotlin.jvm.internal.LongCompanionObject") ? "Companion" : null;
            case -165139126:
                return fqcn.equals("java.util.Map$Entry") ? "Entry" : null;
            case 104431:
                return fqcn.equals("int") ? "Int" : null;
            case 3039496:
                return fqcn.equals("byte") ? "Byte" : null;
            case 3052374:
                return fqcn.equals("char") ? "Char" : null;
            case 3327612:
                return fqcn.equals("long") ? "Long" : null;
            case 64711720:
                return fqcn.equals("boolean") ? "Boolean" : null;
            case 65821278:
                return fqcn.equals("java.util.List") ? "List" : null;
            case 77230534:
                return fqcn.equals("kotlin.jvm.internal.ShortCompanionObject") ? "Companion" : null;
            case 97526364:
                return fqcn.equals("float") ? "Float" : null;
            case 109413500:
                return fqcn.equals("short") ? "Short" : null;
            case 155276373:
                return fqcn.equals("java.lang.Character") ? "Char" : null;
            case 226173651:
                return fqcn.equals("kotlin.jvm.internal.EnumCompanionObject") ? "Companion" : null;
            case 344809556:
                return fqcn.equals("java.lang.Boolean") ? "Boolean" : null;
            case 398507100:
                return fqcn.equals("java.lang.Byte") ? "Byte" : null;
            case 398585941:
                return fqcn.equals("java.lang.Enum") ? "Enum" : null;
            case 398795216:
                return fqcn.equals("java.lang.Long") ? "Long" : null;
            case 482629606:
                return fqcn.equals("kotlin.jvm.internal.FloatCompanionObject") ? "Companion" : null;
            case 499831342:
                return fqcn.equals("java.util.Iterator") ? "Iterator" : null;
            case 577341676:
                return fqcn.equals("java.util.ListIterator") ? "ListIterator" : null;
            case 599019395:
                return fqcn.equals("kotlin.jvm.internal.StringCompanionObject") ? "Companion" : null;
            case 761287205:
                return fqcn.equals("java.lang.Double") ? "Double" : null;
            case 1052881309:
                return fqcn.equals("java.lang.Number") ? "Number" : null;
            case 1063877011:
                return fqcn.equals("java.lang.Object") ? "Any" : null;
            case 1195259493:
                return fqcn.equals("java.lang.String") ? "String" : null;
            case 1275614662:
                return fqcn.equals("java.lang.Iterable") ? "Iterable" : null;
            case 1383693018:
                return fqcn.equals("kotlin.jvm.internal.BooleanCompanionObject") ? "Companion" : null;
            case 1630335596:
                return fqcn.equals("java.lang.Throwable") ? "Throwable" : null;
            case 1877171123:
                return fqcn.equals("kotlin.jvm.internal.IntCompanionObject") ? "Companion" : null;
            case -1811142716:
                return fqcn.equals("") ? "Function10" : null;
            case -1811142715:
                return fqcn.equals("") ? "Function11" : null;
            case -1811142714:
                return fqcn.equals("") ? "Function12" : null;
            case -1811142713:
                return fqcn.equals("") ? "Function13" : null;
            case -1811142712:
                return fqcn.equals("") ? "Function14" : null;
            case -1811142711:
                return fqcn.equals("") ? "Function15" : null;
            case -1811142710:
                return fqcn.equals("") ? "Function16" : null;
            case -1811142709:
                return fqcn.equals("") ? "Function17" : null;
            case -1811142708:
                return fqcn.equals("") ? "Function18" : null;
            case -1811142707:
                return fqcn.equals("") ? "Function19" : null;
            case -1811142685:
                return fqcn.equals("") ? "Function20" : null;
            case -1811142684:
                return fqcn.equals("") ? "Function21" : null;
            case -1811142683:
                return fqcn.equals("") ? "Function22" : null;
            case 80123371:
                return fqcn.equals("") ? "Function0" : null;
            case 80123372:
                return fqcn.equals("") ? "Function1" : null;
            case 80123373:
                return fqcn.equals("") ? "Function2" : null;
            case 80123374:
                return fqcn.equals("") ? "Function3" : null;
            case 80123375:
                return fqcn.equals("") ? "Function4" : null;
            case 80123376:
                return fqcn.equals("") ? "Function5" : null;
            case 80123377:
                return fqcn.equals("") ? "Function6" : null;
            case 80123378:
                return fqcn.equals("") ? "Function7" : null;
            case 80123379:
                return fqcn.equals("") ? "Function8" : null;
            case 80123380:
                return fqcn.equals("") ? "Function9" : null;
            default:
                return null;
        }
    }

    public static final void addPoolingListener(View view) {
        // customview-poolingcontainer's callPoolingContainerOnRelease: every view of the tree
        // gets its holder (made on first use) and its release listeners are called.
        androidx.customview.poolingcontainer.PoolingContainer.callPoolingContainerOnRelease(view);
    }

    /**
     * Builds a four-character code from the letters of input, taken in upper case, up to the first
     * comma. Characters outside A to Z are skipped, a letter equal to the letter just before it is
     * skipped, and letters whose table entry is '0' add nothing but still become the previous
     * letter. Returns null when no letter adds a character, and pads shorter codes with '0'.
     */
    public static String soundex(String input) {
        // toUpperCase follows the default locale; under a Turkish locale 'i' becomes a dotted
        // capital outside A to Z and is then skipped.
        char[] chars = input.toUpperCase().toCharArray();
        StringBuilder sb = new StringBuilder();
        char prev = '?';

        // Stops after four characters, at a comma, or at the end: ",ABC" returns null because the
        // comma ends the scan before any letter.
        for (int i = 0; i < chars.length && sb.length() < 4; i++) {
            char c = chars[i];
            if (c == ',') {
                break;
            }
            if (c >= 'A' && c <= 'Z' && c != prev) {
                char code = SOUNDEX_CODES[c - 'A'];
                if (code != '0') {
                    sb.append(code);
                }
                prev = c;
            }
        }

        if (sb.length() == 0) {
            return null;
        }
        while (sb.length() < 4) {
            sb.append('0');
        }
        return sb.toString();
    }

    /**
     * Cancels the job with no cause, so it ends with the default cancellation exception.
     */
    public static void invokeWithNull(Job job) {
        job.cancel(null);
    }

    /**
     * Three widths: under an hour mm:ss, under a day hh:mm:ss, otherwise days then hh:mm:ss. 3725
     * s gives "01:02:05"; 90061 s gives 1 day and 25 total hours, less 24, so "1:01:01:01". Hours
     * count in total and days are taken out only in the last form.
     */
    public static String formatDurationDaysHms(long totalSeconds) {
        long days = totalSeconds / 60L / 60L / 24L;
        long hours = totalSeconds / 60L / 60L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;

        if (hours == 0L) {
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        } else if (hours < 24L) {
            return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        } else {
            return String.format("%d:%02d:%02d:%02d", Arrays.copyOf(new Object[]{days, hours - days * 24L, minutes, seconds}, 4));
        }
    }

    /**
     * Accepts 1 and above; 0 or a negative level goes to ThrowHelper.failArgumentObject with a
     * message that carries the level.
     */
    public static final void checkParallelismLevel(int level) {
        if (level < 1) {
            ThrowHelper.failArgumentObject(HashUtils.appendNumber(level, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Under an hour mm:ss, otherwise hh:mm, with the same "%02d:%02d" pattern the screens that
     * inline this use (Main_Fobos_Activity, MainTileFragment): 3725 s gives "01:02", 125 s "02:05".
     */
    public static String formatHoursMinutesSeconds(long totalSeconds) {
        long hours = totalSeconds / 60L / 60L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;

        if (hours == 0L) {
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
        } else {
            // Above an hour seconds are dropped and hours are not capped: 360000 s gives "100:00",
            // since %02d only pads to at least two digits.
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes}, 2));
        }
    }

    /**
     * Tile item 55, the engine time: uptime since the engine's start (MainService.lastAlertTime2)
     * plus the engine hours, as formatHoursMinutesSeconds (the body MainTileFragment inlines).
     */
    public static String formatTripTime() {
        long seconds = (android.os.SystemClock.uptimeMillis() - MainService.lastAlertTime2
                + MainService.engineHours) / 1000L;
        return formatHoursMinutesSeconds(seconds);
    }

    /**
     * Tile item 56, the engine time by revolutions: MainService.engineRpmSum scaled by 0.0375 plus
     * the RPM term, as formatHoursMinutesSeconds (the body MainTileFragment inlines).
     */
    public static String formatEngineTime() {
        // The cast applies to the setting value before the multiply, so the second term is int
        // arithmetic truncated by integer division: value 1000 adds 200000 / 60000 = 3 seconds.
        // With engineRpmSum 96000 the total is 3600 + 3 = 3603 seconds, shown as "01:00".
        long seconds = (long) (MainService.engineRpmSum * 0.0375)
                + (int) ((Setting) VestaXR.weatherItems.get(14)).value * 200 / 60000;
        return formatHoursMinutesSeconds(seconds);
    }

    /**
     * Bounds are checked first: fromIndex below 0 or toIndex past size throws
     * IndexOutOfBoundsException. Only then is order checked, so fromIndex above toIndex goes to
     * ThrowHelper.failArgument. Equal indices pass as an empty range: (2, 5, 4) fails on bounds,
     * (3, 1, 4) on order, (2, 2, 4) passes.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            String msg = TextUtils2.buildMixed("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString();
            throw new IndexOutOfBoundsException(msg);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        ThrowHelper.failArgument(HashUtils.appendTwoNumbers("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Like formatDurationDaysHms but never shorter than hh:mm:ss; the under-an-hour and
     * under-a-day branches give the same form. 125 s gives "00:02:05" and 90061 s gives
     * "1:01:01:01".
     */
    public static String formatDurationDays(long totalSeconds) {
        long days = totalSeconds / 60L / 60L / 24L;
        long hours = totalSeconds / 60L / 60L;
        long minutes = (totalSeconds / 60L) % 60L;
        long seconds = totalSeconds % 60L;

        if (hours == 0L) {
            return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        } else if (hours < 24L) {
            return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        } else {
            return String.format("%d:%02d:%02d:%02d", Arrays.copyOf(new Object[]{days, hours - days * 24L, minutes, seconds}, 4));
        }
    }

    /**
     * Passes only when both values are positive. When size equals step, which happens only if both
     * are the same non-positive number, the message is built from size alone, so (0, 0) names size
     * only while (3, 0) names both.
     */
    public static final void checkSizeAndStep(int size, int step) {
        if (size > 0 && step > 0) {
            return;
        }
        String msg = size != step
                ? "Both size " + size + " and step " + step + " must be greater than zero."
                : ResourceUtils.concatWithInt("size ", size, " must be greater than zero.");
        ThrowHelper.failArgumentObject(msg);
    }

    /**
     * Copies the collection into a new Object[] sized by size(), but follows the iterator rather
     * than that size: extra elements grow the array and fewer elements trim it. An empty
     * collection gets EMPTY_OBJECTS.
     */
    public static final Object[] toObjectArray(Collection collection) {
        int size = collection.size();
        if (size == 0) return EMPTY_OBJECTS;

        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) return EMPTY_OBJECTS;

        Object[] result = new Object[size];
        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = iterator.next();
            if (next >= result.length) {
                if (!iterator.hasNext()) return result;
                // Grows by about half: with 4 slots filled, (4 * 3 + 1) >>> 1 gives 6. When that
                // is not larger than next, as after int overflow, the size is capped at
                // 2147483645, and an array already that large throws OutOfMemoryError.
                int newCap = next * 3 + 1 >>> 1;
                if (newCap <= next) {
                    if (next >= 2147483645) throw new OutOfMemoryError();
                    newCap = 2147483645;
                }
                result = Arrays.copyOf(result, newCap);
            } else if (!iterator.hasNext()) {
                // The iterator ran out early; the result is trimmed to the elements actually read.
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. An empty collection returns array with slot 0
     * set to null. A collection that fits is written into array itself with null after the last
     * element; a larger one gets a new array of array's component type. Copying 2 elements into a
     * 5-slot array leaves [a, b, null, old, old].
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        int size = collection.size();
        if (size == 0) {
            if (array.length > 0) array[0] = null;
            return array;
        }

        Iterator iterator = collection.iterator();
        if (!iterator.hasNext()) {
            if (array.length > 0) array[0] = null;
            return array;
        }

        Object[] result;
        if (size <= array.length) {
            result = array;
        } else {
            Object created = Array.newInstance(array.getClass().getComponentType(), size);
            created.getClass();
            result = (Object[]) created;
        }

        int i = 0;
        while (true) {
            int next = i + 1;
            result[i] = iterator.next();
            // An exactly full array, given or created, is returned without a null marker.
            if (next >= result.length) {
                if (!iterator.hasNext()) return result;
                int newCap = next * 3 + 1 >>> 1;
                if (newCap <= next) {
                    if (next >= 2147483645) throw new OutOfMemoryError();
                    newCap = 2147483645;
                }
                result = Arrays.copyOf(result, newCap);
            } else if (!iterator.hasNext()) {
                // Only the caller's own array gets the trailing null; a created or grown array is
                // trimmed instead.
                if (result == array) {
                    array[next] = null;
                    return array;
                }
                return Arrays.copyOf(result, next);
            }
            i = next;
        }
    }

    /**
     * Same keys as mapToSimpleName, giving fully qualified Kotlin names, such as
     * "java.util.Map$Entry" to "kotlin.collections.Map.Entry"; unknown names give null.
     */
    public static String mapToKotlinName(String fqcn) {
        switch (fqcn.hashCode()) {
            case -2061550653:
                return fqcn.equals("kotlin.jvm.internal.DoubleCompanionObject") ? "kotlin.Double.Companion" : null;
            case -2056817302:
                return fqcn.equals("java.lang.Integer") ? "kotlin.Int" : null;
            case -2034166429:
                return fqcn.equals("java.lang.Cloneable") ? "kotlin.Cloneable" : null;
            case -1979556166:
                return fqcn.equals("java.lang.annotation.Annotation") ? "kotlin.Annotation" : null;
            case -1571515090:
                return fqcn.equals("java.lang.Comparable") ? "kotlin.Comparable" : null;
            case -1383349348:
                return fqcn.equals("java.util.Map") ? "kotlin.collections.Map" : null;
            case -1383343454:
                return fqcn.equals("java.util.Set") ? "kotlin.collections.Set" : null;
            case -1325958191:
                return fqcn.equals("double") ? "kotlin.Double" : null;
            case -1182275604:
                return fqcn.equals("kotlin.jvm.internal.ByteCompanionObject") ? "kotlin.Byte.Companion" : null;
            case -1062240117:
                return fqcn.equals("java.lang.CharSequence") ? "kotlin.CharSequence" : null;
            case -688322466:
                return fqcn.equals("java.util.Collection") ? "kotlin.collections.Collection" : null;
            case -527879800:
                return fqcn.equals("java.lang.Float") ? "kotlin.Float" : null;
            case -515992664:
                return fqcn.equals("java.lang.Short") ? "kotlin.Short" : null;
            case -246476834:
                return fqcn.equals("kotlin.jvm.internal.CharCompanionObject") ? "kotlin.Char.Companion" : null;
            case -207262728:
                return fqcn.equals("kotlin.jvm.internal.LongCompanionObject") ? "kotlin.Long.Companion" : null;
            case -165139126:
                return fqcn.equals("java.util.Map$Entry") ? "kotlin.collections.Map.Entry" : null;
            case 104431:
                return fqcn.equals("int") ? "kotlin.Int" : null;
            case 3039496:
                return fqcn.equals("byte") ? "kotlin.Byte" : null;
            case 3052374:
                return fqcn.equals("char") ? "kotlin.Char" : null;
            case 3327612:
                return fqcn.equals("long") ? "kotlin.Long" : null;
            case 64711720:
                return fqcn.equals("boolean") ? "kotlin.Boolean" : null;
            case 65821278:
                return fqcn.equals("java.util.List") ? "kotlin.collections.List" : null;
            case 77230534:
                return fqcn.equals("kotlin.jvm.internal.ShortCompanionObject") ? "kotlin.Short.Companion" : null;
            case 97526364:
                return fqcn.equals("float") ? "kotlin.Float" : null;
            case 109413500:
                return fqcn.equals("short") ? "kotlin.Short" : null;
            case 155276373:
                return fqcn.equals("java.lang.Character") ? "kotlin.Char" : null;
            case 226173651:
                return fqcn.equals("kotlin.jvm.internal.EnumCompanionObject") ? "kotlin.Enum.Companion" : null;
            case 344809556:
                return fqcn.equals("java.lang.Boolean") ? "kotlin.Boolean" : null;
            case 398507100:
                return fqcn.equals("java.lang.Byte") ? "kotlin.Byte" : null;
            case 398585941:
                return fqcn.equals("java.lang.Enum") ? "kotlin.Enum" : null;
            case 398795216:
                return fqcn.equals("java.lang.Long") ? "kotlin.Long" : null;
            case 482629606:
                return fqcn.equals("kotlin.jvm.internal.FloatCompanionObject") ? "kotlin.Float.Companion" : null;
            case 499831342:
                return fqcn.equals("java.util.Iterator") ? "kotlin.collections.Iterator" : null;
            case 577341676:
                return fqcn.equals("java.util.ListIterator") ? "kotlin.collections.ListIterator" : null;
            case 599019395:
                return fqcn.equals("kotlin.jvm.internal.StringCompanionObject") ? "kotlin.String.Companion" : null;
            case 761287205:
                return fqcn.equals("java.lang.Double") ? "kotlin.Double" : null;
            case 1052881309:
                return fqcn.equals("java.lang.Number") ? "kotlin.Number" : null;
            case 1063877011:
                return fqcn.equals("java.lang.Object") ? "kotlin.Any" : null;
            case 1195259493:
                return fqcn.equals("java.lang.String") ? "kotlin.String" : null;
            case 1275614662:
                return fqcn.equals("java.lang.Iterable") ? "kotlin.collections.Iterable" : null;
            case 1383693018:
                return fqcn.equals("kotlin.jvm.internal.BooleanCompanionObject") ? "kotlin.Boolean.Companion" : null;
            case 1630335596:
                return fqcn.equals("java.lang.Throwable") ? "kotlin.Throwable" : null;
            case 1877171123:
                return fqcn.equals("kotlin.jvm.internal.IntCompanionObject") ? "kotlin.Int.Companion" : null;
            case -1811142716:
                return fqcn.equals("") ? "kotlin.Function10" : null;
            case -1811142715:
                return fqcn.equals("") ? "kotlin.Function11" : null;
            case -1811142714:
                return fqcn.equals("") ? "kotlin.Function12" : null;
            case -1811142713:
                return fqcn.equals("") ? "kotlin.Function13" : null;
            case -1811142712:
                return fqcn.equals("") ? "kotlin.Function14" : null;
            case -1811142711:
                return fqcn.equals("") ? "kotlin.Function15" : null;
            case -1811142710:
                return fqcn.equals("") ? "kotlin.Function16" : null;
            case -1811142709:
                return fqcn.equals("") ? "kotlin.Function17" : null;
            case -1811142708:
                return fqcn.equals("") ? "kotlin.Function18" : null;
            case -1811142707:
                return fqcn.equals("") ? "kotlin.Function19" : null;
            case -1811142685:
                return fqcn.equals("") ? "kotlin.Function20" : null;
            case -1811142684:
                return fqcn.equals("") ? "kotlin.Function21" : null;
            case -1811142683:
                return fqcn.equals("") ? "kotlin.Function22" : null;
            case 80123371:
                return fqcn.equals("") ? "kotlin.Function0" : null;
            case 80123372:
                return fqcn.equals("") ? "kotlin.Function1" : null;
            case 80123373:
                return fqcn.equals("") ? "kotlin.Function2" : null;
            case 80123374:
                return fqcn.equals("") ? "kotlin.Function3" : null;
            case 80123375:
                return fqcn.equals("") ? "kotlin.Function4" : null;
            case 80123376:
                return fqcn.equals("") ? "kotlin.Function5" : null;
            case 80123377:
                return fqcn.equals("") ? "kotlin.Function6" : null;
            case 80123378:
                return fqcn.equals("") ? "kotlin.Function7" : null;
            case 80123379:
                return fqcn.equals("") ? "kotlin.Function8" : null;
            case 80123380:
                return fqcn.equals("") ? "kotlin.Function9" : null;
            default:
                return null;
        }
    }

    /**
     * Starts a log: sets MainService.isLogActive, seeds AppFacade.log with a header holding
     * MainService.logLineCount, and points MainService.logWriter at a buffered temp file in the
     * storage folder. FileWriter truncates an existing temp file. An IOException leaves logWriter
     * unchanged while isLogActive stays set. finishLogFile is the closing call.
     */
    public static void startLogFile(Context context) {
        context.getClass();
        MainService.isLogActive = true;
        String header = ResourceUtils.concatWithInt("@ TEXT @ 2 @ 32 @ 1 @ ", MainService.logLineCount,
                " @ VestaXR @ 00:00:00.000 @\r");
        AppFacade.log = new StringBuffer(header);

        try {
            MainService.lock.getClass();
            String logPath = SpeedCameraHelper.getStoragePath(context) + "/темп.trc";
            FileWriter fw = new FileWriter(logPath);
            MainService.logWriter = new BufferedWriter(fw);
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Reflows a block of text: non-blank lines up to the first blank line after some text are
     * joined with single spaces into one line, later non-blank lines keep their own lines, and
     * blank lines vanish. "a\nb\n\nc\nd" becomes "a b\nc\nd". Text without a blank line yields its
     * joined first part plus a newline, and blank input yields "".
     */
    public static String joinWrappedLines(String text) {
        Iterable lines = StringUtils.split(text, new String[]{"\n"}, 6);
        StringBuilder firstPart = new StringBuilder();
        StringBuilder secondPart = new StringBuilder();
        boolean addToFirst = true;

        for (Object line : lines) {
            String trimmed = StringUtils.trim((String) line).toString();
            if (trimmed.length() == 0) {
                // Leading blank lines do not end the first part; only a blank line after some text
                // does.
                if (firstPart.length() > 0) addToFirst = false;
            } else if (addToFirst) {
                if (firstPart.length() != 0) trimmed = " ".concat(trimmed);
                firstPart.append(trimmed);
            } else {
                if (secondPart.length() != 0) trimmed = "\n".concat(trimmed);
                secondPart.append(trimmed);
            }
        }

        String prefix = firstPart.length() > 0 ? firstPart + "\n" : "";
        String result = secondPart.toString();
        return result.length() == 0 ? prefix : prefix.concat(result);
    }

    /**
     * Ends the log started by startLogFile: clears isLogActive, names the file from section, the
     * current date and time and a fixed suffix, hands that path to VestaHelpers.flushLogBuffer and
     * then drops MainService.logWriter.
     */
    public static void finishLogFile(Context context, String section) {
        context.getClass();
        MainService.isLogActive = false;

        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy HH:mm");
        String dateStr = sdf.format(Calendar.getInstance().getTime());
        String fileName = ResourceUtils.concatFour(section, " ", dateStr, " signal_canbus.trc");

        MainService.lock.getClass();
        String fullPath = SpeedCameraHelper.getStoragePath(context) + "/" + fileName;
        AppFacade.helper.getClass();
        VestaHelpers.flushLogBuffer(fullPath);
        MainService.logWriter = null;
    }

    /**
     * Checks only the upper bound; negative values are not rejected here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Finds tasks that are overdue or due soon and announces them. It first runs loadTaskCards so
     * the running flags in task_base are current, then selects flagged rows and rows inside the
     * warning windows, counting up to 20 in MainService.retryCount2. Depending on MainService
     * flags, messageQueue entries and a preference, the list goes to the debug log, a sound, a
     * notification, a worker thread and a coroutine, and the finally block always copies it into
     * MainService's two app lists. Any exception is swallowed.
     */
    public static void notifyUpcomingTasks(Context context) {
        context.getClass();

        // Parallel slots: taskOperation[i] holds a task's operation text and status[i] its label;
        // MainService.retryCount2 counts the filled slots.
        String[] taskOperation = new String[20];
        String[] status = new String[20];
        AppSqliteOpenHelper dbHelper = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            try {
                // The returned list is discarded; the call matters for its writes to the running
                // column and to TaskRecord.report.
                loadTaskCards(context);
            } catch (IllegalStateException | SQLiteDatabaseLockedException e) {
                // A busy or unavailable database does not stop the check
            }

            dbHelper = new AppSqliteOpenHelper(context, (byte) 3);
            db = dbHelper.getWritableDatabase();

            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            // Same midnight-of-start-date value as in loadTaskCards.
            String startDateStr = sdf.format(MainService.startDate);
            startDateStr.getClass();

            long startTime = 0L;
            Date parsed = new SimpleDateFormat("dd.MM.yyyy").parse(startDateStr);
            if (parsed != null) startTime = parsed.getTime();

            // End of the date window, lastStatusCode days past that midnight.
            long endTime = startTime + MainService.lastStatusCode * 86400000L;

            // Same result as getRunningHours, narrowed to int.
            long currentHour = 0L;
            if (MainService.isWarningShown) {
                currentHour = (int) (MainService.engineRpmSum * 0.0375 / 60.0 / 60.0);
            } else {
                long uptimeMs = MainService.engineHours / 1000L;
                long deviceUptimeSec = MainService.lastGpsTime / 1000L;
                currentHour = (int) ((uptimeMs + deviceUptimeSec) / 60L / 60L);
            }

            // Current mileage from weatherItems entry 0, read once for the whole scan.
            int baseMileage = (int) ((Setting) VestaXR.weatherItems.get(0)).value;

            StringBuilder sb = new StringBuilder();
            // The condition is assembled as SQL text from numeric values only. Rows flagged -1
            // always match; rows at 0 match when a target lies in an inclusive BETWEEN range, so
            // with 59000 km and pageSelector 1500 the test is mileage_running BETWEEN 59000 AND
            // 60500. Targets already passed match only through the -1 flag loadTaskCards sets.
            sb.append("(running = -1) OR (running = 0 AND (");

            sb.append("(mileage_running BETWEEN " + baseMileage + " AND " + (baseMileage + MainService.pageSelector) + ")");
            sb.append(" OR (date_running BETWEEN " + startTime + " AND " + endTime + ")");

            // Chooses the hour column as isWarningShown does elsewhere: engine_RPM_running when
            // set, motoclock_running otherwise.
            if (!MainService.isWarningShown) {
                sb.append(" OR (motoclock_running BETWEEN " + currentHour + " AND " + (currentHour + MainService.displayCounter) + ")");
            } else {
                sb.append(" OR (engine_RPM_running BETWEEN " + currentHour + " AND " + (currentHour + MainService.displayCounter) + ")");
            }

            sb.append("))");
            String query = sb.toString();

            // Reset before scanning; gpsEnabled becomes true once any row qualifies and then gates
            // all announcing below.
            MainService.retryCount2 = 0;
            MainService.recording = false;
            MainService.gpsEnabled = false;

            cursor = db.query("task_base", null, query, null, null, null,
                    "running ASC, mileage_running ASC, date_running ASC");

            try {
                if (cursor.moveToFirst()) {
                    do {
                        String itemId = cursor.getString(cursor.getColumnIndex("_id"));
                        String operation = cursor.getString(cursor.getColumnIndex("operation"));
                        String mileageStr = cursor.getString(cursor.getColumnIndex("mileage_running"));
                        // A null mileage_running text throws here and ends the whole scan in the
                        // outer catch; a null result from NumberParser counts as 0, meaning no
                        // mileage target.
                        mileageStr.getClass();
                        Integer parsedMileage = NumberParser.parseIntRadix(10, mileageStr);
                        int m_running = parsedMileage != null ? parsedMileage : 0;
                        long d_running = cursor.getLong(cursor.getColumnIndex("date_running"));
                        long h_running = cursor.getLong(cursor.getColumnIndex("motoclock_running"));
                        long e_running = cursor.getLong(cursor.getColumnIndex("engine_RPM_running"));

                        boolean isOverdue = false;
                        int mileageDiff = 0;
                        int hoursDiff = 0;

                        // Targets start at 1, so 0 means unset. Mileage behind: base 60100 and
                        // target 60000 give mileageDiff 100.
                        if (1 <= m_running && m_running < baseMileage) {
                            isOverdue = true;
                            mileageDiff = baseMileage - m_running;
                        }

                        if (MainService.isWarningShown) {
                            // Same rule for the hour target, from engine_RPM_running or
                            // motoclock_running as isWarningShown selects; hoursDiff is how many
                            // hours it is behind.
                            if (1L <= e_running && e_running < currentHour) {
                                isOverdue = true;
                                hoursDiff = (int) (currentHour - e_running);
                            }
                        } else {
                            if (1L <= h_running && h_running < currentHour) {
                                isOverdue = true;
                                hoursDiff = (int) (currentHour - h_running);
                            }
                        }

                        // A date target only marks the row overdue; no difference is kept for it.
                        if (1L <= d_running && d_running < startTime) {
                            isOverdue = true;
                        }

                        boolean isUpcoming = false;

                        if (!isOverdue) {
                            // Upcoming differences count the other way, target minus current: base
                            // 59000 with target 60000 and a window above 1000 gives mileageDiff
                            // 1000. Any one target inside its window makes the row upcoming.
                            if (m_running > 0 && baseMileage + MainService.pageSelector > m_running) {
                                isUpcoming = true;
                                mileageDiff = m_running - baseMileage;
                            }

                            if (MainService.isWarningShown) {
                                if (e_running > 0L && e_running < currentHour + MainService.displayCounter) {
                                    isUpcoming = true;
                                    hoursDiff = (int) (e_running - currentHour);
                                }
                            } else {
                                if (h_running > 0L && h_running < currentHour + MainService.displayCounter) {
                                    isUpcoming = true;
                                    hoursDiff = (int) (h_running - currentHour);
                                }
                            }

                            if (d_running > 0L && d_running < startTime + MainService.lastStatusCode * 86400000L) {
                                isUpcoming = true;
                            }
                        }

                        if (isOverdue || isUpcoming) {
                            MainService.gpsEnabled = true;
                            // The label starts with "(" followed by mileageDiff, hoursDiff or both
                            // when they are non-zero; with both zero, as for a date-only match, it
                            // is empty.
                            String prefix = "";
                            if (mileageDiff != 0) {
                                if (hoursDiff == 0) {
                                    prefix = "(" + mileageDiff + "";
                                } else if (hoursDiff != 0) {
                                    prefix = "(" + mileageDiff + "" + hoursDiff + "";
                                }
                            } else if (hoursDiff != 0) {
                                prefix = "(" + hoursDiff + "";
                            }

                            // Only the first 20 matches are kept, and the loop condition also
                            // stops at 20, so rows after the twentieth match keep their old
                            // running flag.
                            int idx = MainService.retryCount2;
                            if (idx < 20) {
                                String label = isOverdue ? "Просрочено " : "Ожидается ";
                                taskOperation[idx] = operation;
                                status[idx] = label + prefix + ": ";
                                MainService.retryCount2++;
                            }

                            if (isOverdue) {
                                MainService.recording = true;
                            }

                            ContentValues cv = new ContentValues();
                            // The flag is written for matching rows only: -1 when overdue, 0 when
                            // only upcoming.
                            cv.put("running", isOverdue ? -1 : 0);
                            db.update("task_base", cv, "_id = ?", new String[]{itemId});
                        }

                    } while (cursor.moveToNext() && MainService.retryCount2 < 20);
                }
            } catch (Throwable t) {
                // Closes the cursor, attaching any close failure to t, before the outer catch
                // swallows t.
                kotlin.io.CloseableKt.closeFinally(cursor, t);
                throw t;
            }

            cursor.close();

            // Entry 22 of MainService.messageQueue must be true for anything to be announced; its
            // getClass() call turns a null entry into an exception caught below.
            Object msgEnabled = MainService.messageQueue.get(22);
            msgEnabled.getClass();
            if (!(Boolean)msgEnabled) {
                MainService.gpsEnabled = false;
            }

            if (MainService.gpsEnabled) {
                StringBuilder body = new StringBuilder();
                // Each kept entry becomes one body line, label then operation, and is also written
                // to the debug log with the current time.
                for (int i = 0; i < MainService.retryCount2; i++) {
                    body.append(status[i]).append(taskOperation[i]).append("\n");
                    long now = System.currentTimeMillis();
                    String logEntry = status[i] + taskOperation[i];
                    AppFacade.helper.getClass();
                    VestaHelpers.logDebugMessage(context, "Журнал задач", logEntry, now);
                }

                // The sound plays only while MainService.bluetoothConnected is set.
                if (MainService.bluetoothConnected) {
                    MainService.lock.getClass();
                    SpeedCameraHelper.playSoundNotification(context, "task.mp3");
                }

                // The error icon is chosen when any body line carries the overdue label.
                int iconRes = StringUtils.contains(body, "Просрочено", false) ? R.drawable.task128_error : R.drawable.task128_wait;

                Object msgNotification = MainService.messageQueue.get(21);
                msgNotification.getClass();
                // Entry 21 of messageQueue separately decides whether a notification is shown.
                if ((Boolean)msgNotification) {
                    String title = "Внимание!\n" + body;
                    MainService.lock.getClass();
                    SpeedCameraHelper.showNotification(true, context, title, iconRes);
                }

                boolean useTgTask = PreferenceStore.getPreference(context, "checkBoxUseTGTask", Boolean.FALSE).booleanValue();
                // Sends through VestaHelpers.startWorkerThread, with the token read from the
                // preference named by setting798, only when the checkBoxUseTGTask preference is
                // on, MainService.broadcastEnabled is set and isScreenDimmed is clear. Setting
                // isScreenDimmed afterwards keeps later calls from sending again until something
                // else clears it.
                if (useTgTask && !MainService.isScreenDimmed && MainService.broadcastEnabled) {
                    String tgToken = PreferenceStore.getPreference(context, context.getString(R.string.setting798), "");
                    String message = "Предстоящие работы:\n" + body;
                    AppFacade.helper.getClass();
                    VestaHelpers.startWorkerThread(context, tgToken, false, message, "");
                    MainService.isScreenDimmed = true;
                }

                String report = body.toString();
                AppFacade.helper.getClass();
                // The same body text goes to a RemoteTaskRunner launched on AppScope's scope.
                CoroutineLauncher.launch(AppScope.instance.getScope(), null, null,
                        new RemoteTaskRunner(context, report, null, (byte) 3), 3);
            }

        } catch (Exception e) {
            // Failures while checking tasks are not reported
        } finally {
            try {
                if (cursor != null) cursor.close();
            } catch (Exception ignored) {
            }
            try {
                if (db != null) db.close();
            } catch (Exception ignored) {
            }
            try {
                if (dbHelper != null) dbHelper.close();
            } catch (Exception ignored) {
            }

            // Runs even after a failure. The two MainService lists are cleared and refilled from
            // the slots, operations into getBlockedApps and labels into getAllowedApps. The null
            // checks matter when the scan failed before retryCount2 was reset, since the count
            // then comes from an earlier call while these slots are still empty.
            MainService.lock.getClass();
            MainService.getBlockedApps().clear();
            MainService.getAllowedApps().clear();

            if (MainService.retryCount2 >= 0) {
                for (int i = 0; i < MainService.retryCount2; i++) {
                    if (taskOperation[i] != null) {
                        MainService.lock.getClass();
                        MainService.getBlockedApps().add(taskOperation[i]);
                    }
                    if (status[i] != null) {
                        MainService.lock.getClass();
                        MainService.getAllowedApps().add(status[i]);
                    }
                }
            }
        }
    }

    public static List parseTypedValues(String input) {
        input.getClass();
        if (input.length() == 0) {
            return EmptyLists.EMPTY;
        }

        List tokens = StringUtils.splitChars(input, new char[]{'|'}, 6);
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(tokens));

        for (Object tokenObj : (Iterable) tokens) {
            String token = (String) tokenObj;
            if (token.length() == 0) {
                result.add(null);
                continue;
            }

            // At the first colon only (limit 2): a text value such as a JSON array keeps its own.
            List parts = kotlin.text.StringsKt.split(token, new char[]{':'}, false, 2);
            // A token without a colon is reported through ThrowHelper.failArgument with the token
            // in the message.
            if (parts.size() != 2) {
                ThrowHelper.failArgument(TextUtils2.concat3("Invalid token: '", token, "'"));
                return null;
            }

            String typeName = (String) parts.get(0);
            String valueStr = (String) parts.get(1);

            // The type code is a single letter, dispatched by its hash code
            Object parsedValue = null;
            switch (typeName.hashCode()) {
                case 66:
                    // A different name with the same hash fails the equals check and is reported
                    // as unknown, like any code outside the list.
                    if (!typeName.equals("B")) {
                        ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                        return null;
                    }
                    parsedValue = Boolean.parseBoolean(valueStr);
                    break;
                case 68:
                    if (!typeName.equals("D")) {
                        ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                        return null;
                    }
                    parsedValue = Double.parseDouble(valueStr);
                    break;
                case 70:
                    if (!typeName.equals("F")) {
                        ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                        return null;
                    }
                    parsedValue = Float.parseFloat(valueStr);
                    break;
                case 73:
                    if (!typeName.equals("I")) {
                        ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                        return null;
                    }
                    parsedValue = Integer.parseInt(valueStr);
                    break;
                case 76:
                    if (!typeName.equals("L")) {
                        ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                        return null;
                    }
                    parsedValue = Long.parseLong(valueStr);
                    break;
                case 78:
                    if (!typeName.equals("N")) {
                        ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                        return null;
                    }
                    // N stores null whatever follows the colon.
                    break;
                case 83:
                    if (!typeName.equals("S")) {
                        ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                        return null;
                    }
                    parsedValue = valueStr;
                    break;
                default:
                    ThrowHelper.failArgument(TextUtils2.concat3("Unknown type code: '", typeName, "'"));
                    return null;
            }

            result.add(parsedValue);
        }

        return result;
    }

    /**
     * Running time since MainService.lastAlertTime2 on the uptime clock plus engineHours, kept in
     * milliseconds until the one division. With showHoursAndMinutes it reads "hh:mm"; otherwise a
     * single bare number, minutes under an hour and whole hours above. 5400 s gives "01:30" or
     * "1".
     */
    public static String formatUptime() {
        long totalSeconds = SystemClock.uptimeMillis() - MainService.lastAlertTime2 + MainService.engineHours;
        totalSeconds /= 1000L;
        long hours = totalSeconds / 60L / 60L;
        long minutes = (totalSeconds / 60L) % 60L;

        if (MainService.showHoursAndMinutes) {
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes}, 2));
        } else if (hours == 0L) {
            return String.format("%d", Arrays.copyOf(new Object[]{minutes}, 1));
        } else {
            return String.format("%d", Arrays.copyOf(new Object[]{hours}, 1));
        }
    }

    public static String joinPipeSeparated(List list) {
        list.getClass();
        // Joins the elements with "|", each turned into text by a DataMapper; parseTypedValues
        // reads lists with the same separator.
        return CollectionUtils.joinToString((Iterable) list, "|", null, null, new DataMapper((byte) 24), 30);
    }

    /**
     * Unlike formatEngineTime, the setting term here is added before scaling, so both parts are
     * multiplied by 0.0375 in float arithmetic; sums above 16777216 lose exactness when turned
     * into float. The output follows formatUptime's three forms.
     */
    public static String formatTotalTime() {
        long accumulatedMs = MainService.engineRpmSum + (long) ((Setting) VestaXR.weatherItems.get(14)).value * 200L / 60000L;
        long totalSeconds = (long) (0.037500001F * accumulatedMs);
        long hours = totalSeconds / 60L / 60L;
        long minutes = (totalSeconds / 60L) % 60L;

        if (MainService.showHoursAndMinutes) {
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes}, 2));
        } else if (hours == 0L) {
            return String.format("%d", Arrays.copyOf(new Object[]{minutes}, 1));
        } else {
            return String.format("%d", Arrays.copyOf(new Object[]{hours}, 1));
        }
    }

    /**
     * Behaves like CoroutineContext.Element.get: the element itself when its key equals key, else
     * null.
     */
    public static CoroutineContext.Element getIfKeyMatches(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    /**
     * A ColorDrawable becomes a single-colour list; on SDK 29 and later a ColorStateListDrawable
     * returns its own list; anything else, null included, gives null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else if (android.os.Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Formats a start and end into a pair of texts, with null in giving null out. With one end
     * missing the other is formatted alone through formatDateShort. When both fall in the current
     * year neither shows a year; in the same other year only the end carries the year; in
     * different years both do.
     */
    public static androidx.core.util.Pair formatDateRange(Long startMs, Long endMs) {
        if (startMs == null) {
            if (endMs == null) {
                return new androidx.core.util.Pair(null, null);
            }
            String endStr = formatDateShort(endMs);
            return new androidx.core.util.Pair(null, endStr);
        }

        if (endMs == null) {
            String startStr = formatDateShort(startMs);
            return new androidx.core.util.Pair(startStr, null);
        }

        // All years are taken in the default time zone through Calendar.getInstance.
        Calendar now = Calendar.getInstance();
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startMs);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endMs);

        if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
            if (startCal.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                String startStr = formatDateTime(startMs, Locale.getDefault());
                String endStr = formatDateTime(endMs, Locale.getDefault());
                return new androidx.core.util.Pair(startStr, endStr);
            } else {
                String startStr = formatDateTime(startMs, Locale.getDefault());
                String endStr = formatFullDate(endMs, Locale.getDefault());
                return new androidx.core.util.Pair(startStr, endStr);
            }
        } else {
            String startStr = formatFullDate(startMs, Locale.getDefault());
            String endStr = formatFullDate(endMs, Locale.getDefault());
            return new androidx.core.util.Pair(startStr, endStr);
        }
    }

    /**
     * Omits the year for timestamps in the current calendar year, by the default time zone.
     */
    public static String formatDateShort(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return formatDateTime(timestamp, Locale.getDefault());
        } else {
            return formatFullDate(timestamp, Locale.getDefault());
        }
    }

    /**
     * CallbackToFutureAdapter.getFuture calls the resolver's attachCompleter at once on this
     * thread; the returned future completes when the resolver sets the completer.
     */
    public static com.google.common.util.concurrent.ListenableFuture executeWithResult(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver task) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(task);
    }

    /**
     * An absent column gives 0, so a missing target reads as unset.
     */
    public static long getLongColumn(Cursor cursor, String column) {
        int idx = cursor.getColumnIndex(column);
        return idx != -1 ? cursor.getLong(idx) : 0L;
    }

    /**
     * Like the fallback of parseDateTime without its first pattern; a ParseException escapes
     * unchecked through sneakyThrow, though the method declares none.
     */
    public static long parseDateDotted(String input) {
        try {
            input.getClass();
            Date d = new SimpleDateFormat("dd.MM.yyyy").parse(input);
            return d != null ? d.getTime() : 0L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Record support is absent here: isRecordType always answers false, and this method,
     * getRecordConstructor and getRecordAccessor throw UnsupportedOperationException, so callers
     * have to test isRecordType first.
     */
    public String[] getRecordComponents(Class clazz) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    public boolean isRecordType(Class clazz) {
        return false;
    }

    /**
     * Nine abstract hooks that every concrete subclass must implement.
     */
    public abstract void onEnabledChanged(boolean enabled);

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void onDragStateChanged(int state);

    public abstract void onViewMoved(View view, int left, int top);

    public abstract void onViewFlung(View view, float velocityX, float velocityY);

    public abstract int clampHorizontal(View view, int left);

    public abstract boolean canDragView(View view, int pointerId);

    public abstract InputFilter[] filterInputs(InputFilter[] filters);

    public abstract void onTypefaceChanged(Typeface typeface, boolean fontChanged);

    /**
     * Default scroll range of 0 for subclasses that do not override it.
     */
    public int getViewScrollRange(View view) {
        return 0;
    }

    /**
     * Returns the view's current top and ignores the proposed top.
     */
    public int clampVertical(View view, int top) {
        return view.getTop();
    }

    public void onStateIdle(int state) {
    }

    public void onViewCaptured(View view, int topOffset) {
    }

    public float getCornerRadius(MaterialButton drawable) {
        return drawable.getCornerRadius();
    }

    /**
     * The cast truncates toward zero: 7.9 becomes 7.
     */
    public void setCornerRadius(MaterialButton drawable, float radius) {
        drawable.setCornerRadius((int) radius);
    }

    public int getMaxScrollOffset() {
        return 0;
    }

    public Constructor getRecordConstructor(Class clazz) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    public Method getRecordAccessor(Class clazz, Field field) {
        throw new UnsupportedOperationException(
                "Records are not supported on this JVM, this method should not be called");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java's erased unchecked cast lets a checked exception be thrown here without a throws
        // clause. The RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(e) so that branch visibly ends in a throw.
        throw (T) thrown;
    }

    /**
     * Tile parameter 55: time since the engine's start on the uptime clock plus the engine hours,
     * "mm:ss" under an hour and "hh:mm" above (as MainTileFragment shows it).
     */
    public static String firstCounterText() {
        // Gives the same text as formatTripTime.
        long seconds = (SystemClock.uptimeMillis() - welsafen.VestaGP.MainService.lastAlertTime2
                + welsafen.VestaGP.MainService.engineHours) / 1000L;
        return counterText(seconds);
    }

    /**
     * Tile parameter 56: engine running time (engineRpmSum scaled by 0.0375 plus the idle share of
     * parameter 14), in the same format as firstCounterText.
     */
    public static String secondCounterText() {
        // Gives the same text as formatEngineTime, including the int arithmetic of the second
        // term.
        long seconds = (long) (welsafen.VestaGP.MainService.engineRpmSum * 0.0375)
                + (int) ((Setting) welsafen.VestaGP.VestaXR.weatherItems.get(14)).value * 200 / 60000;
        return counterText(seconds);
    }

    /**
     * Same rule as formatHoursMinutesSeconds: 59 s gives "00:59", 3725 s gives "01:02".
     */
    private static String counterText(long seconds) {
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long secs = seconds % 60L;
        return hours == 0L ? String.format("%02d:%02d", minutes, secs) : String.format("%02d:%02d", hours, minutes);
    }
}
