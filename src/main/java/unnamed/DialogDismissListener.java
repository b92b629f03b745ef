package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final androidx.fragment.app.g dialogFragment;

    public DialogDismissListener(androidx.fragment.app.g dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.fragment.app.g dialogFragment = this.dialogFragment;
        // The dismiss is forwarded only while the fragment still holds a dialog; a null mDialog is
        // skipped.
        if (dialogFragment.mDialog != null) {
            dialogFragment.onDismiss(dialogFragment.mDialog);
        }
    }
}
