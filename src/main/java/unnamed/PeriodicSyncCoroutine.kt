package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Polls until a done flag is set or the pass count passes hideSetting.defaultCode. Kind 0 uses
 * slot 7 of the shared arrays; other kinds use the C and tpmsAbs fields.
 */
class PeriodicSyncCoroutine(
    val hideSetting: HideSettingFragment,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // The counter is reset first, so each run gets the full pass quota.
                HideSettingFragment.passCounts[7] = 0
                while (true) {
                    // The done flag is checked before counting, so a reply that lands during the
                    // last delay still shows success (3) rather than timeout (2).
                    if (HideSettingFragment.doneFlags[7]) {
                        HideSettingFragment.sendingFlags[7] = false
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 3))
                        break
                    }
                    val i = HideSettingFragment.passCounts[7] + 1
                    HideSettingFragment.passCounts[7] = i
                    // With defaultCode 5, passes 1 to 5 send and pass 6 reports timeout.
                    if (i > hideSetting.defaultCode) {
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 2))
                        break
                    } else {
                        // dbHelper!! throws if the fragment has no helper.
                        ServiceGateway.sendCommand(hideSetting.dbHelper!!, "AA", "08", "0743", "0210030000000000")
                        // statusLabel is used as the pause in milliseconds.
                        delay(hideSetting.statusLabel.toDuration(DurationUnit.MILLISECONDS))
                        ServiceGateway.sendCommand(hideSetting.dbHelper!!, "AA", "08", "0743", "0322010400000000")
                        delay(hideSetting.statusLabel.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            }

            else -> {
                HideSettingFragment.passCountC = 0
                // The arrow is re-enabled only on success. The timeout path leaves it disabled.
                HideSettingFragment.arrowEnabled = false
                while (true) {
                    if (HideSettingFragment.tpmsAbsFlag) {
                        HideSettingFragment.tpmsAbsSending = false
                        HideSettingFragment.arrowEnabled = true
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 5))
                        break
                    }
                    val i = HideSettingFragment.passCountC + 1
                    HideSettingFragment.passCountC = i
                    if (i > hideSetting.defaultCode) {
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 4))
                        break
                    } else {
                        ServiceGateway.sendCommand(hideSetting.dbHelper!!, "AA", "08", "0743", "0210030000000000")
                        // This branch uses fixed 250 and 200 ms pauses instead of statusLabel.
                        delay(250.toDuration(DurationUnit.MILLISECONDS))
                        ServiceGateway.sendCommand(hideSetting.dbHelper!!, "AA", "08", "0743", "0322011000000000")
                        delay(200.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            }
        }
    }
}
