package unnamed

import android.widget.CheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The read job of one check box of HideSettingFragment (scheduleCheckboxJob): sends up to three
 * requests (address, payload, pause) in turn, the first count of them, and repeats the round until
 * the unit's answer marks slot jobId done (HideSettingFragment.onEcuReply) or the rounds pass the
 * fragment's limit. The answered value then sets the boxes; without an answer they stay disabled.
 */
class RepeatingPageLoader(
    private val jobId: Int,
    private val fragment: HideSettingFragment,
    private val address1: String?,
    private val payload1: String?,
    private val pause1: Int,
    private val count: Int,
    private val address2: String?,
    private val payload2: String?,
    private val pause2: Int,
    private val address3: String?,
    private val payload3: String?,
    private val pause3: Int,
    private val checkBoxes: Array<out CheckBox?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HideSettingFragment.doneFlags[jobId] = false
        HideSettingFragment.sendingFlags[jobId] = true
        HideSettingFragment.passCounts[jobId] = 0
        try {
            while (true) {
                if (HideSettingFragment.doneFlags[jobId]) {
                    CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER, HideSettingUiUpdate.showChecked(checkBoxes, jobId))
                    return
                }
                if (++HideSettingFragment.passCounts[jobId] > fragment.tpmsResetFlag) {
                    CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER, HideSettingUiUpdate.showNoAnswer(fragment))
                    return
                }
                val activity = fragment.hostActivity ?: return
                send(activity, address1, payload1, pause1)
                if (count >= 2) send(activity, address2, payload2, pause2)
                if (count >= 3) send(activity, address3, payload3, pause3)
            }
        } finally {
            HideSettingFragment.sendingFlags[jobId] = false
        }
    }

    private suspend fun send(activity: android.content.Context, address: String?, payload: String?, pause: Int) {
        if (address.isNullOrEmpty() || payload.isNullOrEmpty()) return
        DiagActions.sendCanMessage(activity, "AA", "08", address, payload)
        delay(pause.toLong())
    }
}
