/*
 * Gathers engine sensor readings while the car idles during a trip, folds them into per-sensor
 * statistics, and at trip end turns them into a list of problems, a stored snapshot and text
 * reports. The caller sets trackedSensors and the trip fields, keeps isRunning true while feeding
 * samples through onSensorData, and finishes with one sendHealthReport call. Sampling and
 * finishing share the counters, stats and trip tracker, and both touch them under the same lock.
 * sendHealthReport runs analyzeProblems before buildSnapshot so the snapshot's JSON carries this
 * trip's problems. It then saves the voltage sag and system error records, prunes records older
 * than 360 days and cancels scope.
 */
package unnamed

import android.content.Context
import com.felhr.usbserial.UsbSerialDevice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import com.google.gson.Gson
import welsafen.VestaGP.EngineHealthSnapshot
import welsafen.VestaGP.HealthErrorRecord
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR
import welsafen.VestaGP.VoltageSagRecord

/**
 * Holds one trip's monitoring state. config is the store that receives snapshots, voltage sag
 * records and error records and deletes old ones; context supplies strings and is passed to the
 * report senders.
 */
class EngineHealthMonitor(
    val context: Context,
    val config: ValueResolver
) {

    /**
     * Helpers that keep no per-trip state of their own; addHealthRecord takes a monitor explicitly
     * for its tripId and context.
     */
    companion object {
        /** PID датчиков пропусков зажигания для текущей модели */
        fun getTrackedSensorIds(): List<Int> {
            // The model is the first SensorType whose code equals the connected device serial, and
            // an unknown serial falls back to TYPE_21129. getSensorIndex, getTrackedSensors and
            // validateReading repeat the same lookup.
            val model = SensorType.entries.firstOrNull { it.code == MainService.deviceSerial } ?: SensorType.TYPE_21129
            return when (model) {
                // TYPE_21129 reads misfire counters from PIDs 17 to 20 and every other model from
                // PIDs 40 to 43. onSensorData sums the values at these list positions, and the CSV
                // log appends them after the tracked sensors.
                SensorType.TYPE_21129 -> listOf(17, 18, 19, 20)
                else -> listOf(40, 41, 42, 43)
            }
        }

        /**
         * Универсальный парсер сообщения ошибки в [HealthErrorRecord].
         * Флаг [ignored] указывает, что сообщение принадлежит списку игнорируемых кодов.
         */
        fun addHealthRecord(
            target: ArrayList<HealthErrorRecord>,
            monitor: EngineHealthMonitor,
            tripTimeMs: Long,
            distanceMeters: Float,
            raw: String,
            moduleId: Int,
            ignored: Boolean
        ) {
            // Any raw code containing this substring is dropped before a record is made, so it
            // never reaches storage or the error report.
            if (raw.contains("U0099")) return
            val cleaned = raw
            // A failing catalog lookup leaves the description empty instead of aborting the whole
            // collection.
            val description = try { ErrorCatalog.describe(cleaned) } catch (_: Throwable) { "" }
            // The record takes the monitor's current tripId, so tripId must be set before errors
            // are collected. The module number is stored both as a number and as a readable label.
            target.add(HealthErrorRecord(monitor.tripId, tripTimeMs, distanceMeters, cleaned, moduleId, moduleId6(moduleId, monitor.context), description, ignored))
        }

        /** Расшифровка ID модуля */
        private fun moduleId6(id: Int, context: Context) = when (id) {
            // Module numbers 1 to 6 map to localized resource strings and 7 to 12 to fixed labels.
            // Anything else gets an empty label, including the 0 used when no module number was
            // paired with a code.
            1  -> context.getString(R.string.error12)
            2  -> context.getString(R.string.error13)
            3  -> context.getString(R.string.error14)
            4  -> context.getString(R.string.error15)
            5  -> context.getString(R.string.error16)
            6  -> context.getString(R.string.error17)
            7  -> "(VXR)"
            8  -> "(ЭРА Глонасс)"
            9  -> "(БКЭ)"
            10 -> "(Панель приборов)"
            11 -> "(Датчики парковки)"
            12 -> "(PDCM)"
            else -> ""
        }

        /** Текст отчёта об ошибках систем, найденных за поездку */
        fun formatErrorReport(records: List<HealthErrorRecord>): String {
            // The report opens and closes with a 39-character rule line, the same width as the
            // engine health report.
            val sb = StringBuilder("${"═".repeat(39)}\n📋 ОШИБКИ СИСТЕМ, НАЙДЕННЫЕ ЗА ПОЕЗДКУ\n")
            // The timestamp is the moment the report is built, not the trip start.
            sb.append("📅 ${SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date())}\n")
            // The mileage shown is the first record's, printed with no decimals, or 0 when the
            // list is empty.
            sb.append("Пробег: ${String.format(Locale.US, "%.0f", records.firstOrNull()?.mileage ?: 0f)} км\n")
            sb.append("Всего: ${records.size}\n")
            // Each record gets one line. Ignored codes are marked with a gear and a note, active
            // ones with a red circle.
            records.forEach { r ->
                val prefix = if (r.ignored) "\u2699\ufe0f (игнор.)" else "🔴"
                sb.append("$prefix ${r.moduleName} ${r.code}: ${r.description}\n")
            }
            sb.append("${"═".repeat(39)}\n")
            return sb.toString()
        }
    }

    /**
     * Serializes the per-sensor statistics and the problem list into the snapshot's two JSON
     * fields.
     */
    private val reportFormatter = Gson()

    /**
     * An IO-bound scope with a SupervisorJob, so one failing log writer does not cancel the other
     * launched writers. sendHealthReport cancels it at the end, and because it is a var, a fresh
     * scope has to be assigned before this monitor launches anything again.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Списки PID датчиков для каждой модели */
    private val sensorIdsByModel = SensorType.entries.associateWith { model ->
        ModelPidTable.MODEL_PIDS[model.code] ?: emptyList()
    }

    /**
     * Guards the state shared by onSensorData and sendHealthReport: isRunning, the skip counters,
     * the idle timing, tripTracker, sampleCount and the stats map. The sag fields are also read
     * under it.
     */
    private val lock = Any()

    val ioBuffer = Mutex()

    /**
     * Identifies the trip in snapshots, voltage sag records, error records and finishTrip. It
     * stays empty until the caller assigns it.
     */
    var tripId = ""

    /**
     * Statistics keyed by sensor PID. onSensorData creates each entry the first time a valid
     * reading arrives for a tracked sensor.
     */
    val sensorStats = ConcurrentHashMap<Int, SensorStats>()
    /**
     * Every analyzeProblems call rebuilds this from scratch. sendHealthReport reads it afterwards
     * for the summary and the critical-issue message.
     */
    val problems = CopyOnWriteArrayList<ProblemRecord>()

    /**
     * Only sensors in this list get statistics or CSV columns. While it is empty, onSensorData
     * still counts samples and misfires but collects no sensor values.
     */
    var trackedSensors: List<EngineParam> = emptyList()

    /**
     * Its record call decides whether a sample counts. The tracker is cleared on entering idle, on
     * leaving it and when the trip stops, so it only ever sees one continuous idle stretch.
     */
    val tripTracker = TripTracker()

    /**
     * Start of the trip, used for ride time in the CSV log and for the log group name. The error
     * and sag records fall back to the current time when it is 0 or less.
     */
    var tripStartTime: Long = 0L
    /**
     * Distance at trip start; buildSnapshot subtracts it from the final distance to get the
     * misfire rate.
     */
    var startDistance = 0f
    /**
     * onSensorData drops samples unless this is true. sendHealthReport sets it to false, and a
     * second finish call then returns at once.
     */
    var isRunning = false

    /**
     * Number of samples the trip tracker accepted during idle. Fewer than 30 skips both the
     * analysis and the snapshot.
     */
    var sampleCount = 0

    /**
     * Time idle mode was entered, or 0 while not idling.
     */
    var idleStartTime = 0L
    /**
     * Total idle time. When it stays 0, sendHealthReport treats the trip as having no data at all.
     */
    var idleAccumulatedMs = 0L
    /**
     * Used as the baseline: finalMisfires subtracts it from totalSkips and clamps the result at 0.
     */
    var initialSkips = 0       // пропуски в момент старта поездки
    /**
     * Latest sum of the misfire counters; each sample overwrites it instead of adding to it.
     */
    var totalSkips = 0

    var voltageBeforeSag: Float = 0f // Напряжение ДО просадки при запуске
    var voltageAfterSag: Float = 0f // Напряжение ПОСЛЕ просадки при запуске
    /**
     * Size of the start voltage drop in volts. Above 2.0 it becomes a warning and above 2.8 a
     * critical problem.
     */
    var voltageSag: Float = 0f
    /**
     * Whether a valid start drop was seen; the report prints the sag figures only when this is
     * true.
     */
    var engineStarted = false

    /**
     * Maps a chart mode to a PID by using the mode's code as a position in the current model's PID
     * list. It returns -1 when the position is past the end of that list. For example, a code of 2
     * with the list [12, 7, 30] gives PID 30, and a code of 3 gives -1.
     */
    fun getSensorIndex(sensor: ChartMode): Int {
        val model = SensorType.entries.firstOrNull { it.code == MainService.deviceSerial } ?: SensorType.TYPE_21129
        val ids = sensorIdsByModel[model]
        if (ids != null) {
            val index = ids.getOrNull(sensor.code)
            if (index != null) return index
        }
        return -1
    }

    /**
     * Анализирует собранную статистику датчиков и формирует список проблем.
     */
    fun analyzeProblems() {

        // Clearing first means results from an earlier call never accumulate.
        problems.clear()

        // The PIDs are resolved once per call; a mode the current model lacks gets -1.
        val knockId = getSensorIndex(ChartMode.KNOCK_RETARD)
        val rpmId = getSensorIndex(ChartMode.RPM)
        val voltageIdleId = getSensorIndex(ChartMode.VOLTAGE_IDLE)
        val o2Id = getSensorIndex(ChartMode.O2_BEFORE_CAT)
        val fuelTrimStId = getSensorIndex(ChartMode.FUEL_TRIM_ST)

        // Each stats entry is checked against the PIDs above. A when runs only the first matching
        // branch, so if two modes resolve to the same PID, only the earlier branch runs for it.
        for ((id, stats) in sensorStats) {

            // Пропускаем датчики с недостаточным количеством данных
            if (stats.count < 50) continue

            val meanVal: Float = stats.average()
            // Min and max are read only when samples exist, otherwise 0.
            val maxVal: Float = if (stats.count > 0) stats.max else 0f
            val minVal: Float = if (stats.count > 0) stats.min else 0f

            // Sensors not in trackedSensors are skipped; param supplies the display name for the
            // instability warning.
            val param = trackedSensors.firstOrNull { it.id == id } ?: continue

            val message = StringBuilder()
            var deviationPercent = 0f
            var needsWarning = false

            when (id) {
                // Knock: a minimum below -4.5 is critical; otherwise a maximum above 1.5 is a
                // warning. Only one of the two is recorded, so min -5.0 with max 2.0 gives only
                // the critical record.
                knockId -> { // Детонация
                    if (minVal < -4.5f) {
                        val msg = "Зафиксирована сильная детонация: отскок УОЗ ${String.format(Locale.US, "%.1f", minVal)}°ПКВ"
                        problems.add(
                            ProblemRecord(
                                level = IssueSeverity.CRITICAL,
                                sensorId = id,
                                name = "Детонация (сильная)",
                                description = msg,
                                value = minVal,
                                referenceValue = -4.5f,
                                referenceOK = 0f
                            )
                        )
                    } else if (maxVal > 1.5f) {
                        // The warning record carries -3.0 and 0 as its references, not the 1.5
                        // trigger.
                        val msg = "Аномальный положительный отскок УОЗ: ${String.format(Locale.US, "%.1f", maxVal)}°ПКВ. Возможен шум датчика."
                        problems.add(
                            ProblemRecord(
                                level = IssueSeverity.WARNING,
                                sensorId = id,
                                name = "Детонация (шум датчика)",
                                description = msg,
                                value = maxVal,
                                referenceValue = -3.0f,
                                referenceOK = 0f
                            )
                        )
                    }
                }
                rpmId -> { // Обороты
                    // Deviation as a percent of the mean, computed only when the mean exceeds 10.
                    // For example, a mean of 800 with a deviation of 48 gives 6%, above the 5%
                    // limit.
                    if (meanVal > 10f) deviationPercent = stats.sumDeviation() / meanVal * 100
                    if (deviationPercent > 5f) {
                        message.append("Нестабильность оборотов: отклонение ${String.format(Locale.US, "%.1f", deviationPercent)}% (допустимо до ${String.format(Locale.US, "%.0f", 5.0f)}%).")
                        needsWarning = true
                    }
                }
                voltageIdleId -> { // Напряжение на ХХ
                    // The same check for idle voltage, with a mean above 5 and a 2.5% limit. For
                    // example, a mean of 14.0 with a deviation of 0.42 gives 3%, which warns.
                    if (meanVal > 5f) deviationPercent = stats.sumDeviation() / meanVal * 100
                    if (deviationPercent > 2.5f) {
                        message.append("Нестабильность напряжения: отклонение ${String.format(Locale.US, "%.1f", deviationPercent)}% (допустимо до ${String.format(Locale.US, "%.0f", 2.5f)}%).")
                        needsWarning = true
                    }
                }
                o2Id -> {
                    // When this flag is set, the branch treats the sensor as wideband. It only
                    // checks the mean against 0.1 to 5.1 after at least 100 samples, and continue
                    // skips the narrowband scoring and the shared warning at the end of the loop.
                    if (ModelPidTable.isLoggingEnabled()) {
                        // Широкополосный ДК1: проверяем только рабочий диапазон напряжения
                        if (stats.count >= 100) {
                            val mean = stats.average()
                            if (mean < 0.1f || mean > 5.1f) {
                                val msg = "Напряжение широкополосного ДК вне рабочего диапазона (${String.format(Locale.US, "%.2f", mean)} В). Проверьте датчик и цепь."
                                problems.add(
                                    ProblemRecord(
                                        level = IssueSeverity.WARNING,
                                        sensorId = id,
                                        name = "ДК1 (широкополосный)",
                                        description = msg,
                                        value = mean,
                                        referenceValue = 0.1f,
                                        referenceOK = 5.1f
                                    )
                                )
                            }
                        }
                        continue
                    }

                    // Узкополосный ДК1
                    val fuelTrim = sensorStats[fuelTrimStId]
                    // Narrowband amplitude: max minus min over the trip, or 0 with no samples.
                    val minMaxRange = if (stats.count > 0) (stats.max - stats.min) else 0f

                    // Span of the recorded samples in seconds. It serves both as the frequency
                    // divisor and as the 60-second minimum below.
                    val hz = stats.durationSeconds()
                    // A full switching cycle crosses the reference twice, so half the crossings
                    // per second is the frequency. For example, 120 crossings over 60 s gives 1.0
                    // Hz.
                    val dkFrequency = if (hz > 0.0f) ((stats.crossingCount / 2) / hz) else 0f
                    // Share of samples spent in the transition zone. For example, 700 of 1000
                    // samples is 70%, over the 60% limit.
                    val lazyPercent = if (stats.count > 0) (stats.transitionCount.toFloat() / stats.count * 100) else 0f
                    // Spread of the short-term fuel trim, or 0 when that sensor has no stats.
                    val trimRange = if (fuelTrim != null) ((if (fuelTrim.count > 0) fuelTrim.max else 0f) - (if (fuelTrim.count > 0) fuelTrim.min else 0f)) else 0f

                    val rangeParams = FaultThresholdTable.findEntry(ChartMode.O2_BEFORE_CAT)
                    val rangeValues = rangeParams?.let { CoroutineLauncher.parseRange(it.name) }
                    // Frequency limits come from the range parsed out of the table entry name
                    // first (a bound missing there, NaN, is skipped), then from the entry's defaults,
                    // then from the fallback 0.2–2.0 Hz.
                    val minFreq = rangeValues?.first?.takeUnless { it.isNaN() } ?: rangeParams?.defaultMin ?: 0.2f
                    // maxFreq is only carried into the problem record as its upper reference; the
                    // checks below compare against minFreq alone.
                    val maxFreq = rangeValues?.second?.takeUnless { it.isNaN() } ?: rangeParams?.defaultMax ?: 2.0f

                    // Narrowband scoring needs at least 100 samples and a 60-second span. The
                    // negated comparison also rejects a NaN span.
                    if (stats.count < 100 || !(hz >= 60f)) {
                        String.format(Locale.US, "%.1f", hz)
                        continue
                    }

                    // Each symptom adds one point, except the two amplitude cases, which set score
                    // to 1 and exclude each other. For example, a 0.3 V amplitude plus a 0.1 Hz
                    // frequency under a 0.2 Hz minimum scores 2 and gives a critical record.
                    var score = 0
                    val msgList = ArrayList<String>()

                    if (minMaxRange < 0.2f) {
                        msgList.add("Амплитуда критически мала (${String.format(Locale.US, "%.2f", minMaxRange)} В).")
                        score = 1
                    } else if (minMaxRange < 0.45f) {
                        msgList.add("Амплитуда снижена (${String.format(Locale.US, "%.2f", minMaxRange)} В).")
                        score = 1
                    }

                    if (dkFrequency < minFreq) {
                        score++
                        msgList.add("Низкая частота (${String.format(Locale.US, "%.2f", dkFrequency)} Гц).")
                    }

                    if (lazyPercent > 60f) {
                        score++
                        msgList.add("Датчик 'ленивый': ${String.format(Locale.US, "%.0f", lazyPercent)}% времени в переходной зоне.")
                    }

                    // Adds a point when amplitude is over 0.3 V and trim spread is under 3, unless
                    // all three healthy signs hold: frequency above the minimum, amplitude over
                    // 0.6 V and trim spread under 1. So a 0.5 V amplitude with a trim spread of 2
                    // adds a point, while 0.7 V, 1 Hz and a trim spread of 0.5 does not.
                    if (minMaxRange > 0.3f &&
                        trimRange < 3.0f &&
                        !(dkFrequency > minFreq && minMaxRange > 0.6f && trimRange < 1.0f)
                    ) {
                        score++
                        msgList.add("Возможно ЭБУ не корректирует смесь...")
                    }

                    // Two or more points is critical, one is a warning, and zero records nothing.
                    val level = when {
                        score >= 2 -> IssueSeverity.CRITICAL
                        score == 1 -> IssueSeverity.WARNING
                        else -> null
                    }
                    level?.let {
                        // Positional record: the frequency is the value, minFreq the reference and
                        // maxFreq the upper bound. The description lists every collected symptom,
                        // one per line.
                        problems.add(ProblemRecord(it, id,
                            if (it == IssueSeverity.CRITICAL) "ДК1 (Комплексная неисправность)"
                            else "ДК1 (Признаки износа)",
                            "Обнаружено $score признаков:\n${msgList.joinToString("\n")}",
                            dkFrequency, minFreq, maxFreq))
                    }
                }
            }

            // Нестабильность оборотов или напряжения
            if (needsWarning) {
                // Shared warning for RPM and idle voltage. The value is the deviation percent, and
                // the upper reference is that sensor's limit: 5 for RPM, 2.5 for voltage.
                problems.add(
                    ProblemRecord(
                        IssueSeverity.WARNING,
                        id,
                        param.name,
                        message.toString().trim(),
                        deviationPercent,
                        0f,
                        if (id == rpmId) 5.0f else 2.5f
                    )
                )
            }
        }

        // Пропуски зажигания (всегда критичны)
        val finalMisfires = max(0, totalSkips - initialSkips)
        // For example, a total of 12 against a baseline of 9 gives 3 misfires and a critical
        // record.
        if (finalMisfires > 0) {
            // The misfire record is attached to the first misfire PID of the current model.
            val sensorIdForReport = getTrackedSensorIds().firstOrNull() ?: 44
            problems.add(
                ProblemRecord(
                    IssueSeverity.CRITICAL,
                    sensorIdForReport,
                    "Пропуски воспламенения",
                    "Зафиксировано $finalMisfires пропусков за поездку!",
                    finalMisfires.toFloat(), 0f, 0f
                )
            )
        }

        // Просадка напряжения при запуске
        val sag = voltageSag
        // Sags up to 0.1 V are ignored. Above 2.8 V a critical record is added and the method
        // returns, so a 3.0 V sag yields only the critical entry, while 2.5 V yields a warning.
        // Sag records use -1 as the sensor id.
        if (sag > 0.1f) {
            if (sag > 2.8f) {
                problems.add(
                    ProblemRecord(
                        IssueSeverity.CRITICAL,
                        -1,
                        "Просадка АКБ при запуске",
                        "Сильная просадка: ${String.format(Locale.US, "%.1f", sag)} В (с ${String.format(Locale.US, "%.1f", voltageBeforeSag)} до ${String.format(Locale.US, "%.1f", voltageAfterSag)} В). Проверьте АКБ и стартер.",
                        voltageSag,
                        0f,
                        2.8f
                    )
                )
                return
            }
            if (sag > 2.0f) {
                problems.add(
                    ProblemRecord(
                        IssueSeverity.WARNING,
                        -1,
                        "Просадка АКБ при запуске",
                        "Заметная просадка: ${String.format(Locale.US, "%.1f", sag)} В (с ${String.format(Locale.US, "%.1f", voltageBeforeSag)} до ${String.format(Locale.US, "%.1f", voltageAfterSag)} В). Наблюдайте за динамикой.",
                        voltageSag,
                        0f,
                        2.0f
                    )
                )
            }
        }
    }

    /**
     * Формирует список отслеживаемых датчиков на основе MetricValue.
     * Исключает датчики "ДК1, амплитуда".
     */
    @JvmName("loadTrackedSensors")
    fun getTrackedSensors(): List<EngineParam> {
        val model = SensorType.entries.firstOrNull { it.code == MainService.deviceSerial } ?: SensorType.TYPE_21129
        val ids = sensorIdsByModel[model] ?: return emptyList()
        // Loading is requested before the cache below is read.
        CoroutineLauncher.ensureItemsLoaded()
        val finalObject = ArrayList<EngineParam>()
        // Duplicate PIDs produce one entry. Each PID is also the index into the cached item list,
        // and PIDs outside that list are skipped.
        for (id in ids.distinct()) {
            val item = VestaXR.cachedItems.getOrNull(id)
            // Items whose name contains both "ДК1" and "амплитуда", ignoring case, are left out.
            // Every other cached item becomes a tracked parameter with its start and end values.
            val param = if (item != null && !(item.name.contains("ДК1", ignoreCase = true) && item.name.contains("амплитуда", ignoreCase = true))) {
                EngineParam(id = id, name = item.name, label = item.label, startValue = item.startValue, endValue = item.endValue)
            } else {
                null
            }
            param?.let { finalObject.add(it) }
        }
        // Sorting by PID fixes the CSV column order once the result is assigned to trackedSensors.
        return finalObject.sortedBy { it.id }
    }

    /**
     * Builds one stored record of the trip from the current stats. It returns null when fewer than
     * 30 samples were taken or when average RPM and air flow are both 0. Problems are serialized
     * as they stand, so analyzeProblems must run first.
     */
    fun buildSnapshot(currentDistance: Float): EngineHealthSnapshot? {

        // Если данных недостаточно для аналитики — пропускаем сохранение
        if (sampleCount < 30) {
            return null
        }

        // A plain copy of every stats entry, serialized to JSON in the snapshot.
        val stats = sensorStats.values.map { stat ->
            val count = stat.count
            SensorValue(
                stat.index,
                stat.name,
                stat.label,
                if (count > 0) stat.min else 0f,
                if (count > 0) stat.max else 0f,
                stat.average(),
                stat.sumDeviation(),
                stat.count,
                stat.firstTimestamp,
                stat.lastTimestamp
            )
        }

        // PIDs for each quantity; a quantity with no stats contributes 0 to the snapshot.
        val m0 = getSensorIndex(ChartMode.RPM)
        val m1 = getSensorIndex(ChartMode.AIR_FLOW)
        val n1 = getSensorIndex(ChartMode.IGNITION_ANGLE)
        val m2 = getSensorIndex(ChartMode.KNOCK_RETARD)
        val m3 = getSensorIndex(ChartMode.CYCLE_FILLING)
        val m4 = getSensorIndex(ChartMode.INJECTION_TIME)
        val m5 = getSensorIndex(ChartMode.MANIFOLD_PRESSURE)
        val m6 = getSensorIndex(ChartMode.FUEL_TRIM_ST)
        val m7 = getSensorIndex(ChartMode.FUEL_TRIM_LT)
        val m8 = getSensorIndex(ChartMode.ADAPTIVE_DEVIATION)
        val m9 = getSensorIndex(ChartMode.O2_BEFORE_CAT)
        val n2 = getSensorIndex(ChartMode.VOLTAGE_IDLE)

        val avgRpm             = sensorStats[m0]?.average()          ?: 0f
        // The report later divides this RPM spread by the average to get a percent.
        val rpmStdDev          = sensorStats[m0]?.sumDeviation() ?: 0f
        val avgAirFlow         = sensorStats[m1]?.average() ?: 0f
        val avgAngle           = sensorStats[n1]?.average() ?: 0f
        val maxKnock           = sensorStats[m2]?.let { if (it.count > 0) it.max else 0F } ?: 0f
        val knockMin           = sensorStats[m2]?.let { if (it.count > 0) it.min else 0F } ?: 0f
        val cycleFilling       = sensorStats[m3]?.average() ?: 0f
        val injectionTime      = sensorStats[m4]?.average() ?: 0f
        val manifoldPressure   = sensorStats[m5]?.average() ?: 0f
        val fuelTrimST         = sensorStats[m6]?.average() ?: 0f
        val fuelTrimLT         = sensorStats[m7]?.average() ?: 0f
        val adaptiveDev        = sensorStats[m8]?.average() ?: 0f
        val avgVoltageIdle     = sensorStats[n2]?.average() ?: 0f

        val minVoltageIdle = sensorStats[n2]?.let { if (it.count > 0) it.min else 0F } ?: 0f
        val maxVoltageIdle = sensorStats[n2]?.let { if (it.count > 0) it.max else 0F } ?: 0f
        val voltageIdleStdDev = sensorStats[n2]?.sumDeviation() ?: 0F

        val dkStats = sensorStats[m9]
        val dkTotal = dkStats?.durationSeconds() ?: 0f
        val dkCount = dkStats?.count ?: 0
        // Wideband data needs only 100 samples; narrowband data also needs a 60-second span,
        // matching the thresholds in analyzeProblems.
        val hasRealDkData = if (ModelPidTable.isLoggingEnabled()) {
            dkCount >= 100 // широкополосный ДК1 — достаточно числа замеров
        } else {
            dkCount >= 100 && dkTotal >= 60f
        }
        // Frequency is computed only for narrowband data that passed the check above, as half the
        // crossings per second of span; otherwise it is 0.
        val dkFreq = if (!ModelPidTable.isLoggingEnabled() && dkStats != null && !(dkTotal <= 0f) && hasRealDkData) {
            (dkStats.crossingCount / 2) / dkTotal
        } else 0f
        // Amplitude is max minus min for reliable data of either kind, otherwise 0.
        val dkAmp  = if (hasRealDkData && dkStats != null) {
            if (dkStats.count > 0) dkStats.max - dkStats.min else 0f
        } else 0f

        val dkAvgV = dkStats?.average() ?: 0f

        // With RPM and air flow both 0, no snapshot is built.
        if (avgRpm == 0f && avgAirFlow == 0f) return null

        val misfires = max(0, totalSkips - initialSkips)
        val distanceKm = currentDistance - startDistance
        // Misfires per 100 units of distance covered since startDistance. For example, 3 misfires
        // over 15 gives 20, and no movement gives 0.
        val misfireRate = if (distanceKm > 0) {
            misfires / distanceKm * 100
        } else 0f

        // Each snapshot gets a fresh random id and the current time. Idle time is stored in whole
        // seconds, so 95,400 ms becomes 95.
        val snapshot = EngineHealthSnapshot(
            UUID.randomUUID().toString(),
            tripId,
            System.currentTimeMillis(),
            currentDistance,
            (idleAccumulatedMs / 1000L).toInt(),
            sampleCount,
            avgRpm,
            rpmStdDev,
            avgAirFlow,
            avgAngle,
            maxKnock,
            knockMin,
            cycleFilling,
            injectionTime,
            manifoldPressure,
            fuelTrimST,
            fuelTrimLT,
            adaptiveDev,
            misfires,
            misfireRate,
            dkAvgV,
            0f,
            dkFreq,
            dkAmp,
            avgVoltageIdle,
            minVoltageIdle,
            maxVoltageIdle,
            voltageIdleStdDev,
            voltageSag,
            engineStarted,
            voltageBeforeSag,
            voltageAfterSag,
            hasRealDkData,
            reportFormatter.toJson(stats),
            reportFormatter.toJson(problems)
        )

        String.format("%.2f", voltageSag)
        String.format("%.2f", voltageBeforeSag)
        String.format("%.2f", voltageAfterSag)

        return snapshot
    }

    /**
     * Processes one batch of readings indexed by PID. Under the lock it refreshes the misfire
     * total, tracks entry to and exit from idle, and folds valid values into sensorStats when the
     * trip tracker accepts a sample. If logging is flagged on, the O2 value and a CSV line go to
     * writers on scope after the lock is released.
     */
    fun onSensorData(list: ArrayList<MetricValue>) {
        // A cheap check before taking the lock. It is repeated inside because sendHealthReport may
        // stop the trip in between.
        if (!isRunning) return

        val currentTime = System.currentTimeMillis()

        var currentGroupName = ""
        var shouldSend = false
        var rideTimeMs = 0L

        synchronized(lock) {
            if (!isRunning) return

            // Пропуски зажигания считаются до проверки режима ХХ
            var sum = 0
            // The misfire counters are summed for every sample, idle or not.
            for (id in getTrackedSensorIds()) {
                sum += list.getOrNull(id)?.progress?.toInt() ?: 0
            }
            totalSkips = sum
            // Only a negative baseline is replaced by the current sum.
            if (initialSkips < 0) initialSkips = sum

            // Накопление статистики — только на прогретом двигателе в режиме ХХ
            val rpmIndex = getSensorIndex(ChartMode.RPM)
            val airIndex = getSensorIndex(ChartMode.AIR_FLOW)
            // Without an RPM reading the whole call returns here. Because synchronized is inline,
            // this leaves the method and releases the lock, with the misfire total already
            // updated.
            val rpmItem = list.getOrNull(rpmIndex) ?: return
            val rpm = rpmItem.progress
            val airFlow = list.getOrNull(airIndex)?.progress ?: 0f

            // Idle mode needs all three conditions: the idle flag set, item 17's value at least
            // 78, and item 54 off.
            val inIdleMode = UsbSerialDevice.режимХолостогоХода
                    && VestaXR.weatherItems[17].value.toInt() >= 78
                    && !VestaXR.weatherItems[54].isOn()

            if (inIdleMode) {
                // Entering idle records the start time and empties the tracker, so points from an
                // earlier idle stretch are never joined to this one.
                if (idleStartTime == 0L) {
                    idleStartTime = currentTime
                    // Сбрасываем историю при входе в ХХ
                    tripTracker.points.clear()
                    tripTracker.segments.clear()
                    tripTracker.distance = 0L
                }
                // Entry 27 of the queue must be a Boolean. When it is true, this sample is also
                // written to the logs, grouped under the trip start time formatted to the minute.
                if (MainService.messageQueue[27] as Boolean) {
                    rideTimeMs = currentTime - tripStartTime
                    currentGroupName =
                        SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.getDefault())
                            .format(Date(tripStartTime))
                    shouldSend = true
                }

                // Only samples the tracker accepts count toward sampleCount and the stats.
                if (tripTracker.record(rpm, airFlow, currentTime)) {
                    sampleCount++

                    for (d in trackedSensors) {
                        val item = list.getOrNull(d.id) ?: continue
                        // Rejected readings are skipped. A stats object is created on the first
                        // valid value, with the sensor's range and the same wideband flag used
                        // elsewhere.
                        validateReading(item.progress, d.id)?.let { validValue ->
                            val stats = sensorStats.getOrPut(d.id) {
                                SensorStats(d.id, d.name, d.label, d.startValue, d.endValue, ModelPidTable.isLoggingEnabled())
                            }
                            stats.add(validValue, currentTime)
                        }
                    }
                }
            } else {
                // Вышли из ХХ — добавляем время к накопленному
                if (idleStartTime > 0L) {
                    // Leaving idle adds the stretch to the total and clears the tracker. For
                    // example, entering at 10,000 ms and leaving at 70,000 ms adds 60,000.
                    idleAccumulatedMs += (currentTime - idleStartTime)
                    idleStartTime = 0L
                    tripTracker.points.clear()
                    tripTracker.segments.clear()
                    tripTracker.distance = 0L
                }
                currentGroupName = ""
            }
        }

        // Logging runs outside the lock, using values from the same list passed in.
        if (shouldSend) {
            val dk1 = getSensorIndex(ChartMode.O2_BEFORE_CAT)
            // The raw O2 writer is launched only when the model has that sensor and the batch
            // holds a value for it.
            if (dk1 >= 0) {
                val dkValue = list.getOrNull(dk1)?.progress
                if (dkValue != null) {
                    scope.launch { RawO2DataWriter(this@EngineHealthMonitor, currentGroupName, rideTimeMs, dkValue).run() }
                }
            }

            // Заголовок CSV
            val buffer = StringBuilder("TIME_MS")
            // The header is TIME_MS, then P plus each tracked PID, then the misfire PIDs. It is
            // rebuilt for every logged sample.
            for (sensor in trackedSensors) {
                buffer.append(",P${sensor.id}")
            }
            for (id in getTrackedSensorIds()) {
                buffer.append(",P$id")
            }
            val header = buffer.append("\n").toString()

            // Строка данных CSV
            val dataLine = StringBuilder()
            // The row starts with ride time in ms and follows the header order. A PID past the end
            // of the list is written as the text null.
            dataLine.append(rideTimeMs)
            for (sensor in trackedSensors) {
                dataLine.append(",")
                dataLine.append(list.getOrNull(sensor.id)?.progress ?: "null")
            }
            for (id in getTrackedSensorIds()) {
                dataLine.append(",")
                dataLine.append(list.getOrNull(id)?.progress ?: "null")
            }
            val data = dataLine.append("\n").toString()

            // Both writers receive this monitor, the group name and their data, and they run
            // concurrently on scope.
            scope.launch { EmulationLogWriter(this@EngineHealthMonitor, currentGroupName, header, data).run() }
        }
    }

    /**
     * Валидация показаний: проверка на адекватные значения.
     * Возвращает значение, если оно проходит проверку, null — иначе.
     */
    fun validateReading(value: Float, sensorId: Int): Float? {
        // NaN and infinite readings are always rejected.
        if (value.isNaN() || value.isInfinite()) return null

        val model = SensorType.entries.firstOrNull { it.code == MainService.deviceSerial } ?: SensorType.TYPE_21129
        val runningGroup = sensorIdsByModel[model]
        // The sensor's position in the model's PID list is used as a ChartMode ordinal. A PID not
        // in the list gets no range check, only the magnitude limit below.
        val sensorIndex: Int = runningGroup?.indexOf(sensorId) ?: -1

        val sensor = if (runningGroup != null && sensorIndex >= 0) {
            ChartMode.entries.getOrNull(sensorIndex)
        } else null

        // Проверки диапазона по порядковому номеру типа датчика
        if (sensor != null) {
            when (sensor.ordinal) {
                // Ranges by ordinal: 0, 1, 4, 5, 6, 8, 11 and 13 reject negatives; 7 and 10 accept
                // 0.3 to 3.0; 12 accepts 0 to 1.2; all others pass. For example, 3.5 at position 7
                // is rejected, while 0.9 passes.
                0, 1, 4, 5, 6, 8, 11, 13 -> {
                    if (value < 0f) return null
                }
                7, 10 -> {
                    if (value < 0.3f || value > 3.0f) return null
                }
                12 -> {
                    if (value < 0f || value > 1.2f) return null
                }
                else -> {}
            }
        }

        // Any magnitude above 10,000 is rejected whatever the sensor, for example -12,000.
        if (abs(value) > 10000f) return null

        return value
    }

    /**
     * Собирает список ошибок систем
     * @param distanceMeters Текущий пробег
     * @return Пустой список если ошибок нет
     */
    fun collectHealthRecords(distanceMeters: Float): ArrayList<HealthErrorRecord> {
        // Builds error records from the active and ignored code lists and returns them with
        // duplicates removed.
        val finalObject = ArrayList<HealthErrorRecord>()
        // All records from one call share one time: the trip start, or now when it is unset.
        val tripTimeMs = if (tripStartTime > 0) tripStartTime else System.currentTimeMillis()

        // Копии списков кодов, чтобы не зависеть от их изменения извне
        val activeCodes = try { SharedLists.sharedItemsA.map { it.toString() } }
        catch (_: Throwable) { emptyList() }

        // Module lists are cast to Number. An element of another type empties the whole list
        // through the catch, so every code then pairs with module 0.
        val activeModules = try { SharedLists.sharedItemsB.map { (it as Number).toInt() } }
        catch (_: Throwable) { emptyList() }

        val ignoredCodes = try { SharedLists.sharedItemsC.map { it.toString() } }
        catch (_: Throwable) { emptyList() }

        val ignoredModules = try { SharedLists.sharedItemsD.map { (it as Number).toInt() } }
        catch (_: Throwable) { emptyList() }

        // Catalog loading and record creation run under the catalog lock, so descriptions are read
        // only after any load has finished. A load failure is swallowed and descriptions stay
        // empty.
        synchronized(ErrorCatalog.lock) {
            if (ErrorCatalog.descriptions.isEmpty()) {
                try { ErrorCatalogLoader.load(context) }
                catch (e: Throwable) { e.message }
            }

            // Codes and modules are paired by index; a code with no module at its index gets 0.
            activeCodes.forEachIndexed { i, code ->
                val module = activeModules.getOrElse(i) { 0 }
                addHealthRecord(finalObject, this, tripTimeMs, distanceMeters, code, module, false)
            }
            ignoredCodes.forEachIndexed { i, code ->
                val module = ignoredModules.getOrElse(i) { 0 }
                addHealthRecord(finalObject, this, tripTimeMs, distanceMeters, code, module, true)
            }
        }

        // The first occurrence wins. The same code in both lists is kept twice because the ignored
        // flag differs in the key.
        val seen = HashSet<String>()
        val unique = ArrayList<HealthErrorRecord>()
        for (rec in finalObject) {
            // Составной ключ: код + модуль + игнорируемость
            val key = "${rec.code}#${rec.module}#${rec.ignored}"
            if (seen.add(key)) unique.add(rec)
        }
        return unique
    }

    /**
     * Removes snapshots, error records and voltage sag records older than the given number of
     * days.
     */
    suspend fun deleteOlderThanDays(days: Int) {
        try {
            // For example, 360 days is 31,104,000,000 ms; the Long literal keeps the product from
            // overflowing Int.
            val cutoff = System.currentTimeMillis() - days * 86400_000L
            val count = config.deleteSnapshotsBefore(cutoff)
            // Errors and sags are deleted best effort, each failure swallowed separately so it
            // does not stop the snapshot count from being reported.
            try { config.deleteErrorsBefore(cutoff) } catch (_: Throwable) { }
            try { config.deleteVoltageSagsBefore(cutoff) } catch (_: Throwable) { }
            // Only the snapshot count is reported, on the main thread.
            if (count > 0) {
                withContext(Dispatchers.Main) {
                    HealthEvents.onOldRecordsDeleted(count)
                }
            }
        } catch (e: Exception) {
            // A failure from the snapshot delete ends the method after printing, and the other two
            // deletions are skipped.
            e.printStackTrace()
        }
    }

    /**
     * Завершает мониторинг поездки: сохраняет снимок, отправляет отчёты,
     * сохраняет просадку напряжения и ошибки систем, удаляет старые записи.
     */
    suspend fun sendHealthReport(context: Context, distance: Float) {

        // Останавливаем мониторинг под тем же lock, что и запись точек
        synchronized(lock) {
            if (!isRunning) return  // уже остановлено — повторные вызовы безопасны
            isRunning = false
            // The tracker is cleared and any open idle stretch is closed, so idleAccumulatedMs is
            // final before the decision below.
            tripTracker.points.clear()
            tripTracker.segments.clear()
            tripTracker.distance = 0L
            if (idleStartTime > 0L) {
                idleAccumulatedMs += System.currentTimeMillis() - idleStartTime
                idleStartTime = 0L
            }
        }

        val sag: Float
        val sagBefore: Float
        val sagAfter: Float
        val started: Boolean
        synchronized(lock) {
            // The sag figures are copied under the lock for the record saved near the end.
            sag = voltageSag
            sagBefore = voltageBeforeSag
            sagAfter = voltageAfterSag
            started = engineStarted
        }

        val stability: EngineHealthSnapshot?
        val hasData: Boolean
        val samples: Int
        val tooFewSamples: Boolean
        synchronized(lock) {
            // Non-zero idle time means there is data. With fewer than 30 samples the trip is
            // marked too short; otherwise problems are analysed before the snapshot so its JSON
            // holds them.
            if (idleAccumulatedMs != 0L) {
                sensorStats.values.filter { it.count > 120 }.forEach { it.reset() }
                samples = sampleCount
                if (samples < 30) {
                    stability = null
                    hasData = true
                    tooFewSamples = true
                } else {
                    analyzeProblems()
                    stability = buildSnapshot(distance)
                    hasData = true
                    tooFewSamples = false
                }
            } else {
                stability = null
                hasData = false
                samples = 0
                tooFewSamples = false
            }
        }

        // Three outcomes: a snapshot leads to storage and reports, while too few samples or no
        // data only log a debug line. A null snapshot despite enough samples (RPM and air flow
        // both 0) takes the last branch.
        if (hasData) {
            if (stability != null) {
                withContext(Dispatchers.IO) {
                    // The snapshot is stored before the report is built.
                    config.insertSnapshot(stability)
                }

                // === ОТЧЁТ ===
                val builder = StringBuilder()
                builder.append("${"═".repeat(39)}\n📊 ОТЧЁТ О ЗДОРОВЬЕ ДВИГАТЕЛЯ\n")
                builder.append("📅 ${SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date())}\n")
                builder.append("Пробег: ${String.format(Locale.US, "%.0f", stability.mileage)} км\n")
                val idleSeconds = stability.idleDurationSec
                builder.append("Общее время работы на ХХ: $idleSeconds с\n\n")

                // Включённые секции отчёта
                val userSettings = MainService.pendingItems.getOrNull(0) as? String ?: ""
                // The first pending item is a comma-separated list of booleans, one per section
                // index. For example, "true,false" enables section 0, disables 1 and leaves 2
                // onward enabled, because missing indices default to on.
                val enabledSections = userSettings.split(",").map { it.trim().toBoolean() }

                fun isSectionEnabled(idx: Int): Boolean {
                    val isOk = idx >= 0 && idx < enabledSections.size
                    return if (isOk) enabledSections[idx] else true
                }

                if (isSectionEnabled(0)) {
                    // RPM spread as a percent of the average; for example, a spread of 40 on 800
                    // gives 5.0%.
                    val idlePercent = if (stability.avgRpm > 0f) {
                        stability.rpmStdDev / stability.avgRpm * 100
                    } else 0f
                    builder.append("🔹 Нестабильность оборотов холостого хода ${String.format(Locale.US, "%.1f", idlePercent)}%\n")
                }

                if (isSectionEnabled(1)) {
                    builder.append("🔹 Расход воздуха: ${String.format(Locale.US, "%.1f", stability.avgAirFlow)} кг/ч\n")
                }

                if (isSectionEnabled(2)) {
                    builder.append("🔹 Угол опережения зажигания: ${String.format(Locale.US, "%.1f", stability.avgIgnitionAngle)}°ПКВ\n")
                }

                if (isSectionEnabled(3)) {
                    builder.append("🔹 Детонация (мин/макс): ${String.format(Locale.US, "%.1f", stability.minKnockRetard)} / ${String.format(Locale.US, "%.1f", stability.maxKnockRetard)}°ПКВ\n")
                }

                if (isSectionEnabled(4)) {
                    builder.append("🔹 Цикловое наполнение: ${String.format(Locale.US, "%.0f", stability.avgCycleFilling)} мг/ц\n")
                }

                if (isSectionEnabled(5)) {
                    builder.append("🔹 Длительность впрыска: ${String.format(Locale.US, "%.2f", stability.avgInjectionTime)} мс\n")
                }

                if (isSectionEnabled(6)) {
                    builder.append("🔹 Давление впуска: ${String.format(Locale.US, "%.0f", stability.avgManifoldPressure)} мБар\n")
                }

                if (isSectionEnabled(7)) {
                    builder.append("🔹 Коррекция ДК краткосрочная (ST): ${String.format(Locale.US, "%.2f", stability.avgFuelTrimST)}\n")
                }

                if (isSectionEnabled(8)) {
                    builder.append("🔹 Мультипликативная коррекция (LT): ${String.format(Locale.US, "%.2f", stability.avgFuelTrimLT)}\n")
                }

                if (isSectionEnabled(9)) {
                    // Wideband data gets no frequency figure. Narrowband data shows it only when
                    // reliable; otherwise the line states the idle time instead.
                    if (ModelPidTable.isLoggingEnabled()) {
                        // Широкополосный ДК1 — частотный анализ не применяется
                        builder.append("🔹 ДК1: широкополосный датчик, частотный анализ не применяется\n")
                    } else if (stability.o2DataReliable) {
                        builder.append("🔹 Частота ДК1: ${String.format(Locale.US, "%.2f", stability.o2BeforeCatFreq)} Гц\n")
                    } else {
                        builder.append("🔹 Частота ДК1: недостаточно данных (ХХ всего $idleSeconds с)\n")
                    }
                }

                if (isSectionEnabled(10)) {
                    if (ModelPidTable.isLoggingEnabled()) {
                        // Широкополосный ДК1 — амплитудный анализ не применяется
                        builder.append("🔹 ДК1: широкополосный датчик, амплитудный анализ не применяется\n")
                    } else if (stability.o2DataReliable) {
                        builder.append("🔹 Амплитуда ДК1: ${String.format(Locale.US, "%.2f", stability.o2BeforeCatAmp)} В\n")
                    } else {
                        builder.append("🔹 Амплитуда ДК1: недостаточно данных\n")
                    }
                }

                if (isSectionEnabled(11)) {
                    builder.append("🔹 Адаптированное отклонение расхода воздуха во впускном коллекторе мимо дросселя: ${String.format(Locale.US, "%.2f", stability.avgAdaptedAirDeviation)}\n")
                }

                if (isSectionEnabled(12)) {
                    // Разброс напряжения на ХХ в процентах от среднего
                    val voltageIdlePercent = if (stability.voltageIdleAvg > 0f) {
                        // For example, a spread of 0.28 V on 14.0 V gives 2.00%.
                        stability.voltageIdleStdDev / stability.voltageIdleAvg * 100
                    } else 0f
                    builder.append("🔹 Нестабильность напряжения на ХХ: ${String.format(Locale.US, "%.2f", voltageIdlePercent)}%\n")
                }

                if (isSectionEnabled(13)) {
                    // Просадка напряжения при запуске
                    val currentSag = voltageSag
                    // Markers: 2.8 V or more is red, 2.0 V or more yellow, otherwise green when a
                    // start was seen, else white.
                    val voltageMarker = when {
                        currentSag >= 2.8f -> "🔴"
                        currentSag >= 2.0f -> "🟡"
                        engineStarted -> "🟢"
                        else -> "⚪"
                    }

                    if (engineStarted) {
                        builder.append("$voltageMarker Просадка напряжения при запуске: ${String.format(Locale.US, "%.2f", currentSag)} В " + "(с ${String.format(Locale.US, "%.2f", voltageBeforeSag)} до ${String.format(Locale.US, "%.2f", voltageAfterSag)} В)\n")
                    } else {
                        builder.append("⚪ Просадка напряжения при запуске: не определена " + "(не было валидного падения при пуске)\n")
                    }

                    String.format("%.2f", voltageSag)
                    String.format("%.2f", voltageBeforeSag)
                    String.format("%.2f", voltageAfterSag)
                    builder.appendLine()
                }

                // Misfires appear in every saved-snapshot report, regardless of section settings.
                builder.append("🔹 Пропуски зажигания: ${stability.totalMisfires}\n")

                if (problems.isNotEmpty()) {
                    builder.append("\n\u26a0\ufe0f  ОБНАРУЖЕНЫ ВОЗМОЖНЫЕ ПРОБЛЕМЫ:\n")
                    problems.forEach { issue ->
                        val marker = when (issue.level.ordinal) {
                            0 -> "🔴C"
                            1 -> "🟡W"
                            else -> "🔵N"
                        }
                        builder.append("$marker ${issue.name}: ${issue.description}\n")
                    }
                } else {
                    builder.append("\n✅ Проблем не обнаружено\n")
                }

                builder.append("═".repeat(39)).append('\n')

                val report = builder.toString()
                withContext(Dispatchers.IO) {
                    // The full report goes to the remote runner on the IO dispatcher.
                    CoroutineLauncher.withContext(Dispatchers.IO, RemoteTaskRunner(context, report, null, 2.toByte()))
                }

                // === ОТДЕЛЬНОЕ СООБЩЕНИЕ О КРИТИЧЕСКИХ ПРОБЛЕМАХ ===
                val criticalIssues = problems.filter { it.level == IssueSeverity.CRITICAL }
                if (criticalIssues.isNotEmpty()) {
                    val criticalNames = criticalIssues.map { it.name }.distinct()
                    // Up to three distinct names are listed; five names, for example, become the
                    // first three plus a count of 2.
                    val namesStr = if (criticalNames.size <= 3) criticalNames.joinToString(", ")
                    else "${criticalNames.take(3).joinToString(", ")} и ещё ${criticalNames.size - 3}"
                    // The notification is shown only when the second pending item is exactly true.
                    if (MainService.pendingItems.getOrNull(1) as? Boolean == true) {
                        MainService.showNotification(true, context, "Критические проблемы (${criticalIssues.size}): $namesStr", R.drawable.error64)
                    }

                    val criticalBuilder = StringBuilder("🚨 КРИТИЧЕСКИЕ ПРОБЛЕМЫ ОБНАРУЖЕНЫ: ${criticalIssues.size}")
                    criticalBuilder.append("\n${"═".repeat(37)}\n")

                    criticalIssues.forEach { issue ->
                        criticalBuilder.append("🔴 ${issue.name}\n")
                        criticalBuilder.append("   ${issue.description}\n")
                        // The norm range is shown only when referenceOK is positive. A critical
                        // sag prints 0.0-2.8, while a misfire record, with 0, prints none.
                        criticalBuilder.append("   Значение: ${String.format(Locale.US, "%.2f", issue.value)} ${if (issue.referenceOK > 0) "(норма: ${issue.referenceValue}-${issue.referenceOK})" else ""}")
                        criticalBuilder.append("\n\n")
                    }

                    val criticalReport = criticalBuilder.toString()
                    withContext(Dispatchers.IO) {
                        CoroutineLauncher.withContext(Dispatchers.IO, RemoteTaskRunner(context, criticalReport, null, 2.toByte()))
                    }
                }
            } else if (tooFewSamples) {
                VestaHelpers.logDebugMessage(context, "EngineHealth", "Поездка пропущена: мало стабильного ХХ ($samples сэмплов)", System.currentTimeMillis())
            } else {
                VestaHelpers.logDebugMessage(context, "EngineHealth", "Поездка пропущена: нет значимых данных", System.currentTimeMillis())
            }
        }

        // Завершение поездки и сохранение просадки напряжения
        try {
            // This block runs whether or not a snapshot was saved, so every finished trip gets a
            // sag record. A failure anywhere in it is swallowed and the method goes on.
            config.finishTrip(tripId)
            val record = VoltageSagRecord(
                tripId,
                if (tripStartTime <= 0L) System.currentTimeMillis() else tripStartTime,
                distance,
                sag,
                sagBefore,
                sagAfter,
                started
            )
            config.insertVoltageSag(record)
            String.format("%.2f", sag)
        } catch (e: Throwable) {
            e.message
        }

        // Ошибки систем за поездку
        try {
            // Errors are collected at the final distance, then stored and sent as their own report
            // only when the list is non-empty. Failures here are swallowed too.
            val records = collectHealthRecords(distance)
            if (records.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    config.insertErrors(records)
                }
                val errorReport = formatErrorReport(records)
                withContext(Dispatchers.IO) {
                    CoroutineLauncher.withContext(Dispatchers.IO, RemoteTaskRunner(context, errorReport, null, 2.toByte()))
                }
                records.size
            }
        } catch (e: Throwable) {
            e.message
        }

        // Pruning runs after everything for this trip has been saved.
        deleteOlderThanDays(360)
        // Last step: any writers still running from onSensorData are cancelled along with the
        // scope.
        scope.cancel()
    }
}
