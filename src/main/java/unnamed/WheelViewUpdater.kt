package unnamed

import android.graphics.Color
import android.util.Log
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/**
 * Sends the key bytes, waits the configured delay, then sends the IV bytes.
 * Any failure, cancellation included, stops the sequence quietly.
 */
internal suspend fun sendKeyAndIvPackets() {
    // If sending the key bytes throws, the IV bytes are never sent.
    try {
        DiagActions.sendRawPacket(ServiceGateway.getKeyBytes())

        delay(MainService.packetDelayMs.milliseconds)

        DiagActions.sendRawPacket(ServiceGateway.getIvBytes())
    } catch (e: Throwable) {
        // Errors are ignored on purpose
    }
}

/**
 * Refreshes each wheel's view every two seconds until scope is cancelled; wheels with no view are
 * skipped.
 */
internal suspend fun updateWheelViews(scope: CoroutineScope) {
    while (scope.isActive) {
        MainService.getTpmsWheelMap().forEach { (wheelName, state) ->
            val view = (AppFacade.getViewMap() as Map<String, android.widget.TextView>?)?.get(wheelName)
            view?.let {
                val discharged = if (state.lowPower) "Батарея: разряжена" else "Батарея: заряжена"
                val link = if (!state.noSignal)
                    ""        // вроде всё хорошо
                else
                    "Возможно прокол!\n" // есть проблемы со связью

                // Используем Locale.US — так точно не выпадет запятая вместо точки
                val pressureFormatted = String.format(Locale.US, "%.2f кг/см²\n", state.pressure)
                // Склеиваем всё в одну красивую строку
                it.text = pressureFormatted +
                        "${state.temperature}°C\n" +
                        "Связь: ${!state.noSignal}\n" +
                        "$link$discharged"

                // Looks the state up again by name and throws if that entry was removed meanwhile.
                val ok = com.miririx.TpmsState.isNormalTPMS(MainService.getTpmsWheelMap()[wheelName]!!)
                // Устанавливаем фон аккуратно
                it.setBackgroundResource(
                    if (!ok) R.drawable.tile_3d_background_red
                    else 0
                )
                // Цвет текста – чёрный на любом фоне, но на красном – белый
                it.setTextColor(if (!ok) Color.WHITE else Color.BLACK)
            }
        }
        delay(2.seconds)
    }
}

/**
 * Polls every 200 ms while the screen is locked; returns false if cancellation ended the wait
 * while still locked.
 */
internal suspend fun waitForLine(scope: CoroutineScope): Boolean {
    while (MainService.isScreenLocked && scope.isActive) {
        Log.i("VestaXR", "Ждём линию")
        delay(200.milliseconds)
    }
    return !MainService.isScreenLocked
}
