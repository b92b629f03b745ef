package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.deppwi.CC4OverlayFloat

/**
 * The coroutine CC4OverlayFloat starts when its settings slot 5 (own background picture) is on:
 * the picture stored under setting919 is loaded off the main thread and put behind the carousel
 * (loadOverlayImage).
 */
class OverlayCoroutine(
    private val overlay: CC4OverlayFloat,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = loadOverlayImage(overlay)
}
