package unnamed;

import android.widget.CompoundButton;

import welsafen.VestaGP.MainService;

/**
 * The repeat box of the CAN screen: the send job repeats its frame while the box is checked, so
 * clearing it ends a running repeat.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            MainService.isSendingActive = false;
        }
    }
}
