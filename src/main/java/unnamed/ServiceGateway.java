package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * State of the diagnostic and fan-control machinery of DiagActions: the job held for each step
 * (a new job cancels the one in its slot), the control cooldown, the "super vent" option
 * (_use_super_vent) and its retry count, and the command sender (the same as
 * DiagActions.sendCanMessage).
 */
public final class ServiceGateway {
    public static final ServiceGateway instance = new ServiceGateway();
    /** The diagnostics object the callers send through. */
    public static final DiagActions helper = DiagActions.INSTANCE;

    /** Start of the current fan-control cooldown (ms) and its length. */
    public static long startTime;
    public static long timeoutMillis = 30000L;
    /** True while the fan control holds the fan (cleared when control is refused). */
    public static boolean loaded;
    /** Option "_use_super_vent". */
    public static boolean ready;
    public static int retryCount;

    private static boolean paused;
    private static boolean active;
    private static StringBuffer logBuffer = new StringBuffer();
    private static volatile Job onStart;
    private static volatile Job onPause;
    private static volatile Job onStop;
    private static volatile Job onResume;
    private static volatile Job onRead;
    private static volatile Job onProgress;
    private static volatile Job onLoad;
    private static volatile Job onDone;
    private static volatile Job onCancel;
    private static volatile Job onError;
    private static volatile Job dataSink;
    private static volatile Job errorSink;
    /** Key and IV packets for the adapter; nothing in the app fills them. */
    private static byte[] keyBytes = new byte[0];
    private static byte[] ivBytes = new byte[0];

    private ServiceGateway() {
    }

    /** Sends a frame to an ECU: prefix "AA", length "08", identifier such as "0743", 16 hex digits. */
    public static void sendCommand(Context context, String prefix, String length, String canId, String payload) {
        DiagActions.INSTANCE.sendCanMessage(context, prefix, length, canId, payload);
    }

    public static void sendCanMessage(Context context, String prefix, String length, String canId, String payload) {
        DiagActions.INSTANCE.sendCanMessage(context, prefix, length, canId, payload);
    }

    public static CoroutineScope getScope() {
        return AppScope.getScope();
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public static StringBuffer getLogBuffer() {
        return logBuffer;
    }

    public static void setLogBuffer(StringBuffer value) {
        logBuffer = value;
    }

    public static byte[] getKeyBytes() {
        return keyBytes;
    }

    public static byte[] getIvBytes() {
        return ivBytes;
    }

    public static Job getOnStart() { return onStart; }
    public static void setOnStart(Job job) { onStart = job; }
    public static Job getOnPause() { return onPause; }
    public static void setOnPause(Job job) { onPause = job; }
    public static Job getOnStop() { return onStop; }
    public static void setOnStop(Job job) { onStop = job; }
    public static Job getOnResume() { return onResume; }
    public static void setOnResume(Job job) { onResume = job; }
    public static Job getOnRead() { return onRead; }
    public static void setOnRead(Job job) { onRead = job; }
    public static Job getOnProgress() { return onProgress; }
    public static void setOnProgress(Job job) { onProgress = job; }
    public static Job getOnLoad() { return onLoad; }
    public static void setOnLoad(Job job) { onLoad = job; }
    public static Job getOnDone() { return onDone; }
    public static void setOnDone(Job job) { onDone = job; }
    public static Job getOnCancel() { return onCancel; }
    public static void setOnCancel(Job job) { onCancel = job; }
    public static Job getOnError() { return onError; }
    public static void setOnError(Job job) { onError = job; }
    public static Job getDataSink() { return dataSink; }
    public static Job getErrorSink() { return errorSink; }
}
