package unnamed

import android.widget.EditText

internal suspend fun launchRetryCoroutine(
    scope: ResultProvider,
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
    // Suspends the caller until the retry loop is confirmed or gives up.
    job.join()
}
