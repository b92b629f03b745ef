package unnamed

import android.widget.CheckBox

/**
 * The "Да"/"Нет" boxes that stand for the range of a yes/no parameter (GaugeEntry): "Да" shows a
 * min of 1, "Нет" a max of 0.
 */
class YesNoChecks(val yesBox: CheckBox, val noBox: CheckBox) {
    fun updateChecks(min: Float, max: Float) {
        yesBox.isChecked = min >= 0.5f
        noBox.isChecked = max < 0.5f
    }
}
