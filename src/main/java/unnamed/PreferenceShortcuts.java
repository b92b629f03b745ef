package unnamed;

import android.content.Context;

/**
 * Preference reads in the argument order SunSettingsFragment uses: the first context is only the
 * caller's, the second is the store read through PreferenceStore.getPreference, so the value comes
 * back with the type of defaultValue.
 */
public final class PreferenceShortcuts {
    private PreferenceShortcuts() {
    }

    /** The value stored under key, or defaultValue when there is none. */
    public static Object getValue(Context context, Context store, String key, Object defaultValue) {
        return PreferenceStore.getPreference(store, key, defaultValue);
    }

    /** The value stored under the key named by the string resource keyRes, or defaultValue. */
    public static Object getByKeyRes(Context context, int keyRes, Context store, Object defaultValue) {
        return PreferenceStore.getPreference(store, context.getString(keyRes), defaultValue);
    }
}
