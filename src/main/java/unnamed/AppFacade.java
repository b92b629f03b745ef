/*
 * Keeps process-wide state in static fields and offers static entry points to the VestaHelpers
 * singleton, so screens and services can share flags, counters, coroutine job handles and weak
 * references without holding an instance. Most methods pass their arguments straight to one
 * VestaHelpers method, and a wrapper's own name often differs from the helper it reaches, so
 * callers should go by the helper called. The fields have no locking; they are plain statics read
 * and written through the accessors, and the static initializer sets the few starting values that
 * differ from Java defaults. A small set of methods do their own work: hex formatting of bytes,
 * keyguard and power queries, a preference-gated notification, a shell command run with a
 * 10-second limit, a repeating timer, and a stream-to-file download.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririx.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Job;
import welsafen.VestaGP.MainService;

public final class AppFacade {
    /**
     * Shared singleton used by the wrappers below. Most of them touch it only through getClass()
     * and then call static VestaHelpers methods; updateFlag and refreshHelper call through the
     * instance itself.
     */
    public static final VestaHelpers helper = VestaHelpers.INSTANCE;
    private static Bitmap[] bitmaps;
    /**
     * Set once when the class is first loaded. SystemClock.uptimeMillis counts from boot and
     * pauses during deep sleep, so a difference taken against this value measures awake time since
     * the class was first used.
     */
    public static long startedAt = SystemClock.uptimeMillis();
    public static Integer count;
    public static String status;
    /** Bluetooth icon state of the main screens: 0 off, 1 on, 2 connected; -1 until known. */
    public static int bluetoothState = -1;
    /** Cleared in the modern main screens' onCreate and raised at the end of their onResume. */
    public static boolean mainScreenInitialized;
    private static boolean active;
    public static boolean overlayShown;
    public static boolean paused;
    public static int stage;
    public static boolean visible;
    public static boolean enabled;
    public static int mode;
    public static int zoomLevel;
    /**
     * Keys are Strings and values are TextView subclasses. setViewMap takes a raw Map, so the
     * element types are not checked when a map is stored.
     */
    private static Map<String, ? extends TextView> viewMap;
    private static boolean cancelled;
    private static long startTime;
    private static long lastCheck;
    private static Boolean flag;
    private static long deadline;
    private static Boolean lastResult;
    private static boolean locked;
    private static boolean ready;
    private static boolean running;
    private static boolean muted;
    private static int index;
    public static boolean vibrate;
    /**
     * Buffer that appendLog adds to. The static initializer does not create it, so it must be
     * assigned before the first append. StringBuffer synchronizes each append, so text from one
     * call is never split by another thread's append.
     */
    public static StringBuffer log;
    private static boolean inForeground;
    private static boolean hidden;
    public static int counter;
    private static WindowManager windowManager;
    public static String label;
    public static String[] labels;
    /**
     * Four fixed values built in the static initializer; getSizes hands out this same list object.
     */
    private static final List<Integer> sizes;
    public static int timeoutSeconds;
    public static String text;
    public static String message;
    private static String title;
    /**
     * A weak reference lets the view or context it points to be collected. After that, get()
     * returns null, so every reader of these fields must check the result.
     */
    private static WeakReference<View> anchorView;
    private static WeakReference<View> boundView;
    public static int retryCount;
    /**
     * Coroutine job handles. Each setter only replaces the stored handle; it does not cancel the
     * job it replaces.
     */
    private static Job listener;
    private static Job primaryCallback;
    private static Job secondaryCallback;
    private static WeakReference<Context> contextRef;
    /** Screen orientation seen by the first updateScreenOrientation call; 0 until then. */
    public static int initialOrientation;
    /** Wi-Fi signal level 0..4 from the last getNetworkIconRes call. */
    public static int wifiLevel;
    /** Last cruise-control sound level played by playStateSound. */
    public static int cruizeState;
    /** Next free slot of VestaXR.warmCoords. */
    public static int warmIndex;
    /** True while the TPMS overlay is on screen. */
    public static boolean tpmsShown;
    /** Set by the legacy UsbService when the adapter asks for a diagnostics pass. */
    public static boolean diagRequested;
    /** Adapter type of the legacy UsbService ("MD" for the MD adapter). */
    public static String adapterType = "";
    private static boolean editMode;
    private static boolean pipMode;
    private static boolean overlayRequested;

    public static final void setEditMode(boolean value) {
        editMode = value;
    }

    public static final void setPipMode(boolean value) {
        pipMode = value;
    }

    public static final void setOverlayRequested(boolean value) {
        overlayRequested = value;
    }

    public static final WindowManager getWindowManager() {
        return windowManager;
    }

    public static final Bitmap processBitmap(Bitmap bitmap) {
        // getClass() only throws NullPointerException if helper were null. The work itself is a
        // static call on VestaHelpers, and the same pattern runs through the wrappers below.
        helper.getClass();
        return VestaHelpers.toRoundBitmap(bitmap);
    }

    public static final void updateImageViews(Context context, ImageView... views) {
        helper.getClass();
        VestaHelpers.setDoorImages(context, views);
    }

    public static final long getDeadline() {
        return deadline;
    }

    public static final Drawable toDrawable(Context context, Bitmap bitmap) {
        helper.getClass();
        return VestaHelpers.makeCircleDrawable(context, bitmap);
    }

    public static final void resetButtons(ImageButton... imageButtons) {
        helper.getClass();
        VestaHelpers.updateIconButtons(imageButtons);
    }

    public static final boolean getInForeground() {
        return inForeground;
    }

    public static final String normalizeText(String text) {
        helper.getClass();
        return VestaHelpers.findDescription(text);
    }

    public static final void startWorker() {
        helper.getClass();
        // AppFacade has no instance fields, so this fresh instance gives the task access to
        // saveStream and downloadFile only. Each call starts another thread, and no handle to the
        // thread or task is kept here.
        AppFacade facade = new AppFacade();
        DiagPollTask task = new DiagPollTask(facade, (byte) 8);
        new ServiceTaskThread(task, (byte) 2).start();
    }

    public static final String getTitle() {
        return title;
    }

    public static final long getStartTimeMillis() {
        helper.getClass();
        // Returns the same value as getStartTime. Likewise, updateStartTime does nothing more than
        // call setStartTime.
        return getStartTime();
    }

    public static final void prepareScreen(Context context) {
        helper.getClass();
        VestaHelpers.openBluetoothSettings(context);
    }

    public static final boolean getLocked() {
        return locked;
    }

    public static final int getDisplayMetric(Context context) {
        helper.getClass();
        return VestaHelpers.getNetworkIconRes(context);
    }

    public static final void applyTextStyles(Integer[][] pairs, TextView... views) {
        helper.getClass();
        VestaHelpers.bindTextViews(pairs, views);
    }

    public static final boolean getReady() {
        return ready;
    }

    public static final int getDisplayValue(Context context) {
        helper.getClass();
        return VestaHelpers.getNetworkIconWo(context);
    }

    public static final void applyActivityFlags(Context context, Activity activity, int callId) {
        helper.getClass();
        VestaHelpers.updateScreenOrientation(context, activity, callId);
    }

    /** The bytes as two-digit hex texts, for the raw-data log lines (TpmsDataReceiver). */
    public static final String[] toLoggable(byte[] data) {
        // Worked example: {0x0A, (byte) 0xFF} gives {"0A", "FF"}. An empty array gives an empty
        // array, and null throws NullPointerException at data.length.
        String[] hex = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            // The & 0xFF mask turns the byte into an int from 0 to 255, so (byte) 0xFF is
            // formatted from 255. Locale.ROOT keeps the hex digits ASCII whatever the device
            // locale is.
            hex[i] = String.format(java.util.Locale.ROOT, "%02X", data[i] & 0xFF);
        }
        return hex;
    }

    public static final boolean getRunning() {
        return running;
    }

    public static final Drawable loadDrawable(Context context) {
        helper.getClass();
        return VestaHelpers.getMediaAppIcon(context);
    }

    public static final void applyLayoutParams(Context context, int commandCode, int payloadAddr, int payloadValue, int payloadFlags, int dataMark) {
        helper.getClass();
        VestaHelpers.sendCommandFrame(context, commandCode, payloadAddr, payloadValue, payloadFlags, dataMark);
    }

    public static final boolean getMuted() {
        return muted;
    }

    public static final float getScaleFactor(Context context) {
        helper.getClass();
        return VestaHelpers.getScreenAspectRatio(context);
    }

    public static final void launchJob(Context context, String params) {
        helper.getClass();
        RemoteTaskRunner job = new RemoteTaskRunner(context, params, null, (byte) 3);
        CoroutineLauncher.launch(ScopeProvider.instance.getScope(), null, null, job, 3);
    }

    public static final boolean getActive() {
        return active;
    }

    public static final void initSettings(Context context) {
        helper.getClass();
        VestaHelpers.updateOrientationCache(context);
    }

    public static final void storeValue(Context context, String text) {
        helper.getClass();
        VestaHelpers.openMenuSubmenu(context, text);
    }

    public static final boolean getHidden() {
        return hidden;
    }

    public static final void bindActivity(Context context, Activity activity) {
        helper.getClass();
        VestaHelpers.launchSplitScreenApp(context, activity);
    }

    public static final String loadSavedValue(Context context) {
        helper.getClass();
        return VestaHelpers.getTempLabel(context);
    }

    public static final void setContextRef(WeakReference weakReference) {
        contextRef = weakReference;
    }

    public static final boolean checkStatus(Context context) {
        helper.getClass();
        return VestaHelpers.isDefaultHomeApp(context);
    }

    /**
     * A static synchronized method locks AppFacade.class. A data sync here therefore never
     * overlaps refreshHelper, which takes the same lock, but it does not hold back any other
     * method.
     */
    public static final synchronized void updateFlag(Context context, boolean syncEnabled) {
        AppFacade.helper.runDataSync(context, syncEnabled);
    }

    public static final void setListener(Job cancellableJob) {
        listener = cancellableJob;
    }

    public static final boolean isDeviceLocked2(Context context) {
        helper.getClass();
        // "keyguard" is the value of Context.KEYGUARD_SERVICE. Calling getClass() on the result
        // turns a missing service into a NullPointerException before the cast.
        // KeyguardManager.isDeviceLocked exists from API level 22.
        Object keyguardService = context.getSystemService("keyguard");
        keyguardService.getClass();
        return ((KeyguardManager) keyguardService).isDeviceLocked();
    }

    public static final boolean checkPackage(String text, Context context) {
        helper.getClass();
        return VestaHelpers.isBlacklistedPip(text, context);
    }

    public static final void setBitmaps(Bitmap[] bitmaps) {
        AppFacade.bitmaps = bitmaps;
    }

    public static final boolean isScreenInteractive(Context context) {
        helper.getClass();
        // "power" is the value of Context.POWER_SERVICE. isInteractive is true while the device is
        // in an interactive state, such as when the screen is on and the device is not dozing.
        Object powerService = context.getSystemService("power");
        powerService.getClass();
        return ((PowerManager) powerService).isInteractive();
    }

    public static final void prepareActivity(Activity activity) {
        helper.getClass();
        VestaHelpers.requestLocationPermissions(activity);
    }

    public static final void setLastCheck(long value) {
        lastCheck = value;
    }

    public static final kotlin.Pair createScreen(Context context, String prefsName, int defaultX, int defaultY) {
        helper.getClass();
        return VestaHelpers.loadOverlayPosition(context, prefsName, defaultX, defaultY);
    }

    public static final void refreshDisplay(Context context) {
        helper.getClass();
        VestaHelpers.waitForIgnitionAndLine(context);
    }

    public static final void setFlag(Boolean flag) {
        AppFacade.flag = flag;
    }

    public static final void logEvent(long timestamp, Context context, String tag, String logMessage, boolean z) {
        helper.getClass();
        // The time argument timestamp moves to the end of the call, and z is not passed on.
        VestaHelpers.logDebugMessage(context, tag, logMessage, timestamp);
    }

    public static final void clearSession(Context context) {
        helper.getClass();
        VestaHelpers.ensureServiceRunning(context);
    }

    public static final void setBoundView(WeakReference weakReference) {
        boundView = weakReference;
    }

    public static final void resetHelpers() {
        helper.getClass();
        VestaHelpers.updateGaugeValues();
    }

    public static final void setOverlayText(boolean silent, String updateMode, Context context) {
        helper.getClass();
        VestaHelpers.checkForUpdates(silent, updateMode, context);
    }

    public static final void setMuted(boolean value) {
        muted = value;
    }

    public static final String resolveString(Context context, String text) {
        helper.getClass();
        return VestaHelpers.readSerialNumber(context, text);
    }

    public static final void startUpdates(Context context) {
        helper.getClass();
        VestaHelpers.updateDoorToastFlag(context);
    }

    public static final void setSecondaryCallback(Job cancellableJob) {
        secondaryCallback = cancellableJob;
    }

    public static final Bitmap scaleBitmap(Bitmap bitmap, int screenWidth, int screenHeight) {
        helper.getClass();
        return VestaHelpers.scaleBitmapToFit(bitmap, screenWidth, screenHeight);
    }

    public static final void clearCache(Context context) {
        helper.getClass();
        VestaHelpers.loadCheckStrings(context);
    }

    public static final void setIndex(int value) {
        index = value;
    }

    public static final Bitmap roundBitmap(Context context, Bitmap bitmap) {
        helper.getClass();
        return VestaHelpers.scaleBitmapToScreen(context, bitmap);
    }

    public static final int parseCode(String url, Context context) {
        helper.getClass();
        return VestaHelpers.getRemoteFileSize(url, context);
    }

    public static final void setStartTime(long value) {
        startTime = value;
    }

    /**
     * Calls the same helper as setUpdatesEnabled but always passes false, while setUpdatesEnabled
     * passes its isNightMode argument through.
     */
    public static final void resetFlag(Context context) {
        helper.getClass();
        VestaHelpers.postDelayedRefresh(context, false);
    }

    public static final void applyCount(Context context, int count) {
        helper.getClass();
        VestaHelpers.launchAppByIndex(context, count);
    }

    public static final void setLastResult(Boolean bool) {
        lastResult = bool;
    }

    public static final void setUpdatesEnabled(Context context, boolean isNightMode) {
        helper.getClass();
        VestaHelpers.postDelayedRefresh(context, isNightMode);
    }

    public static final void applyText(Context context, String t) {
        helper.getClass();
        VestaHelpers.removeErrorEntries(context, t);
    }

    public static final void setActive(boolean value) {
        active = value;
    }

    public static final void logLine(String text) {
        helper.getClass();
        VestaHelpers.flushLogBuffer(text);
    }

    public static final void showToast(Context context, String msg) {
        helper.getClass();
        VestaHelpers.deleteMatchingFiles(context, msg);
    }

    public static final void setAnchorView(WeakReference weakReference) {
        anchorView = weakReference;
    }

    public static final void renderImage(Context context, Bitmap bitmap, String text, boolean estateRole, ImageView imageView) {
        helper.getClass();
        VestaHelpers.saveBitmapAsJpeg(context, bitmap, text, estateRole, imageView);
    }

    public static final void deleteFile(String fileName) {
        helper.getClass();
        VestaHelpers.deleteFile(fileName);
    }

    public static final void setHidden(boolean value) {
        hidden = value;
    }

    public static final void renderImageWithTitle(Context context, Bitmap bitmap, String text, boolean estateRole, ImageView imageView, String text2) {
        helper.getClass();
        VestaHelpers.saveBitmapWithFormat(context, bitmap, text, estateRole, imageView, text2);
    }

    public static final StatTextViews createBinding(Context context, int textColor, Integer[][] pairs, TextView... views) {
        helper.getClass();
        return VestaHelpers.collectTextViewsByRole(context, textColor, pairs, views);
    }

    public static final void setCancelled(boolean value) {
        cancelled = value;
    }

    public static final void showMessage(Context context, int x, int y, String text) {
        helper.getClass();
        VestaHelpers.saveOverlayPosition(context, x, y, text);
    }

    public static final boolean isActive(Context context) {
        helper.getClass();
        return VestaHelpers.isInstalledFromStore(context);
    }

    public static final void setPrimaryCallback(Job cancellableJob) {
        primaryCallback = cancellableJob;
    }

    public static final void recordEvent(Context context, String event, String user, boolean active) {
        helper.getClass();
        VestaHelpers.runInBackground(context, event, user, active);
    }

    public static final void animateImage(boolean condition, Integer resId, Integer resIdElse, ImageView imageView) {
        helper.getClass();
        VestaHelpers.setConditionalImage(condition, resId, resIdElse, imageView);
    }

    public static final void handleAction(Context context, String text) {
        helper.getClass();
        VestaHelpers.parseHexValues(context, text);
    }

    public static final void setViewMap(Map map) {
        viewMap = map;
    }

    public static final void initResources(Context context) {
        helper.getClass();
        VestaHelpers.startDoorCheck(context);
    }

    public static final IconImageSet createActivityBinding(Activity activity, Integer[][] pairs, ImageView... imageViews) {
        helper.getClass();
        return VestaHelpers.bindFuelIcons(activity, pairs, imageViews);
    }

    public static final void dismissOverlay(Context context, int i) {
        helper.getClass();
        VestaHelpers.ensureDeviceId(context);
    }

    public static final void setWindowManager(WindowManager windowManager) {
        AppFacade.windowManager = windowManager;
    }

    public static final void configureLayout(int a, LinearLayout layout, TextView text1, TextView text2, TextView text3, ImageView... imageViews) {
        helper.getClass();
        VestaHelpers.updateDashboardLayout(a, layout, text1, text2, text3, imageViews);
    }

    public static final void setButtonsEnabled(Context context, boolean isAI, ImageButton... imageButtons) {
        helper.getClass();
        VestaHelpers.loadAppIcons(context, isAI, imageButtons);
    }

    public static final boolean checkConnection(Context context) {
        helper.getClass();
        return VestaHelpers.isLauncherActive(context);
    }

    public static final void setDeadline(long value) {
        deadline = value;
    }

    public static final void applyMode(Context context, int m) {
        helper.getClass();
        VestaHelpers.playStateSound(context, m);
    }

    public static final void clearButtons(Context context, ImageButton... imageButtons) {
        helper.getClass();
        VestaHelpers.loadSideImages(context, imageButtons);
    }

    public static final void showDialog(Context context, String text, int index) {
        helper.getClass();
        VestaHelpers.parseDailyLimit(context, text);
    }

    public static final void setInForeground(boolean value) {
        inForeground = value;
    }

    public static final void animateViews(View view1, View view2, View view3, boolean visible1, boolean visible2, boolean visible3) {
        helper.getClass();
        VestaHelpers.setViewsVisibility(view1, view2, view3, visible1, visible2, visible3);
    }

    public static final void resetTextViews(Context context, TextView... textViews) {
        helper.getClass();
        VestaHelpers.setLabelTexts(context, textViews);
    }

    public static final Bitmap captureScreen(Context context) {
        helper.getClass();
        return VestaHelpers.loadWallpaper(context);
    }

    public static final void setTitle(String title) {
        AppFacade.title = title;
    }

    public static final void updateStartTime(long value) {
        helper.getClass();
        setStartTime(value);
    }

    public static final void applyTextSize(Context context, float size, int color, TextView... views) {
        helper.getClass();
        VestaHelpers.styleTextViews(context, size, color, views);
    }

    public static final Bitmap captureBitmap(Context context, boolean isTransparent) {
        helper.getClass();
        return VestaHelpers.loadBackgroundBitmap(context, isTransparent);
    }

    public static final void setLocked(boolean value) {
        locked = value;
    }

    public static final void initMonitor(Context context) {
        helper.getClass();
        VestaHelpers.updateLowFuelLevel(context);
    }

    public static final Bitmap decodeBitmap(String text) {
        helper.getClass();
        return VestaHelpers.loadCarImage(text);
    }

    public static final void setReady(boolean flag) {
        ready = flag;
    }

    public static final void styleTextViews(Context context, int textColor, TextView... textViews) {
        helper.getClass();
        VestaHelpers.applyShadowStyle(context, textColor, textViews);
    }

    public static final float measureText(Context context, String fuelVolumeType) {
        helper.getClass();
        return VestaHelpers.getLastFuelCost(context, fuelVolumeType);
    }

    public static final void setRunning(boolean flag) {
        running = flag;
    }

    public static final void setViewVisibility(boolean isVisible, View view) {
        helper.getClass();
        VestaHelpers.setVisibleOrGone(isVisible, view);
    }

    public static final HeaderViews createLayoutBinding(Context context, int textColor, Integer[][] pairs, TextView... views) {
        helper.getClass();
        return VestaHelpers.collectShadowViews(context, textColor, pairs, views);
    }

    public static final String getDefaultValue() {
        helper.getClass();
        return VestaHelpers.formatSignedValue();
    }

    public static final void setViewEnabled(boolean isVisible, View view) {
        helper.getClass();
        VestaHelpers.setVisibleOrInvisible(isVisible, view);
    }

    public static final void cleanupContext(Context context) {
        helper.getClass();
        VestaHelpers.cycleRpmRounding(context);
    }

    public static final void initContext(Context context) {
        helper.getClass();
        VestaHelpers.initMapKit(context);
    }

    public static final void setViewsEnabled(boolean isVisible, View... views) {
        helper.getClass();
        VestaHelpers.setAllVisibility(isVisible, views);
    }

    public static final void updateTextViews(Context context, int textSize, int textColor, TextView... textViews) {
        helper.getClass();
        VestaHelpers.styleMusicTextViews(context, textSize, textColor, textViews);
    }

    public static final int getModeValue(boolean isNight) {
        helper.getClass();
        return VestaHelpers.getTempBackgroundRes(isNight);
    }

    public static final void showAppList(Context context, List<AppManager.AppInfo> list, String text, ValueTransformer transformer) {
        helper.getClass();
        VestaHelpers.showAppPickerDialog(context, list, text, transformer);
    }

    public static final WeakReference getContextRef() {
        return contextRef;
    }

    public static final int getPendingCount() {
        helper.getClass();
        return VestaHelpers.computeSpeedDelay();
    }

    public static final void flushQueue(Context context) {
        helper.getClass();
        VestaHelpers.showTpmsOverlay(context);
    }

    public static final Job getListener() {
        return listener;
    }

    public static final long getDelay(int offsetDays) {
        helper.getClass();
        return VestaHelpers.getDateMillisOffset(offsetDays);
    }

    public static final void showNotification(Context context, String msg) {
        helper.getClass();
        // Logs entry, then shows the notification only when two things hold: the boolean
        // preference read below is true, and MainService.cameraWarningEnabled is false.
        VestaHelpers.logDebugMessage(context, VestaHelpers.class.getSimpleName(), "Переход на показ уведомления", System.currentTimeMillis());
        // Boolean.FALSE is the default for both reads of the preference, so an unset preference
        // blocks the notification.
        Boolean defaultValue = Boolean.FALSE;
        if (PreferenceStore.getPreference(context, "Показывать изменение скорости круиза", defaultValue).booleanValue() && !MainService.cameraWarningEnabled) {
            try {
                // Both branches make the same SpeedCameraHelper call with the yes64 icon. Below
                // API level 30 the call is wrapped in two extra debug log lines.
                if (Build.VERSION.SDK_INT < 30) {
                    VestaHelpers.logDebugMessage(context, VestaHelpers.class.getSimpleName(), "Показ уведомления", System.currentTimeMillis());
                    SpeedCameraHelper.showNotification(true, context, msg, welsafen.VestaGP.R.drawable.yes64);
                    VestaHelpers.logDebugMessage(context, VestaHelpers.class.getSimpleName(), "Показ уведомления выполнен", System.currentTimeMillis());
                } else {
                    SpeedCameraHelper.showNotification(true, context, msg, welsafen.VestaGP.R.drawable.yes64);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (NullPointerException e2) {
                e2.printStackTrace();
            }
            // Returning here skips the two exit log lines, which are written only when the
            // notification was not attempted.
            return;
        }
        VestaHelpers.logDebugMessage(context, VestaHelpers.class.getSimpleName(), "Выход из показа уведомления, главная_форма_на_экране - " + MainService.cameraWarningEnabled, System.currentTimeMillis());
        // The preference is read again for this log line, with the same false default, so the
        // logged value reflects the store at this moment.
        VestaHelpers.logDebugMessage(context, VestaHelpers.class.getSimpleName(), "Выход из показа уведомления, Показывать изменение скорости круиза - " + String.valueOf(PreferenceStore.getPreference(context, "Показывать изменение скорости круиза", defaultValue)), System.currentTimeMillis());
    }

    public static final Bitmap[] getBitmaps() {
        return bitmaps;
    }

    /**
     * Synchronized on AppFacade.class like updateFlag, so hiding the overlay never runs at the
     * same time as that data sync.
     */
    public static final synchronized void refreshHelper(Context context, int i) {
        helper.hideOverlay(context);
    }

    public static final void resetView(View view) {
        helper.getClass();
        VestaHelpers.updateViewVisibility(view);
    }

    public static final long getLastCheck() {
        return lastCheck;
    }

    public static final void attachView(Context context, View view) {
        helper.getClass();
        VestaHelpers.updateNetworkVisibility(context, view);
    }

    public static final Boolean getFlag() {
        return flag;
    }

    public static final void appendLog(String text) {
        helper.getClass();
        // Throws NullPointerException while log is still null, since nothing in this class assigns
        // it.
        StringBuffer stringBuffer = log;
        stringBuffer.append(text);
    }

    public static final WeakReference getBoundView() {
        return boundView;
    }

    public static final void setFlags(Context context, boolean optionEnabled, boolean z2, boolean z3) {
        helper.getClass();
        VestaHelpers.applyOption(context, optionEnabled);
    }

    public static final void hideActivityUi(Activity activity) {
        helper.getClass();
        VestaHelpers.applyHardwareAcceleration(activity);
    }

    public static final Job getSecondaryCallback() {
        return secondaryCallback;
    }

    public static final void animateView(View view, long duration, float fromAlpha, float toAlpha) {
        helper.getClass();
        VestaHelpers.fadeView(view, duration, fromAlpha, toAlpha);
    }

    public static final void updateCounter(Context context, int returnCode) {
        helper.getClass();
        VestaHelpers.openScreenByMode(context, returnCode);
    }

    public static final List getSizes() {
        return sizes;
    }

    public static final void clearLayout(LinearLayout linearLayout) {
        helper.getClass();
        VestaHelpers.fadeInLayout(linearLayout);
    }

    public static final void showStatus(Context context, int code, boolean openLauncher) {
        helper.getClass();
        // Same call as applyStatus, with force fixed to false.
        VestaHelpers.returnToHomeScreen(context, code, openLauncher, false);
    }

    public static final int getIndex() {
        return index;
    }

    public static final String encodeText(String text) {
        helper.getClass();
        return VestaHelpers.computeChecksum(text);
    }

    public static final void applyStatus(Context context, int code, boolean openLauncher, boolean force) {
        helper.getClass();
        VestaHelpers.returnToHomeScreen(context, code, openLauncher, force);
    }

    public static final long getStartTime() {
        return startTime;
    }

    public static final void initStorage(Context context) {
        helper.getClass();
        VestaHelpers.closeOverlays(context);
    }

    // Runs the command, prints its output (error output included) and destroys a process still
    // running after 10 seconds.
    public static final void runShellCommand(Context context, String command) {
        helper.getClass();
        Process process;
        InputStreamReader reader;
        // Worked example: "  ls   -l /sdcard " is trimmed and split into ["ls", "-l", "/sdcard"].
        // Quotes are not honored, so "echo 'a b'" becomes ["echo", "'a", "b'"].
        try {
            // ProcessBuilder does not split on spaces, so the string is split at whitespace into
            // the program and its arguments; no shell reads it.
            process = new ProcessBuilder(command.trim().split("\\s+")).redirectErrorStream(true).start();
            // The read below blocks until the process closes its output, so a watcher destroys a
            // process still running after 10 seconds, which ends the read.
            new Thread(() -> {
                try {
                    // waitFor with a timeout returns false if the process is still alive. destroy
                    // then ends it, which closes its output so the blocked read below finishes. An
                    // interrupt ends the watcher without destroying the process.
                    if (!process.waitFor(10L, TimeUnit.SECONDS)) process.destroy();
                } catch (InterruptedException ignored) {
                }
            }).start();
            // Reading only this stream is enough because error output was merged into it; a
            // separate, unread error pipe could fill up and stall the process.
            InputStream inputStream = process.getInputStream();
            inputStream.getClass();
            // Output is decoded as UTF-8, whatever the platform default charset is.
            Charset charset = kotlin.text.Charsets.UTF_8;
            reader = new InputStreamReader(inputStream, charset);
        } catch (Throwable e) {
            return;
        }
        try {
            // readText loads the whole output into memory before anything is printed, so nothing
            // appears until the command ends or the watcher destroys it.
            String output = kotlin.io.TextStreamsKt.readText(reader);
            // On Android, System.out is routed to logcat.
            System.out.println((Object) output);
        } catch (Throwable e) {
            try {
                // On a read failure the reader is closed with that failure as the primary
                // exception. An error from the close is dropped as well.
                kotlin.io.CloseableKt.closeFinally(reader, e);
            } catch (Throwable ignored) {
            }
            return;
        }
        try {
            reader.close();
            // The process has ended or the watcher ends it within the 10 seconds, so this returns
            // by then.
            process.waitFor(10L, TimeUnit.SECONDS);
        } catch (Throwable ignored) {
        }
    }

    public static final Boolean getLastResult() {
        return lastResult;
    }

    public static final void initDefaults(Context context) {
        helper.getClass();
        VestaHelpers.hideOverlays(context);
    }

    public static final boolean updateImagesOnActivity(Activity activity, Context context, ImageView... imageViews) {
        helper.getClass();
        return VestaHelpers.loadCarImages(activity, context, imageViews);
    }

    public static final WeakReference getAnchorView() {
        return anchorView;
    }

    public static final void resetDisplay(Context context) {
        helper.getClass();
        VestaHelpers.launchDeferredRefresh(context);
    }

    public static final boolean checkPermission(Context context) {
        helper.getClass();
        return VestaHelpers.shouldSkipDoorToast(context);
    }

    public static final boolean getCancelled() {
        return cancelled;
    }

    public static final String getAppLabel(AppManager.AppInfo appInfo) {
        helper.getClass();
        return VestaHelpers.buildAppLabel(appInfo);
    }

    public static final void startService(Context context) {
        helper.getClass();
        VestaHelpers.updateCarModeA(context);
    }

    public static final Job getPrimaryCallback() {
        return primaryCallback;
    }

    public static final int mapCode(int colorValue) {
        helper.getClass();
        return VestaHelpers.pickContrastColor(colorValue);
    }

    public static final void stopService(Context context) {
        helper.getClass();
        VestaHelpers.updateCarModeB(context);
    }

    public static final Map getViewMap() {
        return viewMap;
    }

    public static final Bitmap loadBitmapFromUri(Context context, Uri uri) {
        helper.getClass();
        return VestaHelpers.loadBitmapFromUri(context, uri);
    }

    // Polls every 4 seconds, starting at once.
    public static final void startPolling(Context context) {
        helper.getClass();
        Timer timer = new Timer();
        // With a period, Timer.schedule runs at a fixed delay: a late run pushes later runs back
        // instead of catching up. Each call creates another Timer thread, and only the task
        // receives the timer, so nothing here can cancel it later.
        timer.schedule(new DoorAlarmTimerTask(new CopyCounter(), context, timer), 0, 4000);
    }

    // Writes the stream into the file "file" inside the given folder, creating the folder if needed.
    public final void saveStream(InputStream inputStream, String dirPath) throws IOException {
        // Copies in 1 KiB chunks. The input stream is left open for the caller to close.
        byte[] buffer = new byte[1024];
        int bytesRead;
        File file = new File(dirPath);
        if (!file.exists()) {
            // mkdir creates only the last folder of dirPath, and its result is ignored. If a
            // parent folder is missing, the FileOutputStream below throws FileNotFoundException to
            // the caller.
            file.mkdir();
        }
        // The target name is fixed, and FileOutputStream truncates an existing file, so each save
        // replaces the previous one in the same folder.
        File file2 = new File(dirPath, "file");
        OutputStream outputStream = new FileOutputStream(file2);
        try {
            while (true) {
                bytesRead = inputStream.read(buffer);
                // read returns -1 at end of stream. Example: a 1500-byte input gives one read of
                // 1024, one of 476, and then -1.
                if (bytesRead <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            // Closing in finally releases the file even when a read or write throws; the exception
            // still propagates to the caller.
            outputStream.close();
        }
    }

    /**
     * Runs on the calling thread and blocks for up to the timeouts. On Android's main thread, the
     * default policy makes the network access throw NetworkOnMainThreadException, which the catch
     * below absorbs, so nothing is saved.
     */
    public final void downloadFile(String url, String dirPath) {
        try {
            URLConnection openConnection = new URL(url).openConnection();
            // Both limits are 10 seconds. A connect that stalls, or a gap of 10 seconds between
            // received bytes, raises SocketTimeoutException, which the catch absorbs.
            openConnection.setConnectTimeout(10000);
            openConnection.setReadTimeout(10000);
            openConnection.connect();
            // For an HTTP connection, getInputStream also throws on error statuses such as 404, so
            // the file is not created in that case.
            InputStream inputStream = openConnection.getInputStream();
            // Data is written to the file "file" inside the folder dirPath, as saveStream does.
            saveStream(inputStream, dirPath);
            inputStream.close();
        } catch (Throwable th) {
            // Every failure is swallowed, including a malformed URL, timeouts and disk errors. The
            // caller can only tell a failed download from a finished one by checking for the file.
            th.getMessage();
        }
    }

    static {
        // Starting values set when the class loads. Fields not set here keep the Java defaults of
        // 0, false and null, while lastCheck starts at -1 rather than 0.
        count = 0;
        status = "none";
        lastCheck = -1L;
        label = "";
        // Four entries, all with the same text.
        labels = new String[]{"норма", "норма", "норма", "норма"};
        // Wraps the four values into the list that getSizes returns.
        sizes = ListUtils.listOf(new Integer[]{31, 32, 33, 34});
        timeoutSeconds = 30;
        text = "";
        message = "";
        title = "";
    }
}
