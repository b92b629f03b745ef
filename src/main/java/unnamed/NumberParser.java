/*
 * Parses decimal or radix-based text into an Integer or a Long. It returns null instead of
 * throwing for empty text, a lone or foreign sign, a bad digit or a value out of range. Both
 * parsers build the value as a negative number, check for overflow before each multiply and each
 * subtraction, and flip the sign at the end unless a minus sign was seen. parseInt simply
 * delegates with radix 10.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NumberParser extends StringNumbers {

    @Nullable
    public static Integer parseIntRadix(int radix, @NonNull String str) {
        str.getClass();
        LifecycleScopes.checkRadix(radix);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int i = 0;
        boolean isNegative = false;
        int comparison = Intrinsics.compare(charAt, 48);
        // the result is accumulated as a negative number so that Integer.MIN_VALUE fits
        int limit = -2147483647;
        // A first character below '0' is accepted only as a sign followed by at least one more
        // character. So "+" or "-" alone gives null, and "+7" gives 7.
        if (comparison < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                isNegative = true;
            }
            i = 1;
        }
        // -Integer.MAX_VALUE / 36, a safe bound before multiplying for any radix
        int limitBeforeMul = -59652323;
        int result = 0;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // The cheap bound is replaced once by the exact value limit / radix. A second
            // overshoot, or an overshoot past the exact bound, means the next multiply would
            // overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / radix;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int product = result * radix;
            // Checks that subtracting the digit keeps the result at or above limit. For
            // "2147483648", nine digits give -214748364; the product -2147483640 is below limit +
            // 8 = -2147483639, so null is returned, while "2147483647" ends exactly at
            // -2147483647.
            if (product < limit + digit) {
                return null;
            }
            result = product - digit;
            i++;
        }
        if (isNegative) {
            return result;
        }
        // Without a minus sign, the negative accumulator is negated back. With a minus sign it is
        // already the answer, which is how "-2147483648" fits.
        return -result;
    }

    @Nullable
    public static Long parseLong(@NonNull String str) {
        LifecycleScopes.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int i = 0;
        boolean isNegative = false;
        int comparison = Intrinsics.compare(charAt, 48);
        // the result is accumulated as a negative number so that Long.MIN_VALUE fits
        long limit = -9223372036854775807L;
        if (comparison < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                isNegative = true;
            }
            i = 1;
        }
        long result = 0L;
        // -Long.MAX_VALUE / 36, a safe bound before multiplying for any radix
        long limitBeforeMul = -256204778801521550L;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit >= 0) {
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        return null;
                    }
                    limitBeforeMul = limit / 10L;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }
                long product = result * 10L;
                long digitValue = digit;
                if (product < limit + digitValue) {
                    return null;
                }
                i++;
                result = product - digitValue;
            } else {
                return null;
            }
        }
        if (isNegative) {
            return result;
        }
        return -result;
    }

    @Nullable
    public static Integer parseInt(@NonNull String str) {
        str.getClass();
        return parseIntRadix(10, str);
    }
}
