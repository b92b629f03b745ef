package unnamed;

import android.content.DialogInterface;

/**
 * Single-choice list of a dialog: the position tapped goes into selected[0], which the dialog's
 * positive button (DialogPositiveClickListener) reads.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final int[] selected;

    public DialogItemClickListener(int[] selected, byte kind) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        selected[0] = which;
    }
}
