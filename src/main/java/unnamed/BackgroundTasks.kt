/*
 * Gathers the suspend helpers that the app's coroutines run. Some are long loops that poll shared
 * state and update views every few hundred milliseconds until their scope is cancelled: the
 * keyboard watcher, the RPM gauge and the turn-signal blinker. Others do one step on
 * Dispatchers.IO, such as scaling a cover or decoding an icon, then touch views only if the
 * activity is neither finishing nor destroyed. The telemetry upload reads values from MainService,
 * VestaXR.weatherItems and TripCounter, and hands a 200 reply to ServerSync on the main thread.
 * applyActivationKey is not suspend and updates the key, the license state and the ServerSync
 * flags in a fixed order.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.controllers.ConstraintController
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import java.io.File
import java.net.URL
import java.util.Locale
import java.net.HttpURLConnection
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import welsafen.VestaGP.EngineHealthSnapshot
import welsafen.VestaGP.FloatKeyboardHideButton
import welsafen.VestaGP.HealthErrorRecord
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Dashboard_Vesta
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.Main_modern_activity
import welsafen.VestaGP.MediaNotificationService
import welsafen.VestaGP.R
import welsafen.VestaGP.VestaXR
import welsafen.VestaGP.VoltageSagRecord
import welsafen.VestaGP.deppwi.CC4OverlayFloat

/**
 * trySend does not suspend, so a state that arrives while the producer's channel is full or closed
 * is dropped rather than blocking the tracker.
 */
suspend fun <T> ConstraintController<T>.trackState(scope: ProducerScope<ConstraintsState>) {
    // ConstraintController.track() registers the listener with the tracker (the first listener
    // starts the tracking, each new one gets the current state at once) and removes it when the
    // producer closes.
    track().collect { scope.trySend(it) }
}

suspend fun CC4OverlayFloat.showOverlayCover(source: Bitmap) {
    // The scaling runs on IO with variant 0, and a null result is allowed, which leaves the
    // player's current cover in place.
    val bitmap = CoroutineLauncher.withContext(Dispatchers.IO, PipUiCoroutine(this, source, null, 0)) as Bitmap?
    coverLoading = false
    if (bitmap != null) {
        albumPlayer.setCoverBitmap(bitmap)
    }
    // lastCover records the source whether or not scaling produced a bitmap.
    lastCover = source
}

suspend fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.sendInto(scope: ProducerScope<Any?>) {
    // Relays elements in order and suspends on send while the producer's buffer is full. The loop
    // ends when this channel closes, and rethrows if it closed with a cause.
    for (element in this) scope.send(element)
}

suspend fun kotlinx.coroutines.flow.Flow<Any?>.collectInto(collector: FlowCollector<Any?>) {
    collect(collector)
}

suspend fun sendTelemetry(context: Context) {
    val base = UpdateHelper2.lookupAddress("8")
    val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
    // Locale.US forces a dot as the decimal separator whatever the device locale; a latitude of
    // 55.7558 becomes "55.755800".
    val latitude = String.format(Locale.US, "%.6f", MainService.latitudeA)
    val longitude = String.format(Locale.US, "%.6f", MainService.longitudeA)
    val mileage = VestaXR.weatherItems[0].formatValue(1)
    val gasoline = VestaXR.weatherItems[3].formatValue(0)
    // Today's distance is rounded to one decimal, so 12.34 is sent as "12.3".
    val tripDay = String.format(Locale.US, "%.1f", TripCounter.todayDistance())
    val query = "$base$androidId&keylat=$latitude&keylon=$longitude&keymileage=$mileage&ostgasoline=$gasoline&tripday=$tripDay"
    // The gas reading is appended only when MainService.gasEnabled is set.
    val url = if (MainService.gasEnabled) query + "&ostgas=" + VestaXR.weatherItems[4].formatValue(1) else query
    var connection: HttpURLConnection? = null
    try {
        connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        // Connecting and reading each get their own 20-second limit.
        connection.connectTimeout = 20000
        connection.readTimeout = 20000
        connection.connect()
        // Only a 200 reply is read; any other status ends the call with nothing handed on.
        if (connection.responseCode == 200) {
            val response = connection.inputStream.bufferedReader().use { it.readText() }
            // The reply is handled on Dispatchers.Main, so the caller may run this function on any
            // dispatcher.
            withContext(Dispatchers.Main) { ServerSync.handleResponse(context, response) }
        }
    } catch (e: Exception) {
        // a failed upload is retried on the next run
    } finally {
        // The finally block runs on success, on a non-200 status and on an exception alike, so the
        // connection is closed and RequestRegistry is cleared in every case.
        connection?.disconnect()
        RequestRegistry.setCurrent(null)
    }
}

suspend fun EngineHealthMonitor.saveSnapshot(snapshot: EngineHealthSnapshot) {
    config.insertSnapshot(snapshot)
}

/**
 * The whole list goes to insertErrors in a single call.
 */
suspend fun EngineHealthMonitor.saveSnapshots(snapshots: ArrayList<HealthErrorRecord>) {
    config.insertErrors(snapshots)
}

suspend fun EngineHealthMonitor.saveVoltageSag(record: VoltageSagRecord) {
    try {
        config.insertVoltageSag(record)
        String.format("%.2f", record.sagVolts)
    } catch (e: Throwable) {
        // A failed insert is logged with the exception message and the current time, and is not
        // passed on to the caller.
        VestaHelpers.logDebugMessage(context, "EngineHealth", "❌ запись просадки в БД не удалась: " + e.message, System.currentTimeMillis())
    }
}

suspend fun CoroutineScope.watchKeyboard(button: FloatKeyboardHideButton) {
    while (isActive) {
        try {
            // activityRef holds a weak reference, so when there is no activity or it has been
            // collected, the keyboard counts as hidden.
            val activity = VestaXR.activityRef?.get()
            val keyboardVisible = if (activity != null) {
                try {
                    // On API 30 and up, the root window insets report IME visibility directly. If
                    // the insets are missing or report it hidden, the helper check decides; below
                    // API 30 only the helper is used.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val insets = activity.window?.decorView?.rootWindowInsets
                        if (insets != null && insets.isVisible(WindowInsets.Type.ime())) {
                            true
                        } else {
                            SpeedCameraHelper.isKeyboardVisible(activity)
                        }
                    } else {
                        SpeedCameraHelper.isKeyboardVisible(activity)
                    }
                } catch (e: Throwable) {
                    // Any error while checking counts as the keyboard being hidden, so the button
                    // is hidden.
                    false
                }
            } else {
                false
            }
            if (keyboardVisible) {
                // Visibility is written only when it changes, so an unchanged state triggers no
                // view update on each 150 ms tick.
                if (button.overlayView?.visibility != View.VISIBLE) {
                    button.overlayView?.visibility = View.VISIBLE
                }
            } else if (button.overlayView?.visibility != View.GONE) {
                button.overlayView?.visibility = View.GONE
            }
        } catch (e: Throwable) {
        }
        // The delay sits outside the try, so cancellation ends the loop here, as well as through
        // the isActive check.
        delay(150)
    }
}

suspend fun waitForStorage(context: Context) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context, intent: Intent) {
            // Every mount broadcast during the 30-second window calls onStorageMounted, using the
            // outer context rather than receiverContext.
            MainService.onStorageMounted(context)
        }
    }
    val filter = IntentFilter("android.intent.action.MEDIA_MOUNTED")
    // Media-mounted broadcasts carry a file: URI, and a filter without a data scheme does not
    // match intents that have data.
    filter.addDataScheme("file")
    try {
        context.registerReceiver(receiver, filter)
    } catch (e: Throwable) {
        // If registration fails, the waiting flag is cleared and the wait is skipped.
        MainService.setStorageWaiting(false)
        return
    }
    try {
        delay(30000.milliseconds)
    } catch (e: CancellationException) {
        try {
            context.unregisterReceiver(receiver)
        } catch (ignored: Exception) {
        }
        throw e
    }
    try {
        context.unregisterReceiver(receiver)
        // After the window, the waiting flag is cleared only if no storage was found; otherwise it
        // is left as onStorageMounted set it.
        if (MainService.findStorage() == null) {
            MainService.setStorageWaiting(false)
        }
    } catch (e: Exception) {
    }
}

suspend fun CoroutineScope.updateRpm(activity: Main_Dashboard_Vesta) {
    while (isActive) {
        // The gauge takes thousands, so 3500 rpm is drawn as 3.5.
        activity.getNeonRpmView().setRPM(VestaXR.weatherItems[14].value / 1000.0f)
        // refreshInterval is read on every pass, so a change takes effect on the next tick.
        delay(activity.refreshInterval)
    }
}

suspend fun Main_Deimon_Activity.enableTraffic(mapHolder: MapState) {
    delay(800.milliseconds)
    // After 800 ms, traffic is switched on only if the activity is still alive and setting 16 is
    // true.
    if (!isFinishing && !isDestroyed && settingValues[16] == true) {
        try {
            var layer = trafficLayer
            // The layer is taken from mapHolder once and cached on the activity, so later calls
            // reuse it.
            if (layer == null) {
                layer = mapHolder.trafficLayer
                trafficLayer = layer
            }
            layer?.setTrafficVisible(true)
            trafficLayer?.isValid
            trafficLayer?.isTrafficVisible
        } catch (e: Throwable) {
            e.message
        }
    }
}

suspend fun Main_Deimon_Activity.styleUserLocation(view: UserLocationView) {
    // Decoding and scaling to a 20sdp square happen on IO; the view is styled only afterwards, and
    // only if the activity is still alive.
    val bitmap = withContext(Dispatchers.IO) { Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, R.drawable.user_arrow), resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt(), resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt(), true) }
    if (!isFinishing && !isDestroyed) {
        view.arrow.setIcon(ImageProvider.fromBitmap(bitmap))
        val drawable = ContextCompat.getDrawable(this, R.drawable.user_arrow)!!
        drawable.setBounds(0, 0, resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt(),
            resources.getDimension(com.intuit.sdp.R.dimen._20sdp).toInt())
        view.accuracyCircle.fillColor = Color.BLUE
        val icon = view.pin.useCompositeIcon()
        // An anchor of (0.5, 0.5) centres the arrow on the location, and RotationType.ROTATE lets
        // the map turn it.
        icon.setIcon("pin", ImageProvider.fromBitmap(bitmap),
            IconStyle().setAnchor(PointF(0.5f, 0.5f))
                .setRotationType(RotationType.ROTATE).setZIndex(1.0f)
                .setScale(1.0f))
    }
}

suspend fun Main_Deimon_Activity.showMenuCover(source: Bitmap) {
    // This uses the same scaling path as the overlay cover, but with variant 5.
    val bitmap = CoroutineLauncher.withContext(Dispatchers.IO, PipUiCoroutine(this, source, null, 5)) as Bitmap?
    mediaArtBusy = false
    // mediaArtBusy is cleared even when the activity is finishing, while the image and
    // cachedMediaArt are updated only when it is alive.
    if (!isFinishing && !isDestroyed) {
        val view = mediaIcon
        if (bitmap != null) {
            view?.setImageBitmap(bitmap)
        } else {
            view?.setImageResource(R.drawable.vesta_menu_rx)
        }
        cachedMediaArt = source
    }
}

suspend fun CoroutineScope.blinkIndicators(activity: Main_modern_activity) {
    while (isActive) {
        // The turn images blink while updateTurnSignals has them shown.
        if (activity.leftTurnShown) {
            val view = activity.getImageTurnLeft()
            // The image toggles between VISIBLE and INVISIBLE, so it keeps its layout space; with
            // a 300 ms delay, one on-off cycle takes 600 ms.
            view.visibility = if (view.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        if (activity.rightTurnShown) {
            val view = activity.getImageTurnRight()
            view.visibility = if (view.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        }
        delay(300.milliseconds)
    }
}

suspend fun Main_modern_activity.showModernCover(source: Bitmap) {
    // Scaled on IO to the cover size; a failed scale gives null and the bundled picture.
    val bitmap = withContext(Dispatchers.IO) {
        try {
            CoroutineUtils.loadScaledBitmap(this@showModernCover, 192, R.drawable.vesta_menu_rx, source)
        } catch (e: Throwable) {
            null
        }
    }
    // The loading flag is cleared before the liveness check, so a finishing activity does not stay
    // marked as loading.
    albumArtLoading = false
    if (!isFinishing && !isDestroyed) {
        if (bitmap != null) {
            getAlbumCover().setImageBitmap(bitmap)
        } else {
            getAlbumCover().setImageResource(R.drawable.vestaxr128)
        }
        // The source is kept so the same bitmap is not loaded again.
        albumArt = source
    }
}

suspend fun Main_modern_activity.finishInitialization() {
    // The door-icons mode's car pictures come from the user's Image_car folder; the files are read
    // on IO and loadCarImages fills the views on the UI thread.
    withContext(Dispatchers.IO) {
        VestaHelpers.loadCarImages(this@finishInitialization, this@finishInitialization,
            mainAuto2021, getImageTurnLeft(), getImageTurnRight(), imageFogFront, imageFogRear, imageLowBeam,
            imageHighBeam, imageSideLights, imageStopLight, doorLFront, doorLRear, doorRFront, doorRRear, hood, trunk)
    }
    // The flags are updated even if the activity is finishing; only refreshCar depends on it
    // being alive.
    carImagesLoading = false
    carImagesSet = true
    if (!isFinishing && !isDestroyed) {
        // refreshCar runs only after carImagesSet is true, so it sees the loaded pictures.
        refreshCar()
    }
}

suspend fun reportNetworkTimeout(scope: ProducerScope<ConstraintsState>) {
    delay(1000)
    // After one second, ConstraintsNotMet(7) is offered with trySend, and it is dropped if the
    // producer has already closed.
    scope.trySend(ConstraintsState.ConstraintsNotMet(7))
}

/**
 * The block runs in the caller's coroutine, with no change of context.
 */
suspend fun <T, R> invokeWith(block: suspend (T) -> R, argument: T): R = block(argument)

suspend fun RoomDatabase.runInTransaction(block: suspend () -> Any?): Any? {
    // Outside a transaction of this database, this throws IllegalStateException.
    if (!inTransaction()) {
        error("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
    // Nothing here starts or commits a transaction; the block runs inside the caller's.
    return block()
}

suspend fun FragmentActivity.waitForCanLine(dialog: TrainingAmtFragment) {
    // The wait for the CAN line is limited to 15 seconds, and withTimeoutOrNull gives null when
    // the limit is reached.
    val free = withTimeoutOrNull(15.seconds) { waitForLine(this) }
    // Only an explicit true counts as ready; a timeout (null) and a false both go to the error
    // branch.
    if (free == true) {
        VestaHelpers.logDebugMessage(this, "S2C", "Блокировка S2C строка AMT 3", System.currentTimeMillis())
        dialog.statusText?.text = "Система готова к адаптации"
        dialog.statusText?.setBackgroundResource(R.drawable.back_green_ya)
        SpeedCameraHelper.logRequest(this, true, "N5wT9z")
        // The four controls are enabled only on success; on failure they are left untouched.
        dialog.stopButton?.isEnabled = true
        dialog.transmitButton?.isEnabled = true
        dialog.clutchPointButton?.isEnabled = true
        dialog.clutchEndButton?.isEnabled = true
    } else {
        VestaHelpers.logDebugMessage(this, "S2C", "Таймаут ожидания CAN линии (15 сек)", System.currentTimeMillis())
        dialog.statusText?.text = "Ошибка: CAN линия занята слишком долго"
    }
}

suspend fun WorkSystemFragment.copyFolderFromFlash(flashDrive: UsbFlash) {
    try {
        SpeedCameraHelper.showNotification(true,activity,"Копирование папки с флешки...",R.drawable.wait64)
        val lang = "welsafen.VestaGP"
        // When BackupFiles.appContext is null, the literal package name is used for the folder
        // path.
        val folder = "Android/data/${BackupFiles.appContext?.packageName ?: lang}/files"
        // This calls the four-argument copyFolderFromFlash, not this extension.
        val result = copyFolderFromFlash(requireActivity(), folder, "", true)
        if (result.success) {
            // Bytes are shown in KB by integer division, so 2,560,000 bytes shows as 2500 KB.
            SpeedCameraHelper.showNotification(true,activity,"✅ Скопировано файлов: ${result.filesProcessed} (${result.bytesProcessed / 1024L} КБ)",R.drawable.yes64)
            val files = File(flashDrive.root, "Android/data/${BackupFiles.appContext?.packageName ?: lang}/files").listFiles()
            if (files != null) {
                for (file in files) {
                    // The restore dialog is offered once, for the first directory on the flash
                    // drive whose name starts with "mounted".
                    if (file.isDirectory && file.name.startsWith("mounted")) {
                        showRestoreConfirmDialog()
                        break
                    }
                }
            }
            // Returning here skips the error dialog.
            return
        }
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialog)
        builder.setTitle("Ошибка загрузки")
        builder.setMessage(result.errorMessage + "\n\n── Лог ──\n" + result.log)
        builder.setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
        // Styling is applied after show().
        DialogUtils.styleDialog(requireActivity(), dialog)
    } catch (e: Throwable) {
        SpeedCameraHelper.showNotification(true,activity,"❌ Ошибка: ${e.message}",R.drawable.error64)
    }
}

suspend fun CoroutineScope.restoreEngineHealthDb(fragment: WorkSystemFragment) {
    try {
        // A missing activity returns at once, but the finally block still cancels the job.
        fragment.restoreDatabase(fragment.activity ?: return, File(MainService.currentStatus + "/engine_health.db"), "engine_health.db")
    } catch (e: Exception) {
        // Cancellation is rethrown so it is not reported to the user as a failed restore.
        if (e is kotlinx.coroutines.CancellationException) throw e
        // a failed restore is told to the user, as restoreDataFromBackup does
        MainService.showMessage(true, fragment.activity ?: return, "❌ Ошибка восстановления данных: " + e.message, R.drawable.error64)
    } finally {
        // the job ends once the restore has finished or failed
        coroutineContext[Job]?.cancel()
    }
}

suspend fun InvalidationTracker.syncWith(connection: SupportSQLiteDatabase): Any? = refreshVersionsSync()

/**
 * refreshVersionsSync blocks the calling thread until the table versions are refreshed.
 */
suspend fun InvalidationTracker.refreshTables() {
    refreshVersionsSync()
}

suspend fun <T> FlowCollector<T>.emitItem(value: T) {
    emit(value)
}

fun applyActivationKey(context: Context, key: String, notify: Boolean) {
    val current = ActivationKey.current.toString()
    // The stored key is compared as text, so a stored "ABC" and a given "ABC" take the same-key
    // branch.
    if (current == key) {
        ServerSync.isChecking = false
        if (notify) {
            // With notify set and showResult true, the same message is shown twice.
            SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting9), R.drawable.yes64)
        }
        if (ServerSync.showResult) {
            SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting9), R.drawable.yes64)
            ServerSync.showResult = false
        }
        MainService.licenseState = Licensing.validate(context, ActivationKey.current, 27)
    } else {
        // The new key is stored before validation, so validate, onKeyChanged and save all see it.
        ActivationKey.current = StringBuffer(key)
        MainService.licenseState = Licensing.validate(context, ActivationKey.current, 28)
        ServerSync.onKeyChanged(context)
        ActivationKey.save(context, key, true)
        if (ServerSync.showResult) {
            SpeedCameraHelper.showNotification(true, context, context.getString(R.string.setting4), R.drawable.yes64)
            ServerSync.showResult = false
        }
        ServerSync.isChecking = false
        PreferenceStore.loadSettings(context, 1)
        // first activation: give the settings time to apply before the hint
        if (current.isEmpty()) {
            // An empty previous key means no key was stored before. The sleep blocks the calling
            // thread for three seconds before the hint is shown.
            Thread.sleep(3000L)
            val message = context.getString(R.string.setting508)
            SpeedCameraHelper.showNotification(true, context, message, 0)
        }
    }
}
