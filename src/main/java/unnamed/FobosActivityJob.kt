package unnamed

import android.content.Intent
import welsafen.VestaGP.Main_Fobos_Activity
import welsafen.VestaGP.R

class FobosActivityJob(
    val activity: Main_Fobos_Activity,
    val variant: Byte
) {
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                // Polls every 100 ms, with no timeout, until another run of this job reaches the
                // branch that sets the flag.
                while (!activity.flagDataReady) {
                    CoroutineUtils.pause(100L)
                }
                activity.sendBroadcast(Intent("showOverlay"))
            }
            1 -> {
                CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER) { FobosUpdateLambda(activity, 2).run() }
            }
            2 -> {
                CoroutineUtils.pause(8000L)
                activity.updateMapObjects()
            }
            else -> {
                // A missing setting, fewer than six values or a non-integer token throws and falls
                // through to variant 4. Splitting on a single space means a doubled space also
                // fails. Example: "10 20 300 200 5 6" gives left 10, top 20, size 300x200 and
                // overlay at (5, 6).
                try {
                    // Stored as six space-separated integers
                    val values = (SettingsStore.read(
                        activity.applicationContext,
                        activity.applicationContext.getString(R.string.setting788),
                        ""
                    ) as String)
                        .split(" ")
                        .map { it.toInt() }
                        .toTypedArray()
                    activity.pipLeft = values[0]
                    activity.pipTop = values[1]
                    activity.pipWidth = values[2]
                    activity.pipHeight = values[3]
                    activity.overlayX = values[4]
                    activity.overlayY = values[5]
                    // Set only after all six fields are assigned, so the variant 0 waiter never
                    // sees partial values.
                    activity.flagDataReady = true
                    // The setting defaults to 2, so PiP shows only when it is explicitly 1. A null
                    // title or subtitle throws into the catch.
                    if (!activity.isDestroyed && !activity.isFinishing &&
                        (SettingsStore.read(
                            activity.applicationContext,
                            activity.getString(R.string.setting748),
                            2
                        ) as Number).toInt() == 1
                    ) {
                        PipLauncher.show(
                            activity.applicationContext, activity, "LastAppFobos", "appPiPScreenFobos",
                            activity.pipLeft, activity.pipTop, activity.pipWidth, activity.pipHeight,
                            null, activity.pipTitleText!!, activity.pipSubtitleText!!
                        )
                    }
                } catch (e: Throwable) {
                    CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER) { FobosUpdateLambda(activity, 4).run() }
                }
            }
        }
    }
}
