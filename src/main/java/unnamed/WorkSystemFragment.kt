/*
 * Builds a settings page and runs backup and restore steps from it. onCreateView inflates the
 * layout, checks that each required view exists, and wraps the views in a binding. It gives each
 * button a click or touch listener that receives this fragment and an integer code, and it fills
 * one text view with a device and memory report. restoreDataFromBackup copies files into a data
 * folder, restores one database through restoreDatabase and then restarts the app. The dialog
 * helpers confirm a restore, report a copy result or let the user pick folders, and they depend on
 * the activity field that onAttach sets.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

import welsafen.VestaGP.MainService
import welsafen.VestaGP.R

/** The tiles' touch handler of this page (the kind picks the tile and its action). */
typealias WorkSystemTouchListener = TileClickListener

class WorkSystemFragment : Fragment() {
    companion object {
        @JvmField
        var isDataCheckDone: Boolean = false
    }

    /**
     * Set in onAttach and read by the later methods as their Context; nothing in this class sets
     * it back to null.
     */
    @JvmField
    var activity: FragmentActivity? = null
    /**
     * Created in onResume on the main looper only while still null, so repeated resumes reuse one
     * Handler.
     */
    @JvmField
    var handler: Handler? = null
    /**
     * Holds the views found in onCreateView; every binding!! call further down relies on this
     * being assigned first.
     */
    @JvmField
    var binding: FragmentSettingWorkSystemBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the host context is not a FragmentActivity, so
        // this fragment can only attach to one.
        activity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root is not attached here and gets no layout params
        // from container; the fragment manager adds the returned view.
        val view = layoutInflater.inflate(R.layout.fragment_setting_work_system, null, false)

        // Обязательный элемент разметки: при отсутствии — исключение с именем ID
        fun <T : View> required(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Each lookup fails at once with the resource name of the missing ID, instead of a null
        // error surfacing later when the view is used.
        val button_clear: Button = required(R.id.button_clear_cache)
        val button_dev: Button = required(R.id.button_development)
        val export: Button = required(R.id.button_export)
        val button_exportFlash: Button = required(R.id.buttonExportFlash)
        val button_exportFlash2026: Button = required(R.id.buttonExportFlash2026)
        val button_exportFlashAll: Button = required(R.id.buttonExportFlashAll)
        val button_home: Button = required(R.id.button_home)
        val button_alarm: Button = required(R.id.button_ignor_battery)
        val button_alarm_0: Button = required(R.id.button_ignor_battery_0)
        val button_alarm_2: Button = required(R.id.button_ignor_battery_2)
        val button_alarm_3: Button = required(R.id.button_ignor_battery_3)
        val button_alarm_4: Button = required(R.id.button_ignor_battery_4)
        val button_alarm_5: Button = required(R.id.button_ignor_battery_5)
        val button_alarm_6: Button = required(R.id.button_ignor_battery_6)
        val button_alarm_7: Button = required(R.id.button_ignor_battery_7)
        val import: Button = required(R.id.button_import)
        val button_importFlash: Button = required(R.id.buttonImportFlash)
        val button_importFlash2026: Button = required(R.id.buttonImportFlash2026)
        val button_importFlashAll: Button = required(R.id.buttonImportFlashAll)
        val button_menu_android: Button = required(R.id.button_menu_android)
        val button_notif: Button = required(R.id.button_notif)
        val button_overlay: Button = required(R.id.button_overlay)
        val button_reset_cvt: Button = required(R.id.button_reset_cvt)
        val button_resetDay: Button = required(R.id.buttonResetDay)
        val button_usage: Button = required(R.id.buttonUsage)
        val checkBox1: CheckBox = required(R.id.checkBox_del_cache)
        val checkBox2: CheckBox = required(R.id.checkBox_del_extcache)
        val checkBoxRestart: CheckBox = required(R.id.checkBox_restart_cache)
        val linearLayout: LinearLayout = required(R.id.linearLayout_cvt)
        // These text views are only checked for presence and not kept, but a missing one still
        // aborts view creation.
        required<TextView>(R.id.textView1)
        required<TextView>(R.id.textView10)
        required<TextView>(R.id.textView11)
        required<TextView>(R.id.textView12)
        required<TextView>(R.id.textView13)
        required<TextView>(R.id.textView14)
        required<TextView>(R.id.textView15)
        required<TextView>(R.id.textView16)
        val textView17: TextView = required(R.id.textView17)
        required<TextView>(R.id.textView18)
        required<TextView>(R.id.textView19)
        required<TextView>(R.id.textView20)
        required<TextView>(R.id.textView21)
        required<TextView>(R.id.textView4)
        required<TextView>(R.id.textView5)
        required<TextView>(R.id.textView7)

        // The root is cast to ConstraintLayout, so a layout with another root type throws here;
        // from this point binding is non-null for the rest of the method.
        binding = FragmentSettingWorkSystemBinding(
            view as ConstraintLayout,
            button_clear,
            button_dev,
            export,
            button_exportFlash,
            button_exportFlash2026,
            button_exportFlashAll,
            button_home,
            button_alarm,
            button_alarm_0,
            button_alarm_2,
            button_alarm_3,
            button_alarm_4,
            button_alarm_5,
            button_alarm_6,
            button_alarm_7,
            import,
            button_importFlash,
            button_importFlash2026,
            button_importFlashAll,
            button_menu_android,
            button_notif,
            button_overlay,
            button_reset_cvt,
            button_resetDay,
            button_usage,
            checkBox1,
            checkBox2,
            checkBoxRestart,
            linearLayout,
            textView17
        )

        // The six backup buttons each get a BackupClickListener with this fragment and a distinct
        // code from 0 to 5; this one goes through the local reference and the others through
        // binding, which holds the same views.
        button_importFlashAll.setOnClickListener(BackupClickListener(this, 0))

        binding?.buttonExportFlashAll?.setOnClickListener(BackupClickListener(this, 1))

        binding!!.buttonExportFlash2026.setOnClickListener(BackupClickListener(this, 2))

        binding!!.buttonImportFlash2026.setOnClickListener(BackupClickListener(this, 3))

        // Maps the API level to a release label for the report; for example 30 gives "11", and any
        // level not listed, lower or higher, falls to the else label.
        val sdkInt = Build.VERSION.SDK_INT
        val androidVersion = when (sdkInt) {
            26 -> "8.0"
            27 -> "8.1"
            28 -> "9"
            29 -> "10"
            30 -> "11"
            31 -> "12"
            32 -> "12L"
            33 -> "13"
            34 -> "14"
            else -> "старше 14"
        }

        val context = activity
        // The safe cast and safe calls leave activityManager null when the fragment is detached;
        // getMemoryInfo is then skipped and memoryInfo keeps its freshly constructed values.
        val activityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager?.getMemoryInfo(memoryInfo)
        // Integer division truncates to whole megabytes: a totalMem of 3,221,225,472 bytes gives
        // 3072, and 1,500,000 bytes gives 1.
        val totalRAM = memoryInfo.totalMem / (1024 * 1024) // в МБ
        val availableRAM = memoryInfo.availMem / (1024 * 1024) // в МБ
        val runtime = Runtime.getRuntime()
        // These three describe this process's Java heap, not the device; the used figure in the
        // report subtracts the already truncated values, for example 64 − 20 = 44 MB.
        val totalMemory = runtime.totalMemory() / (1024 * 1024) // в МБ
        val freeMemory = runtime.freeMemory() / (1024 * 1024) // в МБ
        val maxMemory = runtime.maxMemory() / (1024 * 1024) // в МБ

        // The report is assembled in a fixed order: escaped header strings separate groups of
        // labelled lines for the OS, device build fields, identifiers, processor count, system
        // memory, JVM memory and build details. The serial line shows MainService.responseBuffer
        // as it is at view creation and is not refreshed afterwards.
        binding?.textView17?.text =
            StringBuilder("\ud83d\udcf1 \u0418\u041d\u0424\u041e\u0420\u041c\u0410\u0426\u0418\u042f \u041e\u0411 \u0423\u0421\u0422\u0420\u041e\u0419\u0421\u0422\u0412\u0415\n\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\n")
                .append("Версия SDK: $sdkInt (Android $androidVersion)").append('\n')
                .append("Наименование версии ОС: ${Build.ID}").append('\n')
                .append("Версия Android: ${Build.VERSION.RELEASE}")
                .append("\n\n\ud83d\udd27 \u0423\u0421\u0422\u0420\u041e\u0419\u0421\u0422\u0412\u041e\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n")
                .append("Устройство: ${Build.DEVICE}").append('\n')
                .append("Изготовитель: ${Build.MANUFACTURER}").append('\n')
                .append("Модель: ${Build.MODEL}").append('\n')
                .append("Бренд: ${Build.BRAND}").append('\n')
                .append("Продукт: ${Build.PRODUCT}")
                .append("\n\n\ud83d\udd10 \u0418\u0414\u0415\u041d\u0422\u0418\u0424\u0418\u041a\u0410\u0422\u041e\u0420\u042b\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n")
                .append("Серийный номер: ${MainService.responseBuffer}").append('\n')
                .append(
                    "ANDROID_ID: " + Settings.Secure.getString(
                        activity?.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
                .append("\n\n\u2699\ufe0f \u041f\u0420\u041e\u0426\u0415\u0421\u0421\u041e\u0420 \u0418 \u041f\u0410\u041c\u042f\u0422\u042c\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n")
                .append("Число процессоров: ${runtime.availableProcessors()}")
                .append("\n\n\ud83d\udcbe \u0421\u0438\u0441\u0442\u0435\u043c\u043d\u0430\u044f \u043f\u0430\u043c\u044f\u0442\u044c:\n")
                .append("  • Всего: $totalRAM МБ").append('\n')
                .append("  • Доступно: $availableRAM МБ")
                .append("\n\n\ud83d\udce6 \u041f\u0430\u043c\u044f\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f (JVM):\n")
                .append("  • Всего: $totalMemory МБ").append('\n')
                .append("  • Свободно: $freeMemory МБ").append('\n')
                .append("  • Максимум: $maxMemory МБ").append('\n')
                .append("  • Используется: ${totalMemory - freeMemory} МБ")
                .append("\n\n\ud83d\udcca \u0414\u041e\u041f\u041e\u041b\u041d\u0418\u0422\u0415\u041b\u042c\u041d\u041e\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n")
                .append("Архитектура: " + Build.SUPPORTED_ABIS.joinToString(", ")).append('\n')
                .append("Bootloader: ${Build.BOOTLOADER}").append('\n')
                .append("Hardware: ${Build.HARDWARE}").append('\n')
                .append("Тип сборки: ${Build.TYPE}").append('\n')
                .append("Теги: ${Build.TAGS}").append('\n')
                .toString()

        // Each touch listener gets this fragment and a code; across this method the codes 0 to 18
        // are each used once, separately from the BackupClickListener codes 0 to 5.
        binding!!.buttonResetDay.setOnTouchListener(WorkSystemTouchListener(this, 6))
        binding!!.buttonExportFlash.setOnClickListener(BackupClickListener(this, 4))
        binding!!.buttonImportFlash.setOnClickListener(BackupClickListener(this, 5))
        binding!!.buttonUsage.setOnTouchListener(WorkSystemTouchListener(this, 8))
        binding!!.buttonNotif.setOnTouchListener(WorkSystemTouchListener(this, 9))

        // Блок CVT виден только для вариатора
        if (MainService.gearboxLabel != "CVT") {
            // Visibility is decided once per view creation from the label at that moment; a later
            // change of MainService.gearboxLabel only shows up when the view is created again.
            binding!!.linearLayoutCvt.visibility = View.GONE
        } else {
            binding!!.linearLayoutCvt.visibility = View.VISIBLE
        }
        // The reset button gets its listener even while its block is hidden, because a GONE parent
        // already keeps it from being touched.
        binding!!.buttonResetCvt.setOnTouchListener(WorkSystemTouchListener(this, 10))
        binding!!.buttonHome.setOnTouchListener(WorkSystemTouchListener(this, 7))
        binding!!.buttonOverlay.setOnTouchListener(WorkSystemTouchListener(this, 11))
        binding!!.buttonDevelopment.setOnTouchListener(WorkSystemTouchListener(this, 12))
        binding!!.buttonMenuAndroid.setOnTouchListener(WorkSystemTouchListener(this, 13))
        // Captions for the battery buttons are set in code, overriding the layout text; buttons 4,
        // 5 and 6 are set GONE but still receive listeners, so making them visible needs no extra
        // wiring.
        binding!!.buttonIgnorBattery.text = "Энергосбережение"
        binding!!.buttonIgnorBattery.setOnTouchListener(WorkSystemTouchListener(this, 14))
        binding!!.buttonIgnorBattery2.text = "Экономия заряда"
        binding!!.buttonIgnorBattery2.setOnTouchListener(WorkSystemTouchListener(this, 15))
        binding!!.buttonIgnorBattery3.text = "Батарея Teyes"
        binding!!.buttonIgnorBattery3.setOnTouchListener(WorkSystemTouchListener(this, 16))
        binding!!.buttonIgnorBattery4.text = "search.SearchActivity22"
        binding!!.buttonIgnorBattery4.visibility = View.GONE
        binding!!.buttonIgnorBattery4.setOnTouchListener(WorkSystemTouchListener(this, 17))
        binding!!.buttonIgnorBattery0.setOnTouchListener(WorkSystemTouchListener(this, 18))
        binding!!.buttonIgnorBattery5.text = "intelligence22"
        binding!!.buttonIgnorBattery5.visibility = View.GONE
        binding!!.buttonIgnorBattery5.setOnTouchListener(WorkSystemTouchListener(this, 0))
        binding!!.buttonIgnorBattery6.text = "Настройка батареи"
        binding!!.buttonIgnorBattery6.visibility = View.GONE
        binding!!.buttonIgnorBattery6.setOnTouchListener(WorkSystemTouchListener(this, 1))
        binding!!.buttonIgnorBattery7.text = "Настройка батареи"
        binding!!.buttonIgnorBattery7.setOnTouchListener(WorkSystemTouchListener(this, 2))
        binding!!.buttonClearCache.setOnTouchListener(WorkSystemTouchListener(this, 3))
        binding!!.buttonExport.setOnTouchListener(WorkSystemTouchListener(this, 4))
        binding!!.buttonImport.setOnTouchListener(WorkSystemTouchListener(this, 5))

        // Returns the binding's root, which is the same view inflated at the start.
        return binding!!.rootView
    }

    override fun onResume() {
        super.onResume()
        // Because the handler is created here and not in onCreateView, it stays null until the
        // first resume.
        if (handler == null) handler = Handler(Looper.getMainLooper())
    }

    /**
     * The copy loop runs on the caller's dispatcher and only the database step moves to
     * Dispatchers.IO. The restart is reached only when restoreDatabase returns without throwing,
     * and the method returns quietly when the fragment is detached.
     */
    suspend fun restoreDataFromBackup() {
        val context = activity ?: return
        try {
            // 1. Целевая папка: путь из настроек или папка хранилища приложения
            val internalMountPoint = MainService.currentStatus.takeIf { it.isNotEmpty() }
                ?: MainService.getStoragePath(context).toString()
            // When MainService.currentStatus is empty, the storage path from MainService is used
            // instead; this method does not create the folder.
            val internalDatabasesDir = File(internalMountPoint)

            // 2. Папка с резервными копиями на внешнем хранилище
            val sdCardBackupDir = context.getExternalFilesDir(Environment.getExternalStorageState())
            // Without an external files directory the source falls back to the same storage path,
            // so source and target are one folder when currentStatus is also empty.
            val sdCardBackupPath = sdCardBackupDir?.absolutePath ?: MainService.getStoragePath(context).toString()
            // listFiles returns null when the path is not a readable directory; then copying is
            // skipped and the method goes straight to the database restore.
            val sdCardFiles = File(sdCardBackupPath).listFiles()

            // 3. Копируем файлы в целевую папку
            if (sdCardFiles != null) {
                // Only top-level regular files pass this filter, so subfolders are not copied, and
                // each file keeps its name in the target folder.
                val backupSourcesToSearch = sdCardFiles.filter { it.isFile }
                backupSourcesToSearch.forEach { sourceFile ->
                    try {
                        val destination = File(internalDatabasesDir, sourceFile.name)
                        FileUtils.copyRecursive(sourceFile, destination)
                    } catch (e: Throwable) {
                        // Ошибки отдельных файлов игнорируются
                    }
                }
            }

            // 4. Восстанавливаем базу данных
            try {
                withContext(Dispatchers.IO) {
                    // The database file is looked up first in the target folder, where the loop
                    // above has just copied any file with that name.
                    restoreDatabase(
                        context,
                        File(internalDatabasesDir, "engine_health.db"),
                        "engine_health.db"
                    )
                }
            } catch (e: Throwable) {
                // A failed database restore is passed to the outer handler, so no restart runs.
                throw e
            }

            // 5. Перезапуск программы
            AppRestarter(context, false).run()
        } catch (e: Throwable) {
            // This message appears for failures outside the per-file block, for example while
            // resolving paths or restoring the database.
            val errorMsg = "❌ Ошибка восстановления данных: " + e.message
            // Shown with the error icon; when e.message is null, string concatenation makes the
            // text end with "null".
            MainService.showMessage(true, context, errorMsg, R.drawable.error64)
        }
    }

    // Ждёт, пока накопитель с путём path будет извлечён и затем снова подключён
    suspend fun waitForFileExists(path: String): Boolean {
        // Polls about once a second for up to 60 seconds in two phases tracked by isPathChanged;
        // the elapsed time is measured from this start value.
        val startTime = System.currentTimeMillis()
        val timeoutMs: Long = 60000
        var isPathChanged = false

        // The prompt goes through the main thread; if the fragment has detached, only the message
        // is skipped and polling still runs.
        withContext(Dispatchers.Main) {
            val context = activity ?: return@withContext
            MainService.showMessage(true, context, "Извлеките флешку и вставьте её снова", R.drawable.yes64)
        }

        while (System.currentTimeMillis() - startTime < timeoutMs) {
            // The volume lookup runs on Dispatchers.IO each round so the storage query does not
            // block the caller's thread.
            val drive = withContext(Dispatchers.IO) {
                BackupFiles.findFlashVolume()
            }
            val absolutePath = if (drive != null) drive.root.absolutePath else null

            // Phase one waits until the found root differs from path, and a null result with no
            // volume also counts. Phase two returns true on the next round that finds any volume,
            // even at another path. For example, with path "/storage/A" and rounds giving A, null,
            // B, the third round returns true.
            if (!isPathChanged) {
                if (absolutePath != path) {
                    isPathChanged = true
                }
            } else if (absolutePath != null) {
                withContext(Dispatchers.Main) {
                    val context = activity ?: return@withContext
                    MainService.showMessage(true, context, "Флешка найдена", R.drawable.yes64)
                }
                return true
            }

            // delay suspends rather than blocks, so cancelling the coroutine ends the wait at this
            // point.
            delay(1.seconds) // Ждём 1 секунду
        }

        withContext(Dispatchers.Main) {
            val context = activity ?: return@withContext
            MainService.showMessage(true, context, "Флешка не найдена", R.drawable.error64)
        }
        // Reached only when 60 seconds pass without phase two finding a volume, after the
        // not-found message.
        return false
    }

    /**
     * Hands the first existing candidate file and the database name to
     * BackupFiles.copyFileSuspend, then recreates the database in MainService. Any copy failure is
     * thrown, so restoreDataFromBackup stops before restarting.
     */
    suspend fun restoreDatabase(
        context: Context,
        backupFile: File,
        databaseName: String
    ) {
        // 1. Возможные места резервной копии (по приоритету)
        val backupLocationsToTry = mutableListOf(backupFile)

        // Each extra location has its own try, so an exception from one getExternalFilesDir call
        // drops only that candidate; a null directory adds nothing.
        try {
            context.getExternalFilesDir(null)?.let { backupLocationsToTry.add(File(it, databaseName)) }
        } catch (e: Throwable) {}

        try {
            context.getExternalFilesDir(Environment.getExternalStorageState())?.let { backupLocationsToTry.add(File(it, databaseName)) }
        } catch (e: Throwable) {}

        // 2. Первый существующий файл
        val foundBackupSource = backupLocationsToTry.firstOrNull { it.exists() }
        // If no candidate exists, the first argument is still passed on, so the copy step decides
        // what a missing file leads to.
        val finalSourceFile = foundBackupSource ?: backupFile

        // 3. Копируем базу данных во внутреннюю папку приложения
        val copyResult = BackupFiles.copyFileSuspend(
            context,
            databaseName,
            finalSourceFile
        ) { }

        // println writes to standard output, which Android routes to the system log.
        if (copyResult.isSuccess) {
            println("✅ База данных успешно восстановлена из файла!")

            // 4. Пересоздаём объект БД, чтобы изменения вступили в силу
            MainService.recreateDatabase(context, databaseName)

            println("✅ Экземпляр БД пересоздан и готов к работе.")
        }

        // 5. Обрабатываем ошибку (если была)
        val failure = copyResult.exceptionOrNull()
        // The database is recreated even after a failed copy, so MainService gets a new instance
        // in both branches; the same exception object is then rethrown to the caller.
        if (failure != null) {
            val errorMessage = "❌ Ошибка восстановления: " + failure.message
            println(errorMessage)
            MainService.recreateDatabase(context, databaseName)
            throw failure
        }
    }

    /**
     * Returns at once when detached; otherwise it shows a cancelable dialog that warns the user
     * the app will restart.
     */
    fun showRestoreConfirmDialog() {
        val context = activity ?: return

        val builder = AlertDialog.Builder(context, R.style.AlertDialog).apply {
            setTitle("Восстановление данных")
            setIcon(R.drawable.ic_baseline_repeat_24)
            setMessage(
                "С флешки скопирована папка \"mounted\" с резервными копиями баз данных.\n" +
                        "Восстановить данные из копий?\n" +
                        "Программа будет перезагружена."
            )
            // The positive button passes code 4 to DialogClickListener2; cancelling or the
            // negative button does nothing.
            setPositiveButton(R.string.setting348, DialogClickListener2(this@WorkSystemFragment, 4))
            setNegativeButton(R.string.setting339, null)
            setCancelable(true)
        }

        builder.create().apply {
            try {
                // FLAG_NOT_FOCUSABLE is passed as both value and mask so only that bit changes; a
                // null window is caught, and the dialog is still shown.
                window!!.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            } catch (e: NullPointerException) {}
            show()
            // Styling runs after show, when the AlertDialog has created its content and buttons.
            DialogUtils.styleDialog(context, this)
        }
    }

    /**
     * Reports a folder copy: a short message when nothing was skipped, otherwise a dialog listing
     * each skipped folder.
     */
    fun showCopyResultDialog(
        title: String,
        copiedCount: Int,
        copiedBytes: Long,
        skippedFolders: List<String>
    ) {
        val context = activity ?: return

        // 1. Если пропущенных папок нет — простое уведомление
        if (skippedFolders.isEmpty()) {
            // Sizes are whole kilobytes by integer division: 5000 bytes shows as 4 КБ, and
            // anything under 1024 bytes shows as 0.
            val message = "✅ Скопировано файлов: $copiedCount (${copiedBytes / 1024} КБ)"
            MainService.showMessage(true, context, message, R.drawable.yes64)
            return
        }

        // 2. Формируем текст диалога
        val messageBuilder = StringBuilder()

        // The copied line is left out when nothing was copied; for example, two skipped folders
        // and no copies give only the count 2 and two bullet lines.
        if (copiedCount > 0) {
            messageBuilder.append("Скопировано файлов: $copiedCount (${copiedBytes / 1024} КБ)")
            messageBuilder.append('\n')
        }

        messageBuilder.append("Не скопировано папок: ${skippedFolders.size}")
        messageBuilder.append('\n')

        skippedFolders.forEach { folder ->
            messageBuilder.append("• $folder")
            messageBuilder.append('\n')
        }

        val message = messageBuilder.toString()

        // 3. Показываем диалог
        val builder = AlertDialog.Builder(context, R.style.AlertDialog).apply {
            setTitle(title)
            setMessage(message)
            // A null listener makes OK simply close the dialog.
            setPositiveButton("OK", null)
        }

        val dialog = builder.create()
        dialog.show()
        DialogUtils.styleDialog(context, dialog)
    }

    /**
     * Shows the folder names as check boxes in a scroll view and, when copy is tapped, passes the
     * selection arrays, the folders and onCopy to CopyFoldersClickListener.
     */
    fun showFolderPickerDialog(
        title: String,
        message: String,
        folders: List<String>,
        onCopy: FolderCopyCallback
    ) {
        val context = activity ?: return

        // Indexed like folders and written by each box's listener, so it mirrors the boxes; the
        // copy listener reads this same array.
        val checkedItems = BooleanArray(folders.size)
        // A one-element array lets the select-all lambda change a value that
        // CopyFoldersClickListener, built later with the same array, can read.
        val checkAll = booleanArrayOf(false)

        // topPadding serves as the inner padding, as the horizontal shift of the select-all box
        // and the list, and, halved, as the gap under the message.
        val topPadding = context.resources.getDimension(com.intuit.sdp.R.dimen._12sdp).toInt()
        val textSize = context.resources.getDimension(com.intuit.sdp.R.dimen._8sdp)

        val dialogView = run {
            // The check boxes and message use the MyCheckBox theme wrapper, while the containers
            // below use the plain context.
            val wrappedCtx = ContextThemeWrapper(context, R.style.MyCheckBox)

            val checkBoxList = ArrayList<CheckBox>(folders.size)

            folders.forEachIndexed { index, folder ->
                val checkBox = CheckBox(wrappedCtx).apply {
                    text = folder
                    isChecked = false
                    setPadding(0, 0, 0, 0)
                    // getDimension returns pixels, and unit 0 is TypedValue.COMPLEX_UNIT_PX, so
                    // the size is applied unchanged.
                    setTextSize(0, textSize)
                    setTypeface(null, 0)
                    setShadowLayer(0f, 0f, 0f, 0)
                    // index is captured per box, so box i writes only checkedItems[i].
                    setOnCheckedChangeListener { _, isChecked -> checkedItems[index] = isChecked }
                }
                checkBoxList.add(checkBox)
            }

            val checkBoxAll = CheckBox(wrappedCtx).apply {
                text = "Всё выбрать"
                isChecked = false
                setTextSize(0, textSize)
                setTypeface(null, 0)
                setShadowLayer(0f, 0f, 0f, 0)
                translationX = topPadding.toFloat()
                // Setting each box's isChecked fires that box's own listener, and that is how
                // checkedItems fills on select all; unchecking one box later leaves checkAll[0]
                // true.
                setOnCheckedChangeListener { _, isChecked ->
                    checkAll[0] = isChecked
                    checkBoxList.forEach { it.isChecked = isChecked }
                }
            }

            val messageView = TextView(wrappedCtx).apply {
                text = message
                setTextSize(0, textSize)
                setShadowLayer(0f, 0f, 0f, 0)
                setTypeface(Typeface.DEFAULT, 0)
                setPadding(0, 0, 0, topPadding / 2)
            }

            val linearLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                checkBoxList.forEach { addView(it) }
                translationX = topPadding.toFloat()
            }

            // The scroll view gets exactly half the screen height whatever the number of folders,
            // for example 960 px on a display 1920 px tall.
            val maxHeight = (context.resources.displayMetrics.heightPixels * 0.5f).toInt()

            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(topPadding, topPadding, topPadding, topPadding)
                addView(messageView)
                addView(checkBoxAll)
                addView(linearLayout)
            }

            val scrollView = ScrollView(context).apply {
                addView(layout)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    maxHeight
                )
            }
            scrollView
        }

        val builder = AlertDialog.Builder(context, R.style.AlertDialog).apply {
            setTitle(title)
            setIcon(R.drawable.ic_baseline_repeat_24)
            setView(dialogView)

            setPositiveButton(
                "Копировать",
                CopyFoldersClickListener(folders, checkAll, context, this@WorkSystemFragment, checkedItems, onCopy)
            )

            setNegativeButton(R.string.setting339, null)

            setCancelable(true)
        }

        // activity was already checked at the top of the method; DialogUtils.showDialog may return
        // null.
        val dialog = DialogUtils.showDialog(activity!!, builder)

        // The show listener is attached only when a dialog came back, and it receives that dialog
        // and the pixel text size.
        dialog?.setOnShowListener(FolderDialogShowListener(dialog, textSize))
    }
}
