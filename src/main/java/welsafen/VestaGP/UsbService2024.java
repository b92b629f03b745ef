/*
 * Runs an Android service that owns two USB links: a serial port to the controller board, accepted
 * only for vendor/product pairs 1155/22336 and 11836/22336, and a TPMS receiver. The TPMS receiver
 * is either a USB-serial adapter (link type 0) or a raw endpoint connection (link type 1), chosen
 * by MainService.resultList index 6. Two broadcast receivers turn attach, detach, permission
 * results and screen events into UsbSender calls that launch connect, reconnect and close jobs;
 * the newest Job is kept in connectJob or tpmsJob after the previous one is cancelled. Link state
 * lives in static fields shared with UsbSender and MainService, and the AtomicBoolean flags
 * connecting and tpmsReconnecting stop overlapping connect attempts. onCreate has to run before
 * the static helpers do anything, because it sets appContext, instance and usbManager, registers
 * the controller receiver and starts the first connect; onDestroy cancels jobs, closes ports on a
 * worker thread and unregisters both receivers.
 */
package welsafen.VestaGP;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.felhr.usbserial.UsbSerialDevice;
import com.miririx.TpmsState;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import unnamed.AppFacade;
import unnamed.ArrayUtils;
import unnamed.ChannelFactory;
import unnamed.CollectionUtils;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.IoDispatcher2;
import unnamed.NetworkCallbackRegistration;
import unnamed.ObjectChecks;
import unnamed.ServiceTaskThread;
import unnamed.TaskUtils;
import unnamed.TextUtils2;
import unnamed.TpmsDataReceiver;
import unnamed.UiTask;
import unnamed.UsbBinder;
import unnamed.UsbDataReceiver;
import unnamed.UsbHelper;
import unnamed.UsbReadListener;
import unnamed.UsbSender;
import unnamed.ValuePair;
import unnamed.VestaHelpers;
import unnamed.ViewHelpers;

public final class UsbService2024 extends Service {
    /**
     * Set true in onStartCommand and false at the end of onDestroy, so it reflects whether a start
     * command was received since the last destroy.
     */
    public static boolean serviceRunning;
    public static long lastSeenMs;
    public static long connectStep;
    public static long connectRetries;
    public static long retryDelayMs;
    public static long reconnectDelayMs;
    public static long lastPermissionMs;
    public static long lastUsbEventMs;
    public static long scanIntervalMs;
    public static long lastDataMs;
    public static long lastTpmsMs;
    public static long lastTpmsEventMs;
    public static long tpmsRetryDelayMs;
    public static long lastReconnectMs;
    public static long lastTpmsReconnectMs;
    /**
     * Controller-link job: every new launch cancels the one stored here first, so only the latest
     * connect or detach job is kept.
     */
    public static Job connectJob;
    /**
     * Last attached USB device whose vendor/product pair is in supportedDevices; set by
     * tpmsReceiver before the action is dispatched.
     */
    public static UsbDevice tpmsUsbDevice;
    /**
     * TPMS serial port for link type 0; an open port here makes USER_PRESENT and SCREEN_ON skip
     * the reconnect. onDestroy clears it after handing it to the close task.
     */
    public static UsbSerialDevice serialDevice;
    public static UsbDeviceConnection serialConnection;
    /**
     * When true, the screen and unlock handlers trust an already open TPMS link and skip
     * reconnecting; onDestroy resets it to false.
     */
    public static boolean tpmsReconnectEnabled;
    public static boolean reconnectPending;
    /**
     * TPMS job slot with the same cancel-then-replace rule as connectJob.
     */
    public static Job tpmsJob;
    /**
     * Set in onCreate and cleared in onDestroy; prepare(Context) only resets frameIndex when a
     * live instance exists.
     */
    public static UsbService2024 instance;
    /**
     * Raw TPMS connection for link type 1; null counts as disconnected in the screen handlers and
     * in needsReconnect.
     */
    public static UsbDeviceConnection tpmsConnection;
    public static UsbEndpoint tpmsInEndpoint;
    public static UsbEndpoint tpmsOutEndpoint;
    public static UsbInterface usbInterface;
    public static Thread readerThread;
    public static long lastWakeMs;
    /**
     * Application context, set in onCreate and onStartCommand and nulled in onDestroy; prepare()
     * and updateUi() do nothing while it is null.
     */
    public static Context appContext;
    /**
     * Fetched once in onCreate; until then isDeviceAuthorized returns false for every device.
     */
    public static UsbManager usbManager;
    public static boolean permissionDenied;
    public static boolean tpmsPermissionDenied;
    /**
     * Last supported controller device seen by usbReceiver; the attach path asks for permission on
     * this device.
     */
    public static UsbDevice pendingDevice;
    /**
     * Controller port; isAvailable and both permission-related branches of usbReceiver treat it as
     * connected only when it is non-null and open.
     */
    public static UsbSerialDevice openSerialDevice;
    public static UsbDeviceConnection openConnection;
    public static boolean serialOpened;
    public static int retryCount;
    public static int tpmsRetryCount;
    public static String lastStatus;
    public static boolean reconnectRequested;
    public static boolean permissionRequested;
    public static final UsbSender usbSender = new UsbSender();
    /**
     * Pairs are (vendor id, product id); a tpmsReceiver intent carrying a device outside this set
     * is dropped before its action is looked at.
     */
    public static final Set supportedDevices;
    public static final int[] deviceSlots;
    public static String lastCode;
    public static final String[] lineBuffer;
    public static final Mutex connectLock;
    /**
     * Guard for connectToUsbSerialDevice: it is set with compareAndSet and never cleared in this
     * class, so a second connect proceeds only after other code resets it to false.
     */
    public static final AtomicBoolean connecting;
    public static CoroutineScopeHolder serviceScope;
    public static final Mutex tpmsLock;
    /**
     * Guard for startTpmsConnect; the USER_PRESENT and SCREEN_ON handlers force it back to false
     * before they launch their own reconnect.
     */
    public static final AtomicBoolean tpmsReconnecting;
    public static final long startedAtMs;
    /**
     * Next free slot in frameBuffer, kept in 0..15 by the frame processors and reset to 0 by
     * prepare.
     */
    public int frameIndex;
    /**
     * Returned from onBind, so bound clients get this binder rather than a new one per bind.
     */
    public final UsbBinder binder = new UsbBinder(this);
    /**
     * Handles events for the controller link; it is registered only in onCreate.
     */
    public final BroadcastReceiver usbReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // An intent without an action, or a null context, is ignored.
            if (intent.getAction() != null && context != null) {
                // Screen-on and unlock go to the wake-up branch at the bottom; all other actions
                // are treated as device events.
                if (!ObjectChecks.areEqual(intent.getAction(), "android.intent.action.SCREEN_ON")
                        && !ObjectChecks.areEqual(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    try {
                        // If the intent carries no device, the getVendorId call below throws, and
                        // the catch at the end disconnects the serial link.
                        UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                        int vendorId = device.getVendorId();
                        int productId = device.getProductId();
                        // Only the supported controller boards are handled here
                        if (vendorId == 1155 && productId == 22336 || vendorId == 11836 && productId == 22336) {
                            long now = System.currentTimeMillis();
                            String tag = context.getString(R.string.setting664);
                            VestaHelpers.logDebugMessage(context, tag, intent.getAction(), now);
                            // Stored before the action is dispatched, so the attach branch can
                            // request permission for this exact device.
                            pendingDevice = device;
                            String action = intent.getAction();
                            // Result of the permission dialog; an intent with no extras throws
                            // here and ends in the catch-all disconnect.
                            if (ObjectChecks.areEqual(action, "permission")) {
                                BaseBundle extras = intent.getExtras();
                                if (extras.getBoolean("permission")) {
                                    permissionDenied = false;
                                    VestaHelpers.removeErrorEntries(context, context.getString(R.string.setting784));
                                    long grantedAt = System.currentTimeMillis();
                                    VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                            "\u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u043e",
                                            grantedAt);
                                    // Permission granted, so the connect starts at once, still
                                    // subject to the connecting guard.
                                    UsbService2024.this.connectToUsbSerialDevice(context);
                                    return;
                                }
                                permissionDenied = true;
                                long deniedAt = System.currentTimeMillis();
                                VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                        "\u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f",
                                        deniedAt);
                                // A denial is ignored when the weather flag is set and the port is
                                // already open, since the link is working anyway.
                                if (MainService.isWeatherActive) {
                                    UsbSerialDevice openDevice = openSerialDevice;
                                    if (openDevice != null && openDevice.isOpen()) {
                                        long ignoredAt = System.currentTimeMillis();
                                        VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                                "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435 \u0430\u043a\u0442\u0438\u0432\u043d\u043e \u2014 \u043e\u0442\u043a\u0430\u0437 \u0432 \u0441\u0438\u0441\u0442\u0435\u043c\u043d\u043e\u043c \u0434\u0438\u0430\u043b\u043e\u0433\u0435 \u0438\u0433\u043d\u043e\u0440\u0438\u0440\u0443\u0435\u0442\u0441\u044f",
                                                ignoredAt);
                                        return;
                                    }
                                }
                                // Otherwise the denial is raised as an alert and a device error
                                // report with fixed codes.
                                MainService.alertLevel = 7;
                                CoroutineUtils.reportDeviceError(context, 103, "075902C0990CA7FF");
                                return;
                            }
                            // A custom attach action is handled exactly like the system attach
                            // broadcast.
                            if (ObjectChecks.areEqual(action, "com.example.ACTION_USB_DEVICE_ATTACHED")
                                    || ObjectChecks.areEqual(action, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                                permissionDenied = false;
                                // With the weather flag off, permission and watchdog state are
                                // cleared and UsbSender connects directly, with no permission
                                // dialog.
                                if (!MainService.isWeatherActive) {
                                    permissionRequested = false;
                                    MainService.watchdogTriggered = false;
                                    UsbSender.connectSerial(context, "ATTACHED");
                                    return;
                                }
                                // With the flag on, an already open port makes the attach a no-op
                                // apart from the log entry.
                                UsbSerialDevice openDevice = openSerialDevice;
                                if (openDevice != null && openDevice.isOpen()) {
                                    long activeAt = System.currentTimeMillis();
                                    VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                            "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u0430\u043a\u0442\u0438\u0432\u043d\u043e \u2014 \u0437\u0430\u043f\u0440\u043e\u0441 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043d\u0435 \u043d\u0443\u0436\u0435\u043d",
                                            activeAt);
                                    permissionRequested = false;
                                    return;
                                }
                                long requestAt = System.currentTimeMillis();
                                VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                        "\u0417\u0430\u043f\u0440\u043e\u0441 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0439 2",
                                        requestAt);
                                UsbDevice pending = pendingDevice;
                                // A permission dialog is requested for pendingDevice;
                                // permissionRequested stays true until the "permission" result
                                // arrives.
                                if (pending != null && UsbSender.requestPermission(context, pending)) {
                                    permissionRequested = true;
                                    return;
                                }
                                // When no request could be made, the connect is tried anyway under
                                // a different reason tag.
                                permissionRequested = false;
                                UsbSender.connectSerial(context, "ATTACHED_NO_DIALOG");
                                return;
                            }
                            // On detach the running connect job is cancelled, a detach job takes
                            // its place, and then the serial link is disconnected.
                            if (ObjectChecks.areEqual(action, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                                permissionDenied = false;
                                Job job = connectJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                connectJob = UsbSender.launchDetach(context);
                                UsbSender.disconnectSerial(context);
                                return;
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure in the device branches, including a missing device or
                        // missing extras, falls back to a disconnect.
                        UsbSender.disconnectSerial(context);
                        return;
                    }
                } else if (MainService.isWeatherActive) {
                    VestaHelpers helper = AppFacade.helper;
                    long now = System.currentTimeMillis();
                    VestaHelpers.logDebugMessage(context, TextUtils2.resolveString(context, R.string.setting664, helper),
                            "\u041f\u0440\u043e\u0431\u0443\u0436\u0434\u0435\u043d\u0438\u0435 \u0438\u0437 \u0441\u043d\u0430 \u2014 \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 USB",
                            now);
                    UsbSender.reconnectSerial(context, "WAKEUP");
                }
            }
        }
    };
    /**
     * Handles events for the TPMS link; it is registered by registerTpmsReceiver, separately from
     * usbReceiver.
     */
    public final BroadcastReceiver tpmsReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && context != null) {
                try {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra("device");
                    // Screen intents carry no device and skip this filter; a device intent is
                    // processed only when its vendor/product pair is supported.
                    if (device != null) {
                        if (!supportedDevices.contains(new ValuePair(Integer.valueOf(device.getVendorId()),
                                Integer.valueOf(device.getProductId())))) {
                            return;
                        }
                        // A supported device is remembered and the screen flag is raised before
                        // the action is dispatched.
                        tpmsUsbDevice = device;
                        MainService.isScreenOn = true;
                    }
                    String action = intent.getAction();
                    // Screen off cancels all UsbSender work and closes the TPMS link.
                    if (ObjectChecks.areEqual(action, "android.intent.action.SCREEN_OFF")) {
                        UsbSender.cancelAll();
                        UsbSender.closeTpms(context, "SCREEN_OFF");
                        return;
                    }
                    // Unlock clears the reconnect guard and alert state first, so the reconnect
                    // below cannot be blocked by a stale flag.
                    if (ObjectChecks.areEqual(action, "android.intent.action.USER_PRESENT")) {
                        tpmsReconnecting.set(false);
                        reconnectPending = false;
                        MainService.alertCount = 0;
                        MainService.autoReconnectDisabled = false;
                        // With auto reconnect enabled, an already working link is left alone: for
                        // type 0 the serial port must be open, for type 1 tpmsConnection must be
                        // non-null.
                        if (tpmsReconnectEnabled) {
                            // Index 6 of MainService.resultList holds the TPMS link type; a
                            // non-Integer value throws and ends in the catch below, which only
                            // logs.
                            Object deviceType = MainService.resultList.get(6);
                            if (((Integer) deviceType).intValue() == 0) {
                                UsbSerialDevice tpmsSerial = serialDevice;
                                if (tpmsSerial != null && tpmsSerial.isOpen()) {
                                    return;
                                }
                            }
                            Object deviceType1 = MainService.resultList.get(6);
                            if (((Integer) deviceType1).intValue() == 1 && tpmsConnection != null) {
                                return;
                            }
                        }
                        long now = System.currentTimeMillis();
                        VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                "TPMS: USER_PRESENT \u2014 \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u043e\u0435 \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435",
                                now);
                        UsbSender.getScope();
                        Job job = tpmsJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The previous TPMS job is cancelled before the reconnect job replaces it.
                        tpmsJob = UsbSender.launchTpmsReconnect(context);
                        return;
                    }
                    if (ObjectChecks.areEqual(action, "android.intent.action.SCREEN_ON")) {
                        UsbSender.getScope();
                        MainService.alertCount = 0;
                        MainService.autoReconnectDisabled = false;
                        // Age of the newest sensor reading
                        Iterable iterable = (Iterable) MainService.getTpmsWheelMap().values();
                        // Collects the last-update time of every wheel so the newest one can be
                        // found.
                        ArrayList<Long> timestamps = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
                        for (TpmsState.WheelData reading : (Iterable<TpmsState.WheelData>) iterable) {
                            timestamps.add(Long.valueOf(reading.getLastUpdate()));
                        }
                        Long latest = (Long) CollectionUtils.maxOrNull(timestamps);
                        // With no readings, lastUpdate is 0 and sinceLastData becomes the current
                        // epoch time, which always exceeds the 10 s limit and forces a reconnect.
                        long lastUpdate = latest != null ? latest.longValue() : 0L;
                        long sinceLastData = System.currentTimeMillis() - lastUpdate;
                        Object deviceType = MainService.resultList.get(6);
                        int type = (Integer) deviceType;
                        boolean connected;
                        // Type 0 counts as connected when the serial port is open, type 1 when the
                        // raw connection exists; any other type is never connected.
                        if (type == 0) {
                            UsbSerialDevice tpmsSerial = serialDevice;
                            connected = tpmsSerial != null && tpmsSerial.isOpen();
                        } else {
                            connected = type == 1 && tpmsConnection != null;
                        }
                        // Example: connected, enabled, newest reading 4,000 ms old, so the
                        // reconnect is skipped; at 12,000 ms old, or with the link down, the code
                        // falls through to a reconnect.
                        if (connected && tpmsReconnectEnabled && sinceLastData < 10000L) {
                            long now = System.currentTimeMillis();
                            String tag = context.getString(R.string.setting664);
                            String message = "TPMS: \u0434\u0430\u043d\u043d\u044b\u0435 \u0441\u0432\u0435\u0436\u0438\u0435 ("
                                    + sinceLastData
                                    + "\u043c\u0441 \u043d\u0430\u0437\u0430\u0434) \u2014 \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435 \u043d\u0435 \u043d\u0443\u0436\u043d\u043e";
                            VestaHelpers.logDebugMessage(context, tag, message, now);
                            return;
                        }
                        long now = System.currentTimeMillis();
                        String tag = context.getString(R.string.setting664);
                        String message = "TPMS: \u0434\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442 " + sinceLastData
                                + "\u043c\u0441 \u2014 \u0437\u0430\u043f\u0443\u0441\u043a \u043f\u0435\u0440\u0435\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f";
                        VestaHelpers.logDebugMessage(context, tag, message, now);
                        // Both guards are cleared so the launched reconnect is not refused as
                        // already running.
                        tpmsReconnecting.set(false);
                        reconnectPending = false;
                        Job job = tpmsJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        tpmsJob = UsbSender.launchTpmsReconnect(context);
                        return;
                    }
                    // The start action only logs its extras; nothing is connected. Example: extra
                    // "x" holding Integer 5 is logged as "x = 5 (Integer)".
                    if (ObjectChecks.areEqual(action, "com.android.ACTION_START_TMPS")) {
                        BaseBundle extras = intent.getExtras();
                        if (extras != null) {
                            for (String key : extras.keySet()) {
                                Object value = extras.get(key);
                                long now = System.currentTimeMillis();
                                String tag = context.getString(R.string.setting664);
                                String typeName = value != null ? value.getClass().getSimpleName() : null;
                                String message = key + " = " + value + " (" + typeName + ")";
                                VestaHelpers.logDebugMessage(context, tag, message, now);
                            }
                        }
                    } else {
                        if (ObjectChecks.areEqual(action, "permission_tpms")) {
                            BaseBundle extras = intent.getExtras();
                            // A result with no extras counts as denied.
                            boolean granted = extras != null ? extras.getBoolean("permission") : false;
                            long now = System.currentTimeMillis();
                            String tag = context.getString(R.string.setting664);
                            String message = "TPMS: " + intent.getAction();
                            VestaHelpers.logDebugMessage(context, tag, message, now);
                            if (granted) {
                                tpmsPermissionDenied = false;
                                long grantedAt = System.currentTimeMillis();
                                VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                        "TPMS: \u0420\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u043e",
                                        grantedAt);
                                // Permission granted; startTpmsConnect does nothing if a TPMS
                                // connect is already running.
                                UsbService2024.this.startTpmsConnect(context);
                                return;
                            }
                            tpmsPermissionDenied = true;
                            long deniedAt = System.currentTimeMillis();
                            VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664),
                                    "TPMS: \u041d\u0435\u0442 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f",
                                    deniedAt);
                            return;
                        }
                        // Attach resets the denial and alert state before UsbSender handles the
                        // new adapter.
                        if (ObjectChecks.areEqual(action, "android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                            tpmsPermissionDenied = false;
                            MainService.alertCount = 0;
                            MainService.autoReconnectDisabled = false;
                            UsbSender.onTpmsAttached(context, "ATTACHED");
                            return;
                        }
                        if (ObjectChecks.areEqual(action, "android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                            tpmsPermissionDenied = false;
                            // Detach lowers the screen flag, the opposite of what a supported
                            // device intent does at the top of this method, and closes the TPMS
                            // link.
                            MainService.isScreenOn = false;
                            UsbSender.closeTpms(context, "DETACHED");
                            return;
                        }
                    }
                } catch (Throwable e) {
                    // Errors here are logged with their message and not rethrown, so a bad intent
                    // does not crash the receiver.
                    VestaHelpers helper = AppFacade.helper;
                    long now = System.currentTimeMillis();
                    String tag = context.getString(R.string.setting664);
                    VestaHelpers.logDebugMessage(context, tag,
                            TextUtils2.concat("TPMS: onReceive error ", e.getMessage(), helper), now);
                }
            }
        }
    };
    /**
     * Two read listeners built on this service, told apart only by the selector byte passed in.
     */
    public final UsbReadListener readCallback = new UsbReadListener(this, (byte) 0);
    /**
     * Shared by processFrameBytes and processTpmsBytes together with frameIndex; a full 16-byte
     * frame is copied out before the buffer is reused.
     */
    public final byte[] frameBuffer = new byte[16];
    public final UsbReadListener writeCallback = new UsbReadListener(this, (byte) 1);
    public final UsbDataReceiver serialListener = new UsbDataReceiver(this);
    public final TpmsDataReceiver statusListener = new TpmsDataReceiver();

    static {
        // USB-serial adapters (vendor id, product id) accepted for TPMS
        supportedDevices = ArrayUtils.toSet(new ValuePair[] {
                new ValuePair(1027, 24577),
                new ValuePair(1027, 24597),
                new ValuePair(6790, 29987),
                new ValuePair(6790, 21795),
                new ValuePair(6790, 57360),
                new ValuePair(2316, 4096),
                new ValuePair(1659, 8964),
                new ValuePair(1027, 24577),
                new ValuePair(1659, 8963),
                new ValuePair(4292, 60000),
                new ValuePair(1027, 24597)
        });
        // Eleven slots, all zero at class load.
        deviceSlots = new int[11];
        lastCode = "00";
        // Sixteen text lines, each starting empty rather than null.
        String[] lines = new String[16];
        for (int i = 0; i < 16; i++) {
            lines[i] = "";
        }
        lineBuffer = lines;
        // Both mutexes start unlocked.
        connectLock = MutexKt.Mutex(false);
        connecting = new AtomicBoolean(false);
        // The scope runs on the IO dispatcher under a supervisor job, so one failing child does
        // not cancel the others; onCreate rebuilds it if onDestroy cancelled it.
        CoroutineDispatcher ioDispatcher = IoDispatcher2.INSTANCE;
        Job parentJob = CoroutineUtils.newSupervisorJob();
        serviceScope = DialogUtils.createScope(TaskUtils.combine(ioDispatcher, parentJob));
        tpmsLock = MutexKt.Mutex(false);
        tpmsReconnecting = new AtomicBoolean(false);
        // Time the class was loaded, not the time the service was created.
        startedAtMs = System.currentTimeMillis();
    }

    /** Handle of the raw-endpoint TPMS adapter (TPMS link type 1), see UsbHelper. */
    public static final UsbHelper usbHelper = new UsbHelper();

    /** Sends a frame given as hex text ("AA" + id + "08" + data + checksum) to the CAN adapter. */
    public static void sendCommand(Context context, String hex) {
        UsbSender.send(context, hex);
    }

    /**
     * Called 200 ms after the read callback was attached to a freshly opened adapter: frames are
     * collected from a clean start and the link counts as up (MainService.restartPending).
     */
    public static void prepare(Context context) {
        // Restarting at index 0 drops any partial frame left over from an earlier connection.
        UsbService2024 service = instance;
        if (service != null) {
            service.frameIndex = 0;
        }
        MainService.restartPending = true;
        MainService.usbConnected = true;
        MainService.noDataTicks = 0;
        // Marks the link as fresh, so no-data checks start counting from this moment.
        lastDataMs = System.currentTimeMillis();
        VestaHelpers.logDebugMessage(context, context.getString(R.string.setting664), "Адаптер готов", lastDataMs);
    }

    public static void prepare() {
        Context context = appContext;
        if (context != null) {
            prepare(context);
        }
    }

    /** True while the CAN adapter port is open. */
    public static boolean isAvailable() {
        UsbSerialDevice port = openSerialDevice;
        // False before the first connect and after the port is closed.
        return port != null && port.isOpen();
    }

    /** Refreshes the screens after the link came up. */
    public static void updateUi() {
        Context context = appContext;
        if (context != null) {
            // Does nothing while the service is not created.
            MainService.sendTick(context, "timer_UI_main");
        }
    }

    /** Runs a link task on its own thread. */
    public static void execute(Runnable task) {
        // Each call starts a new unpooled thread.
        new Thread(task, "usb-link-task").start();
    }

    /** The adapter start after a connect: the same as prepare. */
    public static void sendInit() {
        prepare();
    }

    public static void reconnect(Context context, String reason) {
        UsbSender.reconnectSerial(context, reason);
    }

    /** Marks the raw TPMS data as stale before a reconnect check. */
    public static void prepareReconnect() {
        TpmsState.tpmsHasConnection = false;
    }

    /** True when the raw TPMS reader is not running. */
    public static boolean needsReconnect() {
        Thread reader = readerThread;
        // Example: a connection exists but the reader thread has ended, so the result is true and
        // a reconnect is due.
        return tpmsConnection == null || reader == null || !reader.isAlive();
    }

    /** Closes the raw TPMS adapter. */
    public static void disconnect() {
        UsbHelper.closePort();
    }

    public static void runTask(Runnable task) {
        // Each call starts a new thread named for the TPMS reconnect.
        new Thread(task, "tpms-reconnect").start();
    }

    public static boolean isDeviceAuthorized(UsbDevice device) {
        UsbManager manager = usbManager;
        // Null-safe: a missing manager or a null device gives false rather than an exception.
        return manager != null && device != null && manager.hasPermission(device);
    }

    /** Starts the CAN adapter connect. */
    public final void startDevice() {
        connectToUsbSerialDevice(this);
    }

    // Collects incoming bytes into 16-byte frames
    public static final void processFrameBytes(UsbService2024 service, byte[] bytes) {
        // An empty array does nothing; a null array throws here because this check sits outside
        // the try.
        if (bytes.length != 0) {
            try {
                for (byte value : bytes) {
                    // Example: frameIndex 10 and 8 bytes arriving: 6 bytes complete a frame, a
                    // copy goes to ChannelFactory, the index resets, and the last 2 bytes land at
                    // slots 0 and 1, leaving frameIndex 2.
                    byte[] buffer = service.frameBuffer;
                    int index = service.frameIndex;
                    int next = service.frameIndex = index + 1;
                    buffer[index] = value;
                    if (next == 16) {
                        // The clone is needed because the same buffer is overwritten by the next
                        // frame.
                        ChannelFactory.onSerialFrame(service, (byte[]) buffer.clone());
                        service.frameIndex = 0;
                    }
                }
            } catch (Exception e) {
                // On any error the partial frame is dropped and collection restarts at slot 0.
                service.frameIndex = 0;
                return;
            }
        }
    }

    /**
     * Uses the same 16-byte framing and shared buffer as processFrameBytes, but hands finished
     * frames to the TPMS frame handler.
     */
    public static final void processTpmsBytes(UsbService2024 service, byte[] bytes) {
        if (bytes.length != 0) {
            try {
                for (byte value : bytes) {
                    byte[] buffer = service.frameBuffer;
                    int index = service.frameIndex;
                    int next = service.frameIndex = index + 1;
                    buffer[index] = value;
                    if (next == 16) {
                        ChannelFactory.onTpmsFrame(service, (byte[]) buffer.clone());
                        service.frameIndex = 0;
                    }
                }
            } catch (Exception e) {
                service.frameIndex = 0;
                return;
            }
        }
    }

    public final void connectToUsbSerialDevice(Context context) {
        if (context == null) {
            return;
        }
        // Only the caller that flips connecting from false to true starts a connect; any other
        // caller logs and returns.
        if (!connecting.compareAndSet(false, true)) {
            VestaHelpers helper = AppFacade.helper;
            long now = System.currentTimeMillis();
            VestaHelpers.logDebugMessage(context, TextUtils2.resolveString(context, R.string.setting664, helper),
                    "connectToUsbSerialDevice: \u0443\u0436\u0435 \u0438\u0434\u0451\u0442, \u043f\u0440\u043e\u043f\u0443\u0441\u043a",
                    now);
            return;
        }
        Job job = connectJob;
        if (job != null) {
            job.cancel(null);
        }
        // The connect job replaces the previous one, which is cancelled first.
        connectJob = UsbSender.launchConnect(context, this);
    }

    public final void startTpmsConnect(Context context) {
        // A null context or a connect already running makes this a silent no-op.
        if (context != null && tpmsReconnecting.compareAndSet(false, true)) {
            Job job = tpmsJob;
            if (job != null) {
                job.cancel(null);
            }
            tpmsJob = UsbSender.launchTpmsConnect(context, this);
            return;
        }
    }

    public final void registerTpmsReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("permission_tpms");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("com.android.ACTION_START_TMPS");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.USER_PRESENT");
        filter.addAction("android.intent.action.SCREEN_OFF");
        BroadcastReceiver receiver = this.tpmsReceiver;
        // The overload with export flags exists from Android 13; older versions use the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            // 4 = RECEIVER_NOT_EXPORTED
            registerReceiver(receiver, filter, 4);
            return;
        }
        registerReceiver(receiver, filter);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // appContext and instance are set first, because the connect below and the static helpers
        // read them.
        appContext = getApplicationContext();
        instance = this;
        // The scope may have been cancelled by an earlier onDestroy, so a fresh one is built
        // before any job is launched into it.
        if (!DialogUtils.isActive(serviceScope)) {
            CoroutineDispatcher ioDispatcher = IoDispatcher2.INSTANCE;
            Job parentJob = CoroutineUtils.newSupervisorJob();
            serviceScope = DialogUtils.createScope(TaskUtils.combine(ioDispatcher, parentJob));
        }
        if (usbManager == null) {
            usbManager = (UsbManager) getSystemService("usb");
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("permission");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("com.example.ACTION_USB_DEVICE_ATTACHED");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        filter.addAction("android.intent.action.SCREEN_ON");
        BroadcastReceiver receiver = this.usbReceiver;
        // Same version switch as in registerTpmsReceiver.
        if (Build.VERSION.SDK_INT >= 33) {
            // 4 = RECEIVER_NOT_EXPORTED
            registerReceiver(receiver, filter, 4);
        } else {
            registerReceiver(receiver, filter);
        }
        // The first connect attempt starts as soon as the receiver is in place.
        UsbSender.connectSerial(appContext, "onCreate");
        long now = System.currentTimeMillis();
        Context context = appContext;
        String tag = ViewHelpers.getStringNonNull(appContext, R.string.setting908);
        Object deviceType = MainService.resultList.get(6);
        String message = "\u0422\u0438\u043f \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430 " + (Integer) deviceType;
        VestaHelpers.logDebugMessage(context, tag, message, now);
        // A UI task is posted to the main thread 2 s after creation.
        new Handler(Looper.getMainLooper()).postDelayed(new UiTask(this, (byte) 17), 2000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // All work is cancelled first, so no connect job can reopen a port while the ports are
        // being closed.
        UsbSender.cancelAll();
        Job job = connectJob;
        if (job != null) {
            job.cancel(null);
        }
        UsbSerialDevice openDevice = openSerialDevice;
        UsbSerialDevice tpmsSerial = serialDevice;
        UsbDeviceConnection connection = serialConnection;
        // Close the ports off the main thread
        if (openDevice != null || tpmsSerial != null || connection != null) {
            NetworkCallbackRegistration closeTask = new NetworkCallbackRegistration(openDevice, tpmsSerial, connection, (byte) 2);
            new ServiceTaskThread(closeTask, (byte) 2).start();
        }
        serialDevice = null;
        serialConnection = null;
        tpmsReconnectEnabled = false;
        reconnectPending = false;
        DialogUtils.cancelScope(serviceScope);
        appContext = null;
        instance = null;
        // unregisterReceiver throws when the receiver is not registered; tpmsReceiver is
        // registered only if registerTpmsReceiver was called, so both calls are guarded.
        try {
            unregisterReceiver(usbReceiver);
        } catch (Throwable e) {
        }
        try {
            unregisterReceiver(tpmsReceiver);
        } catch (Throwable e) {
        }
        serviceRunning = false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY, the system does not restart the service after killing it, so
        // serviceRunning stays false until another start command arrives.
        serviceRunning = true;
        appContext = getApplicationContext();
        // START_NOT_STICKY
        return 2;
    }
}
