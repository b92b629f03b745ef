package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Waits for CarDashboardFragment2 to reach RESUMED (kind 1), then starts the map update 600 ms
 * later, as onResume does when the fragment is already resumed, and removes itself. The holder
 * array lets TaggedRunnable 20 remove it if the fragment never resumes within 5 s.
 */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final byte kind;
    public final CarDashboardFragment2 fragment;
    public final LifecycleEventObserver[] holder;

    public LifecycleEventHandler(CarDashboardFragment2 fragment, LifecycleEventObserver[] holder, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        Handler handler = fragment.handler != null ? fragment.handler : new Handler(Looper.getMainLooper());
        handler.postDelayed(new UiUpdateTask(fragment, (byte) 0), 600L);
    }
}
