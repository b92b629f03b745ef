package unnamed

import welsafen.VestaGP.Main_Dashboard_Vesta

class DashboardFadeJob(
    val dashboard: Main_Dashboard_Vesta,
    val variant: Byte
) {
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                if (dashboard.introPending) {
                    // With the intro pending, the panels are not faded here; that work moves to
                    // the main dispatcher.
                    CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER) { BackgroundWorkCoroutine(dashboard, 6).run() }
                } else {
                    // Both panels go from fully transparent to opaque over one second.
                    VestaHelpers.fadeView(dashboard.mainPanel(), 1000L, 0f, 1f)
                    VestaHelpers.fadeView(dashboard.sidePanel(), 1000L, 0f, 1f)
                }
            }
            else -> {
                // Every nonzero variant waits eight seconds before refreshing map objects.
                CoroutineUtils.pause(8000L)
                dashboard.updateMapObjects()
            }
        }
    }
}
