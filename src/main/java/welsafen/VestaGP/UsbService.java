/*
 * Receives CAN frames from a USB serial adapter and turns them into hex-string fields. Those
 * fields are logged, broadcast, passed to FrameSender or written into CarState registers.
 * dispatchFrame decodes offset-adjusted bytes into decodedFields, and dispatchIdFrame works on raw
 * bytes with a numeric ID through decodeFrame. dispatchVersionFrame decodes a fresh array for the
 * L200 and FordFocus3 models. All three go through broadcastFrame and share dataLength and the
 * per-ID timestamps that throttle repeats, and dispatchFrame and dispatchVersionFrame also stop
 * early through checkIdleTimeout. onCreate registers the USB receivers before scanning for a
 * matching device and asking for permission, and feedSerialBytes pushes bytes into the bridge's
 * serial buffer.
 */
package welsafen.VestaGP;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import java.io.BufferedWriter;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.ActionRunnable;
import unnamed.AppSettings;
import unnamed.PreferenceStore;
import unnamed.AppFacade;
import unnamed.BitUtil;
import unnamed.BuildFlags;
import unnamed.ByteSink;
import unnamed.CarState;
import unnamed.CrashHandler;
import unnamed.DebugFlags;
import unnamed.DelayedAction;
import unnamed.DoorState;
import unnamed.FrameSender;
import unnamed.LocalBinder;
import unnamed.LocalBroadcast;
import unnamed.VestaHelpers;
import unnamed.RefreshFlags;
import unnamed.Setting;
import unnamed.SerialBuffer;
import unnamed.ServiceTask;
import unnamed.UsbEventReceiver;
import unnamed.WorkerTask;

/**
 * A bound Android service. Besides the dispatch methods it keeps static flags that other code can
 * read without a reference to the instance, such as serviceRunning, usbActive and stopRequested.
 */
public class UsbService extends Service {

    // region static
    public static boolean serviceRunning = false;

    /**
     * Set true by handleAckFrame once the adapter answers with its status frame. This class never
     * clears it. While it is false, an "MD" adapter's frames are dropped by checkIdleTimeout.
     */
    public static boolean usbActive = false;

    public static boolean responseSeen = false;

    /**
     * Values subtracted from selected payload bytes before hex formatting, indexed as in
     * dispatchFrame (3 to 10). Unless assigned elsewhere, the entries start at zero, so formatByte
     * leaves the bytes unchanged.
     */
    public static final int[] byteOffsets = new int[11];

    /**
     * Last send times for the Granta IDs, in System.currentTimeMillis terms. They are shared by
     * dispatchFrame (100 ms gap) and dispatchIdFrame (100 ms gap), so a frame seen by either path
     * throttles the other.
     */
    public static long lastTimeFrame02DE, lastTimeFrame03F7, lastTimeFrame035D, lastTimeFrame0551;

    /**
     * Checked by reportUsbError so that no USB error is recorded once a stop is under way.
     * onCreate resets it to false.
     */
    public static boolean stopRequested = false;

    public static String lastFrameTag = "00";

    /**
     * Starts a fresh thread on every call, with no reuse. handleAckFrame can therefore start up to
     * three threads for a single status frame when three settings differ.
     */
    public static void launchWorkerThread() {
        new Thread(new WorkerTask(22)).start();
    }

    public static ServiceTask bridge = null;

    /**
     * The field is read once into a local variable, so the null and connected checks and the
     * buffer access all use the same ServiceTask even if the field is swapped meanwhile. A null or
     * empty array, or a missing or disconnected bridge, is ignored silently.
     */
    public static void feedSerialBytes(byte[] data) {
        ServiceTask state = bridge;
        if (state != null && state.connected) {
            SerialBuffer buffer = (SerialBuffer) state.port.inputBuffer;
            // The write and notify happen while holding the buffer's monitor. notify requires that
            // lock, and it wakes one thread waiting on the same buffer.
            synchronized (buffer) {
                if (data != null && data.length != 0) {
                    ((ByteSink) buffer.sink).write(data);
                    buffer.notify();
                }
            }
        }
    }
    // end region

    public int dataLength, frameId;

    /**
     * Scratch intent reused by broadcastFrame for the canhacker broadcast. It is rebuilt on every
     * frame.
     */
    public Intent statusIntent;
    /**
     * Start of the current no-data window in milliseconds. Zero means no window is open.
     * checkIdleTimeout sets it, and the dispatch paths reset it once a frame gets past the idle
     * check.
     */
    public long idleSince;
    /**
     * Log line under construction in broadcastFrame. It is overwritten for each logged frame.
     */
    public String pendingLog;

    /**
     * Receiver for the local "USB" action. It is created in onCreate and unregistered in onDestroy
     * only if it was created.
     */
    public UsbEventReceiver localReceiver;

    public Handler handler;

    /**
     * Last send times for the non-Granta IDs. The numbers in the names are the decimal IDs that
     * dispatchIdFrame computes, for example 1246 for 05DE and 058 for 00C6, whose signed form is
     * -58. dispatchFrame throttles at 200 ms and dispatchIdFrame at 100 ms, and 940 (04AC) uses
     * MainService.frame04ACInterval.
     */
    public long lastTimeFrame535, lastTimeFrame058, lastTimeFrame134, lastTimeFrame940, lastTimeFrame1433, lastTimeFrame1246, lastTimeFrame410, lastTimeFrame246;
    /**
     * Reused output array of decodeFrame. Every dispatchIdFrame call overwrites the same strings.
     */
    public final String[] frameFields = new String[16];

    public UsbManager usbManager;
    public UsbDevice usbDevice;
    public UsbDeviceConnection usbConnection;

    /**
     * onBind returns this single instance to every client.
     */
    public final LocalBinder binder = new LocalBinder(this);

    /**
     * True while the U0099-00 adapter error is recorded. This stops handleAckFrame from adding the
     * error again until a non-EE status clears it.
     */
    public boolean errorFlagged = false;

    /**
     * One-shot guard for reportUsbError. After the first report, later calls during this service's
     * life record nothing.
     */
    public boolean permissionRequested = false;

    /**
     * Reused output array of dispatchFrame, indexed 4 (ID low), 5 (ID high) and 8 to 15 (data
     * bytes). Each call overwrites it in place.
     */
    public final String[] decodedFields = new String[16];

    /**
     * Callbacks bound to this service, each with its own selector number. Their behaviour is
     * defined in ActionRunnable and ActionCallback.
     */
    public final ActionRunnable errorRunnable = new ActionRunnable(this, 0);
    public final ActionCallback dataRunnable = new ActionCallback(this, 0);
    public final ActionRunnable resetRunnable = new ActionRunnable(this, 1);
    public final ActionRunnable timeoutRunnable = new ActionRunnable(this, 2);
    public final ActionCallback dataCallback = new ActionCallback(this, 1);
    public final ActionRunnable detachRunnable = new ActionRunnable(this, 3);
    public final ActionRunnable stateRunnable = new ActionRunnable(this, 4);

    /**
     * Reads the adapter's status frame. gg[15] must be "0A" for any of it to apply. gg[14], gg[12]
     * and gg[11] are compared with the stored MMC_type, delay_in_canbus and blocking_extra
     * settings, and each mismatch starts a worker thread. gg[13] reports an adapter error when it
     * is "EE".
     */
    public final void handleAckFrame(String[] gg) {
        if (gg[15].equals("0A")) {
            usbActive = true;
            if (!gg[14].equals(AppSettings.getString("MMC_type", "01"))) {
                launchWorkerThread();
            }

            if (gg[13].equals("EE")) {
                // EE reports are counted, and the error is recorded on the report after the count
                // reaches 10, which is the eleventh. The count is not reset by non-EE frames while
                // no error is flagged, so the reports need not be consecutive.
                if (!errorFlagged && errorCount == 10) {
                    MainService.logEvent(UsbService.this, "Ошибки", "Ошибка USB. Выход 7");
                    final Setting[] params = CarState.registers;
                    final Setting errorCounter = params[40];
                    // Register 40 counts stored errors, and the new count minus one is the slot.
                    // For example, a value of 2.0 becomes 3, so the code is written to
                    // errorCodes[2] and its state to errorStates[2].
                    float errorTotal = errorCounter.value = (int) errorCounter.value + 1;
                    MainService.errorCodes[(int) errorTotal - 1] = "U0099-00(T)";
                    MainService.errorStates[(int) params[40].value - 1] = 0;
                    errorFlagged = true;
                } else errorCount++;
            } else if (errorFlagged) {
                // A non-EE status after a recorded error resets the counter and clears U0099-00,
                // so a later run of EE reports can record it again.
                errorCount = 0;
                VestaHelpers.clearError(UsbService.this.getApplicationContext(), "U0099-00");
                errorFlagged = false;
            }

            if (!gg[12].equals(AppSettings.getString("delay_in_canbus", "01"))) {
                launchWorkerThread();
            }
            if (!gg[11].equals(AppSettings.getString("blocking_extra", "00"))) {
                launchWorkerThread();
            }
        }
    }

    /**
     * Number of EE reports seen by handleAckFrame. It is reset only when a recorded error is
     * cleared.
     */
    public int errorCount = 0;

    /**
     * Returns true when the caller must drop the frame. This happens only for an "MD" adapter that
     * has not yet sent its status frame. After 3200 ms of such frames, door state and canStatus
     * are reset and a new window starts, so the reset repeats roughly every 3.2 s while the
     * adapter stays silent.
     */
    public final boolean checkIdleTimeout() {
        if (!usbActive && AppFacade.adapterType.equals("MD")) {
            if (idleSince == 0) {
                idleSince = System.currentTimeMillis();
            }

            if (System.currentTimeMillis() - idleSince > 3200) {
                DoorState.reset();
                MainService.canStatus = 0;
                idleSince = 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles adapter frames whose ID sits in payload bytes 8 (high) and 11 (low) and whose data
     * bytes are spread across the payload. The order matters: the noise filter runs before the
     * data bytes are decoded, the status check runs before the idle check so the status frame can
     * set usbActive, and the broadcast happens before model-specific handling.
     */
    public final void dispatchFrame(Context context, byte[] payload) {
        // Any frame from this adapter counts as data, even one the filter drops below.
        MainService.noDataTicks = 0;

        final String[] gg = decodedFields;
        // Only the two ID bytes are decoded first. The filter needs just the ID, so dropped frames
        // skip the remaining eight conversions.
        gg[5] = formatByte(payload[8], byteOffsets[5]);
        gg[4] = formatByte(payload[11], byteOffsets[6]);

        // Resource string holding the four-digit status frame ID. It is read from resources on
        // every frame.
        final String s8 = getString(R.string.setting385);

        // Frames in these lists are dropped unless logging or ID search is active
        if (!MainService.canLogEnabled && !BuildFlags.searchMode) {
            switch (MainService.carModel) {
                case "Granta":
                    switch (gg[5].concat(gg[4])) {
                        case "04A4":
                        case "04A6":
                        case "04A8":
                        case "04AA":
                        case "04AC":
                        case "04AE":
                            return;
                        default:
                            break;
                    }
                    // Granta frames are also checked against the list below
                case "XRAY":
                case "Vesta":
                case "VestaSW":
                    switch (gg[5].concat(gg[4])) {
                        case "0090":
                        case "012E":
                        case "0189":
                        case "018A":
                        case "04DA":
                        case "04DB":
                        case "04DC":
                        case "04DD":
                            return;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        // The data slots map to payload bytes as follows: 8←14, 9←4, 10←5, 11←15, 12←9, 13←12,
        // 14←10, 15←13. Slots 9 and 10 are decoded without an offset.
        gg[10] = formatByte(payload[5], 0);
        gg[12] = formatByte(payload[9], byteOffsets[4]);
        gg[14] = formatByte(payload[10], byteOffsets[3]);
        gg[9] = formatByte(payload[4], 0);
        gg[13] = formatByte(payload[12], byteOffsets[7]);
        gg[15] = formatByte(payload[13], byteOffsets[8]);
        gg[8] = formatByte(payload[14], byteOffsets[9]);
        gg[11] = formatByte(payload[15], byteOffsets[10]);

        if ((gg[5].concat(gg[4])).equals(s8)) {
            handleAckFrame(gg);
        }

        if (checkIdleTimeout()) return;

        idleSince = 0;
        // Payload byte 6 gives the data length. A zero means a full 8-byte frame, and
        // broadcastFrame uses this value to pad the log line.
        dataLength = payload[6];
        if (dataLength == 0) dataLength = 8;

        broadcastFrame(gg, null, false);

        // Each listed ID is forwarded at most once per 200 ms. For example, 05DE frames arriving
        // at t=0, 150 and 250 ms are sent at 0 and 250. IDs not listed are forwarded every time,
        // and the bare-break cases are swallowed.
        switch (MainService.carModel) {
            case "XRAY":
            case "Vesta":
            case "VestaSW":
                switch (gg[5].concat(gg[4])) {
                    case "05DE":
                        if (System.currentTimeMillis() - lastTimeFrame1246 > 200) {
                            FrameSender.send(context, gg);
                            lastTimeFrame1246 = System.currentTimeMillis();
                        }
                        break;
                    case "00C6":
                        if (System.currentTimeMillis() - lastTimeFrame058 > 200) {
                            FrameSender.send(context, gg);
                            lastTimeFrame058 = System.currentTimeMillis();
                        }
                        break;
                    case "0699":
                        if (System.currentTimeMillis() - lastTimeFrame1433 > 200) {
                            FrameSender.send(context, gg);
                            lastTimeFrame1433 = System.currentTimeMillis();
                        }
                        break;
                    case "01F6":
                        if (System.currentTimeMillis() - lastTimeFrame246 > 200) {
                            FrameSender.send(context, gg);
                            lastTimeFrame246 = System.currentTimeMillis();
                        }
                        break;
                    case "029A":
                    case "029C":
                        if (System.currentTimeMillis() - lastTimeFrame410 > 200) {
                            FrameSender.send(context, gg);
                            lastTimeFrame410 = System.currentTimeMillis();
                        }
                        break;
                    case "04AC":
                        if (System.currentTimeMillis() - lastTimeFrame940 > MainService.frame04ACInterval) {
                            FrameSender.send(context, gg);
                            lastTimeFrame940 = System.currentTimeMillis();
                        }
                        break;
                    case "04DA":
                    case "04DB":
                    case "04DC":
                    case "04DD":
                        break;
                    case "0217":
                        if (System.currentTimeMillis() - lastTimeFrame535 > 200) {
                            FrameSender.send(context, gg);
                            lastTimeFrame535 = System.currentTimeMillis();
                        }
                        break;
                    case "07E8":
                        // OBD replies (07E8) bypass throttling and go to a handler chosen by the
                        // device serial.
                        if (MainService.deviceSerial.equals("H4M")) FrameSender.handleObdResponseH4m(context, gg);
                        else FrameSender.handleObdResponse(context, gg);
                        break;
                    case "0186":
                        if (System.currentTimeMillis() - lastTimeFrame134 > 200) {
                            FrameSender.send(context, gg);
                            lastTimeFrame134 = System.currentTimeMillis();
                        }
                        break;
                    case "0090":
                    case "012E":
                    case "0189":
                    case "018A":
                        break;
                    case "07E0":
                        // 07E0 is not forwarded. When watching is enabled, it only records that a
                        // diagnostic request was seen and at what uptime.
                        if (MainService.watchDiagRequests) {
                            AppFacade.diagRequested = true;
                            MainService.diagRequestSeen = true;
                            MainService.diagRequestTime = SystemClock.uptimeMillis();
                        }
                        break;
                    case "07B1":
                        if (AppFacade.adapterType.equals("MD")) {
                            // Eight hex pairs make 16 digits, read as an unsigned 64-bit value, so
                            // a gg[8] above 7F gives a negative long.
                            final long can5 = new BigInteger(gg[8].concat(gg[9]).concat(gg[10]).concat(gg[11]).concat(gg[12]).concat(gg[13]).concat(gg[14]).concat(gg[15]), 16).longValue();
                            // The value is compared as a decimal string, and the settings write,
                            // profile save and profile reload only run when it changes. Repeated
                            // identical 07B1 frames therefore cost no I/O.
                            if (!MainService.can5Value.toString().equals(Long.toString(can5))) {
                                MainService.can5Value = new StringBuffer(Long.toString(can5));
                                AppSettings.putLong(context.getString(R.string.can5), can5);
                                AppSettings.saveProfile(context, MainService.profileName.toString() + "_" + context.getString(R.string.ner1));
                                MainService.currentProfile = FrameSender.loadProfile(UsbService.this, PreferenceStore.fileContent);
                            }
                        }
                        break;
                    default:
                        FrameSender.send(context, gg);
                        break;
                }
                break;
            case "Granta":
                // Granta IDs use a 100 ms throttle and share the static timestamps with
                // dispatchIdFrame. The 04A4 to 04AE group is swallowed here too, for frames that
                // got past the filter because logging or ID search is on.
                switch (gg[5].concat(gg[4])) {
                    case "02DE":
                        if (System.currentTimeMillis() - lastTimeFrame02DE > 100) {
                            FrameSender.send(context, gg);
                            lastTimeFrame02DE = System.currentTimeMillis();
                        }
                        break;
                    case "03F7":
                        if (System.currentTimeMillis() - lastTimeFrame03F7 > 100) {
                            FrameSender.send(context, gg);
                            lastTimeFrame03F7 = System.currentTimeMillis();
                        }
                        break;
                    case "035D":
                        if (System.currentTimeMillis() - lastTimeFrame035D > 100) {
                            FrameSender.send(context, gg);
                            lastTimeFrame035D = System.currentTimeMillis();
                        }
                        break;
                    case "04A4":
                    case "04A6":
                    case "04A8":
                    case "04AA":
                    case "04AC":
                    case "04AE":
                        break;
                    case "0551":
                        if (System.currentTimeMillis() - lastTimeFrame0551 > 100) {
                            FrameSender.send(context, gg);
                            lastTimeFrame0551 = System.currentTimeMillis();
                        }
                        break;
                    case "07E0":
                        if (MainService.watchDiagRequests) {
                            AppFacade.diagRequested = true;
                            MainService.diagRequestSeen = true;
                            MainService.diagRequestTime = SystemClock.uptimeMillis();
                        }
                        break;
                    case "07E8":
                        FrameSender.handleObdResponse(context, gg);
                        break;
                    default:
                        FrameSender.send(context, gg);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles frames for the L200 and FordFocus3 models in a new array on each call, so earlier
     * results are not overwritten. Only an "MD" adapter decodes here. Slots 9 and 10 use
     * BitUtil.toHex instead of formatByte, and adapters "3.1" and "3.2" return at once. dataLength
     * is not set here, so broadcastFrame logs whatever length the last frame left.
     */
    public final void dispatchVersionFrame(Context context, byte[] payload) {
        final String[] gg = new String[16];

        switch (AppFacade.adapterType) {
            case "MD":
                gg[5] = formatByte(payload[8], byteOffsets[5]);
                gg[4] = formatByte(payload[11], byteOffsets[6]);
                gg[10] = BitUtil.toHex(payload[5]);
                gg[12] = formatByte(payload[9], byteOffsets[4]);
                gg[14] = formatByte(payload[10], byteOffsets[3]);
                gg[9] = BitUtil.toHex(payload[4]);
                gg[13] = formatByte(payload[12], byteOffsets[7]);
                gg[15] = formatByte(payload[13], byteOffsets[8]);
                gg[8] = formatByte(payload[14], byteOffsets[9]);
                gg[11] = formatByte(payload[15], byteOffsets[10]);

                final String s8 = getString(R.string.setting385);

                if ((gg[5].concat(gg[4])).equals(s8)) {
                    handleAckFrame(gg);
                }
                break;
            case "3.1":
            case "3.2":
                return;
        }

        if (checkIdleTimeout()) return;

        idleSince = 0;

        broadcastFrame(gg, null, false);

        MainService.noDataTicks = 0;

        final Setting[] params = CarState.registers;

        // State is written into CarState registers instead of being forwarded. The lightsChanged
        // and door-change flags record any difference from the previous register value, and a UI
        // broadcast follows when they are set.
        switch (MainService.carModel) {
            case "L200":
                switch (gg[5].concat(gg[4])) {
                    case "0424":
                        // Door registers follow gg[10]: bit 1 sets register 31, and bit 0 sets
                        // registers 32, 33 and 34 together. The change flag is compared before
                        // each setOn, because afterwards the old value is gone.
                        if (BitUtil.isBitSet(1, gg[10]) != params[31].isOn()) {
                            DoorState.changed = true;
                        }
                        params[31].setOn(BitUtil.isBitSet(1, gg[10]));
                        if (BitUtil.isBitSet(0, gg[10]) != params[32].isOn()) {
                            DoorState.changed = true;
                        }
                        params[32].setOn(BitUtil.isBitSet(0, gg[10]));
                        if (BitUtil.isBitSet(0, gg[10]) != params[33].isOn()) {
                            DoorState.changed = true;
                        }
                        params[33].setOn(BitUtil.isBitSet(0, gg[10]));
                        if (BitUtil.isBitSet(0, gg[10]) != params[34].isOn()) {
                            DoorState.changed = true;
                        }
                        params[34].setOn(BitUtil.isBitSet(0, gg[10]));
                        // Light registers 21, 22 and 23 follow bits 6, 5 and 2 of gg[9].
                        if (params[21].isOn() != BitUtil.isBitSet(6, gg[9])) {
                            MainService.lightsChanged = true;
                        }
                        params[21].setOn(BitUtil.isBitSet(6, gg[9]));
                        if (params[22].isOn() != BitUtil.isBitSet(5, gg[9])) {
                            MainService.lightsChanged = true;
                        }
                        params[22].setOn(BitUtil.isBitSet(5, gg[9]));
                        if (params[23].isOn() != BitUtil.isBitSet(2, gg[9])) {
                            MainService.lightsChanged = true;
                        }
                        params[23].setOn(BitUtil.isBitSet(2, gg[9]));
                        if (MainService.lightsChanged) {
                            Intent intent2 = new Intent("timer_UI_main");
                            intent2.putExtra("timer_UI_main", "timer_UI_light");
                            context.sendBroadcast(intent2);
                        }
                        if (DoorState.changed) {
                            // A door change starts a DelayedAction thread, notifies FrameSender
                            // and refreshes the door UI. DoorState.changed is cleared afterwards,
                            // so the next frame reports only new changes.
                            new Thread(new DelayedAction(context, 9)).start();
                            FrameSender.notifyDoors(context);
                            DoorState.changed = false;
                            Intent intent4 = new Intent("timer_UI_main");
                            intent4.putExtra("timer_UI_main", "timer_UI_doors");
                            context.sendBroadcast(intent4);
                        }
                        // Turn signals are held on for 750 ms after the last frame with the bit
                        // set. For example, if the left bit was last set at t=0, a clear bit at
                        // t=500 leaves register 27 on, and one at t=800 turns it off.
                        if (BitUtil.isBitSet(1, gg[9])) {
                            params[27].setOn(true);
                            MainService.leftSignalTime = System.currentTimeMillis();
                        } else {
                            if (System.currentTimeMillis() - MainService.leftSignalTime > 750) {
                                params[27].setOn(false);
                            }
                        }
                        if (BitUtil.isBitSet(0, gg[9])) {
                            params[28].setOn(true);
                            MainService.rightSignalTime = System.currentTimeMillis();
                        } else {
                            if (System.currentTimeMillis() - MainService.rightSignalTime > 750) {
                                params[28].setOn(false);
                            }
                        }
                        break;
                    case "0101":
                        params[20].setOn(BitUtil.isBitSet(7, gg[8]));
                        break;
                }
                break;

            case "FordFocus3":
                switch (gg[5].concat(gg[4])) {
                    case "0405":
                        // Register 0 gets three bytes as one number, and only when gg[8] is "02".
                        // For example, "00", "1F", "40" gives 0x001F40 = 8000.
                        if (gg[8].equals("02")) {
                            params[0].value = Integer.parseInt(gg[13].concat(gg[14]).concat(gg[15]), 16);
                        }
                        break;
                    case "0090": {
                        final char[] temper = gg[12].toCharArray();
                        // Takes the low hex digit of gg[12] followed by gg[13], then doubles it.
                        // For example, "3A" and "7F" give "A7F" = 2687, stored as 5374.
                        int templ2 = Integer.parseInt(String.valueOf(temper[1]).concat(gg[13]), 16);
                        params[14].value = templ2 * 2;
                        break;
                    }
                    case "01E0":
                        MainService.frame01E0Value = Integer.parseInt(gg[12].concat(gg[13]), 16);
                        break;
                    case "02F0":
                        // The byte is stored with 40 subtracted. For example, "5A" (90) gives 50,
                        // and "00" gives -40.
                        params[17].value = Integer.parseInt(gg[12], 16) - 40;
                        break;
                    case "0380": {
                        final Setting register = params[3];
                        final String highBinary = new BigInteger(gg[10], 16).toString(2);
                        // The binary string is parsed as a decimal number so that %08d can
                        // left-pad it. For example, "64" becomes "1100100", then 1100100, then
                        // "01100100". Of the 16 characters built this way, only the last 8
                        // (gg[11]'s bits) are used, going through binaryToDecimal with the result
                        // scaled by 0.35.
                        final String highBits = String.format(Locale.getDefault(), "%08d", Integer.valueOf(Integer.parseInt(highBinary)));
                        final String lowBinary = new BigInteger(gg[11], 16).toString(2);
                        final String bits = highBits.concat(String.format(Locale.getDefault(), "%08d", Integer.valueOf(Integer.parseInt(lowBinary))));
                        register.value = Integer.parseInt(DoorState.binaryToDecimal(bits.substring(bits.length() - 8, bits.length()))) * 0.35F;
                        break;
                    }
                    case "00C8":
                        params[20].setOn(BitUtil.isBitSet(4, gg[8]));
                        break;
                    case "0360":
                        // Doors are read only when bits 4 and 5 of gg[10] are both set. Registers
                        // 31 to 34 then take the inverse of bits 0 to 3, so a clear bit turns the
                        // register on.
                        if (BitUtil.isBitSet(4, gg[10]) && BitUtil.isBitSet(5, gg[10])) {
                            if (!BitUtil.isBitSet(0, gg[10]) != params[31].isOn()) {
                                RefreshFlags.doorsChanged = true;
                            }
                            params[31].setOn(!BitUtil.isBitSet(0, gg[10]));
                            if (!BitUtil.isBitSet(1, gg[10]) != params[32].isOn()) {
                                RefreshFlags.doorsChanged = true;
                            }
                            params[32].setOn(!BitUtil.isBitSet(1, gg[10]));
                            if (!BitUtil.isBitSet(2, gg[10]) != params[33].isOn()) {
                                RefreshFlags.doorsChanged = true;
                            }
                            params[33].setOn(!BitUtil.isBitSet(2, gg[10]));
                            if (!BitUtil.isBitSet(3, gg[10]) != params[34].isOn()) {
                                RefreshFlags.doorsChanged = true;
                            }
                            params[34].setOn(!BitUtil.isBitSet(3, gg[10]));
                        }
                        // With bits 0, 1, 3 and 4 all set, register 34 is set again from the
                        // inverse of bit 5. This overrides the value the block above gave it on
                        // the same frame.
                        if (BitUtil.isBitSet(0, gg[10]) && BitUtil.isBitSet(1, gg[10]) && BitUtil.isBitSet(3, gg[10]) && BitUtil.isBitSet(4, gg[10])) {
                            if (!BitUtil.isBitSet(5, gg[10]) != params[34].isOn()) {
                                RefreshFlags.doorsChanged = true;
                            }
                            params[34].setOn(!BitUtil.isBitSet(5, gg[10]));
                        }
                        if (params[23].isOn() != BitUtil.isBitSet(5, gg[9])) MainService.lightsChanged = true;

                        params[23].setOn(BitUtil.isBitSet(5, gg[9]));
                        if (MainService.lightsChanged) {
                            Intent intent2 = new Intent("timer_UI_main");
                            intent2.putExtra("timer_UI_main", "timer_UI_light");
                            context.sendBroadcast(intent2);
                        }
                        if (RefreshFlags.doorsChanged) {
                            new Thread(new DelayedAction(context, 8)).start();
                            FrameSender.notifyDoors(context);
                            RefreshFlags.doorsChanged = false;
                            Intent intent4 = new Intent("timer_UI_main");
                            intent4.putExtra("timer_UI_main", "timer_UI_doors");
                            context.sendBroadcast(intent4);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Handles frames as raw bytes, with the ID in bytes 4 (low) and 5 (high) and no offsets. Here
     * noDataTicks is reset only in the default branches, so throttled or swallowed IDs do not
     * count as fresh data.
     */
    public final void dispatchIdFrame(byte[] data) {
        // Bytes are signed, so IDs with a low byte of 0x80 or more come out shifted (e.g. 0x0090 -> -112)
        frameId = data[5] * 256 + data[4];
        dataLength = data[6];
        if (dataLength == 0) dataLength = 8;

        broadcastFrame(null, data, true);

        if (MainService.carModel.equals("Granta")) {
            // The case labels are the signed IDs. For example, 02DE is 2*256 + (byte)0xDE = 512 -
            // 34 = 478, 0551 is 1280 + 81 = 1361, and 07E0 is 1792 - 32 = 1760. 932 to 942 are
            // 04A4 to 04AE.
            switch (frameId) {
                case 478:
                    if (System.currentTimeMillis() - lastTimeFrame02DE > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame02DE = System.currentTimeMillis();
                    }
                    break;
                case 759:
                    if (System.currentTimeMillis() - lastTimeFrame03F7 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame03F7 = System.currentTimeMillis();
                    }
                    break;
                case 861:
                    if (System.currentTimeMillis() - lastTimeFrame035D > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame035D = System.currentTimeMillis();
                    }
                    break;
                case 932:
                case 934:
                case 936:
                case 938:
                case 940:
                case 942:
                    break;
                case 1361:
                    if (System.currentTimeMillis() - lastTimeFrame0551 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame0551 = System.currentTimeMillis();
                    }
                    break;
                case 1760:
                    if (MainService.watchDiagRequests) {
                        AppFacade.diagRequested = true;
                        MainService.diagRequestSeen = true;
                        MainService.diagRequestTime = SystemClock.uptimeMillis();
                    }
                    break;
                default:
                    FrameSender.send(UsbService.this, decodeFrame(data));
                    MainService.noDataTicks = 0;
                    break;
            }
        } else {
            // Signed IDs again: -112 is 0090, 137 and 138 are 0189 and 018A, 302 is 012E, and 986
            // to 989 are 04DA to 04DD. These are all swallowed. -58 is 00C6, 134 is 0186 and 1768
            // is 07E8.
            switch (frameId) {
                case -112:
                case 137:
                case 138:
                case 302:
                case 986:
                case 987:
                case 988:
                case 989:
                    break;
                case -58:
                    if (System.currentTimeMillis() - lastTimeFrame058 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame058 = System.currentTimeMillis();
                    }
                    break;
                case 134:
                    if (System.currentTimeMillis() - lastTimeFrame134 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame134 = System.currentTimeMillis();
                    }
                    break;
                case 246:
                    if (System.currentTimeMillis() - lastTimeFrame246 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame246 = System.currentTimeMillis();
                    }
                    break;
                case 410:
                case 412:
                    if (System.currentTimeMillis() - lastTimeFrame410 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame410 = System.currentTimeMillis();
                    }
                    break;
                case 535:
                    if (System.currentTimeMillis() - lastTimeFrame535 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame535 = System.currentTimeMillis();
                    }
                    break;
                case 940:
                    if (System.currentTimeMillis() - lastTimeFrame940 > MainService.frame04ACInterval) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame940 = System.currentTimeMillis();
                    }
                    break;
                case 1246:
                    if (System.currentTimeMillis() - lastTimeFrame1246 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame1246 = System.currentTimeMillis();
                    }
                    break;
                case 1433:
                    if (System.currentTimeMillis() - lastTimeFrame1433 > 100) {
                        FrameSender.send(UsbService.this, decodeFrame(data));
                        lastTimeFrame1433 = System.currentTimeMillis();
                    }
                    break;
                case 1760:
                    if (MainService.watchDiagRequests) {
                        AppFacade.diagRequested = true;
                        MainService.diagRequestSeen = true;
                        MainService.diagRequestTime = SystemClock.uptimeMillis();
                    }
                    break;
                case 1768:
                    if (MainService.deviceSerial.equals("H4M"))
                        FrameSender.handleObdResponseH4m(UsbService.this, decodeFrame(data));
                    else FrameSender.handleObdResponse(UsbService.this, decodeFrame(data));
                    break;
                default:
                    FrameSender.send(UsbService.this, decodeFrame(data));
                    MainService.noDataTicks = 0;
                    break;
            }
        }
    }

    /**
     * Takes either decoded strings or raw bytes; when shouldDecode is true, the raw bytes are
     * converted with decodeFrame first. The frame then feeds three independent outputs: the
     * canhacker broadcast, the CAN log file and the ID search.
     */
    public final void broadcastFrame(String[] dataString, byte[] data, boolean shouldDecode) {
        if (shouldDecode) {
            dataString = decodeFrame(data);
        }

        if (DebugFlags.canHackerEnabled) {
            statusIntent = new Intent("Show canhaker");
            statusIntent.putExtra("Статус", Arrays.toString(dataString));
            sendBroadcast(statusIntent);
        }

        final BufferedWriter logWriter = MainService.canLogWriter;
        // The non-short-circuit & evaluates both operands. The result still needs a writer and
        // logging turned on.
        if (logWriter != null & MainService.canLogEnabled) {
            try {
                final Date date = new Date();

                // Each log line is tab-separated. It holds a timestamp, the fixed fields "1" and
                // "0004", the ID without its first digit ("05DE" becomes "5DE"), the length, and
                // then the data bytes.
                pendingLog = MainService.logDateFormat.format(date) + "\t1\t0004\t" + (dataString[5] + dataString[4]).substring(1, 4) + "\t" + dataLength + "\t";
                for (int i = 8; i < 16; i++) {
                    // Slot i holds data byte i-7, counted from one. Bytes past dataLength are
                    // padded with three spaces, so columns line up. For example, a length of 2
                    // gives "AA BB " followed by six blanks, and the final character is cut
                    // afterwards.
                    if ((i - 7 <= dataLength)) {
                        pendingLog += dataString[i] + " ";
                    } else {
                        pendingLog += "   ";
                    }
                }
                pendingLog = pendingLog.substring(0, pendingLog.length() - 1);
                pendingLog += "\t00000000\tFFFFFFFF\t\r";

                VestaHelpers.writeLine(pendingLog);
                MainService.loggedFrames++;
            } catch (Throwable ignored) {
            }
        }

        if (BuildFlags.searchMode) {
            try {
                if (dataString[4].equals(MainService.findIdLow)) {
                    if (dataString[5].equals(MainService.findIdHigh)) {
                        // For a 16-slot array, the new array has 9 slots. Slots 0 to 7 get data
                        // bytes 8 to 15. At i=8, reading dataString[16] throws and is caught, so
                        // slot 8 keeps the data length set just above.
                        MainService.foundFrame = new String[dataString.length - 7];

                        MainService.foundFrame[8] = String.valueOf(dataLength);

                        for (int i = 0; i < 9; i++) {
                            try {
                                MainService.foundFrame[i] = dataString[i + 8];
                            } catch (ArrayIndexOutOfBoundsException ignored) {
                            }
                        }

                        Intent intent = new Intent("timer_UI_main");
                        intent.putExtra("timer_UI_main", "timer_UI_find_ID");
                        sendBroadcast(intent);
                    }
                }
            } catch (NullPointerException ignored) {
            }
        }
    }

    /**
     * Converts the ID bytes (4 and 5) and every byte from index 8 up into the shared frameFields
     * array, with no offsets. Slots 0 to 3, 6 and 7 are not written here, and each call overwrites
     * the previous result.
     */
    public final String[] decodeFrame(byte[] data) {
        final String[] temp = frameFields;
        for (int i = 8; i < data.length; i++) {
            temp[i] = BitUtil.toHex(data[i]);
        }
        temp[4] = BitUtil.toHex(data[4]);
        temp[5] = BitUtil.toHex(data[5]);
        return temp;
    }

    public StringBuilder hexBuffer;

    // Subtracts the offset and returns the byte as two upper-case hex digits
    public final String formatByte(byte data, int offset) {
        // Masking with 0xFF keeps the result in 0 to 255 after the subtraction. For example, byte
        // 0x01 with offset 3 gives -2, masked to FE. A single digit is padded, so 0x05 becomes
        // "05".
        hexBuffer = new StringBuilder(Integer.toHexString((data - offset) & 0x000000FF));
        if (hexBuffer.length() == 1) {
            return "0".concat(hexBuffer.toString()).toUpperCase();
        }
        return hexBuffer.toString().toUpperCase();
    }

    /**
     * Walks the attached devices and stops at the first one with a listed vendor/product ID pair,
     * after asking permission for it. Any non-matching device met along the way clears the fields
     * and reports an error. usbDevice ends null when no match was found, and that triggers the
     * NO_USB broadcast.
     */
    public final void scanUsbDevices() {
        HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
        if (!usbDeviceList.isEmpty()) {
            try {
                Iterator<Map.Entry<String, UsbDevice>> deviceIterator = usbDeviceList.entrySet().iterator();
                while (deviceIterator.hasNext()) {
                    usbDevice = deviceIterator.next().getValue();
                    int vid = usbDevice.getVendorId();
                    int pid = usbDevice.getProductId();
                    if ((vid == 1155 && pid == 22336) || (vid == 11836 && pid == 22336)) {
                        MainService.logEvent(getBaseContext(), "USB Service 729", "Запрос разрешений");
                        // setPackage makes the permission reply an explicit broadcast to this app.
                        // The PendingIntent must be mutable so that the system can add the device
                        // and the grant result to the reply. The receiver registered in onCreate
                        // gets that reply.
                        final Intent permissionIntent = new Intent("com.android.example.USB_PERMISSION");
                        permissionIntent.setPackage(getPackageName());
                        final PendingIntent pi = PendingIntent.getBroadcast(UsbService.this, 0, permissionIntent, PendingIntent.FLAG_MUTABLE);
                        usbManager.requestPermission(usbDevice, pi);
                        break;
                    } else {
                        usbConnection = null;
                        usbDevice = null;
                        reportUsbError();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                // If the listing throws, the device fields are cleared, and the null check below
                // treats the scan as finding no device.
                usbConnection = null;
                usbDevice = null;
            }

            if (usbDevice == null) {
                sendBroadcast(new Intent("com.felhr.usbservice.NO_USB"));
                reportUsbError();
            }
        } else {
            sendBroadcast(new Intent("com.felhr.usbservice.NO_USB"));
            reportUsbError();
        }
    }

    /**
     * Records the U0099-0A error at most once per service instance, and never once a stop is
     * requested. When MainService.suppressUsbErrors is set, the guard is still used up but nothing
     * is recorded. An overflowing error table is ignored.
     */
    public final void reportUsbError() {
        if (!stopRequested && !permissionRequested) {
            try {
                permissionRequested = true;
                if (!MainService.suppressUsbErrors) {
                    MainService.logEvent(UsbService.this, "Ошибки", "Ошибка USB. Выход 6");
                    final Setting[] params = CarState.registers;
                    final Setting errorCounter = params[40];
                    // Same counter-and-slot scheme as in handleAckFrame. For example, a count of 4
                    // becomes 5, and the code goes to slot 4.
                    float errorTotal = errorCounter.value = (int) errorCounter.value + 1;
                    MainService.errorCodes[(int) errorTotal - 1] = "U0099-0A(T)";
                    MainService.errorStates[(int) params[40].value - 1] = 0;
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
    }

    @Override
    public final IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public final void onCreate() {
        stopRequested = false;
        serviceRunning = true;
        final IntentFilter usbFilters = new IntentFilter();
        usbFilters.addAction("com.android.example.USB_PERMISSION");
        usbFilters.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        usbFilters.addAction("com.example.ACTION_USB_DEVICE_ATTACHED");
        usbFilters.addAction("android.hardware.usb.action.USB_ACCESSORY_ATTACHED");
        usbFilters.addAction("android.hardware.usb.action.USB_STATE");
        CompatibilityHelper.INSTANCE.safeRegisterReceiver(this, usbEventReceiver, usbFilters, true);
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        scanUsbDevices();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("USB");
        localReceiver = new UsbEventReceiver(this, 1);
        LocalBroadcast.getInstance(this).registerReceiver(localReceiver, intentFilter);
    }

    @Override
    public final void onDestroy() {
        // The bridge is static, so stopping it here also affects any other holder of
        // UsbService.bridge.
        super.onDestroy();
        // bridge is null when no adapter was ever connected.
        if (bridge != null) bridge.stop();
        // Every onCreate registers this receiver, so unregistering it without a check matches
        // that.
        unregisterReceiver(usbEventReceiver);
        if (localReceiver != null) {
            LocalBroadcast.getInstance(this).unregisterReceiver(localReceiver);
        }
        // Cleared last, so other code sees the service as running until its teardown is done.
        serviceRunning = false;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Replaces the process-wide default handler on every start command, not only on the first.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(2, UsbService.this));
        MainService.logEvent(getApplicationContext(), getClass().getSimpleName(), "Старт ".concat(getClass().getSimpleName()));
        // With START_NOT_STICKY, the system does not recreate the service after killing it unless
        // a new start request arrives.
        return Service.START_NOT_STICKY;
    }

    /**
     * Field initializers run during construction, before onCreate. This receiver is therefore
     * non-null when onCreate registers it and when onDestroy unregisters it.
     */
    public final UsbEventReceiver usbEventReceiver = new UsbEventReceiver(this, 0);
}
