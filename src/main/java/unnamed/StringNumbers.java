/*
 * Converts strings to Double or Float, returning null instead of throwing when the text is not a
 * number. isFloatLiteral first checks the text against a floating literal grammar: surrounding
 * whitespace, an optional sign, a decimal or hexadecimal mantissa, an exponent, an optional f or d
 * suffix, and the words NaN and Infinity. The parse call stays inside a NumberFormatException
 * catch as well.
 */
package unnamed;

public abstract class StringNumbers {
    public static Double toDoubleOrNull(String str) {
        // Throws NullPointerException for null input, so null text is not mapped to a null result.
        str.getClass();
        try {
            if (isFloatLiteral(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static Float toFloatOrNull(String str) {
        str.getClass();
        try {
            if (isFloatLiteral(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    /**
     * pos and end are inclusive indices; characters up to ' ' are trimmed at both ends, so "
     * 1.5\n" is checked as "1.5", and empty or all blank text returns false.
     */
    public static final boolean isFloatLiteral(String str) {
        int end = str.length() - 1;
        int pos = 0;
        while (true) {
            if (pos > end) {
                return false;
            }
            if (str.charAt(pos) > ' ') {
                break;
            }
            pos++;
        }
        while (end > pos && str.charAt(end) <= ' ') {
            end--;
        }
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        boolean hex = false;
        // A lone zero after the optional sign, such as "-0", is accepted at once.
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                return true;
            }
            // Hexadecimal form: 0x<hex digits>[.<hex digits>] followed by a binary exponent
            if ((str.charAt(next) | ' ') == 120) {
                pos += 2;
                int digitsEnd = pos;
                while (digitsEnd <= end) {
                    char charAt = str.charAt(digitsEnd);
                    // Subtracting '0' and masking to 16 bits wraps characters below '0' to large
                    // values, so one comparison tests the digit range; for example '/' gives
                    // 65535. The second test does the same for a to f after lowercasing.
                    if (((charAt - 48) & 65535) >= 10 && (((charAt | ' ') - 97) & 65535) >= 6) {
                        break;
                    }
                    digitsEnd++;
                }
                boolean hasIntegerPart = pos != digitsEnd;
                if (digitsEnd <= end) {
                    boolean hasFractionPart;
                    if (str.charAt(digitsEnd) == '.') {
                        int fractionStart = digitsEnd + 1;
                        pos = fractionStart;
                        while (pos <= end) {
                            char charAt2 = str.charAt(pos);
                            if (((charAt2 - 48) & 65535) >= 10 && (((charAt2 | ' ') - 97) & 65535) >= 6) {
                                break;
                            }
                            pos++;
                        }
                        hasFractionPart = fractionStart != pos;
                    } else {
                        hasFractionPart = false;
                        pos = digitsEnd;
                    }
                    // A hexadecimal mantissa needs at least one digit before or after the point,
                    // so "0x." fails.
                    if (!hasIntegerPart && !hasFractionPart) {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hexadecimal mantissa must be followed by a binary exponent, so "0x1A" is
                // rejected when nothing follows it.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = true;
            }
        }
        if (!hex) {
            int digitsEnd = pos;
            while (digitsEnd <= end && ((str.charAt(digitsEnd) - 48) & 65535) < 10) {
                digitsEnd++;
            }
            boolean hasIntegerPart = pos != digitsEnd;
            if (digitsEnd > end) {
                // Text made only of digits, such as "12", ends here and is accepted below.
                pos = digitsEnd;
            } else {
                boolean hasFractionPart;
                if (str.charAt(digitsEnd) == '.') {
                    int fractionStart = digitsEnd + 1;
                    pos = fractionStart;
                    while (pos <= end && ((str.charAt(pos) - 48) & 65535) < 10) {
                        pos++;
                    }
                    hasFractionPart = fractionStart != pos;
                } else {
                    pos = digitsEnd;
                    hasFractionPart = false;
                }
                // Without any digits only the special values NaN and Infinity are accepted
                if (!hasIntegerPart && !hasFractionPart) {
                    String special;
                    // end equal to pos + 2 means exactly three characters remain, the length of
                    // NaN, and pos + 7 means eight, the length of Infinity; the match is case
                    // sensitive, and "-Infinity" passes because the sign was already skipped.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special != null && kotlin.text.StringsKt.indexOf(str, special, pos, false) == pos) {
                        pos = end + 1;
                    } else {
                        pos = -1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        // The exponent digits start one place after the marker character.
        int exponentPos = pos + 1;
        int marker = str.charAt(pos) | ' ';
        if (marker != (hex ? 'p' : 'e')) {
            // Only a trailing float or double suffix may follow a decimal mantissa
            return !hex && (marker == 'f' || marker == 'd') && exponentPos > end;
        }
        // A marker with nothing after it, as in "1e", is rejected.
        if (exponentPos > end) {
            return false;
        }
        if (str.charAt(exponentPos) == '+' || str.charAt(exponentPos) == '-') {
            exponentPos = pos + 2;
            if (exponentPos > end) {
                return false;
            }
        }
        while (exponentPos <= end) {
            if (((str.charAt(exponentPos) - 48) & 65535) < 10) {
                exponentPos++;
                continue;
            }
            // A non-digit is allowed only as the last character and only as an f or d suffix, so
            // "1e5d" is accepted and "1e5x" is rejected.
            if (exponentPos == end) {
                int suffix = str.charAt(exponentPos) | ' ';
                return suffix == 'f' || suffix == 'd';
            }
            return false;
        }
        return true;
    }
}
