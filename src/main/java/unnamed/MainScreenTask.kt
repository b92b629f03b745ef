package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.WindowManager
import com.miririx.FloatPlayerButton
import com.miririx.WeatherPack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_modern_activity

suspend fun loadMainScreenBackground(activity: Main_modern_activity) {
        // Decoding runs on IO, and a null result leaves the current background in place.
        val backgroundBitmap: Bitmap? = withContext(Dispatchers.IO) { MainScreenBitmapCoroutine(activity)}
        // This is reset before the lifecycle check, so it happens even when the activity is
        // finishing.
        activity.satellitesInited = false
        // The activity may have finished while the IO work ran.
        if (activity.isFinishing || activity.isDestroyed) { return }
    if (backgroundBitmap != null) {
            activity.imageView_background.setImageBitmap(backgroundBitmap)
        }
    val textView = activity._line4_1_text
    // Skips the assignment when the text already matches.
    if (textView.text.toString() == WeatherPack.weatherSpeed) return
    textView.text = WeatherPack.weatherSpeed
    }

suspend fun showRestartNotice(activity: Main_modern_activity) {
    // Waits two seconds before restarting.
    delay(2000)
    MainService.lock.restartApp(activity, activity.getString(welsafen.VestaGP.R.string.setting494))
}

suspend fun showPermissionDialog(activity: Main_modern_activity) {
    delay(2000)
    // This is rechecked after the delay because the activity may have closed in the meantime.
    if (activity.isFinishing || activity.isDestroyed) { return }
    val permissionPopup = o3(activity, welsafen.VestaGP.R.style.AlertDialogPermission)
    val popupParams = permissionPopup.b as k3
    popupParams.e = activity.getString(welsafen.VestaGP.R.string.setting493)
    permissionPopup.i("Ok", DialogClickListener(activity, type = 1))
    popupParams.n = true
    permissionPopup.m(arrayOf(activity.getString(welsafen.VestaGP.R.string.setting490), activity.getString(welsafen.VestaGP.R.string.setting491), activity.getString(welsafen.VestaGP.R.string.setting492), activity.getString(welsafen.VestaGP.R.string.setting640), activity.getString(welsafen.VestaGP.R.string.setting926)), -1, DialogClickListener(activity, type = 2))
    val alert = permissionPopup.b()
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
        val builderNew = o3(activity, welsafen.VestaGP.R.style.AlertDialogPermission)
        val builderParams = builderNew.b as k3
        builderParams.e = activity.getString(welsafen.VestaGP.R.string.setting489)
        builderParams.c = welsafen.VestaGP.R.drawable.vestaxr128
        builderParams.g = activity.getString(welsafen.VestaGP.R.string.setting488)
        builderNew.i("Ok", DialogClickListener(activity, type = 3))
        builderParams.n = true
        val alert = builderNew.b()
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
    if (activity.frameAutoVisible) {
        if (activity.frameLayoutAuto.visibility == View.INVISIBLE) {
            activity.setCarImages()
        } else {
            activity.updateDoors()
        }
    } else {
        activity.frameLayoutAuto.visibility = View.INVISIBLE
    }
}
