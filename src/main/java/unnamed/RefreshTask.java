package unnamed;

import android.os.Handler;

/**
 * CameraManager's one-second timer, first posted 1 s after the manager started and removed by
 * release(). GPS fixes queue a camera tick themselves; while none has come for a second the timer
 * queues one, so alert timeouts and a lost camera are still handled without fixes.
 */
public final class RefreshTask implements Runnable {
    private static final long PERIOD_MS = 1000L;
    private final CameraManager manager;

    public RefreshTask(CameraManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (this.manager.getContext() == null) {
            return; // released
        }
        if (System.currentTimeMillis() - CameraManager.lastLoadTimeOf(this.manager) >= PERIOD_MS) {
            CameraManager.startAnimation(this.manager);
        }
        Handler handler = CameraManager.mainHandlerOf(this.manager);
        handler.postDelayed(this, PERIOD_MS);
    }
}
