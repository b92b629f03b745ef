/*
 * Runs one of six background jobs as a Kotlin suspend lambda, picked by the mode byte: a result
 * notification, a database copy, a daily log write, a daily report, a database download, or a
 * one-line HTTPS fetch. create copies context, argument and mode into a fresh instance bound to
 * the given continuation. invoke builds that instance and calls invokeSuspend, which switches on
 * mode and runs the job without suspending. Mode 1 returns a ResultValue and the fetch mode
 * returns the text it read; modes 0, 3 and 4 return PlaceholderObject.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import com.miririx.OtherFunctionPack;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 4 select a job; every other value selects the HTTPS fetch.
     */
    public final byte mode;
    public final Context context;
    /**
     * Its meaning depends on mode: a "true" flag, a database name, a log line, extra report text,
     * a database type, or a URL.
     */
    public final String argument;

    public RemoteTaskRunner(Context context, String argument, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte mode = this.mode;
        Context context = this.context;
        String argument = this.argument;
        switch (mode) {
            case 0:
                return new RemoteTaskRunner(context, argument, completion, (byte) 0);
            case 1:
                return new RemoteTaskRunner(context, argument, completion, (byte) 1);
            case 2:
                return new RemoteTaskRunner(context, argument, completion, (byte) 2);
            case 3:
                return new RemoteTaskRunner(context, argument, completion, (byte) 3);
            case 4:
                // Modes 4 and above use the second constructor, whose parameter order is swapped;
                // it fills the same fields.
                return new RemoteTaskRunner(argument, context, completion, (byte) 4);
            default:
                return new RemoteTaskRunner(argument, context, completion, (byte) 5);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte mode = this.mode;
        PlaceholderObject instance = PlaceholderObject.INSTANCE;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                {
                    ((RemoteTaskRunner) create(scope, continuation)).invokeSuspend(instance);
                    return instance;
                }
            case 1:
                    return ((RemoteTaskRunner) create(scope, continuation)).invokeSuspend(instance);
            case 2:
                    return ((RemoteTaskRunner) create(scope, continuation)).invokeSuspend(instance);
            case 3:
                    ((RemoteTaskRunner) create(scope, continuation)).invokeSuspend(instance);
                    return instance;
            case 4:
                    ((RemoteTaskRunner) create(scope, continuation)).invokeSuspend(instance);
                    return instance;
            default:
                    return ((RemoteTaskRunner) create(scope, continuation)).invokeSuspend(instance);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            switch (this.mode) {
                case 0: {
                    CoroutineUtils.throwOnFailure(value);
                    Context context = this.context;
                    // The preference defaults to false, so no notification is shown unless it was
                    // turned on.
                    Boolean show = (Boolean) PreferenceStore.getPreference(context, context.getString(R.string.setting889), (Boolean) false);
                    if (show) {
                        ValuePair notice;
                        // An argument matching "true" picks the success message and yes icon;
                        // anything else picks the error pair.
                        if (StringUtils.matchesText(this.argument, "true", false)) {
                            notice = new ValuePair(R.string.setting885, R.drawable.yes64);
                        } else {
                            notice = new ValuePair(R.string.setting888, R.drawable.error64);
                        }
                        // ValuePair carries the message id first and the icon id second, both
                        // unboxed through Number.
                        int messageId = ((Number) notice.first).intValue();
                        int iconId = ((Number) notice.second).intValue();
                        SpeedCameraHelper.showNotification(true, context, TextUtils2.resolveString(context, messageId, MainService.lock), iconId);
                    }
                    return PlaceholderObject.INSTANCE;
                }

                case 1: {
                    String absolutPath = this.argument;
                    Context context = this.context;
                    CoroutineUtils.throwOnFailure(value);
                    Object resalt;

                    try {
                        // The name is resolved under the app's database directory; a missing file
                        // returns a failure result before any database is opened.
                        java.io.File dbFile = context.getDatabasePath(absolutPath);
                        if (!dbFile.exists()) return new ResultValue(new FailureResult2(new Exception("Файл базы данных не найден")));
                        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, 0);
                        try {
                            android.database.Cursor checkpoint = db.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                            checkpoint.moveToFirst();
                            checkpoint.close();
                        } finally {
                            db.close();
                        }
                        // getExternalStorageState() is passed as the type argument, so its value
                        // names the subfolder; a null directory yields a failure result.
                        java.io.File extDir = context.getExternalFilesDir(Environment.getExternalStorageState());
                        if (extDir == null) return new ResultValue(new FailureResult2(new Exception("Внешнее хранилище недоступно")));
                        if (!extDir.exists()) extDir.mkdirs();
                        java.io.File destFile = new java.io.File(extDir, absolutPath);
                        FileUtils.copyFile(dbFile, destFile);
                        java.io.File walFile = new java.io.File(dbFile.getAbsolutePath() + "-wal");
                        // The WAL file is copied as well, but only when it exists and is not
                        // empty.
                        if (walFile.exists() && walFile.length() > 0L) {
                            java.io.File destWal = new java.io.File(destFile.getAbsolutePath() + "-wal");
                            FileUtils.copyFile(walFile, destWal);
                        }
                        // On success the result is the copy's absolute path; any exception becomes
                        // a FailureResult2 inside the same ResultValue.
                        resalt = destFile.getAbsolutePath();
                    } catch (Exception e) {
                        resalt = new FailureResult2(e);
                    }
                    return new ResultValue(resalt);
                }
//	===== END case "copyDatabaseToExternal" =====
                case 2: {
                    Context context = this.context;
                    PlaceholderObject instance = PlaceholderObject.INSTANCE;
                    CoroutineUtils.throwOnFailure(value);
                    try {
                        // The month.day.year stamp gives one log file per day, named "healthEngine
                        // <stamp>.txt".
                        String dateString = new java.text.SimpleDateFormat("MM.dd.yyyy", java.util.Locale.getDefault()).format(new java.util.Date());
                        java.io.File folder = new java.io.File(SpeedCameraHelper.getStoragePath(context).toString(), "healthEngine");
                        if (!folder.exists()) folder.mkdirs();
                        java.io.File dayFile = new java.io.File(folder, "healthEngine " + dateString + ".txt");
                        String message = this.argument.concat("\n");
                        // The new line is put before the old text, so the newest entry comes
                        // first; the whole file is read and rewritten on each call.
                        if (dayFile.exists() && dayFile.length() > 0L) {
                            String existing = FileUtils.readText(dayFile, Charsets.UTF_8);
                            FileUtils.writeText(dayFile, message.concat(existing), Charsets.UTF_8);
                        } else {
                            FileUtils.writeText(dayFile, message, Charsets.UTF_8);
                        }
                        // The 60-day window is 5,184,000,000 ms; the 60L keeps the product in long
                        // arithmetic.
                        long sixtyDaysAgo = System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000;
                        java.io.File[] files = folder.listFiles();
                        // When listing fails the branch returns null and skips pruning.
                        if (files == null) return null;
                        for (java.io.File file : files) {
                            // Only plain files whose last-modified time is older than the window
                            // are deleted; today's file was just written, so it is kept.
                            if (file.isFile() && file.lastModified() < sixtyDaysAgo) {
                                file.delete();
                            }
                        }
                    } catch (Exception e) {
                        // Errors are only logged under the HealthEngine tag with the exception
                        // message; they are not rethrown.
                        long ts = System.currentTimeMillis();
                        VestaHelpers.logDebugMessage(context, "HealthEngine", TextUtils2.joinWith("Ошибка записи: ", e.getMessage(), AppFacade.helper), ts);
                    }
                    return instance;
                }

                case 3: {
                    CoroutineUtils.throwOnFailure(value);
                    // The report lines are: version, start date, car model, gearbox, serial, the
                    // first weather item's value cut to an int, two durations, a blank line, a
                    // heading, and the argument text.
                    org.json.JSONArray jSONArray = new org.json.JSONArray();
                    jSONArray.put(context.getString(R.string.task29) + " 3.0b.111209");
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                    jSONArray.put(context.getString(R.string.task30) + " " + dateFormat.format(MainService.startDate));
                    jSONArray.put(context.getString(R.string.setting52) + " " + MainService.carModel);
                    jSONArray.put(context.getString(R.string.Setting114) + ": " + MainService.gearboxLabel);
                    jSONArray.put(context.getString(R.string.setting51) + " " + MainService.deviceSerial);
                    jSONArray.put(context.getString(R.string.setting220) + " " + (int) ((Setting) VestaXR.weatherItems.get(0)).value);
                    // Both counters are divided by 1000 one at a time before they are summed and
                    // formatted.
                    jSONArray.put(context.getString(R.string.setting221) + " " + CollectionUnwrap.formatDuration(MainService.lastGpsTime / 1000 + MainService.engineHours / 1000));
                    // The RPM sum is scaled by 0.0375 and cut to a long; a sum of 1000 gives 37.
                    jSONArray.put(context.getString(R.string.setting363) + " " + CollectionUnwrap.formatDuration((long) (0.0375 * MainService.engineRpmSum)));
                    jSONArray.put("");
                    jSONArray.put(context.getString(R.string.setting696));
                    jSONArray.put(this.argument);

                    try {
                        SimpleDateFormat day = new SimpleDateFormat("dd", Locale.getDefault());
                        // The stored value is the day of month of the last report sent; the report
                        // goes out only when it differs from the day of startDate.
                        String currentDay = (String) PreferenceStore.getPreference(context, context.getString(R.string.setting695), "");
                        if (!ObjectUtils.areEqual(currentDay, day.format(MainService.startDate))) {
                            JSONObject request = new JSONObject();
                            request.put("works", jSONArray);
                            // Sending needs the setting697 preference on, the internet-access flag
                            // set, and a non-empty setting593 value, which is appended to the
                            // server URL.
                            if ((boolean) PreferenceStore.getPreference(context, context.getString(R.string.setting697), (Boolean) false) && OtherFunctionPack.наличиеДоступаИнтернет && ((String) PreferenceStore.getPreference(context, context.getString(R.string.setting593), "")).length() > 0) {
                                VestaHelpers.runInBackground(context, UpdateHelper2.serverUrl(context.getString(R.string.setting693)) + (String) PreferenceStore.getPreference(context, context.getString(R.string.setting593), ""), request.toString(), false);
                                // The day is stored only after a send is queued, so a skipped send
                                // is tried again on the next call.
                                String string = context.getString(R.string.setting695);
                                PreferenceStore.putPreference(context, string, day.format(MainService.startDate));
                            }
                        }
                    } catch (JSONException ignored) {

                    }
                    return PlaceholderObject.INSTANCE;
                }
                // ===== END case "sendDailyReport" =====

                case 4: {
                    Context context = this.context;
                    CoroutineUtils.throwOnFailure(value);
                    String type = this.argument;
                    // "RUS (4B)" needs four databases in order; the first one that is not found
                    // goes to loadOne and the branch stops, and loadAll runs with true only when
                    // all four were found.
                    if (type.equals("RUS (4B)")) {
                        NetworkUtils.helper.sendUpdateStatus(context, "Идёт загрузка базы. Подождите.");
                        String[] paths = new String[]{"RUS (4B)", "RUS", "RUS (SCOLorig)", "RUS (MS)"};
                        String[] files = new String[4];
                        for (int i = 0; i < 4; i++) {
                            NetworkUtils.helper.sendUpdateStatus(context, "Качается база " + (i + 1) + " из 4...");
                            files[i] = TimeConverter.findFile(context, paths[i]);
                            if (files[i] == null) {
                                TimeConverter.loadOne(context, files, paths[i]);
                                return PlaceholderObject.INSTANCE;
                            }
                        }
                        TimeConverter.loadAll(context, paths, files, true);
                    } else {
                        NetworkUtils.helper.sendUpdateStatus(context, "Идёт загрузка базы. Подождите.");
                        String[] paths = new String[]{type};
                        String[] files = new String[]{TimeConverter.findFile(context, type)};
                        // A single type is loaded whole when it is found; otherwise it goes
                        // through loadOne.
                        if (files[0] == null) {
                            TimeConverter.loadOne(context, files, type);
                        } else {
                            TimeConverter.loadAll(context, paths, files, false);
                        }
                    }
                    return PlaceholderObject.INSTANCE;
                }

                default: {
                    CoroutineUtils.throwOnFailure(value);
                    URLConnection urlConnection = new URL(this.argument).openConnection();
                    // The cast throws ClassCastException for a non-HTTPS URL; the request method
                    // comes from a string resource, with a 20 s connect timeout and a 40 s read
                    // timeout.
                    HttpsURLConnection openConnection = (HttpsURLConnection) urlConnection;
                    openConnection.setRequestMethod(this.context.getString(R.string.setting510));
                    openConnection.setConnectTimeout(20000);
                    openConnection.setReadTimeout(40000);
                    openConnection.setDoInput(true);
                    openConnection.setUseCaches(false);
                    InputStream inputStream = openConnection.getInputStream();
                    if (inputStream == null) throw new NullPointerException();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String string;
                    try {
                        // Only the first line of the body is read; an empty body gives "".
                        string = bufferedReader.readLine();
                        if (string == null) string = "";
                    } catch (Throwable th) {
                        // On failure, closeFinally closes the reader while the original throwable
                        // goes on propagating.
                        try {
                            throw th;
                        } finally {
                            TimeConverter.closeFinally(bufferedReader, th);
                        }
                    }
                    // On the normal path the reader is closed before the connection is
                    // disconnected.
                    bufferedReader.close();
                    openConnection.disconnect();
                    return string;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave this method without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public RemoteTaskRunner(String argument, Context context, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.argument = argument;
        this.context = context;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
