package unnamed

import android.util.Log

/**
 * Events of the engine-health store delivered on the main thread: the retention cleanup reports
 * how many old snapshots it removed; the last count is kept for the engine-health screens.
 */
object HealthEvents {
    @JvmField
    @Volatile
    var lastDeletedCount = 0

    @JvmStatic
    fun onOldRecordsDeleted(count: Int) {
        lastDeletedCount = count
        Log.i("EngineHealth", "Удалено старых записей: $count")
    }
}
