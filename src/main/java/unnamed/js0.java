package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Short-named helpers: T = Result.throwOnFailure (kotlin.ResultKt), w = the last element of an
 * int progression (kotlin.internal.ProgressionUtilKt); each hands on to the Kotlin standard
 * library. loadAppIcon is the app's scaled-icon loader (CoroutineUtils.loadScaledBitmap).
 */
public final class js0 {
    private js0() {
    }

    /** Rethrows the exception when result is a failed Result; otherwise does nothing. */
    public static void T(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The last value reached from start to end with step (2, 24, 2 gives 24). */
    public static int w(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /**
     * The icon of size px built from source, with fallbackDrawable when there is none: the same
     * CoroutineUtils.loadScaledBitmap call ImageLoadCoroutine makes for the album art.
     */
    public static Bitmap loadAppIcon(Context context, int size, int fallbackDrawable, Bitmap source) {
        return CoroutineUtils.loadScaledBitmap(context, size, fallbackDrawable, source);
    }
}
