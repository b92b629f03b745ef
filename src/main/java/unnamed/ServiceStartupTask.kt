package unnamed

import android.content.Intent
import android.view.View

import com.miririx.TpmsState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import welsafen.VestaGP.MainService
import welsafen.VestaGP.TPMSFloat
import welsafen.VestaGP.UsbService2024
import welsafen.VestaGP.VestaXR

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Delayed startup steps for [MainService]; [stage] selects the step.
 */
class ServiceStartupTask(
    private val service: MainService,
    private val stage: Byte
) {
    /**
     * Each stage runs once and returns; any byte outside 0 to 7, including negatives, falls
     * through to the final branch.
     */
    suspend fun run() {
        when (stage) {
            // Does nothing when checkThermalSensor() is true. Otherwise priority is temperature,
            // then battery only with demo off, then demo, then setup.
            0.toByte() -> {
                // Pick the display mode from the available readings, or run setup on the main thread
                if (!service.checkThermalSensor()) {
                    if (service.readTemperatureFloat() != null) {
                        MainService.setIntY5(-3)
                        service.setDisplayMode2(2)
                    } else if (!MainService.demoEnabled && service.readBatteryFloat() != null) {
                        MainService.setIntY5(-4)
                        service.setDisplayMode2(3)
                    } else if (MainService.demoEnabled) {
                        MainService.setIntY5(-2)
                        service.setDisplayMode2(-2)
                        // Throws ClassCastException if this entry is not a SensorValue.
                        val src = VestaXR.weatherItems[12]
                        (src as Setting).value = 0.0f
                    } else {
                        // withContext suspends until the setup finishes on the main thread before
                        // stage 0 returns.
                        withContext(Dispatchers.Main) {
                            ServiceSetupTask(service, 0).run()
                        }
                    }
                }
                return
            }
            1.toByte() -> {
                // Delay 300ms, then send screensaver_off broadcast (swallow errors)
                try {
                    delay(300.milliseconds)
                } catch (_: Throwable) { return }
                try {
                    service.sendBroadcast(Intent("screensaver_off"))
                } catch (_: Throwable) {}
                return
            }
            2.toByte() -> {
                // Delay, then start and bind service (swallow errors)
                delay(MainService.twoSecondsMs.milliseconds)
                try {
                    MainService.startAndBindWith(service, UsbService2024::class.java, service.getServiceQueue(), null)
                } catch (_: Throwable) {}
                return
            }
            3.toByte() -> {
                // Delay 5s, then check subscription
                delay(5.seconds)
                // Not wrapped; an exception from checkSubscription reaches the caller.
                MainService.checkSubscription(service.self)
                return
            }
            4.toByte() -> {
                // Delay 3s, then start TPMS overlay (on error clear the pending flag)
                try {
                    delay(3.seconds)
                    val intent = Intent(service.self, TPMSFloat::class.java)
                    intent.putExtra("EXTRA_APPONTOP", MainService.cameraWarningEnabled)
                    service.self.startService(intent)
                } catch (e: Throwable) {
                    TpmsState.tpmsStartPending = false
                    e.toString()
                }
                return
            }
            5.toByte() -> {
                // Delay 1000ms, then show bottom panel + speedLabel + rpmView2, averageView only with gpsEnabled2
                delay(1000.milliseconds)
                // Each !! throws NullPointerException if that view is still null.
                service.bottomPanel!!.setVisibility(View.VISIBLE)
                service.speedLabel!!.setVisibility(View.VISIBLE)
                service.rpmView2!!.setVisibility(View.VISIBLE)
                if (MainService.gpsEnabled2) {
                    service.averageView!!.setVisibility(View.VISIBLE)
                } else {
                    service.averageView!!.setVisibility(View.GONE)
                }
                return
            }
            6.toByte() -> {
                // Delay 6s, then show overlay layout
                delay(6.seconds)
                // Skipped when overlayLayout is null, unlike the views in stage 5.
                service.overlayLayout?.setVisibility(View.VISIBLE)
                return
            }
            7.toByte() -> {
                // Delay 2s, then send media_action type=0 (swallow errors)
                delay(2.seconds)
                try {
                    // The broadcast carries type 0 in its extras.
                    val mediaIntent = Intent("welsafen.VestaGP.MEDIA_ACTION")
                    mediaIntent.putExtra("type", 0)
                    service.sendBroadcast(mediaIntent)
                } catch (_: Throwable) {}
                return
            }
            else -> {
                // Stage 8: call handleAsync with weatherItems[0]
                service.handleAsync(
                    service.self,
                    (VestaXR.weatherItems[0] as Setting).value
                )
            }
        }
    }
}

/**
 * Startup stage 0 when the head unit offers no cabin temperature (no ambient sensor, no thermal
 * zone, no battery reading, demo off; run on the main thread): the cabin temperature has no
 * source (code -1), item 12 is cleared so the screens show no stale value, and the start log
 * records it.
 */
class ServiceSetupTask(
    private val service: MainService,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        MainService.setIntY5(-1)
        service.setDisplayMode2(-1)
        (VestaXR.weatherItems[12] as Setting).value = 0.0f
        MainService.logEvent(service, "Старт MS", "Нет датчика температуры салона")
    }
}
