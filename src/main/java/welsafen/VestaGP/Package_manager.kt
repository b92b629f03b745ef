/*
 * Shows the installed-app list in a grid and keeps MainService informed of whether the screen is
 * in front. onCreate binds the required views (throwing if any is absent), starts loading a
 * background picture on the IO dispatcher, picks the column count, shows or hides the usage-access
 * panel from the permission and a preference, then either reuses the cached AppManager.appListMain
 * or starts a background load. onResume and onPause keep MainService.packageManagerActive in step
 * with visibility, and a user-leave hint followed by onStop finishes the activity.
 */
package welsafen.VestaGP

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.miririx.AppManager

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.SpeedCameraHelper
import unnamed.AppFacade
import unnamed.AppHost
import unnamed.BackPressHandler
import unnamed.BindingViews
import unnamed.ButtonTouchHandler
import unnamed.AppButtonTouchHandler
import unnamed.BackgroundWorkCoroutine
import unnamed.PipUiCoroutine
import unnamed.loadAppListInBackground
import unnamed.PreferenceStore
import unnamed.VestaHelpers

class Package_manager : AppCompatActivity() {

    lateinit var binding: BindingViews

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The host is created once per process, since the flag lives in the companion object and
        // is shared by every instance.
        if (!hostInitialized) {
            AppManager.host = AppHost(applicationContext, false)
            hostInitialized = true
        }

        val layout = layoutInflater.inflate(R.layout.package_manager, null, false)

        // id элемента, который ищется в разметке
        var missingId = R.id.buttonErase

        // Each lookup stores its id in missingId before searching, so the first absent view makes
        // the block return null with missingId naming it. Views not kept are looked up only to
        // prove they exist.
        val views = run bind@{

            // удалить приложение
            val buttonErase = ViewBindings.findChildViewById<ImageButton>(layout, missingId) ?: return@bind null

            // USAGE
            missingId = R.id.buttonUsage
            val buttonUsage = ViewBindings.findChildViewById<Button>(layout, missingId) ?: return@bind null

            // вернуться
            missingId = R.id.fab
            val fab = ViewBindings.findChildViewById<FloatingActionButton>(layout, missingId) ?: return@bind null

            // The layout root must be a FrameLayout; any other root type throws ClassCastException
            // here.
            val rootLayout = layout as FrameLayout

            // фон приложения
            missingId = R.id.imgback
            val imgBack = ViewBindings.findChildViewById<ImageView>(layout, missingId) ?: return@bind null

            // нижнее поле
            missingId = R.id.linearAllField
            ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind null

            missingId = R.id.linearLayout2
            ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind null

            // USAGE панель
            missingId = R.id.linearUsage
            val linearUsage = ViewBindings.findChildViewById<LinearLayout>(layout, missingId) ?: return@bind null

            // список приложений
            missingId = R.id.mRecyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(layout, missingId) ?: return@bind null

            missingId = R.id.textView4
            ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind null

            missingId = R.id.textView_head
            ViewBindings.findChildViewById<TextView>(layout, missingId) ?: return@bind null

            BindingViews(rootLayout, buttonErase, buttonUsage, fab, rootLayout, imgBack, linearUsage, recyclerView)
        }

        // The error message uses the resource name of the first missing id recorded above.
        if (views == null) {
            throw NullPointerException(
                "Missing required view with ID: " + layout.resources.getResourceName(missingId)
            )
        }

        binding = views

        setContentView(layout)

        // lifecycleScope cancels this load if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            loadBackgroundImage()
        }

        binding.firstView.setOnTouchListener(AppButtonTouchHandler(this, 1))

        binding.button.setOnTouchListener(AppButtonTouchHandler(this, 0))

        val spanCount = 5

        // displayMode2 equal to 2 gives a four-column grid; every other mode gives five.
        if (MainService.displayMode2 == 2) {

            (binding.container as RecyclerView).layoutManager = GridLayoutManager(this, spanCount - 1)

        } else {

            (binding.container as RecyclerView).layoutManager = GridLayoutManager(this, spanCount)

        }

        // The "From" extra may be null; the same value goes to the touch handler and the back
        // handler.
        val from = intent.getStringExtra("From")

        binding.secondView.setOnTouchListener(
            ButtonTouchHandler(this, from, 3)
        )

        val backPressHandler = BackPressHandler(from, this)

        onBackPressedDispatcher.addCallback(this, backPressHandler)

        VestaHelpers.applyHardwareAcceleration(this)

        // ===== проверка разрешения USAGE ACCESS =====

        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        // Starts at 1, which is not MODE_ALLOWED (0), so a check that throws is treated as access
        // not granted.
        var mode = 1

        try {

            // API 29 and up use unsafeCheckOpNoThrow because checkOpNoThrow is deprecated there.
            mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), packageName)
            else
                appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), packageName)
            // Получает режим доступа для указанного uid и packageName.

        } catch (_: Exception) {
        }

        // ===== если доступ не разрешён =====

        if (mode != AppOpsManager.MODE_ALLOWED) {

            // The preference defaults to true, so the panel is shown unless the user turned it
            // off.
            val showUsage = PreferenceStore.getPreference(
                this,
                "checkBoxUsageApp",
                true
            )

            // Only an exact true shows the panel; any other result hides it.
            if (showUsage == true) {

                binding.linearLayout.visibility = View.VISIBLE
                // показать категорию USAGE данных

            } else {

                binding.linearLayout.visibility = View.GONE
                // скрыть категорию USAGE данных

            }

        } else {

            // With access already granted the panel is always hidden, whatever the preference
            // says.
            binding.linearLayout.visibility = View.GONE
            // скрыть авторизованом

        }

        val appListMain = AppManager.appListMain

        // The cache is reused only when it is non-empty and its size equals the saved
        // "packageManager" count (default 0). For example, 42 cached apps against a saved 40
        // forces a reload, and an empty or null cache always reloads.
        if (!appListMain.isNullOrEmpty() &&
            AppManager.appListMain?.size ==
            PreferenceStore.getPreference(this, "packageManager", 0)
        ) {

            (binding.container as RecyclerView).adapter =
                AppManager.AppListAdapter(
                    AppManager.appListMain!!,
                    this,
                    R.layout.package_manager_list
                )

            // Returning here skips the log entry and the background load.
            return

        }

        val savedCount =
            PreferenceStore.getPreference(
                this,
                "packageManager",
                0
            )

        // Logs the cached size and saved count that led to the reload.
        VestaHelpers.generateLog(
            this,
            "Приложения",
            "Обновление списка appListMain?.size ${AppManager.appListMain?.size} приложений $savedCount",
            System.currentTimeMillis()
        )

        // The load runs on the IO dispatcher and is cancelled with the activity's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {

            loadAppListInBackground(this@Package_manager)

        }

    }

    override fun onPause() {

        super.onPause()

        // Paired with onResume, so packageManagerActive is true only while the screen is in front.
        MainService.packageManagerActive = false

    }

    override fun onResume() {
        super.onResume()

        // Clears a hint from an earlier visit so it cannot finish the activity at the next stop.
        leaveHintReceived = false

        VestaHelpers.closeOverlays(this)

        MainService.packageManagerActive = true

        AppFacade.setLocked(false)

    }

    override fun onStop() {
        super.onStop()

        // The activity finishes itself only when the stop follows a user-leave hint such as
        // pressing Home; any error from finish() is ignored.
        if (leaveHintReceived) {
            leaveHintReceived = false
            try {
                finish()
            } catch (_: Throwable) {}
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        leaveHintReceived = true
    }

    private var leaveHintReceived = false

    companion object {

        /**
         * Static for the JVM and kept for the whole process, so leaving and reopening the screen
         * does not recreate the host.
         */
        @JvmField
        var hostInitialized = false
    }

    /**
     * Shows the app list loaded in the background and keeps it in AppManager.appListMain, which
     * the next start reuses while its size matches the saved "packageManager" count.
     */
    fun updateAppList(apps: List<AppManager.AppInfo>) {
        // Caching the list first lets the next onCreate reuse it when its size matches the saved
        // count.
        AppManager.appListMain = apps
        (binding.container as RecyclerView).adapter =
            AppManager.AppListAdapter(apps, this, R.layout.package_manager_list)
    }

    // The background picture behind the list, dimmed (the coroutine body of kind 21).
    private fun onBackgroundLoaded(activity: Package_manager, bitmap: Bitmap?) {
        PipUiCoroutine(activity, bitmap, null, 21.toByte()).invokeSuspend(Unit)
    }

    // Without a picture the default background is shown (the coroutine body of kind 10).
    private fun onBackgroundLoadFailed(activity: Package_manager) {
        BackgroundWorkCoroutine(activity, null, 10.toByte()).invokeSuspend(Unit)
    }

    /**
     * The file path is the storage path followed by a string resource. A missing file calls
     * neither handler and the current background stays; any exception while building the path or
     * decoding leads to the failure handler on the main thread.
     */
    suspend fun loadBackgroundImage() {

        runCatching {

            val file =
                SpeedCameraHelper.getStoragePath(applicationContext)
                    .append(getString(R.string.setting844))
                    .toString()
                    .let { File(it) }

            if (file.exists()) {

                val path = file.absolutePath

                // decodeFile returns null for a file it cannot decode, and that null is still
                // passed on as the bitmap.
                val bitmap =
                    BitmapFactory.decodeFile(path)

                withContext(Dispatchers.Main) {

                    onBackgroundLoaded(this@Package_manager, bitmap)

                }

            }

        }.onFailure {

            withContext(Dispatchers.Main) {

                onBackgroundLoadFailed(this@Package_manager)

            }

        }
    }
}
