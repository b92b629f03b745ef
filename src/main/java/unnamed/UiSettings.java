package unnamed;

import welsafen.VestaGP.R;

/**
 * Display settings of the older split screen Main_multi_activity_3, read from the "mysettings"
 * preferences by load() (onCreate). No settings page of this version writes them, so the stored
 * values are the ones a backup brings or the defaults: every panel shown, the progress bar running
 * left to right (mode 1), no custom panel background.
 */
public final class UiSettings {
    public static boolean showLeft5a = true;
    public static boolean showProgressBar = true;
    /** 1 and 3 run the bar left to right, 2 and 4 right to left. */
    public static int progressBarMode = 1;
    public static boolean showMusicPanel = true;
    public static boolean showSongTime = true;
    public static boolean customBackgroundEnabled;
    /** Drawable behind the first and third value rows; 0 removes it. */
    public static int panelBackgroundRes = R.drawable.back_black_all;

    private UiSettings() {
    }

    public static void load() {
        showLeft5a = AppSettings.getFlag("multi_screen_3 show Left_5a", true);
        showProgressBar = AppSettings.getFlag("multi_screen_3 show progress_bar", true);
        progressBarMode = AppSettings.getChoice(1, "multi_screen_3 progress_bar mode");
        showMusicPanel = AppSettings.getFlag("multi_screen_3 show music", true);
        showSongTime = AppSettings.getFlag("multi_screen_3 show song time", true);
        customBackgroundEnabled = AppSettings.getFlag("multi_screen_3 panel background", false);
        panelBackgroundRes = R.drawable.back_black_all;
    }
}
