package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.time.Instant
import java.util.Locale
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.VoltageSagRecord

/**
 * Строит текстовый анализ графика «Падение напряжения при старте» по записанным данным
 * и выводит его в поле сводки экрана.
 */
internal class SagAnalysisCoroutine(
    private val host: EngineHealthFragment,
    private val records: List<VoltageSagRecord>,
) {
    suspend fun refresh() {
        val text: CharSequence = try {
            // The analysis runs off the main thread. Any exception from it is replaced by a fixed
            // fallback message.
            withContext(Dispatchers.IO) { analyze() }
        } catch (error: Exception) {
            "Не удалось построить анализ графика"
        }
        // If the view binding is already gone, the result is dropped.
        host.binding?.summaryText?.text = text
    }

    private fun analyze(): CharSequence {
        // Timestamps are epoch milliseconds, shown in the device's current time zone.
        val zone = ZoneId.systemDefault()
        val dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(zone)
        val shortDateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM HH:mm").withZone(zone)
        val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(zone)
        // This early return means first() and last() below always have an element, so the min/max
        // fallbacks to 0 are never used.
        if (records.isEmpty()) {
            return "Анализ графика «Падение напряжения при старте»:\nнет данных о просадке напряжения."
        }
        val voltages = records.map { it.voltage.toFloat() }
        val avg = voltages.average().toFloat()
        val minV = voltages.minOrNull() ?: 0f
        val maxV = voltages.maxOrNull() ?: 0f
        val warnings = records.mapIndexedNotNull { index, record ->
            val severity = severityLabel(record.voltage.toFloat())
            // Point numbers are 1-based to match the "т." labels. A record with no severity label
            // counts as normal.
            if (severity == null) null else Triple(index + 1, record.timestamp, record.voltage.toFloat())
        }
        // Тренд считается по средним двух половин списка: ранней и поздней.
        // Изменение не больше 0.15 В считается стабильным.
        val mid = records.size / 2
        // With 10 records, indices 0–4 are compared with 5–9. With one record mid is 0, so both
        // sides equal the overall average and the trend reads stable.
        val firstAvg = if (mid > 0) records.subList(0, mid).map { it.voltage.toFloat() }.average().toFloat() else avg
        val secondAvg = if (mid < records.size) records.subList(mid, records.size)
            .map { it.voltage.toFloat() }.average().toFloat() else avg
        val trend = when {
            abs(secondAvg - firstAvg) <= 0.15f -> "стабильно"
            // Halves of 1.0 V and 1.4 V differ by 0.4 V, which is above 0.15. The later half is
            // larger, so the sag is reported as growing.
            abs(secondAvg) > abs(firstAvg) -> "ухудшается (просадка растёт)"
            else -> "улучшается (просадка снижается)"
        }
        // Скачком считается изменение между соседними точками не меньше 0.75 В;
        // в наборе запоминается направление каждого скачка (true — рост просадки).
        val shiftedRecords = mutableSetOf<Boolean>()
        val sudden = mutableListOf<String>()
        for (i in 1 until records.size) {
            val delta = records[i].voltage - records[i - 1].voltage
            // A step from 1.2 V to 2.1 V (0.9 V) counts as a jump in the rising direction.
            if (abs(delta) >= 0.75f) {
                // The set holds at most two values, one per direction, in first-seen order. Each
                // advice block below prints once.
                shiftedRecords += records[i].voltage > records[i - 1].voltage
                sudden += "Резкий скачок (т.${i + 1}, ${shortDateTimeFormatter.format(Instant.ofEpochMilli(records[i].timestamp))}) — с ${formatValue(records[i - 1].voltage, ChartMode.VOLTAGE_DECREASE)} до ${formatValue(records[i].voltage, ChartMode.VOLTAGE_DECREASE)} В"
            }
        }
        return buildString {
            appendLine("Анализ графика «Падение напряжения при старте» (норма 0…3 В, предупреждение >2 В, критично >2.8 В)")
            appendLine("Точек-стартов: ${records.size}, период ${dateFormatter.format(Instant.ofEpochMilli(records.first().timestamp))} — ${dateFormatter.format(Instant.ofEpochMilli(records.last().timestamp))}.")
            appendLine("Среднее: ${formatValue(avg, ChartMode.VOLTAGE_DECREASE)} В, от ${formatValue(minV, ChartMode.VOLTAGE_DECREASE)} до ${formatValue(maxV, ChartMode.VOLTAGE_DECREASE)} В.")
            if (warnings.isEmpty()) appendLine("🟢 Все просадки в норме.")
            else appendLine("🔴 С предупреждениями: ${warnings.size} из ${records.size} стартов.")
            appendLine("Динамика: $trend.")
            if (warnings.isNotEmpty() || sudden.isNotEmpty()) {
                appendLine("")
                appendLine("⚠️ Предупреждения:")
                // Only the first 8 warnings and 5 jumps are listed. The rest are given as a count.
                warnings.take(8).forEach { w ->
                    appendLine("• т.${w.first} (${dateTimeFormatter.format(Instant.ofEpochMilli(w.second))}) — ${formatValue(w.third, ChartMode.VOLTAGE_DECREASE)} В (${severityLabel(w.third)})")
                }
                if (warnings.size > 8) appendLine("… и ещё ${warnings.size - 8} стартов")
                sudden.take(5).forEach { appendLine("• $it") }
                if (sudden.size > 5) appendLine("… и ещё ${sudden.size - 5} резких скачков")
            }
            if (shiftedRecords.isNotEmpty()) {
                appendLine("")
                appendLine("Возможные причины резких изменений просадки:")
                shiftedRecords.forEach { increased ->
                    val titleText = if (increased) "• Резкий РОСТ просадки:" else "• Резкое СНИЖЕНИЕ просадки:"
                    appendLine(titleText)
                    recommendationsFor(ChartMode.VOLTAGE_DECREASE, increased).forEach { appendLine("   – $it") }
                }
            }
        }.trim().toSpannable(adviceFor(ChartMode.VOLTAGE_DECREASE))
    }
}

/** The sag of a start (its sagVolts), as the analysis reads it. */
internal val VoltageSagRecord.voltage: Float get() = sagVolts

/** A value of a chart as the analyses print it: misfires whole, everything else to 2 places. */
internal fun formatValue(value: Float, mode: ChartMode): String =
    String.format(Locale.US, if (mode == ChartMode.MISFIRES) "%.0f" else "%.2f", value)

/** The judgement of one start-voltage sag: over 2.8 V critical, over 2 V a warning, else none. */
internal fun severityLabel(volts: Float): String? = when {
    volts > 2.8f -> "критично"
    volts > 2.0f -> "предупреждение"
    else -> null
}

/** The advice for a parameter that is out of its norm (EngineHealthAnalyzer's). */
internal fun adviceFor(mode: ChartMode): String? = EngineHealthAnalyzer.adviceFor(mode)

/** What may lie behind a sudden rise ([increased]) or fall of a parameter. */
internal fun recommendationsFor(mode: ChartMode, increased: Boolean): List<String> = when {
    mode == ChartMode.VOLTAGE_DECREASE && increased -> listOf(
        "проверьте заряд и состояние АКБ",
        "проверьте клеммы АКБ и массу двигателя",
        "проверьте стартер (потребляемый ток)",
    )
    mode == ChartMode.VOLTAGE_DECREASE -> listOf(
        "АКБ заряжена или заменена",
        "пуск в тепле: при прогретом двигателе просадка меньше",
    )
    else -> listOfNotNull(adviceFor(mode))
}

/** The analysis text with the advice, if any, appended as a marked last paragraph. */
internal fun String.toSpannable(advice: String?): CharSequence {
    val text = SpannableStringBuilder(this)
    if (advice != null) {
        text.append("\n\n")
        val start = text.length
        text.append("Рекомендация: ")
        // -13312 is the warning yellow of the screen's summary lines.
        text.setSpan(ForegroundColorSpan(-13312), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(advice)
    }
    return text
}
