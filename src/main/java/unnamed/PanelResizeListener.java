/*
 * Click handler for the sun panel's size controls: codes 0 and 1 grow or shrink the icon size by
 * one, code 2 widens the left panel by 10, and any other code narrows it by 10. Each click lays
 * the panel out again with the new value before saving it, so the screen and the stored preference
 * agree; this listener applies no limits.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class PanelResizeListener implements View.OnClickListener {
    public final byte action;
    public final SunPanelFragment panel;
    public final View view;
    public final FragmentActivity activity;

    public PanelResizeListener(SunPanelFragment taskBarFragment, View viewFromResourcesOfSomeFileSD, FragmentActivity activity, byte action) {
        this.action = action;
        this.panel = taskBarFragment;
        this.view = viewFromResourcesOfSomeFileSD;
        this.activity = activity;
    }

    @Override 
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                panel.iconSizeSun++;
                panel.layoutPanels(view);
                PreferenceStore.putPreference(activity, "icon_size_sun", panel.iconSizeSun);
                break;
            case 1:
                panel.iconSizeSun--;
                panel.layoutPanels(view);
                PreferenceStore.putPreference(activity, "icon_size_sun", panel.iconSizeSun);
                break;
            case 2:
                panel.widthLeftPanel += 10;
                panel.layoutPanels(view);
                PreferenceStore.putPreference(activity, "width_left_panel_size", panel.widthLeftPanel);
                break;
            default:
                panel.widthLeftPanel -= 10;
                panel.layoutPanels(view);
                PreferenceStore.putPreference(activity, "width_left_panel_size", panel.widthLeftPanel);
                break;
        }
    }
}
