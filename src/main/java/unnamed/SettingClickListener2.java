package unnamed;

import android.view.View;

import welsafen.VestaGP.Main_menu_2024;

/**
 * The clicks of the About page (AboutFragment); the kind picks the control. 0, 1 and 2 store the
 * update checkboxes ("autocheck_update", "delete_cache_on_update", "autocheck_update_test"), which
 * the page reads back when it opens; any other kind is the premium row, which opens the premium
 * activation page in the settings hub.
 */
public final class SettingClickListener2 implements View.OnClickListener {
    public final byte kind;
    public final AboutFragment fragment;

    public SettingClickListener2(AboutFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewHelpers.saveCheckBoxQuiet(fragment.autoCheckUpdateBox, fragment.activity, "autocheck_update");
                return;
            case 1:
                ViewHelpers.saveCheckBoxQuiet(fragment.deleteCacheOnUpdateBox, fragment.activity, "delete_cache_on_update");
                return;
            case 2:
                ViewHelpers.saveCheckBoxQuiet(fragment.autoCheckUpdateTestBox, fragment.activity, "autocheck_update_test");
                return;
            default:
                if (fragment.activity instanceof Main_menu_2024) {
                    ((Main_menu_2024) fragment.activity).showFragment(new PremiumSettingsFragment());
                }
        }
    }
}
