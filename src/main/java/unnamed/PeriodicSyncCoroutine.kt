/*
 * Runs one of three request loops, picked by kind, that keep sending a pair of frames through
 * ServiceGateway.sendCommand until another part of the program sets an answered flag or the pass
 * counter exceeds hideSetting.tpmsResetFlag. Each loop resets its own counter first and checks the
 * answered flag before counting. It then ends by posting a HideSettingUiUpdate on the main
 * dispatcher with a success or timeout code (3 or 2, 7 or 6, 5 or 4). The flags and counters are
 * static fields of HideSettingFragment shared with the code that handles replies, so two loops of
 * the same kind running together would share one counter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Polls until a done flag is set or the pass count passes hideSetting.tpmsResetFlag. Kind 0 uses
 * slot 7 of the shared arrays; other kinds use the C and tpmsAbs fields.
 */
class PeriodicSyncCoroutine(
    val hideSetting: HideSettingFragment,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Resetting the counter first gives each run its full budget: with tpmsResetFlag
                // 3, passes 1 to 3 send frames and pass 4 times out, so at most three frame pairs
                // go out.
                HideSettingFragment.passCounts[7] = 0
                while (true) {
                    // The answered flag is checked before counting, so a reply that arrives during
                    // the last pause still ends as success rather than timeout.
                    if (HideSettingFragment.doneFlags[7]) {
                        HideSettingFragment.sendingFlags[7] = false
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 3))
                        break
                    }
                    val i = HideSettingFragment.passCounts[7] + 1
                    HideSettingFragment.passCounts[7] = i
                    if (i > hideSetting.tpmsResetFlag) {
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 2))
                        break
                    } else {
                        // The frames go out with the host activity as context.
                        ServiceGateway.sendCommand(hideSetting.hostActivity, "AA", "08", "0743", "0210030000000000")
                        // pauseAbs ("_pause_abs") is the pause in milliseconds.
                        delay(hideSetting.pauseAbs.toDuration(DurationUnit.MILLISECONDS))
                        // The second frame follows the first after pauseAbs, and another pauseAbs
                        // passes before the flag is checked again, so one pass takes about twice
                        // pauseAbs.
                        ServiceGateway.sendCommand(hideSetting.hostActivity, "AA", "08", "0743", "0322010400000000")
                        delay(hideSetting.pauseAbs.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            }

            2 -> {
                // The climate zone read of the climate unit (0744, local identifier 05), started by
                // runPassesA: climatFlag is the sending flag, climatPending the answered flag.
                HideSettingFragment.passCountA = 0
                while (true) {
                    // Unlike kind 0, both the success path and the timeout path clear climatFlag.
                    if (HideSettingFragment.climatPending) {
                        HideSettingFragment.climatFlag = false
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 7))
                        break
                    }
                    val i = HideSettingFragment.passCountA + 1
                    HideSettingFragment.passCountA = i
                    if (i > hideSetting.tpmsResetFlag) {
                        HideSettingFragment.climatFlag = false
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 6))
                        break
                    } else {
                        ServiceGateway.sendCommand(hideSetting.hostActivity, "AA", "08", "0744", "0210030000000000")
                        delay(250.toDuration(DurationUnit.MILLISECONDS))
                        ServiceGateway.sendCommand(hideSetting.hostActivity, "AA", "08", "0744", "0221050000000000")
                        delay(200.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            }

            else -> {
                HideSettingFragment.passCountC = 0
                // arrowEnabled stays false for the whole loop and is set back to true only on
                // success, so a timeout leaves it false.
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
                    if (i > hideSetting.tpmsResetFlag) {
                        withContext(Dispatchers.Main, HideSettingUiUpdate(hideSetting, 4))
                        break
                    } else {
                        ServiceGateway.sendCommand(hideSetting.hostActivity, "AA", "08", "0743", "0210030000000000")
                        // This branch uses fixed 250 and 200 ms pauses instead of pauseAbs.
                        delay(250.toDuration(DurationUnit.MILLISECONDS))
                        ServiceGateway.sendCommand(hideSetting.hostActivity, "AA", "08", "0743", "0322011000000000")
                        delay(200.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            }
        }
    }
}
