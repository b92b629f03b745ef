package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Steps of the record classes' hashCode, each folding one field into the running hash as
 * (hash + field.hashCode()) * factor (a null field counts 0), and short string joins.
 */
public final class HashUtils {
    private static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static final int hashFloatScaled(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static final int hashIntScaled(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    public static final int hashLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static final int hashLongScaled(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static final int combineLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static final int hashString(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    public static final int hashStringScaled(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    public static final int combineString(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    public static final int hashCombine(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    public static final int mix(int hash, int factor, String value) {
        return (hash + hashOf(value)) * factor;
    }

    /** The preference key behind a string resource, read through the hosting activity. */
    public static final String resolveKey(Context context, Fragment fragment, int keyResId) {
        return context.getString(keyResId);
    }

    /** prefix followed by the number, e.g. ("+", 22) gives "+22". */
    public static final String formatSigned(int value, String prefix) {
        return prefix + value;
    }

    public static final String appendNumber(int value, String text) {
        return text + value;
    }

    public static final String appendTwoNumbers(String text1, int value1, String text2, int value2) {
        return text1 + value1 + text2 + value2;
    }

    public static final String combine(String a, String b, String c) {
        return a + b + c;
    }

    public static final String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static final String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static final String combinePath(Object a, String b, String c) {
        return String.valueOf(a) + b + c;
    }
}
