package unnamed;

import android.content.Context;

/**
 * Flags of the automatic unit check (runRetryCoroutine clears them before a pass) and three of the
 * premium gates, which refuse like those of CalculationMode.
 */
public final class PermissionChecker2 {
    public static volatile boolean isScanRunning;
    public static volatile boolean isScanQueued;
    public static volatile boolean isResponseReceived;
    public static volatile boolean isRequestSent;
    public static volatile boolean isSessionOpen;
    public static volatile boolean isTimeoutHit;
    public static volatile boolean isRetryPending;
    public static volatile boolean isReadDone;
    public static volatile boolean isClearDone;
    public static volatile boolean isHeaderSet;
    public static volatile boolean isFilterSet;
    public static volatile boolean isAnswerValid;
    /** Step of the running unit check; 0 before the first unit. */
    private static volatile int checkState;
    /** An ECU answer is awaited by the poll that runs now. */
    private static volatile boolean checkingECU;

    public static final void setCheckState(int state) {
        checkState = state;
    }

    public static final void setCheckingECU(boolean z) {
        checkingECU = z;
    }

    /** The unit answered with a first frame, so the flow-control frame may follow. */
    public static final boolean isReady() {
        return CalculationMode.instance.isFlowControlNeeded();
    }

    public static final boolean check(Context context, CharSequence licence, int feature) {
        return CalculationMode.licensed(context, licence, feature);
    }

    public static final boolean checkPermissionState(Context context, CharSequence licence, int feature) {
        return CalculationMode.licensed(context, licence, feature);
    }

    public static final boolean isGranted(Context context, CharSequence licence, int feature) {
        return CalculationMode.licensed(context, licence, feature);
    }
}
