package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONArray
import welsafen.VestaGP.MainService
import welsafen.VestaGP.VestaXR
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts the app's coroutines on the real kotlinx.coroutines: launch and withContext hand on to
 * kotlinx.coroutines (CoroutineScope.launch / withContext), so a job launched here from Java runs
 * its block on the scope's or the given dispatcher, suspends in delay and is cancelled with its
 * scope exactly like one launched from Kotlin. The static job slots hold the jobs the screens
 * cancel before they start the next one. It also carries the small helpers the code reaches
 * under this name (ContextCompat look-ups, range clamps, stackTraceToString) and a few state
 * flags of the screens.
 */
object CoroutineLauncher {
    /** The pinned-stack toggle job of the screensaver and the application-context runnable. */
    @JvmField
    var currentJob: Job? = null

    /** The pinned-stack toggle job of Main_Interactive. */
    @JvmField
    var pipJob: Job? = null

    /** The pinned-stack toggle job started when the application terminates. */
    @JvmField
    var job: Job? = null

    /** The job of BackgroundActionTask, cancelled before a new one is stored. */
    @JvmField
    var launchedJob: Job? = null

    /** Set by LaunchTask: true after a failed app launch, false after a Teyes launch. */
    @JvmField
    var setButtonsVisible = false

    /** Read by DispatchRunnable to show its text view. */
    @JvmField
    var visible = false

    /** WeatherIconHelper: a refresh was skipped while offline. */
    @JvmField
    var refreshSkipped = false

    /** WeatherIconHelper: time of the last offline refresh, in ms. */
    @JvmField
    var lastOfflineRefreshTime = 0L

    /**
     * scope.launch(context, start, block). defaultsMask is the Kotlin default-argument mask of the
     * call: bit 1 leaves context at EmptyCoroutineContext, bit 2 leaves start at DEFAULT (a null
     * context or start also means the default).
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaultsMask: Int
    ): Job = scope.launch(
        if (context == null || defaultsMask and 1 != 0) EmptyCoroutineContext else context,
        if (start == null || defaultsMask and 2 != 0) CoroutineStart.DEFAULT else start,
        block
    )

    /** launch with the block last, for a trailing lambda. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        defaultsMask: Int,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(scope, context, start, block, defaultsMask)

    @JvmStatic
    fun runOnScope(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaultsMask: Int
    ): Job = launch(scope, context, start, block, defaultsMask)

    /** Runs block in context and returns its result (kotlinx.coroutines.withContext). */
    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * withContext for a block object (one of the app's suspend lambdas): it is a
     * suspend (CoroutineScope) -> Any? function object.
     */
    @JvmStatic
    @JvmName("withContextBlock")
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The throwable with its stack trace, as text (stackTraceToString). */
    @JvmStatic
    fun describe(throwable: Throwable): String = throwable.stackTraceToString()

    /**
     * The configured range of the engine-health parameter of that name: the min and max stored
     * for it in MainService.pendingItems[2] (the JSON array EngineHealthFragment2 saves, optionally
     * prefixed "S:"), names compared trimmed. Null when none is stored for it.
     */
    @JvmStatic
    fun parseRange(name: String): kotlin.Pair<Float, Float>? {
        val stored = MainService.pendingItems.getOrNull(2) as? String ?: return null
        val json = stored.removePrefix("S:")
        if (json.isBlank()) return null
        return try {
            val arr = JSONArray(json)
            var found: kotlin.Pair<Float, Float>? = null
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)
                if (o.optString("name").trim() == name.trim()) {
                    found = kotlin.Pair(o.optDouble("min").toFloat(), o.optDouble("max").toFloat())
                }
            }
            found
        } catch (e: Exception) {
            null
        }
    }

    /** Makes sure VestaXR's item lists (cachedItems) are built before they are read. */
    @JvmStatic
    fun ensureItemsLoaded() {
        VestaXR.cachedItems.size
    }

    /** Makes sure MainService's setting slots (pendingItems) are loaded before they are read. */
    @JvmStatic
    fun ensureSettingsLoaded() {
        MainService.pendingItems.size
    }
}
