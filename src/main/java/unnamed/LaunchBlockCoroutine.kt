package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun LaunchBlockCoroutine(
    scope: CoroutineScope,
    fragment: HideSettingFragment,
    direction: Byte
) {
    // Runs in the given scope, so cancelling that scope also ends the sync.
    val job = scope.launch {
        PeriodicSyncCoroutine(fragment, direction)(this)
    }
    job.join()
}

/**
 * The block HideSettingFragment.runPassesB launches: runs LaunchBlockCoroutine in the launching
 * scope (direction picks the PeriodicSyncCoroutine pass).
 */
class LaunchBlockCoroutine(
    private val fragment: HideSettingFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val direction: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LaunchBlockCoroutine(scope, fragment, direction)
}
