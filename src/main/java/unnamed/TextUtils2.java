/*
 * Static helpers for formatting text into a TextView, joining strings in many overloads and
 * aliases, small number-to-value lookups, releasing resources and building an IntentFilter. Most
 * methods after the first group forward to an earlier helper and behave exactly like it. Several
 * overloads take an extra helper or host object only to null-check it with getClass(), so passing
 * null there throws NullPointerException before anything is returned.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import androidx.core.view.KeyEventDispatcher.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class TextUtils2 implements Component {

    public static void setFormattedText(Object[] args, int count, Locale locale, String format, TextView tv) {
        // Only the first count arguments are passed; a count above args.length pads with nulls,
        // which %s prints as "null", and a negative count throws NegativeArraySizeException. E.g.
        // args {1, 2, 3}, count 2 and "%d-%d" give "1-2".
        Object[] javaArgs = Arrays.copyOf(args, count);
        tv.setText(String.format(locale, format, javaArgs));
    }

    /**
     * Without a locale, String.format uses the default format locale, so decimal separators can
     * differ from device to device.
     */
    public static void setFormattedText(Object[] args, int count, String format, TextView tv) {
        Object[] javaArgs = Arrays.copyOf(args, count);
        tv.setText(String.format(format, javaArgs));
    }

    /** The same as setFormattedText without a locale (the default locale formats). */
    public static void setFormattedTextNoLocale(Object[] args, int count, String format, TextView tv) {
        setFormattedText(args, count, format, tv);
    }


    public static int decodeDiagnosticCommand(int x) {
        // Returns x - 1, e.g. 3 gives 2; an x of 0 throws a NullPointerException through throw
        // null instead of returning -1.
        if (x == 0) {
            throw null;
        } else {
            return x - 1;
        }
    }

    public static String sideName(int x) {
        // Only 1 to 9 have names, e.g. 4 gives "RIGHT"; any other value, 0 included, throws a
        // NullPointerException.
        switch (x) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }


    public static String capitalizeFirst(String x) {
        // Upper-cases only the first letter found, skipping leading non-letters, and returns x
        // unchanged once that letter is already uppercase or when there is no letter. E.g. "1abc"
        // gives "1Abc", while "Abc" and "" come back as they were.
        for (int index = 0, len = x.length(); index < len; index++) {
            char charAtIndex = x.charAt(index);
            if (Character.isLetter(charAtIndex)) {
                if (!Character.isUpperCase(charAtIndex)) {
                    char charUpperCase = Character.toUpperCase(charAtIndex);
                    if (index == 0) {
                        return charUpperCase + x.substring(1);
                    } else {
                        return x.substring(0, index) + charUpperCase + x.substring(index + 1);
                    }
                }
                return x;
            }
        }
        return x;
    }

    public static float scaleValue(float fx, float fy, float fz, float fa) {
        // E.g. fx 5, fy 2, fz 3 and fa 1 give 1 + 3 * (5 - 2) = 10; with fz 0 the result is always
        // fa.
        return fa + fz * (fx - fy);
    }

    /**
     * Releases x according to its runtime type; an exception from close() passes straight to the
     * caller.
     */
    public static void closeQuietlyAny(AutoCloseable x) throws Exception {
        if (x instanceof AutoCloseable) {
            x.close();
            return;
        }
        if (!(x instanceof ExecutorService)) {
            if (x instanceof TypedArray) {
                ((TypedArray) x).recycle();
                return;
            }
            if (x instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) x).release();
                return;
            }
            if (x instanceof MediaDrm) {
                ((MediaDrm) x).release();
                return;
            }
            // Types without a branch above end in ThrowHelper.fail().
            ThrowHelper.fail();
            return;
        }
        ExecutorService executorService = (ExecutorService) x;
        // The common pool is left running, since it is shared by the whole process.
        if (executorService == ForkJoinPool.commonPool()) {
            return;
        }
        if (executorService.isTerminated()) {
            return;
        }
        // shutdown lets queued tasks finish; the loop then waits in one-day slices until the pool
        // has terminated, however long that takes.
        executorService.shutdown();
        boolean interrupted = false;
        do {
            try {
                if (executorService.awaitTermination(1L, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException unused) {
                if (!interrupted) {
                    // The first interrupt escalates to shutdownNow, which interrupts running
                    // tasks; later interrupts only keep the loop waiting.
                    executorService.shutdownNow();
                    interrupted = true;
                }
            }
        } while (true);
        if (interrupted) {
            // The swallowed interrupt is restored on the thread so that callers further up can
            // still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** Inserts the separator before every uppercase letter except a leading one. */
    public static String insertBeforeUppercase(String text, char separator) {
        // E.g. "fooBar" with '_' gives "foo_Bar", and "ABC" gives "A_B_C"; the test is whether the
        // builder is still empty, so only the first character is spared, and empty text gives "".
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (Character.isUpperCase(charAt) && builder.length() != 0) {
                builder.append(separator);
            }
            builder.append(charAt);
        }
        return builder.toString();
    }

    public static IntentFilter intentFilterOf(String action) {
        // The filter carries just this one action, with no categories or data added.
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        return filter;
    }

    /** A filter for one action (the same as intentFilterOf). */
    public static IntentFilter createActionFilter(String action) {
        return intentFilterOf(action);
    }

    /** first + second + third. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** first + second + third; the owner only marks the caller's lock and is not used. */
    public static String concat3Checked(String first, String second, String third, Object owner) {
        return first + second + third;
    }

    /** The text cut into pieces of size characters, the last one shorter (kotlin chunked). */
    public static java.util.List<String> chunked(String text, int size) {
        // E.g. "abcde" with size 2 gives ["ab", "cd", "e"]; size must be positive, or the Kotlin
        // library throws IllegalArgumentException.
        return kotlin.text.StringsKt.chunked(text, size);
    }

    public static ClassCastException classCastAt(int index, ArrayList list) {
        // Reading the element fails first for a bad index, and getClass() throws
        // NullPointerException for a null element; otherwise a new ClassCastException with no
        // message is returned for the caller to throw.
        list.get(index).getClass();
        return new ClassCastException();
    }

    public static String getString(Context context, int resId, SpeedCameraHelper host) {
        // getClass() here only null-checks the string and the host; the host is otherwise unused.
        String string = context.getString(resId);
        string.getClass();
        host.getClass();
        return string;
    }

    public static String getString(Context context, int resId, VestaHelpers logger) {
        // As above, the logger is only null-checked.
        String string = context.getString(resId);
        string.getClass();
        logger.getClass();
        return string;
    }

    public static String concat(String first, char second) {
        // Starting from new StringBuilder(first) throws NullPointerException when first is null,
        // while the + forms such as concat3 print "null"; e.g. concat(null, 'x') throws but
        // concat3(null, "b", "c") gives "nullbc".
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Same null rule for first; the logger is only null-checked, after the join.
     */
    public static String concat(String first, String second, VestaHelpers logger) {
        String joined = new StringBuilder(first).append(second).toString();
        logger.getClass();
        return joined;
    }

    public static String concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concat(String first, String second, String third, SpeedCameraHelper host) {
        // Uses +, so a null part prints as "null"; host is only null-checked afterwards.
        String joined = first + second + third;
        host.getClass();
        return joined;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        // Appends to the caller's builder and returns all its text, including what it held before:
        // a builder holding "x=" with 5 and ";" gives "x=5;", and the builder keeps that content.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        // new StringBuilder(first) throws on a null first; the all-String overload below starts
        // from an empty builder, so a null first becomes "null" there.
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void logWithTimestamp(VestaHelpers logger, Context context, String first, String second) {
        // The time is taken before the null check and passed to the static logDebugMessage; the
        // logger instance itself is only null-checked.
        long currentTimeMillis = System.currentTimeMillis();
        logger.getClass();
        VestaHelpers.logDebugMessage(context, first, second, currentTimeMillis);
    }

    public static void appendFloats(StringBuilder builder, float first, String separator, float second, String suffix) {
        // Floats append in Java's float text form, e.g. 1.5f, "x", 2f and "" add "1.5x2.0";
        // nothing is returned, the builder holds the result.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendInts(StringBuilder builder, int first, String separator, int second, String suffix) {
        // E.g. 3, "x", 4 and "" add "3x4" to the builder.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendLabeledFloats(StringBuilder builder, String firstLabel, float first, String secondLabel, float second) {
        // Each label comes before its value: "w=", 1f, " h=", 2f add "w=1.0 h=2.0".
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        // Null parts append as "null".
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    // The same helpers under the names other callers use.

    /** The string resource, null-checked; the lock only marks the caller. */
    public static String getCheckedString(Context context, int resId, SpeedCameraHelper lock) {
        // Unlike getString, the lock is not null-checked here; only the string is.
        String string = context.getString(resId);
        string.getClass();
        return string;
    }

    public static String resourceText(Context context, int resId, SpeedCameraHelper lock) {
        return getCheckedString(context, resId, lock);
    }

    public static String resolveString(Context context, int resId, SpeedCameraHelper lock) {
        return getCheckedString(context, resId, lock);
    }

    /** The string resource, null-checked; the helper is only null-checked. */
    public static String resolveString(Context context, int resId, VestaHelpers helper) {
        return getCheckedStringWithLogger(context, resId, helper);
    }

    /** The string resource, null-checked; the helper is only null-checked. */
    public static String getCheckedStringWithLogger(Context context, int resId, VestaHelpers helper) {
        String string = context.getString(resId);
        string.getClass();
        helper.getClass();
        return string;
    }

    public static void setFormatted(Object[] args, int count, String format, TextView tv) {
        // Default-locale formatting, exactly as setFormattedText without a locale.
        setFormattedText(args, count, format, tv);
    }

    public static void complexPreloadedStrings(Object[] args, int count, String format, TextView tv) {
        setFormattedText(args, count, format, tv);
    }

    public static void setLocaleFormattedText(Object[] args, int count, Locale locale, String format, TextView tv) {
        setFormattedText(args, count, locale, format, tv);
    }

    public static IntentFilter intentFilter(String action) {
        return intentFilterOf(action);
    }

    public static String concat2(String first, String second) {
        // Goes through concat(String, String), so a null first throws rather than printing "null".
        return concat(first, second);
    }

    public static String concatStrings(String first, String second) {
        return concat(first, second);
    }

    public static String join2(String first, String second) {
        return concat(first, second);
    }

    public static String join3(String first, String second, String third) {
        // Goes through the three-String concat, which throws on a null first.
        return concat(first, second, third);
    }

    public static String joinThree(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String buildThreeStrings(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String appendTwo(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String buildMessage(String first, String second, String third, SpeedCameraHelper lock) {
        // Unlike the other variants taking a lock, a null lock is accepted here.
        return concat3Checked(first, second, third, lock);
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        // Forwards to the five-String concat, which uses +, so null parts print as "null".
        return concat(first, second, third, fourth, fifth);
    }

    public static String join5(String first, String second, String third, String fourth, String fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String joinFive(String first, String second, String third, String fourth, String fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String buildFiveStrings(String first, String second, String third, String fourth, String fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    /** first + second; the helper is only null-checked. */
    public static String concatChecked(String first, String second, VestaHelpers helper) {
        // The join happens before the check, but a null helper still throws before the result is
        // returned.
        String joined = first + second;
        helper.getClass();
        return joined;
    }

    public static String concatStringsWithLogger(String first, String second, VestaHelpers helper) {
        return concatChecked(first, second, helper);
    }

    public static String buildLogMessage(String first, String second, VestaHelpers helper) {
        return concatChecked(first, second, helper);
    }

    public static String joinWith(String first, String second, VestaHelpers helper) {
        return concatChecked(first, second, helper);
    }

    /** Writes first / second to the app log now. */
    public static void debugLog(VestaHelpers helper, Context context, String first, String second) {
        long now = System.currentTimeMillis();
        helper.getClass();
        VestaHelpers.logDebugMessage(context, first, second, now);
    }

    public static StringBuilder buildMixed(String first, int second, String third, int fourth, String fifth) {
        // Delegates to builderOf, so a null first throws NullPointerException.
        return builderOf(first, second, third, fourth, fifth);
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        // Delegates to appendAndBuild, so the builder is changed as well as its text returned.
        return appendAndBuild(builder, first, second);
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        return appendAndBuild(builder, first, second, third);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendIntAndString(String prefix, int value, String suffix) {
        // Unlike the builder overload, this builds a new String and changes no builder; "n=", 5
        // and "" give "n=5".
        return prefix + value + suffix;
    }

    public static void appendIntPair(StringBuilder builder, int first, String separator, int second, String suffix) {
        appendInts(builder, first, separator, second, suffix);
    }

    public static void appendPair(StringBuilder builder, String firstLabel, float first, String secondLabel, float second) {
        appendLabeledFloats(builder, firstLabel, first, secondLabel, second);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        appendAll(builder, first, second, third, fourth);
    }

    public static ClassCastException castError(int index, ArrayList list) {
        // Returns, and does not throw, the exception from classCastAt.
        return classCastAt(index, list);
    }

    public static ClassCastException makeClassCastException(int index, ArrayList list) {
        return classCastAt(index, list);
    }

    public static ClassCastException unexpectedElement(int index, ArrayList list) {
        return classCastAt(index, list);
    }

    /** first + value + second, e.g. ("+", 22, "°C") gives "+22°C". */
    public static String concat(String first, int value, String second) {
        // A null part prints as "null", e.g. (null, 1, "") gives "null1".
        return first + value + second;
    }

    /** first + text (a StringBuffer or other text), e.g. "z" + icon id. */
    public static String concat(String first, CharSequence text) {
        // text is turned into a String at call time, so later edits to a StringBuffer do not
        // change the result.
        return first + text;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        // Plain + join: null parts become "null", e.g. ("a", null, "b", "c") gives "anullbc".
        return first + second + third + fourth;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** A builder holding the five parts, for the caller to append the rest. */
    public static StringBuilder concatToBuilder(String first, String second, String third, String fourth, String fifth) {
        // Unlike the all-String builderOf, this starts from new StringBuilder(first), so a null
        // first throws.
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** first + second; the helper is only null-checked. */
    public static String concatLogText(String first, String second, VestaHelpers helper) {
        return concatChecked(first, second, helper);
    }

    /** Sets first + separator + second as the view's text. */
    public static void setJoinedText(String first, String separator, String second, TextView view) {
        // Null parts show as "null" in the view.
        view.setText(first + separator + second);
    }
}
