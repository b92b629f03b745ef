package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

/**
 * Colour, list and text helpers of the multi-screen and panel settings pages. The preference
 * helpers take (context, key or key resource, context of the store, value).
 */
public final class Formatter {
    public static final int getColor(Context context, int colorRes, Resources.Theme theme) {
        return ResourcesCompat.getColor(context.getResources(), colorRes, theme);
    }

    /** Stores the colour of colorRes under key. */
    public static final void saveColorPref(Context context, int colorRes, Resources.Theme theme, Context store, String key) {
        PreferenceStore.putPreference(store, key, Integer.valueOf(getColor(context, colorRes, theme)));
    }

    /** Reads key with defaultValue, e.g. a Boolean check-box state. */
    public static final Object showDialog(Context context, Context store, String key, Object defaultValue) {
        return PreferenceStore.getPreference(store, key, defaultValue);
    }

    public static final Object showDialogFromResource(Context context, int keyRes, Context store, Object defaultValue) {
        return PreferenceStore.getPreference(store, context.getString(keyRes), defaultValue);
    }

    public static final Object getResourcePreference(Context context, int keyRes, Context store, Object defaultValue) {
        return PreferenceStore.getPreference(store, context.getString(keyRes), defaultValue);
    }

    public static final void saveStringResource(Context context, int keyRes, Context store, String value) {
        PreferenceStore.putPreference(store, context.getString(keyRes), value);
    }

    public static final void showStringDialog(Context context, int keyRes, Context store, String value) {
        PreferenceStore.putPreference(store, context.getString(keyRes), value);
    }

    /** The element of list at index. */
    public static final Object getListItem(Integer index, List<?> list) {
        return list.get(index.intValue());
    }

    public static final String concat(String text, Integer value) {
        return text + value;
    }

    public static final String concatWithInteger(String text, Integer value) {
        return text + value;
    }

    public static final String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static final void formatConcatToView(String a, CharSequence b, String c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextConcat(String a, CharSequence b, String c, TextView view) {
        view.setText(a + b + c);
    }
}
