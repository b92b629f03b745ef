package unnamed;

import android.widget.TextView;

/**
 * String joins the screens use for their labels (kotlin string templates written out): satellite
 * counts, weather "+value suffix", "artist\ntitle", spinner codes, and toString builders.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** first + a + second + b, e.g. "В: 7\nИ: 5". */
    public static String join(String first, int a, String second, int b) {
        return first + a + second + b;
    }

    /** first + second + third. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Sets first + second + third as the view's text. */
    public static void setTextOfThree(String first, String second, String third, TextView view) {
        view.setText(first + second + third);
    }

    /** Sets first + second as the view's text. */
    public static void setTextOfTwo(String first, String second, TextView view) {
        view.setText(first + second);
    }

    /** A builder holding the five parts in order, for the caller to append the rest. */
    public static StringBuilder of(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
