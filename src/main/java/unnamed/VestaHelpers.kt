/*
 * Collects the app's static Android helpers in one object. They choose and start activities from
 * stored screen settings, show and hide overlay windows through broadcasts and the window manager,
 * and pick status icons for the network, doors, climate and cruise state. They also build serial
 * command frames with a checksum, and read, scale and save bitmaps and files. Many methods read or
 * write global fields of MainService, VestaXR, AppFacade and UsbSerialDevice instead of taking
 * arguments, so a call's result depends on what those hold at that moment. Background work goes
 * through CoroutineLauncher on shared scopes or plain threads, and view changes are posted to the
 * main looper; the last part of the object only forwards to the helpers above under other names.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.util.TypedValue
import androidx.core.app.ActivityCompat
import androidx.core.widget.TextViewCompat
import kotlinx.coroutines.delay
import java.net.URLEncoder

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.felhr.usbserial.UsbSerialDevice
import com.miririx.AppManager
import com.miririx.OtherFunctionPack
import com.miririx.TpmsState
import com.miririx.WeatherPack
import com.yandex.mapkit.MapKitFactory

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.Timer

import javax.net.ssl.HttpsURLConnection

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import welsafen.VestaGP.Activity_battery
import welsafen.VestaGP.MainActivity_032021
import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Dashboard_Vesta
import welsafen.VestaGP.Main_Deimon_Activity
import welsafen.VestaGP.Main_Double_Screen
import welsafen.VestaGP.Main_Fobos_Activity
import welsafen.VestaGP.Main_Grigorev_PiP_Activity
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert
import welsafen.VestaGP.Main_Interactive
import welsafen.VestaGP.Main_Mars_Activity
import welsafen.VestaGP.Main_MultiPip_24
import welsafen.VestaGP.Main_WindowsXP
import welsafen.VestaGP.Main_district_9_PiP
import welsafen.VestaGP.Main_menu_2024
import welsafen.VestaGP.Main_modern_activity
import welsafen.VestaGP.Main_modern_activity_Ver
import welsafen.VestaGP.Main_multi_null
import welsafen.VestaGP.MediaNotificationService
import welsafen.VestaGP.Package_manager
import welsafen.VestaGP.R
import welsafen.VestaGP.UsbService2024
import welsafen.VestaGP.VestaXR
import welsafen.VestaGP.deppwi.Main_CC4

/**
 * Static helpers for screens, overlays, network icons and serial frames. Most of them read and
 * write shared state in MainService, VestaXR and AppFacade. Indices into VestaXR.weatherItems and
 * cachedItems must match the layout those arrays are filled with.
 */
private enum class WindowMode { WINDOWED, HALF_SCREEN, FULLSCREEN }

/**
 * Orientation and WindowMode are used only inside updateScreenOrientation, where the current
 * window is classified by these two values before being turned into the number kept in
 * MainService.displayMode2.
 */
private enum class Orientation { PORTRAIT, LANDSCAPE }

/**
 * The object keeps no state of its own except cameraMode and tickCount at the end; everything else
 * a method needs is read from, or written to, the shared objects at the moment it is called.
 */
object VestaHelpers {
    /**
     * Sends one close broadcast per overlay receiver. While currentScreenState is 27 (the state
     * openScreenByMode maps to Main_CC4) no Weather_CLOSE is sent, and CC4_OVERLAY_CLOSE goes out
     * in every case. Receivers that are not registered simply get nothing, so calling this with no
     * overlays shown does no harm.
     */
    @JvmStatic
    public fun closeOverlays(context: Context) {
        context.sendBroadcast(Intent("CRUIZE_CLOSE"))
        if (MainService.currentScreenState != 27) {
            context.sendBroadcast(Intent("Weather_CLOSE"))
        }
        context.sendBroadcast(Intent("PlayerButton_CLOSE"))
        context.sendBroadcast(Intent("TPMS_CLOSE"))
        context.sendBroadcast(Intent("CC4_OVERLAY_CLOSE"))
    }
    /**
     * Three guards run before any diagnostic action, each logging setting547 with its own reason
     * string and returning: weatherItems[17] above MainService.engineTempLimit, device serial
     * "H4M", and weatherItems[54] on. Then, with weatherItems[20] on, weatherItems[52] chooses
     * between actions E/F (gpsAvailable set to true before the call) and A/B (gpsAvailable set to
     * false after the call), and the car model chooses the variant; any other model does nothing.
     * With item 20 off only the setting790 error notice is shown.
     */
    @JvmStatic
    fun updateCarModeA(context: Context) {
        // The temperature is truncated before the comparison. Example: with engineTempLimit 105, a
        // value of 107.6 gives 107 > 105 and the method stops here, while 105.9 gives 105 and
        // passes on to the next guard.
        if ((VestaXR.weatherItems[17] as Setting).value.toInt() > MainService.engineTempLimit) {
            val ts = System.currentTimeMillis()
            val msg = context.getString(R.string.setting547)
            logDebugMessage(context, msg, context.getString(R.string.setting791), ts)
            return
        }
        if (MainService.deviceSerial == "H4M") {
            val ts = System.currentTimeMillis()
            val msg = context.getString(R.string.setting547)
            logDebugMessage(context, msg, context.getString(R.string.setting792), ts)
            return
        }
        if ((VestaXR.weatherItems[54] as Setting).isOn()) {
            val ts = System.currentTimeMillis()
            val msg = context.getString(R.string.setting547)
            logDebugMessage(context, msg, context.getString(R.string.setting793), ts)
            return
        }
        if ((VestaXR.weatherItems[20] as Setting).isOn()) {
            if (!(VestaXR.weatherItems[52] as Setting).isOn()) {
                when (MainService.carModel) {
                    "VestaNG2024SW", "VestaNG2024" -> {
                        MainService.gpsAvailable = true
                        DiagActions.startActionF(context)
                    }
                    "XRAY", "Vesta", "VestaSW", "Granta" -> {
                        MainService.gpsAvailable = true
                        DiagActions.startActionE(context)
                    }
                }
            } else {
                when (MainService.carModel) {
                    "VestaNG2024SW", "VestaNG2024" -> {
                        DiagActions.startActionB(context)
                        MainService.gpsAvailable = false
                    }
                    "XRAY", "Vesta", "VestaSW", "Granta" -> {
                        DiagActions.startActionA(context)
                        MainService.gpsAvailable = false
                    }
                }
            }
        } else {
            SpeedCameraHelper.showNotification(true, context, ResourceUtils.getStringChecked(context, R.string.setting790, MainService.lock), R.drawable.error64)
        }
    }
    /**
     * Hides, rather than closes, the same overlays as closeOverlays without the CC4 one;
     * launchDeferredRefresh sends the matching SHOW broadcasts later. The weather overlay is again
     * skipped for screen state 27, so it keeps whatever state it had.
     */
    @JvmStatic
    fun hideOverlays(context: Context) {
        context.sendBroadcast(Intent("CRUIZE_HIDE"))
        if (MainService.currentScreenState != 27) {
            context.sendBroadcast(Intent("Weather_HIDE"))
        }
        context.sendBroadcast(Intent("PlayerButton_HIDE"))
        context.sendBroadcast(Intent("TPMS_HIDE"))
    }
    /**
     * Same three guards and the same setting790 notice as updateCarModeA; only the selector item
     * differs (weatherItems[53] instead of 52) and so do the actions: H/G with gpsAvailable true
     * when item 53 is off, D/C with gpsAvailable false when it is on. Keep the guard chains of
     * both methods in step when changing one of them.
     */
    @JvmStatic
    fun updateCarModeB(context: Context) {
        if ((VestaXR.weatherItems[17] as Setting).value.toInt() > MainService.engineTempLimit) {
            val ts = System.currentTimeMillis()
            val msg = context.getString(R.string.setting547)
            logDebugMessage(context, msg, context.getString(R.string.setting791), ts)
            return
        }
        if (MainService.deviceSerial == "H4M") {
            val ts = System.currentTimeMillis()
            val msg = context.getString(R.string.setting547)
            logDebugMessage(context, msg, context.getString(R.string.setting792), ts)
            return
        }
        if ((VestaXR.weatherItems[54] as Setting).isOn()) {
            val ts = System.currentTimeMillis()
            val msg = context.getString(R.string.setting547)
            logDebugMessage(context, msg, context.getString(R.string.setting793), ts)
            return
        }
        if ((VestaXR.weatherItems[20] as Setting).isOn()) {
            if (!(VestaXR.weatherItems[53] as Setting).isOn()) {
                when (MainService.carModel) {
                    "VestaNG2024SW", "VestaNG2024" -> {
                        MainService.gpsAvailable = true
                        DiagActions.startActionH(context)
                    }
                    "XRAY", "Vesta", "VestaSW", "Granta" -> {
                        MainService.gpsAvailable = true
                        DiagActions.startActionG(context)
                    }
                }
            } else {
                when (MainService.carModel) {
                    "VestaNG2024SW", "VestaNG2024" -> {
                        DiagActions.startActionD(context)
                        MainService.gpsAvailable = false
                    }
                    "XRAY", "Vesta", "VestaSW", "Granta" -> {
                        DiagActions.startActionC(context)
                        MainService.gpsAvailable = false
                    }
                }
            }
        } else {
            SpeedCameraHelper.showNotification(true, context, ResourceUtils.getStringChecked(context, R.string.setting790, MainService.lock), R.drawable.error64)
        }
    }
    /**
     * Nothing happens for screen state 27. Otherwise one job on a scope made by
     * DialogUtils.scopeOf from Dispatchers.Main waits one second and sends the four SHOW
     * broadcasts. No flag is kept, so two calls within the second send every SHOW broadcast twice.
     */
    @JvmStatic
    fun launchDeferredRefresh(context: Context) {
        if (MainService.currentScreenState != 27) {
            CoroutineLauncher.launch(DialogUtils.scopeOf(Dispatchers.Main), null, null, {
                // The overlays hidden by hideOverlays come back one second later.
                delay(1000L)
                context.sendBroadcast(Intent("CRUIZE_SHOW"))
                context.sendBroadcast(Intent("Weather_SHOW"))
                context.sendBroadcast(Intent("PlayerButton_SHOW"))
                context.sendBroadcast(Intent("TPMS_SHOW"))
            }, 3)
        }
    }
    /**
     * Cancels the job held as AppFacade's listener and stores a new one in its place, so at most
     * one job started here is live at a time; hideOverlay cancels the same listener. isScanning is
     * computed once, before the launch, so later changes to speed or Bluetooth do not reach the
     * running job.
     */
    @JvmStatic
    fun restartBackgroundTask(context: Context) {
        AppFacade.getListener()?.cancel()
        // In Kotlin && binds tighter than ||, so this reads: camera warnings off, or (speed 0 and
        // Bluetooth on and posX 1). Example: warnings on, speed 0, Bluetooth on, posX 2 gives
        // false; warnings off gives true whatever the other values are.
        val isScanning = !MainService.cameraWarningEnabled || MainService.currentSpeed2.toInt() == 0 && MainService.bluetoothEnabled && MainService.posX == 1
        AppFacade.setListener(CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.Main, null, {
            // While the car stands (or camera warnings are off) the screens are darkened.
            if (isScanning) {
                context.sendBroadcast(Intent("setShadow"))
            }
        }, 2))
    }
    /**
     * Returns basic ActivityOptions; below API 31 it also calls setLaunchWindowingMode, looked up
     * by reflection, with the value 3. Any failure of the lookup or the call is swallowed, so
     * callers then get plain basic options. launchSplitScreenApp adds launch bounds to the result
     * of each call.
     */
    @JvmStatic
    fun createWindowedOptions(): ActivityOptions {
        val opts = ActivityOptions.makeBasic()
        try {
            if (android.os.Build.VERSION.SDK_INT < 31) {
                ActivityOptions::class.java.getMethod("setLaunchWindowingMode", Int::class.javaPrimitiveType).invoke(opts, 3)
            }
        } catch (e: Exception) {
        }
        return opts
    }
    /**
     * Views are matched by position to the drawables below, so callers must pass them in this
     * order; fewer than eight views throws ArrayIndexOutOfBoundsException and extra views are left
     * alone. Only the two SW models get the vestasw set; every other model, including an empty or
     * unknown one, gets the car_fone_2021 set.
     */
    @JvmStatic
    fun setDoorImages(context: Context, vararg views: ImageView) {
        val model = MainService.carModel
        if (model == "VestaSW" || model == "VestaNG2024SW") {
            views[0].setImageResource(R.drawable.vestasw_main)
            views[1].setImageResource(R.drawable.vestasw_front_left)
            views[2].setImageResource(R.drawable.vestasw_front_right)
            views[3].setImageResource(R.drawable.vestasw_rear_both)
            views[4].setImageResource(R.drawable.vestasw_rear_right)
            views[5].setImageResource(R.drawable.vestasw_rear_left)
            views[6].setImageResource(R.drawable.vestasw_kapot)
            views[7].setImageResource(R.drawable.vestasw_bagag)
        } else {
            views[0].setImageResource(R.drawable.car_fone_2021_car_door)
            views[1].setImageResource(R.drawable.car_fone_2021_fl_close)
            views[2].setImageResource(R.drawable.car_fone_2021_rf_close)
            views[3].setImageResource(R.drawable.car_fone_2021_rr_close)
            views[4].setImageResource(R.drawable.car_fone_2021_right_close_rear)
            views[5].setImageResource(R.drawable.car_fone_2021_left_close_rear)
            views[6].setImageResource(R.drawable.car_fone_2021_kapot_open)
            views[7].setImageResource(R.drawable.car_fone_2021_bagag_open)
        }
    }
    /**
     * Shows one name when one string contains the other, else both on two lines. Example: appName
     * "Music" and activityName "Music Player": the first test fails on length (5 < 12), the second
     * passes, so "Music Player" is returned. Two equal strings return appName.
     */
    @JvmStatic
    fun buildAppLabel(app: AppManager.AppInfo): String {
        return if (app.appName.length >= app.activityName.length && app.appName.contains(app.activityName)) {
            app.appName
        } else if (app.activityName.length >= app.appName.length && app.activityName.contains(app.appName)) {
            app.activityName
        } else {
            app.appName + "\n" + app.activityName
        }
    }
    /**
     * Expects at least 16 slots (indexes 0 to 15); any slot may be null and is then skipped by
     * setButtonVisible and the ?. calls. Button 0 follows sessionCount2: 0 hides it, 1 to 4 show
     * it with one of four esp icons, and any other value leaves the button as it was.
     */
    @JvmStatic
    fun updateIconButtons(vararg buttons: ImageButton?) {
        when (MainService.sessionCount2) {
            0 -> setButtonVisible(false, buttons[0])
            1 -> {
                setButtonVisible(true, buttons[0])
                buttons[0]?.setImageResource(R.drawable.esp_snow)
            }
            2 -> {
                setButtonVisible(true, buttons[0])
                buttons[0]?.setImageResource(R.drawable.esp_sand)
            }
            3 -> {
                setButtonVisible(true, buttons[0])
                buttons[0]?.setImageResource(R.drawable.esp_off)
            }
            4 -> {
                setButtonVisible(true, buttons[0])
                buttons[0]?.setImageResource(R.drawable.esp_sport)
            }
        }
        // Buttons 1 to 7 follow these seven flags in this order, buttonsToUpdate[i - 1] for
        // buttons[i]; adding a flag means adding a button at the matching position in every
        // caller.
        val buttonsToUpdate = arrayOf(
            MainService.dimmed,
            MainService.isAlternateMode,
            (VestaXR.weatherItems[36] as Setting).isOn(),
            MainService.debugMode,
            (VestaXR.weatherItems[54] as Setting).isOn(),
            (VestaXR.weatherItems[58] as Setting).isOn(),
            (VestaXR.weatherItems[59] as Setting).isOn()
        )
        for (i in 1..7) {
            setButtonVisible(buttonsToUpdate[i - 1], buttons[i])
        }
        when {
            (VestaXR.weatherItems[20] as Setting).isOn() || (VestaXR.weatherItems[14] as Setting).value.toInt() > 0 -> {
                // Reached only while item 20 is on or item 14 is above 0. Item 43 then shows
                // button 8; otherwise the button is hidden only when keepButtonVisible is false,
                // so a button already visible can stay visible. Outside that state the button is
                // always hidden.
                if ((VestaXR.weatherItems[43] as Setting).isOn()) {
                    setButtonVisible(true, buttons[8])
                } else if (!MainService.keepButtonVisible && buttons[8]?.visibility == View.VISIBLE) {
                    setButtonVisible(false, buttons[8])
                }
            }
            else -> setButtonVisible(false, buttons[8])
        }
        // Button 9 is shown only while gpsEnabled is set, with one icon while recording and
        // another while not; with gpsEnabled off it is hidden and its icon is left unchanged.
        if (MainService.gpsEnabled) {
            if (MainService.recording) {
                buttons[9]?.setImageResource(R.drawable.task128_error)
            } else {
                buttons[9]?.setImageResource(R.drawable.task128_wait)
            }
            setButtonVisible(true, buttons[9])
        } else {
            setButtonVisible(false, buttons[9])
        }
        // The seat heating icons double as visibility: an icon id of 0 first clears the image
        // through setImageResource(0) and then hides the button.
        buttons[10]?.setImageResource(MainService.leftSeatHeatingIcon)
        setButtonVisible(MainService.leftSeatHeatingIcon != 0, buttons[10])
        buttons[11]?.setImageResource(MainService.rightSeatHeatingIcon)
        setButtonVisible(MainService.rightSeatHeatingIcon != 0, buttons[11])
        setButtonVisible((VestaXR.weatherItems[35] as Setting).isOn(), buttons[12])
        setButtonVisible((VestaXR.weatherItems[41] as Setting).isOn(), buttons[13])
        setButtonVisible((VestaXR.weatherItems[57] as Setting).isOn(), buttons[14])
        setButtonVisible((VestaXR.weatherItems[60] as Setting).isOn(), buttons[15])
    }
    /**
     * Weighs the channels 0.299, 0.587 and 0.114 into a brightness from 0 to 255 and returns one
     * of two fixed colour values, the first for inputs brighter than 128. Example: pure white
     * gives 255 and the first value; pure red gives 76 and the second. The input's alpha is not
     * looked at.
     */
    @JvmStatic
    fun pickContrastColor(color: Int): Int {
        return if ((Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114).toInt() > 128) -1778384896 else -1761607681
    }
    /**
     * Writes visibility only when it changes; hidden means GONE, so the button also gives up its
     * layout space. A null button is ignored.
     */
    @JvmStatic
    fun setButtonVisible(visible: Boolean, button: ImageButton?) {
        if (visible) {
            if (button != null && button.visibility != View.VISIBLE) {
                button.visibility = View.VISIBLE
            }
        } else {
            if (button != null && button.visibility != View.GONE) {
                button.visibility = View.GONE
            }
        }
    }
    /**
     * Returns null when the resolver gives no stream, when decoding fails, or on an IOException;
     * the stream is closed by use. Exceptions other than IOException, such as a SecurityException
     * for a URI without granted access, reach the caller.
     */
    @JvmStatic
    fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? {
        var image: Bitmap? = null
        try {
            val inputStream = context.contentResolver.openInputStream(uri)
            image = inputStream?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            return image
        }
        return image
    }
    /**
     * All eight ids must exist in view, since requireViewById throws for a missing one. Door state
     * comes from weatherItems 29 to 34. SW models draw only open parts, resource 0 clearing a
     * closed one; the other models draw open or closed images for the doors but clear hood and
     * trunk when they are shut.
     */
    @JvmStatic
    fun updateCarImages(view: View) {
        val carImage = view.requireViewById<ImageView>(R.id.imageView)
        val leftDoor = view.requireViewById<ImageView>(R.id.left_dver)
        val rightDoor = view.requireViewById<ImageView>(R.id.right_dver)
        val doorRear = view.requireViewById<ImageView>(R.id.rear_dver)
        val doorLeftRear = view.requireViewById<ImageView>(R.id.DoorLeftRear)
        val doorRightRear = view.requireViewById<ImageView>(R.id.DoorRightRear)
        val hood = view.requireViewById<ImageView>(R.id.kapot_new)
        val trunk = view.requireViewById<ImageView>(R.id.bagag_new)

        if (MainService.carModel == "VestaSW" || MainService.carModel == "VestaNG2024SW") {
            carImage.setImageResource(R.drawable.vestasw_main)
            leftDoor.setImageResource(if ((VestaXR.weatherItems[31] as Setting).isOn()) R.drawable.vestasw_front_left else 0)
            rightDoor.setImageResource(if ((VestaXR.weatherItems[32] as Setting).isOn()) R.drawable.vestasw_front_right else 0)
            hood.setImageResource(if ((VestaXR.weatherItems[29] as Setting).isOn()) R.drawable.vestasw_kapot else 0)
            trunk.setImageResource(if ((VestaXR.weatherItems[30] as Setting).isOn()) R.drawable.vestasw_bagag else 0)
            // Only the 2024 models show two rear door views; the others hide them and show the
            // single rear view, drawn open when either rear item is on.
            if (MainService.carModel == "VestaNG2024SW") {
                setViewsVisibility(doorLeftRear, doorRightRear, doorRear, true, true, false)
                doorLeftRear.setImageResource(if ((VestaXR.weatherItems[33] as Setting).isOn()) R.drawable.vestasw_rear_left else 0)
                doorRightRear.setImageResource(if ((VestaXR.weatherItems[34] as Setting).isOn()) R.drawable.vestasw_rear_right else 0)
            } else {
                setViewsVisibility(doorLeftRear, doorRightRear, doorRear, false, false, true)
                doorRear.setImageResource(if ((VestaXR.weatherItems[33] as Setting).isOn() || (VestaXR.weatherItems[34] as Setting).isOn()) R.drawable.vestasw_rear_both else 0)
            }
        } else {
            carImage.setImageResource(R.drawable.lada)
            leftDoor.setImageResource(if ((VestaXR.weatherItems[31] as Setting).isOn()) R.drawable.door_new_fl_open else R.drawable.door_new_fl_close)
            rightDoor.setImageResource(if ((VestaXR.weatherItems[32] as Setting).isOn()) R.drawable.door_new_fr_open else R.drawable.door_new_fr_close)
            hood.setImageResource(if ((VestaXR.weatherItems[29] as Setting).isOn()) R.drawable.kapot_new_open else 0)
            trunk.setImageResource(if ((VestaXR.weatherItems[30] as Setting).isOn()) R.drawable.door_new_bagag_open else 0)
            if (MainService.carModel == "VestaNG2024") {
                setViewsVisibility(doorLeftRear, doorRightRear, doorRear, true, true, false)
                doorLeftRear.setImageResource(if ((VestaXR.weatherItems[33] as Setting).isOn()) R.drawable.door_vesta2024_lr_open else R.drawable.door_vesta2024_lr_close)
                doorRightRear.setImageResource(if ((VestaXR.weatherItems[34] as Setting).isOn()) R.drawable.door_vesta2024_rr_open else R.drawable.door_vesta2024_rr_close)
            } else {
                setViewsVisibility(doorLeftRear, doorRightRear, doorRear, false, false, true)
                doorRear.setImageResource(if ((VestaXR.weatherItems[33] as Setting).isOn() || (VestaXR.weatherItems[34] as Setting).isOn()) R.drawable.door_new_rear_open else R.drawable.door_new_rear_close)
            }
        }
    }
    /**
     * Always returns a 600x600 bitmap whatever the input size. extractThumbnail scales and
     * centre-crops to that square and, with OPTIONS_RECYCLE_INPUT, may recycle the caller's
     * bitmap, so the input must not be used after this call. A round rect with radii of 600 over a
     * 600 square is drawn as a full circle.
     */
    @JvmStatic
    fun toRoundBitmap(bitmap: Bitmap): Bitmap {
        // ARGB_8888 keeps an alpha channel, so the area outside the circle stays transparent.
        val output = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
        val c = Canvas(output)

        // Обрезаем изображение до квадрата
        val croppedBitmap = ThumbnailUtils.extractThumbnail(bitmap, 600, 600, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)

        val shader = BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint()
        paint.setAntiAlias(true)
        paint.setShader(shader)
        val rect = RectF(0F, 0F, 600F, 600F)
        c.drawRoundRect(rect, 600F, 600F, paint)
        return output
    }
    /**
     * Tries two explicit Settings activities in turn and then the public ACTION_BLUETOOTH_SETTINGS
     * action; each failure, including ActivityNotFoundException, moves to the next step, and a
     * failure of the last start is not caught.
     */
    @JvmStatic
    fun openBluetoothSettings(context: Context) {
        try {
            val intent = Intent()
            intent.component = ComponentName(
                "com.android.settings",
                "com.android.settings.Settings\$ConnectedDeviceDashboardActivity"
            )
            context.startActivity(intent)
        } catch (e: Throwable) {
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    "com.android.settings",
                    "com.android.settings.bluetooth.BluetoothSettings"
                )
                context.startActivity(intent)
            } catch (ee: Throwable) {
                val intent = Intent()
                intent.action = Settings.ACTION_BLUETOOTH_SETTINGS
                context.startActivity(intent)
            }
        }
    }
    /**
     * Draws a filled oval over the bitmap's bounds, then draws the bitmap with SRC_IN so only its
     * pixels inside the oval are kept and the rest stays transparent. A square bitmap gives a
     * circle; a non-square one gives an ellipse.
     */
    @JvmStatic
    fun makeCircleDrawable(context: Context, bitmap: Bitmap): BitmapDrawable {
        val output: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        val r = bitmap.width / 2F

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -12434878
        canvas.drawOval(rectF, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return BitmapDrawable(context.resources, output)
    }
    /**
     * Row objects[i] describes textViews[i]. [0] is the kind: 0 clears the text, 1 shows a
     * computed value, 2 shows a cached MetricValue. [1] is the item code, and for kind 2, [2] is
     * the format. objects needs at least one row per view.
     */
    @JvmStatic
    fun bindTextViews(objects: Array<Array<Int>>, vararg textViews: TextView) {
        for (i in textViews.indices) {
            when (objects[i][0]) {
                0 -> {
                    textViews[i].text = ""
                }
                1 -> {
                    when (objects[i][1]) {
                        // Item 14 is rounded to a multiple of speedLimitValue, which
                        // cycleRpmRounding sets to 1, 10 or 100. Example: value 2374 with
                        // speedLimitValue 100 gives 23.74, rounded to 24, shown as "2400".
                        14 -> {
                            val speedy = ((VestaXR.weatherItems[14] as Setting).value / MainService.speedLimitValue).roundToInt()
                            val spida = MainService.speedLimitValue * speedy
                            textViews[i].text = spida.toString()
                        }
                        16 -> {
                            // Below speed 20 the raw scale is shown with two decimals; from 20 up
                            // it is shown as a percentage of the current speed. Example: scale 3.0
                            // at speed 60 gives 3.0 × 100 / 60 = "5.0". String.format uses the
                            // default locale, so the decimal mark follows it.
                            if (MainService.currentSpeed2.toInt() < 20) {
                                textViews[i].text = String.format("%.2f", SpeedCameraHelper.getSpeedScale())
                            } else {
                                textViews[i].text = String.format("%.1f", SpeedCameraHelper.getSpeedScale() * 100F / MainService.currentSpeed2)
                            }
                        }
                    }
                }
                2 -> {
                    // Format 3 shows a yes/no word from isCompleted; any other format code is
                    // handed to formatValue as it is.
                    when (objects[i][2]) {
                        3 -> {
                            val a = (VestaXR.cachedItems[objects[i][1]] as MetricValue).isCompleted
                            textViews[i].text = if (a) "есть" else "нет"
                        }
                        else -> {
                            textViews[i].text = (VestaXR.cachedItems[objects[i][1]] as MetricValue).formatValue(objects[i][2])
                        }
                    }
                    // A second step for kind 2: items 7 and 18 overwrite whatever the format step
                    // wrote, using the same formulas as kind 1 codes 14 and 16.
                    when (objects[i][1]) {
                        7 -> {
                            val speedy = ((VestaXR.weatherItems[14] as Setting).value / MainService.speedLimitValue).roundToInt()
                            textViews[i].text = (speedy * MainService.speedLimitValue).toString()
                        }
                        18 -> {
                            if (MainService.currentSpeed2.toInt() < 20) {
                                textViews[i].text = String.format("%.2f", SpeedCameraHelper.getSpeedScale())
                            } else {
                                textViews[i].text = String.format("%.1f", SpeedCameraHelper.getSpeedScale() * 100F / MainService.currentSpeed2)
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * An exact key match in ErrorDescriptions.codeDescriptions returns "code: description" at
     * once. Otherwise the first key starting with the code's first five characters gives the main
     * text. The first two characters after "-" (or of the whole code when there is no "-") are then
     * looked up exactly in ErrorDescriptions.failureTypeDescriptions for an extra text.
     */
    @JvmStatic
    fun findDescription(errorCode: String): String {
        var text: String = ""
        for (i in 0..<ErrorDescriptions.codeDescriptions.size) {
            if ((ErrorDescriptions.codeDescriptions[i] as kotlin.Pair<*, *>).first == errorCode) {
                return errorCode + ": " + (ErrorDescriptions.codeDescriptions[i] as kotlin.Pair<*, *>).second
            }
        }
        // errorCode must have at least five characters; a shorter one makes substring throw
        // StringIndexOutOfBoundsException, which is not caught here.
        val errorCodeHead: String = errorCode.substring(0, 5)
        try {
            for (i in 0..<ErrorDescriptions.codeDescriptions.size) {
                if (((ErrorDescriptions.codeDescriptions[i] as kotlin.Pair<*, *>).first as String).startsWith(errorCodeHead)) {
                    text = ((ErrorDescriptions.codeDescriptions[i] as kotlin.Pair<*, *>).second as String)
                    break
                }
            }
        } catch (ex: NullPointerException) {
            text = ""
        }
        // Example: "P0123-1A" has no exact key; the head "P0123" takes the first key starting with
        // it as the main text, and "1A" is looked up as the failure type, giving "main; type" when
        // both are found.
        val errorCodeHeadX: String = StringUtils.takeCount(2, StringUtils.afterDelimiter(errorCode, "-", errorCode))
        var textX: String = ""
        for (i in 0..<ErrorDescriptions.failureTypeDescriptions.size) {
            if ((ErrorDescriptions.failureTypeDescriptions[i] as kotlin.Pair<*, *>).first == errorCodeHeadX) {
                textX = ((ErrorDescriptions.failureTypeDescriptions[i] as kotlin.Pair<*, *>).second as String)
                break
            }
        }
        // Only the exact match returns the code in front of the text. A failure type found without
        // a main text is dropped: with text empty the fixed "no description" message is returned
        // even when textX was found.
        return when {
            text.length > 0 && textX.length > 0 -> "$text; $textX"
            text.length == 0 -> "Описание отсутствует, сообщите автору"
            else -> text
        }
    }
    /**
     * Classifies the activity's window by orientation (landscape when the whole display's width is
     * at least its height) and size: FULLSCREEN when the window equals the maximum bounds,
     * HALF_SCREEN when either side is within 20 px of half the screen, else WINDOWED. The result
     * is stored as MainService.displayMode2 and logged with callID. AppFacade.initialOrientation
     * is set once, on the first call, and later corrects modes that disagree with it.
     */
    @JvmStatic
    fun updateScreenOrientation(context: Context, activity: Activity, callID: Int) {
        val WINDOWED = WindowMode.WINDOWED
        val PORTRAIT = Orientation.PORTRAIT
        val LANDSCAPE = Orientation.LANDSCAPE
        val HALF_SCREEN = WindowMode.HALF_SCREEN
        val FULLSCREEN = WindowMode.FULLSCREEN

        val anOtherValue = Resources.getSystem().displayMetrics.widthPixels
        val anotherValue = Resources.getSystem().displayMetrics.heightPixels

        // initialOrientation stays 0 until the first call sets it to 1 for a landscape display or
        // 2 for a portrait one; later calls never change it, even after the display rotates.
        if (anOtherValue >= anotherValue) {
            if (AppFacade.initialOrientation == 0) {
                AppFacade.initialOrientation = 1
            }
        } else {
            if (AppFacade.initialOrientation == 0) {
                AppFacade.initialOrientation = 2
            }
        }

        val currentOrientation = if (anOtherValue >= anotherValue) LANDSCAPE else PORTRAIT

        if (anOtherValue >= anotherValue) {
            // startupState is refreshed on every call, unlike initialOrientation;
            // launchSplitScreenApp reads 2 as portrait and then opens nothing.
            VestaXR.startupState = 1
        } else {
            VestaXR.startupState = 2
        }
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val windowWidth: Int
        val windowHeight: Int
        val screenWidth: Int
        val screenHeight: Int
        // From API 30 the activity's current and maximum window bounds are compared; older
        // releases compare the default display's metrics with the system resources' metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val winBounds = windowMetrics.bounds
            windowWidth = winBounds.width()
            windowHeight = winBounds.height()

            val screenMetrics = activity.windowManager.maximumWindowMetrics
            val screenBounds = screenMetrics.bounds
            screenWidth = screenBounds.width()
            screenHeight = screenBounds.height()
        } else {
            val dm = DisplayMetrics()
            wm.defaultDisplay.getMetrics(dm)
            windowWidth = dm.widthPixels
            windowHeight = dm.heightPixels
            screenWidth = Resources.getSystem().displayMetrics.widthPixels
            screenHeight = Resources.getSystem().displayMetrics.heightPixels
        }

        val currentSize = if (screenWidth == windowWidth && screenHeight == windowHeight) {
            FULLSCREEN
        } else {
            // Example: on a 1920x720 screen a 970x720 window is not full screen (widths differ),
            // and 970 lies in 940..1000, so it is HALF_SCREEN. The height test alone can also
            // match: a 1920x360 window has its height in 340..380.
            if ((windowWidth in ((screenWidth / 2) - 20..(screenWidth / 2) + 20)) ||
                (windowHeight in ((screenHeight / 2) - 20..(screenHeight / 2) + 20))
            ) {
                HALF_SCREEN
            } else {
                WINDOWED
            }
        }

        // Codes: 1 landscape full, 2 portrait full, 3 landscape windowed, 4 portrait half, 5
        // landscape half and every other case, portrait windowed included.
        MainService.displayMode2 = when {
            currentOrientation == LANDSCAPE && currentSize == FULLSCREEN -> 1
            currentOrientation == PORTRAIT && currentSize == FULLSCREEN -> 2
            currentOrientation == LANDSCAPE && currentSize == WINDOWED -> 3
            currentOrientation == PORTRAIT && currentSize == HALF_SCREEN -> 4
            currentOrientation == LANDSCAPE && currentSize == HALF_SCREEN -> 5
            else -> 5
        }
        // A display that started landscape never reports 2 (it becomes 5), one that started
        // portrait never reports 1 (it becomes 4), and 3 survives only while alertMode is 2, else
        // it becomes 1. Example: initialOrientation 1 and a portrait full-screen window give 2,
        // then 5.
        if (AppFacade.initialOrientation == 1 && MainService.displayMode2 == 2) {
            MainService.displayMode2 = 5
        }
        if (AppFacade.initialOrientation == 2 && MainService.displayMode2 == 1) {
            MainService.displayMode2 = 4
        }
        if (MainService.alertMode != 2 && MainService.displayMode2 == 3) {
            MainService.displayMode2 = 1
        }

        val ts = System.currentTimeMillis()
        logDebugMessage(
            context,
            "Ориентация",
            "Текущая ориентация ${MainService.displayMode2}, глобальнаяОриентацияЭкрана ${VestaXR.startupState}, процедура $callID",
            ts
        )
    }
    /**
     * Picks a status icon and, as side effects, sets AppFacade.wifiLevel (0 to 4) and
     * AppFacade.status ("none", "wifi", "mobile" or "other"). wifiLevel is measured before the
     * network check, so it changes even when the result is the off icon; any failure reading Wi-Fi
     * sets it to 0.
     */
    @JvmStatic
    fun getNetworkIconRes(context: Context): Int {
        try {
            val wm = context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
            val winfo = wm.connectionInfo
            AppFacade.wifiLevel = WifiManager.calculateSignalLevel(winfo.rssi, 5)
                .coerceIn(0, 4)
        } catch (e: Exception) {
            AppFacade.wifiLevel = 0
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null

        // No active network, no INTERNET capability, or OtherFunctionPack's internet flag being
        // false all give the off icon and status "none"; the flag only matters once the platform
        // reports internet.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !OtherFunctionPack.наличиеДоступаИнтернет) {
            AppFacade.status = "none"
            return R.drawable.wifi_off
        }

        val isWifiConnected = cm.activeNetwork
            ?.let { cm.getNetworkCapabilities(it) }
            ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        val isCellConnected = cm.activeNetwork
            ?.let { cm.getNetworkCapabilities(it) }
            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        var resId = R.drawable.wifi_on

        // Wi-Fi wins when the network has both transports. Levels 1 to 3 pick graded icons, 4 the
        // full one, and 0 the wifi_off_1 icon while status still says "wifi".
        if (isWifiConnected) {
            run {
                AppFacade.status = "wifi"
                when (AppFacade.wifiLevel) {
                    1 -> {
                        resId = R.drawable.wifi_on_2
                    }

                    2 -> {
                        resId = R.drawable.wifi_on_3
                    }

                    3 -> {
                        resId = R.drawable.wifi_on_4
                    }

                    4 -> {
                        resId = R.drawable.wifi_on
                    }

                    else -> {
                        resId = R.drawable.wifi_off_1
                    }
                }
            }
        } else if (isCellConnected) {
            // Cellular starts from sota_none, which stays when the subtype is null, not listed, or
            // reading it throws. The subtype groups here differ from those in getNetworkIconWo: 19
            // is listed only there.
            resId = R.drawable.sota_none

            AppFacade.status = "mobile"
            try {
                val activeNetworkInfo = cm.getActiveNetworkInfo()
                when (activeNetworkInfo?.getSubtype()) {
                    1, 2, 4, 7, 11, 16 -> {
                        resId = R.drawable.sota_1g
                    }

                    3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> {
                        resId = R.drawable.sota_3g
                    }

                    13, 18 -> {
                        resId = R.drawable.sota_4g
                    }

                    20 -> {
                        resId = R.drawable.sota_5g
                    }

                    else -> {}
                }
            } catch (e: Exception) {
            }
        } else {
            AppFacade.status = "other"
            resId = R.drawable.wifi_on
        }
        return resId
    }
    /**
     * Builds an upper-case hex text frame. The command takes 2 hex digits, the address 4 hex
     * digits, value and flags 2 characters each written in decimal (toString without a radix), and
     * dataMark 4 hex digits. Example: value 12 becomes "12", not "0C". Fields at their width fill
     * 14 characters, and padEnd brings the block to 16 before the fixed header is put in front.
     */
    @JvmStatic
    fun sendCommandFrame(
        serviceContext: Context,
        commandCode: Int,
        payloadAddr: Int,
        payloadValue: Int,
        payloadFlags: Int,
        dataMark: Int
    ) {
        var section1: String = commandCode.toString(16)
        section1 = StringUtils.padStart(2, section1)
        var addressStr: String = payloadAddr.toString(16)
        addressStr = StringUtils.padStart(4, addressStr)
        val writeValStr: String = StringUtils.padStart(2, payloadValue.toString())
        val flagsStr: String = StringUtils.padStart(2, payloadFlags.toString())
        var duration: String = dataMark.toString(16)
        duration = StringUtils.padStart(4, duration)
        var commandBlock: String = section1 + addressStr + writeValStr + flagsStr + duration
        commandBlock = StringUtils.padEnd(16, commandBlock).uppercase(Locale.ROOT)

        // The checksum covers the header as well as the block, and its two digits end the frame;
        // UsbSerialDevice.служебныеСигналы is set before the frame is handed to UsbSender.
        var frame = "AA950108$commandBlock"
        frame += computeChecksum(frame)

        UsbSerialDevice.служебныеСигналы = true
        UsbSender.send(serviceContext, frame)
    }
    /**
     * Same decision as getNetworkIconRes with the older NetworkInfo API and the _wo icon set.
     * wifiLevel is set from rssi without the try and clamp used there, and status is written only
     * for Wi-Fi and mobile, so the off path and other network types keep the previous status.
     */
    @JvmStatic
    fun getNetworkIconWo(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.getActiveNetworkInfo()
        val wm = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        val winfo = wm.connectionInfo
        AppFacade.wifiLevel = WifiManager.calculateSignalLevel(winfo.rssi, 5)

        // ni may be null!
        if (ni == null || !ni.isConnected || !OtherFunctionPack.наличиеДоступаИнтернет) {
            return R.drawable.wifi_off_wo
        }
        when (ni.type) {
            ConnectivityManager.TYPE_WIFI -> {
                run {
                    AppFacade.status = "wifi"
                    if (AppFacade.wifiLevel == 0) {
                        return R.drawable.wifi_off_wo
                    } else {
                        return R.drawable.wifi_on_wo
                    }
                }
            }

            ConnectivityManager.TYPE_MOBILE -> {
                run {
                    AppFacade.status = "mobile"
                    when (ni.subtype) {
                        1, 2, 4, 7, 11, 16 -> {
                            return R.drawable.sota_1g_wo
                        }

                        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> {
                            return R.drawable.sota_3g_wo
                        }

                        13, 18, 19 -> {
                            return R.drawable.sota_4g_wo
                        }

                        20 -> {
                            return R.drawable.sota_5g_wo
                        }

                        else -> {}
                    }
                }
                return R.drawable.sota_none
            }

            else -> return R.drawable.wifi_on_wo
        }
    }
    /**
     * Drops every overlay reference held in AppFacade: cancels the listener job, clears each
     * reference before nulling it, and forgets the window manager. No view is removed from the
     * window here; hideOverlay removes the view itself on its failure path before calling this.
     */
    @JvmStatic
    public fun clearOverlayState() {
        AppFacade.getListener()?.cancel()
        AppFacade.setListener(null)
        AppFacade.getBoundView()?.clear()
        AppFacade.setBoundView(null)
        AppFacade.setWindowManager(null)
        AppFacade.getContextRef()?.clear()
        AppFacade.setContextRef(null)
    }
    /**
     * With an active media controller, walks the owner's compiled AndroidManifest.xml for the
     * application tag's roundIcon attribute and returns that drawable; the value is "@" followed
     * by the decimal resource id, so substring(1) drops the "@". Without roundIcon it returns the
     * owner's app icon clipped to a circle; any failure, and the case with no controller, give
     * this app's logo clipped to a circle.
     */
    @JvmStatic
    fun getMediaAppIcon(context: Context): Drawable {
        if (MediaNotificationService.activeController != null) {
            try {
                val pm = context.packageManager
                val res = pm.getResourcesForApplication(MediaNotificationService.activeController!!.packageName)
                val parser = res.assets.openXmlResourceParser("AndroidManifest.xml")

                try {
                    // Starts at -1 so the first pass inspects the parser's current event before
                    // calling next(); 1 and 2 are XmlPullParser's END_DOCUMENT and START_TAG.
                    var eventType = -1
                    while (eventType != 1) {
                        if (parser.eventType == 2 && parser.name == "application") {
                            for (i in 0..<parser.attributeCount) {
                                if (parser.getAttributeName(i) == "roundIcon") {
                                    val roundIconValue = parser.getAttributeValue(i)
                                    return res.getDrawable(roundIconValue.substring(1).toInt())
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                } finally {
                    parser.close()
                }
                val applicationIcon = context.packageManager.getApplicationIcon(MediaNotificationService.activeController!!.packageName)
                return makeCircleDrawable(context, DoorState.drawableToBitmap(applicationIcon))
            } catch (e: Throwable) {
                val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.vestaxr128)
                return makeCircleDrawable(context, bitmap)
            }
        }
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.vestaxr128)
        return makeCircleDrawable(context, bitmap)
    }
    /**
     * Starts Main_menu_2024 in a new task with the submenu key under "set_submenu"; bindFuelIcons
     * passes "Fuel" from its click listeners.
     */
    @JvmStatic
    fun openMenuSubmenu(context: Context, submenu: String) {
        val intent = Intent(context, Main_menu_2024::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("set_submenu", submenu)
        context.startActivity(intent)
    }
    /**
     * Uses the real size of the default display, system bars included, as width over height:
     * 1920x720 gives 2.67, and portrait displays give values below 1.
     */
    @JvmStatic
    fun getScreenAspectRatio(context: Context): Float {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        return displayMetrics.widthPixels.toFloat() / displayMetrics.heightPixels.toFloat()
    }
    /**
     * Label for the gearbox temperature tile: CVT and CVT18 share one string resource, the others
     * are literals, and an unknown gearbox gives an empty string. The "%s" format only copies its
     * argument.
     */
    @JvmStatic
    fun getTempLabel(context: Context): String {
        return when (MainService.gearboxLabel) {
            "CVT" -> java.lang.String.format("%s", context.getString(R.string.new_11))
            "CVT18" -> java.lang.String.format("%s", context.getString(R.string.new_11))
            "АКПП" -> java.lang.String.format("%s", "t°C АКПП")
            "RAMT" -> java.lang.String.format("%s", "t°C AMT")
            else -> ""
        }
    }
    /**
     * Both branches do the same thing, so the effect is pollIntervalIndex = configuration
     * orientation (Configuration gives 1 for portrait and 2 for landscape), written only when it
     * differs.
     */
    @JvmStatic
    fun updateOrientationCache(context: Context) {
        if (context.resources.configuration.orientation == 1) {
            if (MainService.pollIntervalIndex != context.resources.configuration.orientation) {
                MainService.pollIntervalIndex = context.resources.configuration.orientation
            }
        } else if (MainService.pollIntervalIndex != context.resources.configuration.orientation) {
            MainService.pollIntervalIndex = context.resources.configuration.orientation
        }
    }
    /**
     * Reads the stored app under setting916 as four ":"-separated fields in the form
     * showAppPickerDialog builds, so field 2 is activityNamePack and field 3 the package. The
     * default ":::" splits into four empty fields, passes the size test and stops at the package
     * lookup with the setting917 notice. The launched component is package plus field 2.
     */
    @JvmStatic
    fun launchSplitScreenApp(context: Context, activity: Activity) {
        val appInfo = (PreferenceStore.getPreference(
            context,
            context.getString(R.string.setting916), ":::"
        ) as String).split(":")
        if (appInfo.size < 4) {
            return
        }

        val className: String = appInfo[0]
        val packageName: String = appInfo[1]
        val activityName: String = appInfo[2]
        val packageName2: String = appInfo[3]

        try {
            context.packageManager.getPackageInfo(packageName2, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            SpeedCameraHelper.showNotification(
                true, context,
                ResourceUtils.getStringChecked(context, R.string.setting917, MainService.lock), R.drawable.error64
            )
            return
        }

        // Reached only for an installed package. With broadcastEnabled off the notice is shown and
        // the main screen is reopened with code 6 instead of splitting.
        if (packageName2.isEmpty() || !MainService.broadcastEnabled) {
            SpeedCameraHelper.showNotification(
                true, context,
                ResourceUtils.getStringChecked(context, R.string.setting917, MainService.lock), R.drawable.error64
            )
            openScreenByMode(context, 6)
            return
        } else {
            // With a portrait startup state nothing is launched: the window is reclassified
            // (callID 3) and the setting742 notice is shown; only if that throws is the window
            // reclassified again with callID 4 and the setting743 notice shown.
            if (VestaXR.startupState == 2) {
                try {
                    updateScreenOrientation(context, activity, 3)
                    SpeedCameraHelper.showNotification(
                        true, context,
                        context.getString(R.string.setting742), R.drawable.error64
                    )
                } catch (ex: Throwable) {
                    updateScreenOrientation(context, activity, 4)
                    SpeedCameraHelper.showNotification(
                        true, context,
                        ResourceUtils.getStringChecked(context, R.string.setting743, MainService.lock), R.drawable.error64
                    )
                }
            } else {
                try {
                    // The helper screen goes to the right half and the chosen app to the left half
                    // of the full display, both as adjacent new tasks; displayMode2 is then set to
                    // 5 without measuring. Example: width 1920 gives bounds 960..1920 for the
                    // helper and 0..960 for the app. The helper class depends on alertMode being
                    // 2.
                    val helperClass: Class<*> = if (MainService.alertMode == 2) {
                        Main_Double_Screen::class.java
                    } else {
                        Main_multi_null::class.java
                    }
                    val helperIntent = Intent(context, helperClass)
                    helperIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    val halfScreenWidth = Resources.getSystem().displayMetrics.widthPixels / 2
                    var rect =
                        Rect(halfScreenWidth, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
                    var options = createWindowedOptions().setLaunchBounds(rect)
                    context.startActivity(helperIntent, options.toBundle())

                    options = createWindowedOptions()
                    rect = Rect(0, 0, halfScreenWidth, Resources.getSystem().displayMetrics.heightPixels)
                    options.setLaunchBounds(rect)
                    val intent = Intent()
                    intent.component = ComponentName(packageName2, activityName)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT
                    context.startActivity(intent, options.toBundle())

                    MainService.displayMode2 = 5
                } catch (e: Throwable) {
                    // A failure of either start reclassifies the window with callID 5 and shows
                    // setting743; a helper already started by then stays open.
                    updateScreenOrientation(context, activity, 5)
                    SpeedCameraHelper.showNotification(
                        true, context,
                        ResourceUtils.getStringChecked(context, R.string.setting743, MainService.lock), R.drawable.error64
                    )
                    return
                }
            }
        }
    }
    /**
     * The test is a substring match, not equality: any label containing one of the entries counts,
     * so every label with "settings" or "welsafen" anywhere in it is blocked. A hit shows a
     * notification and returns true; otherwise false with no notice.
     */
    @JvmStatic
    fun isBlacklistedPip(componentLabel: String, context: Context): Boolean {
        val isBlacklisted = listOf("settings", "com.syu.filemanager", "com.syu.radio", "welsafen", "com.syu.canbus", "com.android.bluetooth", "com.syu.bt").any { blacklistedValue ->
            componentLabel.contains(blacklistedValue)
        }

        if (isBlacklisted) {
            SpeedCameraHelper.showNotification(true, context, "Приложение $componentLabel в чёрном списке PiP", R.drawable.error64)
            return true
        }
        return false
    }
    /**
     * Resolves the HOME intent to the activity the system would start by default and compares its
     * package with this app's; when no default is set the platform returns its chooser, so the
     * result is false then too. Any exception also gives false. isLauncherActive does the same
     * check with flags 0, a non-null assertion and no catch.
     */
    @JvmStatic
    fun isDefaultHomeApp(context: Context): Boolean {
        var result = false

        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            val res = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

            var currentHomePackage: String? = null
            if (res != null && res.activityInfo != null) {
                currentHomePackage = res.activityInfo.packageName
            }

            result = currentHomePackage == context.packageName
        } catch (e: Throwable) {
        }

        return result
    }
    /**
     * Asks for both permissions together when either is missing; the answer comes back to the
     * activity's onRequestPermissionsResult with request code 109.
     */
    @JvmStatic
    fun requestLocationPermissions(activity: Activity) {
        val checkCoarse = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        val checkFine = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        if (checkCoarse != PackageManager.PERMISSION_GRANTED || checkFine != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                109
            )
        }
    }
    /**
     * Blocks the calling thread in two spin loops, first until weatherItems[20] is on, then until
     * MainService.isScreenLocked is false, so it must not run on the main thread. pause starts at
     * 0, so the first notice appears at once and then every 10 s; the second loop keeps the same
     * timer, so its first notice can come up to 10 s after the last ignition notice.
     */
    @JvmStatic
    fun waitForIgnitionAndLine(context: Context) {
        var pause = 0L

        while (!(VestaXR.weatherItems[20] as Setting).isOn()) {
            if (System.currentTimeMillis() - pause > 10 * 1000) {
                SpeedCameraHelper.showNotification(true, context, "Включите зажигание", R.drawable.error64)
                pause = System.currentTimeMillis()
            }
        }
        while (MainService.isScreenLocked) {
            if (System.currentTimeMillis() - pause > 10 * 1000) {
                SpeedCameraHelper.showNotification(true, context, "Линия занята, подождите", R.drawable.error64)
                pause = System.currentTimeMillis()
            }
        }
    }
    /**
     * Reads x and y from the named preferences file; saveOverlayPosition writes the same keys, so
     * both calls must use the same prefsName for a position to survive.
     */
    @JvmStatic
    fun loadOverlayPosition(context: Context, prefsName: String, defaultX: Int, defaultY: Int): kotlin.Pair<Int, Int> {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val x = prefs.getInt("overlay_x", defaultX)
        val y = prefs.getInt("overlay_y", defaultY)
        return kotlin.Pair(x, y)
    }
    /**
     * Logs the start request, then counts running MainService instances and starts one only when
     * none is found. From Android 8 getRunningServices reports only the caller's own services,
     * which is all this check needs. startForegroundService is tried first and plain startService
     * on failure; both failures are logged, and nothing is thrown to the caller.
     */
    @JvmStatic
    fun ensureServiceRunning(context: Context) {
        var ts = System.currentTimeMillis()
        logDebugMessage(context, "Старт MS", "Старт", ts)
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var count = 0
        // The match is on the full class name string, so it must stay equal to MainService's
        // package and class name.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("welsafen.VestaGP.MainService" == service.service.className) {
                count++
            }
        }
        if (count == 0) {
            try {
                ContextCompat.startForegroundService(context, Intent(context, MainService::class.java))
            } catch (e: Throwable) {
                ts = System.currentTimeMillis()
                logDebugMessage(context, "Старт MS", "startForegroundService не удался (${e.message}) — пробуем startService", ts)
                try {
                    context.startService(Intent(context, MainService::class.java))
                } catch (e2: Throwable) {
                    ts = System.currentTimeMillis()
                    logDebugMessage(context, "Старт MS", "startService тоже не удался: ${e2.message}", ts)
                }
            }
        }
    }
    /**
     * Logging is on unless slot 6 of messageQueue holds false; a missing or non-Boolean slot
     * counts as on. A new log task waits for the previously launched one, so lines keep their order.
     */
    @JvmStatic
    fun logDebugMessage(context: Context, tag: String, message: String?, timestamp: Long) {
        val debugEnabled = try {
            MainService.messageQueue.getOrNull(6) as? Boolean ?: true
        } catch (e: Throwable) {
            true
        }
        if (!debugEnabled) return
        // The new job joins the previous one before writing, so lines are written in call order;
        // only the newest job is kept in AppFacade, and each job holds a reference to the one
        // before it until that one ends.
        val previous = AppFacade.getSecondaryCallback()
        AppFacade.setSecondaryCallback(CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.IO, null, {
            previous?.join()
            // One line per message in the day's journal, "Журнал dd.MM.yyyy.txt" in the storage folder.
            try {
                // Day and time both come from timestamp, not from the moment of writing, so a line
                // is filed under the day it was logged even when the queue writes it later.
                val day = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(timestamp))
                val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(Date(timestamp))
                val journal = File(SpeedCameraHelper.getStoragePath(context).toString(), "Журнал $day.txt")
                journal.parentFile?.mkdirs()
                journal.appendText("$time $tag: $message\n")
            } catch (e: Exception) {
            }
        },2))
    }
    @JvmStatic
    fun checkForUpdates(silent: Boolean, mode: String, context: Context) {
        val versionInfo = ArrayList<String>()
        var urlVal: URL = URL(UpdateHelper2.lookupAddress("15"))
        if (mode == context.getString(R.string.setting672)) {
            urlVal = URL(UpdateHelper2.lookupAddress("14"))
        }

        val reader = try {
            BufferedReader(InputStreamReader(urlVal.openConnection().inputStream))
        } catch (e: Throwable) {
            return
        }
        try {
            reader.use { lines ->
                lines.lineSequence().forEach {
                    versionInfo.add(it)
                }
            }
        } catch (e: Throwable) {
            return
        }

        if (mode == context.getString(R.string.setting672)) {
            if (!versionInfo[0].contains("3.0b.111209")) {
                if (silent) {
                    SpeedCameraHelper.showNotification(true, context, ResourceUtils.getStringChecked(context, R.string.setting663, MainService.lock), R.drawable.wait64)
                } else {
                    val builder = AlertDialogBuilder(context, R.style.AlertDialog)
                    builder.setIcon(R.drawable.vesta_transparant)
                    builder.setTitle(context.getString(R.string.setting665) + " " + versionInfo[0])
                    builder.setMessage(versionInfo.drop(3).toTypedArray().joinToString("\n"))
                    builder.setPositiveButton(context.getString(R.string.setting666)) { _, _ -> Thread { startDownloadFlow(context, versionInfo[2]) }.start() }
                    builder.setNegativeButton(context.getString(R.string.setting668), null)
                    Handler(Looper.getMainLooper()).post(
                        { DialogUtils.showDialog(context, builder) }
                    )
                }
            } else if (!silent) {
                SpeedCameraHelper.showNotification(true, context, ResourceUtils.getStringChecked(context, R.string.setting667, MainService.lock), R.drawable.yes64)
            }
        } else {
            if (125 < Integer.parseInt(versionInfo[1])) {
                if (silent) {
                    SpeedCameraHelper.showNotification(true, context, ResourceUtils.getStringChecked(context, R.string.setting669, MainService.lock), R.drawable.wait64)
                } else {
                    val builder = AlertDialogBuilder(context, R.style.AlertDialog)
                    builder.setIcon(R.drawable.vesta_transparant)
                    builder.setTitle(context.getString(R.string.setting670) + " " + versionInfo[0])
                    builder.setMessage(versionInfo.drop(3).toTypedArray().joinToString("\n"))
                    builder.setPositiveButton(context.getString(R.string.settin671)) { _, _ -> Thread { startDownloadFlow(context, versionInfo[2]) }.start() }
                    builder.setNegativeButton(context.getString(R.string.setting668), null)
                    Handler(Looper.getMainLooper()).post(
                        { DialogUtils.showDialog(context, builder) }
                    )
                }
            } else if (!silent) {
                SpeedCameraHelper.showNotification(true, context, ResourceUtils.getStringChecked(context, R.string.setting667, MainService.lock), R.drawable.yes64)
            }
        }
    }
    /**
     * Copies live values into cached MetricValue slots whose indices differ by device serial: the
     * four serials of the first branch use slots 7, 33, 18, 2, 3 and 9, and "H4M" uses 4, 38, 30,
     * 29, 37 and 39, for the same sources in the same order (item 14, speed, items 16, 17, 18 and
     * 19). Any other serial changes nothing.
     */
    @JvmStatic
    fun updateGaugeValues() {
        when (MainService.deviceSerial) {
            "11186", "21129", "21179", "21179 EVO" -> {
                (VestaXR.cachedItems[7] as MetricValue).progress = (VestaXR.weatherItems[14] as Setting).value
                (VestaXR.cachedItems[33] as MetricValue).progress = MainService.currentSpeed2.toFloat()
                (VestaXR.cachedItems[18] as MetricValue).progress = (VestaXR.weatherItems[16] as Setting).value
                (VestaXR.cachedItems[2] as MetricValue).progress = (VestaXR.weatherItems[17] as Setting).value
                (VestaXR.cachedItems[3] as MetricValue).progress = (VestaXR.weatherItems[18] as Setting).value
                (VestaXR.cachedItems[9] as MetricValue).isCompleted = (VestaXR.weatherItems[19] as Setting).isOn()
            }
            "H4M" -> {
                (VestaXR.cachedItems[4] as MetricValue).progress = (VestaXR.weatherItems[14] as Setting).value
                (VestaXR.cachedItems[38] as MetricValue).progress = MainService.currentSpeed2.toFloat()
                (VestaXR.cachedItems[30] as MetricValue).progress = (VestaXR.weatherItems[16] as Setting).value
                (VestaXR.cachedItems[29] as MetricValue).progress = (VestaXR.weatherItems[17] as Setting).value
                (VestaXR.cachedItems[37] as MetricValue).progress = (VestaXR.weatherItems[18] as Setting).value
                (VestaXR.cachedItems[39] as MetricValue).isCompleted = (VestaXR.weatherItems[19] as Setting).isOn()
            }
        }
    }
    /**
     * MainService.wasStopped ends true only when door toasts are enabled and one of items 29 to 34
     * is on; a disabled preference, or any exception while reading, gives false.
     */
    @JvmStatic
    fun updateDoorToastFlag(context: Context) {
        var anyOpen = false
        try {
            if (PreferenceStore.getPreference(context, "_show_toast_doors", true) as Boolean) {
                anyOpen = listOf(31, 32, 33, 34, 29, 30).any { key -> (VestaXR.weatherItems[key] as Setting).isOn() }
            }
        } catch (e: Exception) {
        }
        MainService.wasStopped = anyOpen
    }
    /**
     * A value outside [startValue, endValue] sets isDiagRunning and records idx in the next free
     * slot of VestaXR.warmCoords, except for "H4M" with idx 35 or 36 while broadcastEnabled is
     * off. With debug logging and a builder, the value is appended with two decimals and a comma
     * as separator: 12.5 becomes "12,50 ", because Locale.US gives a dot which replace then turns
     * into a comma.
     */
    @JvmStatic
    fun appendGaugeValue(idx: Int, mp1: MetricValue, builder: StringBuilder?) {
        val current = mp1.getProgress()
        val isInRange = (mp1.startValue <= current) && (current <= mp1.endValue)
        val batteryVoltageGate = (MainService.deviceSerial != "H4M" || (idx != 35 && idx != 36) || MainService.broadcastEnabled)
        if (!isInRange && batteryVoltageGate) {
            MainService.isDiagRunning = true
            // warmIndex only grows here; once it reaches the array size further indices are
            // dropped, and a null warmCoords counts as size 0, so nothing is recorded then.
            if (AppFacade.warmIndex < (VestaXR.warmCoords?.size ?: 0)) {
                VestaXR.warmCoords?.set(AppFacade.warmIndex, idx)
                AppFacade.warmIndex++
            }
        }
        if (MainService.isDebugLogging && builder != null) {
            when (MainService.deviceSerial) {
                "11186", "21129", "21179", "21179 EVO" -> {
                    // For the four listed serials nothing is logged when the gearbox is CVT or idx
                    // is 35 or 36; the range check above has already run by then.
                    if (MainService.gearboxLabel == "CVT" || idx == 35 || idx == 36) {
                        return
                    }
                }
            }
            builder.append(String.format(Locale.US, "%.2f", mp1.getProgress()).replace(".", ","))
            builder.append(" ")
        }
    }
    /**
     * Caches eleven check strings in MainService first and only then calls
     * DiagActions.reportReadErrors with true.
     */
    @JvmStatic
    fun loadCheckStrings(context: Context) {
        val r = context.resources
        MainService.checkText1 = r.getString(R.string.check1)
        MainService.checkText2 = r.getString(R.string.check2)
        MainService.checkText3 = r.getString(R.string.check3)
        MainService.checkText4 = r.getString(R.string.check4)
        MainService.checkText5 = r.getString(R.string.check5)
        MainService.checkText6 = r.getString(R.string.check6)
        MainService.checkText7 = r.getString(R.string.check7)
        MainService.checkText21 = r.getString(R.string.check21)
        MainService.checkText22 = r.getString(R.string.check22)
        MainService.checkText23 = r.getString(R.string.check23)
        MainService.checkText24 = r.getString(R.string.check24)

        DiagActions.reportReadErrors(context, true)
    }
    /**
     * Runs getprop ro.serialno and takes its first output line; a null, empty or "<NULL>" line is
     * replaced by rawSerial, and a line equal to setting530 is not taken, leaving rawSerial. Any
     * exception returns rawSerial. The reader is closed and the process destroyed in every case.
     */
    @JvmStatic
    fun readSerialNumber(context: Context, rawSerial: String): String {
        var serialNumber = rawSerial
        var reader: BufferedReader? = null
        var process: Process? = null
        try {
            process = ProcessBuilder().command("/system/bin/getprop", "ro.serialno").redirectErrorStream(true).start()
            reader = BufferedReader(InputStreamReader(process.inputStream))
            var serialLine = reader.readLine()
            if (serialLine == null) {
                serialLine = rawSerial
            }
            if (serialLine == "") {
                serialLine = rawSerial
            }
            if (serialLine == "<NULL>") {
                serialLine = rawSerial
            }
            if (serialLine != context.getString(R.string.setting530)) {
                serialNumber = serialLine
            }
        } catch (ex: Exception) {
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e2s: IOException) {
                }
            }
            if (process != null) {
                process.destroy()
            }
        }
        return serialNumber
    }
    /**
     * A HEAD request with 15 s connect and read timeouts; contentLength is -1 when the server
     * sends no length, and any failure is logged and returns 0. The call blocks, so
     * startDownloadFlow runs it on its own thread.
     */
    @JvmStatic
    fun getRemoteFileSize(url: String, context: Context): Int {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"//HEAD method requests the header part of a document
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            val newSizeOfFile = connection.contentLength
            connection.disconnect()
            newSizeOfFile
        } catch (e: Throwable) {
            val ts = System.currentTimeMillis()
            logDebugMessage(context, "Скачивание APK", "размерФайла не удался: ${e.message}", ts)
            0
        }
    }
    /**
     * Scales uniformly to fit inside the box, keeping the aspect ratio, by taking the smaller of
     * the two ratios. Example: 4000x3000 into 1920x1080 gives ratios 0.48 and 0.36, so 0.36 and a
     * 1440x1080 result. Smaller images are scaled up the same way.
     */
    @JvmStatic
    fun scaleBitmapToFit(bitmap: Bitmap, screenWidth: Int, screenHeight: Int): Bitmap {
        var scaleWidth = screenWidth.toFloat() / bitmap.width
        val scaleHeight = screenHeight.toFloat() / bitmap.height
        val scaleFactor = if (scaleWidth > scaleHeight) scaleHeight else scaleWidth

        scaleWidth = bitmap.width * scaleFactor
        val newHeight = bitmap.height * scaleFactor

        return Bitmap.createScaledBitmap(bitmap, scaleWidth.toInt(), newHeight.toInt(), true)
    }
    /**
     * Starts three pieces of work at once and waits for none: a thread that fills fileSize from a
     * HEAD request, a main-thread job that reports progress from the shared BusyFlag, ErrorHolder
     * and CopyCounter, and the download thread. An old file at the temp path is deleted before the
     * download thread starts.
     */
    @JvmStatic
    fun startDownloadFlow(context: Context, url: String) {
        // The size of the file, asked first; the download reports its progress against it.
        val fileSize = CopyCounter()
        Thread { fileSize.count = getRemoteFileSize(url, context) }.start()
        val downloadInProgress = BusyFlag()
        downloadInProgress.busy = true
        val fileHolder = ErrorHolder()
        CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.Main, null, {
            UsbExportWorker.reportProgress(downloadInProgress, fileHolder, context, fileSize)
        }, 2)
        val tempPath = SpeedCameraHelper.getStoragePath(context).append(context.getString(R.string.setting605)).toString()
        deleteFile(tempPath)
        // ApkDownloadTask downloads (3 attempts), installs and clears downloadInProgress.
        Thread { ApkDownloadTask(fileHolder, tempPath, url, context, downloadInProgress).getValue() }.start()
    }
    /**
     * Fits the bitmap into the current resource display metrics, which on many devices exclude the
     * system bars.
     */
    @JvmStatic
    fun scaleBitmapToScreen(context: Context, bitmap: Bitmap): Bitmap {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        return scaleBitmapToFit(bitmap, screenWidth, screenHeight)
    }
    /**
     * Makes a backup despite its name: four data files copied by PreferenceStore into the
     * setting641 folder, mysettings.xml copied from shared_prefs into
     * getExternalFilesDir(getExternalStorageState()), a folder named after the state string such
     * as "mounted", and a settings snapshot saved on an IO job. copyStorageFiles restores from
     * these places. A failing mysettings copy is ignored.
     */
    @JvmStatic
    fun resetPreferenceStrings(context: Context) {
        val oldName = context.getString(R.string.setting641)
        PreferenceStore.copyFileToExternal(context, "fuel_XR", oldName)
        val oldName2 = context.getString(R.string.setting641)
        PreferenceStore.copyFileToExternal(context, "SQLBase_task", oldName2)
        val oldName3 = context.getString(R.string.setting641)
        PreferenceStore.copyFileToExternal(context, "SQLBase_statistic", oldName3)
        val oldName4 = context.getString(R.string.setting641)
        PreferenceStore.copyFileToExternal(
            context,
            "speedcam_baseUser",
            oldName4
        )
        try {
            val sourcePath = File(
                context.applicationInfo.dataDir,
                "shared_prefs/mysettings.xml"
            )
            val destinationFile: File = File(
                context.getExternalFilesDir(Environment.getExternalStorageState()).toString(),
                "mysettings.xml"
            )
            sourcePath.copyTo(destinationFile, true)
        } catch (e: Throwable) {
        }
        CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.IO, null, { PreferenceStore.saveSettingsSnapshot(context) }, 2)
    }
    /**
     * Only when isNightMode is true is "recreate" broadcast under timer_UI_main, 200 ms later on
     * the main looper; false does nothing at all.
     */
    @JvmStatic
    fun postDelayedRefresh(context: Context, isNightMode: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed({
            // The screens rebuild themselves on the "recreate" tick.
            if (isNightMode) {
                val intent = Intent("timer_UI_main")
                intent.putExtra("timer_UI_main", "recreate")
                context.sendBroadcast(intent)
            }
        }, 200L)
    }
    /**
     * Takes the package from MainService.faultCodes and the activity from faultDescriptions at the
     * same index, so the index must be valid in both lists. Edit mode is switched off before the
     * launch.
     */
    @JvmStatic
    fun launchAppByIndex(context: Context, faultId: Int) {
        AppFacade.setEditMode(false)
        val managerActive = Package_manager.hostInitialized
        val targetPackage: String = MainService.faultCodes[faultId]
        val activityName: String = MainService.faultDescriptions[faultId]
        AppManager.launchApp(targetPackage, activityName, context)
    }
    /**
     * Reads two hex fields: characters 0 to 7 and 9 to 15, character 8 being skipped. Each is
     * parsed base 16 and divided by 600000; the first goes to cityLatitude, the second to
     * lastSpeedValue2. Example: "0055D4A8" is 5625000, giving 9.375. A field that is not valid
     * hex, or 8 digits from 80000000 up that overflow Int, gives 0. The input needs at least 16
     * characters.
     */
    @JvmStatic
    fun parseHexValues(context: Context, input: String) {
        if (input.isNotEmpty()) {
            try {
                val block = CharArray(8)
                input.toCharArray(block, 0, 0, 8)
                val buffer = String(block)
                var value = 0.0f
                try {
                    value = (buffer.toInt(16) / 600000.0f)
                } catch (e: NumberFormatException) {
                }
                MainService.cityLatitude = value.toDouble()
                val signal = CharArray(7)
                input.toCharArray(signal, 0, 9, 16)
                val rawSignal = String(signal)
                var rssi = 0.0f
                try {
                    rssi = (rawSignal.toInt(16) / 600000.0f)
                } catch (e: NumberFormatException) {
                }
                MainService.lastSpeedValue2 = rssi.toDouble()
            } catch (e: ArrayIndexOutOfBoundsException) {
            }
        }
    }
    /**
     * Overwrites the file at logCore with everything buffered in AppFacade.log, then starts a new
     * empty buffer; writeLine appends to that buffer.
     */
    @JvmStatic
    fun flushLogBuffer(logCore: String) {
        File(logCore).writeText(AppFacade.log.toString())
        AppFacade.log = StringBuffer("")
    }
    /**
     * Removes the code in three spellings (bare, "(T)" and "(T)(C)") from two pairs of parallel
     * lists, deleting the entry at the same index of the paired list so pairs stay aligned; only
     * the first occurrence of each spelling in each list goes. Item 40 then holds the new size of
     * sharedItemsA.
     */
    @JvmStatic
    fun removeErrorEntries(context: Context, errorCode: String) {
        val now = System.currentTimeMillis()
        logDebugMessage(context, context.getString(R.string.setting762), "Убираем ошибку из памяти $errorCode", now)

        val codeVariants = listOf(errorCode, "$errorCode(T)", "$errorCode(T)(C)")

        fun removeFromLists(targetList: MutableList<Any?>, dataList: MutableList<Any?>, code: String) {
            val index = targetList.indexOf(code)
            if (index != -1) {
                targetList.removeAt(index)
                if (index < dataList.size) {
                    dataList.removeAt(index)
                }
            }
        }

        for (code in codeVariants) {
            removeFromLists(SharedLists.sharedItemsA, SharedLists.sharedItemsB, code)
            removeFromLists(SharedLists.sharedItemsC, SharedLists.sharedItemsD, code)
        }

        (VestaXR.weatherItems[40] as Setting).value = SharedLists.sharedItemsA.size.toFloat()
    }
    /**
     * Acts only while lastLocation still equals setting660. Depending on the current CAN bus type
     * it loads the stored block value, and for some types falls back to, or goes straight to, an
     * id built from ANDROID_ID, which is then stored under can5 as a Long. Any error is swallowed.
     */
    @JvmStatic
    fun ensureDeviceId(context: Context) {
        try {
            if (MainService.lastLocation == context.getString(R.string.setting660)) {
                when (UsbSerialDevice.типКанбасаТекущий) {
                    context.getString(R.string.setting569) -> {
                        MainService.lastLocation = PreferenceStore.getSettingsCanBlock(context)
                    }
                    context.getString(R.string.setting570), context.getString(R.string.setting927) -> {
                        MainService.lastLocation = PreferenceStore.getSettingsCanBlock(context)
                        if (MainService.lastLocation == context.getString(R.string.setting660)) {
                            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                            // ANDROID_ID is parsed as hex and written in decimal, and the first 16
                            // digits are kept, few enough to fit a Long. Example: hex "1" becomes
                            // "1", and substring(0, 16) then throws, which the outer catch
                            // swallows.
                            MainService.lastLocation = BigInteger(id, 16).toString().substring(0, 16)
                            PreferenceStore.putPreference(context, context.getString(R.string.can5), MainService.lastLocation.toLong())
                        }
                    }
                    context.getString(R.string.setting495), context.getString(R.string.setting496) -> {
                        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                        MainService.lastLocation = BigInteger(id, 16).toString().substring(0, 16)
                        PreferenceStore.putPreference(context, context.getString(R.string.can5), MainService.lastLocation.toLong())
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }
    /**
     * Optionally scales to the screen first, creates parent folders, writes JPEG at quality 100
     * and then shows the written bitmap in imageView. On a write error the image view keeps its
     * old content and the stack trace is printed.
     */
    @JvmStatic
    fun saveBitmapAsJpeg(context: Context, bitmap: Bitmap, filePath: String, sizeBig: Boolean, imageView: ImageView) {
        val texture = if (sizeBig) scaleBitmapToScreen(context, bitmap) else bitmap
        val file = File(filePath)
        file.parentFile?.mkdirs()

        try {
            FileOutputStream(file).use { out ->
                texture.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            imageView.setImageBitmap(texture)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Deletes each regular file in the storage folder whose name contains fragment; subfolders are
     * not entered, and an empty fragment matches every file. A missing folder gives a null list
     * and nothing is deleted.
     */
    @JvmStatic
    fun deleteMatchingFiles(context: Context, fragment: String) {
        // Преобразуем путь в File
        val directory: File = File(SpeedCameraHelper.getStoragePath(context).toString())

        // Получаем список файлов в директории
        val files: Array<File>? = directory.listFiles()

        if (files != null) {
            // Проходим по каждому файлу в директории
            for (file in files) {
                // Если это файл и он подходящий по фрагменту, удаляем его
                if (file.isFile && file.name.contains(fragment)) {
                    file.delete()
                }
            }
        }
    }
    /**
     * Same check as isDefaultHomeApp, but a null resolve result throws NullPointerException and
     * every exception reaches the caller; returnToHomeScreen calls it.
     */
    @JvmStatic
    fun isLauncherActive(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        val info: ResolveInfo = context.packageManager.resolveActivity(intent, 0)!!
        return info.activityInfo != null && context.packageName == info.activityInfo.packageName
    }
    /**
     * PNG is written only for the exact string "PNG"; anything else, lowercase "png" included, is
     * written as JPEG. Errors are swallowed without a trace, and imageView may be null.
     */
    @JvmStatic
    fun saveBitmapWithFormat(context: Context, bitmap: Bitmap, filePath: String, sizeBig: Boolean, imageView: ImageView?, format: String) {
        val texture = if (sizeBig) scaleBitmapToScreen(context, bitmap) else bitmap
        val file = File(filePath)
        file.parentFile?.mkdirs()

        try {
            FileOutputStream(file).use { out ->
                if (format == "JPEG") {
                    texture.compress(Bitmap.CompressFormat.JPEG, 100, out)
                } else if (format == "PNG") {
                    texture.compress(Bitmap.CompressFormat.PNG, 100, out)
                } else {
                    texture.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                out.flush()
            }
            imageView?.setImageBitmap(texture)
        } catch (ex: Exception) {
        }
    }
    @JvmStatic
    fun deleteFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }
    /**
     * The last character, a decimal digit, sets the end: substring(1, digit + 5) takes digit + 4
     * hex characters after the first. Example: "0ABCDE0002" ends in 2, so characters 1 to 6 give
     * "ABCDE0" = 11259360, times 100000 = 1125936000000. A last character that is not a digit
     * throws NumberFormatException, and a digit that points past the end throws
     * StringIndexOutOfBoundsException.
     */
    @JvmStatic
    fun parseDailyLimit(context: Context, hexValue: String) {
        val endIndex = hexValue.substring(hexValue.length - 1).toInt() + 5
        val dailyLimitHex = hexValue.substring(1, endIndex)
        OtherFunctionPack.dailyLong = dailyLimitHex.toLong(16) * 100000L
    }
    /**
     * apply() writes asynchronously; loadOverlayPosition reads the same two keys from the same
     * file name.
     */
    @JvmStatic
    fun saveOverlayPosition(context: Context, x: Int, y: Int, prefsName: String) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        prefs.edit().apply {
            putInt("overlay_x", x)
            putInt("overlay_y", y)
            apply()
        }
    }
    /**
     * Styles every view: text colour, plus a 1 px shadow from pickContrastColor when
     * _show_shadow_text is set, else no shadow. Views of kind 1 are picked out by item code into
     * StatTextViews; unlisted codes take no role, and a later view with the same code replaces an
     * earlier one. collectShadowViews maps 3, 4 and 17 to other roles, so check which collector a
     * caller uses before moving a code.
     */
    @JvmStatic
    fun collectTextViewsByRole(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): StatTextViews {
        var speedTextView: TextView? = null
        var melTextView: TextView? = null
        var frTextView: TextView? = null
        var udTextView: TextView? = null
        var esvaTextView: TextView? = null
        var skTextView: TextView? = null
        var vrTextView: TextView? = null

        for (i in textViews.indices) {
            textViews[i].setTextColor(textColor)

            val cc3vz = PreferenceStore.getPreference(context, "_show_shadow_text", false) as Boolean
            if (cc3vz) {
                textViews[i].setShadowLayer(1.0f, 1.0f, 1.0f, pickContrastColor(textColor))
            } else {
                textViews[i].setShadowLayer(0F, 0F, 0F, textColor)
            }
            if (objects[i][0] == 1) {
                when (objects[i][1]) {
                    1 -> udTextView = textViews[i]
                    13 -> esvaTextView = textViews[i]
                    3 -> speedTextView = textViews[i]
                    4 -> melTextView = textViews[i]
                    7 -> skTextView = textViews[i]
                    17 -> frTextView = textViews[i]
                    18 -> vrTextView = textViews[i]
                }
            }
        }
        // The constructor order differs from the declaration order above: fr first, then speed,
        // mel, ud, esva, sk and vr.
        return StatTextViews(frTextView, speedTextView, melTextView, udTextView, esvaTextView, skTextView, vrTextView)
    }
    /**
     * With broadcastEnabled off the built-in back_0421 is always returned; with it on,
     * use_default_wallpaper true gives back_0421 too, and only false tries the file named by
     * setting619 under the external files folder. Every failure falls back to back_0421, so the
     * result is null only if that resource cannot be decoded.
     */
    @JvmStatic
    fun loadWallpaper(context: Context): Bitmap? {
        var wallpaperBitmap: Bitmap? = null
        if (!MainService.broadcastEnabled) {
            return BitmapFactory.decodeResource(context.resources, R.drawable.back_0421)
        }
        try {
            val backgroundWallPref = PreferenceStore.getPreference(context, "use_default_wallpaper", true) as Boolean
            if (backgroundWallPref) {
                wallpaperBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.back_0421)
            } else {
                val storageDir = context.getExternalFilesDir(null)
                val wallpaperFile = File(storageDir?.path + context.getString(R.string.setting619))

                if (wallpaperFile.exists()) {
                    val absolutePath = wallpaperFile.absolutePath
                    wallpaperBitmap = BitmapFactory.decodeFile(absolutePath)

                    if (wallpaperBitmap == null) {
                        wallpaperBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.back_0421) // Fallback to default
                    }
                } else {
                    wallpaperBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.back_0421)
                }
            }
        } catch (e: Throwable) {
            wallpaperBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.back_0421)
        }
        return wallpaperBitmap
    }
    /**
     * Starts HttpPostTask on a new thread and returns at once; nothing is reported back to the
     * caller.
     */
    @JvmStatic
    fun runInBackground(context: Context, fromFile: String, toFile: String, showToast: Boolean) {
        val exportThread = Thread(HttpPostTask(context, fromFile, toFile, showToast))
        exportThread.start()
    }
    /**
     * True only for the two listed installer packages; getInstallerPackageName gives null for apps
     * installed without an installer record, which yields false.
     */
    @JvmStatic
    fun isInstalledFromStore(context: Context): Boolean {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return installerPackageName == "com.android.vending" || installerPackageName == "com.android.ustore"
    }
    /**
     * Starts from backhoney2 and replaces it only with a decoded image: position 2 uses the user
     * file named by setting619, and position 1, only with isTransparent, uses the file
     * WeatherIconHelper picks for MainService.lastReading. Any other position, the default 3
     * included, keeps backhoney2.
     */
    @JvmStatic
    fun loadBackgroundBitmap(context: Context, isTransparent: Boolean): Bitmap {
        var bitmapBackground: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.backhoney2)

        val userBackgroundPosition = (PreferenceStore.getPreference(context, context.getString(R.string.setting620), 3) as Number).toInt()
        when (userBackgroundPosition) {
            2 -> {
                val backgroundFile = File(context.getExternalFilesDir(null)?.path + context.getString(R.string.setting619))
                if (backgroundFile.exists()) {
                    val decoded = BitmapFactory.decodeFile(backgroundFile.absolutePath)
                    if (decoded != null) {
                        bitmapBackground = decoded
                    }
                }
            }
            1 -> {
                if (isTransparent) {
                    try {
                        val directoryPath = SpeedCameraHelper.getStoragePath(context).append(context.getString(R.string.setting619)).toString()
                        val lastReadingPath: String = MainService.lastReading

                        val backgroundImageFile = WeatherIconHelper.getWeatherIconFile(context, directoryPath, lastReadingPath)

                        val decoded = BitmapFactory.decodeFile(backgroundImageFile?.absolutePath)
                        if (decoded != null) {
                            bitmapBackground = decoded
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        return bitmapBackground
    }
    /**
     * Returns early when isDoorToastDisabled holds; otherwise one main-thread job joins the open
     * items with commas into a single notification and shows nothing when all are closed.
     */
    @JvmStatic
    fun startDoorCheck(context: Context) {
        if (isDoorToastDisabled(context)) return
        CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.Main, null, {
            // Items 29 to 34: hood, trunk, front left, front right, rear left, rear right.
            val names = listOf(29 to "капот", 30 to "багажник", 31 to "передняя левая дверь",
                32 to "передняя правая дверь", 33 to "задняя левая дверь", 34 to "задняя правая дверь")
            val open = names.filter { (VestaXR.weatherItems[it.first] as Setting).isOn() }.map { it.second }
            if (open.isNotEmpty()) {
                SpeedCameraHelper.showNotification(true, context, "Открыто: " + open.joinToString(", "), R.drawable.error64)
            }
        }, 2)
    }
    /**
     * Both ids are nullable, but the one chosen by condition must be non-null, since !! throws
     * NullPointerException; the other may be null.
     */
    @JvmStatic
    fun setConditionalImage(condition: Boolean, resId: Int?, resIdElse: Int?, itemTemplate: ImageView) {
        if (condition) {
            itemTemplate.setImageResource(resId!!)
        } else {
            itemTemplate.setImageResource(resIdElse!!)
        }
    }
    /**
     * Reads from storagePath + "/Image_car/"; decodeFile returns null for a missing or unreadable
     * file, and loadCarImages stores that null in its slot as it is.
     */
    @JvmStatic
    fun loadCarImage(fileName: String): Bitmap? {
        return try {
            BitmapFactory.decodeFile(MainService.storagePath + "/Image_car/" + fileName)
        } catch (e: Throwable) {
            null
        }
    }
    @JvmStatic
    fun startFileSend(context: Context, fileName: String, flag: Boolean, target: String?, option: String?) {
        // The message gateway request (SmsSender: recipient fileName, report flag, text target and
        // option) runs on its own thread.
        Thread { SmsSender(context, fileName, flag, target ?: "", option ?: "").getValue() }.start()
    }
    /**
     * Sets each image by its row in objects. Kinds 0 and 8 show the empty placeholder, kind 9
     * hides with INVISIBLE, and kind 2 shows mgnfuel only for code 18. For kind 1 each code has
     * its icon; codes 1, 3 and 4 also open the Fuel submenu on click and set isFound, and codes 17
     * and 18 are handed back as separate views. Unknown kinds leave the view unchanged.
     */
    @JvmStatic
    fun bindFuelIcons(activity: Activity, objects: Array<Array<Int>>, vararg imageViews: ImageView): IconImageSet {
        var gasoСalcPerehodImage: ImageView? = null
        var gasoСalcRashodImage: ImageView? = null
        var defaultFuelImage: ImageView? = null
        var gasoСalcWtImage: ImageView? = null
        var batteryImage: ImageView? = null
        var isFound: Boolean = false

        for (i in imageViews.indices) {
            when (objects[i][0]) {
                0 -> {
                    imageViews[i].visibility = View.VISIBLE
                    imageViews[i].setImageResource(R.drawable.hidden_setting_empty)
                }
                1 -> {
                    when (objects[i][1]) {
                        0 -> imageViews[i].visibility = View.INVISIBLE

                        1 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.empty_fuel)
                            defaultFuelImage = imageViews[i]
                            isFound = true
                            imageViews[i].setOnClickListener { openMenuSubmenu(activity, "Fuel") }
                        }
                        3 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.empty_fuel)
                            gasoСalcRashodImage = imageViews[i]
                            isFound = true
                            imageViews[i].setOnClickListener { openMenuSubmenu(activity, "Fuel") }
                        }
                        4 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.gasoilen_new)
                            gasoСalcPerehodImage = imageViews[i]
                            imageViews[i].setOnClickListener { openMenuSubmenu(activity, "Fuel") }
                            isFound = true
                        }
                        5 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.to_gas_station)

                        }
                        7 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.average_fuel)

                        }
                        10 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.tripa)

                        }
                        13 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.temp_eng_2)
                        }
                        55, 56 -> {
                            imageViews[i].visibility = View.INVISIBLE
                        }
                        51 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.baseline_access_time_24)
                        }
                        16 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.mgnfuel)

                        }
                        17 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.temp_eng_2)
                            gasoСalcWtImage = imageViews[i]
                        }
                        18 -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.akky)
                            batteryImage = imageViews[i]
                        }
                        else -> {
                            imageViews[i].visibility = View.VISIBLE
                            imageViews[i].setImageResource(R.drawable.diagecu_empty)

                        }
                    }
                }
                2 -> {
                    if (objects[i][1] == 18) {
                        imageViews[i].visibility = View.VISIBLE
                        imageViews[i].setImageResource(R.drawable.mgnfuel)
                    } else {
                        imageViews[i].visibility = View.VISIBLE
                        imageViews[i].setImageResource(R.drawable.hidden_setting_empty)
                    }
                }
                8 -> {
                    imageViews[i].visibility = View.VISIBLE
                    imageViews[i].setImageResource(R.drawable.hidden_setting_empty)

                }
                9 -> imageViews[i].visibility = View.INVISIBLE
            }
        }
        // The IconImageSet order is 17's view, 1's view, 4's view, 18's view, 3's view, then
        // isFound; a code that appears in no row stays null.
        return IconImageSet(gasoСalcWtImage, defaultFuelImage, gasoСalcPerehodImage, batteryImage, gasoСalcRashodImage, isFound)
    }
    /**
     * Installs through a content URI from this app's ".fileprovider" authority with read
     * permission granted. getUriForFile throws IllegalArgumentException when the file lies outside
     * the provider's configured paths; then a VIEW intent with the file URI is started on the main
     * executor. Other exceptions reach the caller.
     */
    @JvmStatic
    fun installApk(context: Context, filePath: String) {
        try {
            val photoURI = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(filePath))
            val intent = Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                data = photoURI
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            context.startActivity(intent)
        } catch (e: IllegalArgumentException) {
            ContextCompat.getMainExecutor(context).execute {
                // Without a FileProvider path for the file, the package installer gets the file itself.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(Uri.fromFile(File(filePath)), "application/vnd.android.package-archive")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }
    /**
     * Sets the temperature text, then the fan icon in imageViews[0] from fanSpeed (0 to 7; Granta
     * maps its 0 to 4 onto icons 0, 1, 3, 5, 7). Kia, L200 and FordFocus3 return before the
     * airflow icons; other unlisted models skip the fan icon but continue. The label flags at the
     * end decide whether the fan icon or the text labels show. At least seven image views are
     * needed.
     */
    @JvmStatic
    fun updateDashboardLayout(
        chosenOption: Int,
        speedTextView: LinearLayout?,
        fuelPercentTextView: TextView,
        leftRightSignalsLayout: TextView,
        emergencySignalOnTextView: TextView,
        vararg imageViews: ImageView
    ) {
        val dConfig1 = SpeedCameraHelper.buildTemperatureText(chosenOption)
        fuelPercentTextView.text = dConfig1
        when (MainService.carModel) {
            "VestaSW", "VestaNG2024SW", "VestaNG2024" -> {
                when (MainService.fanSpeed) {
                    0 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_0)
                    1 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_1)
                    2 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_2)
                    3 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_3)
                    4 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_4)
                    5 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_5)
                    6 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_6)
                    7 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_7)
                }
            }
            "XRAY", "Vesta" -> {
                when (MainService.fanSpeed) {
                    0 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_0)
                    1 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_1)
                    2 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_2)
                    3 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_3)
                    4 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_4)
                    5 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_5)
                    6 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_6)
                    7 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_7)
                }
            }
            "Granta" -> {
                when (MainService.fanSpeed) {
                    0 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_0)
                    1 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_1)
                    2 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_3)
                    3 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_5)
                    4 -> imageViews[0].setImageResource(R.drawable.air_tule_dzsj_airvol_7)
                }
            }
            "Kia" -> return
            "L200" -> return
            "FordFocus3" -> return
        }
        imageViews[1].visibility = View.GONE
        imageViews[2].visibility = View.GONE
        imageViews[3].visibility = View.GONE
        imageViews[4].visibility = View.GONE
        imageViews[5].visibility = View.GONE
        // All five direction icons are hidden first. Mode 4 shows view 5 and mode 5 view 4; modes
        // 6 and 7 combine view 2 with view 5 or 4. Any other mode leaves all five hidden.
        when (MainService.airflowMode) {
            1 -> {
                imageViews[1].visibility = View.VISIBLE
            }
            2 -> {
                imageViews[2].visibility = View.VISIBLE
            }
            3 -> {
                imageViews[3].visibility = View.VISIBLE
            }
            4 -> {
                imageViews[5].visibility = View.VISIBLE
            }
            5 -> {
                imageViews[4].visibility = View.VISIBLE
            }
            6 -> {
                imageViews[2].visibility = View.VISIBLE
                imageViews[5].visibility = View.VISIBLE
            }
            7 -> {
                imageViews[2].visibility = View.VISIBLE
                imageViews[4].visibility = View.VISIBLE
            }
        }
        setVisibleOrGone(MainService.climateIconVisible, imageViews[6])
        speedTextView?.visibility = View.GONE
        leftRightSignalsLayout.visibility = View.GONE
        emergencySignalOnTextView.visibility = View.GONE
        imageViews[0].visibility = View.VISIBLE
        // When both label flags are set, both labels show and the fan icon is hidden; the second
        // block never undoes the first.
        if (MainService.climateLabelVisible) {
            leftRightSignalsLayout.visibility = View.VISIBLE
            speedTextView?.visibility = View.VISIBLE
            imageViews[0].visibility = View.GONE
        }
        if (MainService.climateAltLabelVisible) {
            emergencySignalOnTextView.visibility = View.VISIBLE
            speedTextView?.visibility = View.VISIBLE
            imageViews[0].visibility = View.GONE
        }
    }
    /**
     * Button i shows the icon of faultCodes[i + 1], so slot 0 is never used here; an empty slot
     * shows add_prog when isAI is true, else the app logo. A package that cannot be found throws,
     * and the catch leaves that button's image unchanged.
     */
    @JvmStatic
    fun loadAppIcons(context: Context, isAI: Boolean, vararg buttons: ImageButton?) {
        for (i in buttons.indices) {
            try {
                val packageName = MainService.faultCodes[i + 1]
                if (packageName != "") {
                    val drawable = context.packageManager.getApplicationIcon(packageName)
                    buttons[i]?.setImageDrawable(drawable)
                } else {
                    buttons[i]?.setImageResource(if (isAI) R.drawable.add_prog else R.drawable.vestaxr128)
                }
            } catch (e: Throwable) {
            }
        }
    }
    /**
     * Known fuel names return the last stored price, or 1 when nothing is stored; any other name
     * returns 0. The methane name comes from a string resource, so it is compared at run time
     * rather than as a constant.
     */
    @JvmStatic
    fun getLastFuelCost(context: Context, fuelVolumeType: String): Float {
        return when (fuelVolumeType) {
            "АИ92" -> (PreferenceStore.getPreference(context, "LAST_COST_AI92", 1F) as Number).toFloat()
            "АИ95" -> (PreferenceStore.getPreference(context, "LAST_COST_AI95", 1F) as Number).toFloat()
            "АИ98" -> (PreferenceStore.getPreference(context, "LAST_COST_AI98", 1F) as Number).toFloat()
            "АИ100" -> (PreferenceStore.getPreference(context, "LAST_COST_AI100", 1F) as Number).toFloat()
            "Пропан" -> (PreferenceStore.getPreference(context, "LAST_COST_PROPAN", 1F) as Number).toFloat()
            context.getString(R.string.setiing805) -> (PreferenceStore.getPreference(context, "LAST_COST_METAN", 1F) as Number).toFloat()
            else -> 0F
        }
    }
    /**
     * Acts only when the level differs from AppFacade.cruizeState. Level 0 plays an off sound
     * chosen by the previous state (1 to 3 one sound, 4 to 6 another) and leaves cruizeText,
     * background and icon as they were. Levels 1 to 6 each play their sound and set all three. The
     * new level is stored last, also for values outside 0 to 6, which play nothing.
     */
    @JvmStatic
    fun playStateSound(context: Context, level: Int) {
        if (AppFacade.cruizeState == level) {
            return
        }

        when (level) {
            0 -> {
                when (AppFacade.cruizeState) {
                    3, 2, 1 -> SpeedCameraHelper.playSoundNotification(context, "cruize_off.mp3")
                    6, 5, 4 -> SpeedCameraHelper.playSoundNotification(context, "limited_off.mp3")
                }
            }
            1 -> {
                SpeedCameraHelper.playSoundNotification(context, "cruize_wait.mp3")
                MainService.cruizeText = StringBuffer(context.getString(R.string.setting125))
                MainService.cruizeBackground = R.drawable.tile_3d_background_orange
                MainService.cruizeIcon = R.drawable.cruize_warn
            }
            2 -> {
                SpeedCameraHelper.playSoundNotification(context, "cruize_out.mp3")
                MainService.cruizeText = StringBuffer(context.getString(R.string.setting126))
                MainService.cruizeBackground = R.drawable.tile_3d_background_red
                MainService.cruizeIcon = R.drawable.cruize_warn
            }
            3 -> {
                SpeedCameraHelper.playSoundNotification(context, "cruize_work.mp3")
                MainService.cruizeText = StringBuffer(context.getString(R.string.setting127))
                MainService.cruizeBackground = com.miririx.R.drawable.tile_3d_background_green
                MainService.cruizeIcon = R.drawable.cruize
            }
            4 -> {
                SpeedCameraHelper.playSoundNotification(context, "limited_work.mp3")
                MainService.cruizeText = StringBuffer(context.getString(R.string.setting129))
                MainService.cruizeBackground = com.miririx.R.drawable.tile_3d_background_green
                MainService.cruizeIcon = R.drawable.speed_limit
            }
            5 -> {
                SpeedCameraHelper.playSoundNotification(context, "limited_wait.mp3")
                MainService.cruizeText = StringBuffer(context.getString(R.string.setting128))
                MainService.cruizeBackground = R.drawable.tile_3d_background_orange
                MainService.cruizeIcon = R.drawable.speed_limit
            }
            6 -> {
                SpeedCameraHelper.playSoundNotification(context, "limited_out.mp3")
                MainService.cruizeText = StringBuffer(context.getString(R.string.setting130))
                MainService.cruizeBackground = R.drawable.tile_3d_background_red
                MainService.cruizeIcon = R.drawable.speed_limit
            }
        }
        AppFacade.cruizeState = level
    }
    /**
     * Loads imageIN1.png to imageIN3.png from the storage folder into the first three buttons, so
     * at least three are needed. A missing file, a failed decode or any exception shows the app
     * logo in that button.
     */
    @JvmStatic
    fun loadSideImages(context: Context, vararg imageViews: ImageButton) {
        for (i in 1..3) {
            try {
                val fileName = "imageIN$i.png"
                val filePath = SpeedCameraHelper.getStoragePath(context).toString() + "/" + fileName
                val file = File(filePath)
                val bitmap: Bitmap? = if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null

                if (bitmap != null) {
                    imageViews[i - 1].setImageBitmap(bitmap)
                } else {
                    imageViews[i - 1].setImageResource(R.drawable.vestaxr128)
                }
            } catch (e: Throwable) {
                imageViews[i - 1].setImageResource(R.drawable.vestaxr128)
            }
        }
    }
    /**
     * Same styling as collectTextViewsByRole with its own mapping: code 3 goes to the mel view, 4
     * to fr and 17 to speed, and there is no role for code 7.
     */
    @JvmStatic
    fun collectShadowViews(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): HeaderViews {
        var speedTextView1: TextView? = null
        var melTextView1: TextView? = null
        var frTextView1: TextView? = null
        var udTextView1: TextView? = null
        var esvaTextView1: TextView? = null
        var vrTextView: TextView? = null

        for (i in textViews.indices) {
            textViews[i].setTextColor(textColor)
            var shadowOn = PreferenceStore.getPreference(context, "_show_shadow_text", false) as Boolean
            if (shadowOn) {
                textViews[i].setShadowLayer(1.0f, 1.0f, 1.0f, pickContrastColor(textColor))
            } else {
                textViews[i].setShadowLayer(0F, 0F, 0F, textColor)
            }
            if (objects[i][0] == 1) {
                when (objects[i][1]) {
                    1 -> udTextView1 = textViews[i]
                    3 -> melTextView1 = textViews[i]
                    4 -> frTextView1 = textViews[i]
                    13 -> esvaTextView1 = textViews[i]
                    17 -> speedTextView1 = textViews[i]
                    18 -> vrTextView = textViews[i]
                }
            }
        }
        return HeaderViews(speedTextView1, melTextView1, frTextView1, udTextView1, esvaTextView1, vrTextView)
    }
    /**
     * Hidden means INVISIBLE here, not GONE, so the three views keep their layout space.
     */
    @JvmStatic
    fun setViewsVisibility(view1: View, view2: View, view3: View, visible1: Boolean, visible2: Boolean, visible3: Boolean) {
        view1.visibility = if (visible1) View.VISIBLE else View.INVISIBLE
        view2.visibility = if (visible2) View.VISIBLE else View.INVISIBLE
        view3.visibility = if (visible3) View.VISIBLE else View.INVISIBLE
    }
    /**
     * labels[i] gets appSlotLabels[i + 1], the same one-based slot shift as loadAppIcons, so
     * appSlotLabels needs one more entry than there are labels.
     */
    @JvmStatic
    fun setLabelTexts(context: Context, vararg labels: TextView) {
        for (i in labels.indices) {
            labels[i].text = MainService.appSlotLabels[i + 1]
        }
    }
    /**
     * Cycles speedLimitValue 10 → 100 → 1 → 10; any other value goes to 100. The stored _round_RPM
     * always equals the new value: rpmDec starts at 10, which is what the 1 → 10 step keeps.
     */
    @JvmStatic
    fun cycleRpmRounding(context: Context) {
        var rpmDec = 10
        when (MainService.speedLimitValue) {
            10 -> {
                MainService.speedLimitValue = 100
                rpmDec = 100
            }
            100 -> {
                MainService.speedLimitValue = 1
                rpmDec = 1
            }
            1 -> {
                MainService.speedLimitValue = 10
            }
            else -> {
                MainService.speedLimitValue = 100
                rpmDec = 100
            }
        }
        PreferenceStore.putPreference(context, "_round_RPM", rpmDec)
    }
    /**
     * With _fuel_type_low_level 0 the stored _low_level_fuel is a percentage: of fuelLevelValue
     * when fuelMode is on, else of maxRpmValue. Example: 10 % of 50 gives 0.5 × 10 = 5. Any other
     * type stores the preference value unchanged.
     */
    @JvmStatic
    fun updateLowFuelLevel(context: Context) {
        val lowFuelPref: Int = (PreferenceStore.getPreference(context, "_fuel_type_low_level", 0) as Number).toInt()
        if (lowFuelPref == 0) {
            if (MainService.fuelMode) {
                val onePercent = MainService.fuelLevelValue / 100f
                MainService.percentThreshold = ((PreferenceStore.getPreference(context, "_low_level_fuel", 10) as Number).toFloat() * onePercent).toInt()
            } else {
                val onePercent = MainService.maxRpmValue / 100f
                MainService.percentThreshold = ((PreferenceStore.getPreference(context, "_low_level_fuel", 10) as Number).toFloat() * onePercent).toInt()
            }
        } else {
            MainService.percentThreshold = (PreferenceStore.getPreference(context, "_low_level_fuel", 10) as Number).toInt()
        }
    }
    /**
     * The shadow colour is the text colour with its RGB bits flipped and alpha kept, by xor with
     * 0xffffff. Example: opaque white 0xFFFFFFFF gives opaque black 0xFF000000. textSize is in sp,
     * the unit the textSize property uses. A NullPointerException skips only that view.
     */
    @JvmStatic
    fun styleTextViews(context: Context, textSize: Float, color: Int, vararg textViews: TextView) {
        for (i in textViews.indices) {
            try {
                textViews[i].textSize = textSize

                val inversColor = 0xffffff xor color

                textViews[i].setTextColor(color)
                val cc3vz = PreferenceStore.getPreference(context, "_show_shadow_text", false) as Boolean
                if (cc3vz) {
                    textViews[i].setShadowLayer(3f, 0F, 0F, inversColor)
                } else {
                    textViews[i].setShadowLayer(0F, 0F, 0F, 0)
                }
            } catch (e: NullPointerException) {
            }
        }
    }
    /**
     * Sets up auto-sizing between 5 sp and textSize in 2 sp steps. A textSize of 5 or less is
     * rejected with IllegalArgumentException; then 12 is stored under music_size_text_2 and used
     * as the maximum instead.
     */
    @JvmStatic
    fun styleMusicTextViews(context: Context, textSize: Int, color: Int, vararg textViews: TextView) {
        val inversColor = 0xffffff xor color

        for (i in textViews.indices) {
            textViews[i].setTextColor(color)
            val cc3vz = PreferenceStore.getPreference(context, "_show_shadow_text", false) as Boolean
            if (cc3vz) {
                textViews[i].setShadowLayer(3f, 0F, 0F, inversColor)
            } else {
                textViews[i].setShadowLayer(0F, 0F, 0F, 0)
            }
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textViews[i], 5, textSize, 2, TypedValue.COMPLEX_UNIT_SP)
            } catch (exx: IllegalArgumentException) {
                PreferenceStore.putPreference(context, "music_size_text_2", 12)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textViews[i], 5, 12, 2, TypedValue.COMPLEX_UNIT_SP)
            }
            textViews[i].textSize = textSize.toFloat()
        }
    }
    /**
     * Only the shadow changes here; the text colour is left as it is. The shadow rule is the same
     * as in collectTextViewsByRole, and the preference is read once per view.
     */
    @JvmStatic
    fun applyShadowStyle(context: Context, textColor: Int, vararg views: TextView) {
        for (i in views.indices) {
            val cc3vz = PreferenceStore.getPreference(context, "_show_shadow_text", false) as Boolean
            if (cc3vz) {
                views[i].setShadowLayer(1.0f, 1.0f, 1.0f, pickContrastColor(textColor))
            } else {
                views[i].setShadowLayer(0F, 0F, 0F, textColor)
            }
        }
    }
    /**
     * Restores the backup that resetPreferenceStrings wrote (the external "mounted" folder) on an
     * IO scope: the data files go back into the setting641 folder, which is created first, and
     * mysettings.xml into shared_prefs; then the app restarts (BackupRestoreCoroutine.restoreSettings).
     */
    @JvmStatic
    fun copyStorageFiles(context: Context) {
        // The scope has its own Job, so cancelling another scope does not stop the restore.
        val scope = DialogUtils.scopeOf(Job() + Dispatchers.IO)
        val oldFolder: File = File(context.getExternalFilesDir(Environment.getExternalStorageState()).toString())
        val externalDir: File = File(context.getString(R.string.setting641))
        if (!externalDir.exists()) {
            externalDir.mkdirs()
        }
        oldFolder.toString()
        externalDir.toString()
        val copyState = BusyFlag()
        CoroutineLauncher.launch(scope, null, null, {
            BackupRestoreCoroutine(0, externalDir, context, null, null, scope, oldFolder, copyState).restoreSettings()
        }, 3)
    }
    /**
     * Writes only on change; GONE also frees the view's layout space. Many of the aliases at the
     * end forward here.
     */
    @JvmStatic
    fun setVisibleOrGone(visible: Boolean, view: View) {
        if (visible) {
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        } else {
            if (view.visibility != View.GONE) {
                view.visibility = View.GONE
            }
        }
    }
    /**
     * Uses cached item 1 only: a negative progress gets "-" put in front of formatValue(0), and
     * every alias of this method returns the same text.
     */
    @JvmStatic
    fun formatSignedValue(): String {
        return if ((VestaXR.cachedItems[1] as MetricValue).progress < 0) {
            "-" + (VestaXR.cachedItems[1] as MetricValue).formatValue(0)
        } else {
            (VestaXR.cachedItems[1] as MetricValue).formatValue(0)
        }
    }
    @JvmStatic
    fun setVisibleOrInvisible(visible: Boolean, view: View) {
        if (visible) {
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
        } else {
            if (view.visibility != View.INVISIBLE) {
                view.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * Reads the MapKit key stored under setting412, uses a fixed string when none is stored, sets
     * it and then initializes MapKit. An AssertionError from MapKitFactory is caught and ignored.
     */
    @JvmStatic
    fun initMapKit(context: Context) {
        MainService.mapKitApiKey = PreferenceStore.getPreference(context, context.getString(R.string.setting412), "") as String
        if (MainService.mapKitApiKey == "") {
            MainService.mapKitApiKey = "YOUR_MAPKIT_API_KEY"
        }
        try {
            MapKitFactory.setApiKey(MainService.mapKitApiKey)
            MapKitFactory.initialize(context)
        } catch (e: AssertionError) {
            e.message
        }
    }
    /**
     * Null entries are skipped, and each view is written without the change check of
     * setVisibleOrGone.
     */
    @JvmStatic
    fun setAllVisibility(visible: Boolean, vararg views: View?) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        for (view in views) {
            view?.visibility = visibility
        }
    }
    /**
     * Buckets weatherItems[13], truncated to Int, into tile backgrounds. The cold bands are
     * shared; the hot boundary moves: 96..115 and 116..210 at night, 96..110 and 111..210 by day.
     * Outside the bands night gives green and day gives 0, which clears the image. Example: 113
     * gives the 90to100 tile at night but the red tile by day.
     */
    @JvmStatic
    fun getTempBackgroundRes(is_night: Boolean): Int {
        if (is_night) {
            val temp = (VestaXR.weatherItems[13] as Setting).value.toInt()
            when {
                temp in (-60..10) -> return R.drawable.back_blue_ya_2
                temp in (11..20) -> return R.drawable.back_blue_ya_2_10to20
                temp in (21..30) -> return R.drawable.back_blue_ya_2_20to30
                temp in (96..115) -> return R.drawable.back_red_ya_2_90to100
                temp in (116..210) -> return R.drawable.back_red_ya_2
            }
            return R.drawable.back_green_ya_2
        } else {
            val temp = (VestaXR.weatherItems[13] as Setting).value.toInt()
            when {
                temp in (-60..10) -> return R.drawable.back_blue_ya_2
                temp in (11..20) -> return R.drawable.back_blue_ya_2_10to20
                temp in (21..30) -> return R.drawable.back_blue_ya_2_20to30
                temp in (96..110) -> return R.drawable.back_red_ya_2_90to100
                temp in (111..210) -> return R.drawable.back_red_ya_2
            }
        }
        return 0
    }
    /**
     * A single-choice list of buildAppLabel texts with the first item preselected; selected is an
     * array so the click lambda can change it. The positive button hands the pick to
     * onAppSelected, and the negative button only closes the dialog.
     */
    @JvmStatic
    fun showAppPickerDialog(
        context: Context,
        appInfoList: List<AppManager.AppInfo>,
        dialogTitle: String,
        onAppSelected: ValueTransformer) {
        // Подготавливаем строки для отображения в списке диалога
        val items: Array<CharSequence> = appInfoList.map { buildAppLabel(it) as CharSequence }.toTypedArray()
        val selected = intArrayOf(0)

        // Создаём и настраиваем диалог
        val builder: AlertDialogBuilder =
            AlertDialogBuilder(context, R.style.AlertDialog)
        builder.setTitle(dialogTitle)
        builder.setSingleChoiceItems(items, 0) { _, which -> selected[0] = which }
        builder.setPositiveButton(R.string.setting234) { _, _ ->
            // The pick goes to the callers' callbacks as "appName:activityName:activityNamePack:packageName",
            // the form they store under the app-slot keys and split on ':'.
            if (selected[0] in appInfoList.indices) appInfoList[selected[0]].let { onAppSelected.transform(it.appName + ":" + it.activityName + ":" + it.activityNamePack + ":" + it.packageName) }
        }
        builder.setNegativeButton(R.string.setting235, null)

        val dialog = builder.create()
        dialog.show()
        DialogUtils.styleDialog(context, dialog)
    }
    /**
     * Speed 60 and above gives 30, 20 and below gives 120, and in between 30 + (60 − speed) / 10 ×
     * 15 with integer division. Example: speed 45 gives 15 / 10 = 1, so 45; speed 21 gives 39 / 10
     * = 3, so 75. The step from 21 to 20 therefore jumps from 75 to 120.
     */
    @JvmStatic
    fun computeSpeedDelay(): Int {
        val x3 = MainService.currentSpeed2.toDouble()
        return if (x3 >= 60) 30
        else if (x3 <= 20) 120
        else {
            val t = x3.toInt()
            30 + (60 - t) / 10 * 15
        }
    }
    /**
     * Shows the tyre pressure overlay once: with it already shown a notice is given, and without
     * overlay permission the permission screen is opened instead. When tpmsReconnectEnabled is
     * off, autostartDone is false and debugMode is on, no window opens; a wheel-line check runs
     * for the listed models. Otherwise a full-screen overlay is built, filled from the external
     * sensor or from AppFacade.labels, and added on the main thread.
     */
    @JvmStatic
    fun showTpmsOverlay(context: Context) {
        if (AppFacade.tpmsShown) {
            SpeedCameraHelper.showNotification(true, context, "Окно уже показано", R.drawable.tirepress)
            return
        }

        if (!Settings.canDrawOverlays(context)) {
            SpeedCameraHelper.showNotification(true, context, "Разрешите показ поверх других окон", R.drawable.tirepress)
            try {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Objects.requireNonNull(Uri.parse("package:" + context.packageName))
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (ex: Throwable) {
                ex.message
            }
            return
        }

        if (!UsbService2024.tpmsReconnectEnabled && !MainService.autostartDone && MainService.debugMode) {
            when (MainService.carModel) {
                "VestaNG2024SW", "VestaNG2024", "XRAY", "Vesta", "VestaSW", "Granta" -> {}
                else -> return
            }
            // The request mode decides: idle mode checks only while
            // UsbSerialDevice.режимХолостогоХода holds, the two constant modes always check, "off"
            // only notifies, and any other mode does nothing.
            when (UsbSerialDevice.режимРаботыДиагСигналов) {
                "холостой ход" -> {
                    if (UsbSerialDevice.режимХолостогоХода) {
                        DiagActions.checkWheelLine(context)
                    } else {
                        SpeedCameraHelper.showNotification(true, context, "Для считывания TPMS остановите автомобиль или включите зажигание!", R.drawable.tirepress)
                    }
                }
                "постоянный с ограничением", "постоянный" -> DiagActions.checkWheelLine(context)
                "выключены" -> SpeedCameraHelper.showNotification(true, context, "Сигналы запросов отключены!", R.drawable.tirepress)
            }
            return
        }

        // Clearing autostartDone means a later call with debugMode on and no sensor takes the
        // check path again instead of opening the window.
        MainService.autostartDone = false
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Определяем размер экрана
        val screenWidth: Int
        val screenHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = windowManager.currentWindowMetrics
            val bounds = metrics.bounds

            screenWidth = bounds.width()
            screenHeight = bounds.height()
        } else {
            screenWidth = context.resources.displayMetrics.widthPixels
            screenHeight = context.resources.displayMetrics.heightPixels
        }

        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The overlay covers the measured window size with its flags given as one number; the
        // visible panel is linearLayout_main, sized further down.
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams(
            screenWidth,
            screenHeight,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            8519976,
            PixelFormat.TRANSLUCENT
        )

        params.gravity = Gravity.START or Gravity.TOP
        val layoutInflater = LayoutInflater.from(context)
        val popupView = layoutInflater.inflate(R.layout.tpms_fragment_2024, null) as FrameLayout

        // A tap anywhere on the overlay closes it through closeTpmsOverlay; the two buttons handle
        // touches through their own listeners.
        popupView.setOnClickListener { closeTpmsOverlay(windowManager, popupView) }

        val r = popupView.requireViewById<ImageView>(R.id.shadow_2)
        // The two shadow layers take their alpha from WeatherPack values, the second as the
        // difference of the two.
        r.alpha = WeatherPack.яркостьЭкранаВременная
        val r2 = popupView.requireViewById<ImageView>(R.id.shadow)
        r2.alpha = WeatherPack.ночнаяЯркость - WeatherPack.яркостьЭкранаВременная

        val CCClistview = popupView.requireViewById<TextView>(R.id.tpmsInfo)
        val button = popupView.requireViewById<LinearLayout>(R.id.linearLayout_main)
        val textViewFL = popupView.requireViewById<TextView>(R.id.tpms_text_FLwheel)
        val textViewRL = popupView.requireViewById<TextView>(R.id.tpms_text_RLwheel)
        val textViewFR = popupView.requireViewById<TextView>(R.id.tpms_text_FRwheel)
        val textViewRR = popupView.requireViewById<TextView>(R.id.tpms_text_RRwheel)

        val buttonClose = popupView.requireViewById<Button>(R.id.button_not_show)
        buttonClose.setOnTouchListener(OverlayTouchListener(buttonClose, windowManager, popupView))

        val resetError = popupView.requireViewById<Button>(R.id.button_reset_error)
        resetError.setVisibility(View.VISIBLE)
        resetError.setOnTouchListener(
            OverlayTouchListener2(resetError, context, windowManager, popupView))

        if (UsbService2024.tpmsReconnectEnabled) {
            CCClistview.text = "Внешний датчик TPMS подключен"
            val wheelViews = mapOf("FL" to textViewFL, "FR" to textViewFR, "RL" to textViewRL, "RR" to textViewRR)
            val shownWheels = LinkedHashMap<String, TextView>()
            // Only wheels named in TpmsState.tpmsWheelControl get a view in shownWheels, keeping
            // the FL, FR, RL, RR order; the map is also stored in AppFacade.
            for ((key, value) in wheelViews) {
                if (TpmsState.tpmsWheelControl.map { it.name }.contains(key)) {
                    shownWheels[key] = value
                }
            }
            AppFacade.setViewMap(shownWheels)
            // An older refresh job is cancelled before the new one is stored. The loop runs at
            // least once and stops after the tick in which tpmsShown is false; closeTpmsOverlay
            // also cancels the job. Wheels without data are skipped on that tick.
            AppFacade.getPrimaryCallback()?.cancel()
            AppFacade.setPrimaryCallback(CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.Main, null, {
                // Each second the pressure of every shown wheel is written, red while not normal.
                do {
                    for ((key, view) in shownWheels) {
                        val data = TpmsState.tpmsWheels[key] ?: continue
                        view.text = String.format(Locale.US, "%.1f", data.pressure)
                        val normal = TpmsState.isNormalTPMS(data)
                        view.setBackgroundResource(if (normal) 0 else R.drawable.tile_3d_background_red)
                        view.setTextColor(if (normal) Color.BLACK else Color.WHITE)
                    }
                    delay(1000L)
                } while (AppFacade.tpmsShown)
            }, 2))
        } else {
            CCClistview.text = "Внешнего датчика TPMS нет"
            textViewFL.text = AppFacade.labels[0]
            textViewRL.text = AppFacade.labels[1]
            textViewFR.text = AppFacade.labels[2]
            textViewRR.text = AppFacade.labels[3]
            for (textView in listOf(
                textViewFL,
                textViewRL,
                textViewFR,
                textViewRR
            )) {
                textView.setBackgroundResource(0)
                textView.setTextColor(Color.BLACK)
            }
            // Without a sensor, each label other than the exact word "норма" marks its wheel red
            // with white text.
            if (AppFacade.labels[0] != "норма") {
                textViewFL.setBackgroundResource(R.drawable.tile_3d_background_red)
                textViewFL.setTextColor(Color.WHITE)
            }
            if (AppFacade.labels[1] != "норма") {
                textViewRL.setBackgroundResource(R.drawable.tile_3d_background_red)
                textViewRL.setTextColor(Color.WHITE)
            }
            if (AppFacade.labels[2] != "норма") {
                textViewFR.setBackgroundResource(R.drawable.tile_3d_background_red)
                textViewFR.setTextColor(Color.WHITE)
            }
            if (AppFacade.labels[3] != "норма") {
                textViewRR.setBackgroundResource(R.drawable.tile_3d_background_red)
                textViewRR.setTextColor(Color.WHITE)
            }
        }
        val widthWidget: Float
        // Panel size: 2/3 of the width in landscape, 5/8 in portrait (÷ 4 × 2.5), and 5/8 of the
        // height always. Example: 1920x720 landscape gives a 1280x450 panel.
        widthWidget = if (isLandscape) {
            screenWidth.toFloat() * 2.0f / 3.0f
        } else {
            screenWidth / 4f * 2.5f
        }
        val heightWidget: Float = screenHeight / 4f * 2.5f
        val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(widthWidget.toInt(), heightWidget.toInt())
        layoutParams.gravity = Gravity.CENTER
        button.setLayoutParams(layoutParams)

        val showTask = Runnable {
            windowManager.addView(popupView, params)
            AppFacade.tpmsShown = true
            AppFacade.setCancelled(false)
            button.alpha = 0.0F
            button.animate().alpha(1.0F).setDuration(180L).start()
        }
        // addView has to run on the main thread: it runs at once when already there, else it is
        // posted. tpmsShown and the cancelled flag are set only when the view is added, and the
        // panel fades in from alpha 0 over 180 ms.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTask.run()
            return
        }
        Handler(Looper.getMainLooper()).post(showTask)
    }
    /**
     * Now shifted by offsetDays calendar days in the default time zone, keeping the time of day;
     * negative values go back.
     */
    @JvmStatic
    fun getDateMillisOffset(offsetDays: Int): Long {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, offsetDays)
        return calendar.timeInMillis
    }
    /**
     * Visible while weatherItems[2], truncated to Int, lies in -3..3: 3.9 becomes 3 and shows,
     * -3.9 becomes -3 and shows, 4.0 hides. A null view is ignored.
     */
    @JvmStatic
    fun updateViewVisibility(targetView: View?) {
        val k = (VestaXR.weatherItems[2] as Setting).value.toInt()
        if (k in -3..3) {
            if (targetView != null) {
                targetView.visibility = View.VISIBLE
            }
        } else {
            if (targetView != null) {
                targetView.visibility = View.GONE
            }
        }
    }
    /**
     * Shows the view only while the active network has a VPN transport, and skips views that are
     * neither attached nor have a window token. A change is applied only when the VPN state
     * differs from AppFacade's last result; without a network or capabilities the view is hidden
     * and the last result is left as it was.
     */
    @JvmStatic
    fun updateNetworkVisibility(context: Context, targetView: View) {
        if (!targetView.isAttachedToWindow && targetView.windowToken == null) return

        val wm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = wm.activeNetwork
        if (activeNetwork == null) {
            if (targetView.visibility != View.GONE) {
                targetView.visibility = View.GONE
            }
            return
        }
        val capabilities = wm.getNetworkCapabilities(activeNetwork)
        if (capabilities == null) {
            if (targetView.visibility != View.GONE) {
                targetView.visibility = View.GONE
            }
            return
        }

        val newState = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        if (AppFacade.getLastResult() != newState) {
            val visibility = if (newState) View.VISIBLE else View.GONE
            if (targetView.visibility != visibility) {
                targetView.visibility = visibility
            }
            AppFacade.setLastResult(newState)
        }
    }
    /**
     * Time of day with milliseconds in the default time zone and locale, such as "14:03:07.250",
     * with no date.
     */
    @JvmStatic
    fun formatTimestamp(timestamp: Long): String {
        val sdf = SimpleDateFormat("HH:mm:ss.SSS")
        val date = Date(timestamp)
        return sdf.format(date)
    }
    /**
     * Sets the hardware acceleration flag only when the preference is on; nothing here ever clears
     * it.
     */
    @JvmStatic
    public fun applyHardwareAcceleration(activity: android.app.Activity) {
        val enabled = PreferenceStore.getPreference(activity, "Аппаратное ускорение", false) as Boolean
        if (enabled) {
            val android_windowFlagHardwareAccelerated = 0x1000000 // WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            activity.window.setFlags(android_windowFlagHardwareAccelerated, android_windowFlagHardwareAccelerated)
        }
    }
    suspend fun runStorageTask(context: Context, sourcePath: String, targetPath: String, replace: Boolean = false): Any? {
        return CoroutineLauncher.withContext(Dispatchers.IO) {
            // Copies the file, keeping an existing target unless replace is set; the copy or null.
            val source = File(sourcePath)
            val target = File(targetPath)
            if (!source.exists() || (target.exists() && !replace)) null else source.copyTo(target, true)
        }
    }
    /**
     * Picks and starts the main screen from the stored screen preference (settings2, default 2)
     * after turning a screensaver off and logging. returnCode is only logged, except -2, which
     * sets specialReturn. The battery screen wins while batteryScreenActive. Landscape devices use
     * displayMode2 5 for Main_Double_Screen and otherwise a table where unknown states start
     * nothing; vertical devices use a smaller table. Start failures are logged, not thrown.
     */
    @JvmStatic
    fun openScreenByMode(context: Context, returnCode: Int) {
        if (MainService.altDisplayActive) {
            context.sendBroadcast(Intent("screensaver_off"))
        }
        MainService.specialReturn = returnCode == -2
        // currentScreenState is read again from preferences on each call, so the state 27 checks
        // of the overlay helpers see the stored choice after this.
        MainService.currentScreenState = (PreferenceStore.getPreference(context, context.getString(R.string.settings2), 2) as Number).toInt()
        MainService.mainScreenRequested = true
        val ts = System.currentTimeMillis()
        val screen = MainService.currentScreenState
        val mode = MainService.displayMode2
        val vertical = VestaXR.verticalScreen
        logDebugMessage(
            context,
            "Главный экран",
            "Главный экран $screen, текущая ориентация $mode, вертикальныйЭкранУстройства $vertical, Возврат экран $returnCode",
            ts
        )
        val launchFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        try {
            if (MainService.batteryScreenActive) {
                val intent = Intent(context, Activity_battery::class.java)
                intent.flags = launchFlags
                context.startActivity(intent)
                return
            }
            if (!VestaXR.verticalScreen) {
                val screenClass: Class<*>? = if (MainService.displayMode2 == 5) {
                    Main_Double_Screen::class.java
                } else {
                    when (MainService.currentScreenState) {
                        2, 21 -> Main_modern_activity::class.java
                        3, 4, 5, 6, 8, 9, 11, 14, 20, 22, 24 -> MainActivity_032021::class.java
                        7 -> Main_Dashboard_Vesta::class.java
                        10 -> Main_Grigorev_PiP_Activity::class.java
                        13 -> Main_MultiPip_24::class.java
                        15 -> Main_district_9_PiP::class.java
                        16 -> Main_WindowsXP::class.java
                        17 -> Main_Mars_Activity::class.java
                        18 -> Main_Interactive::class.java
                        19 -> Main_Fobos_Activity::class.java
                        23 -> Main_Grigorev_PiP_Activity_vert::class.java
                        26 -> Main_Deimon_Activity::class.java
                        27 -> Main_CC4::class.java
                        else -> null
                    }
                }
                if (screenClass != null) {
                    val intent = Intent(context, screenClass)
                    intent.flags = launchFlags
                    context.startActivity(intent)
                }
                // Only the landscape path brings hidden overlays back, 200 ms later through
                // launchDeferredRefresh, and only while camera warnings and overlayAfterReturn are
                // both on.
                if (MainService.cameraWarningEnabled && MainService.overlayAfterReturn) {
                    Handler(Looper.getMainLooper()).postDelayed({ launchDeferredRefresh(context) }, 200L)
                }
                return
            }
            // The vertical table sends state 7 to MainActivity_032021 and 21 to the default,
            // unlike the landscape table.
            val verticalClass: Class<*> = when (MainService.currentScreenState) {
                11, 14, 3, 4, 5, 6, 7, 8, 9, 20, 22, 24, 25 -> MainActivity_032021::class.java
                23 -> Main_Grigorev_PiP_Activity_vert::class.java
                else -> Main_modern_activity_Ver::class.java
            }
            val intent = Intent(context, verticalClass)
            intent.flags = launchFlags
            context.startActivity(intent)
        } catch (e: Throwable) {
            val ts2 = System.currentTimeMillis()
            logDebugMessage(
                context,
                "VXR",
                "возвратНаГлавныйЭкранПриложения: старт экрана " + MainService.currentScreenState + " отменён: " + e,
                ts2
            )
        }
    }
    /**
     * Without force, a call within 5 s of the last accepted one does nothing; the deadline moves
     * only for accepted calls. When this app is the home app, openLauncher starts HOME (failing
     * over to the main screen, code 4), otherwise the main screen opens with code 5. When another
     * launcher is home, openLauncher opens this app's main screen (39) and otherwise HOME starts,
     * failing over to code 38.
     */
    @JvmStatic
    fun returnToHomeScreen(context: Context, code: Int, openLauncher: Boolean, force: Boolean) {
        val now = System.currentTimeMillis()
        if (force || now - AppFacade.getDeadline() >= 5000L) {
            AppFacade.setDeadline(now)
            val ts = System.currentTimeMillis()
            logDebugMessage(context, "VXR", "возвратНаДомашнийЭкран $code", ts)
            if (isLauncherActive(context)) {
                if (openLauncher) {
                    try {
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_HOME)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Throwable) {
                        openScreenByMode(context, 4)
                    }
                    return
                }
                openScreenByMode(context, 5)
                return
            }
            if (openLauncher) {
                openScreenByMode(context, 39)
                return
            }
            try {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Throwable) {
                openScreenByMode(context, 38)
            }
        }
    }
    /**
     * Deletes cacheDir with all its contents. With restart a notice is shown and a TaggedRunnable
     * with the handler and tag 11 is posted 3 s later on the main looper; without it only the
     * success notice is shown.
     */
    @JvmStatic
    fun clearCache(context: Context, restart: Boolean) {
        val cacheDir = context.cacheDir
        cacheDir.deleteRecursively()
        if (restart) {
            SpeedCameraHelper.showNotification(true, context, "Успешно. Перезагрузка", R.drawable.wait64)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(TaggedRunnable(context, handler, 11.toByte()), 3000L)
            return
        }
        SpeedCameraHelper.showNotification(true, context, "Очистка CacheDir успешно", R.drawable.yes64)
    }
    /**
     * Runs launchSplitScreenApp in activity's lifecycle scope with target as both context and
     * measured activity, so the job is cancelled when activity is destroyed before it runs.
     */
    @JvmStatic
    fun launchActivityTask(activity: AppCompatActivity, target: AppCompatActivity) {
        CoroutineLauncher.launch(activity.lifecycleScope, null, null, { launchSplitScreenApp(target, target) }, 3)
    }
    @JvmStatic
    fun fadeView(view: View, duration: Long, fromAlpha: Float, toAlpha: Float) {
        val animation: Animation = AlphaAnimation(fromAlpha, toAlpha)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = duration
        // The animation draws the alpha; the view keeps alpha 1. A fade-in shows a hidden view (a
        // hidden view is not drawn, so its animation would not run); a fade-out ends INVISIBLE, so
        // the callers' VISIBLE checks and a later setVisibility(VISIBLE) see the view as it looks.
        view.alpha = 1.0F
        if (toAlpha > fromAlpha) {
            view.visibility = View.VISIBLE
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The identity check skips the hide when another animation replaced this one on
                // the view before it ended; only fades ending at exactly 0 hide the view.
                if (toAlpha == 0.0F && view.animation === animation) {
                    view.visibility = View.INVISIBLE
                }
            }
        })
        view.startAnimation(animation)
    }
    /**
     * Keeps bitmaps of the user's car images in AppFacade and reloads them only when the folder is
     * missing, nothing is cached, or the folder's lastModified differs from the cached one. A
     * missing folder stores 15 nulls and false. Display is posted to the UI thread only while
     * broadcastEnabled, and the return value is the cached full-set flag.
     */
    @JvmStatic
    fun loadCarImages(activity: Activity, context: Context, vararg views: ImageView): Boolean {
        val folder = File(MainService.storagePath + "/Image_car/")
        val lastModified = folder.lastModified()
        if (!folder.exists() || AppFacade.getBitmaps() == null || AppFacade.getLastCheck() != lastModified) {
            val names = arrayOf(
                "main_car.png", "turn_left.png", "turn_right.png", "ptf_front.png", "ptf_rear.png",
                "low_beam.png", "high_beam.png", "dimensions.png", "stop.png", "door_LFront.png", "door_LRear.png",
                "door_RFront.png", "door_RRear.png", "hood.png", "trunk.png"
            )
            var count = 15
            val bitmaps = arrayOfNulls<Bitmap>(15)
            val fullSet: Boolean
            if (folder.exists() && folder.isDirectory) {
                val files = folder.listFiles()
                // Any files count, not only the named ones: more than 11 files load all 15 names,
                // otherwise only the first 9, up to stop.png, and the door, hood and trunk slots
                // stay null. A name with no file decodes to null.
                fullSet = (files?.size ?: 0) > 11
                if (!fullSet) {
                    count = 9
                }
                for (i in 0 until count) {
                    bitmaps[i] = loadCarImage(names[i])
                }
            } else {
                fullSet = false
            }
            AppFacade.setBitmaps(bitmaps)
            AppFacade.setFlag(fullSet)
            AppFacade.setLastCheck(folder.lastModified())
            AppFacade.setFlag(fullSet)
        }
        if (MainService.broadcastEnabled) {
            activity.runOnUiThread(MultiTaskRunnable(views, 20.toByte()))
        }
        return AppFacade.getFlag() ?: false
    }
    /**
     * Fades in over 500 ms; the layout is made visible in onAnimationStart, when the animation
     * begins, not at the moment of the call.
     */
    @JvmStatic
    fun fadeInLayout(layout: LinearLayout) {
        val animation: Animation = AlphaAnimation(0.0F, 1.0F)
        animation.interpolator = AccelerateInterpolator()
        animation.duration = 500L
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                layout.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {}
        })
        layout.startAnimation(animation)
    }
    /**
     * The cancelled flag makes removal happen once per showing, however many taps arrive;
     * showTpmsOverlay resets it when it adds the view. The refresh job is stopped and tpmsShown
     * cleared before the 180 ms fade and shrink; the end action removes the view and a posted
     * removal after 250 ms backs it up, so the remover can be run twice.
     */
    @JvmStatic
    fun closeTpmsOverlay(windowManager: WindowManager, view: View) {
        if (AppFacade.getCancelled()) {
            return
        }
        AppFacade.setCancelled(true)
        AppFacade.getPrimaryCallback()?.cancel()
        AppFacade.setPrimaryCallback(null)
        AppFacade.tpmsShown = false
        val remover = ViewRemover(view, windowManager, 1.toByte())
        val content = view.requireViewById<View>(R.id.linearLayout_main)
        val mainLooper = Looper.getMainLooper()
        if (content != null) {
            content.animate().alpha(0.0F).scaleX(0.9F).scaleY(0.9F).setDuration(180L)
                .setInterpolator(AccelerateInterpolator()).withEndAction(TaggedRunnable(mainLooper, remover, 10.toByte()))
                .start()
            // Страховка на случай, если анимация не завершится
            Handler(mainLooper).postDelayed(MultiTaskRunnable(remover, 19.toByte()), 250L)
            return
        }
        if (Looper.myLooper() == mainLooper) {
            remover.run()
            return
        }
        Handler(mainLooper).post(remover)
    }
    /**
     * Sums the hex pairs as bytes and returns the two-digit complement 255 − (sum mod 256) in
     * upper case. Example: "AA01" gives 0xAA + 0x01 = 171, and 255 − 171 = 84 = "54". Inputs of
     * length 0 or 2 give an empty string; an odd length leaves one last digit, which is still
     * added; non-hex characters throw NumberFormatException.
     */
    @JvmStatic
    fun computeChecksum(data: String): String {
        if (data.length != 0 && data.length != 2) {
            val bytes = data.chunked(2)
            var sum = 0
            for (pair in bytes) {
                sum += pair.toInt(16)
            }
            val checksum = ((255 - (sum and 0xff)) and 0xff).toString(16)
            return StringUtils.padStart(2, checksum).uppercase(Locale.ROOT)
        }
        return ""
    }
    /**
     * True when door toasts are off, or when camera warnings are off and
     * checkBoxShowToastDoorInAPpp is set; && binds before ||.
     */
    @JvmStatic
    fun isDoorToastDisabled(context: Context): Boolean {
        return !(PreferenceStore.getPreference(context, "_show_toast_doors", true) as Boolean) ||
            !MainService.cameraWarningEnabled && (PreferenceStore.getPreference(context, "checkBoxShowToastDoorInAPpp", false) as Boolean)
    }
    @Synchronized
    fun startServiceTask(context: Context, enabled: Boolean) {
        CoroutineLauncher.launch(ScopeProvider.instance.getScope(), Dispatchers.Main, null, {
            if (enabled) ensureServiceRunning(context) else context.stopService(Intent(context, MainService::class.java))
        }, 2)
    }
    /**
     * Drops the overlay request and the listener job first. An attached view fades out over 1500
     * ms, and TaskRunnable gets the index token read now; a second call within 1600 ms of a
     * started fade is ignored. A detached or missing view only resets the flags and references,
     * and a failure to start the fade removes the view at once.
     */
    @Synchronized
    fun hideOverlay(context: Context) {
        AppFacade.setOverlayRequested(false)
        AppFacade.getListener()?.cancel()
        AppFacade.setListener(null)
        val view = AppFacade.getBoundView()?.get() as View?
        if (view != null) {
            if (!view.isAttachedToWindow) {
                AppFacade.setMuted(false)
                AppFacade.setHidden(false)
                clearOverlayState()
                return
            }
            if (AppFacade.getHidden() && System.currentTimeMillis() - AppFacade.getStartTime() < 1600L) {
                return
            }
            try {
                view.animate().cancel()
            } catch (e: Exception) {
            }
            AppFacade.setMuted(false)
            AppFacade.setHidden(true)
            AppFacade.setStartTime(System.currentTimeMillis())
            val token = AppFacade.getIndex()
            try {
                view.animate().alpha(0.0F).setDuration(1500L).withEndAction(TaskRunnable(view, token, context, 3.toByte())).start()
            } catch (e: Exception) {
                try {
                    AppFacade.getWindowManager()?.removeViewImmediate(view)
                } catch (e1: Exception) {
                }
                AppFacade.setMuted(false)
                AppFacade.setHidden(false)
                clearOverlayState()
            }
            return
        }
        AppFacade.setMuted(false)
        AppFacade.setHidden(false)
        clearOverlayState()
    }
    /**
     * Copies the database, and its -wal file when non-empty, into Backup under the external files
     * folder on an IO dispatcher, then copies the result again into the storage root (storagePath,
     * or the helper's path when storagePath is empty) unless that is the same file. Outcomes are
     * printed to standard output, and a failing second copy is caught.
     */
    suspend fun backupDatabase(context: Context, fileName: String) {
        val result = kotlinx.coroutines.withContext(Dispatchers.IO) {
            runCatching {
                val database = context.getDatabasePath(fileName)
                val dir = File(context.getExternalFilesDir(null), "Backup")
                dir.mkdirs()
                val copy = database.copyTo(File(dir, fileName), true)
                val wal = File(database.absolutePath + "-wal")
                if (wal.exists() && wal.length() > 0L) wal.copyTo(File(copy.absolutePath + "-wal"), true)
                copy.absolutePath
            }
        }
        if (result.isSuccess) {
            val path = result.getOrThrow()
            println("✅ Бэкап успешно создан: $path")
            try {
                val file = File(path)
                if (file.exists()) {
                    val root = if (MainService.storagePath.length > 0) {
                        MainService.storagePath
                    } else {
                        SpeedCameraHelper.getStoragePath(context).toString()
                    }
                    val target = File(root, fileName)
                    if (target.absolutePath != file.absolutePath) {
                        file.copyTo(target, true)
                        val wal = File(file.absolutePath + "-wal")
                        if (wal.exists() && wal.length() > 0L) {
                            wal.copyTo(File(target.absolutePath + "-wal"), true)
                        }
                        println("✅ Резервная копия продублирована в корень: " + target.absolutePath)
                    }
                }
            } catch (e: Throwable) {
                e.message
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            println("❌ Ошибка бэкапа: ${error.message}")
        }
    }

    // ---- The same helpers under the names the screens and services call them by ----

    @JvmStatic fun setVisible(visible: Boolean, view: View) = setVisibleOrGone(visible, view)
    /**
     * The vararg overloads apply the single-view rule to each view in turn; with exactly one View
     * argument Kotlin picks the single-view overload.
     */
    @JvmStatic fun setVisibleOrGone(visible: Boolean, vararg views: View) = views.forEach { setVisibleOrGone(visible, it) }
    @JvmStatic fun setVisibleOrInvisible(visible: Boolean, vararg views: View) = views.forEach { setVisibleOrInvisible(visible, it) }
    @JvmStatic fun showIcon(visible: Boolean, view: View) = setVisibleOrGone(visible, view)
    @JvmStatic fun setShown(visible: Boolean, view: View) = setVisibleOrGone(visible, view)
    @JvmStatic fun setButtonState(visible: Boolean, view: View) = setVisibleOrGone(visible, view)
    /**
     * These three hide with INVISIBLE, the three names above with GONE.
     */
    @JvmStatic fun setIndicator(visible: Boolean, view: View) = setVisibleOrInvisible(visible, view)
    @JvmStatic fun setLightVisible(visible: Boolean, view: View) = setVisibleOrInvisible(visible, view)
    @JvmStatic fun setShownOrHidden(visible: Boolean, view: View) = setVisibleOrInvisible(visible, view)

    @JvmStatic
    fun setRearDoorsVisible(view1: View, view2: View, view3: View, visible1: Boolean, visible2: Boolean, visible3: Boolean) =
        setViewsVisibility(view1, view2, view3, visible1, visible2, visible3)
    @JvmStatic
    fun setRearDoorsVisibility(view1: View, view2: View, view3: View, visible1: Boolean, visible2: Boolean, visible3: Boolean) =
        setViewsVisibility(view1, view2, view3, visible1, visible2, visible3)
    @JvmStatic
    fun setVisibleOrGoneAll(view1: View, view2: View, view3: View, visible1: Boolean, visible2: Boolean, visible3: Boolean) =
        setViewsVisibility(view1, view2, view3, visible1, visible2, visible3)

    @JvmStatic
    fun setStateImage(condition: Boolean, resId: Int?, resIdElse: Int?, view: ImageView) =
        setConditionalImage(condition, resId, resIdElse, view)

    @JvmStatic
    fun setDoorImage(condition: Boolean, resId: Int?, resIdElse: Int?, view: ImageView) =
        setConditionalImage(condition, resId, resIdElse, view)
    @JvmStatic fun setupCarImages(context: Context, vararg views: ImageView) = setDoorImages(context, *views)
    @JvmStatic fun setupDoorImages(context: Context, vararg views: ImageView) = setDoorImages(context, *views)
    @JvmStatic fun initCarImages(context: Context, vararg views: ImageView) = setDoorImages(context, *views)
    /**
     * Takes an array and spreads it into the vararg; the eight-view order of setDoorImages holds
     * for all four names.
     */
    @JvmStatic fun SetDoorsChecker(context: Context, views: Array<ImageView>) = setDoorImages(context, *views)

    /**
     * All seven names return the same icon and set the same AppFacade wifiLevel and status as side
     * effects.
     */
    @JvmStatic fun getWifiIcon(context: Context): Int = getNetworkIconRes(context)
    @JvmStatic fun getWifiIconRes(context: Context): Int = getNetworkIconRes(context)
    @JvmStatic fun getWifiIconResource(context: Context): Int = getNetworkIconRes(context)
    @JvmStatic fun wifiIconRes(context: Context): Int = getNetworkIconRes(context)
    @JvmStatic fun wifiIconResource(context: Context): Int = getNetworkIconRes(context)
    @JvmStatic fun getNetworkIcon(context: Context): Int = getNetworkIconRes(context)
    @JvmStatic fun getWifiSignalIcon(context: Context): Int = getNetworkIconRes(context)

    /**
     * Every name reads weatherItems[13] through the same bands; the night flag is the only
     * argument.
     */
    @JvmStatic fun getTempBackground(isNight: Boolean): Int = getTempBackgroundRes(isNight)
    @JvmStatic fun getBackgroundRes(isNight: Boolean): Int = getTempBackgroundRes(isNight)
    @JvmStatic fun getTileBackgroundRes(isNight: Boolean): Int = getTempBackgroundRes(isNight)
    @JvmStatic fun transmissionTempBackground(isNight: Boolean): Int = getTempBackgroundRes(isNight)
    @JvmStatic fun gearBackgroundResource(isNight: Boolean): Int = getTempBackgroundRes(isNight)

    /**
     * The three Value names return StatTextViews; the Label and Header names below return
     * HeaderViews and use the other code mapping.
     */
    @JvmStatic
    fun bindValueViews(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): StatTextViews =
        collectTextViewsByRole(context, textColor, objects, *textViews)
    @JvmStatic
    fun collectValueViews(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): StatTextViews =
        collectTextViewsByRole(context, textColor, objects, *textViews)
    @JvmStatic
    fun setupValueViews(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): StatTextViews =
        collectTextViewsByRole(context, textColor, objects, *textViews)
    @JvmStatic
    fun bindLabelViews(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): HeaderViews =
        collectShadowViews(context, textColor, objects, *textViews)
    @JvmStatic
    fun collectLabelViews(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): HeaderViews =
        collectShadowViews(context, textColor, objects, *textViews)
    @JvmStatic
    fun setupHeaderViews(context: Context, textColor: Int, objects: Array<Array<Int>>, vararg textViews: TextView): HeaderViews =
        collectShadowViews(context, textColor, objects, *textViews)
    @JvmStatic
    fun bindIconViews(activity: Activity, objects: Array<Array<Int>>, vararg imageViews: ImageView): IconImageSet =
        bindFuelIcons(activity, objects, *imageViews)
    @JvmStatic
    fun collectIconViews(activity: Activity, objects: Array<Array<Int>>, vararg imageViews: ImageView): IconImageSet =
        bindFuelIcons(activity, objects, *imageViews)
    @JvmStatic
    fun setupIconViews(activity: Activity, objects: Array<Array<Int>>, vararg imageViews: ImageView): IconImageSet =
        bindFuelIcons(activity, objects, *imageViews)

    /**
     * The row rules of bindTextViews and the 16-slot layout of updateIconButtons apply unchanged
     * through these names.
     */
    @JvmStatic fun updateTileValues(objects: Array<Array<Int>>, vararg textViews: TextView) = bindTextViews(objects, *textViews)
    @JvmStatic fun updateStatValues(objects: Array<Array<Int>>, vararg textViews: TextView) = bindTextViews(objects, *textViews)
    @JvmStatic fun updateIndicatorButtons(vararg buttons: ImageButton?) = updateIconButtons(*buttons)
    @JvmStatic fun updateWarningIcons(vararg buttons: ImageButton?) = updateIconButtons(*buttons)

    @JvmStatic
    fun updateClimate(mode: Int, layout: LinearLayout?, text1: TextView, text2: TextView, text3: TextView, vararg imageViews: ImageView) =
        updateDashboardLayout(mode, layout, text1, text2, text3, *imageViews)
    @JvmStatic
    fun updateClimateViews(mode: Int, layout: LinearLayout?, text1: TextView, text2: TextView, text3: TextView, vararg imageViews: ImageView) =
        updateDashboardLayout(mode, layout, text1, text2, text3, *imageViews)

    @JvmStatic
    fun applyTextStyle(context: Context, textSize: Float, color: Int, vararg textViews: TextView) =
        styleTextViews(context, textSize, color, *textViews)
    /**
     * applyTextColor sets only the shadow through applyShadowStyle; despite its name it leaves the
     * text colour as it is.
     */
    @JvmStatic
    fun applyTextColor(context: Context, textColor: Int, vararg views: TextView) = applyShadowStyle(context, textColor, *views)

    /**
     * The three port names all load imageIN1.png to imageIN3.png into the first three buttons.
     */
    @JvmStatic fun setupAppIcons(context: Context, isAI: Boolean, vararg buttons: ImageButton?) = loadAppIcons(context, isAI, *buttons)
    @JvmStatic fun setupPortButtons(context: Context, vararg buttons: ImageButton) = loadSideImages(context, *buttons)
    @JvmStatic fun initPortButtons(context: Context, vararg buttons: ImageButton) = loadSideImages(context, *buttons)
    @JvmStatic fun setupPorts(context: Context, vararg buttons: ImageButton) = loadSideImages(context, *buttons)

    @JvmStatic fun launchAppSlot(context: Context, slot: Int) = launchAppByIndex(context, slot)
    @JvmStatic fun launchSlot(context: Context, slot: Int) = launchAppByIndex(context, slot)
    @JvmStatic fun handleLaunch(context: Context, slot: Int) = launchAppByIndex(context, slot)
    /** A package in the PiP black list is launched full screen instead. */
    @JvmStatic fun isInternalAction(packageName: String, context: Context): Boolean = isBlacklistedPip(packageName, context)
    /**
     * All three return true for a label on the black list and then show a notification as a side
     * effect, so testing a package with them also notifies the user.
     */
    @JvmStatic fun canLaunchDirectly(packageName: String, context: Context): Boolean = isBlacklistedPip(packageName, context)
    @JvmStatic fun checkAppPackage(packageName: String, context: Context): Boolean = isBlacklistedPip(packageName, context)

    /** Tells the service side to switch to the stored main screen; code is logged as the return code. */
    @JvmStatic fun switchScreen(context: Context, code: Int) = openScreenByMode(context, code)
    /**
     * sendCommand opens the main screen as well; code is only logged, and -2 sets specialReturn.
     */
    @JvmStatic fun sendCommand(context: Context, code: Int) = openScreenByMode(context, code)
    /**
     * Three names for returnToHomeScreen, all sharing its 5 s throttle in AppFacade.
     */
    @JvmStatic
    fun openScreen(context: Context, code: Int, openLauncher: Boolean, force: Boolean) =
        returnToHomeScreen(context, code, openLauncher, force)
    @JvmStatic
    fun showDrawer(context: Context, code: Int, openLauncher: Boolean, force: Boolean) =
        returnToHomeScreen(context, code, openLauncher, force)
    @JvmStatic
    fun logWithFlags(context: Context, code: Int, openLauncher: Boolean, force: Boolean) =
        returnToHomeScreen(context, code, openLauncher, force)
    /** True while this app is the default home app, so Back returns to its home screen. */
    @JvmStatic fun canOpenScreen(context: Context): Boolean = isDefaultHomeApp(context)
    /**
     * isDrawerOpen only reports whether this app is the default home app.
     */
    @JvmStatic fun isDrawerOpen(context: Context): Boolean = isDefaultHomeApp(context)

    /**
     * logEvent starts the menu activity just like openSection; it writes no log line.
     */
    @JvmStatic fun openSection(context: Context, submenu: String) = openMenuSubmenu(context, submenu)
    @JvmStatic fun logEvent(context: Context, submenu: String) = openMenuSubmenu(context, submenu)

    // Screen set-up on create and refreshes on resume.
    @JvmStatic fun applyScreenSettings(activity: Activity) = applyHardwareAcceleration(activity)
    /**
     * The window names only set the hardware acceleration flag from its preference; nothing else
     * about the window changes.
     */
    @JvmStatic fun applySystemBars(activity: Activity) = applyHardwareAcceleration(activity)
    @JvmStatic fun applyWindowSettings(activity: Activity) = applyHardwareAcceleration(activity)
    @JvmStatic fun setupWindow(activity: Activity) = applyHardwareAcceleration(activity)
    @JvmStatic fun setupScreen(activity: Activity) = applyHardwareAcceleration(activity)
    /**
     * These five names only request the location permissions when one is missing.
     */
    @JvmStatic fun prepareActivity(activity: Activity) = requestLocationPermissions(activity)
    @JvmStatic fun registerActivity(activity: Activity) = requestLocationPermissions(activity)
    @JvmStatic fun initActivity(activity: Activity) = requestLocationPermissions(activity)
    @JvmStatic fun initMainScreen(activity: Activity) = requestLocationPermissions(activity)
    @JvmStatic fun setupOverlayWindows(activity: Activity) = requestLocationPermissions(activity)
    /**
     * initialize sets up MapKit with the stored key and does nothing else.
     */
    @JvmStatic fun initialize(context: Context) = initMapKit(context)
    /**
     * Three names for updateScreenOrientation; callID only goes into the log line.
     */
    @JvmStatic
    fun setupWindow(context: Context, activity: Activity, callID: Int) = updateScreenOrientation(context, activity, callID)
    @JvmStatic
    fun periodicCheck(context: Context, activity: Activity, callID: Int) = updateScreenOrientation(context, activity, callID)
    @JvmStatic
    fun runPeriodicCheck(context: Context, activity: Activity, callID: Int) = updateScreenOrientation(context, activity, callID)
    /**
     * All four names start launchSplitScreenApp for target in activity's lifecycle scope.
     */
    @JvmStatic fun initActivity(activity: AppCompatActivity, target: AppCompatActivity) = launchActivityTask(activity, target)
    @JvmStatic fun attachActivity(activity: AppCompatActivity, target: AppCompatActivity) = launchActivityTask(activity, target)
    @JvmStatic fun startActivityTask(activity: AppCompatActivity, target: AppCompatActivity) = launchActivityTask(activity, target)
    @JvmStatic fun registerListeners(activity: AppCompatActivity, target: AppCompatActivity) = launchActivityTask(activity, target)
    /**
     * The resume names only recompute MainService.wasStopped from the door items and the toast
     * preference.
     */
    @JvmStatic fun onScreenResumed(context: Context) = updateDoorToastFlag(context)
    @JvmStatic fun onActivityResumed(context: Context) = updateDoorToastFlag(context)
    @JvmStatic fun onInteractiveResume(context: Context) = updateDoorToastFlag(context)
    /**
     * These three only copy the configuration orientation into pollIntervalIndex.
     */
    @JvmStatic fun syncScreenState(context: Context) = updateOrientationCache(context)
    @JvmStatic fun setDisplayFlags(context: Context) = updateOrientationCache(context)
    @JvmStatic fun refreshTheme(context: Context) = updateOrientationCache(context)
    /**
     * loadThresholds recomputes percentThreshold from the low-fuel preferences.
     */
    @JvmStatic fun loadThresholds(context: Context) = updateLowFuelLevel(context)

    /** The darkening overlay: shown after its delay by the listener job, hidden with a fade. */
    @JvmStatic fun showShadow(context: Context) = restartBackgroundTask(context)
    /**
     * refreshScreenState also replaces the listener job; hideShadow cancels that job and fades the
     * bound view out.
     */
    @JvmStatic fun refreshScreenState(context: Context) = restartBackgroundTask(context)
    @JvmStatic fun hideShadow(context: Context) = hideOverlay(context)

    @JvmStatic fun hideOverlayAnimated(windowManager: WindowManager, view: View) = closeTpmsOverlay(windowManager, view)

    // Long presses.
    @JvmStatic fun handleLongClick(context: Context) = cycleRpmRounding(context)
    /**
     * Both names reload the check strings and then call reportReadErrors.
     */
    @JvmStatic fun handleAlternateLongClick(context: Context) = loadCheckStrings(context)
    @JvmStatic fun showActivityMenu(context: Context) = loadCheckStrings(context)
    /**
     * Both names run the B variant with its guards; updateCarModeA has no alias here.
     */
    @JvmStatic fun launchFromContext(context: Context) = updateCarModeB(context)
    @JvmStatic fun updateCarMode(context: Context) = updateCarModeB(context)

    /**
     * All three names return isDoorToastDisabled, which depends on two preferences and
     * cameraWarningEnabled.
     */
    @JvmStatic fun shouldSkipDoorToast(context: Context): Boolean = isDoorToastDisabled(context)
    @JvmStatic fun shouldHide(context: Context): Boolean = isDoorToastDisabled(context)
    @JvmStatic fun shouldHideWarning(context: Context): Boolean = isDoorToastDisabled(context)

    // Texts and numbers.
    @JvmStatic fun getCvtLabel(context: Context): String = getTempLabel(context)
    @JvmStatic fun screenRatio(context: Context): Float = getScreenAspectRatio(context)
    /**
     * All four names return the same signed text of cached item 1.
     */
    @JvmStatic fun getOutsideTemperature(): String = formatSignedValue()
    @JvmStatic fun intakeAirTemp(): String = formatSignedValue()
    @JvmStatic fun getLine21Text(): String = formatSignedValue()
    @JvmStatic fun getLine43Value(): String = formatSignedValue()
    /**
     * Both delay names return computeSpeedDelay's value between 30 and 120.
     */
    @JvmStatic fun getMapRefreshInterval(): Int = computeSpeedDelay()
    @JvmStatic fun computeDelay(): Int = computeSpeedDelay()
    /**
     * mainScope returns the label built by buildAppLabel; it has nothing to do with coroutine
     * scopes.
     */
    @JvmStatic fun mainScope(app: AppManager.AppInfo): String = buildAppLabel(app)
    @JvmStatic fun getPlayerIcon(context: Context): Drawable = getMediaAppIcon(context)
    /**
     * readPosition returns the pair saved by saveOverlayPosition under the same prefsName, or the
     * defaults.
     */
    @JvmStatic
    fun readPosition(context: Context, prefsName: String, defaultX: Int, defaultY: Int): kotlin.Pair<Int, Int> =
        loadOverlayPosition(context, prefsName, defaultX, defaultY)

    // TPMS wheel state.
    @JvmStatic fun isWheelNormal(data: TpmsState.WheelData): Boolean = TpmsState.isNormalTPMS(data)
    @JvmStatic fun isWarning(data: TpmsState.WheelData): Boolean = !TpmsState.isNormalTPMS(data)
    /**
     * updateIceWarning uses the -3..3 window of updateViewVisibility on item 2.
     */
    @JvmStatic fun updateIceWarning(view: View?) = updateViewVisibility(view)
    @JvmStatic fun updateVpnButton(context: Context, view: View) = updateNetworkVisibility(context, view)

    // Bitmaps.
    @JvmStatic fun prepareBitmap(bitmap: Bitmap): Bitmap = toRoundBitmap(bitmap)
    /**
     * All three names return a 600x600 circle and may recycle the input bitmap.
     */
    @JvmStatic fun prepareClockBitmap(bitmap: Bitmap): Bitmap = toRoundBitmap(bitmap)
    @JvmStatic fun processClockBitmap(bitmap: Bitmap): Bitmap = toRoundBitmap(bitmap)
    @JvmStatic fun loadBitmap(context: Context, uri: Uri): Bitmap? = loadBitmapFromUri(context, uri)
    /**
     * The two saveBitmap overloads differ in the nullable image view and the format argument; only
     * the second can write PNG.
     */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, filePath: String, sizeBig: Boolean, imageView: ImageView) =
        saveBitmapAsJpeg(context, bitmap, filePath, sizeBig, imageView)
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, filePath: String, sizeBig: Boolean, imageView: ImageView?, format: String) =
        saveBitmapWithFormat(context, bitmap, filePath, sizeBig, imageView, format)

    // Logs, messages and the CAN trace.
    @JvmStatic fun log(context: Context, tag: String, message: String?, timestamp: Long) = logDebugMessage(context, tag, message, timestamp)
    /**
     * Every logging name goes through the same ordered job queue and the slot 6 switch.
     */
    @JvmStatic fun logMessage(context: Context, tag: String, message: String?, timestamp: Long) = logDebugMessage(context, tag, message, timestamp)
    @JvmStatic fun writeLog(context: Context, tag: String, message: String?, timestamp: Long) = logDebugMessage(context, tag, message, timestamp)
    @JvmStatic fun generateLog(context: Context, tag: String, message: String?, timestamp: Long) = logDebugMessage(context, tag, message, timestamp)
    @JvmStatic fun clearError(context: Context, errorCode: String) = removeErrorEntries(context, errorCode)
    /** Appends one trace line to the CAN log buffer that startCanLog writes out. */
    @JvmStatic fun writeLine(line: String) { AppFacade.appendLog(line) }
    /**
     * startCanLog writes the buffered trace to path, overwriting the file, and empties the buffer;
     * it starts nothing.
     */
    @JvmStatic fun startCanLog(path: String) = flushLogBuffer(path)
    /** Sends text to the Telegram chat through the worker thread (startFileSend). */
    @JvmStatic
    fun sendTelegram(context: Context, chatId: String, flag: Boolean, text: String?, option: String?) =
        startFileSend(context, chatId, flag, text, option)
    /**
     * startWorkerThread starts the same SmsSender thread as sendTelegram, with the token in the
     * recipient position.
     */
    @JvmStatic
    fun startWorkerThread(context: Context, token: String, flag: Boolean, text: String?, option: String?) =
        startFileSend(context, token, flag, text, option)
    /** Command 1: the camera now shown, with its range, limit, type and direction, to the head unit. */
    @JvmStatic
    fun sendCamInfo(context: Context, command: Int, range: Int, limit: Int, code: Int, direction: Int) =
        sendCommandFrame(context, command, range, limit, code, direction)
    @JvmStatic fun clearCacheDir(context: Context, restart: Boolean) = clearCache(context, restart)
    /**
     * Both names serialize only the job creation; the service is started or stopped later on the
     * main dispatcher.
     */
    @Synchronized @JvmStatic fun applyOption(context: Context, enabled: Boolean) = startServiceTask(context, enabled)
    @Synchronized fun runDataSync(context: Context, enabled: Boolean) = startServiceTask(context, enabled)

    /** Set while the reverse camera mode is on; cleared when the overlays are put away. */
    @JvmStatic var cameraMode: Boolean = false
    /**
     * updateCameraMode is the only writer of cameraMode in this object.
     */
    @JvmStatic fun updateCameraMode(enabled: Boolean) { cameraMode = enabled }
    /** Ticks counted by the older District 9 screen since its resume. */
    @JvmField var tickCount: Int = 0
}
