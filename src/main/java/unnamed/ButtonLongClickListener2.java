package unnamed;

import android.view.View;

import welsafen.VestaGP.Main_MultiPip_24;

/**
 * Long press of an app button of the MultiPiP 24 screen: the app of that slot (1..6) opens in full
 * screen, also while the centre frame is in PiP mode (the plain click starts it in the frame).
 */
public final class ButtonLongClickListener2 implements View.OnLongClickListener {
    public final byte kind;
    public final Main_MultiPip_24 activity;
    public final int index;
    /** Kind 1: the launcher settings page, whose slots 0..7 are apps 1..8; activity is then null. */
    public final DisplaySettingsFragment4 settings;

    public ButtonLongClickListener2(Main_MultiPip_24 activity, int index, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
        this.settings = null;
    }

    public ButtonLongClickListener2(DisplaySettingsFragment4 settings, int index, byte kind) {
        this.kind = kind;
        this.activity = null;
        this.index = index;
        this.settings = settings;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (kind == 1) {
            // The settings page tries the app chosen for the slot.
            VestaHelpers.launchAppByIndex(settings.activity, index + 1);
            return true;
        }
        VestaHelpers.launchAppByIndex(activity, index);
        return true;
    }
}
