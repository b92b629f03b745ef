/*
 * Static one-line wrappers around newer platform calls: building window insets animation bounds
 * and animations, reading the process's historical exit reasons, and setting the system bar
 * behaviour.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper2 {

    public static WindowInsetsAnimation.Bounds createBounds(final Insets insets, final Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }
    
    public static WindowInsetsAnimation createAnimation(final int n, final Interpolator interpolator, final long n2) {
        return new WindowInsetsAnimation(n, (Interpolator)interpolator, n2);
    }

    public static List getProcessExitReasons(final ActivityManager activityManager) {
        // A null package name, pid 0 and a maximum of 0 ask for the calling package's records
        // across all its processes, with no count limit.
        return (List)activityManager.getHistoricalProcessExitReasons((String)null, 0, 0);
    }
    
    public static void setSwipeTransientBars(final WindowInsetsController windowInsetsController) {
        // Value 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, so hidden system bars reappear briefly
        // on a swipe.
        windowInsetsController.setSystemBarsBehavior(2);
    }
}
