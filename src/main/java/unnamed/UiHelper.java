package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

/**
 * CarDashboardFragment2's names for the screen helpers of VestaHelpers; each member hands on to
 * the VestaHelpers function the other dashboards call for the same step.
 */
public final class UiHelper {
    private UiHelper() {
    }

    /** Before inflation (CarDashboardFragment: prepareActivity). */
    public static void initContext(Activity activity) {
        VestaHelpers.requestLocationPermissions(activity);
    }

    /** After inflation (CarDashboardFragment: applyScreenSettings). */
    public static void hideActivityUi(Activity activity) {
        VestaHelpers.applyHardwareAcceleration(activity);
    }

    /** The screen background picture: the user's wallpaper file or the bundled one. */
    public static Bitmap captureScreen(Context context) {
        return VestaHelpers.loadWallpaper(context);
    }

    /** Size, colour and shadow of the data lines (as styleTextViews). */
    public static void updateTextViews(Context context, int textSize, int color, TextView... views) {
        VestaHelpers.styleTextViews(context, (float) textSize, color, views);
    }

    /** Auto-sized text up to textSize, colour and shadow (as styleMusicTextViews). */
    public static void applyTextSize(Context context, int textSize, int color, TextView... views) {
        VestaHelpers.styleMusicTextViews(context, textSize, color, views);
    }

    /** A debug-log line; the last argument is not used by the log. */
    public static void logEvent(long timestamp, Context context, String tag, String message, boolean error) {
        VestaHelpers.logDebugMessage(context, tag, message, timestamp);
    }

    /** Reopens the stored main screen; code is logged as the return code. */
    public static void updateCounter(Context context, int code) {
        VestaHelpers.openScreenByMode(context, code);
    }

    /** Brings MainService.pollIntervalIndex in line with the orientation. */
    public static void initSettings(Context context) {
        VestaHelpers.updateOrientationCache(context);
    }
}
