package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.SplashActivityKt

/**
 * Two coroutine bodies that capture one object, chosen by kind.
 *
 * Kind 0 (DiagActions.canStartControl, when fan control is refused): leaves both fan-control
 * channels of the engine ECU, OA first and then OD, so the ECU drives the fans on its own again.
 * Each exit only logs when its channel is already left, an exit is running or the line is busy.
 *
 * Kind 1 (SplashActivityKt.navigate): waits for the splash's load job, opens the main screen the
 * settings choose (VestaHelpers.openScreenByMode) and closes the splash.
 */
class EcuVentTask(
    private val target: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val context = target as Context
                DiagActions.exitOaChannel(context, ENGINE_ECU)
                DiagActions.exitOdChannel(context, ENGINE_ECU)
            }
            else -> {
                val splash = target as SplashActivityKt
                // The load job runs on the IO scope; the screen opens once it has finished.
                splash.loadJob?.join()
                VestaHelpers.openScreenByMode(splash.applicationContext, 1)
                splash.finish()
            }
        }
    }

    private companion object {
        /** The engine ECU, which switches the radiator fans. */
        const val ENGINE_ECU = "07E0"
    }
}
