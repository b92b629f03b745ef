package unnamed

import android.widget.CheckBox
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.R

/**
 * The main-thread end of the read passes of HideSettingFragment (PeriodicSyncCoroutine): kind 2/3
 * TPMS source read (slot 7) failed/answered, 4/5 arrow type read failed/answered, 6/7 climate
 * zone read failed/answered, 8 a write the unit confirmed (9 one it refused or left unanswered).
 * An answer checks the radio button of the value read; a failure shows the error notice.
 */
class HideSettingUiUpdate(
    private val fragment: HideSettingFragment,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.hostActivity ?: return
        when (kind) {
            // DID 0104 of the cluster: 03 = TPMS in ABS, 01 = pressure sensors.
            3 -> when (HideSettingFragment.floatValues[7].toInt()) {
                3 -> fragment.tpmsAbsRadio.isChecked = true
                1 -> fragment.tpmsPressureRadio.isChecked = true
            }
            // DID 0110 of the cluster: 01 = step arrow, 00 = line arrow.
            5 -> if (HideSettingFragment.floatValues[ARROW_SLOT].toInt() == 1) {
                fragment.stepArrowRadio.isChecked = true
            } else {
                fragment.lineArrowRadio.isChecked = true
            }
            // Local identifier 05 of the climate unit: zone 1 to 4.
            7 -> when (HideSettingFragment.floatValues[CLIMATE_SLOT].toInt()) {
                1 -> fragment.climatZone1Radio.isChecked = true
                2 -> fragment.climatZone2Radio.isChecked = true
                3 -> fragment.climatZone3Radio.isChecked = true
                4 -> fragment.climatZone4Radio.isChecked = true
            }
            // The unit confirmed a write (VehicleSettingsJob).
            8 -> SpeedCameraHelper.showNotification(true, activity, activity.getString(R.string.hide4), R.drawable.yes64)
            else -> SpeedCameraHelper.showNotification(true, activity, activity.getString(R.string.setting46), R.drawable.error64)
        }
    }

    companion object {
        /** floatValues slot of the arrow type answer (DID 0110). */
        const val ARROW_SLOT = 11

        /** floatValues slot of the climate zone answer (local identifier 05). */
        const val CLIMATE_SLOT = 12

        /** Shows the value answered for slot index in its fields and enables them again. */
        @JvmStatic
        fun showValue(inputs: Array<EditText>, index: Int): suspend (CoroutineScope) -> Unit = {
            for (input in inputs) {
                input.isEnabled = true
                input.setText(HideSettingFragment.floatValues[index].toInt().toString())
            }
        }

        /**
         * Sets the check boxes of slot index from the value answered: the box is checked when the
         * unit holds the value that the checked state writes (see SettingToggleListener); the
         * BipBip answer (slot 5, 21 39) is on at 00, as the Vesta NG page reads it.
         */
        @JvmStatic
        fun showChecked(boxes: Array<out CheckBox?>, index: Int): suspend (CoroutineScope) -> Unit = {
            val value = HideSettingFragment.floatValues[index].toInt()
            val checked = when (index) {
                9 -> value == 6
                19 -> value == 1
                0, 1, 5, 8, 10, 17 -> value == 0
                // DID 0104: 03 = TPMS in ABS (the radio buttons' values, kind 3).
                7 -> value == 3
                4, 6 -> value and 0x80 != 0
                else -> value != 0
            }
            for (box in boxes) {
                box?.isEnabled = true
                box?.isChecked = checked
            }
        }

        /** A read that got no answer: the boxes stay disabled and the error notice is shown. */
        @JvmStatic
        fun showNoAnswer(fragment: HideSettingFragment): suspend (CoroutineScope) -> Unit = {
            val activity = fragment.hostActivity
            if (activity != null) {
                SpeedCameraHelper.showNotification(true, activity, activity.getString(R.string.setting46), R.drawable.error64)
            }
        }
    }
}
