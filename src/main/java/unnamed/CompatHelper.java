/*
 * Static helpers that each forward to one platform call: an app-ops check for usage stats, the
 * accessibility recommended timeout, CoordinatorLayout attribute saving, starting either of two
 * services in the foreground, and service binding with an executor.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.R;

abstract public class CompatHelper
{
    public static int checkGetUsageStats(AppOpsManager appOps, int uid, String packageName)
    {
        // The NoThrow variant returns an app-ops mode for the op string instead of throwing, so
        // callers compare the returned int with the AppOpsManager mode constants.
        return appOps.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }

    public static int getRecommendedTimeout(AccessibilityManager am)
    {
        // 10000 ms is the fallback; the platform returns it or a longer value taken from the
        // user's accessibility settings.
        return am.getRecommendedTimeoutMillis(10000, 6);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attrSet, TypedArray a)
    {
        layout.saveAttributeDataForStyleable(context, attrs, attrSet, a, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void startForegroundMain(MainService service, Notification notification)
    {
        service.startForeground(101, notification, 8);
    }

    public static void startForegroundMedia(MediaNotificationService service, Notification notification)
    {
        service.startForeground(101, notification, 1);
    }

    public static boolean bindServiceCompat(
        Context context, Intent intent,
        ServiceConnection connection, int flags, Executor executor
    )
    {
        // Reorders the wrapper's arguments into the platform overload's order, which puts flags
        // and executor before the connection.
        return context.bindService(intent, flags, executor, connection);
    }
}
