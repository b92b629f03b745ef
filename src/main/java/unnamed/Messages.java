package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

/**
 * Preference, resource-string, text and intent helpers of the settings pages and screens. The
 * preference helpers take the value first and the key last, as (context, value, context, key), and
 * read or write through PreferenceStore.
 */
public final class Messages {
    // ---- int preferences by key

    public static final Object getIntPreference(Context context, int defaultValue, Context store, String key) {
        return PreferenceStore.getPreference(store, key, Integer.valueOf(defaultValue));
    }

    public static final Object getIntValue(Context context, int defaultValue, Context store, String key) {
        return PreferenceStore.getPreference(store, key, Integer.valueOf(defaultValue));
    }

    public static final Object getSetting(Context context, int defaultValue, Context store, String key) {
        return PreferenceStore.getPreference(store, key, Integer.valueOf(defaultValue));
    }

    public static final Object choose(Context context, int defaultValue, Context store, String key) {
        return PreferenceStore.getPreference(store, key, Integer.valueOf(defaultValue));
    }

    public static final void putIntPreference(Context context, int value, Context store, String key) {
        PreferenceStore.putPreference(store, key, Integer.valueOf(value));
    }

    public static final void putKeySetting(Context context, int value, Context store, String key) {
        PreferenceStore.putPreference(store, key, Integer.valueOf(value));
    }

    public static final void saveIntValue(Context context, int value, Context store, String key) {
        PreferenceStore.putPreference(store, key, Integer.valueOf(value));
    }

    public static final void saveStringPreference(Context context, int value, Context store, String key) {
        PreferenceStore.putPreference(store, key, Integer.valueOf(value));
    }

    // ---- preferences whose key is a string resource

    public static final void putResourceSetting(Context context, int keyRes, Context store, Object value) {
        PreferenceStore.putPreference(store, context.getString(keyRes), value);
    }

    public static final void putPreferenceByKeyRes(Context context, int keyRes, Context store, int value) {
        PreferenceStore.putPreference(store, context.getString(keyRes), Integer.valueOf(value));
    }

    // ---- resource strings

    public static final String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The string resource; owner is the object the text belongs to and must not be null. */
    public static final String formatString(Context context, int resId, Object owner) {
        owner.getClass();
        return context.getString(resId);
    }

    public static final String resolveString(Context context, int resId, Object owner) {
        return formatString(context, resId, owner);
    }

    public static final String getMessage(Context context, int resId, Object owner) {
        return formatString(context, resId, owner);
    }

    public static final String format(Context context, int resId, Object owner) {
        return formatString(context, resId, owner);
    }

    /** True when value equals the text of the string resource. */
    public static final boolean isAvailable(Context context, int resId, Object value) {
        return context.getString(resId).equals(value);
    }

    public static final boolean matchesString(Context context, int resId, Object value) {
        return context.getString(resId).equals(value);
    }

    // ---- texts

    public static final String appendMessage(Context context, String text) {
        return context + text;
    }

    public static final String appendMessageAlt(Context context, String text) {
        return context + text;
    }

    public static final String buildMessage(Context context, String text) {
        return context + text;
    }

    public static final String buildActivityMessage(Context context, String text) {
        return context + text;
    }

    public static final String concat(Context context, String text) {
        return context + text;
    }

    public static final String join(Context context, String text) {
        return context + text;
    }

    public static final String concat(String a, int value, String b) {
        return a + value + b;
    }

    public static final String join(String a, int value, String b) {
        return a + value + b;
    }

    public static final void setTextConcat(String a, String b, String c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setConcatText(String a, String b, String c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextLines(String a, String b, String c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextWithPrefix(String a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextWithUnit(String value, String unit, TextView view) {
        view.setText(value + unit);
    }

    // ---- intents, menus and views

    /** An intent for action carrying value in the int extra extraName. */
    public static final Intent createIntent(String action, int value, String extraName) {
        return new Intent(action).putExtra(extraName, value);
    }

    public static final Intent intentWithExtra(String action, int value, String extraName) {
        return new Intent(action).putExtra(extraName, value);
    }

    /** Opens the settings hub on the given submenu ("" for its main page). */
    public static final void openMenu(Context context, VestaHelpers helper, Context target, String submenu) {
        VestaHelpers.openMenuSubmenu(target, submenu);
    }

    public static final void runWithHelper(Context context, VestaHelpers helper, Context target, String submenu) {
        VestaHelpers.openMenuSubmenu(target, submenu);
    }

    /** Locks or unlocks sending to the car bus with the given code (SpeedCameraHelper.logRequest). */
    public static final void showMessage(Context context, Object lock, Context target, boolean locked, String code) {
        lock.getClass();
        SpeedCameraHelper.logRequest(target, locked, code);
    }

    public static final View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
