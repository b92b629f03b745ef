/*
 * Resends a read request for one slot until HideSettingFragment marks it done or the pass limit is
 * exceeded. It shares the static doneFlags, sendingFlags and passCounts arrays with the fragment.
 */
package unnamed

import android.widget.EditText

internal suspend fun retryLoopCoroutine(
    index: Int,
    loader: HideSettingFragment,
    tag: String,
    detail: String,
    delayMs: Int,
    inputs: Array<EditText>
) {
    HideSettingFragment.passCounts[index] = 0
    // Resend until the slot is confirmed or the attempt limit is exceeded
    while (true) {
        if (HideSettingFragment.doneFlags[index]) {
            HideSettingFragment.sendingFlags[index] = false
            CoroutineLauncher.withContext(
                MainDispatcherHolder.MAIN_DISPATCHER,
                HideSettingUiUpdate.showValue(inputs, index)
            )
            break
        }
        // The counter is incremented before the comparison, so with tpmsResetFlag 3 the request is
        // sent three times and the fourth pass gives up. On this path sendingFlags is left
        // unchanged.
        if (++HideSettingFragment.passCounts[index] > loader.tpmsResetFlag) {
            CoroutineLauncher.withContext(
                MainDispatcherHolder.MAIN_DISPATCHER,
                BackgroundWorkCoroutine(inputs, null, 3)
            )
            break
        }
        DiagActions.sendCanMessage(loader.hostActivity, "AA", "08", tag, detail)
        CoroutineUtils.delay(TimeConverter.toDuration(delayMs, TimeUnit2.MILLISECONDS))
    }
}
