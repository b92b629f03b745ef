/*
 * Holds the one-shot coroutine bodies that the app's screens, fragments and services launch:
 * delayed UI tweaks, permission follow-ups, background loads and teardown. Most of them run a
 * fixed delay first and then read shared static state in MainService, VestaXR or AppFacade, so
 * what they do depends on that state at the moment the delay ends. Work that touches storage or
 * files moves to Dispatchers.IO, and view updates that follow it move to Dispatchers.Main.
 * AutoCarStartJob maps a kind number to one of these bodies, so a caller can launch it as a single
 * suspend lambda.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import org.json.JSONArray
import welsafen.VestaGP.Activity_battery
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Double_Screen
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert
import welsafen.VestaGP.Main_modern_activity_Ver
import welsafen.VestaGP.Main_multi_screen_2
import welsafen.VestaGP.R
import welsafen.VestaGP.SplashActivityKt
import welsafen.VestaGP.UsbService2024
import welsafen.VestaGP.VestaXR
import welsafen.VestaGP.WeatherFloat
import welsafen.VestaGP.deppwi.CC4OverlayFloat

/**
 * Waits 1 s, then gives the scheduler up to 500 ms to finish before forcing it to stop, and also
 * forces it if the wait is interrupted. The sample arrays are zeroed and the AppFacade overlay
 * state is cleared even when there is no scheduler.
 */
suspend fun stopActivityBattery(d: Activity_battery) {
    delay(1.seconds)
    val scheduler = d.scheduler
    if (scheduler != null) {
        scheduler.shutdown()

        try {
            if (!d.scheduler!!.awaitTermination(500, TimeUnit.MILLISECONDS)) {
                d.scheduler!!.shutdownNow()
            }
        } catch (e: InterruptedException) {
            d.scheduler!!.shutdownNow()
        }
    }

    Arrays.fill(d.timestamps, 0, d.timestamps.size, 0L)
    Arrays.fill(d.voltages, 0, d.voltages.size, 0.0f)
    AppFacade.overlayShown = false
    AppFacade.text = ""
}

/**
 * Loads the bitmap on IO through BackgroundWorkCoroutine kind 0. A null result leaves the carousel
 * background as it is, and any error while setting the drawable is swallowed.
 */
suspend fun loadOverlayImage(d: CC4OverlayFloat) {
    val bitmap = withContext(Dispatchers.IO) {
        CoroutineLauncher.withContext(Dispatchers.IO, BackgroundWorkCoroutine(d, null, 0)) as android.graphics.Bitmap?
    }
    if (bitmap != null) {
        try {
            val view = d.carouselView
            val resources = d.carouselView.context.resources
            view.background = BitmapDrawable(resources, bitmap)
        } catch (ignored: Throwable) {
// игнор
        }
    }
}

/**
 * Runs the DAO query on the IO dispatcher and returns its result to the caller's context.
 */
suspend fun loadSosState(cs: EngineHealthFragment) =
    withContext(Dispatchers.IO) { cs.dao.loadVoltageSags() }

/**
 * Collecting with no action drains the flow for its side effects and suspends until the flow
 * completes or throws.
 */
suspend fun runRepositoryStep(flow: Flow<*>) {
    flow.collect()
}

suspend fun refreshConnectionHolder(holder: ConnectionHolder) {
    // The connection check is BackgroundWorkCoroutine's kind 1 (response code of the holder's
    // connection).
    CoroutineLauncher.withContext(kotlin.coroutines.EmptyCoroutineContext, BackgroundWorkCoroutine(holder, null, 1))
}

/**
 * The visibility is written only when it differs, so a button that is already visible is left
 * untouched.
 */
suspend fun blinkButtonVisible(d: ImageButton) {
    delay(2000.milliseconds)
    if (d.visibility != View.VISIBLE) {
        d.visibility = View.VISIBLE
    }
}

suspend fun checkBackgroundLocation(d: AppCompatActivity) {
    // The state is checked again after the 15 s wait because the activity may have been closed in
    // the meantime. The background-location permission only exists from API 29.
    delay(15000.milliseconds)
    if (!d.isFinishing && !d.isDestroyed && Build.VERSION.SDK_INT >= 29) {
        // 0 is PackageManager.PERMISSION_GRANTED. Clearing the flag on grant means a later
        // revocation starts the ask cycle again.
        if (ContextCompat.checkSelfPermission(d, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0) {
// Разрешение есть — сбрасываем флаг
            val flag = PreferenceStore.getPreference(d, "permission_state_background_location", "")
            if (flag.isNotEmpty()) PreferenceStore.putPreference(d, "permission_state_background_location", "")
        } else {
// Разрешения нет
            val flag = PreferenceStore.getPreference(d, "permission_state_background_location", "")
            // Three-step flag: empty leads to "asked" and one system request, "asked" leads to
            // "denied" with no request, and "denied" stops all further prompts. The user is
            // therefore asked at most once per cycle.
            if (flag != "denied") {
                if (flag == "asked") {
// Уже спрашивали — больше не донимаем
                    PreferenceStore.putPreference(d, "permission_state_background_location", "denied")
                } else {
// Первый раз — сохраняем флаг и показываем диалог
                    PreferenceStore.putPreference(d, "permission_state_background_location", "asked")
                    ActivityCompat.requestPermissions(d, arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), 101)
                }
            }
        }
    }
}

suspend fun updateDoubleScreenIcons(d: Main_Double_Screen) {
    delay(1000.milliseconds)
    // Items 3 and 4 are truncated before comparing but item 1 is not. With a value of 85.7 and a
    // threshold of 85, the first two give 85 > 85, which is false, while item 1 gives 85.7 > 85,
    // which is true.
    d.sensor3High = (VestaXR.weatherItems[3] as Setting).value.toInt() > MainService.percentThreshold
    d.sensor4High = (VestaXR.weatherItems[4] as Setting).value.toInt() > MainService.percentThreshold
    d.sensor1High = (VestaXR.weatherItems[1] as Setting).value > MainService.percentThreshold
}

suspend fun updatePipIcons(d: Main_Grigorev_PiP_Activity_vert) {
    // 5000 ms. The flags follow the same truncation rule as updateDoubleScreenIcons.
    delay(5000)
    d.fuelAlert = (VestaXR.weatherItems[3] as Setting).value.toInt() > MainService.percentThreshold
    d.gasAlert = (VestaXR.weatherItems[4] as Setting).value.toInt() > MainService.percentThreshold
    d.totalFuelAlert = (VestaXR.weatherItems[1] as Setting).value > MainService.percentThreshold
}

suspend fun setupModernIcons(d: Main_modern_activity_Ver) {
    // Only when both flags are set are the door images refreshed from live data on IO. Otherwise
    // every part gets its fixed default drawable.
    if (MainService.debugFlag && MainService.extendedMode) {
        withContext(Dispatchers.IO) {
            d.updateCarDoors()
        }
    } else {
        d.mainAutoImage.setImageResource(R.drawable.car_fone_2021_car_main)
        d.getLeftTurnImage().setImageResource(R.drawable.car_fone_0421_turn_left)
        d.getRightTurnImage().setImageResource(R.drawable.car_fone_0421_turn_right)
        d.frontFogImage.setImageResource(R.drawable.car_fone_2021_ptf_front)
        d.rearFogImage.setImageResource(R.drawable.car_fone_2021_ptf_rear)
        d.nearLightImage.setImageResource(R.drawable.car_fone_2021_blig)
        d.farLightImage.setImageResource(R.drawable.car_fone_2021_dal)
        d.gabaritImage.setImageResource(R.drawable.car_fone_2021_gabarit)
        d.brakeLightImage.setImageResource(R.drawable.car_fone_2021_stop)
    }
    d.fuelText.visibility = View.INVISIBLE
    d.newCarFlag = false

    // Any screen state other than 2 fades the frame in by calling fadeView with 500 and the range
    // 0.0 to 1.0.
    if (d.screenState != 2.toByte()) {
        val layout = d.getAutoFrame()
        VestaHelpers.fadeView(layout, 500L, 0.0f, 1.0f)
    }
}

suspend fun resetMultiScreen(d: Main_multi_screen_2) {
    // In screen mode 2 it returns at once. Otherwise, after 1 s, only a landscape orientation
    // leaves to the launcher.
    if (MainService.screenMode == 2) return
    delay(1000)
    if (d.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        d.exitToLauncher()
    }
}

suspend fun sendSosPending(d: SosFragment, success: Boolean) {
    (d.UIBinding.btnSendSos as MaterialButton).text = "⚠ ОТПРАВИТЬ SOS"
    d.updateSendButtonState()
    if (success) {
        MainService.notify(
            true,
            d.hostActivity!!,
            ResourceUtils.getLocalizedString(d.hostActivity, R.string.setting922, MainService.lock),
            R.drawable.yes64
        )
        (d.UIBinding.etSosMessage as EditText).text.clear()
        (d.UIBinding.radioButtonSos as RadioGroup).clearCheck()
    }
}

suspend fun loadEngineParams(d: EngineHealthFragment2) {
    val e = d.paramRanges
    try {
        // 1. Стартуем со встроенных дефолтов
        e.clear()
        e.addAll(EngineHealthFragment2.buildParamList())

        // 2. Накатываем настроенные значения
        val cfgJson = (MainService.pendingItems[2] as String).removePrefix("S:")
        if (cfgJson.isNotEmpty()) {
            val arr = JSONArray(cfgJson)
            val map = mutableMapOf<String, kotlin.Pair<Float, Float>>()
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                val key = o.optString("name").trim()
                val min = o.optDouble("min").toFloat()
                // optDouble yields NaN for a missing field, and a NaN bound keeps the default.
                val max = o.optDouble("max").toFloat()
                // Blank names are skipped. When a name appears twice, the later entry overwrites
                // the earlier one.
                if (!key.isBlank()) map[key] = kotlin.Pair(min, max)
            }
            // Example: a default row "RPM" with range 0..6000 and config [{"name":" RPM
            // ","max":5500}] ends up with min 0, because NaN keeps it, and max 5500.
            for (row in e) {
                val cfg = map[row.name.trim()]
                if (cfg != null) {
                    if (!cfg.first.isNaN()) row.min = cfg.first
                    if (!cfg.second.isNaN()) row.max = cfg.second
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        // При любой ошибке — грузим встроенные значения
        e.clear()
        e.addAll(EngineHealthFragment2.buildParamList())
    }
    // Rows are built on the main thread after the list is final, whichever path filled it.
    withContext(Dispatchers.Main) {
        d.buildRows()
    }
}

suspend fun loadDaoItems(d: ValueResolver) = d.loadSnapshots()

suspend fun copySoundFiles(d: ThemeDownloadFragment) {
    try {
        MainService.notify(true, d.activity!!, "Копирование звуков с флешки...", R.drawable.wait64)
        val h: FragmentActivity = d.activity!!
        var packageName = BackupFiles.context?.packageName
        // Example: with package "welsafen.VestaGP" the source path is
        // "Android/data/welsafen.VestaGP/files/Sound", copied into "Sound".
        if (packageName == null) packageName = "welsafen.VestaGP"
        val usbPath = "Android/data/$packageName/files".plus("/Sound")
        val dh = copyFolderFromFlash(h, usbPath, "Sound", false)
        if (dh.success) {
            val k: FragmentActivity = d.activity!!
            MainService.notify(true, k, "✅ Скопировано файлов: ${dh.filesProcessed} (${dh.bytesProcessed / 1024} КБ)", R.drawable.yes64)
        } else {
            // On failure the error message and the copy log are shown together in a dialog instead
            // of a short notification.
            val builder = AlertDialog.Builder(Objects.requireNonNull<FragmentActivity>(d.activity), R.style.AlertDialog)
            builder.setTitle("Ошибка загрузки звуков")
            builder.setMessage("${dh.errorMessage}\n\n── Лог ──\n${dh.log}")
            builder.setPositiveButton("OK", null)
            builder.show()
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so that it propagates. Other errors are reported only while the
        // fragment still has an activity, and otherwise the function returns silently.
        if (e is CancellationException) throw e
        val h: FragmentActivity = d.activity ?: return
        val message = "❌ Ошибка: ${e.message}"
        MainService.notify(true, h, message, R.drawable.error64)
    }
}

suspend fun runTrainingAmt(d: TrainingAmtFragment) {
    d.runAmtFlow()
}

suspend fun runPreflight(d: Checker) {
    d.runPreflightChecks()
}

suspend fun waitForServiceInit(d: SplashActivityKt) {
    // 90 000 ms, i.e. 90 s, after which the next screen opens no matter how far the service has
    // started.
    delay(90000)
    d.MoveToScreen()
}

suspend fun checkPermissionAsync(d: PermissionChecker) {
    d.check()
}

suspend fun startUsbFlow(d: UsbService2024) {
    d.startDevice()
    // If no device is available after startDevice, none of the later steps run. Otherwise the UI
    // is updated on Main before prepare, and the init send is queued last.
    if (!UsbService2024.isAvailable()) return

    withContext(Dispatchers.Main) {
        UsbService2024.updateUi()
    }
    UsbService2024.prepare()
    UsbService2024.execute { UsbService2024.sendInit() }
}

suspend fun showWeatherFloat(d: WeatherFloat) {

    // The weather is refreshed before the 2 s delay, so the float already has data when it becomes
    // visible.
    d.updateWeather()
    delay(2.seconds)
    // After 2 s, the float is shown only while the app is on top and neither the menu nor the
    // screensaver is shown; otherwise the service stops unless the screen state is 27.
    if (MainService.cameraWarningEnabled && !MainService.bootCompleted && !MainService.altDisplayActive) {
        // Clearing hiddenByUser lets the float appear again. When infoLayout is null nothing is
        // shown.
        d.hiddenByUser = false
        val floatView = d.infoLayout
        floatView?.visibility = View.VISIBLE
    } else {
        if (MainService.currentScreenState != 27) {
            d.stopSelf()
        }
    }
}

/**
 * The suspend bodies of this file as one launchable block, chosen by kind (the callers' numbers):
 * 0 Activity_battery, 5 an image button, 7 Main_Double_Screen, 8 Main_Grigorev_PiP_Activity_vert, 9
 * Main_modern_activity_Ver, 10 Main_multi_screen_2, 14 ThemeDownloadFragment (sounds from the
 * USB stick), 15 TrainingAmtFragment (clutch release point), 16 WorkSystemFragment (restore
 * from the backup copies), 19 UsbService2024, 20 WeatherFloat.
 * The target must be of the kind's type.
 */
class AutoCarStartJob(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * A kind that is not listed does nothing. A target of the wrong type throws ClassCastException
     * at the cast. The completion argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind.toInt()) {
            0 -> stopActivityBattery(target as Activity_battery)
            5 -> blinkButtonVisible(target as ImageButton)
            7 -> updateDoubleScreenIcons(target as Main_Double_Screen)
            8 -> updatePipIcons(target as Main_Grigorev_PiP_Activity_vert)
            9 -> setupModernIcons(target as Main_modern_activity_Ver)
            10 -> resetMultiScreen(target as Main_multi_screen_2)
            14 -> copySoundFiles(target as ThemeDownloadFragment)
            15 -> runTrainingAmt(target as TrainingAmtFragment)
            // Kind 16 calls the fragment method directly, with no wrapper function.
            16 -> (target as WorkSystemFragment).restoreDataFromBackup()
            19 -> startUsbFlow(target as UsbService2024)
            20 -> showWeatherFloat(target as WeatherFloat)
        }
    }
}
