/*
 * Loads the stored engine health snapshots, trims them with ModelPidTable.limitList and passes
 * them, with a display mode and the latest voltage sag records, to EngineHealthAnalyzer. It
 * returns null on empty data or on any exception. As a side effect it replaces
 * EngineHealthReporter.latestSagRecords, which report reads afterwards.
 */
package unnamed

import welsafen.VestaGP.EngineHealthSnapshot
import welsafen.VestaGP.MainService
import welsafen.VestaGP.VoltageSagRecord

class EngineHealthLoadJob(
    val healthSource: ValueResolver
) {
    suspend fun run(): EngineStateResult? {
        return try {
            @Suppress("UNCHECKED_CAST")
            val allData = healthSource.resolve() as List<EngineHealthSnapshot>
            if (allData.isEmpty()) return null
            val limitedData = ModelPidTable.limitList(allData)

            CoroutineLauncher.ensureSettingsLoaded()
            // Stored display mode: 2 or 3 are kept, anything else falls back to 1
            val storedMode = MainService.pendingItems.getOrNull(4) as? Int
            val displayMode = when (storedMode) {
                2 -> 2
                3 -> 3
                else -> 1
            }

            // A failed sag load only empties the records, so the analysis still runs without them.
            try {
                EngineHealthReporter.latestSagRecords = healthSource.loadVoltageSags()
            } catch (e: Throwable) {
                EngineHealthReporter.latestSagRecords = emptyList()
            }
            EngineHealthAnalyzer.analyze(limitedData, displayMode, EngineHealthReporter.latestSagRecords)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
