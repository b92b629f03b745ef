/*
 * Fetches the system NotificationManager from the given Context once, at construction, and keeps
 * it in a final field.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
