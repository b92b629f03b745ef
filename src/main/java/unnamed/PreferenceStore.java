/*
 * Keeps the app's settings in the SharedPreferences file named mysettings and moves them into the
 * static fields of MainService and other classes. getPreference and putPreference choose the
 * getter or setter from the runtime type of the value, and they share one lazily cached store held
 * in prefs. loadSettings is the start-up path. It rebuilds three pipe-separated typed lists padded
 * from their defaults, lets applyCarSettings derive the tyre map and filter sets from one of them,
 * then copies many single keys into fields and finally fills the app entry arrays. The other
 * methods write text files under the storage path (track, diagnostic, 7E and report logs, hidden
 * settings, backups) and post BackgroundActionTask codes to the main looper to report the outcome.
 * The static dir field is reassigned by each of those file writers before use, and many public
 * methods only forward to the read, write and notification helpers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.felhr.usbserial.CDCSerialDevice;
import com.felhr.usbserial.UsbSerialDevice;
import com.miririx.OtherFunctionPack;
import com.miririx.WeatherPack;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class PreferenceStore {
    /**
     * start7eLog sets logWriter and logEnabled together: logEnabled becomes true only after the
     * 7E.txt writer has opened.
     */
    public static BufferedWriter logWriter;
    public static boolean logEnabled;
    /**
     * Reached in this class only through setWriter and getWriter.
     */
    private static BufferedWriter writer;
    /**
     * Reached in this class only through setReady and isReady.
     */
    private static boolean ready;
    /**
     * The directory last made by a file-writing method. Each of those methods reassigns it before
     * building its file, so its value depends on which one ran last.
     */
    private static File dir;
    /**
     * Wall-clock milliseconds taken at the end of the last loadSettings run, and zero until then.
     */
    private static long timestamp;
    /**
     * The cached store. getPreferences, getSettingsCanBlock and saveSettingsSnapshot all set it
     * from the name mysettings with MODE_PRIVATE, so they all point at the same preferences file.
     */
    public static SharedPreferences prefs;
    /**
     * Set only by loadSettings, so it reads false until the settings are loaded.
     */
    public static boolean featureEnabled;
    /**
     * The constructor is private, so this is the only instance, and instance refers to the same
     * object. Its instance methods work on the static fields.
     */
    public static final PreferenceStore INSTANCE = new PreferenceStore();
    public static final PreferenceStore instance = INSTANCE;
    /** Text appended by the hidden settings page while it counts its passes. */
    public static String debugLog = "";
    /**
     * The text writeHiddenSettings writes to its file. If it is empty, an empty file is written.
     */
    public static String hiddenSettingsText = "";
    /**
     * loadFileContent replaces the whole buffer instead of editing it. Because the field is
     * volatile, a thread that reads it after the swap sees the new buffer.
     */
    public static volatile StringBuffer fileContent = new StringBuffer("");
    /**
     * Each default is a list of pipe-separated entries, and each entry carries a type tag before
     * its colon. loadSettingList pads or trims a stored list to the length of its default. The
     * entry count of a default therefore fixes the list length, and new entries must be added at
     * the end so the existing indexes keep their meaning.
     */
    private static final String DEFAULT_SETTINGS_A;
    private static final String DEFAULT_SETTINGS_B;
    private static final String DEFAULT_SETTINGS_C;
    private static final String DEFAULT_SETTINGS_D;

    static {
        // 18 entries, returned by getDefaultSettingsA.
        DEFAULT_SETTINGS_A = "B:true|S:|I:5|B:false|B:true|B:false|B:false|B:false|B:false|B:true|I:130|B:false|I:0|I:40|I:0|B:true|B:false|B:true";
        // 8 entries, loaded into MainService.pendingItems. Its first entry holds eleven
        // comma-separated values inside a single S: entry.
        DEFAULT_SETTINGS_B = "S:true,true,true,true,true,true,true,true,true,true,true|B:false|S:|I:90|I:2|B:false|B:false|B:false";
        // Used for MainService.resultList. It has 23 entries: 11 to 18 are the Boolean switches
        // read by applyCarSettings, and 22 is the tyre mapping text.
        DEFAULT_SETTINGS_C = "I:1|B:true|I:0|B:false|B:false|I:1|I:0|I:70|I:60|I:15|I:26|B:true|B:true|B:true|B:true|B:true|B:true|B:true|B:true|I:5|I:0|B:true|S:FL-SFL,FR-SFR,RL-SRL,RR-SRR";
        // Used for MainService.messageQueue. It has 36 entries: entry 0 sets featureEnabled, and
        // entries 15 to 17 are compared with 7 in loadSettings.
        DEFAULT_SETTINGS_D = "B:false|B:false|B:false|B:false|B:false|B:false|B:true|B:false|B:false|B:false|B:false|B:false|B:false|B:false|B:false|I:0|I:0|I:0|B:false|B:false|B:false|B:true|B:true|I:0|I:0|B:false|I:0|B:false|B:true|B:false|B:false|I:100|B:true|B:true|I:0|I:3";
    }

    /**
     * Private, so callers use the static methods or INSTANCE.
     */
    private PreferenceStore() {
    }

    /**
     * Returns the Base64 SHA digest of the app's signing certificate, trimmed, or "0" when none
     * could be hashed.
     */
    public static final String getSignatureHash(Context context) {
        CharSequence hash = null;
        try {
            // 64 is the PackageManager.GET_SIGNATURES flag, which asks for the signatures array to
            // be filled in.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            for (Signature signature : signatures) {
                // A fresh digest is made for each signature, and each pass overwrites hash, so
                // only the last signature's value survives the loop.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                // Base64 flag 0 (DEFAULT) ends its output with a newline. A 20-byte SHA-1 digest
                // becomes 28 characters plus "\n", and the trim below removes the newline.
                hash = Base64.encodeToString(digest.digest(), 0);
            }
        } catch (Exception e) {
        }
        // hash stays null when no signature was hashed, for example when the package lookup or
        // MessageDigest throws before the first pass ends.
        if (hash != null) {
            // trim leading and trailing whitespace
            int end = hash.length() - 1;
            int start = 0;
            boolean startFound = false;
            // The loop has two phases. First, start moves past characters at or below space until
            // a visible one is found. Then end moves back over trailing blanks. For "abc\n"
            // (length 4), start stays 0 and end goes from 3 to 2, so "abc" is returned. An
            // all-blank string lets start pass end and gives "".
            while (start <= end) {
                boolean isBlank = Integer.compare(hash.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            return hash.subSequence(start, end + 1).toString();
        }
        // Returned when hashing failed or there were no signatures.
        return "0";
    }

    /**
     * Copies fileName from the backup folder on external storage into targetDir.
     */
    public static final void restoreBackup(Context context, String fileName, String targetDir, boolean showToast) {
        try {
            // targetDir is joined directly to the name, so it must end with a separator, as in
            // "/dir/" + "mysettings.xml".
            String outFileName = targetDir.concat(fileName);
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            String backupDir = context.getString(R.string.net1);
            // The source is the external storage root, then the net1 resource string, then "/" and
            // the file name.
            String inFileName = externalStorageDirectory + backupDir + "/" + fileName;
            long jCurrentTimeMillis = System.currentTimeMillis();
            String className = context.getClass().getSimpleName();
            VestaHelpers.logDebugMessage(context, className, "outFileName ".concat(outFileName), jCurrentTimeMillis);
            long jCurrentTimeMillis2 = System.currentTimeMillis();
            VestaHelpers.logDebugMessage(context, context.getClass().getSimpleName(), "inFileName ".concat(inFileName), jCurrentTimeMillis2);
            File file2 = new File(inFileName);
            // try-with-resources closes both streams even when the copy throws. The data moves in
            // 1 KB chunks.
            try (FileInputStream fis = new FileInputStream(file2);
                 OutputStream outStream1 = new FileOutputStream(outFileName)) {
            byte[] rData = new byte[1024];
            while (true) {
                int iRead = fis.read(rData);
                // read returns -1 at end of file, which ends the copy.
                if (iRead <= 0) {
                    break;
                }
                outStream1.write(rData, 0, iRead);
            }
            outStream1.flush();
            outStream1.close();
            fis.close();
            }
            long jCurrentTimeMillis3 = System.currentTimeMillis();
            String className3 = context.getClass().getSimpleName();
            VestaHelpers.logDebugMessage(context, className3, "Восстановление успешно", jCurrentTimeMillis3);
            // Reached only after the copy completed. A failed open or read jumps straight to the
            // catch blocks, so no success notification is shown.
            if (showToast) {
                String restoredText = context.getString(R.string.setting343);
                SpeedCameraHelper.showNotification(true, context, restoredText, R.drawable.yes64);
            }
            // mysettings.xml is the file behind the "mysettings" preferences. Exiting the process
            // drops the copy held in prefs and in memory, so the next start reads the restored
            // values.
            if (fileName.equals("mysettings.xml")) {
                long jCurrentTimeMillis4 = System.currentTimeMillis();
                VestaHelpers.logDebugMessage(context, context.getClass().getSimpleName(), "Перезагрузка, восстановление настроек", jCurrentTimeMillis4);
                System.exit(0);
            }
        } catch (IOException e) {
            long jCurrentTimeMillis5 = System.currentTimeMillis();
            String className5 = context.getClass().getSimpleName();
            VestaHelpers.logDebugMessage(context, className5, "Ошибка " + e, jCurrentTimeMillis5);
            e.printStackTrace();
        } catch (NullPointerException e2) {
            long jCurrentTimeMillis6 = System.currentTimeMillis();
            String className6 = context.getClass().getSimpleName();
            VestaHelpers.logDebugMessage(context, className6, "Ошибка " + e2, jCurrentTimeMillis6);
            e2.printStackTrace();
        }
    }

    /**
     * Reads a typed list stored as one string under key and returns it with exactly as many
     * entries as defaultString has, writing the repaired form back when its length changed.
     */
    public static final List<Object> loadSettingList(Context context, String key, String defaultString) {
        // The key is read with a String default. If it holds another type, the default text is
        // returned instead.
        String value = getPreference(context, key, defaultString);
        // The defaults are parsed outside the try, so a malformed defaultString throws to the
        // caller.
        List defaults = TaskUtils.parseTypedValues(defaultString);
        List<Object> values;
        try {
            Collection collection = (Collection) TaskUtils.parseTypedValues(value);
            values = new ArrayList<>(collection);
        } catch (Exception e) {
            Collection collection = (Collection) defaults;
            values = new ArrayList<>(collection);
        }
        boolean changed = false;
        // Missing trailing entries are copied from the defaults by index. For example, a stored
        // list of 20 entries against DEFAULT_SETTINGS_C (23 entries) gains entries 20, 21 and 22
        // and is then saved.
        while (values.size() < defaults.size()) {
            values.add(defaults.get(values.size()));
            changed = true;
        }
        // Entries beyond the default length are dropped, and the first defaults.size() entries are
        // kept.
        if (values.size() > defaults.size()) {
            Collection collection = (Collection) CollectionUtils.take(values, defaults.size());
            values = new ArrayList<>(collection);
            changed = true;
        }
        // The list is saved only when its length changed. The types of the entries are not
        // compared with the defaults.
        if (changed) {
            putPreference(context, key, CollectionUtils.joinToString(values, "|", null, null, new DataMapper((byte) 24), 30));
        }
        return values;
    }

    /**
     * string names a file in the app's data directory. Its text is read as UTF-8 and trimmed by
     * StringUtils.trimText, and a missing file gives an empty buffer.
     */
    public static final void loadFileContent(Context context, String string, int size) {
        String dataDirPath = context.getDataDir().getAbsolutePath();
        File dataFile = new File(dataDirPath, string);
        fileContent = dataFile.exists()
                ? new StringBuffer(StringUtils.trimText(FileUtils.readText(dataFile, kotlin.text.Charsets.UTF_8)).toString())
                : new StringBuffer("");
    }

    /**
     * Shows the same text and icon as showNoReadWriteAccess.
     */
    public static final void showNoStorageAccess(Context context) {
        SpeedCameraHelper.showNotification(true, context, "Нет доступа для записи и чтения", R.drawable.yes64);
    }

    /**
     * Reads key with the getter that matches the runtime type of defaultValue. String, Float,
     * Integer, Long, Boolean and Double (kept as its long bits) are read. Any other type, or null,
     * is returned as it is without touching the store, as is any default when no preferences are
     * available. If the key holds a
     * different type, for example an Integer where a Long default is given, the ClassCastException
     * is swallowed and the default is returned. Each key must therefore be written with the same
     * boxed type it is read with.
     */
    public static final <T> T getPreference(Context context, String key, T defaultValue) {
        SharedPreferences localPrefs = INSTANCE.getPreferences(context);
        if (localPrefs != null) {
            try {
                if (defaultValue instanceof String) {
                    return (T) localPrefs.getString(key, (String) defaultValue);
                }
                if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(localPrefs.getFloat(key, ((Float) defaultValue).floatValue()));
                }
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(localPrefs.getInt(key, ((Integer) defaultValue).intValue()));
                }
                if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(localPrefs.getLong(key, ((Long) defaultValue).longValue()));
                }
                if (defaultValue instanceof Boolean) {
                    return (T) Boolean.valueOf(localPrefs.getBoolean(key, ((Boolean) defaultValue).booleanValue()));
                }
                // A Double is kept as its raw long bits. Reading such a key with a Long default
                // therefore returns the bit pattern, not the number.
                if (defaultValue instanceof Double) {
                    return (T) Double.valueOf(Double.longBitsToDouble(localPrefs.getLong(key, Double.doubleToRawLongBits((Double) defaultValue))));
                }
            } catch (ClassCastException e) {
            }
        }
        return defaultValue;
    }

    /**
     * Runs in a fixed order. The three lists come first, because gasDisplay reads messageQueue and
     * applyCarSettings reads resultList. The single keys follow, then the app entry arrays, and
     * timestamp is set last.
     */
    public static final void loadSettings(Context context, int mode) {
        SpeedCameraHelper.getStoragePath(context);
        String settingsKey = context.getString(R.string.setting862);
        // settings and MainService.messageQueue refer to the same list object.
        List settings = MainService.messageQueue = loadSettingList(context, settingsKey, DEFAULT_SETTINGS_D);
        // The cast throws if entry 0 was not parsed as a Boolean.
        featureEnabled = (Boolean) settings.get(0);
        // The literal 7 is boxed to Integer, so only an Integer 7 matches, not a Long 7 or the
        // text "7". For example, entries 15 to 17 holding 0, 7, 0 make gasDisplay true.
        MainService.gasDisplay = Objects.equals(MainService.messageQueue.get(15), 7) || Objects.equals(MainService.messageQueue.get(16), 7)
                || Objects.equals(MainService.messageQueue.get(17), 7);
        String alertKey = context.getString(R.string.setting907);
        MainService.resultList = loadSettingList(context, alertKey, DEFAULT_SETTINGS_C);
        // Placed right after resultList is assigned, because applyCarSettings reads it.
        INSTANCE.applyCarSettings();
        String combinedKey = context.getString(R.string.setting915);
        MainService.pendingItems = loadSettingList(context, combinedKey, DEFAULT_SETTINGS_B);
        // The result type follows the default, here Boolean, and is unboxed into the field. A key
        // stored with another type yields the default.
        MainService.directDisplayMode = getPreference(context, "checkBoxUseOnlyCAN", false);
        MainService.seatBeltPassengerNone = getPreference(context, "checkBoxSealtBeltPassangerNone", false);
        // A Float default selects getFloat, so this key must be stored as a Float for its value to
        // be read. The Number cast only unboxes it.
        CalculationMode.lastFuelLevel = ((Number) getPreference(context, "последнийУровеньбензина", 70.0f)).floatValue();
        VestaXR.appVisible = getPreference(context, context.getString(R.string.setting706), false);
        AppFacade.timeoutSeconds = ((Number) getPreference(context, "editTempEngineWarn", 30)).intValue();
        UsbSerialDevice.timeoutXR = ((Number) getPreference(context, "editTimeOut", 1)).intValue();
        MainService.ruleEnabled = getPreference(context, context.getString(R.string.setting637), false);
        MainService.setting635Enabled = getPreference(context, context.getString(R.string.setting635), false);
        MainService.stageCount = ((Number) getPreference(context, "Скорость CAN", 3)).intValue();
        MainService.panelEnabled = getPreference(context, "Игнорирование ошибки 191", false);
        MainService.dimmed = getPreference(context, "_auto_on_signaling", false);
        MainService.useSpeech = getPreference(context, "checkBoxUseSpeech", false);
        MainService.speechToast = getPreference(context, "checkBoxSpeechToast", false);
        MainService.cruizeReady = getPreference(context, "checkBoxShowPanelCruize", true);
        MainService.alertCount2 = ((Number) getPreference(context, context.getString(R.string.setting683), -1)).intValue();
        MainService.maxItems = ((Number) getPreference(context, "число_итераций_мгновенного_расхода", 5)).intValue();
        CalculationMode.skipOdometerFromCan = getPreference(context, "Не читать пробег из каншины", false);
        CalculationMode.tpmsNotificationsOff = getPreference(context, "уведомления_TPMS_отключены", false);
        MainService.cameraUpdatePeriod = ((Number) getPreference(context, "Периодичность_обновления_камер", 14)).intValue();
        UsbSerialDevice.режимРаботыДиагСигналов = getPreference(context, "режим_работы_диаг_сигналов", "холостой ход");
        CalculationMode.fuelCountMode = ((Number) getPreference(context, "режим_подсчёта_топлива", 2)).intValue();
        MainService.thresholdEnabled = getPreference(context, "checkBoxSwitchMetanTemp", false);
        MainService.posX = ((Number) getPreference(context, "Стиль показа открытых дверей", 2)).intValue();
        MainService.isCalibrated = getPreference(context, "Игнорировать диагностику при кондиционере", false);
        MainService.mileageAddition = ((Number) getPreference(context, "Добавлять пробег к пробегу из канашины", 0.0f)).floatValue();
        // The correction factor is read only when its switch is on. Otherwise sensorValue is 0
        // whatever factor is stored.
        if (getPreference(context, "Использовать поправку напряжения", false)) {
            MainService.sensorValue = ((Number) getPreference(context, "Поправочный коэффициент напряжения", 0.2f)).floatValue();
        } else {
            MainService.sensorValue = 0.0f;
        }
        MainService.averageSpeedMode = ((Number) getPreference(context, "Вариант расчёта средней скорости", 2)).intValue();
        MainService.handbrakeAlertEnabled = getPreference(context, "Звук ручного тормоза в движении", false);
        CalculationMode.espPresent = getPreference(context, "Система ESP присутствует", true);
        CalculationMode.cabinTempCorrection = ((Number) getPreference(context, "коррекция_темп_салона", 0)).intValue();
        MainService.isLocked = getPreference(context, "Ночной_режим_по_габаритам", false);
        MainService.isFirstLaunch = getPreference(context, "_show_toast_door_parking", true);
        // Both offsets have Long defaults, so these keys must be stored as Long values.
        WeatherPack.offsetSunriseclock = ((Number) getPreference(context, context.getString(R.string.setting686), 3600000L)).longValue();
        WeatherPack.offsetSunsetclock = ((Number) getPreference(context, context.getString(R.string.setting865), 3600000L)).longValue();
        MainService.speedSourceIndex = ((Number) getPreference(context, "select_speed", 2)).intValue();
        MainService.lastSpeedValue = ((Number) getPreference(context, "correction_factor_for_fuel_calculation", 1.0f)).floatValue();
        MainService.isPaused = getPreference(context, "_show_washer", true);
        MainService.engineTempLimit = ((Number) getPreference(context, "_high_temp_warning", 105)).intValue();
        MainService.currentScreenState = ((Number) getPreference(context, context.getString(R.string.settings2), 2)).intValue();
        MainService.gearboxLabel = getPreference(context, "type_transmission", "МКПП");
        MainService.deviceSerial = getPreference(context, "_type_engine_auto", "21129");
        MainService.isHeadingLocked = getPreference(context, "_verify_level_gasoline", false);
        ServiceGateway.ready = getPreference(context, "_use_super_vent", false);
        MainService.watchDiagRequests = getPreference(context, "_use_sheck_other_7E0", false);
        MainService.isWarningShown = getPreference(context, "_use_engine_RPM_instead_motoclock", false);
        // The Long default means this counter must be written as a Long by putPreference.
        MainService.engineRpmSum = ((Number) getPreference(context, "_engine_RPM_count", 0L)).longValue();
        try {
            // Runs only when the gearbox label is exactly "CVT18". progress = count × 0.0375 / 60
            // / 60, so a count of 96000 gives 3600 and then 1.0. Any failure, such as a missing
            // entry 1 or a wrong type, is swallowed so that the later keys still load.
            if (Objects.equals(MainService.gearboxLabel, "CVT18")) {
                MainService.cvtRpmCount = ((Number) getPreference(context, "CVT18_RPM_count", 0L)).longValue();
                ((MetricValue) VestaXR.pendingItems.get(1)).progress = MainService.cvtRpmCount * 0.0375f / 60.0f / 60.0f;
            }
        } catch (Throwable th) {
        }
        MainService.isSimulating = getPreference(context, "_sound_warm_cam", false);
        MainService.posY = ((Number) getPreference(context, "_adding_speed", 0)).intValue();
        MainService.isFirstRun = getPreference(context, "_show_window_cam", true);
        MainService.isReconnecting = getPreference(context, "show_window_speed_limit", true);
        MainService.showHoursAndMinutes = getPreference(context, "checkBoxShowMotoClockWithMinute", false);
        MainService.lastReminderTime = ((Number) getPreference(context, "_date_read_speedcam", 0L)).longValue();
        // The camera region defaults to "RUS" when none is stored.
        CameraManager.region = getPreference(context, "_source_update_cam", "RUS");
        MainService.autoSwitchOn = getPreference(context, "_switch_gaz_to_gazoline_zero", false);
        MainService.cruizeSystem = getPreference(context, "_cruize_system", true);
        MainService.isCalibrating2 = getPreference(context, "_sound_switching_alt", false);
        MainService.debugFlag = getPreference(context, context.getString(R.string.setting849), false);
        MainService.activityState = ((Number) getPreference(context, "_repeat_sound_doors", 5)).intValue();
        MainService.beltAlertsEnabled = getPreference(context, "_show_warn_belt", false);
        // getStoragePath is called again to build the default even when the key is set. The
        // default is the storage path followed by "/Themes/".
        MainService.lastReading = getPreference(context, "_themes_path", SpeedCameraHelper.getStoragePath(context).append("/Themes/").toString());
        MainService.frameCounter = ((Number) getPreference(context, "_text_size_fuel", 16)).intValue();
        MainService.isBatteryLow = getPreference(context, "_show_nav_layout", false);
        MainService.engineRpmCount = ((Number) getPreference(context, "_date_volt_last", 0L)).longValue();
        MainService.engineHours = ((Number) getPreference(context, "_engine_hours", 0L)).longValue();
        // The car model first: the Granta options below are loaded only for it.
        MainService.carModel = getPreference(context, "_model_auto", "Vesta");
        // For any other model, isStarted is forced to false. fuelConsumptionFactor and
        // fuelCounterEnabled are not touched, so they keep whatever values they held before.
        if (Objects.equals(MainService.carModel, "Granta")) {
            MainService.isStarted = getPreference(context, "Игнорирование зажигания", false);
            MainService.fuelConsumptionFactor = ((Number) getPreference(context, "_korr_mileage_granta", 1.0f)).floatValue();
            MainService.fuelCounterEnabled = getPreference(context, "_use_miliage_from_speed", false);
        } else {
            MainService.isStarted = false;
        }
        MainService.unitLabelA = getPreference(context, "_type_fuel_main", "АИ95");
        MainService.fuelLabel = getPreference(context, "_type_fuel_alt", "Пропан");
        // Average consumption modes of the fuel settings page (1 all refills ... 4 current trip).
        MainService.displayLayout = getPreference(context, "options_for_calculating_average_flow_rate", 1);
        MainService.fuelAverageModeGasoline = getPreference(context, "options_for_calculating_average_flow_rate_gasoline", 1);
        MainService.isEngineRunning = getPreference(context, "_show_play_music", false);
        MainService.isSoundEnabled2 = getPreference(context, "background_use_time_day", false);
        MainService.cityLatitude = ((Number) getPreference(context, "_latitude_city", 58.01741f)).floatValue();
        MainService.lastSpeedValue2 = ((Number) getPreference(context, "_longitude_city", 56.28552f)).floatValue();
        MainService.buttonPressed = getPreference(context, "_no_control_vent", true);
        MainService.fuelSoundEnabled = getPreference(context, "_sound_warn_low_fuel", false);
        MainService.gearboxSupported = getPreference(context, "_sound_warn_voltage", false);
        MainService.bluetoothConnected = getPreference(context, "_sound_warn_task", false);
        MainService.pageSelector = ((Number) getPreference(context, "_task_warn_miliage", 1000)).intValue();
        MainService.lastStatusCode = ((Number) getPreference(context, "_task_warn_day", 14)).intValue();
        MainService.displayCounter = ((Number) getPreference(context, "_task_warn_motoclock", 20)).intValue();
        MainService.screensaverTimeout = ((Number) getPreference(context, "_delay_screen_off", 600000L)).longValue();
        MainService.enabledFlag = getPreference(context, "_show_anim", true);
        // Stored straight into a static field of CDCSerialDevice, so it affects that class for the
        // whole process.
        CDCSerialDevice.index_CDC = ((Number) getPreference(context, "_type_CDC_index", 0)).intValue();
        MainService.gpsFlag = getPreference(context, "_warning_low_voltage", true);
        MainService.inverted = getPreference(context, "_use_online_diag", false);
        MainService.maxRpmValue = ((Number) getPreference(context, "_volume_main_tank", 55.0f)).floatValue();
        MainService.fuelLevelValue = ((Number) getPreference(context, "_volume_alt_tank", 52.0f)).floatValue();
        ((Setting) VestaXR.weatherItems.get(4)).value = ((Number) getPreference(context, "_alt_tank_res", 0.0f)).floatValue();
        MainService.fuelMode = getPreference(context, "_use_fuel_alt", false);
        // The low fuel level (percentThreshold) from "_low_level_fuel" and the tank just read.
        VestaHelpers.updateLowFuelLevel(context);
        MainService.lastUnit = getPreference(context, "_valuta", "руб.");
        MainService.altitudeOffset = ((Number) getPreference(context, "_temp_switch_fuel", 50.0f)).floatValue();
        MainService.correctionExpenseFuel = ((Number) getPreference(context, "correctionExpenseFuel", 0.2f)).floatValue();
        MainService.mainAverageFromDashboard = getPreference(context, "_main_average_from_dashboard", false);
        // The default is the four-letter text "null", not a null reference.
        UsbSerialDevice.типКанбасаТекущий = getPreference(context, context.getString(R.string.setting498), "null");
        MainService.lastGpsTime = ((Number) getPreference(context, "_input_EH", 0L)).longValue();
        MainService.isSpeaking = getPreference(context, "_hide_find_error", false);
        WeatherPack.общееЗатемнение = ((Number) getPreference(context, "_night_background", 0.0f)).floatValue();
        MainService.logEnabled = getPreference(context, "_show_trip_day", true);
        MainService.notificationsOn = getPreference(context, "Показывать секунды", true);
        MainService.showFuelType = getPreference(context, "_show_fuel_bar", false);
        // split the hidden error codes by spaces and drop trailing empty entries
        CharSequence hiddenErrors = getPreference(context, "_hidden_error", "");
        Pattern pattern = Pattern.compile(" ");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(hiddenErrors);
        List<String> splitHidden;
        // With no space in the text, the whole string, even an empty one, becomes the only
        // element.
        if (!matcher.find()) {
            splitHidden = Collections.singletonList(hiddenErrors.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            // Collects the pieces between spaces. Two spaces in a row give an empty piece.
            do {
                parts.add(hiddenErrors.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(hiddenErrors.subSequence(start, hiddenErrors.length()).toString());
            splitHidden = parts;
        }
        // Stays empty when every piece is empty, so "" or "   " gives an empty channelNames array.
        List trimmedHidden = Collections.emptyList();
        // Scans from the end for the last non-empty piece. "P0300  P0171 " splits into
        // ["P0300","","P0171",""] and becomes ["P0300","","P0171"], so the inner empty piece is
        // kept.
        ListIterator<String> iterator = splitHidden.listIterator(splitHidden.size());
        while (iterator.hasPrevious()) {
            if (iterator.previous().length() != 0) {
                // After previous(), nextIndex() is the index of the element just returned, so
                // adding 1 gives the count to keep.
                trimmedHidden = CollectionUtils.take(splitHidden, iterator.nextIndex() + 1);
                break;
            }
        }
        MainService.channelNames = (String[]) trimmedHidden.toArray(new String[0]);
        MainService.speedLimitValue = ((Number) getPreference(context, "_round_RPM", 100)).intValue();
        MainService.autoMode = getPreference(context, "_use_command_can", false);
        MainService.mediaPlaying = getPreference(context, "_vent_1_on", true);
        MainService.speedWarningShown = getPreference(context, "_vent_2_on", false);
        MainService.speedUnitIndex = ((Number) getPreference(context, "_vent_1_on_temp", 98)).intValue();
        MainService.displayIndex = ((Number) getPreference(context, "_vent_2_on_temp", 102)).intValue();
        MainService.retryDelay = ((Number) getPreference(context, "_vent_2_off_temp", 87)).intValue();
        MainService.vent1OffTemp = ((Number) getPreference(context, "_vent_1_off_temp", 88)).intValue();
        MainService.gpsEnabled2 = getPreference(context, "_show_instant_fuel", false);
        MainService.isAutoStartEnabled = getPreference(context, "_show_temp_bar", false);
        MainService.buildTag = getPreference(context, "_firmware_auto_full", "");
        MainService.sampleLabel = getPreference(context, "_VIN_full", "");
        WeatherPack.автоИзменениеЯркостиЭкрана = getPreference(context, "_night_mode", false);
        MainService.sensorReady = getPreference(context, "_climat_system", false);
        // Double defaults, so these keys are read as raw long bits and must have been written as
        // Doubles.
        MainService.setBrightnessLevel2(((Number) getPreference(context, "last_lat", 0.0d)).doubleValue());
        MainService.setLastLongitude(((Number) getPreference(context, "last_lon", 0.0d)).doubleValue());
        MainService.isGpsEnabled = getPreference(context, "_toast_level_fuel", false);
        MainService.isAlarmActive = getPreference(context, "_use_weather", false);
        MainService.cycleCount = ((Number) getPreference(context, "time_send2can", 200)).intValue();
        MainService.retryCount = ((Number) getPreference(context, "pause_send2can", 75)).intValue();
        // Both loaders clear and refill their own MainService arrays from the app_ keys on every
        // settings load.
        loadAppPackages(context);
        loadAutoRunPackages(context);
        // Marks the end of a complete load. If an earlier step throws, it is not updated.
        timestamp = System.currentTimeMillis();
    }

    /**
     * Starts or stops the track log according to MainService.logging. The flag is read here but
     * never changed, so the caller sets it before calling.
     */
    public static final void startTrackLog(Context context) {
        Looper localLooper = Looper.getMainLooper();
        Handler handler = new Handler(localLooper);
        // Stop path: the current writer is closed and task 10 is posted.
        if (!MainService.logging) {
            try {
                BufferedWriter bufferedWriter = MainService.locationLogWriter;
                if (bufferedWriter != null) {
                    // Closing the BufferedWriter flushes the lines still buffered into track.txt.
                    bufferedWriter.close();
                }
                handler.post(new BackgroundActionTask(context, (byte) 10));
                return;
            } catch (IOException e) {
                // If closing fails, the method returns without posting any task.
                return;
            }
        }
        String pathStr = SpeedCameraHelper.getStoragePath(context).toString();
        // FileWriter truncates an existing track.txt, so each start begins with an empty file.
        dir = new File(pathStr);
        dir.mkdirs();
        File logDir = dir;
        File logFile = new File(logDir, "track.txt");
        try {
            FileWriter fileWriter = new FileWriter(logFile);
            MainService.locationLogWriter = new BufferedWriter(fileWriter);
            // The handler is bound to the main looper, so tasks 11 (opened) and 12 (failed) run on
            // the main thread whatever thread called this.
            handler.post(new BackgroundActionTask(context, (byte) 11));
        } catch (IOException e2) {
            handler.post(new BackgroundActionTask(context, (byte) 12));
        }
    }

    /**
     * Private notification helpers. Each is reached through one of the public run* wrappers
     * further down.
     */
    private static final void showString56Toast(Context context) {
        String text = context.getString(R.string.string56);
        SpeedCameraHelper.showNotification(true, context, text, R.drawable.yes64);
    }

    private static final void showString57Toast(Context context) {
        // Unlike showString56Toast, this text is built through TextUtils2.resourceText with
        // MainService.lock.
        SpeedCameraHelper.showNotification(true, context, TextUtils2.resourceText(context, R.string.string57, MainService.lock), R.drawable.yes64);
    }

    private static final void showString58Toast(Context context) {
        SpeedCameraHelper.showNotification(true, context, TextUtils2.resourceText(context, R.string.string58, MainService.lock), R.drawable.yes64);
    }

    /**
     * Finishes or starts a diagnostic log depending on MainService.diagLogEnabled. The flag is
     * only read here, so the caller sets it.
     */
    public static final void saveDiagnosticsReport(Context context) {
        Looper mainLooper = Looper.getMainLooper();
        Handler mainHandler = new Handler(mainLooper);
        TextUtils2.debugLog(AppFacade.helper, context, "Сохранение", "");
        // Finish path: the writer is closed, which flushes it, and task 16 is posted. If closing
        // throws IOException, task 17 is posted instead.
        if (MainService.diagLogEnabled) {
            try {
                BufferedWriter bufferedWriter = MainService.diagLogWriter;
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
                mainHandler.post(new BackgroundActionTask(context, (byte) 16));
                VestaHelpers.logDebugMessage(context, "Сохранение", "Вариант 1", System.currentTimeMillis());
                return;
            } catch (IOException e) {
                mainHandler.post(new BackgroundActionTask(context, (byte) 17));
                return;
            }
        }
        VestaHelpers.logDebugMessage(context, "Сохранение", "Вариант 2", System.currentTimeMillis());
        String pathStr = SpeedCameraHelper.getStoragePath(context).toString();
        dir = new File(pathStr);
        dir.mkdirs();
        Locale locale = Locale.getDefault();
        // The name is the fixed prefix plus the current time as day.month.year
        // hours:minutes:seconds in the default locale, plus ".txt". Each start therefore makes a
        // new file unless two starts fall in the same second.
        String name = TextUtils2.concat3("Запись диагностики ЭБУ ",
                new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", locale).format(new Date()), ".txt");
        File diagFile = new File(dir, name);
        try {
            // The line counter is reset before the file opens, so it starts at zero for the new
            // file. It is reset even if the open then fails.
            MainService.diagLineCount = 0;
            FileWriter fileWriter = new FileWriter(diagFile);
            MainService.diagLogWriter = new BufferedWriter(fileWriter);
            mainHandler.post(new BackgroundActionTask(context, (byte) 18));
        } catch (IOException e2) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            VestaHelpers.logDebugMessage(context, "Сохранение", "Вариант 4", jCurrentTimeMillis);
            // Task 8 is posted when the diagnostic file cannot be created.
            mainHandler.post(new BackgroundActionTask(context, (byte) 8));
        }
    }

    private static final void showString56Message(Context context) {
        SpeedCameraHelper.showNotification(true, context, TextUtils2.resourceText(context, R.string.string56, MainService.lock), R.drawable.yes64);
    }

    private static final void showString58Message(Context context) {
        SpeedCameraHelper.showNotification(true, context, TextUtils2.resourceText(context, R.string.string58, MainService.lock), R.drawable.yes64);
    }

    private static final void showString57Message(Context context) {
        SpeedCameraHelper.showNotification(true, context, TextUtils2.resourceText(context, R.string.string57, MainService.lock), R.drawable.yes64);
    }

    private static final void showString58Notice(Context context) {
        SpeedCameraHelper.showNotification(true, context, TextUtils2.resourceText(context, R.string.string58, MainService.lock), R.drawable.yes64);
    }

    /**
     * Writes content to the file named by the new5 resource in the app's data directory.
     */
    public static final void writeDataFile(Context context, String content, boolean spam) {
        String dataPath = context.getDataDir().getAbsolutePath();
        FileUtils.writeText(new File(dataPath, context.getString(R.string.new5)), content);
    }

    /**
     * Writes value with the setter that matches its runtime type (a Double as its long bits). Null
     * or any other type leaves the key unchanged, although apply still runs. apply updates the
     * in-memory values at once and writes to disk later in the background.
     */
    public static final void putPreference(Context context, String key, Object value) {
        // With no context and no cached store, the method returns before any edit, so nothing is
        // written.
        SharedPreferences localPrefs = INSTANCE.getPreferences(context);
        if (localPrefs == null) {
            return;
        }
        SharedPreferences.Editor preferenceEditor = localPrefs.edit();
        if (value instanceof String) {
            preferenceEditor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            preferenceEditor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            preferenceEditor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Float) {
            preferenceEditor.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Long) {
            preferenceEditor.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Double) {
            // A Double goes in through putLong as its raw bits. It must be read back with a Double
            // default, because a Long default would return the bits.
            preferenceEditor.putLong(key, Double.doubleToRawLongBits((Double) value));
        }
        preferenceEditor.apply();
    }

    // The same read and write under the other names the screens call them by.

    public static final <T> T get(Context context, String key, T defaultValue) {
        return getPreference(context, key, defaultValue);
    }

    public static final <T> T getValue(Context context, String key, T defaultValue) {
        return getPreference(context, key, defaultValue);
    }

    public static final <T> T load(Context context, String key, T defaultValue) {
        return getPreference(context, key, defaultValue);
    }

    public static final <T> T read(Context context, String key, T defaultValue) {
        return getPreference(context, key, defaultValue);
    }

    /**
     * Typed forms of the same read: a String default selects getString.
     */
    public static final String getString(Context context, String key, String defaultValue) {
        return getPreference(context, key, defaultValue);
    }

    /** Float read of a key stored as a Float. */
    public static final Float getFloat(Context context, String key, float defaultValue) {
        return getPreference(context, key, Float.valueOf(defaultValue));
    }

    public static final void put(Context context, String key, Object value) {
        putPreference(context, key, value);
    }

    public static final void putValue(Context context, String key, Object value) {
        putPreference(context, key, value);
    }

    public static final void save(Context context, String key, Object value) {
        putPreference(context, key, value);
    }

    /**
     * saveInt and putInt are identical and both store an Integer, so such keys must be read with
     * an Integer default.
     */
    public static final void saveInt(Context context, String key, int value) {
        putPreference(context, key, Integer.valueOf(value));
    }

    public static final void putInt(Context context, String key, int value) {
        putPreference(context, key, Integer.valueOf(value));
    }

    public static final void putString(Context context, String key, String value) {
        putPreference(context, key, value);
    }

    /**
     * Stores the value as a Boolean, which matches the Boolean defaults used when these keys are
     * read.
     */
    public static final void putBooleanPreference(Context context, String key, boolean value) {
        putPreference(context, key, Boolean.valueOf(value));
    }

    /** Writes pending changes to disk now (apply only schedules the write). */
    public static final void flush(Context context) {
        SharedPreferences localPrefs = INSTANCE.getPreferences(context);
        if (localPrefs != null) {
            // commit runs on the calling thread. Its success result is ignored.
            localPrefs.edit().commit();
        }
    }

    /** Loads the settings at start-up, as loadSettings. */
    public static final void setup(Context context, int mode) {
        loadSettings(context, mode);
    }

    /** The adapter mode kept under the can5 key, "100" when none is stored. */
    public static final String loadMode(Context context) {
        return getSettingsCanBlock(context);
    }

    /**
     * Forwards to copyToExternalFiles with the same arguments.
     */
    public static final void copyFileToExternal(Context context, String fileName, String sourceDir) {
        copyToExternalFiles(context, fileName, sourceDir);
    }

    /**
     * Saves the three in-memory lists under the keys loadSettings reads them from. All writes go
     * through apply.
     */
    public static final void saveSettingLists(Context context) {
        putPreference(context, ResourceUtils.getString(context, R.string.setting862), TaskUtils.joinPipeSeparated(MainService.messageQueue));
        String alertKey = context.getString(R.string.setting907);
        putPreference(context, alertKey, TaskUtils.joinPipeSeparated(MainService.resultList));
        // Runs after resultList is saved, so the tyre map and the filter sets follow any edit to
        // that list.
        INSTANCE.applyCarSettings();
        String combinedKey = context.getString(R.string.setting915);
        putPreference(context, combinedKey, TaskUtils.joinPipeSeparated(MainService.pendingItems));
    }

    public static final void showRecordStart(Context context) {
        SpeedCameraHelper.showNotification(true, context, "Запись началась", 0);
    }

    /**
     * Public forwards to the private notification helpers, for use outside this class. Each one
     * passes its context unchanged.
     */
    public static void runShowSuccess(Context context) {
        showSuccess(context);
    }

    public static void runShowRecordStart(Context context) {
        showRecordStart(context);
    }

    private static final void showNoReadWriteAccess(Context context) {
        SpeedCameraHelper.showNotification(true, context, "Нет доступа для записи и чтения", R.drawable.yes64);
    }

    public static void runShowNoReadWriteAccess(Context context) {
        showNoReadWriteAccess(context);
    }

    /**
     * Writes text to fileName under subDir in each storage root and, when spam is true, posts task
     * 14 after each successful write.
     */
    public static final void writeFileToStorages(Context context, String text, boolean spam, String fileName, String subDir) {
        String[] dirs;
        // On API 30 and above only the app storage path is used. Older versions also write under
        // the external storage root plus the net1 resource string.
        if (Build.VERSION.SDK_INT >= 30) {
            dirs = new String[1];
            dirs[0] = SpeedCameraHelper.getStoragePath(context).toString();
        } else {
            dirs = new String[2];
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            String backupDir = context.getString(R.string.net1);
            dirs[0] = externalStorageDirectory + backupDir;
            dirs[1] = SpeedCameraHelper.getStoragePath(context).toString();
        }
        for (String item : dirs) {
            try {
                // subDir is joined directly, so it needs its own leading separator. mkdir makes
                // only the last level. If that fails, FileWriter throws IOException and the loop
                // moves on to the next root.
                File logDir = new File(item + subDir);
                logDir.mkdir();
                // A null fileName throws NullPointerException, which the IOException handler does
                // not catch, so it reaches the caller.
                File logFile = new File(logDir, Objects.requireNonNull(fileName));
                try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(logFile))) {
                    bufferedWriter.write(text);
                    bufferedWriter.close();
                }
                // One task per root written, so up to two notifications on older API levels.
                if (spam) {
                    new Handler(Looper.getMainLooper()).post(new BackgroundActionTask(context, (byte) 14));
                }
            } catch (IOException e) {
            }
        }
    }

    public static void runShowString58Message(Context context) {
        showString58Message(context);
    }

    public static final void showSuccess(Context context) {
        SpeedCameraHelper.showNotification(true, context, "Успешно", R.drawable.yes64);
    }

    public static void runShowNoStorageAccess(Context context) {
        showNoStorageAccess(context);
    }

    /**
     * Rewrites the hidden settings file under the storage path with hiddenSettingsText. Any old
     * copy is removed first.
     */
    public static final void writeHiddenSettings(Context context) {
        String oldPath = SpeedCameraHelper.getStoragePath(context) + "/Чтение скрытых настроек.txt";
        File oldFile = new File(oldPath);
        if (oldFile.exists()) {
            try {
                oldFile.getCanonicalFile().delete();
            } catch (IOException e) {
            }
            if (oldFile.exists()) {
                // If deleting the canonical file did not remove it, context.deleteFile is tried
                // with the bare name, which looks in the app's private files directory.
                context.deleteFile(oldFile.getName());
            }
        }
        String pathStr = SpeedCameraHelper.getStoragePath(context).toString();
        dir = new File(pathStr);
        // mkdirs makes any missing levels of the storage path. Write errors are swallowed, so the
        // caller gets no signal of failure.
        dir.mkdirs();
        File outFile = new File(dir, "Чтение скрытых настроек.txt");
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(outFile))) {
            bufferedWriter.write(hiddenSettingsText);
            bufferedWriter.close();
        } catch (IOException e) {
        }
    }

    public static void runShowString58Toast(Context context) {
        showString58Toast(context);
    }

    /**
     * Appends content as one line to selectedFile. This happens only when the storage path already
     * exists as a directory, since that directory is not created here.
     */
    public static final void writeTextToDirectory(Context context, String content, String selectedFile) {
        String path = SpeedCameraHelper.getStoragePath(context).toString();
        File targetDir = new File(path);
        if (targetDir.isDirectory()) {
            File logFile = new File(targetDir, selectedFile);
            try {
                // appendLine creates any subdirectories named in selectedFile. All failures are
                // swallowed.
                INSTANCE.appendLine(logFile, content);
            } catch (Exception e) {
            }
        }
    }

    public static void runShowString56Toast(Context context) {
        showString56Toast(context);
    }

    public static void runShowString57Message(Context context) {
        showString57Message(context);
    }

    public static void runShowString56Message(Context context) {
        showString56Message(context);
    }

    public static void runShowString57Toast(Context context) {
        showString57Toast(context);
    }

    public static void runShowString58Notice(Context context) {
        showString58Notice(context);
    }

    /**
     * Builds a plain-text diagnostic report with one "label: value" line per item. Values come
     * from static fields and from some preferences read directly.
     */
    public static final String buildSettingsReport(Context context) {
        String report = ("Версия: 3.0b.111209\nВерсия андроид: " + Build.VERSION.SDK_INT + "\n").concat("Версия ПО: 3.0b.111209\n");
        report = report + "User_premium: " + MainService.broadcastEnabled + "\n";
        // SimpleDateFormat.format accepts a Number as epoch milliseconds and formats it in the
        // default locale.
        String subscriptionEnd = new SimpleDateFormat("dd.MM.yyyy").format(Long.valueOf(OtherFunctionPack.dailyLong));
        // The nested calls run innermost first, so these lines are appended in the order they are
        // written here.
        report = ResourceUtils.concatFourNonNull(ResourceUtils.concatFourNonNull(ResourceUtils.concatFourNonNull(ResourceUtils.concatFourNonNull(ResourceUtils.concatFourNonNull(
                report, "Подписка до: ", subscriptionEnd, "\n"),
                "Прошивка ЭБУ: ", MainService.buildTag, "\n"),
                "Авто: ", MainService.carModel, "\n"),
                "Трансмиссия: ", MainService.gearboxLabel, "\n"),
                "Двигатель: ", MainService.deviceSerial, "\n");
        report = report + "_use_command_can: " + MainService.autoMode + "\n";
        report = report + "признак обнаружения других устройств: " + MainService.canBlockActive + "\n";
        report = report + "_time_send2can / _pause_send2can: " + MainService.cycleCount + " / " + MainService.retryCount + "\n";
        // Indexes 20 and 14 of weatherItems must hold Setting objects. The RPM value is cast to
        // int, so 812.7 is reported as 812.
        boolean ignitionOn = ((Setting) VestaXR.weatherItems.get(20)).isOn();
        report = report + "Зажигание: " + ignitionOn + "\n";
        int engineRpm = (int) ((Setting) VestaXR.weatherItems.get(14)).value;
        report = report + "Обороты двигателя: " + engineRpm + "\n";
        report = report + "_send_other2can: " + MainService.isScreenLocked + "\n";
        report = report + "наличиеДанныхКШ: " + MainService.restartPending + "\n";
        report = report + "наличиеФизическогоПодключенияКБ: " + MainService.isWeatherActive + "\n";
        report = report + "наличиеКаналаСвязиКБ: " + MainService.watchdogTriggered + "\n";
        report = ResourceUtils.concatFourNonNull(report + "_run_7E8: " + MainService.cycleCounter + "\n",
                "canbus_type: ", UsbSerialDevice.типКанбасаТекущий, "\n");
        report = report + "Зависание ЭБУ: " + MainService.showSeconds + "\n";
        report = report + "_auto_on_signaling: " + MainService.dimmed + "\n";
        report = report + "Не управлять вентилятором: " + MainService.buttonPressed + "\n";
        report = report + "_use_fuel_alt_now " + MainService.fuelMode + "\n";
        report = report + "_main_average_from_dashboard " + MainService.mainAverageFromDashboard + "\n";
        // Each read with a Boolean default returns a Boolean, printed as true or false. The
        // default is printed when the key is absent.
        Object restartOnLost = getPreference(context, "restart_on_lost", false);
        report = report + "Перезапускать соединение при ошибках соединения " + restartOnLost + "\n";
        Object restartProgram = getPreference(context, "on_restart_program", false);
        report = report + "Перезагружать программу при отсутствии связи " + restartProgram + "\n";
        Object restartScreenOn = getPreference(context, "_restart_screen_on", false);
        report = report + "Перезагружать программу при включении экрана (после сна) " + restartScreenOn + "\n";
        report = report + "Основной экран " + MainService.currentScreenState + "\n";
        Object checkEcu = getPreference(context, "_auto_check_ecu", true);
        report = report + "Проверка ошибок ЭБУ " + checkEcu + "\n";
        Object checkAbs = getPreference(context, "_auto_check_abs", true);
        report = report + "Проверка ошибок АБС " + checkAbs + "\n";
        Object checkClimat = getPreference(context, "_auto_check_climat", true);
        report = report + "Проверка ошибок климата " + checkClimat + "\n";
        Object checkAirbag = getPreference(context, "_auto_check_airbag", true);
        report = report + "Проверка ошибок ПБ " + checkAirbag + "\n";
        Object checkAmt = getPreference(context, "_auto_check_amt", true);
        report = report + "Проверка ошибок АМТ " + checkAmt + "\n";
        Object checkEur = getPreference(context, "_auto_check_eur", true);
        report = ResourceUtils.concatFourNonNull(ResourceUtils.concatFourNonNull(ResourceUtils.concatFourNonNull(
                report + "Проверка ошибок ЭУР " + checkEur + "\n",
                "Режим работы сигналов ", MainService.signalMode, "\n"),
                "Режим работы с запросами ", UsbSerialDevice.режимРаботыДиагСигналов, "\n"),
                "Число A: ", MainService.currentMode, "\n");
        StringBuffer androidIdBuffer = MainService.androidIdBuffer;
        report = report + "deviceID: " + androidIdBuffer + "\n";
        // The same key the settings page saves the box under.
        Object unloadDriver = getPreference(context, "Выгружать драйвер USB", true);
        return report + "Выгружать драйвер: " + unloadDriver + "\n";
    }

    /**
     * Returns the cached store, creating it on first use from the given context.
     */
    private final SharedPreferences getPreferences(Context context) {
        SharedPreferences localPrefs = prefs;
        if (localPrefs == null) {
            // A null context falls back to BackupFiles.appContext. If that is also null, null is
            // returned without caching, so a later call that has a context can still create the
            // store.
            if (context == null) {
                context = BackupFiles.appContext;
                if (context == null) {
                    return null;
                }
            }
            // Once cached, the store is reused and later contexts are ignored.
            localPrefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
            prefs = localPrefs;
        }
        return localPrefs;
    }

    /**
     * A fixed help text listing the car image file names. It takes no input.
     */
    public static final String getCarImagesHelpText() {
        return "Изображение автомобиля можно скачать из приложения, меню ~Темы оформлений и звуки~\n\n"
                .concat("main_car.png - изображение автомобиля\n")
                .concat("dimensions.png - габариты\n")
                .concat("low_beam.png - ближний свет\n")
                .concat("high_beam.png - дальний свет\n")
                .concat("ptf_front.png - передние противотуманные фары\n")
                .concat("ptf_rear.png - задние противотуманные фары\n")
                .concat("stop.png - стоп-сигнал\n")
                .concat("turn_left.png - левый поворотник\n")
                .concat("turn_right.png - правый поворотник\n")
                .concat("door_LFront.png - открытая левая передняя дверь\n")
                .concat("door_LRear.png - открытая левая задняя дверь\n")
                .concat("door_RFront.png - открытая правая передняя дверь\n")
                .concat("door_RRear.png - открытая правая задняя дверь\n")
                .concat("trunk.png - открытый капот\n")
                .concat("hood.png - открытый багажник\n\n")
                .concat("Скачать изображения вы можете в группе social.example/carclub\n")
                .concat("Размер рисунков должен быть не менее 1280*720 px. Соотношения сторон должно соблюдаться. Формат png. Смена рисунков через вкладку Оформление\n\n")
                .concat("Файлы больших размеров и очень высокого качества могут привести к зависанию программы и всей системы.");
    }

    /**
     * Fills slots 1 to 3 of six MainService arrays from the app_N_packageAutoRun2025 and
     * app_N_packageAutoRunStream2025 keys. Each array needs at least 4 slots.
     */
    public static final void loadAutoRunPackages(Context context) {
        // Clearing first leaves slot 0, and any slot that is not written, as "".
        java.util.Arrays.fill(MainService.appPackageNames, "");
        java.util.Arrays.fill(MainService.cameraTexts, "");
        java.util.Arrays.fill(MainService.appActivityNames, "");
        java.util.Arrays.fill(MainService.appLabels, "");
        java.util.Arrays.fill(MainService.appClassNames, "");
        java.util.Arrays.fill(MainService.launchActivities, "");
        for (int i = 1; i < 4; i++) {
            // Parts 0 to 3 are read, so a stored value with fewer than four parts throws
            // IndexOutOfBoundsException. The default ":::" gives four empty parts.
            List list = StringUtils.split(getPreference(context, "app_" + i + "_packageAutoRun2025", ":::"), new String[]{":"}, 2);
            String packageName = (String) list.get(0);
            String className = (String) list.get(1);
            String label = (String) list.get(2);
            String value = (String) list.get(3);
            MainService.appPackageNames[i] = value;
            MainService.appClassNames[i] = label;
            // Picks the display text. If either of the first two parts starts with the other, the
            // longer one is kept; otherwise both are joined by a newline. "a.b" and "a.b.Main"
            // give "a.b.Main", "x" and "y" give "x\ny", and two empty parts give "".
            if (packageName.length() >= className.length() && StringUtils.startsWith(packageName, className, false)) {
                MainService.appActivityNames[i] = packageName;
            } else if (className.length() >= packageName.length() && StringUtils.startsWith(className, packageName, false)) {
                MainService.appActivityNames[i] = className;
            } else {
                MainService.appActivityNames[i] = TextUtils2.concat3(packageName, "\n", className);
            }
        }
        // Same scheme for the stream keys, which fill cameraTexts, launchActivities and appLabels.
        for (int i = 1; i < 4; i++) {
            List list = StringUtils.split(getPreference(context, "app_" + i + "_packageAutoRunStream2025", ":::"), new String[]{":"}, 2);
            String packageName = (String) list.get(0);
            String className = (String) list.get(1);
            String label = (String) list.get(2);
            String value = (String) list.get(3);
            MainService.cameraTexts[i] = value;
            MainService.launchActivities[i] = label;
            if (packageName.length() >= className.length() && StringUtils.startsWith(packageName, className, false)) {
                MainService.appLabels[i] = packageName;
            } else if (className.length() >= packageName.length() && StringUtils.startsWith(className, packageName, false)) {
                MainService.appLabels[i] = className;
            } else {
                MainService.appLabels[i] = TextUtils2.concat3(packageName, "\n", className);
            }
        }
    }

    /**
     * A fixed help text for themes. It takes no input.
     */
    public static final String getThemesHelpText() {
        return "Скачать изображения вы можете в группе social.example/carclub или изготовить их самостоятельно\n\nПолное описание настройке смотрите в документации к программе на сайте https://carclub.example\n\nРазмер рисунков должен быть не менее 1280*720 px. Соотношения сторон должно соблюдаться. Формат png. Смена тем через вкладку Оформление\n\nФайлы больших размеров и очень высокого качества могут привести к зависанию программы и всей системы";
    }

    /**
     * Returns the value under the can5 key as text, whether it was stored as a String or as a
     * Long.
     */
    public static final String getSettingsCanBlock(Context context) {
        String key = ResourceUtils.getString(context, R.string.can5);
        SharedPreferences localPrefs = prefs;
        if (localPrefs == null) {
            // Unlike getPreferences, this has no fallback context, so a null context with no
            // cached store fails here.
            localPrefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        }
        prefs = localPrefs;
        // the value may be stored either as a string or as a long
        try {
            // A stored String is returned as it is, for example "115". A Long stored under the key
            // makes getString throw ClassCastException, and the method falls through.
            String value = localPrefs.getString(key, null);
            if (value != null) {
                return value;
            }
        } catch (ClassCastException e) {
        }
        String result;
        try {
            // A stored Long is turned into decimal text, so 250 gives "250". An absent key gives
            // "100". Any other stored type makes getLong throw, which also gives "100".
            result = String.valueOf(prefs.getLong(key, 100L));
        } catch (Throwable th) {
            result = "100";
        }
        return result;
    }

    public static final String getSoundsHelpText() {
        return "Звуковые файлы можно скачать из приложения, меню ~Темы оформлений и звуки~\n\n"
                .concat("Описание настроек звуковых файлов:\n")
                .concat("door_bonnet.mp3 - звук открытого капота\n")
                .concat("door_trunk.mp3 - звук открытого багажника\n")
                .concat("door.mp3 - звук открытых дверей\n")
                .concat("belt.mp3 - звук непристегнутого ремня\n")
                .concat("tpms.mp3 - звук предупреждения системы TPMS\n")
                .concat("fuel_low.mp3 - звук низкого уровня топлива\n")
                .concat("hot.mp3 - звук перегрева двигателя\n")
                .concat("pressure.mp3 - звук низкого давления масла при запущенном двигателе\n")
                .concat("volt.mp3 - звук низкого напряжения в сети\n")
                .concat("task.mp3 - звук напоминания выполнения задачи\n")
                .concat("start.mp3 - звук после запуска двигателя\n")
                .concat("switch_gas.mp3 - звук при переключении на газ\n")
                .concat("switch_gasoline.mp3 - звук при переключении на бензин\n")
                .concat("show_camera.mp3 - звук при показе уведомления о камере\n")
                .concat("limit_speed.mp3 - звук превышения скорости\n")
                .concat("esp_worked.mp3 - звук срабатывания системы ESP\n")
                .concat("route_is_built.mp3 - маршрут построен\n")
                .concat("arrived_place.mp3 - вы прибыли на место\n")
                .concat("route_reset.mp3 - маршрут сброшен\n")
                .concat("handbrake.mp3 - поднятый ручной тормоз во время движения\n")
                .concat("blocked_door.mp3 - двери заблокированы\n")
                .concat("unblocked_door.mp3 - двери разблокированы\n")
                .concat("esp_on.mp3 - функция ESP включена (для всех авто, кроме XRay)\n")
                .concat("esp_off.mp3 - функция ESP выключена (для всех авто, кроме XRay)\n")
                .concat("cruize_off.mp3 - функция круиза отключена\n")
                .concat("cruize_wait.mp3 - круиз-контроль в ожидании\n")
                .concat("cruize_out.mp3 - круиз-контроль вне допуска\n")
                .concat("cruize_work.mp3 - круиз-контроль активирован\n")
                .concat("limited_off.mp3 - функция ограничителя скорости отключена\n")
                .concat("limited_work.mp3 - ограничитель активирован\n")
                .concat("limited_out.mp3 - ограничитель вне допуска\n")
                .concat("limited_wait.mp3 - ограничитель в ожидании\n")
                .concat("glass_cleaner_low.mp3 - низкий уровень омывающей жидкости\n")
                .concat("camera_back.mp3 - камера в спину\n")
                .concat("engine_warm.mp3 - двигатель прогрет\n")
                .concat("windshield_heating_on.mp3 – включение обогрева лобового стекла\n")
                .concat("windshield_heating_off.mp3 – выключение обогрева лобового стекла\n")
                .concat("heating_rear_left_on.mp3 – включение обогрева заднего левого сидения\n")
                .concat("heating_rear_left_off.mp3 – выключение обогрева заднего левого сидения\n")
                .concat("heated_rear_window_on.mp3 – включение обогрева заднего стекла\n")
                .concat("heated_rear_window_off.mp3 – выключение обогрева заднего стекла\n")
                .concat("heating_rear_right_on.mp3 – включение обогрева заднего правого сидения\n")
                .concat("heating_rear_right_off.mp3 – выключение обогрева заднего правого сидения\n")
                .concat("heated_front_seatsl_on.mp3 – включение обогрева переднего левого сидения\n")
                .concat("heated_front_seatsl_off.mp3 – выключение обогрева переднего левого сидения\n")
                .concat("heated_front_seatsr_on.mp3 – включение обогрева переднего правого сидения\n")
                .concat("heated_front_seatsr_off.mp3 – выключение обогрева переднего правого сидения\n")
                .concat("handbrake_on.mp3 – поднятие ручника\n")
                .concat("handbrake_off.mp3 – снятие ручника\n")
                .concat("lbeam_handbrake.mp3 – уведомление о включенном ближнем свете при поднятом ручнике и открытой двери\n\n")
                .concat("Звуковые файлы можно удалять, если они вам не нужны\n")
                .concat("Названия звуковых файлов должны быть именно такими\n")
                .concat("Звуковые файлы вы можете создать по своему вкусу, или скачать в группе social.example/carclub или в группе телеграмм\n\n")
                .concat("Файлы больших размеров и высокого качества могут привести к зависанию программы и всей системы\n");
    }

    /**
     * Fills slots 1 to 8 of three MainService arrays from the app_N_package2025 keys, so each
     * array needs at least 9 slots.
     */
    public static final void loadAppPackages(Context context) {
        java.util.Arrays.fill(MainService.warningMessages, "");
        java.util.Arrays.fill(MainService.cameraNames2, "");
        java.util.Arrays.fill(MainService.cameraLabels, "");
        for (int i = 1; i < 9; i++) {
            // Each value needs at least four ":"-separated parts. In the default, the first two
            // parts are equal, so the branch below shows that word once.
            List list = StringUtils.split(getPreference(context, "app_" + i + "_package2025", "Пусто:Пусто:0:0"), new String[]{":"}, 2);
            String packageName = (String) list.get(0);
            String className = (String) list.get(1);
            String camera = (String) list.get(2);
            String cameraName = (String) list.get(3);
            // Part 3 goes to cameraNames2 and part 2 to cameraLabels. Parts 0 and 1 choose the
            // warning text.
            MainService.cameraNames2[i] = cameraName;
            MainService.cameraLabels[i] = camera;
            if (packageName.length() >= className.length() && StringUtils.startsWith(packageName, className, false)) {
                MainService.warningMessages[i] = packageName;
            } else if (className.length() >= packageName.length() && StringUtils.startsWith(className, packageName, false)) {
                MainService.warningMessages[i] = className;
            } else {
                MainService.warningMessages[i] = TextUtils2.concat3(packageName, "\n", className);
            }
        }
    }

    /**
     * The trimmed block is followed directly by the closing sentence, with no separator added.
     */
    public static final String getSunScreenHelpText() {
        return kotlin.text.StringsKt.trimIndent("\n               Описание настроек экрана SUN\n\nДанный экран доступен только премиум пользователям. Работа с центральным кругом на экрана доступна только по подписке!\n               Скачать изображение часов и других изображений вы можете в группе social.example/carclub или на сайте carclub.example\n               Размер центральных рисунков должен быть не менее 750*750 px. Формат png.\n               \n               ")
                .concat("Файлы больших размеров и очень высокого качества могут привести к зависанию программы и всей системы");
    }

    /**
     * Writes the current in-memory values of several settings back to the store. prefs is
     * refreshed from the given context first.
     */
    public static final void saveSettingsSnapshot(Context context) {
        try {
            prefs = context.getSharedPreferences("mysettings", Context.MODE_PRIVATE);
            putPreference(context, "_show_fuel_bar", MainService.showFuelType);
            putPreference(context, "_type_engine_auto", MainService.deviceSerial);
            // Re-stores the current value. If the key is absent, it is created with "".
            putPreference(context, "firmware_version", getPreference(context, "firmware_version", ""));
            // Trip and mileage values from weatherItems indexes 11, 10 and 0 are stored with the
            // setter that matches their boxed type.
            putPreference(context, "_trip_a", ((Setting) VestaXR.weatherItems.get(11)).value);
            putPreference(context, "_trip_b", ((Setting) VestaXR.weatherItems.get(10)).value);
            putPreference(context, "mileage_granta", ((Setting) VestaXR.weatherItems.get(0)).value);
            putPreference(context, "_use_command_can", MainService.autoMode);
            putPreference(context, "_show_instant_fuel", MainService.gpsEnabled2);
            putPreference(context, "_show_temp_bar", MainService.isAutoStartEnabled);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Appends line plus the platform line separator to file. Missing parent directories are
     * created first.
     */
    private final void appendLine(File file, String line) throws IOException {
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
            // Throws IOException with the parent path when the parent directory is missing and
            // cannot be created.
            throw new IOException(TextUtils2.concat("Не удалось создать директорию: ", parentFile.getAbsolutePath()));
        }
        FileUtils.appendText(file, line + System.lineSeparator());
    }

    /**
     * Copies sourceDir + fileName into the app's external files area. It does nothing when context
     * is null or the source file is missing.
     */
    public static final void copyToExternalFiles(Context context, String fileName, String sourceDir) {
        if (context != null) {
            File source = new File(sourceDir.concat(fileName));
            if (source.exists()) {
                try {
                    // The external storage state string is passed as the type argument, so the
                    // copy lands in a subdirectory named after the state, for example "mounted".
                    String target = context.getExternalFilesDir(Environment.getExternalStorageState()) + "/" + fileName;
                    try (FileInputStream input = new FileInputStream(source);
                         FileOutputStream output = new FileOutputStream(target)) {
                        // Copies in 8 KB chunks. Every exception is swallowed, so the caller gets
                        // no result.
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int read = input.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public static final String getDefaultSettingsD() {
        return DEFAULT_SETTINGS_D;
    }

    public static void reset() {
    }

    public final String getDefaultSettingsC() {
        return DEFAULT_SETTINGS_C;
    }

    public final File getDir() {
        return dir;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isReady() {
        return ready;
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED. Task 9 is posted only when storage is
     * in any other state, and the caller is not told the state.
     */
    public final void checkStorageMounted(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (!Objects.equals(Environment.getExternalStorageState(), "mounted")) {
            handler.post(new BackgroundActionTask(context, (byte) 9));
        }
    }

    /**
     * Opens 7E.txt under the storage path for writing. FileWriter truncates an existing file.
     */
    public final void start7eLog(Context context) {
        String pathStr = SpeedCameraHelper.getStoragePath(context).toString();
        dir = new File(pathStr);
        dir.mkdirs();
        File logDir = dir;
        File logFile = new File(logDir, "7E.txt");
        try {
            FileWriter fileWriter = new FileWriter(logFile);
            // On failure, neither logWriter nor logEnabled changes and no task is posted.
            logWriter = new BufferedWriter(fileWriter);
            logEnabled = true;
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(new BackgroundActionTask(context, (byte) 13));
        } catch (IOException e) {
        }
    }

    /**
     * Writes the Android ID buffer and the current mode to the file named by the ner1 resource.
     */
    public final void writeReportFile(Context context) {
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        if (!Objects.equals(Environment.getExternalStorageState(), "mounted")) {
            // Task 15 is posted and nothing is written when storage is not mounted.
            handler.post(new BackgroundActionTask(context, (byte) 15));
            return;
        }
        String pathStr = SpeedCameraHelper.getStoragePath(context).toString();
        dir = new File(pathStr);
        dir.mkdirs();
        File reportDir = dir;
        String name = context.getString(R.string.ner1);
        File reportFile = new File(reportDir, name);
        try (FileWriter fileWriter = new FileWriter(reportFile);
             BufferedWriter bufferedWriter = new BufferedWriter(fileWriter)) {
            StringBuffer androidIdBuffer = MainService.androidIdBuffer;
            String currentMode = MainService.currentMode;
            // trimIndent turns "\n    X\n    Y\n    " into "X\nY". It drops the blank first and
            // last lines and the common four-space indent, so no newline is left at the end when
            // both values are single lines.
            bufferedWriter.write(kotlin.text.StringsKt.trimIndent("\n    " + androidIdBuffer + "\n    " + currentMode + "\n    "));
            bufferedWriter.close();
        } catch (Exception e) {
        }
    }

    public final void setWriter(BufferedWriter bufferedWriter) {
        writer = bufferedWriter;
    }

    /**
     * Rebuilds the tyre mapping and the two filter sets from MainService.resultList, so alertList
     * has to be loaded first. loadSettings and saveSettingLists both call this right after
     * alertList is set. Entry 22 must be the mapping text and entries 11 to 18 must be Booleans,
     * otherwise the casts throw.
     */
    public final void applyCarSettings() {
        Object tyreMapping = MainService.resultList.get(22);
        // Removes an "S:" prefix if it is still present, then splits the mapping on commas.
        Iterable pairs = (Iterable) StringUtils.split(StringUtils.removePrefix((String) tyreMapping, "S:"), new String[]{","}, 6);
        ArrayList<Object> splitPairs = new ArrayList<>(CollectionUtils.sizeOrDefault(pairs));
        for (String pair : (Iterable<String>) pairs) {
            splitPairs.add(StringUtils.split(pair, new String[]{"-"}, 6));
        }
        ArrayList<Object> validPairs = new ArrayList<>();
        int size = splitPairs.size();
        int index = 0;
        while (index < size) {
            Object item = splitPairs.get(index);
            index++;
            // Only pieces that split on "-" into exactly two parts are kept. "FL" or "A-B-C" would
            // be dropped.
            if (((List) item).size() == 2) {
                validPairs.add(item);
            }
        }
        // The map capacity is never below 16, whatever number of pairs is found.
        int iMapCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(validPairs));
        if (iMapCapacity < 16) {
            iMapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(iMapCapacity);
        int validSize = validPairs.size();
        int validIndex = 0;
        while (validIndex < validSize) {
            Object item = validPairs.get(validIndex);
            validIndex++;
            List pair = (List) item;
            // For a repeated key, the later value wins but the key keeps its first position. The
            // default text yields FL→SFL, FR→SFR, RL→SRL and RR→SRR.
            linkedHashMap.put(pair.get(0), pair.get(1));
        }
        java.util.Collections.unmodifiableMap(linkedHashMap);
        MainService.tyreCodeMap = linkedHashMap;
        java.util.LinkedHashSet alertKinds = new java.util.LinkedHashSet();
        // Entries 11 to 14 switch the four alert kinds on. The set keeps insertion order.
        if ((Boolean) MainService.resultList.get(11)) {
            alertKinds.add(AlertKind.PRESSURE);
        }
        if ((Boolean) MainService.resultList.get(12)) {
            alertKinds.add(AlertKind.TEMPERATURE);
        }
        if ((Boolean) MainService.resultList.get(13)) {
            alertKinds.add(AlertKind.CONNECTION);
        }
        if ((Boolean) MainService.resultList.get(14)) {
            alertKinds.add(AlertKind.LOW_BATTERY);
        }
        MainService.speedCamFilter = TimeConverter.toSet(alertKinds);
        java.util.LinkedHashSet tyrePositions = new java.util.LinkedHashSet();
        // Entries 15 to 18 switch the four wheels on, always added in FL, FR, RL, RR order.
        if ((Boolean) MainService.resultList.get(15)) {
            tyrePositions.add(TyrePosition.FL);
        }
        if ((Boolean) MainService.resultList.get(16)) {
            tyrePositions.add(TyrePosition.FR);
        }
        if ((Boolean) MainService.resultList.get(17)) {
            tyrePositions.add(TyrePosition.RL);
        }
        if ((Boolean) MainService.resultList.get(18)) {
            tyrePositions.add(TyrePosition.RR);
        }
        // The chosen wheels are the ones the TPMS widget, the CC4 overlay and the TPMS window show.
        ArrayList wheels = new ArrayList();
        for (Object position : tyrePositions) {
            // One enabled WheelControl per chosen wheel, named after the enum. If only entries 15
            // and 18 are true, the list holds FL then RR.
            wheels.add(new com.miririx.TPMSparce.WheelControl(((TyrePosition) position).name(), true));
        }
        com.miririx.TpmsState.tpmsWheelControl = wheels;
    }

    public final void setDir(File file) {
        dir = file;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final void setReady(boolean value) {
        ready = value;
    }

    public final void initAppState(Context context) {
        SpeedCameraHelper notifier = MainService.lock;
    }

    /**
     * Writes a text report to file: labels from resources, then the model, gearbox, engine,
     * mileage and hour counters, and finally carDescription.
     */
    public final void writeReport(Context context, File file, String carDescription) {
        Date date = new Date();
        DateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file))) {
            bufferedWriter.write(context.getString(R.string.task29) + " 3.0b.111209\n");
            bufferedWriter.write(context.getString(R.string.task30) + " " + simpleDateFormat.format(date) + "\n");
            bufferedWriter.write(context.getString(R.string.setting52) + " " + MainService.carModel + "\n");
            // For a single-line value, trimIndent leaves "label: gearbox\n", the same shape as the
            // other lines.
            bufferedWriter.write(kotlin.text.StringsKt.trimIndent("\n    " + context.getString(R.string.Setting114) + ": " + MainService.gearboxLabel + "\n    \n    "));
            bufferedWriter.write(context.getString(R.string.setting51) + " " + MainService.deviceSerial + "\n");
            String mileageLabel = context.getString(R.string.setting220);
            // The mileage value is cast to int, dropping any fraction.
            bufferedWriter.write(mileageLabel + " " + (int) ((Setting) VestaXR.weatherItems.get(0)).value + "\n");
            // Each total is divided by 1000 separately before adding. For example, 7200900 and
            // 1800500 give 7200 + 1800 = 9000.
            bufferedWriter.write(context.getString(R.string.setting221) + " "
                    + TaskUtils.formatDurationDaysHms(MainService.engineHours / 1000L + MainService.lastGpsTime / 1000L) + "\n");
            // engineRpmSum × 0.0375 is truncated to a long, so 96000 gives 3600.
            bufferedWriter.write(context.getString(R.string.setting363) + " " + TaskUtils.formatDurationDaysHms((long) (MainService.engineRpmSum * 0.0375d)) + "\n");
            bufferedWriter.write("\n");
            // A one-line description comes out as that line followed by a newline. IOException is
            // swallowed, leaving any partial file in place.
            bufferedWriter.write(kotlin.text.StringsKt.trimIndent("\n    " + carDescription + "\n    \n    "));
            bufferedWriter.close();
        } catch (IOException e) {
        }
    }

    public final BufferedWriter getWriter() {
        return writer;
    }

    public final String getDefaultSettingsA() {
        return DEFAULT_SETTINGS_A;
    }

    public final String getDefaultSettingsB() {
        return DEFAULT_SETTINGS_B;
    }
}
