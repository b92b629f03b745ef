/*
 * Receives a value from a callback and, depending on the type byte, writes app selections of the
 * host AutomationFragment into preferences. Types 0 and 1 take a list of package strings and store
 * each one under a numbered key. After every write they reload the auto-run packages and refresh
 * the fragment's selected-apps view. Any other type takes one colon-separated string, stores it
 * whole, and shows one part of it in the fragment's binding.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class AutoRunSettingsHandler implements ValueTransformer {
    /**
     * Selects the branch in transform: 0 and 1 are the two list modes, and every other value is
     * the single-string mode.
     */
    public final byte type;
    public final AutomationFragment host;

    public AutoRunSettingsHandler(AutomationFragment fragment, byte type) {
        this.type = type;
        this.host = fragment;
    }

    /**
     * Returns PlaceholderObject.INSTANCE whenever a branch completes; the result carries no data.
     */
    @Override
    public final Object transform(Object o) {
        String data;
        String packageName;
        byte type = this.type;
        int i = 0;
        AutomationFragment fragment = this.host;
        switch (type) {
            case 0: {
                List list = (List) o;
                for (Object next : list) {
                    // Keys are one-based, so the first list element is stored under app_1_... and
                    // the third under app_3_....
                    int indexNumber = i + 1;
                    // i only becomes negative if the counter overflows past Integer.MAX_VALUE; in
                    // that case ListUtils.throwIndexOverflow is called.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) next;
                    FragmentActivity activity = fragment.activity;
                    data = "app_" + indexNumber + "_packageAutoRun2025";
                    activity.getClass();
                    PreferenceStore.putPreference(activity, data, str);
                    FragmentActivity currentActivity = fragment.activity;
                    currentActivity.getClass();
                    // The reload and the showSelectedApps refresh run after each element, so a
                    // three-package list triggers three reloads and three refreshes.
                    PreferenceStore.loadAutoRunPackages(currentActivity);
                    fragment.showSelectedApps(0);
                    i = indexNumber;
                }
                return PlaceholderObject.INSTANCE;
            }
            case 1: {
                List list = (List) o;
                for (Object next : list) {
                    int indexNumber = i + 1;
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String str = (String) next;
                    FragmentActivity activity = fragment.activity;
                    // Uses the same numbering as type 0, but with the ...Stream2025 key suffix and
                    // showSelectedApps(1), so the two lists are stored under separate keys.
                    packageName = "app_" + indexNumber + "_packageAutoRunStream2025";
                    activity.getClass();
                    PreferenceStore.putPreference(activity, packageName, str);
                    FragmentActivity currentActivity = fragment.activity;
                    currentActivity.getClass();
                    PreferenceStore.loadAutoRunPackages(currentActivity);
                    fragment.showSelectedApps(1);
                    i = indexNumber;
                }
                return PlaceholderObject.INSTANCE;
            }
            default: {
                String str = (String) o;
                FragmentActivity activity = fragment.activity;
                activity.getClass();
                // The full string is saved before splitting, so the stored value keeps every
                // colon-separated part.
                PreferenceStore.putPreference(activity, "appDoubleScreen2005", str);
                List list = StringUtils.split(str, new String[]{":"}, 2);
                packageName = (String) list.get(0);
                String displayName = (String) list.get(1);
                String thirdPart = (String) list.get(2);
                String fourthPart = (String) list.get(3);
                DialogBinding dialogBinding = fragment.binding;
                if (dialogBinding != null) {
                    // Only the element at index 1 of the split result is displayed.
                    dialogBinding.doubleScreenText.setText(displayName);
                    return PlaceholderObject.INSTANCE;
                } else {
                    // When binding is null, throwUninitialized is called with the field name and
                    // no text is set.
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
            }
        }
    }
}
