package welsafen.VestaGP

import com.miririx.TpmsState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BackgroundWorkCoroutine
import unnamed.EngineHealthMonitor
import unnamed.EngineHealthReporter
import unnamed.PreferenceStore
import unnamed.SendLogWithRetry
import unnamed.ServiceStartupTask
import unnamed.ServiceStatusNotifier
import unnamed.TaskUtils
import unnamed.VestaHelpers
import unnamed.WeatherIconHelper
import unnamed.runCameraDisplay
import unnamed.runDiagnosticsUpdate
import unnamed.runEnginePolling
import unnamed.runFanStatePolling
import unnamed.runTimerPolling
import unnamed.serviceTickCoroutine
import unnamed.watchRestart

/**
 * The coroutines of [MainService]: the startup stages of [ServiceStartupTask], the tick loops of
 * MainTickJob.kt (engine 200 ms, timer 500 ms, diagnostics, fan state 2 s, camera window 1 s), the
 * turn-signal ticks, the weather requests, the log upload after a crash, the autostart of the chosen
 * apps (watchRestart) and the preload of the installed apps.
 */
object MainServiceJobs {
    private var turnJob: Job? = null
    private var cameraJob: Job? = null

    /** Weather is requested at most this often while the weather option is on. */
    private const val WEATHER_INTERVAL_MS = 30L * 60L * 1000L

    @JvmStatic
    fun newScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun handler(service: MainService) = CoroutineExceptionHandler { _, e ->
        VestaHelpers.logDebugMessage(service, "Старт MS", "Ошибка задачи: $e", System.currentTimeMillis())
    }

    @JvmStatic
    fun start(service: MainService) {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + handler(service))
        service.serviceScope = scope
        // Stage 7 (play/pause 2 s after start) is not run: it would pause music that plays; the
        // start resumes music through SpeedCameraHelper.sendMediaAction (ServiceBackgroundJobs),
        // which plays only what is not playing and only with the autoplay settings on.
        // Stage 4, the TPMS widget, is started by the tick (startTpmsWidget).
        for (stage in (0..8) - 7 - 4) {
            scope.launch {
                try {
                    ServiceStartupTask(service, stage.toByte()).run()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    VestaHelpers.logDebugMessage(service, "Старт MS", "Этап $stage: $e", System.currentTimeMillis())
                }
            }
        }
        scope.launch { runEnginePolling(this, service) }
        scope.launch { runTimerPolling(this, service) }
        scope.launch { runDiagnosticsUpdate(this, service) }
        scope.launch { runFanStatePolling(this, service) }
        restartCameraDisplay(service)
        scope.launch { ServiceStatusNotifier(System.currentTimeMillis(), null, service).notify() }
        ServiceBackgroundJobs.start(service, scope)
        // Autostart ("run app" on the autostart page): the chosen apps start after the pause.
        if (PreferenceStore.getPreference(service, "_run_app_start", false) as Boolean) {
            scope.launch { service.watchRestart() }
        }
        // The installed apps for the app pickers (AppManager.appListMain), loaded at the start.
        scope.launch(Dispatchers.IO) { BackgroundWorkCoroutine(service.application, null, 18).invokeSuspend(Unit) }
        // A crash on the previous run left the log to be sent.
        if (PreferenceStore.getPreference(service, "_send_log_on_start", false) as Boolean) {
            scope.launch(Dispatchers.IO) { SendLogWithRetry(service, PreferenceStore.getPreference(service, "_send_log_file", "") as String).invoke(this) }
        }
        scope.launch {
            while (true) {
                if (PreferenceStore.getPreference(service, "_use_weather", false) as Boolean) {
                    requestWeather(service)
                }
                delay(WEATHER_INTERVAL_MS)
            }
        }
    }

    @JvmStatic
    fun stop(service: MainService) {
        ServiceBackgroundJobs.stop()
        service.serviceScope?.cancel()
        service.serviceScope = null
        turnJob = null
        cameraJob = null
    }

    /** Starts the TPMS widget: stage 4 of ServiceStartupTask, 3 s later; pending until it starts. */
    @JvmStatic
    fun startTpmsWidget(service: MainService) {
        val scope = service.serviceScope ?: return
        TpmsState.tpmsStartPending = true
        scope.launch { ServiceStartupTask(service, 4).run() }
    }

    /** (Re)starts the turn-signal refresh ticks (ServiceTickCoroutine). */
    @JvmStatic
    fun startTurnTicks(service: MainService) {
        val scope = service.serviceScope ?: return
        turnJob?.cancel()
        turnJob = scope.launch { serviceTickCoroutine(service) }
    }

    /** (Re)starts the 1 s loop that fills the camera window. */
    @JvmStatic
    fun restartCameraDisplay(service: MainService) {
        val scope = service.serviceScope ?: return
        cameraJob?.cancel()
        cameraJob = scope.launch { runCameraDisplay(this, service) }
    }

    /**
     * Engine stop: the monitor's trip report (EngineHealthMonitor.sendHealthReport with the
     * odometer) and then the analysis of the stored trips (EngineHealthReporter.runAnalysis).
     */
    @JvmStatic
    fun finishEngineHealth(service: MainService, monitor: EngineHealthMonitor, mileage: Float) {
        val scope = service.serviceScope ?: return
        scope.launch(Dispatchers.IO) {
            monitor.sendHealthReport(service, mileage)
            EngineHealthReporter.runAnalysis(service)
        }
    }

    /**
     * Engine start: the maintenance tasks due by mileage, date or engine hours (notice, sound,
     * message and the screens' task icon, TaskUtils.notifyUpcomingTasks).
     */
    @JvmStatic
    fun checkTasks(service: MainService) {
        val scope = service.serviceScope ?: return
        scope.launch(Dispatchers.IO) { TaskUtils.notifyUpcomingTasks(service) }
    }

    /**
     * Asks for the weather through WeatherIconHelper.requestWeatherUpdate, which checks the
     * internet flag, the position, the premium flag and a request already running before it
     * launches WeatherFetchTask.
     */
    @JvmStatic
    fun requestWeather(service: MainService) {
        if (service.serviceScope == null) return
        WeatherIconHelper.requestWeatherUpdate(service)
    }
}
