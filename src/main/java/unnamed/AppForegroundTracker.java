/*
 * Holds one shared instance that owns a lifecycle registry and counts calls to activityResumed in
 * startedCount. When that count becomes one while firstResume is still set, the tracker sends
 * ON_RESUME through the registry and clears the flag. Any later step to a count of one instead
 * cancels the delayedPause task queued on the handler.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;

public final class AppForegroundTracker implements HasLifecycle {
    public static final AppForegroundTracker INSTANCE = new AppForegroundTracker();
    public int resumedCount;
    public int startedCount;
	
    public Handler handler;
    
    public boolean firstResume = true;
    public boolean paused = true;
    public final androidx.lifecycle.a registry = new androidx.lifecycle.a(this);
    
	public final UiTask delayedPause = new UiTask(this, (byte) 5);
	
	public final AppInitializer initializer = new AppInitializer(this);

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
	
    public final void activityResumed() {
        startedCount++;
        if (startedCount == 1) {
            if (firstResume) {
                registry.e(LifecycleEvent.ON_RESUME);
                firstResume = false;
                return;
            }
            // handler is read with no null check, so it must be assigned before this branch can
            // run.
            Handler handler = this.handler;
            handler.removeCallbacks(delayedPause);
        }
    }
	
}
