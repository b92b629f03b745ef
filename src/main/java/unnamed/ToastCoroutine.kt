package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import kotlin.time.Duration.Companion.milliseconds

/**
 * Shows a long toast with a custom view, then waits three seconds.
 */
suspend fun showToastCoroutine(context: Context, message: String, color: Int) {
    val view = MainService.createToastView(context, color, message)
    // On API levels below 28 the custom view gets 8 px horizontal padding and no vertical padding.
    if (Build.VERSION.SDK_INT < 28) view.setPadding(8, 0, 8, 0)
    val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
    toast.view = view
    toast.show()
    // The function returns only after this pause, so callers that run toasts in sequence space
    // them about three seconds apart.
    delay(3000L.milliseconds)
}

/**
 * Broadcasts the door timer update every 200 ms until the stop flag is set;
 * the flag is set by this loop itself after 21 broadcasts.
 */
suspend fun sendTimerUiLoop(context: Context) {
    // Clear a stop left over from an earlier run, or the loop would exit at once.
    CalculationMode.timerUiStopped = false
    val intent = Intent("timer_UI_main")
    var counter = 0
    while (!CalculationMode.timerUiStopped) {
        intent.putExtra("timer_UI_main", "timer_UI_doors")
        context.sendBroadcast(intent)
        delay(200.milliseconds)
        // The flag is set when the counter reaches 20, so 21 broadcasts go out, about 4.2 s in
        // all.
        if (counter >= 20) CalculationMode.timerUiStopped = true
        counter++
    }
}

/**
 * [showToastCoroutine] as a block object for SpeedCameraHelper.showNotificationSuspend, which runs
 * it on the main dispatcher.
 */
class ToastCoroutine(
    private val context: Context,
    private val message: String,
    private val color: Int,
    completion: kotlin.coroutines.Continuation<Any?>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = showToastCoroutine(context, message, color)
}
