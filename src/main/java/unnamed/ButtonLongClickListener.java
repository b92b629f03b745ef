/*
 * Handles long presses on a MinimalVertFragment button. The mode byte picks which DialogUtils
 * dialog to show, and a dialog appears only when MainService.carModel equals the one model string
 * compared here. Both branches pass the fragment's host activity twice and always consume the
 * event, even when no dialog is shown.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class ButtonLongClickListener implements View.OnLongClickListener {
    public final MinimalVertFragment owner;
    public final byte mode;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        // Mode 0 shows the standard long-press dialog; any other mode value falls to the alternate
        // dialog.
        switch (this.mode) {
            case 0:
                if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
                    FragmentActivity hostActivity = this.owner.activity;
                    // getClass() here only forces a NullPointerException when the fragment has no
                    // activity, before DialogUtils is reached.
                    hostActivity.getClass();
                    FragmentActivity hostActivity2 = this.owner.activity;
                    hostActivity2.getClass();
                    DialogUtils.showLongPressDialog(hostActivity, hostActivity2);
                }
                return true;
            default:
                if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
                    FragmentActivity hostActivity3 = this.owner.activity;
                    hostActivity3.getClass();
                    FragmentActivity hostActivity4 = this.owner.activity;
                    hostActivity4.getClass();
                    DialogUtils.showAlternateLongPressDialog(hostActivity3, hostActivity4);
                }
                return true;
        }
    }

    public ButtonLongClickListener(MinimalVertFragment minimalVertFragment, byte modeId) {
        this.mode = modeId;
        this.owner = minimalVertFragment;
    }
}
