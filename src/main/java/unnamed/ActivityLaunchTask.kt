package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import welsafen.VestaGP.MainService

import kotlin.time.Duration.Companion.milliseconds

/**
 * Two-stage operation:
 *   Stage 0: Delay(250ms) → showMessage for the host activity
 *   Stage 1+: launch WeatherSyncCoroutine(2) on the IO dispatcher
 */
class ActivityLaunchTask(
    private val host: SettingsFragment,
    completion: Continuation<*>?,
    private val stage: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (stage) {
            0.toByte() -> {
                // Delay 250ms, then showMessage with the MainService companion
                delay(250.milliseconds)
                // activity may be null here; stage 0 passes it on unchecked.
                val act = host.activity
                ResourceUtils.showMessage(
                    act,
                    MainService.lock,
                    act,
                    false,
                    "Tp7kT3"
                )
                return
            }
            else -> {
                // Launch WeatherSyncCoroutine on the IO dispatcher
                val act = host.activity
                if (act != null) {
                    // A new scope with its own job: run returns without waiting, and cancelling
                    // the caller does not cancel this sync.
                    CoroutineScope(Dispatchers.IO).launch {
                        WeatherSyncCoroutine(act, host, 2).run()
                    }
                }
                return
            }
        }
    }
}
