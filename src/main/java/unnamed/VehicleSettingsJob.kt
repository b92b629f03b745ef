/*
 * Writes a setting to a vehicle unit over CAN in rounds until HideSettingFragment.finished is set,
 * then starts a follow-up chosen by param and reports the outcome. State is shared through
 * _binding.selectedId and the static HideSettingFragment.finished and writeAnswer fields, which
 * code outside this class also changes while the loop runs. Each round sends one, two or three
 * messages according to steps, with a delay after each. After the loop it clears atomicBoolean[1],
 * stops if the fragment is detached, and otherwise dispatches on param. It then waits for the
 * main-thread UI update and finally shows a message.
 */
package unnamed

import android.content.Context
import welsafen.VestaGP.MainService

class VehicleSettingsJob(
    private val _binding: HideSettingFragment,
    private val gateway: String?,
    private val canId: String?,
    private val delayOne: Int,
    steps: Int,
    private val gateway2: String,
    private val canId2: String,
    private val canId3: String?,
    private val canId4: String,
    private val delayTwo: Int,
    private val atomicBoolean: BooleanArray,
    private val param: String,
    private val context2: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * Narrowed to Byte, so out-of-range counts wrap; for example, 258 becomes 2.
     */
    private val steps: Byte = steps.toByte()

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        CoroutineUtils.delay(TimeConverter.toDuration(500, TimeUnit2.MILLISECONDS))
        // The counter and the unit's answer restart for each run.
        _binding.selectedId = 0
        HideSettingFragment.writeAnswer = 0
        HideSettingFragment.finished = false
        // Repeats the send sequence until the unit answers the write (HideSettingFragment.onEcuReply);
        // the flag is raised after five rounds
        while (!HideSettingFragment.finished) {
            _binding.selectedId++
            if (_binding.selectedId > 5) {
                HideSettingFragment.finished = true
            }
            // A missing activity, gateway or canId ends the loop through break but does not skip
            // the code after it, so the outcome is still shown with whatever writeAnswer holds.
            val activity = _binding.hostActivity ?: break
            val gatewayValue = gateway ?: break
            val canIdValue = canId ?: break
            DiagActions.sendCanMessage(activity, "AA", "08", gatewayValue, canIdValue)
            CoroutineUtils.delay(TimeConverter.toDuration(delayOne, TimeUnit2.MILLISECONDS))
            // steps of 1 or lower sends only the first message; 2 adds the gateway2/canId2
            // message; 3 or more also sends one with all-empty fields and a zero delay.
            if (steps >= 2.toByte()) {
                val activity = _binding.hostActivity ?: break
                val canId3Value = canId3 ?: break
                DiagActions.sendCanMessage(activity, gateway2, canId2, canId3Value, canId4)
                CoroutineUtils.delay(TimeConverter.toDuration(delayTwo, TimeUnit2.MILLISECONDS))
            }
            if (steps >= 3.toByte()) {
                val activity = _binding.hostActivity ?: break
                DiagActions.sendCanMessage(activity, "", "", "", "")
                CoroutineUtils.delay(TimeConverter.toDuration(0, TimeUnit2.MILLISECONDS))
            }
        }
        // Cleared however the loop ended: by an answer, by the round limit or by break.
        atomicBoolean[1] = false
        // Returning here also skips the UI update and the message.
        if (!_binding.isAdded || _binding.hostActivity == null) return
        // An unmatched param launches nothing, and the code still goes on to the update. The
        // launched senders run in the view scope and are not awaited, so they can overlap the
        // update below.
        when (param) {
            "TypeArrow" -> _binding.runPassesB()
            "Rearwiper" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 4), 3)
            "BipBip" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 5), 3)
            "TPMSABS" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 8), 3)
            "HSA" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 3), 3)
            "SeatBelt" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 7), 3)
            "TurnPTF" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 6), 3)
            "ProtocolTPMS" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 0), 3)
            "ActiveTPMS" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 9), 3)
            "ClimateZone" -> _binding.runPassesA(context2)
            "SensitivityTPMS" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 1), 3)
            "ESC" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxSendCoroutine(_binding, 0), 3)
            "ASR" -> CoroutineLauncher.launch(ResourceUtils.viewScope(_binding), null, null, CheckBoxStateSender(_binding, context2, 2), 3)
        }
        // Suspends until the notice has been shown on the main dispatcher, so the message follows
        // it: written when the unit confirmed the write, the error when it refused or never answered.
        val answer = HideSettingFragment.writeAnswer
        CoroutineLauncher.withContext(MainDispatcherHolder.MAIN_DISPATCHER,
            HideSettingUiUpdate(_binding, if (answer == 0x6E || answer == 0x7B) 8 else 9))
        ResourceUtils.showMessage(_binding.hostActivity, MainService.lock, _binding.hostActivity, false, "D2vN7x")
    }
}
