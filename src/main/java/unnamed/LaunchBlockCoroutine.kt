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
        PeriodicSyncCoroutine(fragment, direction)
    }
    job.join()
}
