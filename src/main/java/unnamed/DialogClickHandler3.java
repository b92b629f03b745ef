/*
 * Dismisses a dialog when a view is clicked. Opcode 0 passes the dialog and the clicked view to
 * AppManager.dismissDialog, and any other opcode calls the dialog's own dismiss().
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.miririx.AppManager;

public final class DialogClickHandler3 implements View.OnClickListener {
    // Selects the action this listener performs on the dialog.
    public final byte opcode;
    public final Dialog dialog;

    public DialogClickHandler3(Dialog dialog, byte opcode) {
        this.opcode = opcode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.opcode) {
            case 0:
                AppManager.dismissDialog(dialog, view);
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
