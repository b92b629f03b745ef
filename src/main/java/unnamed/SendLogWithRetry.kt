/*
 * Sends the saved log once the internet is reachable. It checks the connection flag every 2 s for
 * up to a minute. With a connection it makes one send attempt, then clears the two send-on-start
 * preferences; if the send throws, the error is only logged. If the minute runs out, it logs that
 * sending is postponed.
 */
package unnamed

import com.miririx.OtherFunctionPack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SendLogWithRetry(
    private val service: MainService,
    private val savedMessage: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Counts only the 2000 ms delays, so 30 waits bring it to 60,000 and the 31st check logs
        // the postponement.
        var elapsed = 0L
        while (true) {
            if (!OtherFunctionPack.наличиеДоступаИнтернет) {
                // wait up to a minute for a connection before postponing
                if (elapsed < 60_000L) {
                    delay(2000.toDuration(DurationUnit.MILLISECONDS))
                    elapsed += 2000
                    continue
                } else {
                    VestaHelpers.logDebugMessage(
                        service.self,
                        "Автоотправка журнала",
                        "Нет интернета, отправка отложена до следующего запуска",
                        System.currentTimeMillis()
                    )
                }
            } else {
                try {
                    // An empty savedMessage falls back to MainService.lastMessage.
                    val message = if (savedMessage.isEmpty()) MainService.lastMessage else savedMessage
                    CoroutineUtils.sendLog(service.self, message)
                    VestaHelpers.logDebugMessage( service.self, "Автоотправка журнала", "Журнал автоматически отправлен после перехваченной ошибки", System.currentTimeMillis() )
                    // Cleared only after sendLog returns without throwing, so a failed send leaves
                    // both preferences as they were.
                    PreferenceStore.putPreference(service.self, "_send_log_on_start", false)
                    PreferenceStore.putPreference(service.self, "_send_log_file", "")
                } catch (e: Throwable) {
                    VestaHelpers.logDebugMessage( service.self, "Автоотправка журнала", "Ошибка автоотправки: ${e.message}", System.currentTimeMillis() )
                }
            }
            // Reached after the send attempt or the postponement message, so the loop runs past a
            // single pass only through the continue above.
            break
        }
    }
}
