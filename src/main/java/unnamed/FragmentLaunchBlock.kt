package unnamed

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService

/**
 * Kind 0 (DeleteConfirmListener 1, "Удалить" in the description dialog of EngineHealthFragment):
 * deletes every idle snapshot of the engine-health database, then, on the main thread, resets the
 * screen's records line (BackgroundWorkCoroutine 2), reports the result (ShowResultSuspendLambda:
 * 0 done, 1 failed) and opens the screen afresh (DiagPollTask 2), so the tiles and the score are
 * built from what is left. Without a database nothing is deleted and the failure is reported.
 */
class FragmentLaunchBlock(
    private val fragment: EngineHealthFragment,
    private val activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = fragment.dao ?: MainService.engineHealthDb?.snapshotDao()
        val deleted = try {
            dao?.deleteAllSnapshots()
        } catch (e: Exception) {
            VestaHelpers.logDebugMessage(activity, "EngineHealth", "Удаление данных: " + e.message, System.currentTimeMillis())
            null
        }
        if (deleted != null) {
            VestaHelpers.logDebugMessage(activity, "EngineHealth", "Удалено снимков ХХ: $deleted", System.currentTimeMillis())
            CoroutineLauncher.withContext(Dispatchers.Main, BackgroundWorkCoroutine(fragment, null, 2))
            CoroutineLauncher.withContext(Dispatchers.Main, ShowResultSuspendLambda(activity, fragment, null, 0))
            withContext(Dispatchers.Main) { DiagPollTask(fragment, 2).getValue() }
        } else {
            CoroutineLauncher.withContext(Dispatchers.Main, ShowResultSuspendLambda(activity, fragment, null, 1))
        }
    }
}
