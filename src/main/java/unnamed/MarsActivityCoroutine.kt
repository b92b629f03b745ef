/*
 * Runs one delayed step of Main_Mars_Activity, chosen by a byte. It runs either through
 * runMarsActivityStep directly or through MarsActivityCoroutine, whose invoke forwards its stored
 * step and activity. Each step waits and then acts on the activity: it refreshes map objects,
 * posts a UI runnable and requests data, launches MarsActivityCoroutine2 on the main dispatcher,
 * sets three warning flags from VestaXR.weatherItems against MainService.percentThreshold, or
 * measures the frame card. The measuring step saves the card's bounds into preferences and then
 * broadcasts a timer_UI_main intent.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Mars_Activity
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Runs one of the activity's delayed steps, chosen by step (anything above 3 runs the frame measuring step)
suspend fun runMarsActivityStep(step: Byte, activity: Main_Mars_Activity) {
    val narrowStep = step
    // Every byte value lands in exactly one branch, so negative bytes also fall to the else branch
    // along with values above 3.
    when (narrowStep) {
        0x00.toByte() -> {
            delay(8000L)

            activity.updateMapObjects()
        }

        0x01.toByte() -> {
            delay(200L)

            // The runnable is only posted to the UI thread, so requestDataRefresh is called right
            // away and may run before the runnable does.
            activity.runOnUiThread(UiRunnable(activity, 2))
            activity.requestDataRefresh()

        }

        0x02.toByte() -> {
            withContext(Dispatchers.Main) {
                // The block is already on Dispatchers.Main, and it hands MarsActivityCoroutine2
                // with step 0 to CoroutineLauncher.withContext on the same dispatcher.
                CoroutineLauncher.withContext(Dispatchers.Main, MarsActivityCoroutine2(activity, null, 0.toByte()))
            }

        }

        0x03.toByte() -> {
            delay(1000L)

            // Items 3 and 4 are compared as ints and item 1 without conversion, and each flag is
            // true only when the value is strictly above the threshold, e.g. a value of 80 against
            // a threshold of 80 gives false.
            activity.fuelWarning = VestaXR.weatherItems[3].value.toInt() > MainService.percentThreshold
            activity.gasWarning = VestaXR.weatherItems[4].value.toInt() > MainService.percentThreshold
            activity.fuelRemainWarning = VestaXR.weatherItems[1].value > MainService.percentThreshold

        }

        else -> {
            val cond0: Boolean

            delay(1500L)

            // Bounds of the frame on screen, inset by a few pixels
            val intArray = IntArray(2)
            activity.frameCardView.getLocationOnScreen(intArray)
            activity.frameLeft = intArray.get(0) + 3
            activity.frameTop = intArray.get(1) + 3
            // Right and bottom are the inset left or top plus the size minus 7, so a card at x 100
            // with width 500 gives frameLeft 103 and frameRight 596.
            activity.frameRight = activity.frameLeft + activity.frameCardView.getWidth() - 7
            activity.frameBottom = activity.frameTop + activity.frameCardView.getHeight() - 7
            activity.frameWidth = activity.frameCardView.getWidth() - 7
            activity.frameHeight = activity.frameCardView.getHeight() - 7

            // A raw coordinate of 0 on either axis skips saving, while the broadcast below is
            // still sent.
            if ((intArray.get(0) != 0) && ((intArray.get(1) != 0))) {
                val str = "${activity.frameLeft} ${activity.frameTop} ${activity.frameRight} ${activity.frameBottom} ${activity.frameWidth} ${activity.frameHeight}"
                // The setting770 flag, which defaults to true, picks whether setting771 or
                // setting772 receives the six space-separated numbers.
                cond0 = PreferenceStore.getPreference(activity.applicationContext, activity.applicationContext.getString(R.string.setting770), true)
                if (cond0) {
                    PreferenceStore.putPreference(activity.applicationContext, activity.applicationContext.getString(R.string.setting771), str)
                } else {
                    PreferenceStore.putPreference(activity.applicationContext, activity.applicationContext.getString(R.string.setting772), str)
                }
            }

            val intent = Intent("timer_UI_main");
            intent.putExtra("timer_UI_main", "setting_shadow");
            activity.sendBroadcast(intent);
        }
    }
}

/**
 * The delayed steps of Main_Mars_Activity under one name (runMarsActivityStep): 0 map objects
 * after 8 s, 1 after the app column's first layout (LayoutListener2 0), 2 on resume, 3 the fuel
 * warning latches, 4 the frame card bounds.
 */
class MarsActivityCoroutine(
    private val activity: Main_Mars_Activity,
    completion: Continuation<*>?,
    private val step: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not read, and the step and activity given at construction decide all the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = runMarsActivityStep(step, activity)
}
