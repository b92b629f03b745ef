/*
 * Lays out the Fobos screen's side button column and adds its floating windows above other apps
 * through the window manager, or, for a nonzero event, only swaps in the stored background
 * picture. The top-level suspend function works in a fixed order: size the buttons, then add Win1,
 * the main overlay, Win4, the climate window and the music window. Each window is built only while
 * its added flag on the activity is still false, so a repeated call skips windows that already
 * exist. Every view it looks up is stored on the activity for later update code to use, and the
 * class wraps the function as a launchable coroutine block.
 */
package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import welsafen.VestaGP.R
import androidx.viewbinding.ViewBindings

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import welsafen.VestaGP.MainService
import welsafen.VestaGP.Main_Fobos_Activity

/**
 * Builds the floating overlay windows of the Fobos screen when [event] is 0,
 * otherwise loads the user's background image.
 */
internal suspend fun FobosOverlaySetup(activity: Main_Fobos_Activity, event: Byte) {
    // Any nonzero event takes the background branch and returns early, so none of the window setup
    // below runs for it.
    if (event.toInt() != 0) {
        try {
            val path =
                MainService.getStoragePath(activity.applicationContext).append("/background Fobos.png")
                    .toString()
            // A missing file leaves the current background unchanged, with no fallback applied;
            // only exceptions reach the fallback below.
            val file = File(path)
            if (file.exists()) {
                // The decode runs on whatever dispatcher the caller uses; only the background
                // assignment is moved to the main thread, because views must be touched there.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val drawable = BitmapDrawable(activity.resources, bitmap)
                withContext(Dispatchers.Main) {
                    activity.layoutMain.background = drawable
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is ignored
        } catch (e: Throwable) {
            // Any other failure, including a bad path or a failed decode, puts the plain default
            // background back (FobosUpdateLambda 3) rather than throwing to the caller.
            withContext(Dispatchers.Main, FobosUpdateLambda(activity, null, 3.toByte()) as suspend CoroutineScope.() -> Any?)
        }
        // The background path ends here whether it succeeded, failed or fell back.
        return
    }

    // Waits 200 ms before touching the views. The activity can finish during the wait, so it is
    // checked again right after.
    delay(200.milliseconds)
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }

    // Example: a 1080 px tall display gives ceil(1080 / 8) = 135 per top icon, so remainingHeight
    // = 1080 - 2 * 135 = 810.
    val height = activity.resources.displayMetrics.heightPixels.toDouble()
    // Height left for the app buttons after the two top icons
    val remainingHeight = height - Math.ceil(height / 8.0).toInt() * 2
    val dimension = activity.resources.getDimension(R.dimen._4sdp)
    val dimensionPixelSize = activity.resources.getDimension(R.dimen._36sdp).toInt()
    // The app column gets a fixed width of 36sdp and a height of -1, which is ViewGroup
    // MATCH_PARENT, with a 4sdp left margin.
    val layoutParams = FrameLayout.LayoutParams(dimensionPixelSize, -1)
    layoutParams.setMargins(dimension.toInt(), 0, 0, 0)
    activity.linearLayoutApp.layoutParams = layoutParams

    val dimensionPixelSize2 = activity.resources.getDimension(R.dimen._28sdp).toInt()
    // Each of the two top icons gets one eighth of the display height, rounded up; 135 px for a
    // 1080 px display.
    val taskHeight1 = Math.ceil(height / 8.0).toInt()
    val taskParams1 = LinearLayout.LayoutParams(dimensionPixelSize2, taskHeight1)
    taskParams1.setMargins(0, 0, 0, 0)
    // Gravity 17 is Gravity.CENTER. One LayoutParams object is shared by both icons, so a later
    // change to one icon's params also changes the other's.
    taskParams1.gravity = 17
    activity.buttonMenu?.scaleType = ImageView.ScaleType.FIT_CENTER
    activity.buttonMenu?.layoutParams = taskParams1
    activity.imageViewPackage?.scaleType = ImageView.ScaleType.FIT_CENTER
    activity.imageViewPackage?.layoutParams = taskParams1

    val dimensionPixelSize3 = activity.resources.getDimension(R.dimen._28sdp).toInt()
    // The eight app buttons split the remaining height in sixths. With 810 px left, each gets
    // ceil(810 / 6) = 135 px, so eight of them need more than the space left and the column
    // overflows it.
    val taskHeight2 = Math.ceil(remainingHeight / 6.0).toInt()
    val taskParams2 = LinearLayout.LayoutParams(dimensionPixelSize3, taskHeight2)
    taskParams2.setMargins(0, 0, 0, 0)
    taskParams2.gravity = 17
    // One taskParams2 instance is shared by all eight buttons, so changing one button's params
    // later changes every button's.
    taskParams2.weight = 0.0f
    val appButtons =
        arrayOf(
            activity.buttonApp1,
            activity.buttonApp2,
            activity.buttonApp3,
            activity.buttonApp4,
            activity.buttonApp5,
            activity.buttonApp6,
            activity.buttonApp7,
            activity.buttonApp8
        )
    for (button in appButtons) {
        // Buttons that are null are skipped, so a missing button leaves the rest still sized.
        if (button != null) {
            button.scaleType = ImageView.ScaleType.FIT_CENTER
            button.layoutParams = taskParams2
        }
    }

    if (!activity.isWin1Added) {
        activity.overlayViewWin1 =
            activity.layoutInflater.inflate(welsafen.VestaGP.R.layout.floating_widget_1, null)
        // Reads the saved position under this preference key, passing the two numbers with it. The
        // returned pair's first value becomes x and its second value becomes y.
        val overlayPosition =
            VestaHelpers.loadOverlayPosition(
                activity,
                "overlay_prefs Win1",
                35,
                -300
            )
        val left = overlayPosition.first.toInt()
        val top = overlayPosition.second.toInt()
        // Window type 2038 is WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, so the window
        // draws over other apps. Flag 8 is FLAG_NOT_FOCUSABLE, and -2 is WRAP_CONTENT for both
        // sizes.
        activity.layoutParamsWin1 =
            WindowManager.LayoutParams(
                -2,
                -2,
                2038,
                8,
                PixelFormat.TRANSLUCENT
            )
        activity.layoutParamsWin1.x = left
        activity.layoutParamsWin1.y = top
        // With Gravity.END the window manager measures x from the right edge of the screen, so
        // Win1's saved x is a distance from the right.
        activity.layoutParamsWin1.gravity = Gravity.END
        activity.textLabelRightPanel = activity.overlayViewWin1!!.findViewById(welsafen.VestaGP.R.id.textViewRPM)
        // These casts throw if the view is missing from floating_widget_1, because findChildView
        // returns null and a non-null cast follows.
        activity.buttonEngineError = findChildView(activity.overlayViewWin1, welsafen.VestaGP.R.id.eng_error) as ImageButton
        activity.textViewSatellites = findChildView(activity.overlayViewWin1, welsafen.VestaGP.R.id.textView_satellites) as TextView
        activity.layoutRPM = findChildView(activity.overlayViewWin1, welsafen.VestaGP.R.id.layoutRPM) as LinearLayout
        activity.imageViewFrameAlt = activity.overlayViewWin1!!.findViewById(welsafen.VestaGP.R.id.img_wifi)
        // The wifi image carries three handlers: click action 0, long-click menu 1 and, after the
        // window is added, FobosTouchListener 0.
        activity.imageViewFrameAlt?.setOnClickListener(
            ButtonActionListener(activity, 0)
        )
        run {
            val imageWifi = activity.imageViewFrameAlt
            val wifiLongClickListener = MenuLongClickListener(activity, 1)
            imageWifi?.setOnLongClickListener(wifiLongClickListener)
        }
        activity.buttonBluetooth =
            findChildView(activity.overlayViewWin1, welsafen.VestaGP.R.id.img_bluetooth) as ImageButton
        activity.buttonBluetooth.setOnClickListener(
            ButtonActionListener(activity, 1)
        )
        val buttonBluetooth = activity.buttonBluetooth
        // The Bluetooth button is shown only when this preference is true; it defaults to hidden.
        // The speed label on the right panel defaults to shown.
        val showBluetooth =
            PreferenceStore.getPreference(
                activity, activity.getString(welsafen.VestaGP.R.string.setting613), false
            ) as Boolean
        VestaHelpers.setAllVisibility(showBluetooth, buttonBluetooth)
        VestaHelpers.setAllVisibility(
            PreferenceStore.getPreference(activity, "checkBox_show_panel_speed Fobos", true) as Boolean,
            activity.textLabelRightPanel
        )
        // The added flag is set only after addView returns. If addView throws, the flag stays
        // false and a later call tries again.
        activity.windowManagerWin1.addView(activity.overlayViewWin1, activity.layoutParamsWin1)
        activity.isWin1Added = true
        activity.overlayViewWin1?.setOnTouchListener(activity.touchListenerWin1)
        // The window stays hidden until the end of the function makes Win1 visible, once every
        // other window has been built.
        activity.overlayViewWin1?.visibility = View.GONE
        run {
            val imageWifi = activity.imageViewFrameAlt
            val wifiTouchListener = FobosTouchListener(activity, 0)
            imageWifi?.setOnTouchListener(wifiTouchListener)
        }
        run {
            val engineError = activity.buttonEngineError
            val engineErrorTouchListener = FobosTouchListener(activity, 1)
            engineError.setOnTouchListener(engineErrorTouchListener)
        }
        run {
            val rightPanel = activity.textLabelRightPanel
            val rightPanelTouchListener = FobosTouchListener(activity, 2)
            rightPanel?.setOnTouchListener(rightPanelTouchListener)
        }
    }
    // The same finishing check runs after each window stage, so a screen closing mid-setup stops
    // adding windows.
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }

    if (!activity.isMainOverlayAdded) {
        val displayWidthOverlay = activity.resources.displayMetrics.widthPixels
        val displayHeightOverlay = activity.resources.displayMetrics.heightPixels
        // The main overlay fills the whole display. Flags 262168 are 8 + 16 + 262144, which are
        // FLAG_NOT_FOCUSABLE, FLAG_NOT_TOUCHABLE and FLAG_WATCH_OUTSIDE_TOUCH. So, unlike the
        // other windows, touches pass through it to whatever lies below.
        val overlayParams =
            WindowManager.LayoutParams(
                displayWidthOverlay,
                displayHeightOverlay,
                2038,
                262168,
                PixelFormat.TRANSLUCENT
            )
        activity.overlayMainLayout =
            LayoutInflater.from(activity).inflate(welsafen.VestaGP.R.layout.activity_main_fobos_overlay, null) as FrameLayout
        activity.layoutIcon = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.layout_icon) as LinearLayout
        activity.imageViewStopSignal = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.stop) as ImageView
        activity.imageViewFogFront = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.ptfFront) as ImageView
        activity.imageViewFogRear = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.ptfRear) as ImageView
        activity.imageViewLowBeam = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.bligSvet) as ImageView
        activity.imageViewHighBeam = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.dalSvet) as ImageView
        activity.imageViewSidelights = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.gabarit) as ImageView
        activity.imageViewLeftSignal = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.turnLeft) as ImageView
        activity.imageViewRightSignal = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.turnRight) as ImageView
        // The four port and relay buttons start hidden here; the line below hands three of them to
        // loadSideImages.
        activity.buttonBluetoothAlt = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.port1)
        activity.buttonBluetoothAlt?.visibility = View.GONE
        activity.buttonMusicPrev = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.port2)
        activity.buttonMusicPrev?.visibility = View.GONE
        activity.buttonPort3 = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.port3)
        activity.buttonPort3?.visibility = View.GONE
        activity.buttonRelay1 = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.relay1)
        activity.buttonRelay1?.visibility = View.GONE
        // The three buttons are force-unwrapped, so the overlay layout must contain port1, port2
        // and port3 or this throws.
        VestaHelpers.loadSideImages(activity, activity.buttonBluetoothAlt!!, activity.buttonMusicPrev!!, activity.buttonPort3!!)
        activity.layoutCarImage = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.FrameLayoutAuto) as FrameLayout
        activity.textGear = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.text_gear) as TextView
        // The gear label is hidden only when gearboxLabel equals the МКПП label; any other value
        // shows it.
        val showGear =
            MainService.gearboxLabel != "МКПП"
        VestaHelpers.setAllVisibility(showGear, activity.textGear)
        val imageFuelType = activity.overlayMainLayout!!.findViewById<ImageView?>(welsafen.VestaGP.R.id.fuel_type)
        activity.buttonPanelExtra = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.wheel_air_leak)
        activity.buttonErrorOnlineCheck =
            activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.error_online_check)
        activity.imageViewIndicator4 = activity.overlayMainLayout!!.findViewById<ImageView?>(welsafen.VestaGP.R.id.break_ruk)
        activity.buttonClimatPanel = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.airbag)
        activity.buttonHeatingLeft = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.heating_left)
        activity.buttonHeatingRight = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.heating_right)
        activity.imageViewIndicator1 = activity.overlayMainLayout!!.findViewById<ImageView?>(welsafen.VestaGP.R.id.img_pass_airbag)
        activity.buttonTaskSN =
            activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.task_SN)
        activity.imageViewIndicator2 = activity.overlayMainLayout!!.findViewById<ImageView?>(welsafen.VestaGP.R.id.belt_left)
        activity.imageViewIndicator3 = activity.overlayMainLayout!!.findViewById<ImageView?>(welsafen.VestaGP.R.id.belt_right)
        activity.buttonAlarm = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.img_alarm)
        activity.textTempTeyes = activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.text_temp_teyes) as TextView
        activity.buttonCleaner = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.cleaner)
        activity.buttonOilLow = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.oil_low)
        activity.buttonCondition = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.condition)
        activity.buttonHotRearLeft = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.hot_rear_left)
        activity.buttonHotRearRight = activity.overlayMainLayout!!.findViewById<ImageButton?>(welsafen.VestaGP.R.id.hot_rear_right)
        activity.esp =
            activity.overlayMainLayout!!.findViewById<View?>(welsafen.VestaGP.R.id.esp) as ImageButton
        // The ESP button is hidden only when carModel is exactly XRAY.
        val showEsp =
            MainService.carModel != "XRAY"
        VestaHelpers.setAllVisibility(showEsp, activity.esp)
        // Click actions 2, 3 and 4 go to the online error check, task_SN and wheel_air_leak
        // buttons. The error check also gets long-click menu 2, and each lookup is
        // force-unwrapped.
        activity.buttonErrorOnlineCheck!!.setOnClickListener(ButtonActionListener(activity, 2))
        run {
            val errorOnlineCheck = activity.buttonErrorOnlineCheck
            val errorLongClickListener = MenuLongClickListener(activity, 2)
            errorOnlineCheck!!.setOnLongClickListener(errorLongClickListener)
        }
        activity.buttonTaskSN!!.setOnClickListener(ButtonActionListener(activity, 3))
        activity.buttonPanelExtra!!.setOnClickListener(ButtonActionListener(activity, 4))
        // The main overlay is added through windowManagerMain, while Win1, Win4, climate and music
        // all go through windowManagerWin1.
        activity.windowManagerMain.addView(activity.overlayMainLayout, overlayParams)
        activity.isMainOverlayAdded = true
        activity.overlayMainLayout!!.visibility = View.GONE
        // The car image layout and headlight icons are set up once here. In overlay mode 1 the end
        // of the function does not repeat these two calls.
        activity.setupCarImageLayout()
        activity.updateHeadlightIcons()
    }
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }

    if (!activity.isWin4Added) {
        activity.overlayViewWin4 =
            activity.layoutInflater.inflate(welsafen.VestaGP.R.layout.floating_widget_4_speed_circle, null)
        val overlayPositionSpeed =
            VestaHelpers.loadOverlayPosition(
                activity,
                "overlay_prefs Win4",
                1665,
                -480
            )
        val left = overlayPositionSpeed.first.toInt()
        val top = overlayPositionSpeed.second.toInt()
        // The speed circle is a square window whose side is the stored ScaleSizeSpeedAuto value,
        // 156 px when unset.
        val size =
            (PreferenceStore.getPreference(activity, "ScaleSizeSpeedAuto", 156) as Int).toInt()
        activity.layoutParamsWin4 =
            WindowManager.LayoutParams(
                size,
                size,
                2038,
                8,
                PixelFormat.TRANSLUCENT
            )
        activity.layoutParamsWin4.x = left
        activity.layoutParamsWin4.y = top
        // With Gravity.START, x counts from the left edge, unlike Win1.
        activity.layoutParamsWin4.gravity = Gravity.START
        val linearInfoSpeed = activity.overlayViewWin4!!.findViewById<LinearLayout>(welsafen.VestaGP.R.id.layoutInfoSpeed)!!
        activity.textLabelInfoSpeed =
            findChildView(activity.overlayViewWin4, welsafen.VestaGP.R.id.textLabelInfoSpeed) as TextView
        val whiteCircle =
            PreferenceStore.getPreference(activity, "checkBoxCircleWhite", false) as Boolean
        // The white circle background gets black text and the default black circle gets white
        // text, so the speed stays readable either way.
        if (whiteCircle) {
            linearInfoSpeed.setBackgroundResource(welsafen.VestaGP.R.drawable.back_white_circle)
            activity.textLabelInfoSpeed.setTextColor(Color.BLACK)
        } else {
            linearInfoSpeed.setBackgroundResource(welsafen.VestaGP.R.drawable.back_black_circle)
            activity.textLabelInfoSpeed.setTextColor(Color.WHITE)
        }
        activity.windowManagerWin1.addView(activity.overlayViewWin4, activity.layoutParamsWin4)
        activity.isWin4Added = true
        activity.overlayViewWin4?.setOnTouchListener(activity.touchListenerWin4)
        activity.overlayViewWin4?.visibility = View.GONE
    }
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }

    if (!activity.isClimatAdded) {
        activity.overlayViewClimat =
            activity.layoutInflater.inflate(welsafen.VestaGP.R.layout.floating_widget_climat, null)
        val overlayPositionClimat =
            VestaHelpers.loadOverlayPosition(
                activity,
                "overlay_prefs Climat",
                156,
                58
            )
        val left = overlayPositionClimat.first.toInt()
        val top = overlayPositionClimat.second.toInt()
        // The climate window wraps its width but has a fixed height of 20sdp.
        val dimensionPixelSize6 = activity.resources.getDimension(R.dimen._20sdp).toInt()
        activity.layoutParamsWinClimat =
            WindowManager.LayoutParams(
                -2,
                dimensionPixelSize6,
                2038,
                8,
                PixelFormat.TRANSLUCENT
            )
        activity.layoutParamsWinClimat.x = left
        activity.layoutParamsWinClimat.y = top
        activity.layoutParamsWinClimat.gravity = Gravity.START
        activity.textClimat = findChildView(activity.overlayViewClimat, welsafen.VestaGP.R.id.text_climat) as TextView
        activity.imageViewClimat2 = activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.foot)
        activity.imageViewClimat3 = activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.head)
        activity.imageViewClimat4 =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.head_food)
        activity.imageViewClimat5 =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.lob_foot)
        activity.imageViewClimat6 =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.lob2)
        activity.imageViewClimat7 =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.climat_zaslonka)
        activity.buttonClimatRearGlass =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.climat_steklo_rear)
        activity.buttonClimatFront =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.climat_front)
        activity.textClimatLeft =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.climat_max)
        activity.textClimatRight =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.climat_auto)
        activity.imageViewClimat1 =
            activity.overlayViewClimat!!.findViewById(welsafen.VestaGP.R.id.vent_speed)
        // findChildView returns null when the view is missing, and the non-null cast then throws,
        // so layoutClimat must exist in floating_widget_climat.
        activity.layoutClimat = findChildView(activity.overlayViewClimat, welsafen.VestaGP.R.id.layoutClimat) as LinearLayout
        activity.windowManagerWin1.addView(activity.overlayViewClimat, activity.layoutParamsWinClimat)
        activity.isClimatAdded = true
        activity.overlayViewClimat?.setOnTouchListener(activity.touchListenerWinClimat)
        activity.overlayViewClimat?.visibility = View.GONE
    }

    // A second pause of 150 ms comes before the music window, whose width depends on layoutMain's
    // measured width.
    delay(150.milliseconds)
    if (activity.isDestroyed || activity.isFinishing) {
        return
    }

    // The music widget takes three sevenths of the main layout width
    val musicWidth = (Math.rint(activity.layoutMain.width / 7.0) * 3.0).roundToInt()
    if (!activity.isMusicAdded) {
        activity.overlayViewMusic =
            activity.layoutInflater.inflate(welsafen.VestaGP.R.layout.floating_widget_music, null)
        val overlayPositionMusic =
            VestaHelpers.loadOverlayPosition(
                activity,
                "overlay_prefs Music",
                156,
                58
            )
        val left = overlayPositionMusic.first.toInt()
        val top = overlayPositionMusic.second.toInt()
        val musicHeight = activity.resources.getDimension(R.dimen._42sdp).toInt()
        activity.layoutParamsWinMusic =
            WindowManager.LayoutParams(
                musicWidth,
                musicHeight,
                2038,
                8,
                PixelFormat.TRANSLUCENT
            )
        activity.layoutParamsWinMusic.x = left
        activity.layoutParamsWinMusic.y = top
        activity.layoutParamsWinMusic.gravity = Gravity.START
        activity.layoutInfoMusic = findChildView(activity.overlayViewMusic, welsafen.VestaGP.R.id.FrameLayoutInfoMusic) as FrameLayout
        activity.textMusicRight = findChildView(activity.overlayViewMusic, welsafen.VestaGP.R.id.textLabelInfoMusic) as TextView
        activity.imageViewMediaCover = findChildView(activity.overlayViewMusic, welsafen.VestaGP.R.id.imageViewInfoMusic) as ImageView
        activity.progressMusic =
            activity.overlayViewMusic!!.findViewById<ProgressBar?>(welsafen.VestaGP.R.id.progressBarMusic)
        activity.imgMusicForwardR = findChildView(activity.overlayViewMusic, welsafen.VestaGP.R.id.img_music_forward_r) as ImageButton
        activity.imgMusicBackR = findChildView(activity.overlayViewMusic, welsafen.VestaGP.R.id.img_music_back_r) as ImageButton
        activity.imgMusicPlayR = findChildView(activity.overlayViewMusic, welsafen.VestaGP.R.id.img_music_play_r) as ImageButton
        // The cached title, cover bitmap and icon resource are cleared before the first
        // updateMusicPanel call for this new window.
        activity.lastMusicTitle = ""
        activity.lastMediaBitmap = null
        // The previous, forward and play buttons are hidden unless this preference is true.
        val showMusicButtons =
            PreferenceStore.getPreference(
                activity.applicationContext, "Показывать кнопки музыки Fobos", false
            ) as Boolean
        VestaHelpers.setAllVisibility(
            showMusicButtons,
            activity.imgMusicForwardR,
            activity.imgMusicBackR,
            activity.imgMusicPlayR
        )
        // The music buttons use FobosTouchListener actions 5, 6 and 7, and the cover image uses 9.
        // The cover's listener is set after the window is added.
        activity.imgMusicBackR.setOnTouchListener(FobosTouchListener(activity, 5))
        activity.imgMusicForwardR.setOnTouchListener(FobosTouchListener(activity, 6))
        activity.imgMusicPlayR.setOnTouchListener(FobosTouchListener(activity, 7))
        activity.currentMusicIconRes = -1
        activity.updateMusicPanel()
        activity.windowManagerWin1.addView(activity.overlayViewMusic, activity.layoutParamsWinMusic)
        activity.isMusicAdded = true
        activity.overlayViewMusic?.setOnTouchListener(activity.touchListenerWinMusic)
        activity.overlayViewMusic?.visibility = View.GONE
        activity.imageViewMediaCover.setOnTouchListener(FobosTouchListener(activity, 9))
    }

    // Only the main overlay, Win1, Win2 and Win3 are made visible here; Win4, the climate window
    // and the music window stay as set above.
    activity.overlayMainLayout?.visibility = View.VISIBLE
    activity.overlayViewWin1?.visibility = View.VISIBLE
    activity.overlayViewWin2?.visibility = View.VISIBLE
    activity.overlayViewWin3?.visibility = View.VISIBLE
    // If the music info has not loaded yet, the panel is refreshed once more now that the windows
    // exist.
    if (!activity.isMusicInfoLoaded) {
        activity.updateMusicPanel()
    }
    activity.updateClimatLayout()
    // The overlay mode preference defaults to 2. Mode 1 waits one second and then applies only the
    // visibility preferences; every other mode applies them right away and also refreshes the car
    // image and headlight icons.
    val overlayMode =
        PreferenceStore.getPreference(
            activity.applicationContext, activity.getString(welsafen.VestaGP.R.string.setting748), 2
        ) as Int
    if (overlayMode != 1) {
        activity.applyVisibilityPrefs()
        activity.setupCarImageLayout()
        activity.updateHeadlightIcons()
    } else {
        delay(1000L)
        // The finishing check repeats because the one-second wait can outlast the screen.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        activity.applyVisibilityPrefs()
    }
    // hideOverlay is broadcast before showOverlay, in that order, after all windows are set up.
    activity.sendBroadcast(Intent("hideOverlay"))
    activity.sendBroadcast(Intent("showOverlay"))
}

/** The child view with [id] inside [root] (ViewBindings.findChildViewById), null without a root. */
private fun findChildView(root: View?, id: Int): View? =
    if (root == null) null else ViewBindings.findChildViewById<View>(root, id)

/**
 * FobosOverlaySetup as the coroutine block the screen launches: event 0 builds the overlay windows
 * (from FobosGlobalLayoutListener once the app column is laid out), any other event loads the
 * background picture (from onResume).
 */
class FobosOverlaySetup(
    private val activity: Main_Fobos_Activity,
    completion: Continuation<*>?,
    private val event: Byte,
) : suspend (CoroutineScope) -> Unit {

    // Runs the setup function with the stored activity and event; the scope given by the launcher
    // is not used.
    override suspend fun invoke(scope: CoroutineScope) = FobosOverlaySetup(activity, event)
}
