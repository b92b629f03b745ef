package unnamed;

import android.content.Context;

/**
 * The small string and preference steps of the launcher settings page (DisplaySettingsFragment4):
 * a preference key taken from a string resource, a value stored under such a key, and the host
 * messages of its attach checks.
 */
public final class StoreData {

    private StoreData() {
    }

    /** The text of resId, used as a preference key. */
    public static final String stringOf(Context context, int resId) {
        return context.getString(resId);
    }

    /** The text of resId; owner is the notifier the caller holds and must not be null. */
    public static final String checkedString(Context context, int resId, Object owner) {
        owner.getClass();
        return context.getString(resId);
    }

    /** Stores value under the preference key named by resId. */
    public static final void toastShow(Context context, int resId, Context store, Object value) {
        PreferenceStore.putPreference(store, context.getString(resId), value);
    }

    /** The host's text followed by suffix. */
    public static final String concat(Object host, String suffix) {
        return host + suffix;
    }

    /** The host activity's text followed by suffix. */
    public static final String concatActivity(Object activity, String suffix) {
        return activity + suffix;
    }
}
