/*
 * Runs one of several timed sequences picked by a byte case id, pacing each step with coroutine
 * delays. Case 0 returns to the home screen three times and then sends on a channel. Case 1 waits
 * for a camera-warning flag. Case 2 queries and then backs up a database. Case 3 sends four
 * diagnostic requests and turns their answers into labels and a tire-pressure notice. Any other id
 * sets up the USB sender. All cases share state through MainService fields,
 * HideSettingFragment.activeFlags and AppFacade.labels.
 */
package unnamed

import android.content.Context
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024
import unnamed.TextUtils2 as Strings

object VehicleDiagnosticsCoroutine {

    /**
     * Every branch suspends, so callers must run this inside a coroutine; ids other than 0 to 3
     * all fall to the USB branch.
     */
    suspend fun run(caseId: Byte, context: Context) {
        when (caseId) {
            // Steps 1, 2 and 3 run in that order with 100 ms gaps, and one more 100 ms pause comes
            // before sending "0002" on 11.
            0.toByte() ->  {
                delay(100.milliseconds)
                AppFacade.helper.returnToHomeScreen(context, 1, false, false)

                delay(100.milliseconds)
                AppFacade.helper.returnToHomeScreen(context, 2, false, false)

                delay(100.milliseconds)
                AppFacade.helper.returnToHomeScreen(context, 3, false, false)

                delay(100.milliseconds)

                ChannelFactory.send(context, 11, "0002")

            }

            1.toByte() -> {
                // Wait until the flag is set, then give it one more interval
                while (!MainService.cameraWarningEnabled) {
                    delay(250.milliseconds)
                }
                delay(250.milliseconds)
                AppFacade.helper.returnToHomeScreen(context, 5, true, false)
            }

            2.toByte() -> {
                // When engineHealthDb is null the query is skipped, but the backup below still
                // runs; the query result is closed without being read.
                MainService.engineHealthDb?.let { db ->
                    db.openHelper
                        .writableDatabase
                        .query(SosAlertManager(0x11))
                        .close()
                }

                delay(100.milliseconds)

                AppFacade.helper.backupDatabase(context, "engine_health.db")
            }


            3.toByte() ->  {
                delay(250.milliseconds)

                // The header is "07E3" only when carModel equals "Granta"; any other model,
                // including null, gets "0740".
                val headerStr = if (MainService.carModel == "Granta") "07E3" else "0740"

                // Slots 11 to 14 match the ids 0x0b to 0x0e of the four requests below and are set
                // to false before those requests are sent.
                val result = HideSettingFragment.activeFlags
                result[11] = false
                result[12] = false
                result[13] = false
                result[14] = false

                // The pause defaults to 800 and is passed to every request; the cast throws if the
                // stored value is not an Int.
                val delay = PreferenceStore.getPreference(context, "_pause_abs", 800) as Int

                AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting597), context.getString(R.string.setting598) + " 1", System.currentTimeMillis())
                DiagActions.sendDiagFrame(context, 0x0b, headerStr, "03224C0000000000", delay)
                AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting597), context.getString(R.string.setting598) + " 2", System.currentTimeMillis())
                DiagActions.sendDiagFrame(context, 0x0c, headerStr, "03224C0100000000", delay)
                AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting597), context.getString(R.string.setting598) + " 3", System.currentTimeMillis())
                DiagActions.sendDiagFrame(context, 0x0d, headerStr, "03224C0200000000", delay)
                AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting597), context.getString(R.string.setting598) + " 4", System.currentTimeMillis())
                DiagActions.sendDiagFrame(context, 0x0e, headerStr, "03224C0300000000", delay)

                // This is set after all four requests, whatever their answers were.
                MainService.autostartDone = true

                AppFacade.helper.logDebugMessage(context, context.getString(R.string.setting597), "Ответы: ${result[11]} ${result[12]} ${result[13]} ${result[14]}", System.currentTimeMillis())

                // Label slots are not in the same order as the request indices
                if (result[11]) {
                    AppFacade.labels[0] = context.getString(R.string.setting599)
                }
                if (result[12]) {
                    AppFacade.labels[2] = context.getString(R.string.setting599)
                }
                if (result[13]) {
                    AppFacade.labels[1] = context.getString(R.string.setting599)
                }
                if (result[14]) {
                    AppFacade.labels[3] = context.getString(R.string.setting599)
                }

                // The default is false, so the notification is shown unless the overlay was turned
                // on.
                if (PreferenceStore.getPreference(context, "_show_tpms_toast", false) as Boolean) {
                    AppFacade.helper.showTpmsOverlay(context)
                } else {
                    SpeedCameraHelper.showNotification(true, context, Strings.getCheckedString(context,
                        R.string.setting595, MainService.lock),
                        R.drawable.tirepress
                    )
                }


                kotlinx.coroutines.delay(200.milliseconds)
                SpeedCameraHelper.logRequest(context, false, "bZ5wK9")

            }

            else ->  {
                // The 2 s wait comes before resultList[6] is read; values other than 0 or 1 do
                // nothing, and a non-Int value makes the cast throw.
                delay(2000.milliseconds)

                when (MainService.resultList[6] as Int) {
                    0 -> {
                        UsbService2024.usbSender.onAction(context, "USER_PRESENT")
                    }

                    1 -> {
                        // The reader task starts only if isReady returns true after a 500 ms wait;
                        // otherwise nothing is retried.
                        UsbService2024.usbSender.prepare()
                        delay(500.milliseconds)
                        if (UsbService2024.usbSender.isReady()) {
                            UsbService2024.usbSender.reset()
                            UsbService2024.usbSender.execute(UsbHelper.readerTask())
                        }
                    }
                }
            }
        }
    }
}
