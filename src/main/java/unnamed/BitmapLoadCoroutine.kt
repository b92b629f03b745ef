/*
 * Picks one of two jobs by mode. Mode 0 finds the weather icon file for the latest MainService
 * reading, decodes it, scales it to the screen and passes it to an ImageLoadCoroutine on the main
 * dispatcher. Any other mode waits 1.2 seconds and then makes the owner's clock layout visible.
 * Mode 0 ends quietly, with nothing shown, when the activity, the reading or the icon file is
 * absent or the file cannot be decoded.
 */
package unnamed

import android.graphics.BitmapFactory
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

class BitmapLoadCoroutine(
    private val owner: ModernMainFragment,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form ModernMainFragment launches it in: (fragment, no continuation, mode). */
    constructor(owner: ModernMainFragment, continuation: kotlin.coroutines.Continuation<*>?, mode: Byte) : this(owner, mode.toInt())

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {

            0 -> {
                // With no attached activity, the let block is skipped and the coroutine finishes
                // without loading anything.
                owner.activity?.let { context ->
                    val lastReading = MainService.lastReading ?: return

                    // The string resource is appended straight to the storage path, so the
                    // resource must supply any separator that is needed.
                    val weatherDir =
                        "${MainService.getStoragePath(context)}" +
                                context.getString(R.string.setting619)

                    val iconFile = WeatherIconHelper.getWeatherIconFile(
                        context,
                        weatherDir,
                        lastReading
                    ) ?: return

                    // decodeFile returns null for a missing or undecodable file, which ends the
                    // branch before scaling.
                    val original = BitmapFactory.decodeFile(iconFile.absolutePath)
                        ?: return

                    val scaled = AppFacade.helper.scaleBitmapToScreen(context, original)

                    withContext(Dispatchers.Main) {
                        CoroutineLauncher.withContext(Dispatchers.Main, ImageLoadCoroutine(context, owner, scaled, null, 1.toByte()))
                    }
                }
            }

            else -> {
                // Reached for every mode other than 0, for example 1: it waits 1200 ms and then
                // shows the clock.
                delay(1200)
                owner.getClockLayout().visibility = View.VISIBLE
            }
        }
    }
}
