/*
 * Shows and edits the engine-health settings: a table of parameter ranges, a row of control
 * checkboxes, a level choice, a day-count slider and display toggles, all kept in numbered
 * MainService.pendingItems slots. onCreateView reads slots 0, 1, 3, 4 and 5 into the views.
 * onPause writes the checkbox states to slot 0, validates the edited rows back into paramRanges,
 * stores them as JSON in slot 2, copies them into VestaXR.cachedItems and persists through
 * PreferenceStore. buildRows keeps rowViews and checkBoxViews indexed like paramRanges, so
 * applyRangeToRow can refresh any entry's row. autoAdjustRanges recomputes ranges from snapshots,
 * hands the rest to collectLiveData for a timed live sample, then saves and reports.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.slider.Slider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import welsafen.VestaGP.EngineHealthSnapshot
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_menu_2024
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/**
 * Fragment hosted only by Main_menu_2024 (enforced in onAttach); it also receives clicks on the
 * three level radio buttons.
 */
class EngineHealthFragment2 : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException,
     * and onPause relies on it to read the checkbox states.
     */
    lateinit var UIBinding: EngineHealthBinding
    /**
     * Set in onAttach; onPause passes it with !! to PreferenceStore, so onPause must not run
     * before attachment.
     */
    var hostActivity: FragmentActivity? = null

    /**
     * The position of each id is its position in the comma-separated true/false string in
     * pendingItems[0]. onCreateView reads it, onPause writes it and autoAdjustRanges passes it to
     * ModelPidTable.isModeEnabled in this order, so reordering the list changes what saved strings
     * mean.
     */
    val checkBoxIds = listOf(
        R.id.checkBoxControlRPM, R.id.checkBoxControlAir,
        R.id.checkBoxControlIgnition, R.id.checkBoxControlDetonation, R.id.checkBoxControlCycle,
        R.id.checkBoxControlTimeIn, R.id.checkBoxControlPressure, R.id.checkBoxControlSTC, R.id.checkBoxControlO2,
        R.id.checkBoxControlAdapt, R.id.checkBoxControlLTC, R.id.checkBoxControlVoltageIdle,
        R.id.checkBoxControlVoltageDecrease
    )
    /**
     * Editable ranges; index i of an entry is also the index of its row in rowViews and its key in
     * checkBoxViews.
     */
    val paramRanges = ArrayList<GaugeEntry>()
    /**
     * One element per paramRanges entry, null for yes/no rows, so indices stay aligned with
     * paramRanges.
     */
    val rowViews = ArrayList<ValuePair<EditText, EditText>?>()
    /**
     * Holds only the yes/no rows, keyed by their paramRanges index.
     */
    val checkBoxViews = LinkedHashMap<Int, YesNoChecks>()
    /**
     * Fewer valid snapshot values than this leaves a range unchanged and lists it under the
     * too-few-points section of the report.
     */
    val minPoints: Byte = 20
    /**
     * Fraction used by expandRange to widen each bound; 0.1 matches the −10%/+10% wording in the
     * report texts.
     */
    val tolerance = 0.1f
    /**
     * Live collection length in seconds; collectLiveData turns it into 20 000 ms.
     */
    val collectSeconds: Byte = 20
    /**
     * Pause between live samples, so a 20 s run takes at most about 200 samples.
     */
    val sampleIntervalMs: Byte = 100

    companion object Ignored {
        @JvmStatic
        fun buildParamList(): ArrayList<GaugeEntry> {
            val list = ArrayList<GaugeEntry>()
            val seen = LinkedHashSet<String>()
            val items = try {
                VestaXR.cachedItems
            } catch (e: Exception) {
                emptyList()
            }
            for (item in items) {
                // The trimmed name is both checked and stored, so surrounding spaces never create
                // a second entry.
                val nm = item.name.trim()
                if (nm.isBlank() || seen.contains(normalizeKey(nm))) continue
                list.add(GaugeEntry(nm, item.startValue, item.endValue, item.isNormalized))
                seen.add(normalizeKey(nm))
            }
            for (entry in FaultThresholdTable.entries) {
                val nm = entry.name.trim()
                if (!seen.contains(normalizeKey(nm))) {
                    // Table-only entries take the table's default bounds and pass false as the
                    // fourth GaugeEntry argument.
                    list.add(GaugeEntry(nm, entry.defaultMin, entry.defaultMax, false))
                    seen.add(normalizeKey(nm))
                }
            }
            return list
        }
        /**
         * Trim plus lowercase, so "Temp " and "temp" share a key.
         */
        fun normalizeKey(name: String) = name.trim().lowercase()

        /**
         * Ищет имя параметра по FaultThresholdTable, иначе — среди текущих значений ЭБУ по коду параметра.
         * Возвращает имя или null.
         */
        fun findParamName(kind: ChartMode): String? {
            val entry = FaultThresholdTable.findEntry(kind)
            if (entry != null) {
                return entry.name
            }
            // When no SensorType code equals MainService.deviceSerial, TYPE_21129 is used for the
            // lookup.
            val type = SensorType.entries.find { it.code == MainService.deviceSerial } ?: SensorType.TYPE_21129
            val pid = ModelPidTable.lookupPid(kind.code, type.code)
            // A negative pid means no mapping; getOrNull also covers a pid past the end of the
            // cached list, and a blank item name gives null.
            if (pid >= 0) {
                val item = VestaXR.cachedItems.getOrNull(pid)
                if (item != null) {
                    val nm = item.name.trim()
                    if (!nm.isBlank()) {
                        return nm
                    }
                }
            }
            return null
        }

        /**
         * Updates only the views: text fields when the row has them, otherwise the yes/no pair.
         * Both lookups tolerate a missing index. Callers set entry.min and entry.max themselves.
         */
        fun applyRangeToRow(fragment: EngineHealthFragment2, idx: Int, min: Float, max: Float) {
            val pair = fragment.rowViews.getOrNull(idx)
            if (pair != null) {
                pair.first.setText(formatFloat(min))
                pair.second.setText(formatFloat(max))
            }
            fragment.checkBoxViews[idx]?.updateChecks(min, max)
        }
        /**
         * Whole numbers print without decimals, others with two decimals and trailing zeros
         * dropped: 3.0 gives "3", 2.5 gives "2.50" then "2.5", 0.999 gives "1.00" then "1".
         * Locale.US keeps a dot separator, which toFloatOrNull in onPause can parse back.
         */
        fun formatFloat(v: Float) =
            if (v == v.roundToInt().toFloat()) v.roundToInt().toString()
            else String.format(Locale.US, "%.2f", v).let { if (it.contains('.')) it.trimEnd('0').trimEnd('.') else it }
    }

    /**
     * Writes paramRanges bounds into the live ECU items so the rest of the program sees them.
     * Errors are printed and swallowed.
     */
    fun applyParamRanges() {
        try {
            val items = try {
                VestaXR.cachedItems
            } catch (e: Exception) {
                emptyList()
            }
            // With duplicate names, associateBy keeps the last entry; table-only names with no
            // matching item are simply never used.
            val byName = paramRanges.associateBy({ it.name.trim() }, { ValuePair(it.min, it.max) })
            for (item in items) {
                // Exact match on the trimmed name, case-sensitive, unlike the normalizeKey checks
                // elsewhere.
                val range = byName[item.name.trim()]
                if (range != null) {
                    item.startValue = range.first
                    item.endValue = range.second
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildRows() {
        // Clearing the container and both index structures first makes row indices restart at 0,
        // matching paramRanges again.
        UIBinding.paramsContainer.removeAllViews()
        rowViews.clear()
        checkBoxViews.clear()
        paramRanges.forEachIndexed { i, entry ->
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_param_setting, UIBinding.paramsContainer, false)
            // The row layout must contain these three ids; a missing one throws here.
            val tvName = view.findViewById<TextView>(R.id.tvParamName)!!
            val etMin = view.findViewById<EditText>(R.id.etMin)!!
            val etMax = view.findViewById<EditText>(R.id.etMax)!!
            tvName.text = entry.name
            if (entry.isYesNo) {
                // Вместо полей ввода — пара флажков «Да»/«Нет»
                etMin.visibility = View.GONE
                etMax.visibility = View.GONE
                // Every child of the field's parent is hidden, not only the two fields, before the
                // boxes are inserted.
                val group = etMin.parent as ViewGroup
                for (k in 0 until group.childCount) {
                    group.getChildAt(k).visibility = View.GONE
                }
                val wrapper = ContextThemeWrapper(requireContext(), R.style.MyCheckBox)
                val color = resources.getColor(R.color.white, null)
                val yesBox = CheckBox(wrapper)
                yesBox.text = "Да"
                yesBox.setTextColor(color)
                val noBox = CheckBox(wrapper)
                noBox.text = "Нет"
                noBox.setTextColor(color)
                val checks = YesNoChecks(yesBox, noBox)
                // Both boxes share one listener, which receives the entry so it can change its
                // bounds.
                val listener = ButtonClickHandler(yesBox, noBox, entry, 1.toByte())
                yesBox.setOnClickListener(listener)
                noBox.setOnClickListener(listener)
                // Sets the initial check state from the stored bounds.
                checks.updateChecks(entry.min, entry.max)
                // Inserted at positions 0 and 1, ahead of the hidden children.
                group.addView(yesBox, 0)
                group.addView(noBox, 1)
                // The margin is set only if the parent produced MarginLayoutParams during addView;
                // otherwise the second box keeps no extra spacing.
                val params = noBox.layoutParams as? ViewGroup.MarginLayoutParams
                if (params != null) {
                    params.marginStart = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._24sdp)
                }
                checkBoxViews[i] = checks
                // Placeholder keeps rowViews aligned; onPause skips nulls, so yes/no entries are
                // saved with whatever bounds their listener left on the entry.
                rowViews.add(null)
            } else {
                etMin.setText(formatFloat(entry.min))
                etMax.setText(formatFloat(entry.max))
                rowViews.add(ValuePair(etMin, etMax))
            }
            UIBinding.paramsContainer.addView(view)
        }
    }

    // Расширяет диапазон на допуск; целые границы остаются целыми, иначе округление до сотых
    fun expandRange(min: Float, max: Float): ValuePair<Float, Float> {
        // Math.abs makes both bounds move outward even when negative: min 50 gives 45, min −10
        // gives −11, max 100 gives 110, max −10 gives −9. A non-integral min 2.37 gives 2.133,
        // rounded to 2.13; 0..0 stays 0..0.
        val lower = min - Math.abs(min) * tolerance
        val lowerRounded = if (min == min.roundToInt().toFloat()) lower.roundToInt().toFloat()
            else (Math.round(lower * 100.0) / 100.0).toFloat()
        val upper = Math.abs(max) * tolerance + max
        val upperRounded = if (max == max.roundToInt().toFloat()) upper.roundToInt().toFloat()
            else (Math.round(upper * 100.0) / 100.0).toFloat()
        return ValuePair(lowerRounded, upperRounded)
    }

    /**
     * The dialog ignores back and outside taps, so the negative button is the only way to call
     * onCancel. Returns what DialogUtils.showDialog returns, or null if building it throws;
     * collectLiveData then runs without a visible countdown.
     */
    fun showCollectDialog(message: String, onCancel: () -> Unit): AlertDialog? {
        return try {
            val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            builder.setTitle("Сбор данных")
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setNegativeButton("Отмена") { _, _ -> onCancel() }
            DialogUtils.showDialog(requireContext(), builder)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * total is the snapshot count. The "no changes" line appears only when both change lists are
     * empty; each other section appears only when its list has items.
     */
    fun showReport(
        total: Int,
        changed: ArrayList<String>,
        liveChanged: ArrayList<String>,
        fewPoints: ArrayList<String>,
        skipped: ArrayList<String>
    ) {
        try {
            val builder = StringBuilder()
            builder.append("Записей в таблице enginehealth: $total\n")
            if (changed.isEmpty() && liveChanged.isEmpty()) {
                builder.append("\nИзменений нет.\n")
            }
            if (!changed.isEmpty()) {
                builder.append("\nИзменено по анализу enginehealth — мин −10% / макс +10% (${changed.size}):\n")
                for (line in changed) {
                    builder.append("• $line\n")
                }
            }
            if (!liveChanged.isEmpty()) {
                builder.append("\nИзменено по сбору в реальном времени, ${collectSeconds.toInt()} с — мин −10% / макс +10% (${liveChanged.size}):\n")
                for (line in liveChanged) {
                    builder.append("• $line\n")
                }
            }
            if (!fewPoints.isEmpty()) {
                builder.append("\nПропущено — точек меньше ${minPoints.toInt()} (${fewPoints.size}):\n")
                for (line in fewPoints) {
                    builder.append("• $line\n")
                }
            }
            if (!skipped.isEmpty()) {
                builder.append("\nПропущено (${skipped.size}):\n")
                for (line in skipped) {
                    builder.append("• $line\n")
                }
            }
            val text = builder.toString()
            val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            dialogBuilder.setTitle("Автокорректировка диапазонов")
            dialogBuilder.setMessage(text)
            dialogBuilder.setPositiveButton("\u041e\u041a") { dialog, _ -> dialog.dismiss() }
            DialogUtils.showDialog(requireContext(), dialogBuilder)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while building the report is shown as a notification instead of being
            // thrown.
            MainService.showNotification(true, requireContext(), "Ошибка отчёта: " + e.message, R.drawable.error64)
        }
    }

    /**
     * Each parameter that maps to a ChartMode takes one of three paths. Names containing "пропуск"
     * are forced to 0..0. Enabled controls take their range from the snapshots. Disabled controls
     * are measured live. Parameters without a ChartMode are left unchanged.
     */
    suspend fun autoAdjustRanges(snapshots: List<EngineHealthSnapshot>) {
        try {
            // A missing or non-string slot gives "", which splits into one false; toBoolean
            // accepts "true" in any letter case and treats everything else as false.
            val enabledText = MainService.pendingItems.getOrNull(0) as? String
            val enabled = (enabledText ?: "").split(",").map { it.trim().toBoolean() }
            // Maps lowercased, trimmed parameter names to their ChartMode; names findParamName
            // cannot resolve never enter it, so those rows are left alone.
            val kindByName = LinkedHashMap<String, ChartMode>()
            for (kind in ChartMode.entries) {
                val name = findParamName(kind)
                if (name != null) {
                    val key = name.trim().lowercase()
                    // When several kinds resolve to the same name, the first kind in ChartMode
                    // order is kept.
                    if (!kindByName.containsKey(key)) {
                        kindByName[key] = kind
                    }
                }
            }
            val changed = ArrayList<String>()
            val fewPoints = ArrayList<String>()
            val toMeasure = ArrayList<ValuePair<Int, GaugeEntry>>()
            paramRanges.forEachIndexed { i, entry ->
                val oldMin = entry.min
                val name = entry.name
                val oldMax = entry.max
                // Lookup uses the same trim-and-lowercase key that built the map.
                val kind = kindByName[name.trim().lowercase()]
                if (kind != null) {
                    // Checked before the enabled state, so such parameters become 0..0 whatever
                    // their control checkbox says. They are always added to changed, even when
                    // already 0..0, which forces the save below.
                    if (name.contains("пропуск", ignoreCase = true)) {
                        entry.min = 0.0f
                        entry.max = 0.0f
                        applyRangeToRow(this, i, 0.0f, 0.0f)
                        changed.add(
                            name + ": " + formatFloat(oldMin) + ".." + formatFloat(oldMax) + " → 0..0" +
                                if (oldMin == 0.0f && oldMax == 0.0f) " (уже норма)"
                                else " (0 — норма, всё остальное — превышение)"
                        )
                    } else if (ModelPidTable.isModeEnabled(kind, ArrayList(enabled))) {
                        // Snapshots with no value for this kind are dropped, then isValidValue
                        // removes rejected values.
                        val values = snapshots.mapNotNull { ModelPidTable.getValue(it, kind) }
                        val valid = values.filter { ModelPidTable.isValidValue(it, kind) }
                        // Example: 19 valid values adds "name — точек: 19" and keeps the old
                        // range.
                        if (valid.size < minPoints) {
                            fewPoints.add("$name — точек: ${valid.size}")
                        } else {
                            // At least minPoints values exist here, so min() and max() cannot
                            // throw on an empty list.
                            val range = expandRange(valid.min(), valid.max())
                            entry.min = range.first
                            entry.max = range.second
                            applyRangeToRow(this, i, range.first, range.second)
                            changed.add(
                                name + ": " + formatFloat(oldMin) + ".." + formatFloat(oldMax) + " → " +
                                    formatFloat(entry.min) + ".." + formatFloat(entry.max) +
                                    " (мин " + formatFloat(valid.min()) +
                                    ", макс " + formatFloat(valid.max()) +
                                    ", точек " + valid.size + ")"
                            )
                        }
                    } else {
                        // The row index travels with the entry so collectLiveData can refresh the
                        // right row.
                        toMeasure.add(ValuePair(i, entry))
                    }
                }
            }
            val liveChanged = ArrayList<String>()
            val skipped = ArrayList<String>()
            // collectLiveData suspends for up to collectSeconds, during which the fragment can be
            // detached.
            if (!toMeasure.isEmpty() && isAdded) {
                collectLiveData(toMeasure, kindByName, liveChanged, skipped)
            }
            // After a detach nothing is saved or reported; entries changed in memory keep their
            // new bounds, but slot 2 is not rewritten.
            if (!isAdded) return
            if (!changed.isEmpty() || !liveChanged.isEmpty()) {
                // Same {name, min, max} array format that onPause writes to slot 2.
                val arr = JSONArray()
                paramRanges.forEach { entry ->
                    val rangeJson = JSONObject()
                    rangeJson.put("name", entry.name)
                    rangeJson.put("min", entry.min)
                    rangeJson.put("max", entry.max)
                    arr.put(rangeJson)
                }
                // The JSON goes into slot 2 first, then the ranges are pushed to the ECU items,
                // then saveSettingLists runs.
                MainService.pendingItems[2] = arr.toString()
                applyParamRanges()
                PreferenceStore.saveSettingLists(requireContext())
            }
            // The report is shown even when nothing changed.
            showReport(snapshots.size, changed, liveChanged, fewPoints, skipped)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            MainService.showNotification(true, requireContext(), "Ошибка автокорректировки: " + e.message, R.drawable.error64)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a FragmentActivity fails this cast with ClassCastException.
        hostActivity = context as FragmentActivity
        // Any host other than Main_menu_2024 is rejected with IllegalStateException.
        if (context !is Main_menu_2024) {
            throw IllegalStateException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onClick(view: View) {
        // Stores the chosen level 1..3 in slot 4; onCreateView later uses it as level−1 to pick a
        // button, so only 1, 2 and 3 are valid there.
        when (view.id) {
            R.id.rbLevel1 -> MainService.pendingItems[4] =1
            R.id.rbLevel2 -> MainService.pendingItems[4] =2
            R.id.rbLevel3 -> MainService.pendingItems[4] =3

        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent, so the layout's root params are not resolved against
        // container.
        val inflate = this.layoutInflater.inflate(R.layout.fragment_setting_enginehealth, null, false)
        // Каждый из этих видов обязан быть в разметке
        fun <T : View> requiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(inflate, id)
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
        val btnAutoAdjust = requiredView<Button>(R.id.btnAutoAdjust)
        val btnReset = requiredView<Button>(R.id.btnReset)
        requiredView<CheckBox>(R.id.checkBoxControlAdapt)
        requiredView<CheckBox>(R.id.checkBoxControlAir)
        requiredView<CheckBox>(R.id.checkBoxControlCycle)
        requiredView<CheckBox>(R.id.checkBoxControlDetonation)
        requiredView<CheckBox>(R.id.checkBoxControlIgnition)
        requiredView<CheckBox>(R.id.checkBoxControlLTC)
        requiredView<CheckBox>(R.id.checkBoxControlO2)
        requiredView<CheckBox>(R.id.checkBoxControlPressure)
        requiredView<CheckBox>(R.id.checkBoxControlRPM)
        requiredView<CheckBox>(R.id.checkBoxControlSTC)
        requiredView<CheckBox>(R.id.checkBoxControlTimeIn)
        requiredView<CheckBox>(R.id.checkBoxControlVoltageDecrease)
        requiredView<CheckBox>(R.id.checkBoxControlVoltageIdle)
        val checkBoxFuelAnalysis = requiredView<CheckBox>(R.id.checkBoxFuelAnalysis)
        val checkBoxShowAutoCritical = requiredView<CheckBox>(R.id.checkBoxShowAutoCritical)
        val checkBoxShowCritical = requiredView<CheckBox>(R.id.checkBoxShowCritical)
        val checkBoxWidebandO2 = requiredView<CheckBox>(R.id.checkBoxWidebandO2)
        requiredView<LinearLayout>(R.id.linerLostConnect)
        val paramsContainer = requiredView<LinearLayout>(R.id.paramsContainer)
        requiredView<RadioGroup>(R.id.radioButtonLevel)
        val rbLevel1 = requiredView<RadioButton>(R.id.rbLevel1)
        val rbLevel2 = requiredView<RadioButton>(R.id.rbLevel2)
        val rbLevel3 = requiredView<RadioButton>(R.id.rbLevel3)
        val sliderDayAnalyze = requiredView<Slider>(R.id.sliderDayAnalyze)
        requiredView<TextView>(R.id.textView1)
        val textView2 = requiredView<TextView>(R.id.textView2)
        requiredView<TextView>(R.id.textView3)
        // The layout root must be a ConstraintLayout or this cast throws.
        UIBinding = EngineHealthBinding(
            inflate as ConstraintLayout,
            btnAutoAdjust,
            btnReset,
            checkBoxFuelAnalysis,
            checkBoxShowAutoCritical,
            checkBoxShowCritical,
            checkBoxWidebandO2,
            paramsContainer,
            rbLevel1,
            rbLevel2,
            rbLevel3,
            sliderDayAnalyze,
            textView2
        )
        // The list is rebuilt from the ECU items and table defaults each time the view is created,
        // with the saved ranges (pendingItems[2]) laid over them.
        lifecycleScope.launch {
            loadEngineParams(this@EngineHealthFragment2)
        }

        listOf(UIBinding.rbLevel1,UIBinding.rbLevel2,UIBinding.rbLevel3).forEach {
            it.setOnClickListener(this)
        }
        // Slot 4 must hold an Int from 1 to 3; 0 or 4 throws IndexOutOfBoundsException on the next
        // line.
        val level = MainService.pendingItems[4] as Int
        listOf(UIBinding.rbLevel1,UIBinding.rbLevel2,UIBinding.rbLevel3)[level-1].isChecked = true
        // Each button and checkbox gets a SettingsClickListener12 with its own code from 0 to 5;
        // what each does lives in that class.
        UIBinding.btnReset.setOnClickListener(SettingsClickListener12(this,0 ))
        UIBinding.btnAutoAdjust.setOnClickListener(SettingsClickListener12(this,1 ))
        // Slot 0 must be a String. Only the exact lowercase "true" checks a box; other text or a
        // missing position leaves it unchecked.
        val strings2 = (MainService.pendingItems[0] as String).split(",")
        checkBoxIds.forEachIndexed{index, idd ->
            UIBinding.root.findViewById<CheckBox>(idd)!!.isChecked = when (strings2.getOrNull(index)) {
                "true" -> true
                "false" -> false
                else -> {false}
            }
        }
        // Slots 5 and 1 must hold Booleans or these casts throw.
        UIBinding.checkBoxShowAutoCritical.isChecked = MainService.pendingItems[5] as Boolean
        UIBinding.checkBoxShowAutoCritical.setOnClickListener(SettingsClickListener12(this,2 ))
        // Reflects ModelPidTable.isLoggingEnabled(), the same flag collectLiveData reads to skip
        // oxygen-sensor frequency and amplitude measurements.
        UIBinding.checkBoxWidebandO2.isChecked = ModelPidTable.isLoggingEnabled()
        UIBinding.checkBoxWidebandO2.setOnClickListener(SettingsClickListener12(this,3 ))
        UIBinding.checkBoxFuelAnalysis.isChecked = ModelPidTable.isSensorAlwaysOn()
        UIBinding.checkBoxFuelAnalysis.setOnClickListener(SettingsClickListener12(this,4 ))
        UIBinding.checkBoxShowCritical.isChecked = MainService.pendingItems[1] as Boolean
        UIBinding.checkBoxShowCritical.setOnClickListener(SettingsClickListener12(this,5 ))
        // Slot 3 must hold an Int; the label shows the same number.
        UIBinding.sliderDayAnalyze.value = (MainService.pendingItems[3] as Int).toFloat()
        UIBinding.textView2.text = String.format("%d", MainService.pendingItems[3])
        // The slider sets the number of days of snapshots the analysis looks at (pendingItems[3]).
        UIBinding.sliderDayAnalyze.addOnChangeListener { _, value, _ ->
            MainService.pendingItems[3] = value.toInt()
            // Each slider move updates slot 3 and the label together.
            UIBinding.textView2.text = String.format("%d", value.toInt())
        }
        return UIBinding.root
    }

    override fun onPause() {
        super.onPause()
        val strings2 = MainService.pendingItems
        // Control checkbox states are written first, so they reach slot 0 even if a row below
        // fails validation.
        strings2[0] = checkBoxIds.map { UIBinding.root.findViewById<CheckBox>(it)!!.isChecked.toString() }.joinToString(",")
        run saving@{
            try {
                // The first bad row shows a notification and leaves the block. Rows before it are
                // already copied into paramRanges, but slot 2 and the ECU items are not updated.
                // Equal min and max are accepted; text such as "abc" fails toFloatOrNull.
                rowViews.forEachIndexed { i, pair ->
                    if (pair != null) {
                        val min = pair.first.text.toString().toFloatOrNull()
                        val max = pair.second.text.toString().toFloatOrNull()
                        if (min == null || max == null) {
                            MainService.showNotification(true,requireContext(), "Ошибка в параметре '${paramRanges[i].name}': Некорректные значения", R.drawable.yes64 )
                            return@saving
                        }
                        if (min > max) {
                            MainService.showNotification(true,requireContext(), "Ошибка в параметре '${paramRanges[i].name}': Минимум должен быть меньше максимума", R.drawable.yes64 )
                            return@saving
                        }
                        paramRanges[i].min = min
                        paramRanges[i].max = max
                    }
                }
                val arr = JSONArray()
                paramRanges.forEach { entry ->
                    val rangeJson = JSONObject()
                    rangeJson.put("name", entry.name)
                    rangeJson.put("min", entry.min)
                    rangeJson.put("max", entry.max)
                    arr.put(rangeJson)
                }
                MainService.pendingItems[2] = arr.toString()
                MainService.showNotification(true,requireContext(), "Настройки сохранены", R.drawable.yes64 )
                applyParamRanges()
            } catch (e: Exception) {
                MainService.showNotification(true,requireContext(), "Ошибка сохранения: ${e.message}", R.drawable.yes64)
                e.printStackTrace()
            }
        }
        // Runs after the block even when validation stopped early, so slot 0 and the old slot 2
        // are still persisted.
        PreferenceStore.saveSettingLists(hostActivity!!)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        try {
            // A host that is not Main_menu_2024 fails this cast; the exception is rethrown with
            // the activity in its message.
            val listener = getActivity() as Main_menu_2024?
        } catch (e: ClassCastException) {
            throw ClassCastException("${getActivity()} must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Resolves each row to an ECU item and a MeasurementKind, samples those items for
     * collectSeconds under a cancel dialog, then turns the samples into new bounds. Results go
     * into the caller's lists: adjusted for changed rows, lacking for rows with no source, too
     * little data or a cancelled run.
     */
    suspend fun collectLiveData(
        toMeasure: ArrayList<ValuePair<Int, GaugeEntry>>,
        kindByNameLower: Map<String, ChartMode>,
        adjusted: ArrayList<String>,
        lacking: ArrayList<String>
    ) {
        // Для каждого параметра выбираем источник живых данных и способ замера
        val slots = ArrayList<Measurement>()

        for ((idx_local, sel) in toMeasure) {
            val nameLower = sel.name.trim().lowercase()
            val resolved = kindByNameLower[nameLower]
            val built: ValuePair<Measurement?, String?>

            if (resolved != null) {
                // Same device-type fallback as findParamName.
                val type = SensorType.entries.find { it.code == MainService.deviceSerial } ?: SensorType.TYPE_21129
                val hw = ModelPidTable.lookupPid(resolved.code, type.code)
                // The mapped index must be inside the current cachedItems list.
                if (hw >= 0 && hw < VestaXR.cachedItems.size) {
                    val fromTable = FaultThresholdTable.findEntry(resolved)
                    // The kind-specific measurements apply only when the table's name for this
                    // kind equals the row's name, ignoring case; any other row mapped to the kind
                    // is sampled raw.
                    val thisIsTableParam = (fromTable != null)
                            && fromTable.name.trim().equals(sel.name.trim(), ignoreCase = true)
                    built = if (thisIsTableParam) {
                        // The choice depends on the kind's position in ChartMode, so reordering
                        // ChartMode changes which measurement each kind gets.
                        when (resolved.ordinal) {
                            0, 11 -> ValuePair(Measurement(idx_local, sel, hw, MeasurementKind.ПРОЦЕНТ_ОКНА), null)
                            // While isLoggingEnabled() is on, frequency and amplitude rows are
                            // skipped with a reason instead of measured.
                            8 -> if (ModelPidTable.isLoggingEnabled())
                                ValuePair(null, "широкополосный ДК — частота не считается")
                            else
                                ValuePair(Measurement(idx_local, sel, hw, MeasurementKind.ЧАСТОТА_ДК1), null)
                            12 -> if (ModelPidTable.isLoggingEnabled())
                                ValuePair(null, "широкополосный ДК — амплитуда не считается")
                            else
                                ValuePair(Measurement(idx_local, sel, hw, MeasurementKind.АМПЛИТУДА_ДК1), null)
                            13 -> ValuePair(null, "замер доступен только при старте двигателя")
                            else -> ValuePair(null, "нет источника живых данных")
                        }
                    } else
                        ValuePair(Measurement(idx_local, sel, hw, MeasurementKind.СЫРОЙ), null)
                } else {
                    built = ValuePair(null, "не найден ЭБУ-источник параметра")
                }
            } else {
                // ── Fallback: поиск по имени среди текущих значений ЭБУ ──
                val idx = VestaXR.cachedItems.indexOfFirst { it.name.trim().equals(sel.name.trim(), ignoreCase = true) }
                if (idx < 0) {
                    built = ValuePair(null, "не найдено текущее значение ЭБУ")
                } else {
                    val slot: Measurement = Measurement(idx_local, sel, idx, MeasurementKind.СЫРОЙ)
                    built = ValuePair(slot, null)
                }
            }

            val slot = built.first
            val err = built.second
            // A row without a measurement is listed with its reason, or a generic one if none was
            // set.
            if (slot != null) slots.add(slot) else lacking.add("${sel.name} — ${err ?: "нет источника данных"}")
        }
        // Returns before any dialog is shown; rows already added to lacking stay there.
        if (slots.isEmpty() || !isAdded) return

        // ── Накопители: статистика для сырых значений и ДК1-анализ ──
        val statsAcc = LinkedHashMap<Int, GpsPoint>()
        val dk1Acc = LinkedHashMap<Int, SensorStats>()
        for (slot2 in slots) {
            when (slot2.kind) {
                MeasurementKind.СЫРОЙ, MeasurementKind.ПРОЦЕНТ_ОКНА -> {
                    // Starting min at Float.MAX_VALUE and max at −Float.MAX_VALUE lets the first
                    // sample set both.
                    if (statsAcc[slot2.index] == null) statsAcc[slot2.index] = GpsPoint().apply { min = Float.MAX_VALUE; max = -Float.MAX_VALUE }
                }
                MeasurementKind.ЧАСТОТА_ДК1, MeasurementKind.АМПЛИТУДА_ДК1 -> {
                    if (dk1Acc[slot2.index] == null) {
                        // SensorStats starts from the item's name, label and current bounds, with
                        // active set to false.
                        val hw2 = VestaXR.cachedItems[slot2.index]
                        dk1Acc[slot2.index] = SensorStats(
                            index = slot2.index, name = hw2.name, label = hw2.label,
                            origStart = hw2.startValue, origEnd = hw2.endValue, active = false
                        )
                    }
                }
            }
        }

        // 20 s times 1000 gives 20 000 ms.
        val durationMs = collectSeconds * 1000L
        val start = System.currentTimeMillis()
        var cancelled = false
        var dialog: AlertDialog? = null
        try {
            dialog = showCollectDialog(
                "Идёт сбор данных параметров в реальном времени…\nОсталось: ${collectSeconds.toInt()} с"
            ) { cancelled = true }
            var lastShown = -1
            // The loop also ends when the fragment is detached.
            while (System.currentTimeMillis() - start < durationMs && !cancelled && isAdded) {
                // Whole seconds left: 12 350 ms remaining shows 12. The message changes only when
                // this number changes, and errors from setMessage are ignored.
                var remaining = ((durationMs - (System.currentTimeMillis() - start)) / 1000L).toInt()
                if (remaining < 0) {
                    remaining = 0
                }
                if (remaining != lastShown) {
                    if (dialog != null) {
                        try {
                            dialog.setMessage("Идёт сбор данных параметров в реальном времени…\nОсталось: $remaining с")
                        } catch (e: Exception) {}
                    }
                }
                lastShown = remaining
                val now = System.currentTimeMillis()
                // The union of both key sets reads an index found in both maps once per pass and
                // feeds both accumulators.
                for (index in statsAcc.keys + dk1Acc.keys) {
                    // Reads the current progress of each ECU item; NaN and infinite values are
                    // skipped.
                    val value = VestaXR.cachedItems.getOrNull(index)?.progress
                    if (value != null && value.isFinite()) {
                        val stats = statsAcc[index]
                        if (stats != null) {
                            if (value < stats.min) {
                                stats.min = value
                            }
                            if (value > stats.max) {
                                stats.max = value
                            }
                            stats.count++
                            stats.sum += value.toDouble()
                            // The square is computed in Float, then added to a Double sum for the
                            // variance later.
                            stats.sumSquares += (value * value).toDouble()
                        }
                        dk1Acc[index]?.add(value, now)
                    }
                }
                // Suspension point: coroutine cancellation throws here, and the finally block
                // still closes the dialog.
                delay(sampleIntervalMs.toLong())
            }
        } finally {
            // Runs on timeout, user cancel and coroutine cancellation alike.
            if (dialog != null) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {}
            }
        }

        // ── Итоговая корректировка min/max по собранным данным ──
        if (!cancelled && isAdded) {
            for (slot in slots) {
                val entry = slot.entry
                val oldMin = entry.min
                val oldMax = entry.max
                val range: ValuePair<Float, Float>? = when (slot.kind) {
                    // Raw rows take the observed min..max widened by expandRange.
                    MeasurementKind.СЫРОЙ ->
                        statsAcc[slot.index]?.takeIf { it.count > 0 }?.let { expandRange(it.min, it.max) }
                    MeasurementKind.ПРОЦЕНТ_ОКНА -> {
                        // Needs at least two samples and a positive mean. The result is population
                        // standard deviation over mean, in percent. Samples 9, 10, 11 give mean
                        // 10, variance 302/3 − 100 ≈ 0.667, deviation ≈ 0.816, about 8.16 %,
                        // widened to about 7.35..8.98.
                        val stats = statsAcc[slot.index]?.takeIf {
                            it.count >= 2 && (if (it.count > 0) it.sum / it.count else 0.0) > 0.0
                        }
                        if (stats != null) {
                            val deviation = if (stats.count < 2) 0.0f else {
                                val n = stats.count.toDouble()
                                val mean = stats.sum / n
                                var variance = stats.sumSquares / n - mean * mean
                                // Rounding can make sumSquares/n − mean² slightly negative;
                                // clamping keeps sqrt from giving NaN.
                                if (variance < 0.0) {
                                    variance = 0.0
                                }
                                Math.sqrt(variance).toFloat()
                            }
                            val mean = if (stats.count > 0) stats.sum / stats.count else 0.0
                            val percent = (deviation.toDouble() / mean * 100.0).toFloat()
                            expandRange(percent, percent)
                        } else null
                    }
                    MeasurementKind.ЧАСТОТА_ДК1 ->
                        dk1Acc[slot.index]?.takeIf { it.count > 0 }?.let {
                            val duration = it.durationSeconds()
                            if (duration <= 0.0f) null else {
                                // Half the crossing count per second of durationSeconds. Example:
                                // 30 crossings over 15 s gives 1.0; expandRange returns 1..1
                                // because integral bounds are rounded back to whole numbers.
                                val frequency = it.crossingCount / 2.0f / duration
                                expandRange(frequency, frequency)
                            }
                        }
                    MeasurementKind.АМПЛИТУДА_ДК1 ->
                        dk1Acc[slot.index]?.takeIf { it.count > 0 }?.let {
                            // Peak-to-peak spread of the samples held by SensorStats.
                            val amplitude = if (it.count > 0) it.max - it.min else 0.0f
                            expandRange(amplitude, amplitude)
                        }
                }
                if (range == null) {
                    // No usable samples for this row; its old range stays.
                    lacking.add("${entry.name} — недостаточно данных за $collectSeconds с")
                } else {
                    entry.min = range.first
                    entry.max = range.second
                    // rowIndex is the paramRanges index passed in through toMeasure.
                    applyRangeToRow(this, slot.rowIndex, entry.min, entry.max)
                    adjusted.add(
                        "${entry.name}: ${formatFloat(oldMin)}..${formatFloat(oldMax)} → " +
                            "${formatFloat(entry.min)}..${formatFloat(entry.max)}" +
                            " (сбор в реальном времени $collectSeconds с, допуск −10%/+10%)"
                    )
                }
            }
            // Returns here so the cancellation line is added only when results were not applied.
            return
        }
        // One summary line covers every slot that was being measured.
        lacking.add("Сбор данных отменён — диапазоны не изменены (${slots.size} шт.)")
    }
}
