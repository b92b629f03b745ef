package unnamed;

/**
 * Trims a text the way Kotlin's trim() does: leading and trailing whitespace (as
 * Character.isWhitespace sees it) is removed.
 */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static String trimText(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }
}
