package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.google.android.material.color.MaterialColors
import com.google.android.material.motion.MotionUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration

/**
 * Coroutine glue (the result check of the Java suspend lambdas, delays, jobs), value comparison,
 * album-art bitmaps, theme lookups of the Material views, and the log upload.
 */
object CoroutineUtils {
    private val failureClass: Class<*> = Class.forName("kotlin.Result\$Failure")
    private val failureException = failureClass.getDeclaredField("exception").apply { isAccessible = true }

    /**
     * The resume value of a Java suspend lambda: a failed Result carries the exception, which is
     * thrown here (kotlin.ResultKt.throwOnFailure); any other value passes.
     */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result != null && failureClass.isInstance(result)) {
            throw failureException.get(result) as Throwable
        }
    }

    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration)

    @JvmStatic
    suspend fun pause(millis: Long) = kotlinx.coroutines.delay(millis)

    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    /** A job whose children fail on their own (SupervisorJob). */
    @JvmStatic
    fun newSupervisorJob(): Job = SupervisorJob()

    @JvmStatic
    fun createCoroutineContext(): Job = SupervisorJob()

    @JvmStatic
    fun createContext(): Job = SupervisorJob()

    @JvmStatic
    fun createJob(): Job = SupervisorJob()

    // ---- album art and icons ----

    /** art scaled to size x size; without art, the drawable fallbackRes is scaled instead. */
    @JvmStatic
    fun scaleBitmap(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap {
        val source = art ?: BitmapFactory.decodeResource(context.resources, fallbackRes)
        return Bitmap.createScaledBitmap(source, size, size, true)
    }

    @JvmStatic
    fun loadScaledBitmap(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap = scaleBitmap(context, size, fallbackRes, art)

    @JvmStatic
    fun loadBitmap(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap = scaleBitmap(context, size, fallbackRes, art)

    @JvmStatic
    fun buildCoverBitmap(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap = scaleBitmap(context, size, fallbackRes, art)

    @JvmStatic
    fun buildAlbumBitmap(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap = scaleBitmap(context, size, fallbackRes, art)

    @JvmStatic
    fun createIconBitmap(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap = scaleBitmap(context, size, fallbackRes, art)

    @JvmStatic
    fun roundBitmap(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap = scaleBitmap(context, size, fallbackRes, art)

    @JvmStatic
    fun scaleAlbumArt(context: Context, size: Int, fallbackRes: Int, art: Bitmap?): Bitmap = scaleBitmap(context, size, fallbackRes, art)

    // ---- theme values of the Material views ----

    @JvmStatic
    fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int =
        MotionUtils.resolveThemeDuration(context, attr, defaultValue)

    @JvmStatic
    fun resolveInt(context: Context, attr: Int, defaultValue: Int): Int =
        MotionUtils.resolveThemeDuration(context, attr, defaultValue)

    @JvmStatic
    fun resolveDuration(context: Context, attr: Int, defaultValue: Int): Int =
        MotionUtils.resolveThemeDuration(context, attr, defaultValue)

    @JvmStatic
    fun getThemeColor(view: View, attr: Int): Int = MaterialColors.getColor(view, attr)

    @JvmStatic
    fun playTogether(set: AnimatorSet, animators: List<Animator>) = set.playTogether(animators)

    // ---- reports ----

    /** Logs a device error (code and detail) raised by the USB service. */
    @JvmStatic
    fun reportDeviceError(context: Context, code: Int, detail: String) {
        VestaHelpers.logDebugMessage(context, "USB", "Ошибка устройства $code: $detail", System.currentTimeMillis())
    }

    /**
     * Sends the log text. The vendor's log server is not named here: the text is posted to the
     * address UpdateHelper2.lookupAddress answers for the log code ("log"), a server on this
     * machine unless the vestaxr.server.url property names another. A failed send throws.
     */
    @JvmStatic
    suspend fun sendLog(context: Context, message: String) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val connection = URL(UpdateHelper2.lookupAddress("log")).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 10000
            connection.readTimeout = 20000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
            connection.outputStream.use { it.write(message.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            if (code !in 200..299) {
                throw java.io.IOException("HTTP $code")
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * The About page's send-log button: sends message in the background with sendLog. The
     * outcome goes to the debug log, as the automatic send after a crash does.
     */
    @JvmStatic
    fun sendLogInBackground(context: Context, message: String): Job {
        val appContext = context.applicationContext ?: context
        return kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            try {
                sendLog(appContext, message)
                VestaHelpers.logDebugMessage(appContext, "Отправка журнала", "Журнал отправлен", System.currentTimeMillis())
            } catch (e: Throwable) {
                VestaHelpers.logDebugMessage(appContext, "Отправка журнала", "Ошибка отправки: ${e.message}", System.currentTimeMillis())
            }
        }
    }
}
