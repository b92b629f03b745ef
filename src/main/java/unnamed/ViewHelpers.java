/*
 * Static shortcuts for small view, preference and text tasks: building strings, setting text,
 * tints, rotation and colors, storing check box, color and string values through PreferenceStore,
 * reading preferences, parsing ints, and launching apps through VestaHelpers. The later methods
 * are aliases that forward unchanged to an earlier one, so each behavior is defined once. Many
 * methods call getClass() on an argument first, which throws NullPointerException for null before
 * any other work.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yandex.mapkit.mapview.MapView;

import java.util.ArrayList;
import java.util.List;

import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;

public abstract class ViewHelpers {

    /**
     * Joins prefix, text and suffix with string concatenation, so a null part appears as "null".
     * For example, ("Speed ", "60", " km/h") sets "Speed 60 km/h".
     */
    public static void setTextConcat(String prefix, CharSequence text, String suffix, TextView view) {

        String sb = prefix + text + suffix;
        view.setText(sb);
    }

    /**
     * Compares the view's current text as a String, so a view showing styled text matches on its
     * characters alone.
     */
    public static boolean isTextEqual(TextView view, String expected) {

        String currentText = view.getText().toString();
        // The comparison is delegated to Intrinsics.areEqual.
        return Intrinsics.areEqual(currentText, expected);
    }

    /**
     * Throws at once for a null check box, then stores its checked state as a boolean under
     * preferenceKey.
     */
    public static void saveCheckBox(CheckBox checkBox, FragmentActivity activity, String preferenceKey) {

        checkBox.getClass();
        boolean isChecked = checkBox.isChecked();

        PreferenceStore.putPreference(activity, preferenceKey, isChecked);
    }

    /**
     * One step of a hash combine, where int overflow wraps. Float.hashCode is the float's bit
     * pattern as an int, so (0.0f, 3, 31) gives (0 + 3) × 31 = 93.
     */
    public static int hashFloatScaled(float something, int hash, int multiplier) {
        return (Float.hashCode(something) + hash) * multiplier;
    }

    /**
     * Integer.hashCode is the value itself, so (5, 2, 31) gives (5 + 2) × 31 = 217.
     */
    public static int hashIntScaled(int something, int hash, int multiplier) {
        return ((Integer.hashCode(something) + hash) * multiplier);
    }

    /**
     * Empty or non-numeric text, including "12 " with a trailing space, throws
     * NumberFormatException.
     */
    public static int parseEditTextInt(EditText editText) {

        String text = editText.getText().toString();
        return Integer.parseInt(text);
    }

    /**
     * Resolves the color resource against the given theme, which may be null when no theme
     * attributes are needed.
     */
    public static int getActivityColor(FragmentActivity activity, int resId, Resources.Theme themeResId) {

        activity.getClass();

        Resources resources = activity.getResources();
        return resources.getColor(resId, themeResId);
    }

    /**
     * Unboxes and subtracts, so (10, 3) gives 7. A null integer throws NullPointerException.
     */
    public static int subtractInteger(Integer integer, int right) {

        integer.getClass();
        int left = integer.intValue();

        return left - right;
    }

    /**
     * The prefix is only null-checked and is not parsed. The index goes to
     * LifecycleScopes.checkIndex before value is parsed in the given radix, so ("x", i, "ff", 16)
     * gives 255.
     */
    public static int parseIntRadix(String prefix, int index, String value, int radix) {

        prefix.getClass();
        LifecycleScopes.checkIndex(index);
        return Integer.parseInt(value, radix);
    }

    /**
     * Unlike parseIntRadix, here the prefix is part of the parsed text: ("1", "0", i, 2) parses
     * "10" in base 2 and gives 2.
     */
    public static int parseConcatIntRadix(String prefix, String value, int index, int radix) {

        String combined = prefix + value;
        LifecycleScopes.checkIndex(index);
        return Integer.parseInt(combined, radix);
    }

    /**
     * No dialog is involved: it returns the preference whose key is the text of string resource
     * titleRes, read through context with defaultValue.
     */
    public static Object showDialogFromResource(FragmentActivity activity, int titleRes, FragmentActivity context, Boolean defaultValue) {

        activity.getClass();
        String key = activity.getString(titleRes);

        return PreferenceStore.getPreference(context, key, defaultValue);
    }

    /**
     * Reads a preference with a literal key. A null result throws NullPointerException instead of
     * being returned.
     */
    public static Object showDialog(FragmentActivity activity, FragmentActivity context, String key, Boolean defaultValue) {

        activity.getClass();

        Object result = PreferenceStore.getPreference(context, key, defaultValue);
        result.getClass();

        return result;
    }

    /**
     * The index is unboxed for list.get. An index out of range throws IndexOutOfBoundsException,
     * and a null element throws NullPointerException.
     */
    public static Object getListItem(Integer index, ArrayList list) {

        Object item = list.get(index);
        item.getClass();

        return item;
    }

    /**
     * Both the context and the resolved string are null-checked.
     */
    public static String getStringNonNull(Context context, int resId) {

        context.getClass();

        String result = context.getString(resId);
        result.getClass();

        return result;
    }

    /**
     * A null value appends "null", so ("Lap ", 3) gives "Lap 3".
     */
    public static String concatInteger(String prefix, Integer value) {

        return prefix + value;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {

        return first + second + third + fourth + fifth;
    }

    /**
     * Appends the buffer's current contents, or "null" for a null buffer.
     */
    public static String concatBuffer(String prefix, StringBuffer buffer) {

        return prefix + buffer;
    }

    /** The text followed by any value's string form, as concatInteger and concatBuffer do. */
    public static String concat(String prefix, Object value) {

        return prefix + value;
    }

    /**
     * The rotation in degrees is multiplier × offset + scale, so (2, 45, -90) sets the view to 0.
     */
    public static void setRotationLinear(float multiplier, float offset, float scale, ImageView view) {

        float rotation = multiplier * offset + scale;
        view.setRotation(rotation);
    }

    /**
     * A view with resId must exist inside the given view; otherwise findViewById returns null and
     * setOnClickListener throws.
     */
    public static void setClickListenerById(View view, int resId, DistrictSettingsFragment listener) {

        view.getClass();

        View target = view.findViewById(resId);
        target.setOnClickListener(listener);
    }

    /**
     * Stores the same value as saveCheckBox without the explicit null check; a null box still
     * throws, in isChecked.
     */
    public static void saveCheckBoxQuiet(CheckBox checkBox, FragmentActivity activity, String preferenceKey) {

        boolean isChecked = checkBox.isChecked();

        PreferenceStore.putPreference(activity, preferenceKey, isChecked);
    }

    /**
     * Replaces the element at index with the box's state as a Boolean. The index must already
     * exist in the list.
     */
    public static void setCheckedInList(CheckBox checkBox, List list, int index) {

        boolean isChecked = checkBox.isChecked();
        list.set(index, isChecked);
    }

    /**
     * The color comes from CoroutineLauncher.getColor and is then applied as the image's color
     * filter.
     */
    public static void setTintFromColor(ImageView imageView, Main_Grigorev_PiP_Activity_vert activity, int colorRes) {

        imageView.getClass();

        int color = CoroutineLauncher.getColor(activity, colorRes);

        imageView.setColorFilter(color);
    }

    /**
     * The color is resolved from the activity's resources but stored through context under key.
     */
    public static void saveColorPref(FragmentActivity activity, int colorRes, Resources.Theme theme, FragmentActivity context, String key) {
        activity.getClass();

        Resources resources = activity.getResources();
        int color = resources.getColor(colorRes, theme);

        PreferenceStore.putPreference(context, key, color);
    }

    /**
     * The text of resource resId is passed as the preference name and the key argument as its
     * value, in the order putPreference takes name then value elsewhere.
     */
    public static void saveStringResource(FragmentActivity activity, int resId, FragmentActivity context, String key) {

        activity.getClass();
        String stringValue = activity.getString(resId);
        stringValue.getClass();

        PreferenceStore.putPreference(context, stringValue, key);
    }

    /**
     * The activity and the helpers are only null-checked. The app at indexOffset is launched with
     * context as host.
     */
    public static void runSh0Action(FragmentActivity activity, VestaHelpers helpers, FragmentActivity context, int indexOffset) {

        activity.getClass();
        helpers.getClass();
        VestaHelpers.launchAppByIndex(context, indexOffset);
    }

    /**
     * Switches night mode on the map behind the view, through getMap().
     */
    public static void setNightMode(MapView mapView, boolean enabled) {

        mapView.getClass();

        mapView.getMap().setNightModeEnabled(enabled);
    }

    /**
     * The text shown is the Setting's formatValue for the index. A null index throws when it is
     * unboxed.
     */
    public static void setTextFromLookup(Integer index, Setting lookupObject, TextView textView) {

        String formattedValue = lookupObject.formatValue(index.intValue());
        textView.setText(formattedValue);
    }

    /**
     * The Integer is taken as an ARGB color; null throws before the background changes.
     */
    public static void setBackgroundColorInt(Integer color, FrameLayout frameLayout) {

        color.getClass();

        int intColor = color.intValue();
        frameLayout.setBackgroundColor(intColor);
    }

    /**
     * Applies the color as a filter over the image; null throws first.
     */
    public static void setTintInt(Integer color, ImageView imageView) {

        color.getClass();

        int intColor = color.intValue();
        imageView.setColorFilter(intColor);
    }

    // The same helpers under the names other callers use.

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        // The five-part overload of concat; it gives the same result as concatFive.
        return concatFive(first, second, third, fourth, fifth);
    }

    /**
     * concatText, setJoinedText, setTextWithAffixes and setWrappedText all set prefix + text +
     * suffix, exactly as setTextConcat does.
     */
    public static void concatText(String prefix, CharSequence text, String suffix, TextView view) {
        setTextConcat(prefix, text, suffix, view);
    }

    public static void setJoinedText(String prefix, CharSequence text, String suffix, TextView view) {
        setTextConcat(prefix, text, suffix, view);
    }

    public static void setTextWithAffixes(String prefix, CharSequence text, String suffix, TextView view) {
        setTextConcat(prefix, text, suffix, view);
    }

    public static void setWrappedText(String prefix, CharSequence text, String suffix, TextView view) {
        setTextConcat(prefix, text, suffix, view);
    }

    /**
     * getAt and getItem behave like getListItem, including its null-element check.
     */
    public static Object getAt(Integer index, ArrayList list) {
        return getListItem(index, list);
    }

    public static Object getItem(Integer index, ArrayList list) {
        return getListItem(index, list);
    }

    public static int getColor(FragmentActivity activity, int resId, Resources.Theme theme) {
        return getActivityColor(activity, resId, theme);
    }

    /**
     * Reads the preference without showing anything; a null result throws.
     */
    public static Object getPreference(FragmentActivity activity, FragmentActivity context, String key, Boolean defaultValue) {
        return showDialog(activity, context, key, defaultValue);
    }

    /**
     * Reads the preference named by a string resource, as showDialogFromResource does.
     */
    public static Object readResPreference(FragmentActivity activity, int titleRes, FragmentActivity context, Boolean defaultValue) {
        return showDialogFromResource(activity, titleRes, context, defaultValue);
    }

    /**
     * The prefix is only checked and is not parsed, as in parseIntRadix.
     */
    public static int parseRadix(String prefix, int index, String value, int radix) {
        return parseIntRadix(prefix, index, value, radix);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return hashFloatScaled(value, hash, multiplier);
    }

    /**
     * putSetting, putByStringRes and saveStringSetting all keep saveStringResource's order: the
     * resource text is the name and key is the value stored.
     */
    public static void putSetting(FragmentActivity activity, int resId, FragmentActivity context, String key) {
        saveStringResource(activity, resId, context, key);
    }

    public static void putByStringRes(FragmentActivity activity, int resId, FragmentActivity context, String key) {
        saveStringResource(activity, resId, context, key);
    }

    public static void saveStringSetting(FragmentActivity activity, int resId, FragmentActivity context, String key) {
        saveStringResource(activity, resId, context, key);
    }

    /**
     * Stores the resolved color under key through context.
     */
    public static void putColor(FragmentActivity activity, int colorRes, Resources.Theme theme, FragmentActivity context, String key) {
        saveColorPref(activity, colorRes, theme, context, key);
    }

    public static void saveCheckBoxState(CheckBox checkBox, FragmentActivity activity, String preferenceKey) {
        saveCheckBox(checkBox, activity, preferenceKey);
    }

    /**
     * Despite taking no style, it only toggles night mode on the map.
     */
    public static void setMapStyle(MapView mapView, boolean enabled) {
        setNightMode(mapView, enabled);
    }

    public static void setTint(Integer color, ImageView imageView) {
        setTintInt(color, imageView);
    }

    public static void setValueText(Integer index, Setting lookupObject, TextView textView) {
        setTextFromLookup(index, lookupObject, textView);
    }

    /**
     * Sets rotation to multiplier × offset + scale degrees.
     */
    public static void rotateHand(float multiplier, float offset, float scale, ImageView view) {
        setRotationLinear(multiplier, offset, scale, view);
    }

    /**
     * openTab, runAction and runHelperAction all launch the app at indexOffset through
     * runSh0Action.
     */
    public static void openTab(FragmentActivity activity, VestaHelpers helpers, FragmentActivity context, int indexOffset) {
        runSh0Action(activity, helpers, context, indexOffset);
    }

    public static void runAction(FragmentActivity activity, VestaHelpers helpers, FragmentActivity context, int indexOffset) {
        runSh0Action(activity, helpers, context, indexOffset);
    }

    public static void runHelperAction(FragmentActivity activity, VestaHelpers helpers, FragmentActivity context, int indexOffset) {
        runSh0Action(activity, helpers, context, indexOffset);
    }
}
