/*
 * Asks the owning SosFragment to refresh its send button state whenever the checked button in a
 * radio group changes, ignoring which group or button it was.
 */
package unnamed;

import android.widget.RadioGroup;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final SosFragment owner;

    public RadioSelectionListener(SosFragment sosFragment) {
        this.owner = sosFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int i) {
        this.owner.updateSendButtonState();
    }
}
