/*
 * Runs one of four steps on a Main_Interactive screen, chosen by mode. Mode 0 runs
 * InteractiveLayoutCoroutine mode 0 on the main dispatcher. Mode 1 waits one second and recomputes
 * three warning flags from weather items. Mode 2 loads the car images, either through
 * InteractiveLayoutCoroutine mode 1 on IO or from bundled drawables, and then fades the frame in.
 * Any other mode waits five seconds and refreshes the map objects.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Interactive
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR

class InteractiveImagesCoroutine(
    private val interactive: Main_Interactive,
    completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {

            0 -> {
                withContext(Dispatchers.Main, InteractiveLayoutCoroutine(interactive, null, 0) as suspend CoroutineScope.() -> Any?)
            }

            1 -> {
                delay(1000)

                // Items 3 and 4 go through toInt before the comparison, while item 1 is compared
                // as it is. Each element must be a Setting, or the cast throws ClassCastException.
                interactive.fuel3Warning =
                    (VestaXR.weatherItems[3] as Setting).value.toInt() > MainService.percentThreshold
                interactive.fuel4Warning =
                    (VestaXR.weatherItems[4] as Setting).value.toInt() > MainService.percentThreshold
                interactive.fuelLevelWarning =
                    (VestaXR.weatherItems[1] as Setting).value > MainService.percentThreshold
            }

            2 -> {
                // Both flags must be true to take the layout path. If either is false, fixed
                // drawables fill the car image views.
                if (MainService.debugFlag && MainService.broadcastEnabled) {
                    withContext(Dispatchers.IO, InteractiveLayoutCoroutine(interactive, null, 1) as suspend CoroutineScope.() -> Any?)
                } else {
                    // Nine views get fixed images: the car body, both turn signals, front and rear
                    // fog lights, low and high beam, parking lights and stop lights.
                    interactive.mainAutoImage.setImageResource(R.drawable.car_fone_2021_car_main)
                    interactive.turnLeftImage.setImageResource(R.drawable.car_fone_0421_turn_left)
                    interactive.turnRightImage.setImageResource(R.drawable.car_fone_0421_turn_right)

                    interactive.frontFogImage.setImageResource(R.drawable.car_fone_2021_ptf_front)
                    interactive.rearFogImage.setImageResource(R.drawable.car_fone_2021_ptf_rear)
                    interactive.lowBeamImage.setImageResource(R.drawable.car_fone_2021_blig)
                    interactive.highBeamImage.setImageResource(R.drawable.car_fone_2021_dal)
                    interactive.parkingLightsImage.setImageResource(R.drawable.car_fone_2021_gabarit)
                    interactive.stopImage.setImageResource(R.drawable.car_fone_2021_stop)
                }

                // autoImageLoaded is set in both branches. The frame then fades from alpha 0 to 1 over
                // 500 ms, and autoImageShown is set once fadeView returns.
                interactive.autoImageLoaded = true
                AppFacade.helper.fadeView(
                    interactive.getFrameLayoutAuto(),
                    500,
                    0f,
                    1f
                )
                interactive.autoImageShown = true
            }

            else -> {
                // Any mode above 2 takes this branch, for example 3: a five-second delay and then
                // a map object refresh.
                delay(5000)
                interactive.updateMapObjects()
            }
        }
    }
}
