package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * Resource strings, preferences, texts, intents and view helpers shared by the screens and the
 * settings pages.
 *
 * Preference helpers take their arguments as (context, value, context of the store, key), or
 * (context, key resource, context of the store, value) where the key is a string resource; they
 * read and write through PreferenceStore. Helpers taking (view, helper, flag, view) show the view
 * when the flag is set and hide it (GONE) otherwise.
 */
public final class ResourceUtils {
    // ---- int preferences by key: read (the stored value, or defaultValue) ----

    private static Object readInt(Context store, String key, int defaultValue) {
        return PreferenceStore.getPreference(store, key, Integer.valueOf(defaultValue));
    }

    public static final Object getIntSetting(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object getIntPref(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object getIntPreference(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object getPrefValue(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object getPreferenceOrDefault(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object getPreferenceValue(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object getSettingValue(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object loadIntResource(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object loadIntSetting(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object readIntResource(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object readNumber(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    public static final Object readPreference(Context context, int defaultValue, Context store, String key) {
        return readInt(store, key, defaultValue);
    }

    /** The stored colour under key, or the colour of colorRes when nothing is stored. */
    public static final Object getColorSetting(Context context, int colorRes, Context store, String key) {
        return readInt(store, key, ContextCompat.getColor(context, colorRes));
    }

    // ---- int preferences by key: write ----

    private static void writeInt(Context store, String key, int value) {
        PreferenceStore.putPreference(store, key, Integer.valueOf(value));
    }

    public static final void putInt(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void putIntPreference(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void putIntSetting(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void putPreferenceValue(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void resetCounter(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void saveInt(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void saveIntPreference(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void saveResourcePref(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void saveResourceValue(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    public static final void setLightIcons(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    // ---- int preferences whose key is a string resource ----

    public static final void saveIntResource(Context context, int keyRes, Context store, int value) {
        writeInt(store, context.getString(keyRes), value);
    }

    public static final void saveIntPref(Context context, int keyRes, Context store, int value) {
        writeInt(store, context.getString(keyRes), value);
    }

    public static final void saveIntChoice(Context context, int keyRes, Context store, int value) {
        writeInt(store, context.getString(keyRes), value);
    }

    public static final void putIntByStringRes(Context context, int keyRes, Context store, int value) {
        writeInt(store, context.getString(keyRes), value);
    }

    /** Stores value under the key resource, e.g. the fallback screen 2 under R.string.settings2. */
    public static final void showInfoToast(Context context, int keyRes, Context store, int value) {
        writeInt(store, context.getString(keyRes), value);
    }

    // ---- resource strings ----

    public static final String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static final String getString(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String getStringResource(Context context, int resId) {
        return context.getString(resId);
    }

    public static final String getResourceString(Context context, int resId) {
        return context.getString(resId);
    }

    public static final String getStringRes(Context context, int resId) {
        return context.getString(resId);
    }

    public static final String loadString(Context context, int resId) {
        return context.getString(resId);
    }

    /** The string resource; owner is the object the text is shown for and must not be null. */
    public static final String getStringChecked(Context context, int resId, Object owner) {
        owner.getClass();
        return context.getString(resId);
    }

    public static final String getLocalizedString(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String getCheckedString(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String getFormattedString(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String getMessage(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String getMessageFormatted(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String loadStringFor(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String getStringFor(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    public static final String formatMessage(Context context, int resId, Object owner) {
        return getStringChecked(context, resId, owner);
    }

    /** True when value equals the text of the string resource. */
    public static final boolean matchesSetting(Context context, int resId, Object value) {
        return context.getString(resId).equals(value);
    }

    public static final boolean matchesResource(Context context, int resId, Object value) {
        return context.getString(resId).equals(value);
    }

    public static final boolean isSettingMatch(Context context, int resId, Object value) {
        return context.getString(resId).equals(value);
    }

    public static final boolean isResourceEqual(Context context, int resId, Object value) {
        return context.getString(resId).equals(value);
    }

    public static final boolean setImagesVisible(Context context, int resId, Object value) {
        return context.getString(resId).equals(value);
    }

    // ---- texts ----

    public static final String concat(String a, String b) {
        return a + b;
    }

    public static final String concat(String a, int value, String b) {
        return a + value + b;
    }

    public static final String concatWithInt(String a, int value, String b) {
        return a + value + b;
    }

    public static final String append(String a, String b) {
        return a + b;
    }

    public static final String concatTwo(String a, String b) {
        return a + b;
    }

    public static final String join(Object a, String b) {
        return a + b;
    }

    public static final String joinPath(Object a, String b) {
        return a + b;
    }

    public static final String concatFour(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static final String concatFourNonNull(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static final String buildQuery(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static final StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static final StringBuilder concatFive(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static final StringBuilder concatFiveBuilder(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static final StringBuilder joinToBuilder(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static final StringBuilder buildFive(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    // The messages of the fragments whose host lacks their listener: "<context> must implement ...".

    public static final String concat(Context context, String text) {
        return context + text;
    }

    public static final String concatContext(Context context, String text) {
        return context + text;
    }

    public static final String concatString(Context context, String text) {
        return context + text;
    }

    public static final String concatObjectString(Context context, String text) {
        return context + text;
    }

    public static final String contextMessage(Context context, String text) {
        return context + text;
    }

    public static final String describeContext(Context context, String text) {
        return context + text;
    }

    public static final String describeActivity(Context context, String text) {
        return context + text;
    }

    public static final String activityMessage(Context context, String text) {
        return context + text;
    }

    public static final String activityWithSuffix(Context context, String text) {
        return context + text;
    }

    public static final String buildActivityMessage(Context context, String text) {
        return context + text;
    }

    public static final String buildMessage(Context context, String text) {
        return context + text;
    }

    public static final String formatText(Context context, String text) {
        return context + text;
    }

    public static final String withSuffix(Context context, String text) {
        return context + text;
    }

    // ---- text views ----

    public static final void setJoinedText(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void bindMetricLabel(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void bindSensorLabel(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextConcat(Object a, Object b, Object c, TextView view) {
        view.setText(a + String.valueOf(b) + c);
    }

    public static final void setTextParts(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setConcatenated(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setComposedText(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setUnitText(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextWithLabel(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextJoin(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setTextJoined(Object a, String b, Object c, TextView view) {
        view.setText(a + b + c);
    }

    public static final void setValueWithUnit(Object value, Object unit, TextView view) {
        view.setText(String.valueOf(value) + unit);
    }

    public static final void setTextWithSuffix(Object value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    public static final void setTextWithUnit(Object value, String unit, TextView view) {
        view.setText(value + unit);
    }

    public static final void setSuffixedText(Object value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    public static final void setLabelText(Object value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    public static final void setPairText(Object value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    public static final void setTempText(Object value, String suffix, TextView view) {
        view.setText(value + suffix);
    }

    /** The number typed into the field. */
    public static final float readFloat(EditText editText) {
        return Float.parseFloat(editText.getText().toString());
    }

    public static final float parseEditTextFloat(EditText editText) {
        return Float.parseFloat(editText.getText().toString());
    }

    public static final float parseFloatText(EditText editText) {
        return Float.parseFloat(editText.getText().toString());
    }

    // ---- intents ----

    /** An intent for action carrying value in the int extra extraName. */
    public static final Intent buildIntent(String action, int value, String extraName) {
        return new Intent(action).putExtra(extraName, value);
    }

    public static final Intent buildMediaIntent(String action, int value, String extraName) {
        return buildIntent(action, value, extraName);
    }

    public static final Intent createIntent(String action, int value, String extraName) {
        return buildIntent(action, value, extraName);
    }

    public static final Intent createActionIntent(String action, int value, String extraName) {
        return buildIntent(action, value, extraName);
    }

    public static final Intent intentWithExtra(String action, int value, String extraName) {
        return buildIntent(action, value, extraName);
    }

    // ---- the settings hub ----

    /** Opens the settings hub on the submenu ("" for its main page). */
    public static final void openScreen(Context context, VestaHelpers helper, Context target, String submenu) {
        VestaHelpers.openMenuSubmenu(target, submenu);
    }

    public static final void openSection(Context context, VestaHelpers helper, Context target, String submenu) {
        VestaHelpers.openMenuSubmenu(target, submenu);
    }

    public static final void openPage(Context context, VestaHelpers helper, Context target, String submenu) {
        VestaHelpers.openMenuSubmenu(target, submenu);
    }

    public static final void openSubmenu(Context context, VestaHelpers helper, Context target, String submenu) {
        VestaHelpers.openMenuSubmenu(target, submenu);
    }

    // ---- views ----

    public static final void applyVisibility(View view, VestaHelpers helper, boolean visible, View target) {
        VestaHelpers.setVisibleOrGone(visible, target);
    }

    public static final void setShown(View view, VestaHelpers helper, boolean visible, View target) {
        VestaHelpers.setVisibleOrGone(visible, target);
    }

    public static final void updateButtonState(View view, VestaHelpers helper, boolean visible, View target) {
        VestaHelpers.setVisibleOrGone(visible, target);
    }

    public static final void setButtonStateChecked(View view, VestaHelpers helper, boolean visible, View target) {
        VestaHelpers.setVisibleOrGone(visible, target);
    }

    public static final View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Sets listener1 on the view id1 and listener2 on the view id2 under root. */
    public static final void setClickListeners(View root, int id1, View.OnClickListener listener1, int id2,
                                               View.OnClickListener listener2) {
        root.findViewById(id1).setOnClickListener(listener1);
        root.findViewById(id2).setOnClickListener(listener2);
    }

    /** Tints the icon with the colour colorRes. */
    public static final void setIconTint(Context context, Context colors, int colorRes, ImageView icon) {
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(colors, colorRes)));
    }

    public static final void applyTint(Context context, Context colors, int colorRes, ImageView icon) {
        setIconTint(context, colors, colorRes, icon);
    }

    public static final void setTintFromColorRes(Context context, Context colors, int colorRes, ImageView icon) {
        setIconTint(context, colors, colorRes, icon);
    }

    // ---- sending lock and scopes ----

    /**
     * Locks (locked true) or unlocks sending to the car bus under the given code; the gate is the
     * object that holds the lock and must not be null.
     */
    public static final void showMessage(Context context, Object gate, Context target, boolean locked, String code) {
        gate.getClass();
        SpeedCameraHelper.logRequest(target, locked, code);
    }

    /** Stores value under key (an info-field offset reset to 0, for example). */
    public static final void showMessage(Context context, int value, Context store, String key) {
        writeInt(store, key, value);
    }

    /** The coroutine scope tied to the fragment's lifecycle. */
    public static final LifecycleCoroutineScope viewScope(Fragment fragment) {
        return LifecycleOwnerKt.getLifecycleScope(fragment);
    }
}
