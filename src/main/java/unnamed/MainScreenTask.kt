package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.WindowManager
import com.miririx.FloatPlayerButton
import com.miririx.WeatherPack
import android.provider.Settings
import android.content.DialogInterface
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_modern_activity

suspend fun loadMainScreenBackground(activity: Main_modern_activity) {
        // Decoding runs on IO, and a null result leaves the current background in place.
        val backgroundBitmap: Bitmap? = withContext(Dispatchers.IO) { VestaHelpers.loadBackgroundBitmap(activity, false) }
        // This is reset before the lifecycle check, so it happens even when the activity is
        // finishing.
        activity.satellitesInited = false
        // The activity may have finished while the IO work ran.
        if (activity.isFinishing || activity.isDestroyed) { return }
    if (backgroundBitmap != null) {
            activity.imageView?.setImageBitmap(backgroundBitmap)
        }
    val textView = activity.line41Text ?: return
    // Skips the assignment when the text already matches.
    if (textView.text.toString() == WeatherPack.weatherSpeed) return
    textView.text = WeatherPack.weatherSpeed
    }

suspend fun showRestartNotice(activity: Main_modern_activity) {
    // Waits two seconds before restarting.
    delay(2000)
    SpeedCameraHelper.restartApp(activity, activity.getString(welsafen.VestaGP.R.string.setting494))
}

suspend fun showPermissionDialog(activity: Main_modern_activity) {
    delay(2000)
    // This is rechecked after the delay because the activity may have closed in the meantime.
    if (activity.isFinishing || activity.isDestroyed) { return }
    val permissionPopup = AlertDialogBuilder(activity, welsafen.VestaGP.R.style.AlertDialogPermission)
    val popupParams = permissionPopup.params
    popupParams.title = activity.getString(welsafen.VestaGP.R.string.setting493)
    permissionPopup.setNegativeButton("Ok", PermissionChoiceListener(activity, 1))
    popupParams.cancelable = true
    permissionPopup.setSingleChoiceItems(arrayOf(activity.getString(welsafen.VestaGP.R.string.setting490), activity.getString(welsafen.VestaGP.R.string.setting491), activity.getString(welsafen.VestaGP.R.string.setting492), activity.getString(welsafen.VestaGP.R.string.setting640), activity.getString(welsafen.VestaGP.R.string.setting926)), -1, PermissionChoiceListener(activity, 2))
    val alert = permissionPopup.create()
    try {
        val window = alert.window
        // The dialog window is made not focusable before it is shown.
        if (window != null) window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    } catch (eWindow: NullPointerException) {
    }
    try {
        // Styling is applied only after show. Any failure here is swallowed, so the dialog may be
        // missing or unstyled.
        alert.show()
        DialogUtils.styleDialog(activity, alert)
    } catch (e: Throwable) {
    }
}

suspend fun showUpdateDialog(activity: Main_modern_activity) {
    // Waits ten seconds, well after the two-second permission dialog.
    delay(10000)
    if (activity.isFinishing || activity.isDestroyed) { return }
    try {
        val builderNew = AlertDialogBuilder(activity, welsafen.VestaGP.R.style.AlertDialogPermission)
        val builderParams = builderNew.params
        builderParams.title = activity.getString(welsafen.VestaGP.R.string.setting489)
        builderParams.iconId = welsafen.VestaGP.R.drawable.vestaxr128
        builderParams.message = activity.getString(welsafen.VestaGP.R.string.setting488)
        builderNew.setNegativeButton("Ok", PermissionChoiceListener(activity, 3))
        builderParams.cancelable = true
        val alert = builderNew.create()
        alert.show()
        DialogUtils.styleDialog(activity, alert)
    } catch (e: Throwable) {
    }
}

suspend fun startFloatPlayer(activity: Main_modern_activity) {
    delay(3000)
    if (activity.isFinishing || activity.isDestroyed) { return }
    val floatIntent = Intent(activity, FloatPlayerButton::class.java)
    floatIntent.putExtra("EXTRA_APPONTOP", MainService.cameraWarningEnabled)
    // Slot 28 must hold a Boolean. Anything else throws here, and nothing in this function catches
    // it.
    floatIntent.putExtra("EXTRA_showPlay", MainService.messageQueue[28] as Boolean)
    activity.startService(floatIntent)
}

suspend fun toggleFrameVisibility(activity: Main_modern_activity) {
    delay(500)
    // With the auto frame enabled, an invisible frame gets its car images set, while a visible one
    // only has its doors updated.
    if (activity.showCar) {
        if (activity.frameLayoutAuto.visibility == View.INVISIBLE) {
            activity.showCar()
        } else {
            activity.updateDoors()
        }
    } else {
        activity.frameLayoutAuto.visibility = View.INVISIBLE
    }
}

/**
 * The coroutine bodies of the modern main screen (Main_modern_activity) under one name, chosen by
 * kind in the order of this file: 0, background picture and weather caption (the start task of
 * onCreate and each weather tick, Main_modern_activity$onResume$1); 1, the restart notice; 2, the
 * permission list (no CAN bus type chosen yet); 3, the new-version notice ("confidence" not yet
 * confirmed); 4, the floating play button ("_show_play_music кнопки modern"); 5, the car frame
 * after the app icons are laid out (DispatchingGlobalLayoutListener).
 */
class MainScreenTask(
    private val activity: Main_modern_activity,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> loadMainScreenBackground(activity)
            1 -> showRestartNotice(activity)
            2 -> showPermissionDialog(activity)
            3 -> showUpdateDialog(activity)
            4 -> startFloatPlayer(activity)
            else -> toggleFrameVisibility(activity)
        }
    }
}

/**
 * Buttons of the two start dialogs of the modern main screen. Type 1 closes the permission list,
 * type 2 opens the system page of the permission picked in it (the items in the order of
 * showPermissionDialog), type 3 confirms the notice so it is not offered again ("confidence").
 */
class PermissionChoiceListener(private val activity: Main_modern_activity, private val type: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            2 -> {
                val packageUri = Uri.parse("package:" + activity.packageName)
                val intent = when (which) {
                    0 -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri)
                    1 -> Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri)
                    2 -> Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri)
                    3 -> Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                    else -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                }
                dialog.dismiss()
                try {
                    activity.startActivity(intent)
                } catch (e: Throwable) {
                    // A head unit without this settings page keeps the screen as it is.
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri))
                }
            }
            3 -> {
                PreferenceStore.putPreference(activity, "confidence", true)
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
