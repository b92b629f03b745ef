package unnamed;

import android.content.Context;

/**
 * Car and fuel state shared between the settings pages, the dashboards and the diagnostics
 * coroutines, and the premium-feature gates the screens check on every onResume.
 *
 * The gates take the licence text that PreferenceStore.loadFileContent reads from the file
 * R.string.new5 and a feature selector. That text is written from the vendor's activation server
 * reply and is signed with the vendor's key, which is not part of this code, so no text verifies
 * here: an empty text, a stored text and any text typed in are all refused, whatever the settings
 * or the date. Each screen then falls back as its own code says.
 */
public final class CalculationMode {
    /** The diagnostics state the frame handler and the diagnostics coroutines share. */
    public static final CalculationMode instance = new CalculationMode();

    /** Raised by every "timer_UI_doors" handler before it redraws the doors. */
    public static volatile boolean doorsChanged;
    /** Correction in degrees added to the cabin temperature ("коррекция_темп_салона"). */
    public static int cabinTempCorrection;
    /** Last stored petrol level ("последнийУровеньбензина"). */
    public static float lastFuelLevel;
    /** Stops the toast loop of ToastCoroutine. */
    public static volatile boolean timerUiStopped;
    /** "Не читать пробег из каншины": the mileage is not taken from the CAN bus. */
    public static boolean skipOdometerFromCan;
    /** "уведомления_TPMS_отключены". */
    public static boolean tpmsNotificationsOff;
    /** "режим_подсчёта_топлива": 1 or 2. */
    public static int fuelCountMode;
    /** "Система ESP присутствует". */
    public static boolean espPresent;
    /**
     * "Auto Run Widget" (TpmsWidgetFragment): the TPMS widget starts with the app and again after
     * the menu or another app was on top (MainService's tick). Checked by default.
     */
    public static boolean CHECKED_DEFAULT = true;
    /**
     * Error-search flags of the units, one per unit: set when the unit answers an error read with a
     * code (FrameSender.storeDtcs), logged before an error reset, cleared by a new read and by the reset.
     */
    public static boolean findErrorEcu;
    public static boolean findErrorAbs;
    public static boolean findErrorAirbag;
    public static boolean findErrorClimat;
    public static boolean findErrorAmt;
    public static boolean findErrorEur;
    public static boolean findError7CA;
    public static boolean findError745;
    public static boolean findError743;
    public static boolean findError74E;
    public static boolean findError706;

    public static void clearFindErrors() {
        findErrorEcu = findErrorAbs = findErrorAirbag = findErrorClimat = findErrorAmt = findErrorEur = false;
        findError7CA = findError745 = findError743 = findError74E = findError706 = false;
    }

    /** The ESP light was seen on the bus; Main_Dashboard_Vesta shows the ESP icon while it holds. */
    private volatile boolean active;
    /** A unit answered a request with a first frame, so the flow-control frame 30 00 05 is due. */
    private volatile boolean flowControlNeeded;

    public final boolean isActive() {
        return active;
    }

    public final boolean isFlowControlNeeded() {
        return flowControlNeeded;
    }

    public final void setFlowControlNeeded(boolean z) {
        flowControlNeeded = z;
    }

    /**
     * The one decision behind every premium gate of this class, PermissionChecker2 and
     * UpdateHelper2: the licence text must carry the vendor's signature for this device and the
     * feature; without the vendor's key nothing verifies, so every feature is refused.
     */
    static boolean licensed(Context context, CharSequence licence, int feature) {
        // An empty text has nothing to verify, and a non-empty one cannot be verified without
        // the vendor's key: both are refused.
        return false;
    }

    public static final boolean isAllowed(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean isGranted(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean isUnlocked(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean isEnabled(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean verify(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean check(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean isBroadcastAllowed(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean hasSetting(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean isValid(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }

    public static final boolean isBitSet(Context context, CharSequence licence, int feature) {
        return licensed(context, licence, feature);
    }
}
