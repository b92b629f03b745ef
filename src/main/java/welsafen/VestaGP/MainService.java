package welsafen.VestaGP;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import com.miririx.TpmsState;
import com.miririx.WeatherPack;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import unnamed.CalculationMode;
import unnamed.CameraManager;
import unnamed.CompatHelper;
import unnamed.CrashHandler;
import unnamed.DiagActions;
import unnamed.EngineHealthMonitor;
import unnamed.PreferenceStore;
import unnamed.SensorListener;
import unnamed.ServiceTaskThread;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import unnamed.FrameSender;
import unnamed.TripCounter;
import unnamed.AppFacade;
import unnamed.VestaHelpers;
import unnamed.WeatherIconHelper;

/**
 * The app's foreground service. It keeps the decoded car state and the loaded settings in static
 * fields that every screen reads, binds UsbService2024 (the CAN adapter link), starts the TPMS
 * overlay, checks the subscription, and runs the tick loops that send the refresh broadcasts
 * ("timer_UI_main" with its flash/turn/doors/light/weather/diag extras, "Timer_main",
 * "TPMS_UPDATE", "CRUIZE_UPDATE", "Weather_READY"). Started only by
 * VestaHelpers.ensureServiceRunning (splash, Boot).
 */
public final class MainService extends Service {

    /** The companion: the static helpers shared with the screens (see SpeedCameraHelper). */
    public static final SpeedCameraHelper lock = new SpeedCameraHelper();

    /** The running instance, or null while the service is stopped. */
    public static volatile MainService runningService;

    // ------------------------------------------------------------------------------------------
    // Instance state
    // ------------------------------------------------------------------------------------------

    /** Coroutine scope of this service instance, created by MainServiceJobs.start. */
    public CoroutineScope serviceScope;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Connection to UsbService2024, handed to startAndBindWith by startup stage 2. */
    public final ServiceConnection usbConnection = new UsbLinkConnection();
    /** Set once UsbService2024 is bound. */
    public UsbService2024 usbService;
    public EngineHealthMonitor source;
    public SensorListener sensorListener;
    /** Samples of the ambient temperature sensor, averaged into weatherItems[12]. */
    public final TemperatureSamples primaryScope = new TemperatureSamples();
    /** Cabin temperature source chosen by startup stage 0: 2 thermal zone, 3 battery, -2 demo. */
    public int temperatureMode;
    /** Crash counter loaded by CrashHandler from "_count_error". */
    public int crashCount;
    public long lastTouchTime;
    /** The receiver of registerServiceReceivers. */
    private android.content.BroadcastReceiver serviceReceiver;
    private static boolean screenOnRegistered;

    // Mock GPS provider used by the demo mode (ServiceTaskThread mode 0).
    public Looper looper;
    public LocationManager locationManager;
    public Criteria criteria;
    public String providerName = LocationManager.GPS_PROVIDER;
    public Location targetLocation;
    public Location lastLocationFix;

    // Speed-camera overlay owned by the service (filled by MainTickJob.runCameraDisplay).
    public WindowManager windowManager;
    public WindowManager.LayoutParams windowParams;
    public FrameLayout mainLayout;
    public LinearLayout overlayLayout;
    public LinearLayout bottomPanel;
    public View sensorView;
    public ImageView buttonOne;
    public TextView gasView;
    public TextView tripView;
    public TextView speedLabel;
    public TextView rpmView2;
    public TextView averageView;
    private float touchStartX;
    private float touchStartY;
    private int touchStartParamX;
    private int touchStartParamY;

    // ------------------------------------------------------------------------------------------
    // Companion state behind the getters and setters the helpers call
    // ------------------------------------------------------------------------------------------

    /** Messages waiting for the overlay/toast drainer (ValuePair of text and icon). */
    private static final ConcurrentLinkedQueue<Object> messageList = new ConcurrentLinkedQueue<>();
    /** Sounds waiting to be played (ValuePair of context and file name). */
    private static final List<Object> pendingTasks = new ArrayList<>();
    /** Screens the subscription state does not allow (filled by SpeedCameraHelper). */
    private static final Set<Integer> blockedAlerts = new LinkedHashSet<>();
    private static final List<Object> blockedApps = new ArrayList<>();
    private static final List<Object> allowedApps = new ArrayList<>();
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static volatile boolean drainerRunning;
    private static volatile boolean storageCopyStarted;
    private static volatile boolean storageWaiting;
    private static volatile boolean screenAllowed = true;
    private static volatile boolean cameraAnnounced;
    private static volatile boolean ttsInitialized;
    private static volatile boolean panelHidden;
    private static volatile int lastCameraId = -1;
    /** The camera (CameraManager.activeCamId) whose window a long click closed (checkView), or -1. */
    private static volatile int closedCameraId = -1;
    private static volatile int resumeAttempts;
    private static volatile int maxRecords;
    private static volatile int temperatureSensorCode;
    private static volatile long lastUpdateTime;
    private static volatile long soundStartTime;
    private static volatile long playbackTime;
    private static volatile double cameraLatitude;
    private static volatile double cameraLongitude;
    private static volatile double lastLatitudeSaved;
    private static volatile double lastLongitudeSaved;
    private static volatile Job buttonJob;
    private static volatile Job notificationJob;
    private static volatile Job statusHandler;
    private static volatile Job soundJob;
    private static volatile Job playbackJob;
    private static volatile CompletableDeferred<Object> mainTask;
    private static volatile CoroutineScope taskQueue;
    private static volatile MediaPlayer mediaPlayer;
    private static volatile FileInputStream logStream;
    private static volatile TextToSpeech textToSpeech;
    /** Number of ticks of the 500 ms timer since the service started. */
    private static volatile long timerTicks;
    /** Blink phase toggled by every timer tick for the "timer_UI_flash" refresh. */
    public static volatile boolean flashPhase;
    private static volatile boolean lastTurnActive;
    private static volatile int lastWeatherMinute = -1;
    private static volatile int tickDayOfYear = -1;
    private static volatile int lastCruiseState;
    private static volatile int lastCameraCount = -1;
    /** True while the floating cruise window runs (cleared at cruise off and by its onDestroy). */
    public static volatile boolean cruiseWindowStarted;
    private static volatile int lastCruiseSpeed;
    /** Position of the camera window, kept while the process lives. */
    private static volatile int overlayX = 20;
    private static volatile int overlayY = 80;
    /** Fuel used since the service started, in litres (integrated from the flow, weatherItems[16]). */
    public static volatile float tripFuelUsed;
    private static volatile long lastEngineStep;
    /** Distance counted from the speed that the odometer has not taken yet, km. */
    private static double odometerRest;
    /** Set at the engine's start until the maintenance tasks are checked (TaskUtils.notifyUpcomingTasks). */
    private static volatile boolean tasksCheckPending;
    /** Engine state of the last 200 ms step (rpm above 300). */
    private static volatile boolean engineRunningNow;
    /** The last instant consumption samples (l/100 km), at most maxItems. */
    private static final List<Float> instantSamples = new ArrayList<>();
    /** Lowest fuel level since the last refuel, see checkRefuel. */
    private static volatile float lowestFuelLevel;
    private static final float REFUEL_MIN_LITRES = 5.0f;
    /** Set by the ECU reply decoder when cachedItems or pendingItems got new readings. */
    public static volatile boolean diagUpdated;


    // ------------------------------------------------------------------------------------------
    // Service lifecycle
    // ------------------------------------------------------------------------------------------

    @Override
    public void onCreate() {
        super.onCreate();
        runningService = this;
        isRunning = true;
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        startForegroundNotification();
        logEvent(this, "Старт MS", "onCreate");
        // The splash loads the settings too; a service started by Boot may come first.
        if (PreferenceStore.INSTANCE.getTimestamp() == 0L) {
            try {
                PreferenceStore.loadSettings(this, 2);
            } catch (Throwable e) {
                logEvent(this, "Старт MS", "Ошибка загрузки настроек: " + e.getMessage());
            }
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        dataDir = getFilesDir().getPath();
        // The device id the activation request and the settings report carry.
        androidIdBuffer = new StringBuffer(String.valueOf(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)));
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The storage is not there yet (early boot): wait for MEDIA_MOUNTED.
            setStorageWaiting(true);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
            filter.addDataScheme("file");
            StorageWaitReceiver receiver = new StorageWaitReceiver(this);
            CompatibilityHelper.INSTANCE.safeRegisterReceiver(this, receiver, filter, true);
        } else {
            applyStoragePath(getStoragePath(this).toString());
            initAfterStorage(true);
        }
        try {
            Runtime.getRuntime().addShutdownHook(new ServiceTaskThread(this, (byte) 1));
        } catch (Throwable ignored) {
        }
        // TRIP A is kept across restarts under "_trip_a" (saved by its reset and by
        // PreferenceStore.saveSettingsSnapshot).
        weatherItem(11).value = ((Number) PreferenceStore.getPreference(this, "_trip_a", 0.0f)).floatValue();
        // The Granta's odometer (its 04AC frames are dropped) is counted and kept under "mileage_granta".
        if ("Granta".equals(carModel)) {
            weatherItem(0).value = ((Number) PreferenceStore.getPreference(this, "mileage_granta", 0.0f)).floatValue();
        }
        // The day's start, kept under setting735 ("_trip_b", saved with TRIP A; see updateDayStart).
        weatherItem(10).value = dayStartKept();
        // The trip computer's sums (updateEngineState), saved at engine stop and by their resets.
        distanceTotal = ((Number) PreferenceStore.getPreference(this, "_expense_average_expense", 1.0f)).doubleValue();
        distanceBasis = ((Number) PreferenceStore.getPreference(this, "_speed_average_expense", 1.0f)).doubleValue();
        averageFlow = ((Number) PreferenceStore.getPreference(this, "_speed_average_speed2", 0.0f)).doubleValue();
        speedSampleCount = ((Number) PreferenceStore.getPreference(this, "_time_average_speed", 0)).intValue();
        if (lastInteractionTime == 0L) {
            lastInteractionTime = System.currentTimeMillis();
        }
        buildCameraOverlay();
        MainServiceJobs.start(this);
        registerServiceReceivers();
        // The keyboard-hide button stays hidden until a keyboard shows.
        try {
            startService(new Intent(this, FloatKeyboardHideButton.class));
        } catch (Throwable ignored) {
        }
    }

    /**
     * The broadcasts the service answers: the statistics screen's "save the trip now"
     * (setting928, TripCounter.saveNow), "restart_full" (SpeedCameraHelper.restartApp: the app
     * starts over from the splash, which reloads the settings and opens the screen they name),
     * "NAVI_2_XR" (the navigation listeners send it without a package, so under target 34 it
     * reaches no manifest receiver: it is handed to SetBroadcastReceiver here) and, once per
     * process, SCREEN_ON for Boot (which keeps the service running after the screen comes back
     * on; SCREEN_ON reaches only receivers registered at run time).
     */
    private void registerServiceReceivers() {
        serviceReceiver = new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("restart_full".equals(action)) {
                    Intent splash = new Intent(MainService.this, SplashActivityKt.class);
                    splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        startActivity(splash);
                    } catch (Throwable e) {
                        logEvent(MainService.this, "Старт MS", "restart_full: " + e.getMessage());
                    }
                } else if (action != null && action.equals(getString(R.string.setting928))) {
                    TripCounter.saveNow(context);
                } else if ("NAVI_2_XR".equals(action)) {
                    new SetBroadcastReceiver().onReceive(context, intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter("restart_full");
        filter.addAction(getString(R.string.setting928));
        filter.addAction("NAVI_2_XR");
        CompatibilityHelper.INSTANCE.safeRegisterReceiver(this, serviceReceiver, filter, false);
        if (!screenOnRegistered) {
            screenOnRegistered = true;
            CompatibilityHelper.INSTANCE.safeRegisterReceiver(getApplicationContext(), new Boot(),
                    new IntentFilter(Intent.ACTION_SCREEN_ON), false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceRunning = true;
        // START_STICKY: the system restarts the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        serviceRunning = false;
        MainServiceJobs.stop(this);
        if (usbService != null) {
            try {
                unbindService(usbConnection);
            } catch (Throwable ignored) {
            }
            usbService = null;
        }
        if (sensorListener != null) {
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
        }
        if (serviceReceiver != null) {
            try {
                unregisterReceiver(serviceReceiver);
            } catch (Throwable ignored) {
            }
            serviceReceiver = null;
        }
        hideOverlay();
        if (runningService == this) {
            runningService = null;
        }
        super.onDestroy();
    }

    /** Builds the ongoing notification and moves the service to the foreground. */
    private void startForegroundNotification() {
        String channelId = "VestaXR_main";
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "VestaXR", NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(this, SplashActivityKt.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent content = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, channelId)
                : new Notification.Builder(this);
        Notification notification = builder
                .setContentTitle("VestaXR")
                .setContentText("Сервис работает")
                .setSmallIcon(R.drawable.vestaxr128)
                .setContentIntent(content)
                .setOngoing(true)
                .build();
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                CompatHelper.startForegroundMain(this, notification);
            } else {
                startForeground(101, notification);
            }
        } catch (Throwable e) {
            // A refused foreground start (no location permission yet) leaves a plain service.
            logEvent(this, "Старт MS", "startForeground: " + e.getMessage());
        }
    }

    /** The service connection to UsbService2024 that startup stage 2 binds with. */
    private final class UsbLinkConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            usbService = UsbService2024.instance;
            usbConnected = true;
            logEvent(MainService.this, "USB", "UsbService2024 подключен");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            usbService = null;
            usbConnected = false;
        }
    }

    // ------------------------------------------------------------------------------------------
    // Members used through a MainService reference
    // ------------------------------------------------------------------------------------------

    public MainService getSelf() {
        return this;
    }

    public ServiceConnection getServiceQueue() {
        return usbConnection;
    }

    public TemperatureSamples getPrimaryScope() {
        return primaryScope;
    }

    public int getTripIndex() {
        return crashCount;
    }

    public void setTripIndex(int count) {
        crashCount = count;
    }

    /** Starts the error-report screen after repeated crashes (CrashHandler). */
    public void launchErrorApp() {
        try {
            Intent intent = new Intent(this, Debug_app.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Throwable ignored) {
        }
    }

    public boolean isChannelReady() {
        return panelHidden;
    }

    public void setLooper(Looper value) {
        looper = value;
    }

    public Looper getLooper() {
        return looper;
    }

    public void setLocationManager(LocationManager value) {
        locationManager = value;
    }

    public LocationManager getLocationManager() {
        return locationManager;
    }

    public void setCriteria(Criteria value) {
        criteria = value;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public void setCurrentProvider(String value) {
        providerName = value;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setTargetLocation(Location value) {
        targetLocation = value;
    }

    public void setLastLocation(Location value) {
        lastLocationFix = value;
    }

    /**
     * Registers the ambient temperature sensor for weatherItems[12]. Returns true when the device
     * has one, so startup stage 0 looks no further.
     */
    public boolean checkThermalSensor() {
        SensorManager manager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (manager == null) {
            return false;
        }
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        if (sensor == null) {
            return false;
        }
        sensorListener = new SensorListener(this);
        manager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        return true;
    }

    /** Reads the first thermal zone in °C, or null without one. */
    public Float readTemperatureFloat() {
        File zone = new File("/sys/class/thermal/thermal_zone0/temp");
        if (!zone.canRead()) {
            return null;
        }
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(zone))) {
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            float value = Float.parseFloat(line.trim());
            // Kernels report millidegrees.
            return value > 1000f ? value / 1000f : value;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Battery temperature in °C from the sticky battery broadcast, or null. */
    public Float readBatteryFloat() {
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null || !battery.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
            return null;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f;
    }

    /** Cabin temperature source picked by startup stage 0 (2 thermal zone, 3 battery, -2 demo). */
    public void setDisplayMode2(int mode) {
        temperatureMode = mode;
    }

    /** Startup stage 8: remembers the odometer the trip starts from. */
    public void handleAsync(Context context, float odometer) {
        if (mileageAtStart == 0.0f) {
            mileageAtStart = odometer;
            tripStartMileage = odometer;
            tripStartOdometer = odometer;
        }
        lastAlertTime2 = SystemClock.uptimeMillis();
        logEvent(context, "Старт MS", "Пробег при старте " + odometer);
    }

    /** Called when a loop step fails: re-reads the clock and logs the failure. */
    public void refreshInfo() {
        updateClock();
        logEvent(this, "Таймер", "Ошибка обновления, данные перечитаны");
    }

    /** True while a turn signal is on. */
    public boolean isAutoModeActive() {
        return weatherItem(27).isOn() || weatherItem(28).isOn();
    }

    /** True while a turn signal is on and the screen is interactive. */
    public boolean isScreenOn() {
        PowerManager power = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean interactive = power == null || power.isInteractive();
        return interactive && isAutoModeActive();
    }

    /** Sends the turn-signal refresh. */
    public void sendTimerTurn() {
        sendTick(this, "timer_UI_turn");
    }

    /**
     * 200 ms step: derives the speed, trip and engine values the screens read from the decoded
     * items, and starts the turn-signal ticks and the cruise overlay update on a change.
     */
    public void updateEngineState() {
        Setting speedItem = weatherItem(15);
        Setting rpmItem = weatherItem(14);
        // The speed source of the CAN settings ("select_speed"): 0 the GPS (GpsLocationListener),
        // 1 the engine ECU (OBD PID 0D); 2, the CAN bus, is written by FrameSender.
        if (speedSourceIndex == 0) {
            speedItem.value = currentSpeed;
        } else if (speedSourceIndex == 1) {
            speedItem.value = VestaXR.cachedItems.get(33).progress;
        }
        currentSpeed2 = speedItem.value;
        speed = speedItem.value;
        adapterConnected = UsbService2024.openSerialDevice != null && UsbService2024.openSerialDevice.isOpen();
        usbConnected = adapterConnected;
        boolean running = rpmItem.value > 300f;
        if (running && !engineRunningNow) {
            lastAlertTime2 = SystemClock.uptimeMillis();
            startEngineHealth(weatherItem(0).value);
            // The averages counted from the engine's start (see the trip computer below).
            if (averageSpeedMode != 1) {
                averageFlow = 0.0;
                speedSampleCount = 0;
            }
            if (displayLayout == 4) {
                distanceTotal = distanceBasis = 1.0;
            }
            // The engine's running time from the ECU (PollLoop's "start engine" read), and the
            // maintenance tasks' check once the odometer is read (below).
            DiagActions.handleReadTime(this, "start engine");
            tasksCheckPending = true;
        } else if (!running && engineRunningNow) {
            stopEngineHealth(weatherItem(0).value);
            PreferenceStore.putPreference(this, "_expense_average_expense", (float) distanceTotal);
            PreferenceStore.putPreference(this, "_speed_average_expense", (float) distanceBasis);
            PreferenceStore.putPreference(this, "_speed_average_speed2", (float) averageFlow);
            PreferenceStore.putPreference(this, "_time_average_speed", speedSampleCount);
        }
        engineRunningNow = running;
        // Fuel used: flow in l/h integrated over the step (the engine's revolutions, engineRpmSum,
        // are counted by TripCounter.onEngineStep).
        long nowStep = SystemClock.uptimeMillis();
        if (lastEngineStep != 0L && running) {
            tripFuelUsed += SpeedCameraHelper.getSpeedScale() * (nowStep - lastEngineStep) / 3600000.0f;
        }
        // "use miliage from speed" (the Granta, whose odometer frames are dropped): the odometer
        // counts the speed over the step, times the mileage correction (_korr_mileage_granta);
        // what the float odometer cannot take yet is kept for the next step.
        if (lastEngineStep != 0L && fuelCounterEnabled) {
            odometerRest += speed * (nowStep - lastEngineStep) / 3600000.0 * fuelConsumptionFactor;
            float counted = (float) (weatherItem(0).value + odometerRest);
            odometerRest -= counted - weatherItem(0).value;
            weatherItem(0).value = counted;
        }
        lastEngineStep = nowStep;
        // Trip computer, one sample of the flow (item 16, l/h) and the speed (km/h) per step:
        // instant consumption (item 6) = flow / speed x 100, the mean of the last maxItems samples
        // while moving; average consumption (item 7) = sum of flows / sum of speeds x 100
        // (distanceTotal / distanceBasis, both 1.0 after a reset; displayLayout 2 restarts them at
        // a refuel, 4 at the engine's start, 1 and 3 keep them until the reset); average speed
        // (item 42) = sum of speeds / number of samples (averageFlow / speedSampleCount) while the
        // engine runs, from the engine's start unless averageSpeedMode 1 keeps it until its reset;
        // trip time (item 51) = seconds since the engine's start; remaining petrol (item 3) = the
        // CAN fuel level (item 1) where the car sends one; range (item 5) = remaining petrol /
        // average consumption x 100.
        float flow = weatherItem(16).value;
        if (speed > 0f) {
            instantSamples.add(flow / speed * 100f);
            while (instantSamples.size() > maxItems) {
                instantSamples.remove(0);
            }
            float sum = 0f;
            for (float sample : instantSamples) {
                sum += sample;
            }
            weatherItem(6).value = sum / instantSamples.size();
        }
        if (running) {
            distanceTotal += flow;
            distanceBasis += speed;
            averageFlow += speed;
            speedSampleCount++;
            weatherItem(51).value = (nowStep - lastAlertTime2) / 1000L;
        }
        weatherItem(7).value = (float) (distanceTotal / distanceBasis * 100.0);
        weatherItem(42).value = speedSampleCount > 0 ? (float) (averageFlow / speedSampleCount) : 0f;
        if (weatherItem(1).value > 0f) {
            weatherItem(3).value = weatherItem(1).value;
        }
        weatherItem(5).value = weatherItem(3).value / weatherItem(7).value * 100f;
        // Odometer-based trip values.
        float odometer = weatherItem(0).value;
        if (mileageAtStart == 0.0f && odometer > 0.0f) {
            mileageAtStart = odometer;
            tripStartMileage = odometer;
            tripStartOdometer = odometer;
            updateDayStart();
        }
        if (odometer > 0.0f && mileageAtStart > 0.0f) {
            tripDistance = odometer - mileageAtStart;
        }
        if (tasksCheckPending && odometer > 0.0f) {
            tasksCheckPending = false;
            MainServiceJobs.checkTasks(this);
        }
        checkRefuel(weatherItem(1).value, running);
        // Doors (for the warnings and toasts).
        boolean anyDoor = false;
        for (int index : new int[]{29, 30, 31, 32, 33, 34}) {
            anyDoor |= weatherItem(index).isOn();
        }
        doorsOpen = anyDoor;
        checkWarnings(running);
        // Turn signals: the refresh ticks run while a signal is on.
        boolean turnActive = isAutoModeActive();
        if (turnActive != lastTurnActive) {
            lastTurnActive = turnActive;
            MainServiceJobs.startTurnTicks(this);
        }
        // Cruise control state (item 44, 0 off, 1-3 cruise, 4-6 limiter): a change sets the
        // state's text, colour and icon and plays its sound (AppFacade.applyMode).
        int cruiseState = (int) weatherItem(44).value;
        int cruiseSpeed = (int) weatherItem(45).value;
        if (cruiseState != lastCruiseState || cruiseSpeed != lastCruiseSpeed) {
            lastCruiseState = cruiseState;
            lastCruiseSpeed = cruiseSpeed;
            AppFacade.applyMode(this, cruiseState);
            if (cruiseState == 0 && cruiseWindowStarted) {
                cruiseWindowStarted = false;
                stopService(new Intent(this, CruizeControlFloat.class));
            }
            Intent cruise = new Intent("CRUIZE_UPDATE");
            cruise.setPackage(getPackageName());
            sendBroadcast(cruise);
        }
        // The floating cruise window (option "checkBoxShowPanelCruize", in a car with the cruise
        // system of the CAN settings) runs while the cruise is on and the menu is not shown; the
        // menu closes it (CRUIZE_CLOSE), so it starts again after.
        if (cruiseState != 0 && cruizeSystem && cruizeReady && !cruiseWindowStarted && !bootCompleted
                && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this))) {
            cruiseWindowStarted = true;
            try {
                startService(new Intent(this, CruizeControlFloat.class));
            } catch (Throwable ignored) {
            }
        }
        TripCounter.onEngineStep(this);
    }

    /**
     * Engine start: a new engine-health trip (EngineHealthMonitor, fed by runDiagnosticsUpdate)
     * with the start voltage sag the decoder measured while cranking.
     */
    private void startEngineHealth(float odometer) {
        if (engineHealthDb == null) {
            return;
        }
        EngineHealthMonitor monitor = new EngineHealthMonitor(this, engineHealthDb.snapshotDao());
        monitor.setTripId(java.util.UUID.randomUUID().toString());
        monitor.setTripStartTime(System.currentTimeMillis());
        monitor.setStartDistance(odometer);
        monitor.setInitialSkips(-1);
        monitor.setTrackedSensors(monitor.loadTrackedSensors());
        float before = FrameSender.voltageBeforeStart;
        float lowest = FrameSender.crankMinimum;
        boolean measured = before > 0f && lowest > 0f && lowest <= before;
        monitor.setEngineStarted(measured);
        if (measured) {
            monitor.setVoltageBeforeSag(before);
            monitor.setVoltageAfterSag(lowest);
            monitor.setVoltageSag(before - lowest);
        }
        monitor.setRunning(true);
        source = monitor;
    }

    /** Engine stop: the trip's health report, then the analysis over the stored trips. */
    private void stopEngineHealth(float odometer) {
        EngineHealthMonitor monitor = source;
        if (monitor != null) {
            MainServiceJobs.finishEngineHealth(this, monitor, odometer);
        }
    }

    /**
     * A rise of the fuel level by REFUEL_MIN_LITRES or more is a refuel: the screens offer the
     * refuel entry (fuelAddAlertEnabled, cleared when the refuel form saves it or FuelFragment
     * records it), which starts from the level before the refuel ("последнийУровеньбензина"); the
     * litres added are item 47.
     */
    private void checkRefuel(float level, boolean running) {
        if (level <= 0f) {
            return;
        }
        if (lowestFuelLevel <= 0f || level < lowestFuelLevel) {
            lowestFuelLevel = level;
        } else if (level - lowestFuelLevel >= REFUEL_MIN_LITRES && !running) {
            PreferenceStore.putPreference(this, "последнийУровеньбензина", lowestFuelLevel);
            weatherItem(47).value = level - lowestFuelLevel;
            lowestFuelLevel = level;
            if (displayLayout == 2) {
                distanceTotal = distanceBasis = 1.0;
            }
            fuelAddAlertEnabled = true;
            isSyncNeeded = false;
            fuelDialogShown = false;
            refuelDialogShown = false;
        }
    }

    /** When each driving warning of checkWarnings was last given, 0 while its condition is off. */
    private static final long[] warnedAt = new long[6];

    /**
     * The driving warnings, beside the door warning: each gives its notice (spoken with "speak
     * pop-ups") and its sound as its condition comes on, the low fuel again every
     * "_delay_show_low_level_fuel" ms while it stays: an unfastened belt (the passenger's unless
     * it has no sensor) and the handbrake while moving, the fuel at or below percentThreshold,
     * the voltage below 13 V with the engine running (the dashboard's battery warning) and the
     * coolant above engineTempLimit.
     */
    private void checkWarnings(boolean running) {
        boolean moving = speed > 0f;
        if (due(0, moving && weatherItem(37).isOn(), 0L)) {
            warn(beltAlertsEnabled, PreferenceStore.getPreference(this, "TextSpeechBeltDriver", "Водитель, пристегни ремень"),
                    PreferenceStore.getPreference(this, "_sound_warn_belt", false), "belt.mp3");
        }
        if (due(1, moving && weatherItem(38).isOn(), 0L)) {
            warn(beltAlertsEnabled, PreferenceStore.getPreference(this, "TextSpeechBeltPassenger", "Пассажир, пристегни ремень"),
                    PreferenceStore.getPreference(this, "_sound_warn_belt", false), "belt.mp3");
        }
        if (due(2, moving && weatherItem(39).isOn(), 0L)) {
            warn(handbrakeAlertEnabled, "Поднят ручной тормоз во время движения", handbrakeAlertEnabled, "handbrake.mp3");
        }
        float fuel = weatherItem(1).value;
        boolean lowFuel = fuel > 0f && fuel <= percentThreshold;
        if (due(3, lowFuel, lowFuel ? ((Number) PreferenceStore.getPreference(this, "_delay_show_low_level_fuel", 60000)).longValue() : 0L)) {
            warn(isGpsEnabled, "Низкий уровень топлива: " + weatherItem(1).formatValue(0) + " л", fuelSoundEnabled, "fuel_low.mp3");
        }
        float volts = weatherItem(18).value;
        if (due(4, running && volts > 0f && volts < 13.0f, 0L)) {
            warn(gpsFlag, "Низкое напряжение бортсети: " + weatherItem(18).formatValue(1) + " В", gearboxSupported, "volt.mp3");
        }
        if (due(5, weatherItem(17).value > engineTempLimit, 0L)) {
            boolean overheat = PreferenceStore.getPreference(this, "checkBoxShowToastTempEngineWarn", true);
            warn(overheat, PreferenceStore.getPreference(this, "TextSpeechOutTempEngine", "Опасность! Перегрев двигателя"), overheat, "hot.mp3");
        }
    }

    /** True when warning index is to be given now: its condition came on, or stayed for repeatMs (0: once). */
    private static boolean due(int index, boolean condition, long repeatMs) {
        long now = SystemClock.uptimeMillis();
        if (!condition) {
            warnedAt[index] = 0L;
            return false;
        }
        if (warnedAt[index] != 0L && (repeatMs == 0L || now - warnedAt[index] < repeatMs)) {
            return false;
        }
        warnedAt[index] = now;
        return true;
    }

    private void warn(boolean notice, String text, boolean sound, String file) {
        if (notice) {
            SpeedCameraHelper.showNotification(true, this, text, R.drawable.error64);
        }
        if (sound) {
            SpeedCameraHelper.playSoundNotification(this, file);
        }
    }

    /**
     * 500 ms step: updates the clock fields and sends the periodic refreshes: "timer_UI_main"
     * (values), "timer_UI_flash" (blink phase), "Timer_main", and once a minute the weather tick
     * and "Weather_READY"; every second "TPMS_UPDATE" while the TPMS dongle's link is up. Each
     * step also sets the screens' darkening.
     */
    public void onTimerTick() {
        timerTicks++;
        updateClock();
        sendTick(this, "timer_UI_main");
        flashPhase = !flashPhase;
        sendTick(this, "timer_UI_flash");
        Intent timerMain = new Intent("Timer_main");
        timerMain.putExtra("timer_UI_main", "timer_UI_main");
        sendBroadcast(timerMain);
        if (timerTicks % 2 == 0 && UsbService2024.tpmsReconnectEnabled) {
            sendBroadcast(new Intent("TPMS_UPDATE"));
        }
        // "Auto Run Widget": the TPMS widget ends when the menu opens (TPMS_CLOSE) or the app leaves
        // the top (its own timer); it starts again once the app is on top without the menu or the
        // screensaver. tpmsStartPending holds from the request until the widget's start.
        if (CalculationMode.CHECKED_DEFAULT && CruizeControlFloat.isOverlayAllowed()
                && !TpmsState.visibleTPMSFloat && !TpmsState.tpmsStartPending
                && (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(this))) {
            MainServiceJobs.startTpmsWidget(this);
        }
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        if (minute != lastWeatherMinute) {
            lastWeatherMinute = minute;
            sendTick(this, "timer_UI_weather");
            sendBroadcast(new Intent("Weather_READY"));
            updateDayStart();
            // The head unit's temperature (item 12) from the source startup stage 0 picked.
            Float unitTemperature = temperatureMode == 2 ? readTemperatureFloat() : temperatureMode == 3 ? readBatteryFloat() : null;
            if (unitTemperature != null) {
                weatherItem(12).value = unitTemperature;
            }
        } else if (dayStartKept() == 0f) {
            updateDayStart();
        }
        checkScreensaver();
        // The darkening the screens and overlays apply: the settings' level, the side lights' or
        // the day phase's (WeatherIconHelper.getOverlayAlpha), with or without the weather.
        WeatherPack.яркостьЭкранаВременная = WeatherIconHelper.getOverlayAlpha(this);
        // The speed-camera base: its state line for the radar settings when it changed.
        int cameras = CameraManager.camIds.size();
        if (cameras != lastCameraCount) {
            lastCameraCount = cameras;
            Intent base = new Intent("UPDATE_BASE");
            String name = CameraManager.camBaseName != null ? CameraManager.camBaseName : "";
            base.putExtra("Статус", (name.isEmpty() ? "" : name + ": ") + "камер рядом " + cameras);
            sendBroadcast(base);
        }
        // The camera window follows the camera the camera manager announces, except the camera
        // whose window a long click closed, until no camera is announced.
        if (CameraManager.activeIndex == -1) {
            closedCameraId = -1;
        }
        if (CameraManager.activeIndex != -1 && isFirstRun && CameraManager.activeCamId != closedCameraId) {
            showOverlay();
        } else if (overlayVisible) {
            hideOverlay();
        }
        // The radiator-fan control of the CAN settings, once a second.
        if (timerTicks % 2 == 0) {
            DiagActions.INSTANCE.runControlLoop(this);
        }
    }

    /**
     * Item 10 is the odometer at the start of the day: the screens show "odometer - item 10" as
     * the distance driven today (TripCounter.todayDistance: the trips recorded since midnight and
     * the running one), from the odometer's first reading on and then once a minute. The start is
     * kept under setting735, which "Reset Day" (TileClickListener) zeroes: the day then starts
     * again at the odometer's reading, at once.
     */
    private void updateDayStart() {
        float odometer = weatherItem(0).value;
        if (odometer <= 0f) {
            return;
        }
        try {
            float kept = dayStartKept();
            if (kept <= 0f) {
                kept = odometer;
                PreferenceStore.putPreference(this, getString(R.string.setting735), kept);
            }
            weatherItem(10).value = Math.max(odometer - TripCounter.todayDistance(), kept);
        } catch (Throwable e) {
            logEvent(this, "Таймер", "Суточный пробег: " + e.getMessage());
        }
    }

    private float dayStartKept() {
        return PreferenceStore.getPreference(this, getString(R.string.setting735), 0f);
    }

    /**
     * The screensaver (setting683 not -1) opens after screensaverTimeout without a touch of the
     * app's screens (lastInteractionTime); it reports itself in altDisplayActive while shown.
     */
    private void checkScreensaver() {
        if (alertCount2 == -1 || altDisplayActive
                || System.currentTimeMillis() - lastInteractionTime < screensaverTimeout) {
            return;
        }
        lastInteractionTime = System.currentTimeMillis();
        try {
            Intent screensaver = new Intent(this, Screensaver.class);
            screensaver.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(screensaver);
        } catch (Throwable e) {
            logEvent(this, "Таймер", "Screensaver: " + e.getMessage());
        }
    }

    /**
     * Checks the message queue: messages left waiting without a running drainer (one that ended
     * with an error) are shown again. Returns Unit; the continuation is the caller's.
     */
    public Object checkMessage2(Context context, Object continuation) {
        if (!messageList.isEmpty() && !drainerRunning) {
            Object next = messageList.poll();
            if (next instanceof unnamed.ValuePair) {
                unnamed.ValuePair pair = (unnamed.ValuePair) next;
                SpeedCameraHelper.showNotification(false, context != null ? context : this,
                        String.valueOf(pair.first), ((Number) pair.second).intValue());
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Sends "timer_UI_diag" after the decoder stored new ECU readings. */
    public void updateDiagnosticsOverlay() {
        if (diagUpdated) {
            diagUpdated = false;
            sendTick(this, "timer_UI_diag");
        }
    }

    /** Fills the date and time fields the screens format. */
    private static void updateClock() {
        Date now = new Date();
        startDate = now;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        if (day != tickDayOfYear) {
            tickDayOfYear = day;
            lastCheckDate = now;
        }
    }

    /** Sends a "timer_UI_main" refresh with the given extra. */
    public static void sendTick(Context context, String extra) {
        Intent intent = new Intent("timer_UI_main");
        intent.putExtra("timer_UI_main", extra);
        context.sendBroadcast(intent);
    }

    private static Setting weatherItem(int index) {
        return VestaXR.weatherItems.get(index);
    }

    // ------------------------------------------------------------------------------------------
    // Speed-camera overlay
    // ------------------------------------------------------------------------------------------

    /**
     * Builds the floating camera window (icon, limit, distance and a bottom panel with speed, RPM
     * and average speed). It is added to the window manager only while a camera is announced.
     */
    private void buildCameraOverlay() {
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        windowParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowParams.gravity = Gravity.TOP | Gravity.START;
        windowParams.x = overlayX;
        windowParams.y = overlayY;
        mainLayout = new FrameLayout(this);
        overlayLayout = new LinearLayout(this);
        overlayLayout.setOrientation(LinearLayout.VERTICAL);
        overlayLayout.setVisibility(View.GONE);
        sensorView = new LinearLayout(this);
        buttonOne = new ImageView(this);
        gasView = new TextView(this);
        tripView = new TextView(this);
        ((LinearLayout) sensorView).addView(buttonOne);
        ((LinearLayout) sensorView).addView(gasView);
        overlayLayout.addView(sensorView);
        overlayLayout.addView(tripView);
        bottomPanel = new LinearLayout(this);
        speedLabel = new TextView(this);
        rpmView2 = new TextView(this);
        averageView = new TextView(this);
        bottomPanel.addView(speedLabel);
        bottomPanel.addView(rpmView2);
        bottomPanel.addView(averageView);
        bottomPanel.setVisibility(View.GONE);
        speedLabel.setVisibility(View.GONE);
        rpmView2.setVisibility(View.GONE);
        averageView.setVisibility(View.GONE);
        overlayLayout.addView(bottomPanel);
        mainLayout.addView(overlayLayout);
        mainLayout.setOnTouchListener((view, event) -> onTouchEventHandler(this, view, event));
        mainLayout.setOnLongClickListener(view -> checkView(this, view));
    }

    /** Shows the camera window if the overlay permission allows it. */
    public void showOverlay() {
        if (mainLayout == null || mainLayout.getParent() != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
            return;
        }
        try {
            windowManager.addView(mainLayout, windowParams);
            overlayVisible = true;
            overlayLayout.setVisibility(View.VISIBLE);
        } catch (Throwable ignored) {
        }
    }

    /** Removes the camera window. */
    public void hideOverlay() {
        if (mainLayout != null && mainLayout.getParent() != null) {
            try {
                windowManager.removeView(mainLayout);
            } catch (Throwable ignored) {
            }
        }
        overlayVisible = false;
    }

    /** Removes an overlay view (TaskRunner kind 0); guard is the caller's edit guard. */
    public static void hideOverlay(Object guard, MainService service, WindowManager manager, View view) {
        try {
            if (view != null && view.getParent() != null) {
                manager.removeView(view);
            }
        } catch (Throwable ignored) {
        }
        if (service != null && view == service.mainLayout) {
            overlayVisible = false;
        }
    }

    /** Hides the bottom panel of the camera window after the last touch (ActionTask kind 4). */
    public static void hidePanel(MainService service, FrameLayout panel) {
        panel.setVisibility(View.GONE);
        panelHidden = true;
    }

    public static void setLastTouchTime(MainService service, long time) {
        service.lastTouchTime = time;
    }

    /** Restarts the camera display after the panel was hidden (ActionTask kind 4). */
    public static void restartTracking(MainService service) {
        panelHidden = false;
        MainServiceJobs.restartCameraDisplay(service);
    }

    /** Drags the camera window. */
    public static boolean onTouchEventHandler(MainService service, View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                service.touchStartX = event.getRawX();
                service.touchStartY = event.getRawY();
                service.touchStartParamX = service.windowParams.x;
                service.touchStartParamY = service.windowParams.y;
                service.lastTouchTime = System.currentTimeMillis();
                return false;
            case MotionEvent.ACTION_MOVE:
                service.windowParams.x = service.touchStartParamX + (int) (event.getRawX() - service.touchStartX);
                service.windowParams.y = service.touchStartParamY + (int) (event.getRawY() - service.touchStartY);
                try {
                    service.windowManager.updateViewLayout(service.mainLayout, service.windowParams);
                } catch (Throwable ignored) {
                }
                return true;
            case MotionEvent.ACTION_UP:
                overlayX = service.windowParams.x;
                overlayY = service.windowParams.y;
                return false;
            default:
                return false;
        }
    }

    /** A long click on the camera window closes it until the next camera. */
    public static boolean checkView(MainService service, View view) {
        closedCameraId = CameraManager.activeCamId;
        service.hideOverlay();
        return true;
    }


    // ------------------------------------------------------------------------------------------
    // Messages, logs and commands
    // ------------------------------------------------------------------------------------------

    /** Queues a message for the overlay/toast drainer (see SpeedCameraHelper.showNotification). */
    public static void showNotification(boolean speak, Context context, Activity activity, String message, int icon) {
        SpeedCameraHelper.showNotification(speak, context, message, icon);
    }

    public static void showNotification(boolean speak, Context context, String message, int icon) {
        SpeedCameraHelper.showNotification(speak, context, message, icon);
    }

    public static void showMessage(boolean speak, Context context, String message, int icon) {
        SpeedCameraHelper.showNotification(speak, context, message, icon);
    }

    public static void notify(boolean speak, Context context, String message, int icon) {
        SpeedCameraHelper.showNotification(speak, context, message, icon);
    }

    public static void showToast(Context context, Activity activity, String message, int icon) {
        SpeedCameraHelper.showNotification(false, context, message, icon);
    }

    public static void logRequest(Context context, boolean status, String code) {
        SpeedCameraHelper.logRequest(context, status, code);
    }

    public static void sendLogRequest(Context context, boolean status, String code) {
        SpeedCameraHelper.logRequest(context, status, code);
    }

    public static void logEvent(Context context, String tag, String message) {
        lastMessage = message;
        VestaHelpers.logDebugMessage(context, tag, message, System.currentTimeMillis());
    }

    /** Sends a frame to an ECU: id like "07E0", data as 16 hex digits. */
    public static void sendUsbCommand(Context context, String id, String data) {
        SpeedCameraHelper.sendUsbCommand(context, id, data);
    }

    public static void checkSubscription(Context context) {
        SpeedCameraHelper.checkSubscription(context);
    }

    public static View createToastView(Context context, int icon, String message) {
        return SpeedCameraHelper.createToastView(context, icon, message);
    }

    public static void fadeOutAndRemove(WindowManager manager, View view, long durationMs) {
        SpeedCameraHelper.fadeOutAndRemove(manager, view, durationMs);
    }

    // ------------------------------------------------------------------------------------------
    // Screens
    // ------------------------------------------------------------------------------------------

    /** Records the activity as the current one (Main_district_9). */
    public static void attach(Activity activity) {
        VestaXR.activityRef = new java.lang.ref.WeakReference<>(activity);
    }

    // ------------------------------------------------------------------------------------------
    // Storage
    // ------------------------------------------------------------------------------------------

    public static StringBuffer getStoragePath(Context context) {
        return SpeedCameraHelper.getStoragePath(context);
    }

    public static StringBuffer storagePath(Context context) {
        return SpeedCameraHelper.getStoragePath(context);
    }

    public static StringBuffer getWeatherInfo(Context context) {
        return SpeedCameraHelper.getStoragePath(context);
    }

    public static String getCachedStoragePath() {
        return storagePath == null || storagePath.isEmpty() ? null : storagePath;
    }

    public static void setCachedStoragePath(String path) {
        storagePath = path;
    }

    public static boolean getLocked() {
        return storageCopyStarted;
    }

    public static void setLocked(boolean value) {
        storageCopyStarted = value;
    }

    /** Uses the given folder as the app's storage and creates the folders the app writes to. */
    public static void applyStoragePath(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        storagePath = path;
        currentStatus = path;
        // Downloaded themes go beside Themes/, where the appearance page looks for them.
        mapRootDir = path;
        for (String sub : new String[]{"", "/Sound", "/Themes", "/Image_car", "/Log"}) {
            File dir = new File(path + sub);
            if (!dir.exists()) {
                //noinspection ResultOfMethodCallIgnored
                dir.mkdirs();
            }
        }
    }

    /** Continues the start once the storage is there: settings logs and the engine database. */
    public static void initAfterStorage(boolean atStart) {
        setStorageWaiting(false);
        MainService service = runningService;
        if (service == null) {
            return;
        }
        if (engineHealthDb == null) {
            try {
                SpeedCameraHelper.buildEngineHealthDatabase(service, "engine_health.db");
            } catch (Throwable e) {
                logEvent(service, "Старт MS", "База engine_health: " + e.getMessage());
            }
        }
        if (!atStart) {
            logEvent(service, "Старт MS", "Хранилище подключено: " + storagePath);
        }
    }

    public static void setStorageWaiting(boolean waiting) {
        storageWaiting = waiting;
    }

    /** The mounted external files folder, or null. */
    public static String findStorage() {
        MainService service = runningService;
        if (service == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = service.getExternalFilesDir(null);
        return dir != null ? dir.getPath() : null;
    }

    public static void onStorageMounted(Context context) {
        String path = findStorage();
        if (path == null) {
            File dir = context.getExternalFilesDir(null);
            path = dir != null ? dir.getPath() : context.getFilesDir().getPath();
        }
        applyStoragePath(path);
        initAfterStorage(false);
    }

    /** Reopens the Room database after a restore replaced its file. */
    public static void recreateDatabase(Context context, String name) {
        try {
            if (engineHealthDb != null) {
                engineHealthDb.close();
            }
        } catch (Throwable ignored) {
        }
        engineHealthDb = null;
        SpeedCameraHelper.buildEngineHealthDatabase(context, name);
    }

    // ------------------------------------------------------------------------------------------
    // Startup and deferred jobs
    // ------------------------------------------------------------------------------------------

    /** Starts a service and binds it with the given connection (startup stage 2). */
    public static void startAndBindWith(Service service, Class<?> cls, ServiceConnection connection, Object extras) {
        Intent intent = new Intent(service, cls);
        service.startService(intent);
        service.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /** MainServiceTask kind 0: loads the settings of the running service once. */
    public static Object initialize(MainService service) {
        if (initialized.compareAndSet(false, true)) {
            PreferenceStore.loadSettings(service, 2);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** MainServiceTask kind 1: starts a weather request unless one is running. */
    public static Object onWeatherTask(MainService service) {
        MainServiceJobs.requestWeather(service);
        return kotlin.Unit.INSTANCE;
    }

    /** MainServiceTask kind 2: the pending intent that reopens the app. */
    public static Object buildPendingIntent(MainService service) {
        Intent open = new Intent(service, SplashActivityKt.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(service, 0, open, PendingIntent.FLAG_IMMUTABLE);
    }

    /** MainServiceTask default: one timer step. */
    public static Object onPeriodicTask(MainService service) {
        service.onTimerTick();
        return kotlin.Unit.INSTANCE;
    }

    /** ActionTask kind 3: refreshes the clock and the main tick for a context. */
    public static Object onContextTask(Context context, MainService service) {
        updateClock();
        sendTick(context, "timer_UI_main");
        return kotlin.Unit.INSTANCE;
    }

    /** Sets the temperature sensor code chosen by startup stage 0. */
    public static void setIntY5(int code) {
        temperatureSensorCode = code;
    }

    // ------------------------------------------------------------------------------------------
    // Companion getters and setters used by SpeedCameraHelper and the playback helpers
    // ------------------------------------------------------------------------------------------

    public static ConcurrentLinkedQueue<Object> getMessageQueue() {
        return messageList;
    }

    public static boolean getPaused() {
        return drainerRunning;
    }

    public static void setPaused(boolean value) {
        drainerRunning = value;
    }

    public static Job getNotificationJob() {
        return notificationJob;
    }

    public static void setNotificationJob(Job job) {
        notificationJob = job;
    }

    public static Job getButtonJob() {
        return buttonJob;
    }

    public static void setButtonJob(Job job) {
        buttonJob = job;
    }

    public static Job getStatusHandler() {
        return statusHandler;
    }

    public static void setStatusHandler(Job job) {
        statusHandler = job;
    }

    public static Job getSoundJob() {
        return soundJob;
    }

    public static Job getPlaybackJob() {
        return playbackJob;
    }

    public static CompletableDeferred<Object> getMainTask() {
        return mainTask;
    }

    public static CoroutineScope getTaskQueue() {
        if (taskQueue == null) {
            taskQueue = MainServiceJobs.newScope();
        }
        return taskQueue;
    }

    public static List<Object> getPendingTasks() {
        return pendingTasks;
    }

    public static Set<Integer> getBlockedAlerts() {
        return blockedAlerts;
    }

    public static List<Object> getBlockedApps() {
        return blockedApps;
    }

    public static List<Object> getAllowedApps() {
        return allowedApps;
    }

    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    public static void setScreenAllowed(boolean allowed) {
        screenAllowed = allowed;
    }

    public static boolean isCameraAnnounced() {
        return cameraAnnounced;
    }

    public static void setCameraAnnounced(boolean value) {
        cameraAnnounced = value;
    }

    public static int getLastCameraId() {
        return lastCameraId;
    }

    public static void setLastCameraId(int id) {
        lastCameraId = id;
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static void setLastUpdateTime(long time) {
        lastUpdateTime = time;
    }

    public static double getLatitude() {
        return cameraLatitude;
    }

    public static void setLatitude(double value) {
        cameraLatitude = value;
    }

    public static double getLongitude() {
        return cameraLongitude;
    }

    public static void setLongitude(double value) {
        cameraLongitude = value;
    }

    /** Last known latitude restored from "last_lat". */
    public static void setBrightnessLevel2(double value) {
        lastLatitudeSaved = value;
        if (latitudeA == 0.0) {
            latitudeA = value;
        }
    }

    /** Last known longitude restored from "last_lon". */
    public static void setLastLongitude(double value) {
        lastLongitudeSaved = value;
        if (longitudeA == 0.0) {
            longitudeA = value;
        }
    }

    public static void setResumeAttempts(int value) {
        resumeAttempts = value;
    }

    public static int getMaxRecords() {
        return maxRecords;
    }

    public static void setMaxRecords(int value) {
        maxRecords = value;
    }

    public static void setSoundStartTime(long value) {
        soundStartTime = value;
    }

    public static void setPlaybackTime(long value) {
        playbackTime = value;
    }

    public static MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public static FileInputStream getLogStream() {
        return logStream;
    }

    public static FileInputStream getFileInputStream() {
        return logStream;
    }

    /** The player and the open sound file of the sound queue (AlarmSoundTask). */
    public static void setMediaPlayer(MediaPlayer player) {
        mediaPlayer = player;
    }

    public static void setLogStream(FileInputStream stream) {
        logStream = stream;
    }

    /** Completed by the player's completion and error listeners when a sound has finished. */
    public static void setMainTask(CompletableDeferred<Object> task) {
        mainTask = task;
    }

    public static void setSoundJob(Job job) {
        soundJob = job;
    }

    public static TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public static void setTextToSpeech(TextToSpeech value) {
        textToSpeech = value;
        if (value == null) {
            ttsInitialized = false;
        }
    }

    public static boolean isTextToSpeechReady() {
        return ttsInitialized && textToSpeech != null;
    }

    public static void setTtsInitialized(boolean value) {
        ttsInitialized = value;
    }

    /** The wheel readings of the TPMS adapter, by wheel (FL, FR, RL, RR). */
    public static Map<String, TpmsState.WheelData> getTpmsWheelMap() {
        return TpmsState.tpmsWheels;
    }

    public static void setBoolB9(boolean value) {
        panelHidden = value;
    }


    private static String[] emptySlots(int size) {
        String[] slots = new String[size];
        Arrays.fill(slots, "");
        return slots;
    }

    /** Samples of the ambient temperature sensor (SensorListener). */
    public static final class TemperatureSamples {
        public final List<Float> samples = new ArrayList<>();

        public void addSample(float value) {
            samples.add(value);
            // Keeps the last minute or so of readings.
            if (samples.size() > 60) {
                samples.remove(0);
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // Shared state: decoded car values, loaded settings and screen flags. Names are the ones the
    // screens use; values loaded from preferences start at the preference defaults.
    // ------------------------------------------------------------------------------------------

    public static boolean A8;
    public static String accelerationTime = "";
    public static int activationState;
    public static List<Object> activeFlags = new ArrayList<>();
    public static int activeScreen;
    public static int activeScreenType;
    public static int activityState = 5;
    public static boolean adapterConnected;
    public static float addedMileage;
    public static boolean airbagWarning;
    public static int airDirection;
    public static int airflowMode;
    public static int airVolume;
    public static boolean alarmActive;
    public static boolean alarmEnabled;
    public static boolean alarmOn;
    public static int alertCount;
    /** The screensaver choice (setting683): -1 off, 0 to 2 the kind. */
    public static int alertCount2 = -1;
    public static int alertLevel;
    public static int alertMode;
    public static boolean alreadyStarted;
    public static boolean altCarView;
    public static boolean altDisplayActive;
    public static double altitude;
    public static float altitudeOffset = 50.0f;
    public static long altSampleCount;
    public static double altTripDistance;
    public static boolean amtControlEnabled;
    public static StringBuffer androidIdBuffer = new StringBuffer();
    /**
     * The home-screen app slots 1 to 8, filled by PreferenceStore.loadAppPackages from
     * "app_N_package2025" (name:name:activity:package): the screens read the activities, the names
     * and the packages under several names, so those names share one array each.
     */
    public static String[] appActivities = emptySlots(9);
    public static String[] appActivityNames = emptySlots(9);
    public static String[] appClasses = appActivities;
    public static String[] appClassNames = emptySlots(9);
    public static String[] appIconLabel = emptySlots(9);
    public static String[] appLabels = emptySlots(9);
    public static String[] appNames = appIconLabel;
    public static boolean appOnTop;
    public static String[] appPackageNames = emptySlots(9);
    public static String[] appPackages = emptySlots(9);
    public static String[] appSlotActivities = appActivities;
    public static String[] appSlotLabels = appIconLabel;
    public static String[] appSlotNames = appIconLabel;
    public static String[] appSlotPackages = appPackages;
    public static boolean appSwitchPending;
    public static AudioManager audioManager;
    public static boolean autoMode;
    public static boolean autoReconnectDisabled;
    public static boolean autoRefuel;
    public static boolean autostartDone;
    public static boolean autoSwitchOn;
    public static boolean auxFlag;
    public static int average_speed;
    public static double averageFlow;
    public static double averageSpeed;
    public static int averageSpeedMode = 2;
    public static double avgExpenseGasolineRefill;
    public static double avgExpenseGasRefill;
    public static double avgExpenseGasRefillSpeed;
    public static boolean B8;
    public static boolean batteryScreenActive;
    public static boolean batteryWarning;
    public static float bearing;
    public static boolean beltAlertsEnabled;
    public static boolean bluetoothConnected;
    public static boolean bluetoothEnabled;
    public static boolean bootCompleted;
    public static boolean broadcastEnabled;
    public static String buildTag = "";
    public static boolean buttonPressed = true;
    public static String[] cameraLabels = appActivities;
    public static String[] cameraNames2 = appPackages;
    public static boolean cameraRunning;
    public static boolean cameraStarted;
    public static String[] cameraTexts = emptySlots(9);
    public static int cameraUpdatePeriod;
    public static boolean cameraWarningEnabled;
    public static StringBuffer can5Value = new StringBuffer();
    public static boolean canBlockActive;
    public static boolean canBlockSecondStartMs;
    public static boolean canLogEnabled;
    public static java.io.File canLogFile = null;
    public static BufferedWriter canLogWriter;
    public static int canStatus;
    public static boolean carConnected;
    public static String carModel = "Vesta";
    public static String[] channelNames = new String[0];
    public static boolean checkPassed;
    public static String checkText1 = "";
    public static String checkText2 = "";
    public static String checkText21 = "";
    public static String checkText22 = "";
    public static String checkText23 = "";
    public static String checkText24 = "";
    public static String checkText3 = "";
    public static String checkText4 = "";
    public static String checkText5 = "";
    public static String checkText6 = "";
    public static String checkText7 = "";
    public static double cityLatitude = 58.01741;
    public static boolean cleanerOn;
    public static boolean climatAuto;
    public static boolean climateAltLabelVisible;
    public static boolean climateAuto;
    public static boolean climateAutoOn;
    public static boolean climateIconVisible;
    public static boolean climateLabelVisible;
    public static boolean climateMax;
    public static boolean climateMaxOn;
    public static boolean climatMax;
    public static double correctionExpenseFuel = 0.2;
    public static boolean cruiseActive;
    public static int cruizeBackground;
    public static int cruizeIcon;
    public static boolean cruizeReady = true;
    public static boolean cruizeSystem = true;
    public static CharSequence cruizeText = "";
    public static String currentMode = "";
    public static Object currentProfile = null;
    public static int currentScreen;
    public static int currentScreenState = 2;
    public static float currentSpeed;
    public static float currentSpeed2;
    public static String currentStatus = "";
    public static long cvtRpmCount;
    public static int cycleCount = 200;
    public static boolean cycleCounter;
    public static String dataDir = "";
    public static boolean dayMode;
    public static int dayOfWeek = 1;
    public static int dayPeriod;
    public static boolean debugFlag;
    public static boolean debugMode;
    public static boolean demoEnabled;
    public static String deviceSerial = "21129";
    public static int diagLineCount;
    public static boolean diagLogEnabled;
    public static java.io.BufferedWriter diagLogWriter = null;
    public static String diagnosticsLabel = "";
    public static boolean diagnosticsOnline;
    public static boolean diagRequestSeen;
    public static long diagRequestTime;
    public static boolean dimmed;
    public static int dimMode;
    public static boolean directDisplayMode;
    public static int displayCounter = 20;
    public static int displayIndex = 102;
    public static int displayLayout;
    public static int displayMode2;
    public static boolean displayOverride;
    public static double distanceBasis = 1.0;
    public static double distanceTotal = 1.0;
    public static boolean districtActive;
    public static long districtStartTime;
    public static boolean districtVisible;
    public static boolean doorsOpen;
    public static String ecuVersionText = "";
    public static int elapsedValue;
    public static String emptyLabel = "";
    public static boolean enabledFlag = true;
    public static EngineHealthDatabase engineHealthDb = null;
    public static long engineHours;
    public static int engineMode;
    public static long engineRpmCount;
    public static long engineRpmSum;
    public static boolean engineRunning;
    public static boolean engineStarted;
    public static int engineTempLimit = 105;
    public static String errorCode = "";
    public static String[] errorCodes = emptySlots(64);
    public static int errorCount3;
    public static boolean errorOnlineActive;
    public static int[] errorStates = new int[64];
    public static int espMode;
    public static int espState;
    public static boolean extendedFeatures;
    public static boolean extendedMode;
    public static int extraInfoValue;
    public static int fanSpeed;
    public static String[] faultCodes = appPackages;
    public static String[] faultDescriptions = appActivities;
    public static boolean featureEnabled;
    public static String findIdHigh = "";
    public static String findIdLow = "";
    public static boolean firstFix;
    public static boolean flapActive;
    public static boolean flapOpen;
    public static boolean floatingWindowActive;
    public static float flowRateScale;
    public static String[] foundFrame = emptySlots(9);
    public static int frame01E0Value;
    public static long frame04ACInterval = 1000L;
    public static int frameCount = 14;
    public static int frameCounter = 16;
    public static String frameFileName = "";
    public static String[] freezeFrames = appIconLabel;
    public static boolean fuelAddAlertEnabled;
    public static int fuelAverageModeGasoline;
    public static float fuelConsumptionFactor = 1.0f;
    public static boolean fuelCounterEnabled;
    public static boolean fuelDialogShown;
    public static String fuelLabel = "";
    public static float fuelLevelValue = 52.0f;
    public static boolean fuelMode;
    public static String fuelName = "";
    public static boolean fuelPanelEnabled;
    public static boolean fuelSoundEnabled;
    public static String fuelType = "";
    public static boolean fuelTypeEnabled;
    public static boolean fuelUsePrimary;
    public static float gasConsumption;
    public static boolean gasDisplay;
    public static boolean gasEnabled;
    public static float gasFactor;
    public static String gasLabel = "";
    public static boolean gasMode;
    public static int gasPressure;
    public static boolean gasSystemInstalled;
    public static String gasUnit = "";
    public static String gearboxLabel = "МКПП";
    public static boolean gearboxSupported;
    public static boolean gpsAvailable;
    public static boolean gpsEnabled;
    public static boolean gpsEnabled2;
    public static boolean gpsFlag = true;
    public static boolean handbrakeAlertEnabled;
    public static boolean hasIconShown;
    public static boolean hasLocation;
    public static boolean hazardActive;
    public static boolean hideAddCamButton;
    public static String imageKey = "";
    public static String imageSuffix = "";
    public static boolean indicatorsPending;
    public static int infoValue;
    public static String[] initFrameBytes = emptySlots(16);
    public static boolean inverted;
    public static boolean isAlarmActive;
    public static boolean isAlertShown;
    public static boolean isAlternateMode;
    public static boolean isAutoCheckBlocked;
    public static boolean isAutoStartEnabled;
    public static boolean isBatteryLow;
    public static boolean isBlocked;
    public static boolean isCalibrated;
    public static boolean isCalibrating;
    public static boolean isCalibrating2;
    public static boolean isDebugLogging;
    public static boolean isDiagRunning;
    public static boolean isDtcCleared;
    public static boolean isDtcRead;
    public static boolean isEngineRunning;
    public static boolean isErrorsReset;
    public static boolean isEurCheckDone;
    public static boolean isFirstLaunch = true;
    public static boolean isFirstRun = true;
    public static boolean isGpsEnabled;
    public static boolean isGpsFixed;
    public static boolean isHandled;
    public static boolean isHeadingLocked;
    public static boolean isHeadWears;
    public static boolean isLocked;
    public static boolean isLogActive;
    public static boolean isLoggingPaused;
    public static boolean isNotifyShown;
    public static boolean isPaused = true;
    public static boolean isPermissionGranted;
    public static boolean isReconnecting = true;
    public static boolean isRefreshPending;
    public static boolean isRestarting;
    public static boolean isReverse;
    public static boolean isRunning;
    public static boolean isScanFinished;
    public static boolean isScreenDimmed;
    public static boolean isScreenLocked;
    public static boolean isScreenOn;
    public static boolean isSendingActive;
    public static boolean isSensorProblem;
    public static boolean isSimulating;
    public static boolean isSoundEnabled2;
    public static boolean isSpeaking;
    public static boolean isSpeedShown;
    public static boolean isStarted;
    public static boolean isStopRequested;
    public static boolean isSyncNeeded;
    public static boolean isWarningShown;
    public static boolean isWeatherActive;
    public static boolean keepButtonVisible;
    public static boolean keyboardVisible;
    public static long lastActivityTime;
    public static long lastAlertTime2;
    public static java.util.Date lastCheckDate = new java.util.Date();
    public static String lastCommand = "";
    public static String lastError = "";
    public static String lastFaultCode = "";
    public static String lastFaultText = "";
    public static long lastGpsTime;
    public static long lastInteractionTime;
    public static String lastLocation = "";
    public static String lastMessage = "";
    public static long lastPipResume;
    public static String lastReading = "";
    public static long lastReminderTime;
    public static long lastResumeTime;
    public static float lastSpeedValue = 1.0f;
    public static double lastSpeedValue2 = 56.28552;
    public static long lastStartAttemptMs;
    public static int lastStatusCode = 14;
    public static String lastUnit = "";
    public static long lastWarningTime;
    public static double latitudeA;
    public static String[] launchActivities = emptySlots(9);
    public static int launchMode;
    public static int leftSeatHeatingIcon;
    public static long leftSignalTime;
    public static boolean licenseState;
    public static boolean lightsChanged;
    public static boolean lightsDirty;
    public static boolean lightsOn;
    public static BufferedWriter locationLogWriter;
    public static String locationText = "";
    public static StringBuffer logBuffer = new StringBuffer();
    public static java.text.SimpleDateFormat logDateFormat = new java.text.SimpleDateFormat("HH:mm:ss.SSS", java.util.Locale.US);
    public static boolean logEnabled;
    public static int loggedFrames;
    public static boolean logging;
    public static int logLineCount;
    public static BufferedWriter logWriter;
    public static double longitudeA;
    public static boolean lowBatteryWarning;
    public static boolean mainAverageFromDashboard;
    public static boolean mainScreenRequested;
    public static boolean manualCheckActive;
    public static String mapKitApiKey = "";
    public static String mapRootDir = "";
    public static boolean maxAcMode;
    public static int maxItems = 5;
    public static int maxRetryCount;
    public static float maxRpmValue = 55.0f;
    public static boolean mediaPlaying = true;
    public static List<Object> messageQueue = new ArrayList<>();
    public static float mileageAddition;
    public static float mileageAtStart;
    public static boolean mockProviderActive;
    public static int mode;
    public static boolean musicStarted;
    public static boolean naviActive;
    public static String navigatorMode = "";
    public static boolean naviUpdatePending;
    public static boolean nightMode;
    public static int noDataTicks;
    public static boolean notificationsOn = true;
    public static boolean omalActive;
    public static boolean omalWarning;
    public static boolean onlineDiagIgnore;
    public static boolean onlineError;
    public static boolean onlineErrorActive;
    public static boolean overlayAfterReturn;
    public static boolean overlayVisible;
    public static boolean packageManagerActive;
    public static long packetDelayMs = 50L;
    public static int pageSelector = 1000;
    public static boolean panelEnabled;
    public static int panelMode;
    public static boolean passengerAirbagWarning;
    public static boolean pausedByUserUnused;
    public static List<Object> pendingItems = new ArrayList<>();
    public static int percentThreshold;
    public static boolean pipActive;
    public static int pollIntervalIndex;
    public static int pollSelection;
    public static List<Boolean> portStates = new ArrayList<>(java.util.Arrays.asList(false, false, false));
    public static boolean positionFrozen;
    public static int posX = 2;
    public static int posY;
    public static String prefixL = "";
    public static String prefixP = "";
    public static boolean premiumActive;
    public static boolean premiumEnabled;
    public static String primaryFuelType = "";
    public static String productionDateText = "";
    public static StringBuffer profileName = new StringBuffer();
    public static boolean radarWindowActive;
    public static boolean rearLeftHeating;
    public static boolean rearRightHeating;
    public static boolean rearWindowHeating;
    public static boolean recirculation;
    public static boolean recirculationOn;
    public static boolean reconnecting;
    public static boolean recordCanBusMessages;
    public static boolean recording;
    public static boolean refuelDialogShown;
    public static boolean relayDisabled;
    public static String responseBuffer = "";
    public static boolean restartPending;
    public static List<Object> resultList = new ArrayList<>();
    public static long resumeTime;
    public static int retryCount = 75;
    public static int retryCount2;
    public static int retryDelay = 87;
    /** Fan 1 switches off at or below this coolant temperature ("_vent_1_off_temp"); fan 2 uses retryDelay. */
    public static int vent1OffTemp = 88;
    public static boolean returnToMain;
    public static int rightSeatHeatingIcon;
    public static long rightSignalTime;
    public static boolean routeInfoEnabled;
    public static boolean ruleEnabled;
    /**
     * The camera base is free: a reader of speedcam_dao (CameraManager's load, the radar
     * settings' record count) or the base import clears it while it works and sets it again after.
     */
    public static boolean running = true;
    public static String sampleCount = "";
    public static String sampleLabel = "";
    public static int satelliteCount;
    public static float scaleFactor;
    public static int screenMode;
    public static boolean screenOnRestored;
    public static long screensaverTimeout = 600000L;
    public static String screenText = "";
    public static boolean seatBeltPassengerNone;
    public static boolean seatHeaterActive;
    public static int seatMode;
    public static java.text.SimpleDateFormat secondsFormat = new java.text.SimpleDateFormat("HH:mm:ss.SSS", java.util.Locale.US);
    public static int selectedMode;
    public static boolean selectRozBenzin;
    public static boolean sendCamInfo;
    public static String sensorCode = "";
    public static List<Boolean> sensorFlags = new ArrayList<>(java.util.Arrays.asList(false, false, false));
    public static boolean sensorReady;
    public static float sensorValue = 0.2f;
    public static boolean serviceRunning;
    public static int sessionCount2;
    public static boolean setting635Enabled;
    public static int settingsVersion;
    public static boolean shadowActivityShown;
    public static Object sharedState = null;
    public static boolean showAddedRow3;
    public static boolean showCameraWindow;
    public static boolean showClimatAuto;
    public static boolean showClimatMax;
    public static boolean showClimatShutter;
    public static boolean showErrorDialog;
    public static boolean showErrors;
    public static boolean showExtraSettings;
    public static boolean showFuelType;
    public static boolean showHoursAndMinutes;
    public static boolean showIconTask;
    public static boolean showMusicAlbum;
    public static boolean showNewMusic;
    public static boolean showSeconds;
    public static boolean showSpeed;
    public static boolean showTempAmt;
    public static boolean showToastFront;
    public static String signalMode = "";
    public static int slowdownTimerValue;
    public static boolean specialReturn;
    public static boolean speechToast;
    public static float speed;
    public static boolean speedAlertEnabled;
    public static java.util.Set<Object> speedCamFilter = new java.util.HashSet<>();
    public static int speedLimitValue = 100;
    public static int speedSampleCount;
    public static int speedSourceIndex = 2;
    public static int speedUnitIndex = 98;
    public static boolean speedWarningShown;
    public static int stageCount = 3;
    public static java.util.Date startDate = new java.util.Date();
    public static long startTimeMillis;
    public static boolean statusActive;
    public static StringBuffer statusBuffer = new StringBuffer();
    public static String storagePath = "";
    public static boolean suppressUsbErrors;
    public static boolean thresholdEnabled;
    public static String thresholdText = "";
    public static long timeAverageSpeed;
    public static long timeAverageSpeedRefill;
    public static boolean timeoutReached;
    public static boolean tireLeak;
    public static boolean tirePressureWarning;
    public static boolean tpmsDeviceFound;
    public static boolean tpmsEnabled;
    public static java.io.BufferedWriter traceWriter = null;
    public static double tripDistance;
    public static float tripStartMileage;
    public static float tripStartOdometer;
    public static int turnTickCount;
    public static int turnTimerTicks;
    public static long twoSecondsMs = 2000L;
    public static Map<String, String> tyreCodeMap = new LinkedHashMap<>();
    public static boolean tyreLeak;
    public static boolean tyreLeakAlert;
    public static boolean tyrePressureWarning;
    public static boolean uiAttached;
    public static String unitLabelA = "";
    public static long updateInterval;
    public static boolean usbConnected;
    public static boolean usbDeviceAttached;
    public static boolean usbDeviceReady;
    public static boolean useGas;
    public static boolean useMethane;
    public static boolean useSpeech;
    public static boolean useWeather;
    public static float ValueExpression;
    public static int ventilationStep;
    public static String vinPart1 = "";
    public static String vinPart2 = "";
    public static String vinPart3 = "";
    public static String vinText = "";
    public static String volumeUnit = "";
    public static boolean warningActive;
    public static String[] warningMessages = appIconLabel;
    public static boolean washerLow;
    public static boolean wasStopped;
    public static boolean watchDiagRequests;
    public static boolean watchdogTriggered;
    public static boolean weatherAvailable;
    public static boolean wheelAirLeak;
    public static boolean wheelCheckPending;
    public static boolean wifiEnabled;
    public static boolean windshieldHeating;
    public static int workMode;
    public static boolean демо_включен;
}
