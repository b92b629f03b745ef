/*
 * When the dialog is shown, sets its message text to the stored size and dims whatever lies behind
 * its window.
 */
package unnamed;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public final class DialogTextSizeListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final float textSize;

    public DialogTextSizeListener(AlertDialog alertDialog, float f) {
        dialog = alertDialog;
        textSize = f;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = dialog;
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        if (textView != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize is taken as raw pixels; a dialog
            // without a message view keeps its text as is.
            textView.setTextSize(0, textSize);
        }
        Window window = alertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 0.6 replaces whatever dim amount the window had.
            attributes.dimAmount = 0.6f;
            window.setAttributes(attributes);
        }
    }
}
