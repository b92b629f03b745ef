package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Interactive
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR

class InteractiveImagesCoroutine(
    private val interactive: Main_Interactive,
    private val mode: Int
) {
    suspend fun run() {
        when (mode) {

            0 -> {
                withContext(Dispatchers.Main) {
                    val layoutCoroutine = InteractiveLayoutCoroutine(interactive, 0)
                    layoutCoroutine.run()
                }
            }

            1 -> {
                // Waits one second before reading the weather items and setting the warning flags.
                delay(1000)

                // Each item must be a Setting, or the cast throws. Items 3 and 4 are compared as
                // Int, item 1 as its raw value.
                interactive.warningAt3 =
                    (VestaXR.weatherItems[3] as Setting).value.toInt() > MainService.percentThreshold
                interactive.warningAt4 =
                    (VestaXR.weatherItems[4] as Setting).value.toInt() > MainService.percentThreshold
                interactive.warningAt1 =
                    (VestaXR.weatherItems[1] as Setting).value > MainService.percentThreshold
            }

            2 -> {
                // The layout coroutine runs only when both flags are set. Otherwise the fixed
                // drawables are set directly here.
                if (MainService.debugFlag && MainService.broadcastEnabled) {
                    withContext(Dispatchers.IO) {
                        val refreshCoroutine = InteractiveLayoutCoroutine(interactive, 1)
                        refreshCoroutine.run()
                    }
                } else {
                    interactive.рисунокАвтоПоЦентру.setImageResource(R.drawable.car_fone_2021_car_main)
                    interactive.рисунокНалево.setImageResource(R.drawable.car_fone_0421_turn_left)
                    interactive.рисунокНаправо.setImageResource(R.drawable.car_fone_0421_turn_right)

                    interactive.рисунокПТФПеред.setImageResource(R.drawable.car_fone_2021_ptf_front)
                    interactive.рисунокПТФЗад.setImageResource(R.drawable.car_fone_2021_ptf_rear)
                    interactive.рисунокБлижнийСвет.setImageResource(R.drawable.car_fone_2021_blig)
                    interactive.рисунокДальнийСвет.setImageResource(R.drawable.car_fone_2021_dal)
                    interactive.рисунокГабариты.setImageResource(R.drawable.car_fone_2021_gabarit)
                    interactive.рисунокСтопСигнал.setImageResource(R.drawable.car_fone_2021_stop)
                }

                // imagesSet is set in both branches. The frame then fades from alpha 0 to 1 over
                // 500 ms, and layoutShown is set once fadeView returns.
                interactive.imagesSet = true
                AppFacade.helper.fadeView(
                    interactive.getFrameLayoutAuto(),
                    500,
                    0f,
                    1f
                )
                interactive.layoutShown = true
            }

            else -> {
                // Any mode other than 0, 1 or 2 waits 5 s before updating map objects.
                delay(5000)
                interactive.updateMapObjects()
            }
        }
    }
}
