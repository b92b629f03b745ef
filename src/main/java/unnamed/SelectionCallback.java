package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The app chosen in the picker of a launcher app slot (ButtonClickListener2 on
 * DisplaySettingsFragment4): the choice, "appName:activityName:activityNamePack:packageName", is
 * stored for slot index + 1 under "app_N_package2025", the slots are reloaded and the slot buttons
 * show the new app.
 */
public final class SelectionCallback implements ValueTransformer {
    public final DisplaySettingsFragment4 fragment;
    public final int index;
    public final byte kind;

    public SelectionCallback(DisplaySettingsFragment4 fragment, int index, byte kind) {
        this.fragment = fragment;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        FragmentActivity activity = this.fragment.activity;
        PreferenceStore.putPreference(activity, "app_" + (this.index + 1) + "_package2025", (String) value);
        PreferenceStore.loadAppPackages(activity);
        this.fragment.refreshAppButtons();
        return PlaceholderObject.INSTANCE;
    }
}
