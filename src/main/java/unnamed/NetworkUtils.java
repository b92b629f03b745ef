/*
 * Static front for network and update helpers. checkInternet starts a background check; each other
 * method passes its arguments to a static method of UpdateHelper2 and returns that method's result
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.miririx.OtherFunctionPack;

public final class NetworkUtils {
    public static boolean checked;
    public static boolean isOnline;
    public static final UpdateHelper2 helper = new UpdateHelper2();
    public static boolean wasOnline = false;

    public static final void checkInternet(Context context) {
        // The check (on its own thread) starts only while OtherFunctionPack.наличиеДоступаИнтернет is set;
        // otherwise the call does nothing.
        if (OtherFunctionPack.наличиеДоступаИнтернет) {
            // Each call that gets past the flag starts a new thread named "check-internet", so
            // calls made in quick succession run their checks side by side.
            new Thread(() -> OtherFunctionPack.checkInternet(context), "check-internet").start();
        }
    }

    public static final String lookupText(int i) {
        helper.getClass();
        return UpdateHelper2.decodeBinaryText(i);
    }

    public static final void applyFlag(Context context, boolean z) {
        UpdateHelper2.applyFlag(context, z);
    }

    public static final boolean fillBuffers(Context context, StringBuffer stringBuffer, StringBuffer stringBuffer2) {
        helper.getClass();
        // Hands both buffers to UpdateHelper2.checkSignature and returns its boolean result; any
        // filling of the buffers happens there.
        return UpdateHelper2.checkSignature(context, stringBuffer, stringBuffer2);
    }

    public static final void notifyUser(Context context, String str) {
        UpdateHelper2.notifyUser(context, str);
    }

    public static final String normalize(String str) {
        helper.getClass();
        return UpdateHelper2.lookupAddress(str);
    }
}
