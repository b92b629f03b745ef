package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService

/**
 * Отправляет команду на адрес 07E0 с паузой 50 мс до отправки и после неё и в конце
 * всегда вызывает [MainService.logRequest] с меткой шага.
 */
internal class ServicePollCoroutine(private val service: MainService) {
    suspend fun poll0() {
        try {
            delay(50.milliseconds)
            MainService.sendUsbCommand(service.self, "07E0", "0322A80A55555555")
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than swallowed with the other send errors, so
            // stopping the caller still ends the step.
            throw e
        } catch (e: Exception) {
            // Ошибка отправки не прерывает шаг.
        } finally {
            // This pause runs in finally, so it follows both a successful and a failed send,
            // before the log call.
            try {
                delay(50.milliseconds)
            } finally {
                MainService.logRequest(service.self, false, "M6cZ1v")
            }
        }
    }

    suspend fun poll1() {
        try {
            delay(50.milliseconds)
            MainService.sendUsbCommand(service.self, "07E0", "0322A80D55555555")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Ошибка отправки не прерывает шаг.
        } finally {
            try {
                delay(50.milliseconds)
            } finally {
                MainService.logRequest(service.self, false, "L9hJ2r")
            }
        }
    }
}
