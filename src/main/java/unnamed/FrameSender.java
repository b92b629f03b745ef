package unnamed;

import android.content.Context;
import android.content.Intent;

import com.felhr.usbserial.UsbSerialDevice;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

/**
 * Decodes the CAN frames of the car (hex field arrays from ChannelFactory or the legacy
 * UsbService: field 4 = identifier low byte, 5 = high byte, 8 to 15 = data bytes 0 to 7) into the
 * shared state: VestaXR.weatherItems (index meanings in CarItems), the engine and gearbox readings
 * (VestaXR.cachedItems, pendingItems) and the MainService fields the screens read, and sends the
 * refresh broadcasts for lights ("timer_UI_light") and doors ("timer_UI_doors").
 *
 * Body frames, Vesta family (Vesta, VestaSW, XRAY, VestaNG2024, VestaNG2024SW):
 * <pre>
 * 0186  engine:      d0 d1 = RPM x 8
 * 0217  speed:       d0 d1 = km/h x 100
 * 05DE  lights/doors d0: bit0 parking, bit1 low beam, bit2 high beam, bit3 front fog, bit4 rear fog,
 *                        bit5 left turn, bit6 right turn, bit7 brake light
 *                    d1: bit0 front left, bit1 front right, bit2 rear left, bit3 rear right door,
 *                        bit4 trunk, bit5 hood
 * 0699  cluster:     d0 = coolant + 40 (°C), d1 = outside + 40 (°C), d2 = fuel (l),
 *                    d3 = voltage x 10 (V)
 * 04AC  odometer:    d0 d1 d2 = km
 * 00C6  ignition:    d0: bit0 ignition, bit1 key; d1 low nibble = selector (0 P, 1 R, 2 N, 3 D)
 * 01F6  lamps:       d0: bit0 handbrake, bit1 oil pressure, bit2 battery, bit3 check engine,
 *                        bit4 airbag, bit5 driver belt, bit6 passenger belt, bit7 passenger airbag off
 * 029A/029C cruise:  d0: bit0 cruise control, bit1 speed limiter, bit2 standby (set, not holding),
 *                        bit3 cancelled (out of tolerance); d1 = set speed (km/h). Item 44 is the state
 *                        the screens take: 0 off; cruise 1 standby, 2 cancelled, 3 holding; limiter
 *                        4 holding, 5 standby, 6 cancelled
 * 066A  fuel flow:   d0 d1 = l/h x 100 (item 16 while CalculationMode.fuelCountMode is 2)
 * </pre>
 * Granta uses 02DE (d0 d1 = RPM x 8, d2 d3 = km/h x 100), 035D (as 0699), 0551 (as 05DE) and 03F7
 * (as 01F6).
 *
 * ECU replies (ISO-TP single frames: d0 = length, d1 = service + 40): 07E8 from the engine ECU
 * (error read answers, OBD mode 01 readings into cachedItems, 62 0005 engine hours, 6F IO-control
 * answers of the injector and coil tests as "sendInjection" and "Flasher"), 07E9 from the CVT
 * (broadcast "передача7E9" with the reply bytes after the length), 0763 from the instrument
 * cluster (broadcast "передача743" with the value bytes after service and identifier).
 */
public final class FrameSender {
    private FrameSender() {
    }

    /** A turn signal stays on for this long after the last frame with its bit set (blinking). */
    private static final long TURN_HOLD_MS = 750L;

    private static int data(String[] gg, int index) {
        String field = gg[8 + index];
        return field == null ? 0 : Integer.parseInt(field, 16);
    }

    private static boolean bit(int value, int bit) {
        return (value >> bit & 1) == 1;
    }

    private static Setting item(int index) {
        return VestaXR.weatherItems.get(index);
    }

    /** Decodes one body frame or ECU reply. */
    public static void send(Context context, String[] gg) {
        String id = gg[5] + gg[4];
        try {
            switch (id) {
                case "0186":
                    item(14).value = ((data(gg, 0) << 8) | data(gg, 1)) / 8.0f;
                    return;
                case "0217":
                    setCanSpeed(((data(gg, 0) << 8) | data(gg, 1)) / 100.0f);
                    return;
                case "02DE":
                    item(14).value = ((data(gg, 0) << 8) | data(gg, 1)) / 8.0f;
                    setCanSpeed(((data(gg, 2) << 8) | data(gg, 3)) / 100.0f);
                    return;
                case "05DE":
                case "0551":
                    decodeLightsAndDoors(context, data(gg, 0), data(gg, 1));
                    return;
                case "0699":
                case "035D":
                    item(17).value = data(gg, 0) - 40;
                    item(2).value = data(gg, 1) - 40;
                    item(1).value = data(gg, 2);
                    item(18).value = data(gg, 3) / 10.0f;
                    trackStartVoltage(item(18).value);
                    return;
                case "04AC":
                    // "not read miliage from can": the odometer is not taken from the bus.
                    if (!CalculationMode.skipOdometerFromCan) {
                        item(0).value = (data(gg, 0) << 16) | (data(gg, 1) << 8) | data(gg, 2);
                    }
                    return;
                case "066A":
                    if (CalculationMode.fuelCountMode == 2) {
                        item(16).value = ((data(gg, 0) << 8) | data(gg, 1)) / 100.0f;
                    }
                    return;
                case "00C6":
                    item(20).setOn(bit(data(gg, 0), 0));
                    item(41).setOn(bit(data(gg, 0), 1));
                    MainService.prefixP = selectorText(data(gg, 1) & 0x0F);
                    return;
                case "01F6":
                case "03F7":
                    decodeLamps(data(gg, 0));
                    return;
                case "029A":
                case "029C":
                    item(44).value = cruiseState(data(gg, 0));
                    item(45).value = data(gg, 1);
                    return;
                case "07E8":
                    handleObdResponse(context, gg);
                    return;
                case "07E9":
                    if (handleDtcReply(id, gg)) {
                        return;
                    }
                    handleGearboxReply(context, gg);
                    return;
                case "0763":
                    if (handleDtcReply(id, gg)) {
                        return;
                    }
                    HideSettingFragment.onEcuReply(context, gg);
                    handleClusterReply(context, gg);
                    return;
                case "0760":
                case "0764":
                case "0765":
                case "076D":
                case "07EB":
                    if (handleDtcReply(id, gg)) {
                        return;
                    }
                    // Answers of the ABS, climate, body and lighting units to the coding screens.
                    HideSettingFragment.onEcuReply(context, gg);
                    return;
                default:
            }
        } catch (NumberFormatException e) {
            // A field that is not hex leaves the state as it was.
        }
    }

    /** The cruise state 0-6 of 029A's d0 (see the table above). */
    static int cruiseState(int d0) {
        if (!bit(d0, 0) && !bit(d0, 1)) {
            return 0;
        }
        boolean limiter = !bit(d0, 0);
        if (bit(d0, 3)) {
            return limiter ? 6 : 2;
        }
        if (bit(d0, 2)) {
            return limiter ? 5 : 1;
        }
        return limiter ? 4 : 3;
    }

    /** The CAN speed (km/h) is item 15 while the speed source is the CAN bus (MainService.updateEngineState). */
    private static void setCanSpeed(float kmh) {
        if (MainService.speedSourceIndex == 2) {
            item(15).value = kmh;
        }
    }

    private static String selectorText(int code) {
        switch (code) {
            case 0:
                return "P";
            case 1:
                return "R";
            case 2:
                return "N";
            case 3:
                return "D";
            default:
                return "";
        }
    }

    private static void decodeLamps(int lamps) {
        item(39).setOn(bit(lamps, 0));
        item(36).setOn(bit(lamps, 1));
        item(35).setOn(bit(lamps, 2));
        MainService.onlineErrorActive = bit(lamps, 3);
        item(43).setOn(bit(lamps, 4));
        MainService.airbagWarning = bit(lamps, 4);
        item(37).setOn(bit(lamps, 5));
        // "Sealt Belt Passanger None": a car without the passenger's belt sensor shows no lamp.
        item(38).setOn(bit(lamps, 6) && !MainService.seatBeltPassengerNone);
        MainService.passengerAirbagWarning = bit(lamps, 7);
    }

    /**
     * Lights, turn signals and doors. A change of the lights sends "timer_UI_light", a change of a
     * door sends "timer_UI_doors" and the door notice.
     */
    private static void decodeLightsAndDoors(Context context, int lights, int doors) {
        boolean lightsChanged = false;
        int[] lightItems = {21, 22, 23, 24, 25};
        for (int i = 0; i < lightItems.length; i++) {
            lightsChanged |= setIfChanged(lightItems[i], bit(lights, i));
        }
        lightsChanged |= setIfChanged(26, bit(lights, 7));
        long now = System.currentTimeMillis();
        if (bit(lights, 5)) {
            item(27).setOn(true);
            MainService.leftSignalTime = now;
        } else if (now - MainService.leftSignalTime > TURN_HOLD_MS) {
            item(27).setOn(false);
        }
        if (bit(lights, 6)) {
            item(28).setOn(true);
            MainService.rightSignalTime = now;
        } else if (now - MainService.rightSignalTime > TURN_HOLD_MS) {
            item(28).setOn(false);
        }
        boolean doorsChanged = false;
        doorsChanged |= setIfChanged(31, bit(doors, 0));
        doorsChanged |= setIfChanged(32, bit(doors, 1));
        doorsChanged |= setIfChanged(33, bit(doors, 2));
        doorsChanged |= setIfChanged(34, bit(doors, 3));
        doorsChanged |= setIfChanged(30, bit(doors, 4));
        doorsChanged |= setIfChanged(29, bit(doors, 5));
        if (lightsChanged) {
            MainService.lightsChanged = true;
            MainService.sendTick(context, "timer_UI_light");
        }
        if (doorsChanged) {
            notifyDoors(context);
            MainService.sendTick(context, "timer_UI_doors");
        }
    }

    private static boolean setIfChanged(int index, boolean on) {
        Setting setting = item(index);
        if (setting.isOn() == on) {
            return false;
        }
        setting.setOn(on);
        return true;
    }

    /** Whether a door was open at the last door change. */
    private static boolean doorsWereOpen;

    /**
     * Door state changed: updates the door flag. A door open while moving, or while standing with
     * "_show_toast_door_parking" (MainService.isFirstLaunch) on, shows the door notice while
     * enabled and, as it opens, starts the door sound's timer (AppFacade.startPolling).
     */
    public static void notifyDoors(Context context) {
        boolean anyOpen = false;
        for (int index : new int[]{29, 30, 31, 32, 33, 34}) {
            anyOpen |= item(index).isOn();
        }
        MainService.doorsOpen = anyOpen;
        MainService.wasStopped = anyOpen;
        boolean notice = anyOpen && (item(15).value > 0f || MainService.isFirstLaunch);
        if (notice && !VestaHelpers.isDoorToastDisabled(context)) {
            SpeedCameraHelper.showNotification(false, context, "Открыта дверь", 0);
        }
        if (notice && !doorsWereOpen) {
            AppFacade.startPolling(context);
        }
        doorsWereOpen = anyOpen;
    }

    /**
     * Engine ECU reply (07E8). Error read answers (59 02) and the multi-frame 62 0003 / 0007
     * answers of the sensor-voltage and knock pages go to handleDtcReply. OBD mode 01
     * readings go to cachedItems (both the Lada and the H4M slots), 62 0005 is the engine running
     * time (AppCommands.lastTime, seconds), 62 A80A / A80D the fans' state (items 52, 53), 6F
     * answers of the injector (DID 0001-0004) and coil (DID 0011-0014) tests are sent on as
     * "sendInjection" ("Inj1On".."Inj4Off") and "Flasher" ("flash_spark_1".."4"). PID 5E, the fuel
     * rate, is the flow (item 16) while fuelCountMode is 1. PIDs 06, 14 and 15 fill the Lada slots
     * the oxygen-sensor page reads (DiagSignalFragment, MultiTaskRunnable 16). Each reading sets
     * the idle state (setIdle).
     */
    public static void handleObdResponse(Context context, String[] gg) {
        // Error read answers (59 02) first, as for the other units.
        if (handleDtcReply("07E8", gg)) {
            return;
        }
        // Identification answers (22 F190 VIN, 22 F188 firmware id) of the VIN read.
        if (WeatherSyncCoroutine.onEngineReply(gg)) {
            return;
        }
        // The engine ECU answers (the debug report's "_run_7E8"), read by the oxygen-sensor chart.
        MainService.cycleCounter = true;
        int service = data(gg, 1);
        switch (service) {
            case 0x41:
                storeObdReading(data(gg, 2), data(gg, 3), data(gg, 4));
                return;
            case 0x62: {
                int did = (data(gg, 2) << 8) | data(gg, 3);
                if (did == 0x0005) {
                    long seconds = ((long) data(gg, 4) << 24) | ((long) data(gg, 5) << 16) | ((long) data(gg, 6) << 8) | data(gg, 7);
                    AppCommands.lastTime = seconds * 1000L;
                } else if (did == 0xA80A || did == 0xA80D) {
                    // The fan state read (ServicePollCoroutine): fan 1 (item 52) or fan 2 (item 53)
                    // runs while its value is not 0.
                    item(did == 0xA80A ? 52 : 53).setOn(data(gg, 4) != 0);
                }
                MainService.diagUpdated = true;
                return;
            }
            case 0x6F: {
                int did = (data(gg, 2) << 8) | data(gg, 3);
                int control = data(gg, 4);
                if (did >= 0x0001 && did <= 0x0004) {
                    boolean off = control == 0x06 && data(gg, 5) == 0x00;
                    Intent intent = new Intent("sendInjection");
                    intent.putExtra("sendInjection", "Inj" + did + (off ? "Off" : "On"));
                    context.sendBroadcast(intent);
                } else if (did >= 0x0011 && did <= 0x0014) {
                    Intent intent = new Intent("Flasher");
                    intent.putExtra("flash_spark", "flash_spark_" + (did - 0x0010));
                    context.sendBroadcast(intent);
                }
                return;
            }
            default:
        }
    }

    /**
     * The ECU's 62 0003 (sensor-voltage page, DiagAcpFragment, 27 rows) or 62 0007 (knock page,
     * DiagDetonationFragment, 9 rows) answer: one 16-bit big-endian value per row, in the page's
     * order, into HideSettingFragment.floatValues. Rows the page shows with %.3f are in thousandths
     * (mV to V); the voltage page's rows 9, 11, 17, 18 and 26 are whole numbers, 14 and 20-25 flags.
     */
    private static void storeDiagValues(byte[] reply) {
        boolean voltages = reply[2] == 0x03;
        for (int i = 0; i < (voltages ? 27 : 9) && 4 + 2 * i < reply.length; i++) {
            int value = (reply[3 + 2 * i] & 0xFF) << 8 | reply[4 + 2 * i] & 0xFF;
            boolean whole = voltages && (i == 9 || i == 11 || i == 14 || i == 17 || i == 18 || i >= 20);
            HideSettingFragment.floatValues[i] = whole ? value : value / 1000f;
        }
        MainService.diagUpdated = true;
    }

    /** Engine ECU reply for the H4M engine: the same services, readings into the H4M slots. */
    public static void handleObdResponseH4m(Context context, String[] gg) {
        handleObdResponse(context, gg);
    }

    /** Stores one OBD mode 01 reading (PID, bytes A and B). */
    private static void storeObdReading(int pid, int a, int b) {
        switch (pid) {
            case 0x04:
                setEngine(11, a * 100f / 255f);
                break;
            case 0x05:
                setEngine(2, a - 40);
                setEngine(29, a - 40);
                item(17).value = a - 40;
                break;
            case 0x0B:
                setEngine(19, a);
                break;
            case 0x0C: {
                float rpm = ((a << 8) | b) / 4.0f;
                setEngine(7, rpm);
                setEngine(4, rpm);
                break;
            }
            case 0x0D:
                setEngine(33, a);
                setEngine(38, a);
                break;
            case 0x0E:
                setEngine(8, a / 2.0f - 64f);
                break;
            case 0x0F:
                setEngine(1, a - 40);
                break;
            case 0x10:
                setEngine(10, ((a << 8) | b) / 100.0f * 3.6f);
                break;
            case 0x11:
                setEngine(6, a * 100f / 255f);
                setEngine(40, a * 100f / 255f);
                break;
            case 0x5E:
                // Engine fuel rate: (256 A + B) / 20 l/h.
                if (CalculationMode.fuelCountMode == 1) {
                    item(16).value = ((a << 8) | b) / 20.0f;
                }
                break;
            case 0x42: {
                float volts = ((a << 8) | b) / 1000.0f;
                setEngine(3, volts);
                setEngine(37, volts);
                trackStartVoltage(volts);
                break;
            }
            case 0x06:
                // Short-term fuel trim, bank 1, as the factor A / 128 (1.0 = no correction).
                setEngine(17, a / 128f);
                break;
            case 0x14:
            case 0x15: {
                // Oxygen sensor 1 (before the catalyst) or 2 (after it), bank 1: A / 200 V; B is
                // FF while the ECU trims without that sensor (no feedback).
                boolean first = pid == 0x14;
                setEngine(first ? 21 : 24, a / 200f);
                VestaXR.cachedItems.get(first ? 37 : 38).isCompleted = b != 0xFF;
                break;
            }
            default:
                return;
        }
        setIdle(VestaXR.cachedItems.get(7).progress > 0f
                && VestaXR.cachedItems.get(33).progress == 0f);
        MainService.diagUpdated = true;
    }

    private static void setEngine(int index, float value) {
        VestaXR.cachedItems.get(index).progress = value;
    }

    /**
     * The idle state: the engine turns (rpm, PID 0C) with the car standing (speed, PID 0D). It is
     * the idle flag UsbSerialDevice.режимХолостогоХода, state item 19 and the ECU items 9 and 39.
     */
    private static void setIdle(boolean idle) {
        UsbSerialDevice.режимХолостогоХода = idle;
        item(19).setOn(idle);
        VestaXR.cachedItems.get(9).isCompleted = idle;
        VestaXR.cachedItems.get(39).isCompleted = idle;
    }

    /**
     * CVT reply (07E9): broadcast "передача7E9" with the reply bytes after the length byte
     * ("62" + identifier + value), which the CVT screen decodes.
     */
    private static void handleGearboxReply(Context context, String[] gg) {
        Intent intent = new Intent("передача7E9");
        intent.putExtra("передача7E9", replyBytes(gg, 1));
        context.sendBroadcast(intent);
        MainService.diagUpdated = true;
    }

    /**
     * Instrument cluster reply (0763, to requests sent to 0743): broadcast "передача743" with the
     * value bytes after "62" and the two identifier bytes.
     */
    private static void handleClusterReply(Context context, String[] gg) {
        if (data(gg, 1) != 0x62) {
            return;
        }
        Intent intent = new Intent("передача743");
        intent.putExtra("передача743", replyBytes(gg, 4));
        context.sendBroadcast(intent);
    }

    /** Hex text of the reply bytes from the given data index up to the length in d0. */
    private static String replyBytes(String[] gg, int from) {
        int length = Math.min(data(gg, 0), 7);
        StringBuilder text = new StringBuilder();
        for (int i = from; i <= length; i++) {
            text.append(gg[8 + i]);
        }
        return text.toString();
    }

    /** Last on-board voltage with the engine stopped, for the start voltage sag. */
    public static volatile float voltageBeforeStart;
    /** Lowest on-board voltage while the engine is cranking (rpm above 0, not yet running). */
    public static volatile float crankMinimum;

    /**
     * Start voltage sag (EngineHealthMonitor, read by MainService at engine start): the voltage
     * with the engine stopped and the lowest one while it cranks.
     */
    private static void trackStartVoltage(float volts) {
        float rpm = item(14).value;
        if (rpm <= 0f) {
            voltageBeforeStart = volts;
            crankMinimum = volts;
        } else if (rpm <= 300f && volts > 0f && volts < crankMinimum) {
            crankMinimum = volts;
        }
    }

    /** Units that answer the error reads (UDS 19 02) and their numbers in the error records. */
    private static int dtcModule(String id) {
        switch (id) {
            case "07E8":
                return 1;
            case "0760":
            case "07EB":
                return 2;
            case "07E9":
                return 4;
            case "0764":
                return 5;
            case "0765":
                return 9;
            case "0763":
                return 10;
            default:
                return 0;
        }
    }

    /** Reply bytes of a multi-frame error answer being assembled, by identifier. */
    private static final java.util.Map<String, java.io.ByteArrayOutputStream> dtcBuffers = new java.util.HashMap<>();
    private static final java.util.Map<String, Integer> dtcLengths = new java.util.HashMap<>();

    /**
     * An error read answer (59 02, ISO-TP single frame or first and consecutive frames): each
     * record (3 code bytes, status) is added to SharedLists A (code, "P0301-00" with "(T)" for a
     * failed test and "(C)" for a confirmed code) and B (the unit), item 40 counts them. A first
     * frame asks for the flow control the error read sends (CalculationMode.flowControlNeeded).
     * The multi-frame answers 62 0003 / 62 0007 of the sensor-voltage and knock pages are put
     * together the same way and go to storeDiagValues. Returns false for any other answer.
     */
    static boolean handleDtcReply(String id, String[] gg) {
        int pci = data(gg, 0);
        int kind = pci >> 4;
        if (kind == 0 && data(gg, 1) == 0x59) {
            byte[] reply = new byte[Math.min(pci & 0x0F, 7)];
            for (int i = 0; i < reply.length; i++) {
                reply[i] = (byte) data(gg, 1 + i);
            }
            storeDtcs(id, reply);
            return true;
        }
        if (kind == 1 && (data(gg, 2) == 0x59
                || data(gg, 2) == 0x62 && data(gg, 3) == 0x00 && (data(gg, 4) == 0x03 || data(gg, 4) == 0x07))) {
            java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
            for (int i = 2; i < 8; i++) {
                buffer.write(data(gg, i));
            }
            dtcBuffers.put(id, buffer);
            dtcLengths.put(id, ((pci & 0x0F) << 8) | data(gg, 1));
            CalculationMode.instance.setFlowControlNeeded(true);
            return true;
        }
        java.io.ByteArrayOutputStream buffer = dtcBuffers.get(id);
        if (kind == 2 && buffer != null) {
            for (int i = 1; i < 8; i++) {
                buffer.write(data(gg, i));
            }
            int length = dtcLengths.get(id);
            if (buffer.size() >= length) {
                dtcBuffers.remove(id);
                byte[] reply = java.util.Arrays.copyOf(buffer.toByteArray(), length);
                if (reply[0] == 0x62) {
                    storeDiagValues(reply);
                } else {
                    storeDtcs(id, reply);
                }
            }
            return true;
        }
        return false;
    }

    private static void storeDtcs(String id, byte[] reply) {
        int module = dtcModule(id);
        // 59 02, the availability mask, then 4 bytes per record.
        for (int i = 3; i + 3 < reply.length; i += 4) {
            int a = reply[i] & 0xFF;
            int status = reply[i + 3] & 0xFF;
            if ((a | reply[i + 1] | reply[i + 2]) == 0) {
                continue;
            }
            String code = String.format(java.util.Locale.ROOT, "%c%02X%02X-%02X", "PCBU".charAt(a >> 6), a & 0x3F,
                    reply[i + 1] & 0xFF, reply[i + 2] & 0xFF);
            if ((status & 0x01) != 0) {
                code += "(T)";
            }
            if ((status & 0x08) != 0) {
                code += "(C)";
            }
            synchronized (SharedLists.sharedItemsA) {
                if (!SharedLists.sharedItemsA.contains(code)) {
                    SharedLists.sharedItemsA.add(code);
                    SharedLists.sharedItemsB.add(module);
                }
                item(40).value = SharedLists.sharedItemsA.size();
            }
            // The unit's error-search flag, for the reset and the error notice.
            CalculationMode.findErrorEcu |= module == 1;
            CalculationMode.findErrorAbs |= module == 2;
            CalculationMode.findErrorAmt |= module == 4;
            CalculationMode.findErrorClimat |= module == 5;
            CalculationMode.findError745 |= module == 9;
            CalculationMode.findError743 |= module == 10;
        }
        MainService.diagUpdated = true;
    }

    /**
     * The activation check of the multi screen. It answers with the licence gate
     * (CalculationMode), so it passes only where that gate passes.
     */
    public static boolean check(Context context, CharSequence licence) {
        return CalculationMode.check(context, licence, 12);
    }

    /** Reads back the adapter profile saved by the legacy service (its text). */
    public static Object loadProfile(Context context, CharSequence content) {
        return content == null ? "" : content.toString();
    }
}
