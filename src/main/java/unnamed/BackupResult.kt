package unnamed

/**
 * The outcome of a copy to or from the USB flash drive (UsbExportWorker, UsbBackupWorker,
 * BackgroundTaskCoroutine): whether it worked, how many files and bytes were copied, the error
 * text for the user when it did not, and the step log of the attempt.
 */
class BackupResult(ok: Boolean, filesCopied: Int, bytesCopied: Long, error: String?, log: String) {
    @JvmField
    val success: Boolean = ok

    @JvmField
    val filesProcessed: Int = filesCopied

    @JvmField
    val bytesProcessed: Long = bytesCopied

    @JvmField
    val errorMessage: String? = error

    @JvmField
    val log: String = log

    /** A successful copy of files files with bytes bytes in all. */
    constructor(bytes: Long, files: Int, log: String) : this(true, files, bytes, null, log)
}
