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
import unnamed.EngineHealthMonitor
import unnamed.EngineHealthReporter
import unnamed.PreferenceStore
import unnamed.SendLogWithRetry
import unnamed.ServiceStartupTask
import unnamed.ServiceStatusNotifier
import unnamed.VestaHelpers
import unnamed.WeatherIconHelper
import unnamed.runCameraDisplay
import unnamed.runDiagnosticsUpdate
import unnamed.runEnginePolling
import unnamed.runTimerPolling
import unnamed.serviceTickCoroutine

/**
 * The coroutines of [MainService]: the startup stages of [ServiceStartupTask], the tick loops of
 * MainTickJob.kt (engine 200 ms, timer 500 ms, diagnostics, camera window 1 s), the turn-signal
 * ticks, the weather requests and the log upload after a crash.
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
        for (stage in 0..8) {
            // Stage 4, the TPMS widget, is started by the tick (startTpmsWidget).
            if (stage == 4) continue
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
        restartCameraDisplay(service)
        scope.launch { ServiceStatusNotifier(System.currentTimeMillis(), null, service).notify() }
        ServiceBackgroundJobs.start(service, scope)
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
