/*
 * Runs the service's periodic work as coroutine loops that repeat until their scope is cancelled.
 * The camera overlay refreshes once a second, engine state every 200 ms, the timer every 500 ms,
 * diagnostics at a configurable interval, and fan reads every 2 s. MainTickJob and ServiceSyncJob
 * wrap these loops as suspend lambdas. The loops share state only through CameraManager's and
 * MainService's fields, which they read again on every pass. The engine, timer and diagnostics
 * loops catch any failure in a pass, call refreshInfo and keep going.
 */
package unnamed

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import unnamed.CameraManager.activeIndex
import unnamed.CameraManager.alertDistance
import unnamed.CameraManager.cameraActive
import unnamed.CameraManager.currentRange
import unnamed.CameraManager.lastDistance
import unnamed.CameraManager.lightAlert
import unnamed.CameraManager.speeds
import unnamed.CameraManager.stripAlert
import welsafen.VestaGP.MainService
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR

/**
 * Ends as soon as mainLayout is null. Only index errors from speeds are caught around the views;
 * other exceptions, such as a null view reached through !!, end the loop.
 */
suspend fun runCameraDisplay(self: CoroutineScope, service: MainService) {
    while (self.isActive) {
        val layout = service.mainLayout ?: break
        try {
            if (cameraActive) {
                service.sensorView!!.visibility = View.VISIBLE
            } else {
                service.sensorView!!.visibility = View.GONE
            }

            // With no active camera, lightAlert wins over stripAlert because its block runs second
            // and overwrites the same icon and text. The distance is rounded to whole units, e.g.
            // 123.6 shows as "124 м".
            if (activeIndex == -1) {
                if (stripAlert) {
                    service.buttonOne!!.setImageResource(R.drawable.navi_bus)
                    service.buttonOne!!.visibility = View.VISIBLE
                    service.gasView!!.text = "ОТ"
                }
                if (lightAlert) {
                    service.buttonOne!!.setImageResource(R.drawable.znak_svetofor)
                    service.buttonOne!!.visibility = View.VISIBLE
                    service.gasView!!.text = "!"
                }
                service.tripView!!.text = String.format("%.0f м", alertDistance)
            }

            // If no icon exists for the region, the view is hidden. The speeds entry is cut by
            // toInt, so 59.9 shows 59.
            if (activeIndex != -1 && !stripAlert && !lightAlert) {
                if (NaviCameraUtils.getCameraIconForRegion(service.self, activeIndex) == null) {
                    service.buttonOne!!.visibility = View.GONE
                } else {
                    service.buttonOne!!.setImageDrawable(NaviCameraUtils.getCameraIconForRegion(service.self, activeIndex))
                    service.buttonOne!!.visibility = View.VISIBLE
                }
                service.gasView!!.text = speeds[activeIndex].toInt().toString()
                service.tripView!!.text = String.format("%d м", currentRange)
            }

            // Runs after the block above, so an alert still replaces the camera icon. For example,
            // activeIndex 3 with only stripAlert shows the bus icon, speeds[3] and alertDistance.
            if (activeIndex != -1) {
                if (stripAlert) {
                    service.buttonOne!!.setImageResource(R.drawable.navi_bus)
                    service.buttonOne!!.visibility = View.VISIBLE
                    service.gasView!!.text = speeds[activeIndex].toInt().toString()
                }
                if (lightAlert) {
                    service.buttonOne!!.setImageResource(R.drawable.znak_svetofor)
                    service.buttonOne!!.visibility = View.VISIBLE
                    service.gasView!!.text = speeds[activeIndex].toInt().toString()
                }
                service.tripView!!.text = if (!stripAlert && !lightAlert) {
                    String.format("%d м", currentRange)
                } else {
                    String.format("%.0f м", alertDistance)
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // An activeIndex outside speeds hides the overlay and is reset, so the next pass takes
            // the no-camera branch.
            service.hideOverlay()
            activeIndex = -1
        }

        // The window is laid out again only while the two values differ; this loop never writes
        // lastDistance, and layout errors are ignored.
        if (lastDistance != currentRange) {
            try {
                service.windowManager?.updateViewLayout(layout, service.windowParams)
            } catch (e: Throwable) {
            }
        }

        delay(1.seconds)
    }
}

suspend fun runEnginePolling(self: CoroutineScope, service: MainService) {
    while (self.isActive) {
        // A failed pass calls refreshInfo, and the next pass still follows 200 ms later.
        runCatching {
            service.updateEngineState()
            // "Use Only CAN": the ECU's gauge values are taken from the CAN bus.
            if (MainService.directDisplayMode) {
                AppFacade.helper.updateGaugeValues()
            }
        }.onFailure {
            service.refreshInfo()
        }
        delay(200.milliseconds)
    }
}

suspend fun runTimerPolling(self: CoroutineScope, service: MainService) {
    while (self.isActive) {
        runCatching {
            service.onTimerTick()
        }.onFailure {
            service.refreshInfo()
        }
        delay(500.milliseconds)
    }
}

suspend fun runDiagnosticsUpdate(self: CoroutineScope, service: MainService) {
    while (self.isActive) {
        runCatching {
            service.updateDiagnosticsOverlay()

            if (MainService.alertMode == 2) {
                service.source?.onSensorData(VestaXR.cachedItems)
            }
        }.onFailure {
            service.refreshInfo()
        }
        // The pause is read from cycleCount again on every pass; a zero or negative value means no
        // pause at all.
        delay(MainService.cycleCount.milliseconds)
    }
}

/**
 * The fans' state of the Vesta NG engine ECU (ServicePollCoroutine: 22 A80A fan 1, 22 A80D fan 2;
 * FrameSender puts the answers into items 52 and 53, which the fan tests and the dashboards' fan
 * icons read) every 2 s while "use command" is on, the ignition is on and the CAN line is free:
 * each read takes the line and frees it once sent.
 */
suspend fun runFanStatePolling(self: CoroutineScope, service: MainService) {
    val poll = ServicePollCoroutine(service)
    while (self.isActive) {
        // The pause comes first, so the first read happens 2 s after start.
        delay(2.seconds)
        for (fan in 0..1) {
            // The conditions are checked again before each fan; break only skips the rest of this
            // round.
            if (!MainService.autoMode || !FanFrames.isNg() || !VestaXR.weatherItems[20].isOn() || MainService.isScreenLocked) break
            SpeedCameraHelper.logRequest(service, true, if (fan == 0) "M6cZ1v" else "L9hJ2r")
            if (fan == 0) poll.poll0() else poll.poll1()
        }
    }
}

/**
 * The tick loops above as the coroutine bodies PipUiCoroutine kind 4 launches into a service scope:
 * kind 1 the engine polling, 2 the timer polling, any other the diagnostics update.
 */
class MainTickJob(
    private val service: MainService,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> runEnginePolling(scope, service)
            2 -> runTimerPolling(scope, service)
            else -> runDiagnosticsUpdate(scope, service)
        }
    }
}

/** The fourth loop PipUiCoroutine kind 4 launches beside the MainTickJob ones: the camera window. */
class ServiceSyncJob(
    private val service: MainService,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCameraDisplay(scope, service)
    }
}
