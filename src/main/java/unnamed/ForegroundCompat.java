package unnamed;

import android.app.Notification;
import android.app.Service;

/**
 * Puts a media listener in the foreground on API 33 and later, with the notification id and
 * service type CompatHelper.startForegroundMedia uses (101, data sync).
 */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(101, notification, 1);
    }
}
