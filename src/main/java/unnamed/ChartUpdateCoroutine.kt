package unnamed

import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR

/**
 * Kind 2: per-tick work of the CVT screen at idle (launched by its receiver on the fragment's
 * lifecycle scope): every shown value whose reading is outside its range gets the red tile, the
 * others none; and one row of the current readings is appended to the screen's TSV log (the
 * columns of the header written in onCreateView; a column with no reading stays empty).
 *
 * Kind 1: the analysis of the chart of one engine-health tile (TaskDispatcher 3, after the chart
 * is drawn and the status reads "Анализ графика..."): the start-voltage tile gets the sag analysis
 * (SagAnalysisCoroutine), any other tile a summary of its values against its range, its trend and
 * the advice; the text goes to the description panel, which opens under the tile's name, and the
 * status line returns to the records count.
 */
class ChartUpdateCoroutine private constructor(
    private val cvt: DiagCvt18Fragment?,
    private val health: EngineHealthFragment?,
    private val tile: EngineParamTile?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    constructor(fragment: DiagCvt18Fragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                @Suppress("UNUSED_PARAMETER") kind: Byte) : this(fragment, null, null)

    constructor(fragment: EngineHealthFragment, tile: EngineParamTile, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
                @Suppress("UNUSED_PARAMETER") kind: Byte) : this(null, fragment, tile)

    private val fragment: DiagCvt18Fragment get() = cvt!!

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { if (health != null) analyzeTile(health, tile!!) else update() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun analyzeTile(host: EngineHealthFragment, tile: EngineParamTile) {
        if (tile.pos == ChartMode.VOLTAGE_DECREASE) {
            val records = withContext(Dispatchers.IO) { DispatchedCoroutine(host, null, 2).invoke(this).filter { it.determined && it.sagVolts > 0f }.reversed() }
            SagAnalysisCoroutine(host, records).refresh()
        } else {
            val text = withContext(Dispatchers.Default) { tileAnalysis(tile) }
            host.binding?.summaryText?.text = text
        }
        val binding = host.binding ?: return
        binding.descriptionTitle.text = tile.name
        binding.detailsPanel.visibility = View.VISIBLE
        binding.statusText.text = host.statusLine
    }

    private fun tileAnalysis(tile: EngineParamTile): CharSequence {
        @Suppress("UNCHECKED_CAST")
        val entries = tile.historyData as List<Entry>
        if (entries.isEmpty()) return "Анализ графика «${tile.name}»:\nнет данных."
        val values = entries.map { it.y }
        val outside = values.count { it < tile.min || it > tile.max }
        val trend = when (tile.trend) {
            TrendDirection.UP -> "растёт"
            TrendDirection.DOWN -> "снижается"
            else -> "стабильно"
        }
        return buildString {
            appendLine("Анализ графика «${tile.name}» (норма ${formatValue(tile.min, tile.pos)}…${formatValue(tile.max, tile.pos)} ${tile.unit})")
            appendLine("Замеров: ${values.size}. Среднее: ${formatValue(values.average().toFloat(), tile.pos)}, " +
                "от ${formatValue(values.minOrNull() ?: 0f, tile.pos)} до ${formatValue(values.maxOrNull() ?: 0f, tile.pos)}.")
            appendLine("Последнее значение: ${formatValue(tile.currentValue, tile.pos)}.")
            if (outside == 0) appendLine("🟢 Все замеры в норме.")
            else appendLine("🔴 Вне нормы: $outside из ${values.size} замеров.")
            appendLine("Динамика: $trend.")
        }.trim().toSpannable(if (outside > 0 || tile.status == PointStatus.CRITICAL) adviceFor(tile.pos) else null)
    }

    suspend fun update() {
        val items = VestaXR.pendingItems
        fragment.textViews.forEachIndexed { index, view ->
            val item = items.getOrNull(index)
            if (view is TextView && item != null) {
                val value = item.getProgress()
                view.setBackgroundResource(if (value < item.startValue || value > item.endValue) R.drawable.tile_3d_background_red else 0)
            }
        }
        val file = fragment.logFile ?: return
        fun value(index: Int) = items.getOrNull(index)?.getProgress()?.let { fragment.decimalFormat.format(it) } ?: ""
        val engineTemp = VestaXR.weatherItems.getOrNull(17)?.value?.let { fragment.decimalFormat.format(it) } ?: ""
        // время, обороты двигателя, обороты промежуточного вала, целевое передаточное отношение,
        // передаточное отношение, температура вариатора, температура двигателя, виртуальная
        // передача, целевое/фактическое давление 1 и 2 контура, линейное давление, скорость.
        val row = listOf(
            SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date()),
            value(14), value(7), "", value(6), value(0), engineTemp, value(11),
            "", value(2), "", "", "", value(15)
        ).joinToString("\t") + "\n"
        withContext(Dispatchers.IO) {
            try {
                file.appendText(row)
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
