package unnamed;

import android.content.Context;

/**
 * Context-free access to the "mysettings" preferences for the older screens and the legacy
 * UsbService. Every call goes to PreferenceStore, whose store is the one cached at start or, when
 * none is cached yet, the one of BackupFiles.appContext.
 */
public final class AppSettings {
    public static final boolean getFlag(String key, boolean defaultValue) {
        return PreferenceStore.getPreference(null, key, defaultValue);
    }

    public static final boolean getBoolean(String key, boolean defaultValue) {
        return getFlag(key, defaultValue);
    }

    /** Note the order: the default comes first. */
    public static final int getChoice(int defaultValue, String key) {
        return PreferenceStore.getPreference(null, key, defaultValue);
    }

    public static final String getString(String key, String defaultValue) {
        return PreferenceStore.getPreference(null, key, defaultValue);
    }

    public static final String getText(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static final void putText(String key, String value) {
        PreferenceStore.putPreference(null, key, value);
    }

    public static final void putLong(String key, long value) {
        PreferenceStore.putPreference(null, key, value);
    }

    /** Stores value under key, e.g. the fallback screen 2 under R.string.settings2. */
    public static final void showMessage(int value, String key) {
        PreferenceStore.putPreference(null, key, value);
    }

    /** Writes the profile text to the app's data file (R.string.new5). */
    public static final void saveProfile(Context context, String profile) {
        PreferenceStore.writeDataFile(context, profile, false);
    }
}
