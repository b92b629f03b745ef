package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin text helpers (kotlin.text.StringsKt) as the app's Java code calls them, and two string
 * joins.
 */
public final class StringHelpers {
    /** split(delimiters); the mask of the defaults is ignored: no case folding, no limit. */
    public static final List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static final boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Left-pads with '0' to length, e.g. (2, "5") gives "05". */
    public static final String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static final String leftPad(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** Joins the three strings; lock is only checked for null. */
    public static final String concat3Checked(String a, String b, String c, Object lock) {
        lock.getClass();
        return a + b + c;
    }

    /** split's check of its limit argument. */
    public static final void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
