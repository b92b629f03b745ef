package unnamed;

import android.content.Context;

/**
 * State of the engine-hours read (PollLoop.pollEngine): lastTime is the engine running time from
 * the ECU reply (ms, 0 until a reply came), enabled keeps the request rounds going, failed marks a
 * read that got no answer.
 */
public final class AppCommands {
    public static final AppCommands instance = new AppCommands();
    /** The diagnostics object the callers send through. */
    public static final DiagActions helper = DiagActions.INSTANCE;

    public static volatile long lastTime;
    public static volatile boolean enabled;
    public static volatile boolean failed;

    private AppCommands() {
    }

    public static void sendCanMessage(Context context, String prefix, String length, String canId, String payload) {
        DiagActions.INSTANCE.sendCanMessage(context, prefix, length, canId, payload);
    }
}
