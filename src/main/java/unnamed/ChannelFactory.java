package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.io.BufferedWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;

/**
 * The frame parser of the CAN adapter link. UsbService2024 collects the serial bytes into 16-byte
 * frames and hands each one here. Two layouts exist, as in the legacy UsbService decoder:
 * <ul>
 * <li>MD adapters (types setting569/570/927, read callbacks of UsbService2024): the identifier
 * high byte is at position 8 and the low byte at 11; the data bytes are spread over positions 14,
 * 4, 5, 15, 9, 12, 10, 13 (data 0 to 7), the length is at 6.</li>
 * <li>Adapters "3.1"/"3.2" (CoroutineSupport.decodePacket): identifier low byte at 4, high byte at
 * 5, length at 6, data 0 to 7 at 8 to 15.</li>
 * </ul>
 * Both are turned into the same hex field array (fields 4/5 = identifier low/high, 8 to 15 = data)
 * and dispatched: adapter acknowledgements, the CAN trace, the ID search, the CAN screen, and the
 * per-model forwarding with a throttle per identifier to FrameSender, which decodes the values.
 */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** Positions of data bytes 0 to 7 in an MD adapter frame. */
    private static final int[] MD_DATA_POSITIONS = {14, 4, 5, 15, 9, 12, 10, 13};

    /** Last forward time per identifier, for the throttles. */
    private static final Map<String, Long> lastForward = new HashMap<>();

    /** Consecutive adapter error acknowledgements (EE), see handleAck. */
    private static int ackErrors;
    private static boolean ackErrorRaised;

    /** A frame from the CAN adapter read callback (Vesta family). */
    public static void onSerialFrame(UsbService2024 service, byte[] frame) {
        dispatch(service, decodeMd(frame));
    }

    /** A frame from the second adapter read callback (Granta); same layout and dispatch. */
    public static void onTpmsFrame(UsbService2024 service, byte[] frame) {
        dispatch(service, decodeMd(frame));
    }

    /**
     * Sends a service command to the adapter ("AA950108" frame, VestaHelpers.sendCommandFrame):
     * command number and its address argument in hex, e.g. (5, "0001") for the CAN speed search.
     */
    public static void send(Context context, int command, String address) {
        VestaHelpers.sendCommandFrame(context, command, Integer.parseInt(address, 16), 0, 0, 0);
    }

    /** Hex text of one byte, two upper-case digits. */
    static String hex(byte value) {
        return String.format(Locale.ROOT, "%02X", value & 0xFF);
    }

    /** Decodes an MD adapter frame into the field array. Field 6 holds the data length. */
    static String[] decodeMd(byte[] frame) {
        String[] gg = new String[16];
        gg[5] = hex(frame[8]);
        gg[4] = hex(frame[11]);
        for (int i = 0; i < 8; i++) {
            gg[8 + i] = hex(frame[MD_DATA_POSITIONS[i]]);
        }
        int length = frame[6] & 0xFF;
        // A length byte of 0 is read as a full 8-byte frame.
        gg[6] = String.valueOf(length == 0 || length > 8 ? 8 : length);
        return gg;
    }

    /** Decodes a "3.x" adapter frame into the field array. */
    static String[] decodeRaw(byte[] frame) {
        String[] gg = new String[16];
        gg[4] = hex(frame[4]);
        gg[5] = hex(frame[5]);
        for (int i = 8; i < 16; i++) {
            gg[i] = hex(frame[i]);
        }
        int length = frame[6] & 0xFF;
        gg[6] = String.valueOf(length == 0 || length > 8 ? 8 : length);
        return gg;
    }

    /** Handles one decoded frame. */
    static void dispatch(Context context, String[] gg) {
        if (context == null) {
            return;
        }
        String id = gg[5] + gg[4];
        StringConstants.lastSeen.put(id, System.currentTimeMillis());
        MainService.noDataTicks = 0;
        UsbService2024.lastDataMs = System.currentTimeMillis();
        if (id.equals(context.getString(R.string.setting385))) {
            handleAck(context, gg);
        }
        traceFrame(gg);
        searchFrame(context, gg);
        if (MainTimerFragment.isShown) {
            MainTimerFragment.broadcastFrame(context, gg);
        }
        if (MainService.canLogEnabled) {
            Intent can = new Intent("timer_UI_main");
            can.putExtra("timer_CAN_action", "timer_CAN");
            String[] shown = new String[9];
            shown[0] = id;
            for (int i = 0; i < 8; i++) {
                shown[i + 1] = gg[8 + i];
            }
            can.putExtra("timer_CAN_data", shown);
            context.sendBroadcast(can);
        }
        String model = MainService.carModel;
        switch (model) {
            case "XRAY":
            case "Vesta":
            case "VestaSW":
            case "VestaNG2024":
            case "VestaNG2024SW":
                switch (id) {
                    case "0090":
                    case "012E":
                    case "0189":
                    case "018A":
                    case "04DA":
                    case "04DB":
                    case "04DC":
                    case "04DD":
                        // Noise identifiers: logged above, never decoded.
                        return;
                    case "05DE":
                    case "00C6":
                    case "0699":
                    case "01F6":
                    case "0217":
                    case "0186":
                        throttled(context, gg, id, 200L);
                        return;
                    case "029A":
                    case "029C":
                        // Both share one throttle.
                        throttled(context, gg, "029A", 200L);
                        return;
                    case "04AC":
                        throttled(context, gg, id, MainService.frame04ACInterval);
                        return;
                    case "07E8":
                        if ("H4M".equals(MainService.deviceSerial)) {
                            FrameSender.handleObdResponseH4m(context, gg);
                        } else {
                            FrameSender.handleObdResponse(context, gg);
                        }
                        return;
                    case "07E0":
                        markDiagRequest();
                        return;
                    default:
                        FrameSender.send(context, gg);
                        return;
                }
            case "Granta":
                switch (id) {
                    case "04A4":
                    case "04A6":
                    case "04A8":
                    case "04AA":
                    case "04AC":
                    case "04AE":
                        return;
                    case "02DE":
                    case "03F7":
                    case "035D":
                    case "0551":
                        throttled(context, gg, id, 100L);
                        return;
                    case "07E8":
                        FrameSender.handleObdResponse(context, gg);
                        return;
                    case "07E0":
                        markDiagRequest();
                        return;
                    default:
                        FrameSender.send(context, gg);
                        return;
                }
            default:
                // Other models: only the ECU replies are used.
                if (id.startsWith("07")) {
                    FrameSender.send(context, gg);
                }
        }
    }

    /** Forwards a frame at most once per interval for its identifier; frames in between are dropped. */
    private static void throttled(Context context, String[] gg, String key, long intervalMs) {
        long now = System.currentTimeMillis();
        Long last = lastForward.get(key);
        if (last == null || now - last > intervalMs) {
            lastForward.put(key, now);
            FrameSender.send(context, gg);
        }
    }

    /** Another tester asks the engine ECU (07E0): remembered while such requests are watched. */
    private static void markDiagRequest() {
        if (MainService.watchDiagRequests) {
            MainService.diagRequestSeen = true;
            MainService.diagRequestTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * The adapter's own acknowledgement (identifier setting385): 0A in field 15 means the adapter
     * is alive. EE in field 13 is an adapter error; the eleventh since the last good answer raises
     * the error U0099-00(T) once; the next good answer clears it (VestaHelpers.clearError).
     */
    private static void handleAck(Context context, String[] gg) {
        if (!"0A".equals(gg[15])) {
            return;
        }
        MainService.restartPending = true;
        if ("EE".equals(gg[13])) {
            if (!ackErrorRaised && ackErrors == 10) {
                MainService.logEvent(context, "Ошибки", "Ошибка USB. Выход 7");
                // The error list of the screens (SharedLists A codes, B units; unit 7 is the app's
                // own adapter link); item 40 counts the codes, as VestaHelpers.clearError does.
                synchronized (SharedLists.sharedItemsA) {
                    if (!SharedLists.sharedItemsA.contains("U0099-00(T)")) {
                        SharedLists.sharedItemsA.add("U0099-00(T)");
                        SharedLists.sharedItemsB.add(7);
                    }
                    CarItems.item(40).value = SharedLists.sharedItemsA.size();
                }
                ackErrorRaised = true;
            } else {
                ackErrors++;
            }
        } else if (ackErrorRaised) {
            ackErrors = 0;
            VestaHelpers.clearError(context, "U0099-00");
            ackErrorRaised = false;
        }
    }

    /**
     * Writes the frame to the CAN trace (CAN-hacker format) while a trace is on, and a frame of the
     * engine and gearbox units (07Ex) to the 7E log while it is open ("start 7E" to "stop 7E").
     */
    private static void traceFrame(String[] gg) {
        BufferedWriter writer = MainService.canLogWriter;
        BufferedWriter log7e = PreferenceStore.logEnabled && "07".equals(gg[5]) && gg[4].startsWith("E")
                ? PreferenceStore.logWriter : null;
        // The CAN screen's trace (canLogEnabled) and the logs of the coding and adaptation jobs
        // (isLogActive, TaskUtils.startLogFile) collect the lines in AppFacade.log, which
        // VestaHelpers.flushLogBuffer writes to the trace file when they stop.
        boolean trace = MainService.canLogEnabled || MainService.isLogActive;
        if (!trace && log7e == null) {
            return;
        }
        try {
            int length = Integer.parseInt(gg[6]);
            StringBuilder line = new StringBuilder();
            // The ID column drops the first hex digit: "05" + "DE" gives "5DE".
            line.append(MainService.logDateFormat.format(new Date())).append("\t1\t0004\t")
                    .append((gg[5] + gg[4]).substring(1, 4)).append('\t').append(length).append('\t');
            for (int i = 8; i < 16; i++) {
                line.append(i - 7 <= length ? gg[i] : "  ");
                if (i < 15) {
                    line.append(' ');
                }
            }
            line.append("\t00000000\tFFFFFFFF\t\r");
            if (log7e != null) {
                log7e.write(line.toString());
                log7e.newLine();
            }
            if (!trace) {
                return;
            }
            AppFacade.log.append(line).append('\n');
            if (writer != null) {
                writer.write(line.toString());
                writer.newLine();
            }
            MainService.loggedFrames++;
        } catch (Throwable ignored) {
            // The trace never interrupts the decoding.
        }
    }

    /**
     * The "find ID" search: a frame with the searched identifier is shown on the CAN screen. The
     * screen (CanHakerHandler, ValueConverter 25) keeps the searched identifier's high/low byte in
     * lastFaultCode/lastFaultText and shows initFrameBytes.
     */
    private static void searchFrame(Context context, String[] gg) {
        String low = MainService.lastFaultText;
        String high = MainService.lastFaultCode;
        if (low == null || low.isEmpty() || !low.equals(gg[4]) || !gg[5].equals(high)) {
            return;
        }
        String[] found = new String[9];
        for (int i = 0; i < 8; i++) {
            found[i] = gg[8 + i];
        }
        found[8] = gg[6];
        MainService.foundFrame = found;
        MainService.initFrameBytes = found;
        Intent intent = new Intent("timer_UI_main");
        intent.putExtra("timer_UI_main", "timer_UI_find_ID");
        context.sendBroadcast(intent);
    }
}
