/*
 * Runs one automatic fault-check pass over the car's control units and reports what it found.
 * runRetryCoroutine first waits briefly and clears the shared flags in PermissionChecker2 and
 * MainService. It then zeroes the error counter in VestaXR.weatherItems[40] and polls each unit
 * whose preference is enabled (enabled when unset) through DiagActions, in a fixed order: the
 * Vesta-only blocks, then ECU, EUR, AMT, climate, ABS and airbag. After polling it optionally
 * starts a CAN log, calls resetTopErrors and stores the size of SharedLists.sharedItemsA in the
 * counter. The finally block does the reporting: a logRequest, a short pause, a notification and
 * message when the counter is positive, and an error dialog on the main thread when saveLog is
 * set.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

/**
 * runRetryCoroutine — автоматическая проверка ошибок блоков.
 *
 * Сбрасывает флаги и счётчик ошибок, затем по настройкам последовательно опрашивает блоки.
 * В конце (в том числе после ошибки) сообщает о найденных ошибках и при saveLog показывает диалог.
 * Исключения (Exception) проверки не пробрасываются, остальные Throwable пробрасываются.
 */
internal suspend fun runRetryCoroutine(
    ctx: Context,
    debugTag: String,
    saveLog: Boolean,
    showErrorDiagCode: String,
    variable1: String,
) {
    // Steps 1 to 22 all sit in this try. Any Exception, including cancellation, ends the pass
    // early and jumps to the finally block, which reports from whatever value the counter holds at
    // that moment. Other Throwables still propagate after the finally block runs.
    try {
        // ── 1. задержка 500 мс ────────────────────────────────────────────────
        delay(500.milliseconds)

        // ── 2. снять флаги PermissionChecker2 ─────────────────────────────────
        PermissionChecker2.isScanRunning = false
        // These flags are cleared before setCheckState(0) and before any unit is polled, so every
        // poll below starts with all of these PermissionChecker2 flags false.
        PermissionChecker2.isScanQueued = false
        PermissionChecker2.isResponseReceived = false
        PermissionChecker2.isRequestSent = false
        PermissionChecker2.isSessionOpen = false
        PermissionChecker2.isTimeoutHit = false
        PermissionChecker2.isRetryPending = false
        PermissionChecker2.isReadDone = false
        PermissionChecker2.isClearDone = false
        PermissionChecker2.isHeaderSet = false
        PermissionChecker2.isFilterSet = false
        PermissionChecker2.isAnswerValid = false

        // ── 3. сбросить флаги MainService ─────────────────────────────────────
        MainService.isAutoCheckBlocked = false
        // isEurCheckDone is cleared here and may be set back to true in step 14 when the model has
        // no EUR command.
        MainService.isErrorsReset = false
        MainService.isEurCheckDone = false
        MainService.isNotifyShown = false
        MainService.isPermissionGranted = false
        MainService.isScanFinished = false
        MainService.isDtcRead = false
        MainService.isDtcCleared = false
        MainService.isRefreshPending = false
        MainService.isAlertShown = false
        MainService.isCalibrating = false
        MainService.isHandled = false

        // ── 4. PermissionChecker2.setCheckState(0) ────────────────────────────
        PermissionChecker2.setCheckState(0)

        // ── 5. showDebug("Обнуление ошибок. Выход 5") ─────────────────────────
        VestaHelpers.logDebugMessage(ctx, debugTag, "Обнуление ошибок. Выход 5", System.currentTimeMillis())

        // ── 6. weatherItems[40] = 0 (счётчик ошибок) ─────────────────────────
        (VestaXR.weatherItems[40] as Setting).value = 0.0f

        // ── 7. Проверки блоков, только для Vesta ─────────────────────────────
        if (StringUtils.matches(MainService.carModel, "Vesta")) {
            // This group runs only when StringUtils.matches accepts MainService.carModel against
            // "Vesta". Inside it, each unit is polled only when its checkbox preference is true,
            // which is the default when unset.
            @Suppress("NAME_SHADOWING") val ctxV = ctx
            if (PreferenceStore.getPreference(ctxV, "checkBoxAuto7CA", true) as Boolean) {
                // Unlike the four calls below, this one passes an explicit 200 ms value to
                // runRetryLoop instead of using runRetryLoopDefault.
                DiagActions.runRetryLoop(ctxV, "07CA", ActionSupplier(6), 200L)
            }
            // ── 8. checkBoxAuto745 ────────────────────────────────────────────
            if (PreferenceStore.getPreference(ctx, "checkBoxAuto745", true) as Boolean) {
                DiagActions.runRetryLoopDefault(ctx, "0745", ActionSupplier(21))
            }
            // ── 9. checkBoxAuto743 ────────────────────────────────────────────
            if (PreferenceStore.getPreference(ctx, "checkBoxAuto743", true) as Boolean) {
                DiagActions.runRetryLoopDefault(ctx, "0743", ActionSupplier(22))
            }
            // ── 10. checkBoxAuto74E ───────────────────────────────────────────
            if (PreferenceStore.getPreference(ctx, "checkBoxAuto74E", true) as Boolean) {
                DiagActions.runRetryLoopDefault(ctx, "074E", ActionSupplier(7))
            }
            // ── 11. checkBoxAuto706 ───────────────────────────────────────────
            if (PreferenceStore.getPreference(ctx, "checkBoxAuto706", true) as Boolean) {
                DiagActions.runRetryLoopDefault(ctx, "0706", ActionSupplier(8))
            }

            // ── 12. saveLog → sendNotification(setting16, find_error) ─────────
            if (saveLog) {
                // This notification sits inside the Vesta branch, so other models get no
                // notification here even when saveLog is set.
                SpeedCameraHelper.showNotification(true, ctx, ctx.getString(R.string.setting16), R.drawable.find_error)
            }
        }

        // ════════════════════════════════════════════════════════════════════
        // 13. AUTO ЭБУ
        // ════════════════════════════════════════════════════════════════════
        if (PreferenceStore.getPreference(ctx, "_auto_check_ecu", true) as Boolean) {
            // setCheckingECU(false) is called before each poll in steps 13 to 18, so each unit
            // starts with that state cleared.
            PermissionChecker2.setCheckingECU(false)
            // pollUntil receives two numbered suppliers and the work to run. Here the work is an
            // ErrorReportSender built from variable1 and the diagnostic code.
            DiagActions.pollUntil(ActionSupplier(9), ActionSupplier(10),
                ErrorReportSender(ctx, variable1, showErrorDiagCode))
        } else {
            VestaHelpers.logDebugMessage(ctx, debugTag, "Автопроверка ЭБУ отключена", System.currentTimeMillis())
        }

        // ════════════════════════════════════════════════════════════════════
        // 14. AUTO ЭУР: команда зависит от модели; без команды → флаг EUR
        // ════════════════════════════════════════════════════════════════════
        if (PreferenceStore.getPreference(ctx, "_auto_check_eur", true) as Boolean) {
            PermissionChecker2.setCheckingECU(false)
            // The pause is cast to Number and converted, so any numeric stored type works and an
            // unset value gives 800 ms. A non-numeric stored value throws ClassCastException,
            // which ends the pass through the outer catch.
            val delayMs = (PreferenceStore.getPreference(ctx, "_pause_eur", 800) as Number).toInt()
            // Both VestaNG2024 variants share one fixed command, and Vesta, VestaSW and Granta
            // reuse showErrorDiagCode. XRAY has its own fixed command, and every other model gets
            // null. For example, carModel "Granta" sends showErrorDiagCode after delayMs.
            val stationKey: String? = when (MainService.carModel) {
                "VestaNG2024" -> "0319023BAAAAAAAA"
                "VestaNG2024SW" -> "0319023BAAAAAAAA"
                "Vesta" -> showErrorDiagCode
                "VestaSW" -> showErrorDiagCode
                "Granta" -> showErrorDiagCode
                "XRAY" -> "0317FF0000000000"
                else -> null
            }
            if (stationKey != null) {
                DiagActions.pollUntil(ActionSupplier(11), ActionSupplier(12),
                    { DelayedCommandSender(0, ctx, stationKey, delayMs).run() })
            } else {
                // With no command, the EUR poll is skipped and the check is marked done instead.
                MainService.isEurCheckDone = true
            }
        } else {
            VestaHelpers.logDebugMessage(ctx, debugTag, "Автопроверка ЭУР отключена", System.currentTimeMillis())
        }

        // ════════════════════════════════════════════════════════════════════
        // 15. AUTO AMT (только если коробка не МКПП)
        // ════════════════════════════════════════════════════════════════════
        if (PreferenceStore.getPreference(ctx, "_auto_check_amt", true) as Boolean &&
            MainService.gearboxLabel != "МКПП") {
            // This branch runs only when AMT checking is enabled and gearboxLabel is not "МКПП".
            // The pause defaults to 500 ms, and DelayedCommandSender gets 1 as its first argument
            // here versus 0 in the EUR step.
            PermissionChecker2.setCheckingECU(false)
            val delayMs = (PreferenceStore.getPreference(ctx, "_pause_amt", 500) as Number).toInt()
            DiagActions.pollUntil(ActionSupplier(13), ActionSupplier(14),
                { DelayedCommandSender(1, ctx, showErrorDiagCode, delayMs).run() })
        } else if (!(PreferenceStore.getPreference(ctx, "_auto_check_amt", true) as Boolean)) {
            VestaHelpers.logDebugMessage(ctx, debugTag, "Автопроверка AMT отключена", System.currentTimeMillis())
        }

        // ════════════════════════════════════════════════════════════════════
        // 16. AUTO Климат (только если MainService.sensorReady == true)
        // ════════════════════════════════════════════════════════════════════
        if (PreferenceStore.getPreference(ctx, "_auto_check_climat", true) as Boolean) {
            // When climate checking is enabled but sensorReady is false, the poll is skipped with
            // no log message.
            if (MainService.sensorReady) {
                PermissionChecker2.setCheckingECU(false)
                // ServiceStatusCoroutine gets 0 here and 1 for the airbag poll in step 18, and
                // both receive the same showErrorDiagCode.
                DiagActions.pollUntil(ActionSupplier(15), ActionSupplier(16),
                    ServiceStatusCoroutine(ctx, showErrorDiagCode, 0))
            }
        } else {
            VestaHelpers.logDebugMessage(ctx, debugTag, "Автопроверка климата отключена", System.currentTimeMillis())
        }

        // ════════════════════════════════════════════════════════════════════
        // 17. AUTO ABS
        // ════════════════════════════════════════════════════════════════════
        if (PreferenceStore.getPreference(ctx, "_auto_check_abs", true) as Boolean) {
            PermissionChecker2.setCheckingECU(false)
            // The ABS pause is read from its own preference and defaults to 800 ms, the same
            // default as EUR.
            val delayMs = (PreferenceStore.getPreference(ctx, "_pause_abs", 800) as Number).toInt()
            DiagActions.pollUntil(ActionSupplier(17), ActionSupplier(18),
                { VariantWakeupCoroutine(ctx, delayMs) })
        } else {
            VestaHelpers.logDebugMessage(ctx, debugTag, "Автопроверка ABS отключена", System.currentTimeMillis())
        }

        // ════════════════════════════════════════════════════════════════════
        // 18. AUTO AirBag
        // ════════════════════════════════════════════════════════════════════
        if (PreferenceStore.getPreference(ctx, "_auto_check_airbag", true) as Boolean) {
            PermissionChecker2.setCheckingECU(false)
            DiagActions.pollUntil(ActionSupplier(19), ActionSupplier(20),
                ServiceStatusCoroutine(ctx, showErrorDiagCode, 1))
        } else {
            VestaHelpers.logDebugMessage(ctx, debugTag, "Автопроверка AirBag отключена", System.currentTimeMillis())
        }

        // ── 19. saveLog → запись CAN-лога "Поиск ошибок <ts> signal_canbus.trc"
        if (saveLog) {
            MainService.recordCanBusMessages = false
            // The name embeds the current time as day.month.year hour:minute in 24-hour form,
            // using the device's default locale and time zone. Two runs within the same minute
            // therefore produce the same file name.
            val fileName = "Поиск ошибок " +
                    SimpleDateFormat("dd.MM.yyyy HH:mm").format(Calendar.getInstance().time) +
                    " signal_canbus.trc"
            // The storage path is converted with toString and joined with "/", so the log file
            // lands directly in that directory.
            val path = SpeedCameraHelper.getStoragePath(ctx).toString() + "/" + fileName

            VestaHelpers.startCanLog(path)
            MainService.canLogFile = null
        }

        // ── 20. showDebug("Автоматическая проверка ошибок закончена") ──────────
        VestaHelpers.logDebugMessage(ctx, debugTag, "Автоматическая проверка ошибок закончена", System.currentTimeMillis())

        // ── 21. resetTopErrors(saveLog) ────────────────────────────────────────
        DiagActions.resetTopErrors(ctx, saveLog)

        // ── 22. weatherItems[40] = число найденных ошибок ──────────────────────
        (VestaXR.weatherItems[40] as Setting).value = SharedLists.sharedItemsA.size.toFloat()

    } catch (e: CancellationException) {
        // отмена проверки не пробрасывается
    } catch (e: Exception) {
        // ошибки проверки не пробрасываются
    } finally {
        // ════════════════════════════════════════════════════════════════════
        // 23. FINALLY: logRequest → задержка 250 мс
        // ════════════════════════════════════════════════════════════════════
        SpeedCameraHelper.logRequest(ctx, false, "Jm7vX5")
        // If the pass was cancelled, delay throws at once. Catching every Throwable here keeps the
        // reporting below running, so the pause is best effort.
        try { delay(250.milliseconds) } catch (ignored: Throwable) {}

        // ── 24. weatherItems[40] > 0 → show_error / TG ─────────────────────
        if ((VestaXR.weatherItems[40] as Setting).intValue() > 0) {
            // This notification is off unless _show_error is set, and it appends getErrorSystems
            // to the string49 text.
            if (PreferenceStore.getPreference(ctx, "_show_error", false) as Boolean) {
                val msg = ctx.getString(R.string.string49)
                SpeedCameraHelper.showNotification(
                    true, ctx,
                    msg + "\n" + AccessPointHelper.getErrorSystems(ctx),
                    R.drawable.engine
                )
            }
            if (PreferenceStore.getPreference(ctx, "checkBoxUseTGError", false) as Boolean) {
                // The chat id comes from a preference whose key is itself a string resource.
                val chatId = PreferenceStore.getPreference(ctx, ctx.getString(R.string.setting798), "") as String
                // The message lists the systems from getErrorSystems, then the mileage read from
                // weatherItems[0] as an integer.
                val text = "Найдены ошибки в системах:\n " +
                        AccessPointHelper.getErrorSystems(ctx) + "\nПробег: " +
                        (VestaXR.weatherItems[0] as Setting).intValue() + " км."
                VestaHelpers.sendTelegram(ctx, chatId, false, text, "")
            }
        }

        // ── 25. saveLog → withContext(Main): диалог ошибок ──────────────────
        if (saveLog) {
            // withContext checks for cancellation, so after a cancelled pass it throws
            // CancellationException. That exception and any dialog failure are caught and logged
            // rather than escaping the finally block.
            try {
                // Android dialogs must be shown from the main thread, so the call runs on
                // Dispatchers.Main and the coroutine resumes here afterwards.
                withContext(Dispatchers.Main) {
                    DialogUtils.showErrorDialog(ctx)
                }
            } catch (e: Exception) {
                Log.e("Service", "Ошибка при показе диалога", e)
            }
        }
    }
}
