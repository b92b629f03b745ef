package unnamed;

/**
 * The main-thread steps CameraManager posts: kind 0 is the queued camera tick (runScheduled, from
 * triggerUpdate); kind 1 refreshes the tolerance and reloads the cameras around the car, 6 s after
 * the manager started.
 */
public final class MainHandlerTask implements Runnable {
    private final CameraManager manager;
    private final byte kind;

    public MainHandlerTask(CameraManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            CameraManager.onScheduled(this.manager);
        } else {
            CameraManager.refreshToleranceNow(this.manager);
        }
    }
}
