package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import welsafen.VestaGP.EngineHealthSnapshot
import welsafen.VestaGP.MainService
import welsafen.VestaGP.VoltageSagRecord

/**
 * Judges the stored idle snapshots of the engine: for every parameter whose control is on
 * (EngineHealthFragment2, pendingItems[0]) it compares the values of the snapshots with the
 * parameter's range (the ranges saved on the limits screen, else the FaultThresholdTable
 * defaults, else the ECU item's range). Values mostly outside the range, or a recent average
 * outside it, are critical; some values outside or a drift towards a bound is a warning. The
 * strictness level 1..3 (pendingItems[4]) narrows the tolerances through AnalysisContext. The last
 * start-voltage sag is judged like the trip report (over 2.8 V critical, over 2 V warning).
 */
object EngineHealthAnalyzer {
    /** Fewer valid values than this leave a parameter unjudged. */
    const val MIN_VALUES = 3

    @JvmStatic
    fun analyze(snapshots: List<EngineHealthSnapshot>, level: Int, sags: List<VoltageSagRecord>): EngineStateResult {
        val ctx = AnalysisContext(level)
        val flags = ArrayList((MainService.pendingItems.getOrNull(0) as? String ?: "")
            .split(",").map { it.trim().toBoolean() })
        val critical = ArrayList<EngineStateIssue>()
        val warnings = ArrayList<EngineStateIssue>()
        val groups = ArrayList<GroupedIssue>()
        val recommendations = ArrayList<String>()

        for (kind in ChartMode.entries) {
            if (kind == ChartMode.VOLTAGE_DECREASE) continue
            if (!ModelPidTable.isModeEnabled(kind, flags)) continue
            val name = EngineHealthFragment2.findParamName(kind) ?: continue
            val values = snapshots.mapNotNull { ModelPidTable.getValue(it, kind) }
                .filter { ModelPidTable.isValidValue(it, kind) }
            if (values.size < MIN_VALUES) continue
            val range = rangeOf(kind, name) ?: continue
            val low = range.first
            val high = range.second
            val width = max(high - low, abs(high) * 0.1f).coerceAtLeast(0.0001f)

            val outside = values.count { it < low || it > high }
            val outsidePercent = outside * 100f / values.size
            val third = max(1, values.size / 3)
            val recentMean = values.takeLast(third).average().toFloat()
            val olderMean = values.take(third).average().toFloat()
            val drift = recentMean - olderMean

            val preliminary = ArrayList<String>()
            val final = ArrayList<String>()
            val criticalShare = ctx.scaleSigned(50f)
            val warningShare = ctx.scaleSigned(20f)
            if (outsidePercent >= criticalShare || recentMean < low - width * 0.1f || recentMean > high + width * 0.1f) {
                final.add("$name: вне нормы ${fmt(outsidePercent, 0)}% замеров, последние в среднем ${fmt(recentMean)} (норма ${fmt(low)}…${fmt(high)})")
            } else if (outsidePercent >= warningShare) {
                preliminary.add("$name: вне нормы ${fmt(outsidePercent, 0)}% замеров (норма ${fmt(low)}…${fmt(high)})")
            }
            // A drift is a warning when the recent average moved by more than a quarter of the
            // range (less at stricter levels) towards the bound it approaches.
            val driftLimit = ctx.scaleSigned(0.25f) * width
            val towardsBound = (drift > 0 && recentMean > (low + high) / 2) || (drift < 0 && recentMean < (low + high) / 2)
            if (final.isEmpty() && towardsBound && abs(drift) > driftLimit) {
                preliminary.add("$name: смещение ${if (drift > 0) "вверх" else "вниз"} с ${fmt(olderMean)} до ${fmt(recentMean)}")
            }
            if (preliminary.isEmpty() && final.isEmpty()) continue
            final.forEach { critical.add(EngineStateIssue(name, it, IssueSeverity.CRITICAL)) }
            preliminary.forEach { warnings.add(EngineStateIssue(name, it, IssueSeverity.WARNING)) }
            groups.add(GroupedIssue(name, if (final.isNotEmpty()) IssueSeverity.CRITICAL else IssueSeverity.WARNING,
                preliminary, final, final.size, preliminary.size))
            adviceFor(kind)?.let { recommendations.add("$name: $it") }
        }

        sags.firstOrNull()?.takeIf { it.determined }?.let { sag ->
            val name = FaultThresholdTable.findEntry(ChartMode.VOLTAGE_DECREASE)?.name ?: "Падение напряжения на старте, В"
            val text = "$name: ${fmt(sag.sagVolts, 2)} В (с ${fmt(sag.voltageBeforeStart, 2)} до ${fmt(sag.voltageMinDuringCrank, 2)} В)"
            when {
                sag.sagVolts > 2.8f -> {
                    critical.add(EngineStateIssue(name, text, IssueSeverity.CRITICAL))
                    groups.add(GroupedIssue(name, IssueSeverity.CRITICAL, ArrayList<String>(), arrayListOf<String>(text), 1, 0))
                    adviceFor(ChartMode.VOLTAGE_DECREASE)?.let { recommendations.add("$name: $it") }
                }
                sag.sagVolts > 2.0f -> {
                    warnings.add(EngineStateIssue(name, text, IssueSeverity.WARNING))
                    groups.add(GroupedIssue(name, IssueSeverity.WARNING, arrayListOf<String>(text), ArrayList<String>(), 0, 1))
                }
            }
        }

        val score = (100 - critical.size * 20 - warnings.size * 7).coerceIn(0, 100)
        val healthLevel = when {
            critical.isNotEmpty() -> HealthLevel.CRITICAL
            warnings.isNotEmpty() -> HealthLevel.WARNING
            else -> HealthLevel.GOOD
        }
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val period = if (snapshots.isEmpty()) "" else
            " (${format.format(Date(snapshots.first().timestamp))} — ${format.format(Date(snapshots.last().timestamp))})"
        val summary = "Проанализировано снимков ХХ: ${snapshots.size}$period. " +
            "Критических проблем: ${critical.size}, предупреждений: ${warnings.size}."
        return EngineStateResult(summary, score, healthLevel, critical, warnings, groups, recommendations)
    }

    /** The saved range of the parameter, else the table default, else its ECU item's range. */
    @JvmStatic
    fun rangeOf(kind: ChartMode, name: String): kotlin.Pair<Float, Float>? {
        val entry = FaultThresholdTable.findEntry(kind)
        // A saved bound missing from the entry (NaN) keeps the table default.
        CoroutineLauncher.parseRange(name)?.let {
            return (it.first.takeUnless { v -> v.isNaN() } ?: entry?.defaultMin ?: it.first) to
                (it.second.takeUnless { v -> v.isNaN() } ?: entry?.defaultMax ?: it.second)
        }
        entry?.let { return it.defaultMin to it.defaultMax }
        val type = SensorType.entries.find { it.code == MainService.deviceSerial } ?: SensorType.TYPE_21129
        val pid = ModelPidTable.lookupPid(kind.code, type.code)
        val item = welsafen.VestaGP.VestaXR.cachedItems.getOrNull(pid) ?: return null
        return item.startValue to item.endValue
    }

    fun adviceFor(kind: ChartMode): String? = when (kind) {
        ChartMode.RPM -> "проверьте дроссельный узел, РХХ и подсос воздуха"
        ChartMode.AIR_FLOW -> "проверьте ДМРВ и воздушный фильтр"
        ChartMode.IGNITION_ANGLE, ChartMode.KNOCK_RETARD -> "проверьте качество топлива, свечи и датчик детонации"
        ChartMode.FUEL_TRIM_ST, ChartMode.FUEL_TRIM_LT, ChartMode.ADAPTIVE_DEVIATION ->
            "проверьте подсос воздуха, давление топлива и форсунки"
        ChartMode.O2_BEFORE_CAT, ChartMode.O2_BEFORE_CAT_AMP -> "проверьте датчик кислорода 1"
        ChartMode.VOLTAGE_IDLE -> "проверьте генератор и контакты бортсети"
        ChartMode.VOLTAGE_DECREASE -> "проверьте АКБ и стартер"
        ChartMode.MISFIRES -> "проверьте свечи, катушки и форсунки"
        else -> null
    }

    private fun fmt(v: Float, digits: Int = 2): String = String.format(Locale.US, "%.${digits}f", v)
}
