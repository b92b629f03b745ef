package unnamed

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.SplashActivityKt

/**
 * The splash's own picture (kind 11 of the shared BackgroundTaskCoroutine lambdas, whose name the
 * flash-copy helpers in BackgroundTaskCoroutine.kt hold): decodes `<appFolder>/splash.jpg` off the
 * main thread and shows it in the splash's image view. A file that does not decode leaves the
 * layout's image in place.
 */
class SplashImageTask(
    activity: SplashActivityKt,
    private val imageView: ImageView,
    private val file: File,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.absolutePath) } ?: return
        imageView.setImageBitmap(bitmap)
    }
}
