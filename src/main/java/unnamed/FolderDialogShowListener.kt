package unnamed

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Sizes the buttons of the folder picker (WorkSystemFragment.showFolderPickerDialog) like its
 * check boxes once the dialog is shown; textSize is in pixels.
 */
class FolderDialogShowListener(
    private val dialog: AlertDialog,
    private val textSize: Float
) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        for (which in intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
            dialog.getButton(which)?.setTextSize(0, textSize)
        }
    }
}
