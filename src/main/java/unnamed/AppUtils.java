package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Small helpers of the services and diagnostic pages: an intent filter for one action, and the
 * toast and storage path of the service's notifier (SpeedCameraHelper).
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static IntentFilter intentFilterOf(String action) {
        return new IntentFilter(action);
    }

    public static void showToast(boolean show, Context context, String message, int iconRes) {
        SpeedCameraHelper.showNotification(show, context, message, iconRes);
    }

    public static StringBuffer getStoragePath(Context context) {
        return SpeedCameraHelper.getStoragePath(context);
    }
}
