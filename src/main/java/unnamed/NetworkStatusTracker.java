/*
 * Tracks network connectivity for the StateTracker base. fetch reports the current state from the
 * ConnectivityManager, and start and stop register and unregister a default-network callback built
 * around this tracker. The isCurrentlyConnected flag is passed into every computed state alongside
 * the platform data.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public final class NetworkStatusTracker extends StateTracker {
    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackAdapter networkCallback;
    public final Object lock2;
    /**
     * Volatile, so fetch sees the latest write to it from any thread.
     */
    public volatile boolean isCurrentlyConnected;

    public NetworkStatusTracker(Context context, ExecutorHolder executorHolder) {
        super(context, executorHolder);
        Object systemService = this.context.getSystemService("connectivity");
        this.connectivityManager = (ConnectivityManager) systemService;
        this.lock2 = new Object();
        this.networkCallback = new NetworkCallbackAdapter(this);
    }

    @Override // unnamed.StateTracker
    public final Object fetch() {
        NetworkCapabilities capabilities;
        // From API 28 the active network's capabilities are used. When there are none, as with no
        // active network, it falls back to the ConnectivityManager path, which is also the only
        // path below API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            ConnectivityManager connectivityManager = this.connectivityManager;
            capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                return NetworkStateHelper.fromCapabilities(capabilities, this.isCurrentlyConnected);
            }
        }
        return NetworkStateHelper.fromConnectivityManager(this.connectivityManager, this.isCurrentlyConnected);
    }

    @Override // unnamed.StateTracker
    public final void start() {
        // An IllegalArgumentException or SecurityException from registration is caught, so start
        // returns normally with no callback registered.
        try {
            androidx.work.Logger logger = androidx.work.Logger.get();
            int tag = NetworkStateHelper.logTag;
            logger.getClass();
            this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            androidx.work.Logger logger2 = androidx.work.Logger.get();
            int tag2 = NetworkStateHelper.logTag;
            logger2.getClass();
        } catch (SecurityException e2) {
            androidx.work.Logger logger3 = androidx.work.Logger.get();
            int tag3 = NetworkStateHelper.logTag;
            logger3.getClass();
        }
    }

    @Override // unnamed.StateTracker
    public final void stop() {
        // Unregistering a callback that was never registered throws IllegalArgumentException,
        // which is caught here, so stop may be called without a prior successful start.
        try {
            androidx.work.Logger logger = androidx.work.Logger.get();
            int tag = NetworkStateHelper.logTag;
            logger.getClass();
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } catch (IllegalArgumentException e) {
            androidx.work.Logger logger2 = androidx.work.Logger.get();
            int tag2 = NetworkStateHelper.logTag;
            logger2.getClass();
        } catch (SecurityException e2) {
            androidx.work.Logger logger3 = androidx.work.Logger.get();
            int tag3 = NetworkStateHelper.logTag;
            logger3.getClass();
        }
    }
}
