package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.database.DatabaseUtils
import android.util.AttributeSet
import androidx.core.content.res.TypedArrayUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import welsafen.VestaGP.MainService
import java.io.Closeable
import java.io.File
import java.io.Reader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** The unit of [TimeConverter.toDuration], as the coroutines name it. */
typealias TimeUnit2 = DurationUnit

/**
 * Conversions and resource-closing helpers (durations, rounding, cursor columns, closeFinally) as
 * the app's Java and Kotlin code calls them, and the speed-camera base update for a region.
 */
object TimeConverter {
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun floatToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToStep(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun quantize(value: Float): Int = value.roundToInt()

    /** Index of the named column; a missing column throws IllegalArgumentException. */
    @JvmStatic
    fun columnIndexOf(cursor: Cursor, name: String): Int = cursor.getColumnIndexOrThrow(name)

    /** Closes the resource after a block; a failure while closing joins the block's failure. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (t: Throwable) {
                cause.addSuppressed(t)
            }
        }
    }

    @JvmStatic
    fun closeSuppressed(closeable: Closeable?, cause: Throwable?) = closeFinally(closeable, cause)

    @JvmStatic
    fun closeAndSuppress(closeable: Closeable?, cause: Throwable?) = closeFinally(closeable, cause)

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }

    /** Calls action for every line, then closes the reader. */
    @JvmStatic
    fun forEachLine(reader: Reader, action: (String) -> Unit) = reader.forEachLine(action)

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()

    @JvmStatic
    fun identityHash(value: Any): String = Integer.toHexString(System.identityHashCode(value))

    @JvmStatic
    fun obtainAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, styleable: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable)

    /** A fresh job for a scope of its own. */
    @JvmStatic
    fun create(): Job = SupervisorJob()

    // ---- speed-camera base update ----

    /** Starts the update of the camera base of region (RemoteTaskRunner mode 4) off the main thread. */
    @JvmStatic
    fun updateForRegion(context: Context, region: String) {
        @Suppress("UNCHECKED_CAST")
        val update = RemoteTaskRunner(region, context, null, 4) as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.IO).launch(block = update)
    }

    /**
     * Downloads the camera base of region into the storage folder and returns its path, or null
     * when it cannot be had. The vendor's base server is not named here: the request goes to the
     * address UpdateHelper2.lookupAddress answers for the base code ("cams"), a server on this
     * machine unless the vestaxr.server.url property names another.
     */
    @JvmStatic
    fun findFile(context: Context, region: String): String? {
        return try {
            val dir = File(SpeedCameraHelper.getStoragePath(context).toString(), "Speedcam")
            dir.mkdirs()
            val target = File(dir, "$region.bin")
            val connection = URL(UpdateHelper2.lookupAddress("cams") + URLEncoder.encode(region, "UTF-8"))
                .openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 40000
            try {
                if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
                connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
            if (target.length() > 0L) target.absolutePath else null
        } catch (e: Exception) {
            null
        }
    }

    /** Reports the region whose base could not be had; the bases found so far are not used. */
    @JvmStatic
    fun loadOne(context: Context, files: Array<String?>, region: String) {
        UpdateHelper2.sendUpdateStatus(context, "База $region не загружена")
    }

    /**
     * Takes the downloaded bases into use: BinExporter turns each base (a D6 file) into its table
     * beside it, whose rows replace the camera table speedcam_dao that CameraManager reads; the
     * cameras the bases hold twice are merged (AppSqliteOpenHelper.mergeCameraRecords, its progress
     * going to the update status). While the table is rewritten, the base is closed to the camera
     * lookup and the record count (MainService.running). The first region becomes the active base
     * and is stored as the update source; the date and the record count go to the radar settings.
     */
    @JvmStatic
    fun loadAll(context: Context, regions: Array<String>, files: Array<String?>, combined: Boolean) {
        val rows = ArrayList<ContentValues>()
        for (i in files.indices) {
            val file = files[i] ?: continue
            val table = File(file.removeSuffix(".bin") + ".txt")
            table.delete()
            try {
                BinExporter(file, table.path, 1.toByte()).value
            } catch (e: Exception) {
                table.delete() // a table cut short is no base
            }
            if (!table.exists()) {
                loadOne(context, files, regions[i])
                return
            }
            table.readLines().drop(1).mapNotNullTo(rows) { cameraRow(it, regions[i]) }
        }
        MainService.running = false
        val count = try {
            val helper = AppSqliteOpenHelper(context, 5.toByte())
            try {
                val database = helper.writableDatabase
                database.beginTransaction()
                try {
                    database.delete("speedcam_dao", null, null)
                    rows.forEach { database.insert("speedcam_dao", null, it) }
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                AppSqliteOpenHelper.mergeCameraRecords(database, TaskDispatcher(context, 26.toByte()))
                DatabaseUtils.queryNumEntries(database, "speedcam_dao").toInt()
            } finally {
                helper.close()
            }
        } finally {
            MainService.running = true
        }
        val now = System.currentTimeMillis()
        MainService.lastReminderTime = now
        PreferenceStore.putPreference(context, "_date_read_speedcam", now)
        PreferenceStore.saveInt(context, "_rec_speedcam", count)
        CameraManager.camBaseName = regions[0]
        CameraManager.region = regions[0]
        PreferenceStore.putPreference(context, "_source_update_cam", regions[0])
        val loaded = if (combined) "Загружено баз: ${files.count { it != null }}" else "База ${regions[0]} загружена"
        UpdateHelper2.sendUpdateStatus(context, String.format("%s. Текущее обновление от %s. Записей в базе %s",
            loaded, LifecycleScopes.formatTimestamp(now), count))
    }

    /**
     * A line of BinExporter's table (IDX,X,Y,TYPE,SPEED,DirType,Direction,Distance,Angle, the
     * last with a " // | " note for cameras at the back) as a row of speedcam_dao; null for a
     * line that is not one.
     */
    private fun cameraRow(line: String, source: String): ContentValues? {
        val cols = line.split(",")
        if (cols.size < 9) return null
        return ContentValues().apply {
            put("IDX", cols[0])
            put("Longitude", cols[1])
            put("Latitude", cols[2])
            put("Type", cols[3])
            put("Speed", cols[4])
            put("Dir_type", cols[5])
            put("Direction", cols[6])
            put("Distance", cols[7])
            put("Angle", cols[8].substringBefore("//").trim())
            put("Description", cols[8].substringAfter("// | ", ""))
            put("source", source)
        }
    }
}
