/*
 * Runs one of several background steps for Main_Fobos_Activity, chosen by variant. Variant 0 polls
 * every 100 ms until flagDataReady is set, then broadcasts "showOverlay". Variant 1 runs
 * FobosUpdateLambda variant 2 on the main dispatcher, and variant 2 refreshes map objects after 8
 * s. Any other variant loads the stored frame bounds and may start the PiP setup. Within this
 * class only that loading branch sets flagDataReady, so variant 0 waits on it.
 */
package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import welsafen.VestaGP.Main_Fobos_Activity
import welsafen.VestaGP.R

class FobosActivityJob(
    val activity: Main_Fobos_Activity,
    completion: Continuation<*>?,
    val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                // There is no timeout: polling continues for as long as flagDataReady stays false.
                while (!activity.flagDataReady) {
                    CoroutineUtils.pause(100L)
                }
                activity.sendBroadcast(Intent("showOverlay"))
            }
            1 -> {
                CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER, FobosUpdateLambda(activity, null, 2.toByte()))
            }
            2 -> {
                CoroutineUtils.pause(8000L)
                activity.updateMapObjects()
            }
            else -> {
                // A missing setting, fewer than six values or a non-integer token throws and falls
                // through to variant 4. Splitting on a single space means a doubled space also
                // fails. Example: "10 20 300 200 5 6" gives left 10, top 20, right 300, bottom 200,
                // width 5 and height 6 (the frame card bounds FobosGlobalLayoutListener stored).
                try {
                    // Stored as six space-separated integers
                    val values = (PreferenceStore.read(
                        activity.applicationContext,
                        activity.applicationContext.getString(R.string.setting788),
                        ""
                    ) as String)
                        .split(" ")
                        .map { it.toInt() }
                        .toTypedArray()
                    // All six values are assigned before flagDataReady is set, so a variant 0
                    // waiter sees complete bounds.
                    activity.fobos_first_pos = values[0]
                    activity.fobos_second_pos = values[1]
                    activity.fobos_third_pos = values[2]
                    activity.fobos_fourth_pos = values[3]
                    activity.frameWidth = values[4]
                    activity.frameHeight = values[5]
                    activity.flagDataReady = true
                    // PiP setup runs only while the activity is alive and setting748 reads 1; the
                    // default of 2 skips it when the setting is missing.
                    if (!activity.isDestroyed && !activity.isFinishing &&
                        (PreferenceStore.read(
                            activity.applicationContext,
                            activity.getString(R.string.setting748),
                            2
                        ) as Number).toInt() == 1
                    ) {
                        PiP_main_service2.nullWait(
                            activity.applicationContext, activity, "LastAppFobos", "appPiPScreenFobos",
                            activity.fobos_first_pos, activity.fobos_second_pos, activity.fobos_third_pos, activity.fobos_fourth_pos,
                            null, activity.textviewWarning!!, activity.textviewWarning2!!
                        )
                    }
                } catch (e: Throwable) {
                    // The try also covers the PiP call and the !! on the warning views, so variant
                    // 4 can run even after flagDataReady was already set.
                    CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER, FobosUpdateLambda(activity, null, 4.toByte()))
                }
            }
        }
    }
}
