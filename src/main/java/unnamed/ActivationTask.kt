/*
 * Reads a vehicle's hidden settings through a series of paced diagnostic requests for two settings
 * screens, and runs the service's delayed start-up sequence. ActivationTask is the launchable
 * entry point: its kind picks either activateSettings on HideSettingFragment or readBlocks on
 * VestaNgSettingsFragment. activateSettings works through numbered progress steps. At each step it
 * waits, updates progress on the main thread, appends a line to PreferenceStore.debugLog, then
 * either sends a request or launches a check box read and attaches that box's click listener.
 * watchRestart waits a configured delay, launches the auto-run apps, and in its finally block
 * always restarts the overlay and clears the stop flag.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR

/**
 * Runs on the caller's coroutine and switches to Dispatchers.Main only for progress calls. Steps
 * are numbered 2 to 16 against total, and a log file is opened and later closed only while
 * messageQueue[11] is true.
 */
suspend fun HideSettingFragment.activateSettings() {
    delay(500.toDuration(DurationUnit.MILLISECONDS))
    if (MainService.messageQueue[11] as Boolean) {
        TaskUtils.startLogFile(hostActivity)
    }
    // Plain assignment, not +=, so each read starts a fresh debug log. Its first entry records the
    // ignition state from weatherItems[20].
    PreferenceStore.debugLog = "Зажигание ${(VestaXR.weatherItems[20] as Setting).isOn()}\n"
    // Number of progress steps shown while the settings are read
    val total = 16
    withContext(Dispatchers.Main) {
        // Progress is reset before the first readParameter call, so the bar starts from its
        // initial state on every run.
        resetTask()
    }
    PreferenceStore.debugLog += "Настройки стрелки ОЖ \n"
    // runPassesB is called inline, so step 2's progress update happens only after it returns.
    runPassesB()
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(2, total)
    }
    PreferenceStore.debugLog += "Настройки стрелки ОЖ low\n"
    // The reply of this request goes to lowArrowEdit; step 3 does the same for highArrowEdit with
    // its own request.
    sendTimedCommand(2, "0743", "0322014A00000000", 600, lowArrowEdit)
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(3, total)
    }
    PreferenceStore.debugLog += "Настройки стрелки ОЖ high\n"
    sendTimedCommand(3, "0743", "0322014B00000000", 600, highArrowEdit)
    // The climate zone step runs only with the climate option on (sensorReady), so otherwise
    // progress jumps from 3 to 5.
    if (MainService.sensorReady) {
        delay(200.toDuration(DurationUnit.MILLISECONDS))
        withContext(Dispatchers.Main) {
            readParameter(4, total)
        }
        PreferenceStore.debugLog += "Настройки климатических зон\n"
        runPassesA(hostActivity)
    }
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(5, total)
    }
    PreferenceStore.debugLog += "Настройки подсветки поворота ПТФ\n"
    // Launched in lifecycleScope, so the read runs alongside this function, which moves on after
    // the 200 ms pause without waiting. The listener below is therefore attached while the read
    // may still be running.
    lifecycleScope.launch {
        checkBoxSend(8)
    }
    turnPtfCheck.setOnClickListener(SettingsClickListener7(this, 8))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(6, total)
    }
    PreferenceStore.debugLog += "Настройки звукового сигнала при сигнализации\n"
    lifecycleScope.launch {
        checkBoxSend(9)
    }
    bipBipCheck.setOnClickListener(SettingsClickListener7(this, 9))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(7, total)
    }
    PreferenceStore.debugLog += "Настройки включения заднего дворника\n"
    lifecycleScope.launch {
        checkBoxSend(1)
    }
    rearWiperCheck.setOnClickListener(SettingsClickListener7(this, 10))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(8, total)
    }
    PreferenceStore.debugLog += "Настройки включения HSA\n"
    lifecycleScope.launch {
        checkBoxSend(2)
    }
    hsaCheck.setOnClickListener(SettingsClickListener7(this, 11))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(9, total)
    }
    PreferenceStore.debugLog += "Настройки звукового предупреждения ремня\n"
    lifecycleScope.launch {
        checkBoxSend(3)
    }
    seatBeltCheck.setOnClickListener(SettingsClickListener7(this, 12))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(10, total)
    }
    PreferenceStore.debugLog += "Настройки включения TMPS датчики\n"
    // Slot 7 is marked as sending and not done before the IO read is launched, so the read starts
    // with those flags already set.
    HideSettingFragment.sendingFlags[7] = true
    HideSettingFragment.doneFlags[7] = false
    lifecycleScope.launch(Dispatchers.IO) {
        readSensorPasses()
    }
    // This runs right after the launch and is not awaited, so it logs whatever passCounts[7] holds
    // at that moment.
    PreferenceStore.debugLog += "Проходов - ${HideSettingFragment.passCounts[7]}\n"
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(11, total)
    }
    PreferenceStore.debugLog += "Настройки активации TPMS\n"
    lifecycleScope.launch {
        checkBoxSend(4)
    }
    activateTpmsCheck.setOnClickListener(SettingsClickListener7(this, 13))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(12, total)
    }
    PreferenceStore.debugLog += "Настройки протокола TMPS\n"
    lifecycleScope.launch {
        checkBoxSend(5)
    }
    protocolTpmsCheck.setOnClickListener(SettingsClickListener7(this, 14))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(13, total)
    }
    PreferenceStore.debugLog += "Настройки чувствительности TMPS\n"
    lifecycleScope.launch {
        checkBoxSend(6)
    }
    sensitivityTpmsCheck.setOnClickListener(SettingsClickListener7(this, 15))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(14, total)
    }
    PreferenceStore.debugLog += "Настройки включения ASR\n"
    lifecycleScope.launch {
        checkBoxSend(7)
    }
    asrCheck.setOnClickListener(SettingsClickListener7(this, 16))
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(15, total)
    }
    PreferenceStore.debugLog += "Настройки окружности колеса\n"
    // Unlike the fixed requests above, this one takes its address and pause from the ecuAddress
    // and pauseAbs fields.
    sendTimedCommand(18, ecuAddress, "03224B2400000000", pauseAbs, circumferenceEdit)
    delay(200.toDuration(DurationUnit.MILLISECONDS))
    withContext(Dispatchers.Main) {
        readParameter(16, total)
    }
    PreferenceStore.debugLog += "Настройки включения ESC\n"
    // The ESC box is read through a scheduled job that sends two request pairs and fills escCheck.
    // Its listener is attached right after scheduling.
    scheduleCheckboxJob(19, 2, "0743", "0210030000000000", 250, "0743", "0322010300000000", 200, "", "", 0, arrayOf(escCheck))
    escCheck.setOnClickListener(SettingsClickListener7(this, 17))
    // Uses the same flag check as the opening, so the log file is closed only when it was started.
    if (MainService.messageQueue[11] as Boolean) {
        TaskUtils.finishLogFile(hostActivity, "Чтение скрытых настроек.trc")
    }
    ResourceUtils.showMessage(hostActivity, MainService.lock, hostActivity, false, "E8zP5k")
    withContext(Dispatchers.Main) {
        // finishTask runs last on Main, after the message has been shown.
        finishTask()
    }
}

/**
 * Seven reads labelled 1, 2, then 4 to 8, so the status shows "of 8" but skips 3. Each job is
 * joined and followed by 250 ms, so only one exchange runs at a time. The binding views are
 * written directly, so this must run on the main thread.
 */
suspend fun VestaNgSettingsFragment.readBlocks() {
    packetType = 1
    binding.statusText.text = "Чтение параметра $packetType из 8"
    launchSendTask(activity, 2, "0743", "0210030000000000", 200, "0743", "0322010800000000", 0, "", "", 0, false).join()
    delay(250L)
    packetType = 2
    binding.statusText.text = "Чтение параметра $packetType из 8"
    launchSendTask(activity, 2, "0743", "0210030000000000", 200, "0743", "0322041000000000", 0, "", "", 0, false).join()
    delay(250L)
    packetType = 4
    binding.statusText.text = "Чтение параметра $packetType из 8"
    launchSendTask(activity, 2, "0743", "0210030000000000", 200, "0743", "0322014200000000", 0, "", "", 0, false).join()
    delay(250L)
    packetType = 5
    binding.statusText.text = "Чтение параметра $packetType из 8"
    launchSendTask(activity, 2, "0743", "0210030000000000", 200, "0743", "0322014000000000", 0, "", "", 0, false).join()
    delay(250L)
    packetType = 6
    binding.statusText.text = "Чтение параметра $packetType из 8"
    // This read uses 100 for the fifth argument where the other reads use 200.
    launchSendTask(activity, 2, "0743", "0210030000000000", 100, "0743", "0322011500000000", 0, "", "", 0, false).join()
    delay(250L)
    packetType = 7
    binding.statusText.text = "Чтение параметра $packetType из 8"
    // Steps 7 and 8 go to different addresses from the rest and pass a non-zero eighth argument.
    launchSendTask(activity, 2, "0740", "0210030000000000", 200, "0740", "03224B2400000000", 200, "", "", 0, false).join()
    delay(250L)
    packetType = 8
    binding.statusText.text = "Чтение параметра $packetType из 8"
    launchSendTask(activity, 2, "0745", "0210C00000000000", 200, "0745", "0221390000000000", 100, "", "", 0, false).join()
    delay(250L)
}

/**
 * Up to three rounds. Each round applies status 9, waits 250 ms, and returns early once
 * cameraWarningEnabled is set; otherwise it waits 2.5 s. The worst case is 3 × 2750 ms = 8.25 s.
 */
suspend fun Context.pollBrightness() {
    for (i in 0..2) {
        AppFacade.applyStatus(this, 9, true, false)
        delay(250.toDuration(DurationUnit.MILLISECONDS))
        if (MainService.cameraWarningEnabled) {
            return
        }
        delay(2500.toDuration(DurationUnit.MILLISECONDS))
    }
}

suspend fun MainService.watchRestart() {
    try {
        if (!MainService.isStopRequested) {
            // The delay comes from setting469 and defaults to 5, giving 5 seconds when unset. The
            // Number cast accepts any stored numeric type.
            val i = (PreferenceStore.getPreference(currentService(), getString(R.string.setting469), 5) as Number).toInt()
            delay(i.toDuration(DurationUnit.SECONDS))
            // bootCompleted becomes true only after the configured wait, just before the overlay
            // close broadcast and the app launches.
            MainService.bootCompleted = true
            sendBroadcast(Intent("CC4_OVERLAY_CLOSE"))
            launchAutostartApps(currentService())
        }
    } finally {
        // The finally block also runs when a stop was requested or the wait was cancelled, so the
        // overlay check and flag reset always happen.
        checkPermissionsAndStart(currentService())
        startAlternateMode()
    }
}

/** The read of one check box's setting (CheckBoxSendCoroutine by its label). */
private suspend fun HideSettingFragment.checkBoxSend(label: Int) =
    coroutineScope { CheckBoxSendCoroutine(this@checkBoxSend, label.toByte())(this) }

/** The TPMS source read of slot 7 (PeriodicSyncCoroutine kind 0). */
private suspend fun HideSettingFragment.readSensorPasses() =
    coroutineScope { PeriodicSyncCoroutine(this@readSensorPasses, 0)(this) }

/**
 * The read of all hidden settings as a launchable block: kind 0 HideSettingFragment
 * (activateSettings, from its read button), kind 1 VestaNgSettingsFragment (readBlocks, from
 * ActivationClickListener).
 */
class ActivationTask(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind other than 0 takes the VestaNgSettingsFragment branch. If target does not match the
     * expected fragment type, the cast throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            (target as HideSettingFragment).activateSettings()
        } else {
            (target as VestaNgSettingsFragment).readBlocks()
        }
    }
}

/** The service itself, as the context of the start-up job. */
private fun MainService.currentService(): MainService = this

/**
 * Starts the apps chosen to run with the app (auto-run slots 1 to 3,
 * PreferenceStore.loadAutoRunPackages), each in its own task.
 */
private fun launchAutostartApps(context: Context) {
    // Loading first refreshes MainService.appPackageNames before slots 1 to 3 are read; index 0 is
    // never used here.
    PreferenceStore.loadAutoRunPackages(context)
    for (slot in 1..3) {
        val packageName = MainService.appPackageNames[slot]
        // Empty or null slots are skipped, as are packages with no launch intent on the next line.
        if (packageName.isNullOrEmpty()) continue
        val launch = context.packageManager.getLaunchIntentForPackage(packageName) ?: continue
        // NEW_TASK is required because the context here is the service, not an Activity.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // A RuntimeException from one app is swallowed, so the remaining slots are still
            // tried.
            context.startActivity(launch)
        } catch (ignored: RuntimeException) {
        }
    }
}

/**
 * After the auto-run apps: with the overlay permission granted, the TPMS overlay is started again
 * so it stays above the apps just opened.
 */
private fun checkPermissionsAndStart(context: Context) {
    // Without the overlay permission nothing is started and no request for it is made.
    if (android.provider.Settings.canDrawOverlays(context)) {
        context.startService(Intent(context, welsafen.VestaGP.TPMSFloat::class.java))
    }
}

/** Marks the start-up job done, so the next restart goes through it again only on request. */
private fun startAlternateMode() {
    // Resetting the flag lets the next watchRestart run its delayed start-up branch again.
    MainService.isStopRequested = false
}
