package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.Main_Dashboard_Vesta

class DashboardFadeJob(
    val dashboard: Main_Dashboard_Vesta,
    completion: Continuation<*>?,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                if (dashboard.created) {
                    // With the intro pending, the panels are not faded here; on the main thread the
                    // first layout pass is awaited instead (the body of BackgroundWorkCoroutine 6),
                    // which places the gauges and fades them in.
                    withContext(Dispatchers.Main) {
                        dashboard.getDashboardRoot().viewTreeObserver?.addOnGlobalLayoutListener(
                            DispatchingGlobalLayoutListener(dashboard, 4.toByte()))
                    }
                } else {
                    // Both panels go from fully transparent to opaque over one second.
                    VestaHelpers.fadeView(dashboard.mainPanel(), 1000L, 0f, 1f)
                    VestaHelpers.fadeView(dashboard.sidePanel(), 1000L, 0f, 1f)
                }
            }
            else -> {
                // Every nonzero variant waits eight seconds before refreshing map objects.
                delay(8000L)
                dashboard.updateMapObjects()
            }
        }
    }
}
