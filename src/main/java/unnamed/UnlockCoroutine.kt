package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import kotlinx.coroutines.CoroutineScope
import unnamed.HideSettingFragment.floatValues
import unnamed.HideSettingFragment.sendingFlags

/**
 * Корутина, которая многократно отправляет команду до получения
 * подтверждения.
 */
suspend fun HideSettingFragment.unlockCoroutine(cmdCode: Byte) {
    // Code 0 uses ecuAddress and pauseAbs. Every code other than 0 and 1 falls to the upper-bound
    // branch, which uses fixed address "0743" and fixed delays.
    when (cmdCode.toInt()) {
        0    ->{
            // Корутина для разблокировки длины окружности.
            // Пауза после нажатия, а затем - от предыдущей команды:
            delay(250.milliseconds)
            // toInt throws NumberFormatException on empty or non-numeric field text, before any
            // flag is set or frame is sent.
            val desiredValue: Int = circumferenceEdit.text.toString().toInt()
            var sDesiredValue: String = Integer.toHexString(desiredValue)
            // Pads a three-digit hex value to four digits, so 1000 becomes "3e8" and then "03e8".
            // Shorter values stay unpadded and toHexString gives lowercase digits.
            if (sDesiredValue.length == 3) sDesiredValue = "0" + sDesiredValue
            val command: String = "052E4B24" + sDesiredValue + "0000"
            // Index 18 pairs sendingFlags with floatValues[18] and sendTimedCommand(18, ...). It
            // is cleared only on the success path.
            sendingFlags[18] = true
            // Runs nine passes but sends only on the first eight. The ninth pass only checks the
            // value after the last pause.
            for (i in 0..8) {
                // Проверяем полученное значение:
                if (desiredValue.toFloat() == floatValues[18]) {
                    // Значение есть в списке, можно завершать отправку команды:
                    sendingFlags[18] = false
                    val s = "РАЗБлокировка S2C строка 9"
                    VestaHelpers.logDebugMessage(hostActivity, "S2C", s, System.currentTimeMillis())
                    ResourceUtils.showMessage(hostActivity, MainService.lock, hostActivity, false, "K3bP7z")
                    SpeedCameraHelper.showNotification(true, hostActivity, hostActivity.getString(R.string.hide4), R.drawable.yes64)
                    return // Выходим из корутины
                }
                else if (i < 8) {
                    // Значения ещё нет в списке, нужно повторять команду
                    DiagActions.sendCanMessage(hostActivity, "AA", "08", ecuAddress,"0210C00000000000")
                    delay(pauseAbs.milliseconds)
                    DiagActions.sendCanMessage(hostActivity, "AA", "08", ecuAddress, command)
                    delay(250.milliseconds)
                    sendTimedCommand(18, ecuAddress,"03224B2400000000", 250, circumferenceEdit)
                    delay(pauseAbs.milliseconds)
                    continue
                }
            }

            // Значение не пришло после всех попыток:
            SpeedCameraHelper.showNotification(true, hostActivity, ResourceUtils.formatMessage(
				hostActivity, R.string.setting144, MainService.lock), R.drawable.error64)
            VestaHelpers.logDebugMessage(hostActivity, "S2C", "РАЗБлокировка S2C строка 8",
				System.currentTimeMillis())
            SpeedCameraHelper.logRequest(hostActivity, false, "J8vM5w")
        }
        1    ->{
            // Корутина для разблокировки нижней границы стрелки.
            // Пауза после нажатия, а затем - от предыдущей команды:
            delay(250.milliseconds)
            val desiredValue: Int = lowArrowEdit.text.toString().toInt()
            // The hex value is padded to two digits: 10 gives "0a" and 200 gives "c8".
            val command: String = ("042E014A" + Integer.toHexString(desiredValue).padStart(2, '0')) + "000000"
            sendingFlags[2] = true
            // Runs eleven passes with ten send rounds. Each round adds 1000 ms of fixed delays, so
            // about 10 s plus the first 250 ms pass before failure is reported.
            for (i in 0..10) {
                // Проверяем полученное значение:
                if (desiredValue.toFloat() == floatValues[2]) {
                    // Значение есть в списке, можно завершать отправку команды:
                    sendingFlags[2] = false
                    val s: String = "РАЗБлокировка S2C строка 11"
                    VestaHelpers.logDebugMessage(hostActivity, "S2C", s, System.currentTimeMillis())
                    ResourceUtils.showMessage(hostActivity, MainService.lock, hostActivity, false, "T6pV2m")
                    SpeedCameraHelper.showNotification(true, hostActivity, hostActivity.getString(R.string.hide4), R.drawable.yes64)
                    return // Выходим из корутины
                }
                else if (i < 10) {
                    // Значения ещё нет в списке, нужно повторять команду:
                    DiagActions.sendCanMessage(hostActivity, "AA", "08", "0743", "0210030000000000")
                    delay(250.milliseconds)
                    DiagActions.sendCanMessage(hostActivity, "AA", "08", "0743", command)
                    delay(250.milliseconds)
                    sendTimedCommand(2,"0743", "0322014A00000000", 200,lowArrowEdit)
                    delay(500.milliseconds)
                    continue
                }
            }

            // Значение не пришло после всех попыток:
            SpeedCameraHelper.showNotification(true, hostActivity, ResourceUtils.formatMessage(
				hostActivity, R.string.setting144, MainService.lock), R.drawable.error64)
            VestaHelpers.logDebugMessage(hostActivity, "S2C", "РАЗлокировка S2C строка 10", System.currentTimeMillis())
            SpeedCameraHelper.logRequest(hostActivity, false, "F4nR9x")
        }
        else -> {
            // Корутина для разблокировки верхней границы стрелки.
            // Пауза после нажатия, а затем - от предыдущей команды:
            delay(250.milliseconds)
            val desiredValue: Int = highArrowEdit.text.toString().toInt()
            val command: String = ("042E014B" + Integer.toHexString(desiredValue).padStart(2, '0')) + "000000"
            // Index 3 is used here, while the lower bound uses index 2. They must stay distinct
            // from each other and from 18.
            sendingFlags[3] = true
            for (i in 0..10) {
                // Проверяем полученное значение:
                if (desiredValue.toFloat() == floatValues[3]) {
                    // Значение есть в списке, можно завершать отправку команды:
                    sendingFlags[3] = false
                    val s = "РАЗБлокировка S2C строка 13"
                    VestaHelpers.logDebugMessage(hostActivity, "S2C", s, System.currentTimeMillis())
                    ResourceUtils.showMessage(hostActivity, MainService.lock, hostActivity, false, "B5wL3n")
                    SpeedCameraHelper.showNotification(true, hostActivity, hostActivity.getString(R.string.hide4), R.drawable.yes64)
                    return // Выходим из корутины
                }
                else if (i < 10) {
                    // Значения ещё нет в списке, нужно повторять команду:
                    DiagActions.sendCanMessage(hostActivity, "AA", "08", "0743", "0210030000000000")
                    delay(250.milliseconds)
                    DiagActions.sendCanMessage(hostActivity, "AA", "08", "0743", command)
                    delay(250.milliseconds)
                    sendTimedCommand(3, "0743", "0322014B00000000", 200, highArrowEdit)
                    delay(500.milliseconds)
                    continue
                }
            }

            // Значение не пришло после всех попыток:
            SpeedCameraHelper.showNotification(true, hostActivity, ResourceUtils.formatMessage(
				hostActivity,
				R.string.setting144,
				MainService.lock
            ), R.drawable.error64)
            VestaHelpers.logDebugMessage(hostActivity, "S2C", "РАЗБлокировка S2C строка 12", System.currentTimeMillis())
            SpeedCameraHelper.logRequest(hostActivity, false, "Y7kZ8q")
        }
    }
}

/**
 * The block HideSettingFragment.sendS2cRequest launches after blocking the line: the unlock write
 * of code 0 (wheel circumference), 1 (lower arrow bound) or 2 (upper arrow bound).
 */
class UnlockCoroutine(
    private val fragment: HideSettingFragment,
    private val cmdCode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.unlockCoroutine(cmdCode)
}
