package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt.replace and equals(ignoreCase = true) as the Java code calls them. */
public final class StringReplacer {
    public static final String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static final String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static final String replaceText(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static final boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static final boolean equalsText(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
