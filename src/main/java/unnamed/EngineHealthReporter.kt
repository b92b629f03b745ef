/*
 * Runs an engine health analysis and publishes the result. runAnalysis loads through
 * EngineHealthLoadJob on the IO dispatcher and passes a non-null result to report. A null result
 * raises a "not enough data" notification, and an exception raises an error notification that
 * carries its message. report builds a text summary, always writes it to the debug log, and raises
 * a notification only for non-GOOD levels.
 */
package unnamed

import java.util.Locale
import kotlinx.coroutines.Dispatchers
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.VoltageSagRecord

object EngineHealthReporter {

    @JvmField
    @Volatile
    var latestSagRecords: kotlin.collections.List<VoltageSagRecord> = emptyList()

    @JvmStatic
    fun report(
        service: MainService,
        analysis: EngineStateResult
    ) {
        val levelText = when (analysis.level) {
            HealthLevel.GOOD      -> "✅ Двигатель в норме"
            HealthLevel.WARNING -> "⚡ Требует внимания"
            HealthLevel.CRITICAL  -> "⚠️ Критические проблемы двигателя"
        }
        val sb = StringBuilder(analysis.summary + "\n")
        sb.append("Оценка: ${analysis.score}/100")

        if (latestSagRecords.isNotEmpty()) {
            // Only the first record is shown. Example: a sag of 2.5 V gets 🟡 and 3.0 V gets 🔴. A
            // determined record under 2.0 V gets 🟢, and an undetermined one under 2.0 V gets ⚪
            // with no voltages printed.
            latestSagRecords.firstOrNull()?.let { record ->
                val emoji = when { record.sagVolts >= 2.8f -> "🔴"; record.sagVolts >= 2.0f -> "🟡"; record.determined -> "🟢"; else -> "⚪" }
                sb.append("\n\n$emoji Просадка при последнем запуске: " +
                    if (record.determined) "%.2f В (с %.2f до %.2f)".format(
                        Locale.US, record.sagVolts, record.voltageBeforeStart, record.voltageMinDuringCrank
                    ) else "не определена")
            }
        }
        if (analysis.warnings.isNotEmpty()) {
            sb.append("\n\nПроблемы: ${analysis.warnings.size}")
            analysis.warnings.take(3).forEach { sb.append("\n• ${(it as EngineStateIssue).paramName}") }
            // Example: five warnings print the count, three names and a line saying two more.
            if (analysis.warnings.size > 3) sb.append("\n...и ещё ${analysis.warnings.size - 3}")
        }
        val content = sb.toString()
        VestaHelpers.logDebugMessage(service, "enginehealth", content, System.currentTimeMillis())
        // Anything other than a stored true, including a missing entry, suppresses the
        // notification.
        val showNotif = MainService.pendingItems.getOrNull(5) as? Boolean
        if (showNotif == true && analysis.level != HealthLevel.GOOD) {
            SpeedCameraHelper.showNotification(true, service, levelText, R.drawable.enginehealth)
        }
    }

    suspend fun runAnalysis(service: MainService) {
        try {
            // With no database the method returns without any notification.
            val resolver = MainService.engineHealthDb?.snapshotDao() ?: return
            val analysis = CoroutineLauncher.withContext(Dispatchers.IO) {
                EngineHealthLoadJob(resolver).run()
            }
            if (analysis != null) {
                report(service, analysis)
                return
            }
            SpeedCameraHelper.showNotification(
                false, service, "Недостаточно данных для анализа двигателя", R.drawable.wait64
            )
        } catch (e: Exception) {
            e.printStackTrace()
            SpeedCameraHelper.showNotification(false, service, "Ошибка анализа: " + e.message, R.drawable.error64)
        }
    }
}
