/*
 * Gathers thin static wrappers over platform calls so callers go through one place: tracing state,
 * insets creation and computation, the package name, theme rebase, notification and action builder
 * flags, popup window settings and starting a foreground service. Most methods pass their
 * arguments unchanged to a single framework method. computeInsets and startForegroundSafely add
 * logic of their own. No state is kept between calls.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Trace;
import android.view.View;
import android.view.WindowInsets;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Has only static members and is abstract, so it is used without creating an instance.
 */
public abstract class CompatUtils {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * Wraps content in a WindowInsets as its system window insets and lets the view compute them.
     * It then writes the insets left for the view's children back into content. outInsets receives
     * the part the view keeps for itself, as View.computeSystemWindowInsets fills it.
     */
    public static void computeInsets(View view, Rect content, Rect outInsets) {
        WindowInsets windowInsetsBuild = new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(content))
                .build();
        Insets systemWindowInsets = view.computeSystemWindowInsets(windowInsetsBuild, outInsets).getSystemWindowInsets();
        // Overwrites the caller's content rect, so the caller must not need its old value
        // afterwards.
        content.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }

    public static String getPackageNameOf(Context context) {
        return context.getOpPackageName();
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static void setContextualActionsAllowed(Notification.Builder builder, boolean value) {
        builder.setAllowSystemGeneratedContextualActions(value);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setActionNotContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void setEpicenterBounds(CompatPopupWindow transition, Rect epicenterBounds) {
        transition.setEpicenterBounds(epicenterBounds);
    }

    public static void setClippedToScreen(CompatPopupWindow transition) {
        transition.setIsClippedToScreen(true);
    }

    public static void setNotTouchModal(CompatPopupWindow transition) {
        transition.setTouchModal(false);
    }

    /**
     * Exceptions from startForeground reach the caller here, unlike in startForegroundSafely.
     */
    public static void startForegroundCompat(SystemForegroundService service, int notificationId, Notification notification, int type) {
        service.startForeground(notificationId, notification, type);
    }

    /**
     * Catches ForegroundServiceStartNotAllowedException and SecurityException from startForeground
     * and returns normally, so a refused start does not reach the caller.
     */
    public static void startForegroundSafely(SystemForegroundService service, int notificationId, Notification notification, int type) {
        try {
            service.startForeground(notificationId, notification, type);
            return;
        } catch (ForegroundServiceStartNotAllowedException e) {
            androidx.work.Logger logger = androidx.work.Logger.get();
            String TAG = SystemForegroundService.f;
            logger.getClass();
        } catch (SecurityException e2) {
            androidx.work.Logger logger2 = androidx.work.Logger.get();
            String TAG2 = SystemForegroundService.f;
            logger2.getClass();
        }
    }
}
