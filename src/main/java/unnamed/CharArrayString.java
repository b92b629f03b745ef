/*
 * Wraps a char array as a CharSequence, reading length and characters straight from the array;
 * toString builds the String once and caches it in the string field for later calls.
 */
package unnamed;

public final class CharArrayString implements CharSequence {
    public char[] value;
    public String string;

    @Override
    public final CharSequence subSequence(int start, int end) {
        return new String(value, start, end - start);
    }

    @Override
    public final int length() {
        return value.length;
    }

    @Override
    public final char charAt(int i) {
        return value[i];
    }

    @Override
    public final String toString() {
        String str = string;
        if (str == null) {
            str = new String(value);
            string = str;
        }
        return str;
    }
}
