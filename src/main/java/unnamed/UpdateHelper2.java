package unnamed;

import android.content.Context;
import android.content.Intent;

import welsafen.VestaGP.R;

/**
 * Server addresses, status messages and the signature gate of the update and licence code. The
 * vendor's addresses are hidden behind numeric codes that this code does not decode: every code is
 * answered from the base URL that the system property "vestaxr.server.url" names (by default a
 * server on this machine, http://127.0.0.1:8765), as "<base>/<code>?q=", so the parameters the
 * callers append form the query of a request to that server.
 */
public final class UpdateHelper2 {
    private static final String DEFAULT_SERVER = "http://127.0.0.1:8765";

    /** Same as lookupAddress, for Kotlin callers holding NetworkUtils.helper. */
    public final String UpdateAddress(String code) {
        return lookupAddress(code);
    }

    public static final String lookupAddress(String code) {
        return serverUrl("/" + code + "?q=");
    }

    /** A path on that server (the download addresses of setting451-461, 543, 592, 693 are paths). */
    public static final String serverUrl(String path) {
        String base = System.getProperty("vestaxr.server.url", DEFAULT_SERVER);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }

    /** The numeric text codes are answered like the address codes. */
    public static final String decodeBinaryText(int code) {
        return lookupAddress(String.valueOf(code));
    }

    public static final void applyFlag(Context context, boolean online) {
        NetworkUtils.isOnline = online;
    }

    /**
     * The trip and fuel computations and their export run only for a licensed user; the check
     * refuses like the other premium gates (CalculationMode.licensed).
     */
    public static final boolean checkSignature(Context context, StringBuffer licence, StringBuffer status) {
        return CalculationMode.licensed(context, licence, 0);
    }

    public static final void notifyUser(Context context, String message) {
        SpeedCameraHelper.showNotification(true, context, message, R.drawable.yes64);
    }

    /** The status of the camera base update: a notice, and the state line of the radar settings ("UPDATE_BASE"). */
    public static final void sendUpdateStatus(Context context, String message) {
        SpeedCameraHelper.showNotification(true, context, message, R.drawable.yes64);
        context.sendBroadcast(new Intent("UPDATE_BASE").putExtra("Статус", message));
    }

    /** Drops the licence text held in memory; the next check reads the file again. */
    public static final void resetSession(Context context, boolean notify) {
        PreferenceStore.fileContent = new StringBuffer("");
    }
}
