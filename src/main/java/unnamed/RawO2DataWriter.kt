/*
 * Appends one timestamp and value row to a per-day CSV file in the healthEngine folder under the
 * app's storage path. It holds service.ioBuffer while it writes, so concurrent writers don't
 * interleave their rows.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.sync.withLock
import welsafen.VestaGP.MainService

class RawO2DataWriter(
    private val service: EngineHealthMonitor,
    private val dateStr: String,
    private val timestamp: Long,
    private val value: Float?
) {
    suspend fun run() {
        try {
            // File access is serialized through the owner's mutex
            service.ioBuffer.withLock {
                val mainDir = MainService.getStoragePath(service.context).toString()
                val subDir = File(mainDir, "healthEngine")
                if (!subDir.exists()) {
                    subDir.mkdirs()
                }
                val dataFile = File(subDir, "raw_o2_data_$dateStr.csv")
                // The header is written only when the file is new, so later rows for the same
                // dateStr go below it.
                if (!dataFile.exists()) {
                    dataFile.writeText("TIME_MS,VALUE_V\n")
                }
                val entry = StringBuilder()
                    .append(timestamp).append(",")
                    .append(value).append("\n")
                dataFile.appendText(entry.toString())
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
