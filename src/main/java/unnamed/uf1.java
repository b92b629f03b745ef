package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The Kotlin string helpers (kotlin.text.StringsKt) under their short names: s0 = contains,
 * u0 = contains(char), K0 = split (the trailing int is the default-argument mask: ignoreCase
 * false, limit 0), r0 = chunked, P0 = trim, I0 = requireNonNegativeLimit. Each hands on to
 * StringsKt.
 */
public final class uf1 {
    private uf1() {
    }

    public static boolean s0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean u0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static List<String> K0(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> r0(CharSequence text, int size) {
        return StringsKt.chunked(text, size);
    }

    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static void I0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }
}
