package unnamed

/**
 * Progress of a copy to or from the USB flash drive: called after each file with the running
 * totals of files and bytes.
 */
fun interface UsbTransferCallback {
    fun onProgress(files: Int, bytes: Long)
}
