package unnamed

import android.content.Context
import android.content.DialogInterface
import welsafen.VestaGP.R

/**
 * The "Копировать" button of the folder picker (WorkSystemFragment.showFolderPickerDialog): hands
 * the checked folders and the "select all" state to the copy action, or tells the user that
 * nothing was checked.
 */
class CopyFoldersClickListener(
    private val folders: List<String>,
    private val checkAll: BooleanArray,
    private val context: Context,
    private val fragment: WorkSystemFragment,
    private val checkedItems: BooleanArray,
    private val onCopy: FolderCopyCallback
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val selected = folders.filterIndexed { index, _ -> checkedItems.getOrElse(index) { false } }
        if (selected.isEmpty() && !checkAll[0]) {
            SpeedCameraHelper.showNotification(true, context, "Папки не выбраны", R.drawable.error64)
            return
        }
        onCopy.onCopy(selected, checkAll[0])
    }
}
