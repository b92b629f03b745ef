package unnamed;

import java.util.Locale;

/** Playback times of the media panel as text. */
public final class MediaTextUtils {
    private MediaTextUtils() {
    }

    /** Seconds as "m:ss", or "h:mm:ss" from an hour on; 75 gives "1:15". Negative counts as 0. */
    public static String toText(long seconds) {
        long s = Math.max(0L, seconds);
        long h = s / 3600L;
        long m = (s % 3600L) / 60L;
        long sec = s % 60L;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, sec);
        }
        return String.format(Locale.US, "%d:%02d", m, sec);
    }
}
