package unnamed

/**
 * What the folder picker of WorkSystemFragment.showFolderPickerDialog does with the checked
 * folders: copy them to or from the USB flash drive (CopyToDriveCoroutine). withRootFiles is the
 * "select all" box, which also copies the files lying directly in the app folder.
 */
fun interface FolderCopyCallback {
    fun onCopy(folders: List<String>, withRootFiles: Boolean)
}
