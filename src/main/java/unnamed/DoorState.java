package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/**
 * The door-change flag of the legacy UsbService, and the small helpers the older District 9 screen
 * calls (null checks, ranges, a worker thread, drawable to bitmap).
 */
public final class DoorState {
    /** Raised by the legacy frame decoder when a door bit changed; cleared once the doors are redrawn. */
    public static volatile boolean changed;

    /** The adapter went idle: no door change is pending any more. */
    public static final void reset() {
        changed = false;
    }

    /** Starts a thread running block (start defaults to true, as Kotlin's thread()). */
    public static final Thread startThread(boolean start, Runnable block, int defaults) {
        Thread thread = new Thread(block);
        if (start || (defaults & 1) != 0) {
            thread.start();
        }
        return thread;
    }

    public static final void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static final void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static final <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** min <= value <= max. */
    public static final boolean isInRange(float min, int value, float max) {
        return min <= value && value <= max;
    }

    /** The binary digits as a decimal number in text, e.g. "00000101" gives "5". */
    public static final String binaryToDecimal(String bits) {
        return String.valueOf(Integer.parseInt(bits, 2));
    }

    public static final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
