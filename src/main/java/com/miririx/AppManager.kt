/*
 * Builds, caches and shows a grid of the device's launchable apps, and starts the chosen one.
 * getInstalledApps asks the package manager for MAIN/LAUNCHER activities, drops duplicates, adds a
 * Settings entry and sorts by recent use or by name. The result is kept in appListMain and written
 * under filesDir/app_cache as a text list, PNG icons, a launcher-activity count and a sort-mode
 * flag. A later load reuses that cache unless the count or the sort mode no longer matches.
 * showAppsDialog fills the list if needed, then shows it in a dimmed full-screen dialog whose rows
 * launch the app on click and open its system details page on long click. host must be assigned
 * before any of this runs.
 */
package com.miririx

import android.app.Dialog
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

import unnamed.PanelCallback
import unnamed.ValueSupplier

object AppManager {

    private const val TAG = "AppManager"

    /**
     * Source of preferences, toasts, resource ids, orientation and menu state; as a lateinit it
     * throws on first use if nothing has assigned it.
     */
    lateinit var host: AppManagerHost

    /**
     * These cache files live in app_cache under the app's files directory; see baseCacheDir.
     */
    private const val CACHE_APP_LIST = "app_list.txt"
    private const val CACHE_ICONS_DIR = "icons"
    private const val CACHE_APP_COUNT = "app_count.txt"
    private const val CACHE_SORT_MODE = "app_sort_mode.txt"



    /**
     * Boolean preference, read with default true; true selects sorting by recent use and false
     * selects sorting by name.
     */
    private const val PREF_USAGE_ACCESS = "checkBoxUsageApp"
    /**
     * Key under which getInstalledApps stores the size of the list it built.
     */
    private const val PREF_PACKAGE_MANAGER = "packageManager"
    private const val PACKAGE_SETTINGS = "com.android.settings"

    /**
     * Shared list that the dialog's adapter reads; it stays null until a load fills it, and
     * showAppsDialog reloads it when it is null or empty.
     */
    @JvmField
    var appListMain: List<AppInfo>? = null
    /**
     * Holds the last counted app total; getInstalledApps and сколькоУстановленоПриложений both
     * overwrite it.
     */
    @JvmField
    var сколькоУстановленоПриложенийВСистеме: Int = 0

    // ==================== Модель ====================
    data class AppInfo(
        val appName: String,
        val activityName: String,
        val activityNamePack: String,
        val packageName: String,
        var icon: Drawable
    ) {
        // Равенство и хеш только по packageName
        override fun equals(other: Any?): Boolean {
            // Two AppInfo objects with the same packageName are equal even if their activities
            // differ, so sets and maps keep only one entry per package, and contains or indexOf on
            // a list matches the first entry of that package.
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as AppInfo
            return packageName == other.packageName
        }

        override fun hashCode(): Int = packageName.hashCode()
    }

    @JvmStatic
    @JvmOverloads
    fun showAppsDialog(context: Context, r: PanelCallback? = null) {
        // Ensures a non-empty list before createRecyclerView, which reads appListMain with !!.
        if (appListMain.isNullOrEmpty()) {
            загрузкаПриложений(context)
            if (appListMain.isNullOrEmpty()) {
                host.showErrorToast(context, "Нет установленных приложений")
                // No dialog is created on this path, so no dismiss listener will fire; r is called
                // here so the caller is still notified exactly once.
                r?.getValue()
                return
            }
        }


        val dialog = createAppDialog(context)
        val recyclerView = createRecyclerView(context)
        val closeButton = createCloseButton(context, dialog)

        // The dismiss listener clears the menu flag and runs r, whether the dialog closes by the
        // button, by back or by a touch outside.
        dialog.setOnDismissListener { onDialogDismiss(r, it) }

        val content = FrameLayout(context).apply {
            setBackgroundResource(host.getDialogBackgroundResId())
            addView(recyclerView, FrameLayout.LayoutParams(-1, -1))
            addView(
                closeButton,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END or Gravity.TOP
                    // Margins are in pixels: with density 2.75, 8 dp gives 22 px from the top and
                    // 12 dp gives 33 px from the end.
                    setMargins(0, dpToPx2(8), dpToPx2(12), 0)
                }
            )
        }

        dialog.setContentView(content)
        // Window size and dim settings go on after the content is set and before show, so the
        // dialog first appears at its final size.
        setupDialogWindow(dialog, context)
        dialog.show()
        // The menu flag is set only once the dialog is actually shown, and onDialogDismiss clears
        // it again.
        host.setMenuShown(true)
        host.hideFloatWindow(context)
    }

    private fun loadIconFromFile(iconsDir: File, pkg: String): Drawable? {
        val f = File(iconsDir, "$pkg.png")
        // Returns null when the file is missing, and also when Drawable.createFromPath cannot
        // decode it; the cache loader then skips that app.
        return if (f.exists()) Drawable.createFromPath(f.absolutePath) else null
    }


    /**
     * Fast path: a cached list is used as-is when the launcher-activity count and the stored sort
     * mode both still match. Otherwise the list is rebuilt, written back to the cache and
     * published, and a toast is shown only when no cached list existed at all.
     */
    @JvmStatic
    fun updateAppListCache(context: Context, mode: Int = 0) {
        // Без действия пользователя список в фоне не обновляем
        if (!host.isUsrAction()) {
            return
        }

        // Пытаемся быстро взять кэш
        val cachedFast = loadAppListFromCache2(context)
        val usrAppPack = host.readBoolean(PREF_USAGE_ACCESS, true)

        // Если список есть и не изменился по количеству/режиму — просто используем кэш
        if (cachedFast != null && !hasAppCountChanged2(context) && isCachedSortModeSame(context, usrAppPack)) {
            appListMain = cachedFast
            return
        }

        // Иначе делаем авторитетное обновление (и обновляем кэш)
        if (cachedFast == null) host.showErrorToastRes(context, R.string.setting898_welsafen)
        val fresh = getInstalledApps(context)
        saveAppListToCache2(context, fresh)
        appListMain = fresh
    }


    /**
     * Fills appListMain through getAppList2, so it is either rebuilt or served from cache
     * depending on the stored count.
     */
    @JvmStatic
    fun загрузкаПриложений(context: Context) {
        appListMain = getAppList2(context)
    }


    /**
     * Counts raw launcher activities without deduplication, and returns -1 if the package manager
     * throws; hasAppCountChanged2 compares this value with the cached count.
     */
    @JvmStatic
    fun подсчитатьLauncherАктивности(context: Context): Int = try {
        val pm = context.packageManager
        getLaunchableActivities(pm).size
    } catch (_: Exception) {
        -1
    }

    /**
     * Switches to the IO dispatcher because counting loads every app and activity label. It also
     * updates the shared count field as a side effect.
     */
    @JvmStatic
    suspend fun сколькоУстановленоПриложений(context: Context): Int = withContext(Dispatchers.IO) {
        сколькоУстановленоПриложенийВСистеме = countLaunchableApps(context)
        сколькоУстановленоПриложенийВСистеме
    }

    private fun isCachedSortModeSame(context: Context, usrAppPack: Boolean): Boolean = try {
        val f = File(baseCacheDir(context), CACHE_SORT_MODE)
        if (!f.exists()) false else {
            // The file holds "1" when the list was sorted by usage; a missing or unreadable file
            // counts as a mismatch, which forces a rebuild.
            val mode = f.readText().trim() == "1"
            mode == usrAppPack
        }
    } catch (_: Exception) { false }

    /**
     * Counts distinct app-label|activity-label|package triples, using the same package filter as
     * processResolveInfo. It adds one when a Settings activity resolves, and an entry whose labels
     * fail to load is not counted.
     */
    private fun countLaunchableApps(context: Context): Int {
        val pm = context.packageManager
        val unique = HashSet<String>()

        for (resolveInfo in getLaunchableActivities(pm)) {
            try {
                val appInfo = resolveInfo.activityInfo.applicationInfo
                if (!appInfo.packageName.contains("welsafen.VestaGP", ignoreCase = true)) {
                    val appLabel = appInfo.loadLabel(pm)
                    val activityLabel = resolveInfo.loadLabel(pm)
                    unique.add("$appLabel|$activityLabel|${appInfo.packageName}")
                }
            } catch (_: Exception) {
                // Пропускаем проблемные приложения
            }
        }


        val extra = if (hasSettingsActivity(pm)) 1 else 0
        return unique.size + extra
    }


    private fun getLaunchableActivities(pm: PackageManager): List<ResolveInfo> {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        // Every activity that answers ACTION_MAIN with CATEGORY_LAUNCHER; one package can appear
        // several times if it has several such activities.
        return pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)
    }

    /**
     * Rebuilds and rewrites the cache when the launcher count changed, or when no count was cached
     * (the count reads -1). Otherwise it reads the cache, and it still rebuilds if the cache files
     * are missing or unreadable.
     */
    @JvmStatic
    fun getAppList2(context: Context): List<AppInfo> =
        if (hasAppCountChanged2(context)) {
            val list = getInstalledApps(context)
            saveAppListToCache2(context, list)
            list
        } else {
            loadAppListFromCache2(context) ?: getInstalledApps(context).also {
                saveAppListToCache2(context, it)
            }
        }

    @JvmStatic
    fun hasAppCountChanged2(context: Context): Boolean {
        val cached = readCachedAppCount(context)
        // A negative value means no usable cached count, so the cache is treated as stale. If the
        // live count also fails (-1), the comparison still differs from any valid cached number.
        if (cached < 0) return true
        val current = подсчитатьLauncherАктивности(context)
        return cached != current
    }


    private fun baseCacheDir(context: Context): File {
        val dir = File(context.filesDir, "app_cache")
        // Creates the directory on first use, so callers can build File paths inside it without
        // checking.
        if (!dir.exists()) dir.mkdirs()
        return dir
    }


    @JvmStatic
    fun getInstalledApps(context: Context): List<AppInfo> {
        val packageManager = context.packageManager
        val resolveInfoList = getLaunchableActivities(packageManager)
        val uniqueApps = mutableSetOf<String>()
        val appList = mutableListOf<AppInfo>()

        for (resolveInfo in resolveInfoList) {
            // processResolveInfo returns null for skipped or duplicate entries, so only new apps
            // are added; uniqueApps is shared across the loop so that duplicates are caught.
            processResolveInfo(resolveInfo, packageManager, uniqueApps)?.let { appList.add(it) }
        }

        // Добавляем Settings
        addAndroidSettingsIfNeeded(context, packageManager, uniqueApps, appList)

        // The stored count is the size of the list before sorting, including the Settings entry
        // when one was added.
        сколькоУстановленоПриложенийВСистеме = appList.size
        host.saveInt(PREF_PACKAGE_MANAGER, сколькоУстановленоПриложенийВСистеме)

        // Сортировка
        return if (host.readBoolean(PREF_USAGE_ACCESS, true)) {
            sortAppsByUsage(context, appList)
        } else {
            sortAppsByName(appList)
        }
    }

    @JvmStatic
    fun saveAppListToCache2(context: Context, list: List<AppInfo>) {
        val base = baseCacheDir(context)
        // Icons are keyed by packageName, so several activities of one package share one PNG. A
        // file that already exists is kept and not rewritten.
        val iconsDir = File(base, CACHE_ICONS_DIR).apply { if (!exists()) mkdirs() }

        // Сохраняем иконки по packageName
        list.forEach { app ->
            runCatching {
                val f = File(iconsDir, "${app.packageName}.png")
                if (!f.exists()) {
                    val bmp = drawableToBitmap2(app.icon)
                    saveIconToFile2(bmp, f)
                }
            }
        }

        // Сохраняем список (4 поля)
        File(base, CACHE_APP_LIST).writeText(
            list.joinToString("\n") { formatCacheEntry(it) }
        )

        // Сохраняем мета-данные
        File(base, CACHE_APP_COUNT).writeText(подсчитатьLauncherАктивности(context).toString())
        // Writes the current preference rather than the mode the list was built with;
        // isCachedSortModeSame compares against this flag.
        File(base, CACHE_SORT_MODE).writeText(
            if (host.readBoolean(PREF_USAGE_ACCESS, true)) "1" else "0"
        )


    }

    @JvmStatic
    fun loadAppListFromCache2(context: Context): List<AppInfo>? {
        val base = baseCacheDir(context)
        val listFile = File(base, CACHE_APP_LIST)
        val iconsDir = File(base, CACHE_ICONS_DIR)
        // Either file being missing means there is no usable cache, and callers then rebuild.
        if (!listFile.exists() || !iconsDir.exists()) return null

        return try {
            val list = mutableListOf<AppInfo>()
            for (line in listFile.readLines()) {
                // A line looks like "appName:activityName:activityClass:package". The last three
                // fields are taken from the end and the rest is joined back, so an app name that
                // contains colons survives. For example, "A:B:C:D:E" gives package E, class D,
                // activity name C and app name "A:B".
                val p = line.split(":")
                // Lines with fewer than four parts, such as an empty file's single blank line, are
                // skipped.
                if (p.size < 4) continue
                val pkg = p[p.lastIndex]
                val activityPack = p[p.lastIndex - 1]
                val activityName = p[p.lastIndex - 2]
                val appName = p.subList(0, p.size - 3).joinToString(":")

                // An app whose icon cannot be loaded is dropped from the result rather than shown
                // without an icon.
                val icon = loadIconFromFile(iconsDir, pkg) ?: continue
                list.add(AppInfo(appName, activityName, activityPack, pkg, icon))
            }
            list
        } catch (_: Exception) {
            // Any read error makes the whole cache count as absent, so callers rebuild the list.
            null
        }
    }

    @JvmStatic
    fun dpToPx2(dp: Int): Int =
        (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun drawableToBitmap2(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            val existing = drawable.bitmap
            if (existing != null && !existing.isRecycled) {
                // Returns the drawable's own bitmap without copying, so callers must not recycle
                // it; saveIconToFile2 works on a copy for that reason.
                return existing
            }
        }
        // Drawables without an intrinsic size report -1; clamping to 1 keeps createBitmap from
        // failing on zero or negative sizes.
        val width = if (drawable.intrinsicWidth < 1) 1 else drawable.intrinsicWidth
        val height = if (drawable.intrinsicHeight < 1) 1 else drawable.intrinsicHeight
        val bitmap = try {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        } catch (_: Throwable) {
            // При нехватке памяти возвращаем пустую картинку 1x1
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private fun saveIconToFile2(bitmap: Bitmap, file: File) {
        if (bitmap.isRecycled) return
        try {
            // Compresses a private copy and recycles only that copy, so a bitmap still owned by a
            // BitmapDrawable is left intact; if copy returns null, the original is used and is not
            // recycled.
            val safe = bitmap.copy(Bitmap.Config.ARGB_8888, false) ?: bitmap
            FileOutputStream(file).use { safe.compress(Bitmap.CompressFormat.PNG, 100, it) }
            if (safe !== bitmap) {
                safe.recycle()
            }
        } catch (_: Throwable) {
            // Removes a partly written file so that loadIconFromFile does not pick up a broken PNG
            // next time.
            file.delete()
        }

    }
    private fun readCachedAppCount(context: Context): Int = try {
        val f = File(baseCacheDir(context), CACHE_APP_COUNT)
        // Only the first line is read and trimmed; a missing file, text that does not parse or a
        // read error all give -1.
        if (f.exists()) f.readText().lineSequence().firstOrNull()?.trim()?.toIntOrNull() ?: -1 else -1
    } catch (_: Exception) { -1 }

    private fun processResolveInfo(resolveInfo: ResolveInfo, packageManager: PackageManager, uniqueApps: MutableSet<String>): AppInfo? =
        try {
            val appInfo = resolveInfo.activityInfo.applicationInfo
            val pkg = appInfo.packageName
            // Packages whose name contains this fixed text, in any letter case, are left out of
            // the list and out of the count.
            val isOwn = pkg.contains("welsafen.VestaGP", ignoreCase = true)

            if (!isOwn) {
                val appLabel = appInfo.loadLabel(packageManager).toString()
                val activityLabel = resolveInfo.loadLabel(packageManager).toString()
                // An activity is skipped only when both labels and the package repeat, so two
                // launcher activities of one app with different labels both appear.
                val key = "$appLabel|$activityLabel|${appInfo.packageName}"
                if (uniqueApps.add(key)) {
                    AppInfo(
                        appName = appLabel,
                        activityName = activityLabel,
                        activityNamePack = resolveInfo.activityInfo.name,
                        packageName = appInfo.packageName,
                        icon = packageManager.getApplicationIcon(appInfo)
                    )
                } else null
            } else null
        } catch (_: Exception) { null }

    /**
     * Adds a single Settings entry when a Settings activity resolves. Its activityNamePack is not
     * a class name, and launchApp therefore treats this package separately. Failures, such as the
     * settings package having no icon, are swallowed and the list is left unchanged.
     */
    private fun addAndroidSettingsIfNeeded(context: Context, packageManager: PackageManager, uniqueApps: MutableSet<String>, appList: MutableList<AppInfo>) {
        try {
            val settingsExists = Intent(Settings.ACTION_SETTINGS).resolveActivityInfo(packageManager, 0) != null
            if (settingsExists) {
                val key = "Настройки Android|Настройки"
                if (!uniqueApps.contains(key)) {
                    appList.add(
                        AppInfo(
                            appName = "Настройки Android",
                            activityName = "Настройки",
                            activityNamePack = "Настройки",
                            packageName = PACKAGE_SETTINGS,
                            icon = packageManager.getApplicationIcon(PACKAGE_SETTINGS)
                        )
                    )
                    uniqueApps.add(key)
                }
            }
        } catch (_: Exception) {
        }

    }


    private fun hasSettingsActivity(packageManager: PackageManager): Boolean = try {
        Intent(Settings.ACTION_SETTINGS).resolveActivityInfo(packageManager, 0) != null
    } catch (_: Exception) {
        false
    }



    // ==================== UI-методы ====================
    private fun createAppDialog(context: Context): Dialog =
        Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            // Back and a touch outside the window both close the dialog, and both trigger the
            // dismiss listener.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    private fun createRecyclerView(context: Context): RecyclerView =
        RecyclerView(context).apply {
            // Span count is 4 when the host reports 2 and 5 in every other case.
            layoutManager = GridLayoutManager(
                context,
                when (host.getScreenOrientation()) {
                    2 /* portrait  */ -> 4
                    1 /* landscape */ -> 5
                    else              -> 5 // подстраховка
                }
            )
            // Relies on showAppsDialog having made appListMain non-empty; the adapter keeps this
            // list reference and is not told about later reassignments of the field.
            adapter = AppListAdapter(appListMain!!, context, host.getItemLayoutResId())
            // Top padding of 48 dp keeps the first grid row clear of the close button placed at
            // the top end.
            setPadding(0, dpToPx2(48), 0, 0)
        }

    private fun createCloseButton(context: Context, dialog: Dialog): Button =
        Button(context).apply {
            text = "\u2715  Скрыть"
            setTextColor(Color.WHITE)
            textSize = 16f
            setBackgroundColor(Color.TRANSPARENT)
            setOnClickListener { dismissDialog(dialog, it) }
        }

    /**
     * Dismiss listener of the apps dialog: clears the menu flag, then runs r once.
     */
    @JvmStatic
    fun onDialogDismiss(r: ValueSupplier?, dialog: DialogInterface?) {
        host.setMenuShown(false)
        // The dialog argument is not used.
        r?.getValue()
    }

    // Close button of the apps dialog.
    @JvmStatic
    fun dismissDialog(dialog: Dialog, view: View?) {
        // The view argument is not used; dismiss triggers onDialogDismiss through the dialog's
        // listener.
        dialog.dismiss()
    }

    // One line of the app list cache: the four fields joined by ':'.
    @JvmStatic
    fun formatCacheEntry(app: AppInfo): String =
        "${app.appName}:${app.activityName}:${app.activityNamePack}:${app.packageName}"
    private fun setupDialogWindow(dialog: Dialog, context: Context) {
        dialog.window?.apply {
            val metrics = context.resources.displayMetrics
            // Takes 85% of the width and 75% of the height: on a 1080 x 2400 screen the window is
            // 918 x 1800 px.
            setLayout((metrics.widthPixels * 0.85).toInt(), (metrics.heightPixels * 0.75).toInt())
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
        }
    }

    /**
     * Adapter for the grid; the icon size and orientation are read once when it is built and
     * handed to every view holder.
     */
    class AppListAdapter(
        private var appList: List<AppInfo>,
        private val context: Context,
        private val itemLayoutResId: Int
    ) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {

        // Добавляем свойства класса для хранения рассчитанных значений

        private val iconSize = dpToPx(host.readInt("editIconSizeMenu", 60) + 10) // базовый размер + 10
        private val isPortrait = host.getScreenOrientation() == 2

        override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
            holder.bind(appList[position])
        }

        override fun getItemCount(): Int = appList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(itemLayoutResId, parent, false)
            return AppViewHolder(view, context, iconSize, isPortrait)
        }

        fun updateData(newAppList: List<AppInfo>) {
            appList = newAppList
            // Rebinds every visible row, because no per-item change information is kept.
            notifyDataSetChanged()
        }

        class AppViewHolder(
            itemView: View,
            private val context: Context,
            private val iconSize: Int,
            private val isPortrait: Boolean
        ) : RecyclerView.ViewHolder(itemView) {

            /**
             * The !! turns a missing view id in the item layout into an immediate crash when the
             * holder is created.
             */
            private val appIcon: ImageView = itemView.findViewById(R.id.appIcon)!!
            private val appName: TextView  = itemView.findViewById(R.id.appName)!!


            init {
                // Устанавливаем оба размера одновременно
                appIcon.layoutParams?.apply {
                    width = iconSize
                    height = iconSize
                }

                // Настройка текста по ориентации
                if (isPortrait) {
                    // The dimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to
                    // avoid scaling it a second time.
                    appName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(com.intuit.sdp.R.dimen._6sdp))
                } else {
                    appName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }


            private fun formatAppName(app: AppInfo): String {
                // Avoids showing a label twice. "Camera"/"Camera" gives "Camera"; "Mail"/"Mail
                // Inbox" gives "Mail Inbox"; labels that do not contain one another go on two
                // lines.
                return when {
                    app.appName.contains(app.activityName) -> app.appName
                    app.activityName.contains(app.appName) -> app.activityName
                    else -> "${app.appName}\n${app.activityName}"
                }
            }



            private fun openAppSettings(ctx: Context, pkg: String) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The system app details page is chosen by a package: URI built from the
                    // package name.
                    data = Uri.fromParts("package", pkg, null)
                }
                ctx.startActivity(intent)
            }
            fun bind(app: AppInfo) {
                appIcon.setImageDrawable(app.icon)
                appName.text = formatAppName(app)

                // Listeners are set again on every bind, because a holder is reused for different
                // apps as the grid scrolls.
                itemView.setOnClickListener {
                    launchApp(app.packageName, app.activityNamePack, context)
                }

                itemView.setOnLongClickListener {
                    openAppSettings(context, app.packageName)
                    // Returning true consumes the long press, so the normal click launch does not
                    // also run.
                    true
                }
            }

            companion object {
                /** A row's click (TripItemClickAction 0): launches the row's app, as bind's click does. */
                @JvmStatic
                fun onItemClick(app: AppInfo, holder: AppViewHolder, view: View) {
                    // Uses the holder's stored context, just as the click listener set in bind
                    // does.
                    launchApp(app.packageName, app.activityNamePack, holder.context)
                }
            }
        }
        companion object {
            @JvmStatic
            fun dpToPx(dp: Int): Int {
                // Same system-density conversion as dpToPx2.
                val metrics = android.content.res.Resources.getSystem().displayMetrics
                return (dp * metrics.density).roundToInt()
            }
        }




    }

    @JvmStatic
    fun sortAppsByName(appList: List<AppInfo>): List<AppInfo> =
        appList.sortedBy {
            // Lowercasing makes the order case-insensitive; sortedBy is stable, so entries with
            // equal names keep their original order.
            it.appName.lowercase()  // основная сортировка
        }

    @JvmStatic
    fun sortAppsByUsage(context: Context, appList: List<AppInfo>): List<AppInfo> {
        return try {
            val usageStatsManager =
                context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

            // Usage is taken from daily buckets covering the past year up to now.
            val startTime = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
            val stats = usageStatsManager.queryUsageStats(
                UsageStatsManager.INTERVAL_DAILY,
                startTime,
                System.currentTimeMillis()
            )

            // A package can appear in many daily buckets, so only its latest lastTimeUsed is kept.
            val usageMap = HashMap<String, Long>(stats.size)

            stats.forEach {
                if (it.lastTimeUsed > (usageMap[it.packageName] ?: 0L)) {
                    usageMap[it.packageName] = it.lastTimeUsed
                }
            }

            // Names are sorted first and the descending sort by last use is stable, so apps with
            // the same time keep alphabetical order. If the query returns nothing, every time is 0
            // and the result is purely alphabetical.
            sortAppsByName(appList)
                .sortedByDescending { usageMap[it.packageName] ?: 0L }

        } catch (e: Exception) {
            // Any failure while reading usage falls back to sorting by name only.
            sortAppsByName(appList)
        }
    }


    @JvmStatic
    fun launchApp(packageName: String, launchActivity: String, context: Context) {
        // Для Settings используем стандартный интент
        if (packageName == PACKAGE_SETTINGS) {
            // The Settings entry has no real activity class, so it is opened through the settings
            // action and not through a component.
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
            return
        }

        try {
            // Создаем интент для запуска указанной Activity
            val launchIntent = Intent().apply {
                // Устанавливаем компонент (пакет + класс)
                component = ComponentName(packageName, launchActivity)
                // Флаги для запуска в отдельной задаче (как обычные приложения)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(launchIntent)
        } catch (_: Exception) {
            // A failed launch, such as a missing activity, shows a toast instead of crashing.
            host.showErrorToast(context, "Ошибка запуска $packageName")
        }
    }

}
