package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.Main_modern_activity

/**
 * UI coroutine bodies of the modern main screen (Main_modern_activity), chosen by kind (the bodies
 * in BackgroundTasks.kt): 14, the job onResume starts and onPause cancels: the turn images blink
 * while shown (blinkIndicators); 15, the album cover from the media service's bitmap
 * (showModernCover); 16, the car pictures of the door-icons mode (finishInitialization).
 */
class UiCoroutine(
    private val activity: Main_modern_activity,
    private val input: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: Main_modern_activity, completion: Continuation<*>?, kind: Byte) :
        this(activity, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            14 -> scope.blinkIndicators(activity)
            15 -> activity.showModernCover(input as Bitmap)
            else -> activity.finishInitialization()
        }
    }
}
