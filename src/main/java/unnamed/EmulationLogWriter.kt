package unnamed

import java.io.File

class EmulationLogWriter(
    private val service: EngineHealthMonitor,
    private val logSuffix: String,
    private val csvHeader: String,
    private val csvLine: String
) {

    /**
     * Any exception is caught here, so a failed write never reaches the caller.
     */
    suspend fun run() {
        try {
            val mutex = service.ioBuffer
            // The lock keeps the exists check and the append of concurrent writers from
            // interleaving. The finally block always releases it.
            mutex.lock()
            try {
                with(service) {
                    val logDir = SpeedCameraHelper.getStoragePath(this.context).toString()
                    val logDirFile = File(logDir, "healthEngine/emulation_logs").apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    // There is one file per logSuffix. Header and line are written as given, so
                    // they must carry their own line endings.
                    val logFile = File(logDirFile, "emulation_log_$logSuffix.csv")

                    // Заголовок пишется только в новый файл
                    if (!logFile.exists()) {
                        logFile.writeText(csvHeader)
                    }

                    logFile.appendText(csvLine)
                }
            } finally {
                mutex.unlock()
            }
        } catch (e: Exception) {
            val errorMsg = e.message
        }
    }
}
