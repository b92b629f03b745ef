/*
 * Polls a server for SOS alerts and, for each new one close enough to the device's last known
 * position, speaks its text, raises a notification and shows it through SosAlertJob on the main
 * thread. The companion's startMonitoring runs fetchAlerts on sharedInstance in a loop on an IO
 * coroutine kept in SosState.alertJob, pausing by setting 17 of MainService.messageQueue.
 * SosState.alertTimestamps holds handled timestamps so a repeat is skipped, and pruneOldTimestamps
 * trims it after each full fetch. The same class also serves as a ViewModel factory, an SQLite
 * open-helper factory and a fixed WAL-checkpoint query, with the byte field kind choosing branches
 * in createInstance and onEvent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.View
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.Objects
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import welsafen.VestaGP.MainService
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

/**
 * Which constructor runs fixes kind: 12, 18 or a value the caller passes.
 */
class SosAlertManager : ViewModelProvider.Factory, SupportSQLiteOpenHelper.Factory, SupportSQLiteQuery {
    companion object {
        /**
         * The monitoring loop calls fetchAlerts on this instance; while it is null, each pass
         * fetches nothing but still waits out the interval.
         */
        @JvmField
        var sharedInstance: SosAlertManager? = null

        @JvmField
        var defaultInstance: SosAlertManager? = null

        // Удаляет отметки времени уже обработанных тревог старше двух часов
        @JvmStatic
        fun pruneOldTimestamps() {
            // Works in epoch seconds, so alert timestamps are compared as seconds: at 1,000,000 s
            // the cutoff is 992,800 and smaller timestamps are dropped.
            val cutoff = System.currentTimeMillis() / 1000 - 2 * 3600
            SosState.alertTimestamps.removeIf { it < cutoff }
        }

        @JvmStatic
        fun startMonitoring(context: Context) {
            // A live job means monitoring already runs, so no second loop starts; a finished or
            // cancelled job lets a new one start.
            if (SosState.alertJob?.isActive == true) return
            // The scope belongs to no lifecycle, so the loop ends only when setting 17 is -1 or
            // SosState.alertJob is cancelled.
            SosState.alertJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                while (true) {
                    try {
                        // A failed fetch is logged and the loop goes on to its pause, so one bad
                        // response does not stop monitoring.
                        sharedInstance?.fetchAlerts(context)
                    } catch (e: Exception) {
                        VestaHelpers.logDebugMessage(context, "SOS", "${e}", System.currentTimeMillis())
                    }

                    // Read after every fetch, so a changed setting takes effect on the next pass:
                    // -1 ends the loop, 0 waits 60 s, and 30 waits 30,000 ms.
                    when((MainService.messageQueue[17] as Int)){
                        -1 -> {
                            break
                        }
                        0 -> {
                            delay(60 * 1000L)
                        }
                        else -> {
                            delay((MainService.messageQueue[17] as Int) * 1000L)
                        }
                    }

                }
            }
            // Logged only when a new loop was started, because the active-job check returns before
            // it.
            VestaHelpers.logDebugMessage(context, "SOS", "✅ Мониторинг SOS запущен", System.currentTimeMillis())
        }

        // Расстояние по формуле гаверсинусов в километрах; -1.0, если какая-либо координата NaN
        @JvmStatic
        fun haversineKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            // The -1.0 result lies below the 0.2 km lower bound that fetchAlerts checks, so an
            // alert without coordinates is never shown.
            if (lat1.isNaN() || lon1.isNaN() || lat2.isNaN() || lon2.isNaN()) return -1.0
            val R = 6371.0
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            // Two points one degree of latitude apart on one meridian give dLat = 0.017453, a ≈
            // 7.615e-5, c ≈ 0.017453 and so about 111.19 km.
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            return R * c
        }

        @JvmStatic
        fun linePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // Returns a fresh Path holding one straight segment from the start point to the end
            // point.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        // Открывает ссылку (при указании пакета — в конкретном приложении); true, если активити найдена
        @JvmStatic
        fun openViewIntent(context: Context, packageManager: PackageManager, packageName: String?, uri: String?): Boolean {
            try {
                // A null uri throws here and is caught below, so the method returns false instead
                // of failing.
                val intent = Intent(Intent.ACTION_VIEW, Objects.requireNonNull(Uri.parse(uri!!)))
                // Without a package, any app that handles the link may open it.
                if (packageName != null) {
                    intent.setPackage(packageName)
                }
                // Needed because the context may not be an Activity, and Android requires a new
                // task to start an activity from such a context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
            }
            return false
        }

    }

    /**
     * Reads one JSON list of messages and runs the alert steps for each one that is new, has a
     * timestamp and coordinates, and lies in range.
     */
    suspend fun fetchAlerts(context: Context) {
        // A position of exactly 0,0 counts as having no fix yet, so no request is made.
        if (MainService.latitudeA == 0.0 && MainService.longitudeA == 0.0) return
        val urlStr = UpdateHelper2.lookupAddress("22")
        val url = URL(urlStr)
        // Only opening the connection is moved to IO here; the reads below run on the caller's
        // dispatcher, which is IO when called from startMonitoring.
        with(withContext(Dispatchers.IO) { url.openConnection() as HttpURLConnection }) {
            requestMethod = "GET"
            // A timeout throws, is swallowed by the catch below, and still reaches disconnect.
            connectTimeout = 8000
            readTimeout = 8000
            setRequestProperty("Accept", "application/json")

            try {
                val code = responseCode
                // Any non-2xx status is logged and the method returns; finally still closes the
                // connection.
                if (code !in 200..299) {
                    VestaHelpers.logDebugMessage(context, "SOS", "Сервер вернул код $code", System.currentTimeMillis())
                    return
                }

                val json = inputStream.bufferedReader().use { it.readText() }
                val root = JSONObject(json)

                // A missing success field counts as false, so the response is ignored.
                if (!root.optBoolean("success", false)) return

                val messages = root.optJSONArray("messages") ?: return

                // Read once so every message in this response is measured from the same position.
                val userLat = MainService.latitudeA.toDouble()
                val userLng = MainService.longitudeA.toDouble()

                for (i in 0 until messages.length()) {
                    val messageJson = messages.optJSONObject(i) ?: continue

                    // Missing fields fall back to 0 or NaN, and such messages are skipped just
                    // below.
                    val ts = messageJson.optLong("timestamp", 0L)
                    val lat = messageJson.optDouble("lat", Double.NaN)
                    val lng = messageJson.optDouble("lng", Double.NaN)
                    val phone = messageJson.optString("phone", "").trim()
                    val name = messageJson.optString("name", "Неизвестный").trim()
                    val message = messageJson.optString("message", "").trim()

                    if (ts == 0L || lat.isNaN() || lng.isNaN()) continue
                    // Alerts are keyed by timestamp alone, so a second message with the same
                    // timestamp is skipped as well.
                    if (ts in SosState.alertTimestamps) continue

                    val distKm = userLat.let { userLng.let { it1 ->
                        haversineKm(
                            it, it1, lat, lng
                        )
                    } }

                    // Inclusive range from 0.2 km to setting 31 in km: with 5, an alert 3.4 km
                    // away is shown while 0.1 km or 6 km is not. The timestamp is stored only when
                    // in range, so an out-of-range alert is checked again on the next poll.
                    if (distKm in 0.2..(MainService.messageQueue[31]  as Int).toDouble()) {
                        SosState.alertTimestamps.add(ts)
                        val alert = SosAlert(ts, lat, lng, phone, name, message)
                        // The fetch suspends until this block ends, including any pause below, so
                        // later messages in the list wait for it.
                        withContext(Dispatchers.Main) {
                            // Setting 17 is also the polling interval in startMonitoring. -1 stops
                            // polling after one fetch and 0 polls every 60 s. Here every value
                            // shows the dialog once, and a positive one waits that many seconds
                            // before the next alert.
                            val interval = MainService.messageQueue[17]  as Int
                            // Declared before construction so the init callback, written inside
                            // the constructor call, can reach the engine.
                            var tts: TextToSpeech? = null

                            try {

                                tts = TextToSpeech(context) { status ->
                                    if (status == TextToSpeech.SUCCESS) {
                                        tts?.language = Locale.getDefault()
                                        // The engine is shut down once the utterance finishes or
                                        // fails, and also when speak or init fails.
                                        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                                            override fun onStart(utteranceId: String?) {}
                                            override fun onDone(utteranceId: String?) { tts?.shutdown() }
                                            @Deprecated("Deprecated in Java")
                                            override fun onError(utteranceId: String?) { tts?.shutdown() }
                                        })
                                        // optString never returns null here, so an empty or blank
                                        // text falls back to the fixed spoken phrase.
                                        val ttsMessage = alert.message?.takeIf { it.isNotBlank() } ?: "Пришло срочное сообщение"
                                        // QUEUE_FLUSH drops anything already queued on this engine
                                        // before speaking.
                                        if (tts?.speak(ttsMessage, TextToSpeech.QUEUE_FLUSH, null, "sos_tts") == TextToSpeech.ERROR) {
                                            tts?.shutdown()
                                        }
                                    } else {
                                        tts?.shutdown()
                                    }
                                }
                            } catch (e: Exception){
                                // A failure to create the engine is only logged; notification and
                                // display still go ahead.
                                VestaHelpers.logDebugMessage(context, "TTS", e.toString(), System.currentTimeMillis())
                            }
                            // Speech runs asynchronously, so the notification is raised without
                            // waiting for it to finish.
                            AlertNotifier.doNotification(context)
                            // Показываем тревогу один раз; при положительном интервале следующая — через него
                            while (true) {
                                // Runs with the main-thread scope of this block as its receiver.
                                SosAlertJob(context, alert, distKm, null).invoke(this, null)

                                if (interval == -1) {
                                    VestaHelpers.logDebugMessage(context, "SOS", "Повторна отправка SOS отключена ваш покров.", System.currentTimeMillis())
                                    break
                                }
                                if(interval == 0){
                                    break
                                }

                                try {


                                    // A suspending pause, for example 10,000 ms for an interval of
                                    // 10, holding back the next message without blocking the main
                                    // thread.
                                    delay(interval * 1000L)
                                } catch (e: CancellationException) {
                                    // сработал cancel() → логируем и тихо выходим
                                    VestaHelpers.logDebugMessage(context, "SOS", "🛑 Коррутина была отменена извне", System.currentTimeMillis())
                                    break
                                }
                                // Every path leaves the loop after one pass, so the alert is shown
                                // once.
                                break

                            }
                        }
                    }
                }

                // Runs only after the whole list is processed; the early returns above skip it.
                pruneOldTimestamps()
            } catch (e: Exception) {
                // ошибки сети и разбора ответа игнорируются
            } finally {
                // Runs on every path once the connection exists, including the early returns.
                disconnect()
            }
        }
    }

    /**
     * The arguments do not affect the instance; it always gets kind 12.
     */
    constructor(host: Any?, value: Int, options: Any?) {
        kind = 12
    }

    /**
     * A val given exactly once by each constructor.
     */
    @JvmField
    val kind: Byte


    constructor(view: View) : super() {
        // Kind 18; the keyboard controller built below is not kept.
        kind = 18
        if (Build.VERSION.SDK_INT >= 30) {
            SoftwareKeyboardControllerCompat(view)
        } else {
            SoftwareKeyboardControllerCompat(view)
        }
    }

    /**
     * Kind decides which branch createInstance and onEvent take.
     */
    constructor(kind: Byte) {
        this.kind = kind
    }

    fun integrityLogger(): Any? {
        // The Play Integrity logger of this kind is not in the build; its tag stands for it.
        return "IntegrityService"
    }

    /**
     * Kind 2 returns the fragment manager's view model (kind 4's view model class is not part of
     * this build, so it is made like the others). Any other kind needs a public no-arg constructor
     * on modelClass, else IllegalArgumentException.
     */
    fun createInstance(modelClass: Class<*>?): ViewModel? {
        // Only kind 2 has its own case; it ignores modelClass and returns a new
        // FragmentManagerViewModel built with true.
        when (this.kind.toInt()) {
            // The fragment manager's view model has a package-private constructor.
            2 -> return Class.forName("androidx.fragment.app.FragmentManagerViewModel")
                .getDeclaredConstructor(Boolean::class.javaPrimitiveType).apply { isAccessible = true }.newInstance(true) as ViewModel
        }
        var instance: ViewModel? = null
        try {
            // A null modelClass throws NullPointerException, and an exception thrown by the
            // constructor itself arrives as InvocationTargetException; neither is turned into
            // IllegalArgumentException.
            instance = modelClass!!.getDeclaredConstructor().newInstance() as ViewModel
        }
        catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("Cannot create an instance of $modelClass", /* e = */ e)
        } catch (e: InstantiationException) {
            throw IllegalArgumentException("Cannot create an instance of $modelClass", /* e = */ e)
        } catch (e: IllegalAccessException) {
            throw IllegalArgumentException("Cannot create an instance of $modelClass", /* e = */ e)
        }
        return instance
    }

    /**
     * Kind 8 does nothing; other kinds cast the payload for codes 6 to 8, so a non-null payload
     * that is not a Throwable throws ClassCastException, and the cast result is not used.
     */
    fun onEvent(code: Int, payload: Serializable?) {
        when(this.kind.toInt()) {
            8 -> {}
            else -> {
                if (code != 6 && code != 7 && code != 8) {

                } else {
                    payload as Throwable?
                }
            }
        }}

    private fun ignoreEvent(code: Int, payload: Serializable?) {
    }

    /**
     * The cast is unchecked, so a model of the wrong type only fails later when the caller uses
     * it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return createInstance(modelClass) as T
    }

    /**
     * Binds nothing, matching an argCount of 0.
     */
    override fun bindTo(statement: SupportSQLiteProgram) {
        return
    }

    /**
     * Runs a WAL checkpoint in TRUNCATE mode, which also cuts the write-ahead log file to zero
     * bytes.
     */
    override val sql: String
        get() = walCheckpointSql()!!

    override val argCount: Int
        get() = 0

    fun f(value: Int) {
        return
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // Opening the database is handed to the framework helper factory unchanged.
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    fun walCheckpointSql(): String? {
        return "PRAGMA wal_checkpoint(TRUNCATE);"
    }

    fun isValid(sequence: CharSequence?): Boolean {
        // Rejects every sequence, null included.
        return false
    }

    fun q(mode: Int) {
        return
    }

    fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {
        return
    }

    fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {
        return
    }

}
