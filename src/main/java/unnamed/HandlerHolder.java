/*
 * Does only static setup: on class load it sets DEFAULT_FLAGS to 0, reads
 * InterpolatorUtils.LINEAR_INTERPOLATOR, and creates a main-looper Handler with a HandlerCallback,
 * keeping no reference to it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class HandlerHolder {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reading the interpolator makes sure its holder class is initialised.
        LinearInterpolator linearInterpolator = InterpolatorUtils.LINEAR_INTERPOLATOR;
        LinearInterpolator linearInterpolator2 = InterpolatorUtils.LINEAR_INTERPOLATOR;
        LinearInterpolator linearInterpolator3 = InterpolatorUtils.LINEAR_INTERPOLATOR;
        new Handler(Looper.getMainLooper(), new HandlerCallback());
    }
}
