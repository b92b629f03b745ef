/*
 * Drives two loops on the caller's scope: one toggles an image's visibility for a fixed time, and
 * the other keeps sending diagnostic requests for a signal screen. ImageBlinkCoroutine picks the
 * loop by kind and starts it directly on the completion it receives. Both loops check whether the
 * scope is active only at the top of each pass.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

internal suspend fun blinkImage(view: ImageView, scope: CoroutineScope) {
        // A pass takes about 1 s, so the image blinks about five times; a pass that starts just
        // before the deadline still runs to its end.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && scope.isActive) {
            view.visibility = View.INVISIBLE
            delay(500)
            view.visibility = View.VISIBLE
            delay(500)
        }
        view.visibility = View.VISIBLE
    }

internal suspend fun blinkSignal(fragment: DiagSignalFragment, scope: CoroutineScope) {
        // Starting at 0 makes the first busy warning appear at once.
        var lastWarnTs = 0L
        while (scope.isActive) {
            // Пока линия занята, предупреждение показывается не чаще раза в 10 секунд
            while (MainService.isScreenLocked) {
                if (System.currentTimeMillis() - lastWarnTs > 10000) {
                    MainService.showNotification(true, fragment.requireContext(), "Линия занята, попробуйте позднее", R.drawable.error64)
                    lastWarnTs = System.currentTimeMillis()
                }
                delay(500)
            }
            // One full pass sends a log request and two CAN messages and waits 900 ms in all;
            // requireContext throws if the fragment is detached.
            MainService.sendLogRequest(fragment.requireContext(), true, "R4wZ5q")
            delay(500)
            DiagActions.sendCanMessage(fragment.requireContext(), "AA", "08", "07E0", "0322244900000000")
            delay(200)
            DiagActions.sendCanMessage(fragment.requireContext(), "AA", "08", "07E0", "0322244A00000000")
            delay(200)
        }
    }

/**
 * The two loops above as a launchable block (the form Java callers hand to CoroutineLauncher.launch):
 * kind 0 blinks the ImageView given as target, kind 1 polls the O2 signals for the DiagSignalFragment
 * given as target.
 */
class ImageBlinkCoroutine(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {
    /**
     * The block returns COROUTINE_SUSPENDED when it suspends and otherwise returns Unit. Any kind
     * other than 0 runs blinkSignal, and a target of the wrong type throws ClassCastException.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend {
            if (kind == 0.toByte()) blinkImage(target as ImageView, scope)
            else blinkSignal(target as DiagSignalFragment, scope)
        }).startCoroutineUninterceptedOrReturn(completion)
}
