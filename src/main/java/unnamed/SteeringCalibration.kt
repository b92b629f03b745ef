package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/**
 * One calibration of the ESP unit (ConfirmClickListener): the unit (0740, Granta 07E3) is put in
 * its diagnostic session and the calibration routine of the code (start-routine local identifier
 * 0A + code) is started three times, the pause "_pause_abs" apart; then the line is freed. The
 * state line of ControlPanel follows each step.
 */
class SteeringCalibration(
    private val context: Context,
    private val code: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val unit = if (MainService.carModel == "Granta") "07E3" else "0740"
        val pause = (PreferenceStore.getPreference(context, "_pause_abs", 800) as Number).toLong()
        val routine = String.format("03310%X0000000000", 0x0A + code).substring(0, 16)
        try {
            for (attempt in 1..3) {
                ControlPanel.calibrationState = "Калибровка: попытка $attempt из 3"
                DiagActions.sendCanMessage(context, "AA", "08", unit, context.getString(R.string.comm_3))
                delay(pause)
                DiagActions.sendCanMessage(context, "AA", "08", unit, routine)
                delay(pause)
            }
            ControlPanel.calibrationState = "Калибровка отправлена в блок ESP"
        } finally {
            ResourceUtils.showMessage(context, MainService.lock, context, false, "S7tW2c")
        }
    }
}
