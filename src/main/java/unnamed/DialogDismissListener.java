package unnamed;

import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment dialogFragment;

    public DialogDismissListener(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragment dialogFragment = this.dialogFragment;
        // The dismiss is forwarded only while the fragment still holds a dialog; a null dialog is
        // skipped.
        if (dialogFragment.getDialog() != null) {
            dialogFragment.onDismiss(dialogFragment.getDialog());
        }
    }
}
