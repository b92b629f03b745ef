package welsafen.VestaGP

import android.speech.tts.TextToSpeech
import com.miririx.OtherFunctionPack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AlertHolder
import unnamed.CameraManager
import unnamed.SosAlertManager
import unnamed.SosState
import unnamed.SpeedCameraHelper
import unnamed.TtsInitListener
import unnamed.VestaHelpers
import unnamed.sendTelemetry

/**
 * The service's background jobs that reach the network, the GPS and the speech engine, started by
 * MainServiceJobs.start: the speech engine (TtsInitListener), the internet check every minute
 * (OtherFunctionPack), the speed-camera manager once the subscription check has run, SOS monitoring
 * while its setting (settings list 30) is on, the telemetry and licence sync every 15 minutes, and
 * the media auto-resume after the start.
 */
object ServiceBackgroundJobs {
    private const val INTERNET_CHECK_MS = 60_000L
    private const val TELEMETRY_MS = 15L * 60_000L

    /** The camera manager of the running service (GPS fixes, camera alerts). */
    @JvmField
    var cameraManager: CameraManager? = null

    @JvmStatic
    fun start(service: MainService, scope: CoroutineScope) {
        try {
            MainService.setTextToSpeech(TextToSpeech(service, TtsInitListener(service)))
        } catch (e: Throwable) {
            VestaHelpers.logDebugMessage(service, "Старт MS", "TTS: $e", System.currentTimeMillis())
        }
        scope.launch(Dispatchers.IO) {
            while (isActive) {
                OtherFunctionPack.checkInternet(service)
                delay(INTERNET_CHECK_MS)
            }
        }
        scope.launch {
            // After the subscription check (startup stage 3, 5 s after the start), which decides
            // the alert mode the camera manager starts in.
            delay(6_000L)
            cameraManager?.release()
            cameraManager = CameraManager(service)
        }
        scope.launch {
            while (isActive) {
                val sosOn = MainService.messageQueue.getOrNull(30) as? Boolean ?: false
                if (sosOn && SosState.alertJob?.isActive != true) {
                    SosAlertManager.sharedInstance = AlertHolder.instance
                    SosAlertManager.startMonitoring(service)
                } else if (!sosOn && SosState.alertJob?.isActive == true) {
                    SosState.alertJob?.cancel()
                }
                delay(INTERNET_CHECK_MS)
            }
        }
        scope.launch {
            delay(20_000L)
            while (isActive) {
                if (OtherFunctionPack.наличиеДоступаИнтернет) {
                    withContext(Dispatchers.IO) { sendTelemetry(service) }
                }
                delay(TELEMETRY_MS)
            }
        }
        scope.launch {
            delay(8_000L)
            SpeedCameraHelper.sendMediaAction(service, false)
        }
    }

    @JvmStatic
    fun stop() {
        cameraManager?.release()
        cameraManager = null
        SosState.alertJob?.cancel()
        MainService.getTextToSpeech()?.shutdown()
        MainService.setTextToSpeech(null)
    }
}
