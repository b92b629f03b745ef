package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.motion.MotionUtils;
import com.google.android.material.ripple.RippleUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import kotlin.text.CharsKt;

/**
 * Static helpers shared by the screens: view lookups (ViewBindings.findChildViewById), the owner's
 * lifecycleScope under its several names, inclusive range checks, dp conversions, date and time
 * text, and a few library helpers (Kotlin char helpers, material motion/ripple, Collections). It
 * is also the base class of the task executors (ThreadingHelper, AppServiceSingleton).
 */
public class LifecycleScopes {
    /** The engine-health database schema steps 1→2 … 8→9 (SpeedCameraHelper.buildEngineHealthDatabase). */
    public static final EngineHealthMigration migration1 = new EngineHealthMigration(1);
    public static final EngineHealthMigration migration2 = new EngineHealthMigration(2);
    public static final EngineHealthMigration migration3 = new EngineHealthMigration(3);
    public static final EngineHealthMigration migration4 = new EngineHealthMigration(4);
    public static final EngineHealthMigration migration5 = new EngineHealthMigration(5);
    public static final EngineHealthMigration migration6 = new EngineHealthMigration(6);
    public static final EngineHealthMigration migration7 = new EngineHealthMigration(7);
    public static final EngineHealthMigration migration8 = new EngineHealthMigration(8);


    protected LifecycleScopes() {
    }

    // ---- view lookups: the first descendant of the root with the id, or null

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewInRoot(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // ---- the coroutine scope tied to the owner's lifecycle (cancelled when the owner is destroyed)

    public static LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl scopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl scopeFor(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl of(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl getScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl forOwner(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    // ---- value in min..max, both ends included

    public static boolean isInRange(float min, float value, float max) {
        return min <= value && value <= max;
    }

    public static boolean inRange(float min, float value, float max) {
        return isInRange(min, value, max);
    }

    public static boolean isBetween(float min, float value, float max) {
        return isInRange(min, value, max);
    }

    public static boolean isWithin(float min, float value, float max) {
        return isInRange(min, value, max);
    }

    public static boolean checkRange(float min, float value, float max) {
        return isInRange(min, value, max);
    }

    public static boolean inBounds(float min, float value, float max) {
        return isInRange(min, value, max);
    }

    public static boolean scaleValue(float min, float value, float max) {
        return isInRange(min, value, max);
    }

    // ---- dp conversions with the context's display density

    /** Whole pixels; the fraction is dropped. */
    public static int dpToPx(float dp, Context context) {
        return (int) toPixels(dp, context);
    }

    public static float toPixels(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The drawable drawn into a bitmap of its intrinsic size. */
    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }

    /** A view with the window layout parameters it was added with. */
    public static ValuePair toViewPair(View view, ViewGroup.LayoutParams params) {
        return new ValuePair(view, params);
    }

    // ---- date and time text (default locale and time zone)

    /**
     * The current date or time: "Date" gives dd.MM.yyyy, "Time" HH:mm:ss, "Time_milli"
     * HH:mm:ss.SSS; any other kind gives the date and the time.
     */
    public static String formatNow(String kind) {
        String pattern;
        if ("Date".equals(kind)) {
            pattern = "dd.MM.yyyy";
        } else if ("Time".equals(kind)) {
            pattern = "HH:mm:ss";
        } else if ("Time_milli".equals(kind)) {
            pattern = "HH:mm:ss.SSS";
        } else {
            pattern = "dd.MM.yyyy HH:mm:ss";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String currentTime(String kind) {
        return formatNow(kind);
    }

    public static String logEvent(String kind) {
        return formatNow(kind);
    }

    /** A date in milliseconds as dd.MM.yyyy. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /** A moment in milliseconds as dd.MM.yyyy HH:mm:ss. */
    public static String formatTimestamp(long millis) {
        return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    // ---- Kotlin char and radix helpers

    /** The title-case form of the character in the locale (Kotlin Char.titlecase). */
    public static String titleCaseChar(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    public static String capitalize(char c, Locale locale) {
        return CharsKt.titlecase(c, locale);
    }

    /** The radix itself; throws IllegalArgumentException outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    public static int checkIndex(int radix) {
        return CharsKt.checkRadix(radix);
    }

    // ---- library helpers

    public static TimeInterpolator resolveInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }

    public static TimeInterpolator resolveTimeInterpolator(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }

    public static <T> Set<T> emptySet() {
        return Collections.emptySet();
    }

    /** Throws the SQLite error with its code, as androidx.sqlite's throwSQLiteException does. */
    public static void throwError(int errorCode, String message) {
        throw new SQLiteException("Error code: " + errorCode + (message != null ? ", message: " + message : ""));
    }

    /** Throws ArrayIndexOutOfBoundsException unless offset..offset+count lies within 0..size. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
