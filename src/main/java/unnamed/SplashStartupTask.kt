package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.SplashActivityKt

/**
 * The splash's startup guard (kind 17), launched in onCreate next to the permission chain: should
 * the chain still wait for an answer after 90 s, the startup runs anyway (waitForServiceInit calls
 * MoveToScreen, which runs once per splash). The job belongs to the splash's lifecycle scope, so
 * it ends with the splash.
 */
class SplashStartupTask(
    private val activity: SplashActivityKt,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        waitForServiceInit(activity)
    }
}
