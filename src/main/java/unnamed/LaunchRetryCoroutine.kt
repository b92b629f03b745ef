/*
 * Wraps the per-slot resend loop in a child coroutine. launchRetryCoroutine starts
 * retryLoopCoroutine in the given scope and suspends until it ends. The LaunchRetryCoroutine class
 * packages the same arguments as a suspend block that takes the scope.
 */
package unnamed

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

internal suspend fun launchRetryCoroutine(
    scope: CoroutineScope,
    index: Int,
    loader: HideSettingFragment,
    tag: String,
    detail: String,
    delayMs: Int,
    inputs: Array<EditText>
) {
    val job = CoroutineLauncher.launch(scope, null, null, 3) {
        retryLoopCoroutine(index, loader, tag, detail, delayMs, inputs)
    }
    // Joining makes the caller suspend until the loop has either shown the value or given up.
    job.join()
}

/**
 * The block HideSettingFragment.sendTimedCommand launches: resends the read request of slot
 * index until it is answered (launchRetryCoroutine).
 */
class LaunchRetryCoroutine(
    private val index: Int,
    private val loader: HideSettingFragment,
    private val tag: String,
    private val detail: String,
    private val delayMs: Int,
    private val inputs: Array<EditText>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        launchRetryCoroutine(scope, index, loader, tag, detail, delayMs, inputs)
}
