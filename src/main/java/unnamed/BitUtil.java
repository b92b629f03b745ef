package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import java.util.Locale;

import welsafen.VestaGP.Main_menu_2024;

/**
 * Helpers of the older District 9 screen and the legacy UsbService: bits of the hex fields of a CAN
 * frame, and screen helpers that hand on to VestaHelpers.
 */
public final class BitUtil {
    /** Bit number bit (0 = lowest) of the byte written as two hex digits. */
    public static final boolean isBitSet(int bit, String hexByte) {
        return ((Integer.parseInt(hexByte, 16) >> bit) & 1) == 1;
    }

    /** The byte as two upper-case hex digits, e.g. 0x0A gives "0A". */
    public static final String toHex(byte value) {
        return String.format(Locale.US, "%02X", value & 0xFF);
    }

    public static final Drawable getMediaIcon(Context context) {
        return VestaHelpers.getMediaAppIcon(context);
    }

    public static final int getWifiIcon(Context context) {
        return VestaHelpers.getNetworkIconRes(context);
    }

    /** True while this app is the home launcher: Back then goes home instead of closing. */
    public static final boolean isOverlayShown(Context context) {
        return VestaHelpers.isLauncherActive(context);
    }

    public static final void goHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final void initApp(Context context) {
        VestaHelpers.initMapKit(context);
    }

    public static final void registerLocation(Context context, Activity activity) {
        VestaHelpers.requestLocationPermissions(activity);
    }

    /** Opens the settings hub instead of the dashboard. */
    public static final void openSetup(Context context, Activity activity) {
        Intent intent = new Intent(context, Main_menu_2024.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final void setAppIcons(Context context, ImageButton... buttons) {
        VestaHelpers.loadAppIcons(context, false, buttons);
    }

    public static final boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return false;
        }
    }

    public static final void launchApp(Context context, int index) {
        VestaHelpers.launchAppByIndex(context, index);
    }

    /** No background: the gear text is drawn on the panel itself. */
    public static final int defaultBackground() {
        return 0;
    }

    /**
     * The art scaled to size x size with corners of the given radius; without art the drawable
     * fallbackRes is used, and with neither an empty bitmap is returned.
     */
    public static final Bitmap roundBitmap(Context context, int size, int fallbackRes, Bitmap art, float radius) {
        Bitmap source = art;
        if (source == null && fallbackRes != 0) {
            source = BitmapFactory.decodeResource(context.getResources(), fallbackRes);
        }
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        if (source == null) {
            return out;
        }
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, size, size);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(Bitmap.createScaledBitmap(source, size, size, true), 0, 0, paint);
        return out;
    }
}
