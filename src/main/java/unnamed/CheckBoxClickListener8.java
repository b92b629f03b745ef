/*
 * Mirrors one display checkbox into both a static flag on CarDashboardFragment2 and a stored
 * preference each time the box is clicked. The kind byte picks the box, the flag and the key, so
 * one class serves six checkboxes. The state is read from the box after the click has toggled it,
 * then written to the flag and saved under the matching key.
 */
package unnamed;

import android.view.View;

public final class CheckBoxClickListener8 implements View.OnClickListener
{
    public final DisplaySettingsFragment settings;
    /**
     * Selects the checkbox: 0 to 4 map to fixed boxes, and any other value falls to the added-icon
     * box.
     */
    public final byte kind;

    public CheckBoxClickListener8(DisplaySettingsFragment settings, byte kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        boolean state;
        switch (kind) {
            case 0: {
                CarDashboardFragment2.showTimeMusic = state = settings.showTimeMusicCheckBox.isChecked();
                PreferenceStore.putPreference(settings.activity, "_show_time_music_ya", state);
                return;
            }
            case 1: {
                CarDashboardFragment2.showTimeProgress = state = settings.showTimeProgressCheckBox.isChecked();
                PreferenceStore.putPreference(settings.activity, "_show_time_progress_ya", state);
                return;
            }
            case 2: {
                CarDashboardFragment2.useBackgroundSignature = state = settings.colorSignatureCheckBox.isChecked();
                PreferenceStore.putPreference(settings.activity, "_use_background_signature", state);
                return;
            }
            case 3: {
                CarDashboardFragment2.showMusicPanel = state = settings.showPanelMusicCheckBox.isChecked();
                PreferenceStore.putPreference(settings.activity, "show_linearLayout_music", state);
                return;
            }
            case 4: {
                CarDashboardFragment2.useAutoZoom = state = settings.autoZoomCheckBox.isChecked();
                PreferenceStore.putPreference(settings.activity, "_use_autozoom", state);
                return;
            }
            // Reached for kind 5 and for any value outside 0 to 4, so an unexpected kind still
            // writes the added-icon setting.
            default: {
                CarDashboardFragment2.useAddedIcon = state = settings.addedIconCheckBox.isChecked();
                PreferenceStore.putPreference(settings.activity, "_use_added_icon", state);
            }
        }
    }
}
