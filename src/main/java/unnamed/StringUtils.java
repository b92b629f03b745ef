package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin string helpers (kotlin.text.StringsKt) under the names the code calls them by; each
 * hands on to StringsKt. Where a call carries a trailing int, it is the Kotlin default-argument
 * mask of the call it stands for: the optional ignoreCase and limit keep their defaults (false, 0).
 * The numeric pads (hex fields, minutes) pad with '0'.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsToken(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean matchesText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean matches(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Splits on any of the delimiters, keeping empty parts (limit 0). */
    public static List<String> split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitToList(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitLimit(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitDefault(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitLimited(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitWithLimit(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitChars(CharSequence text, char[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Checks a split limit before a Pattern split: a negative limit throws
     * IllegalArgumentException (StringsKt.requireNonNegativeLimit).
     */
    public static void requireNonNegativeLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static void requireNonNegative(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static void resetBuffer(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** Index of the char at or after startIndex (mask bit 2: startIndex defaults to 0). */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, (defaultsMask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static int indexOfString(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimSpaces(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence normalizeText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The file name part of a database path: what follows the last '/'. */
    public static String normalizeName(String path) {
        return StringsKt.substringAfterLast(path, '/', path);
    }

    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String padLeft(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String padEnd(int length, String text) {
        return StringsKt.padEnd(text, length, '0');
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String afterDelimiter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String drop(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static String dropFirst(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static String dropChars(int count, String text) {
        return StringsKt.drop(text, count);
    }

    /** The first count characters (take): the CVT page's answer key, "62" and the identifier. */
    public static String substringFrom(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeCount(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }

    /** The text in pieces of size chars, the last one shorter. */
    public static List<String> chunked(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    public static List<String> splitEvery(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    public static List<String> splitIntoChunks(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    /** The three parts joined as text, a null part as "null". */
    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String joinFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        return String.valueOf(first) + second + third + fourth + fifth;
    }
}
