package com.miririx

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds

/**
 * Floating play/pause button over other apps. A tap sends MEDIA_ACTION type 0 (play/pause) to the
 * media listener; the icon follows the playback state that PlayerButton_UPDATE carries. Commands:
 * PlayerButton_CLOSE/HIDE/SHOW/UPDATE and "setShadow" (darkening). The button can be dragged; its
 * position is kept.
 */
class FloatPlayerButton : Service() {

    companion object {
        const val ACTION_PLAYER_CLOSE = "PlayerButton_CLOSE"
        const val ACTION_PLAYER_HIDE = "PlayerButton_HIDE"
        const val ACTION_PLAYER_SHOW = "PlayerButton_SHOW"
        const val ACTION_PLAYER_UPDATE = "PlayerButton_UPDATE"
        const val ACTION_MEDIA = "welsafen.VestaGP.MEDIA_ACTION"
        const val EXTRA_PLAYBACK_STATE = "статусМедиаВоспроизведения"

        // PlaybackState.STATE_PLAYING
        private const val STATE_PLAYING = 3

        @JvmStatic
        fun getPlayerPrefs(button: FloatPlayerButton): SharedPreferences =
            button.getSharedPreferences("player_float", Context.MODE_PRIVATE)
    }

    private var уничтожен = false

    private var windowManager: WindowManager? = null
    private var rootView: FrameLayout? = null
    private var playButton: ImageView? = null
    private var layoutParams: WindowManager.LayoutParams? = null

    private val prefs: SharedPreferences by lazy { getPlayerPrefs(this) }
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var timerJob: Job? = null
    private var isDragging = false
    private var playbackState = 0

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                ACTION_PLAYER_UPDATE -> {
                    playbackState = intent.getIntExtra(EXTRA_PLAYBACK_STATE, playbackState)
                    Handler(Looper.getMainLooper()).post { updateIcon() }
                }

                ACTION_PLAYER_CLOSE -> stopSelf()
                ACTION_PLAYER_HIDE -> rootView?.visibility = View.GONE
                ACTION_PLAYER_SHOW -> rootView?.visibility = View.VISIBLE
                "setShadow" -> applyShade()
            }
        }
    }

    override fun onBind(intent: Intent?): Nothing? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Creation is posted like TPMSFloat's, so an onDestroy that runs first skips it.
        Handler(Looper.getMainLooper()).post {
            if (!уничтожен) создатьКнопку()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        уничтожен = true
        timerJob?.cancel()
        serviceScope.cancel()
        rootView?.let {
            try {
                windowManager?.removeView(it)
            } catch (_: Exception) {
            }
        }
        try {
            unregisterReceiver(receiver)
        } catch (_: Exception) {
        }
        rootView = null
        playButton = null
        layoutParams = null
        windowManager = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val onTop = intent?.getBooleanExtra("EXTRA_APPONTOP", false) ?: Config.isAppOnTop()
        // EXTRA_showPlay is the user's "show the player button" setting.
        val showPlay = intent?.getBooleanExtra("EXTRA_showPlay", true) ?: true
        if (!onTop || !showPlay || Config.isMenuShown() || Config.isScreensaverShown()) {
            stopSelf()
            return START_NOT_STICKY
        }
        playbackState = Config.playbackState()
        rootView?.visibility = View.VISIBLE
        updateIcon()
        startControlTimer()
        return START_STICKY
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun создатьКнопку() {
        // The overlay needs the overlay permission; without it the service stops.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf()
            return
        }
        try {
            val size = resources.getDimension(com.intuit.sdp.R.dimen._40sdp).toInt()
            val button = ImageView(this).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            val frame = FrameLayout(this).apply {
                addView(button, FrameLayout.LayoutParams(size, size))
            }
            val params = WindowManager.LayoutParams(
                size,
                size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT,
            ).apply {
                gravity = Gravity.TOP or Gravity.START
                // Without a saved position, the button sits 100 px from the top-left corner.
                x = prefs.getInt("x", 100)
                y = prefs.getInt("y", 100)
            }
            rootView = frame
            playButton = button
            layoutParams = params
            setupDragging(frame)
            updateIcon()
            applyShade()
            windowManager?.addView(frame, params)
        } catch (t: Throwable) {
            Log.getStackTraceString(t)
            rootView = null
            playButton = null
            layoutParams = null
            stopSelf()
            return
        }

        val filter = IntentFilter()
        listOf(ACTION_PLAYER_UPDATE, ACTION_PLAYER_CLOSE, ACTION_PLAYER_HIDE, ACTION_PLAYER_SHOW, "setShadow")
            .forEach(filter::addAction)
        try {
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (t: Throwable) {
            Log.getStackTraceString(t)
            stopSelf()
        }
    }

    private fun setupDragging(view: View) {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
        var downX = 0f
        var downY = 0f
        var startX = 0
        var startY = 0
        view.setOnTouchListener { _, event ->
            val params = layoutParams ?: return@setOnTouchListener false
            val wm = windowManager ?: return@setOnTouchListener false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    startX = params.x
                    startY = params.y
                    isDragging = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - downX
                    val dy = event.rawY - downY
                    // Movement inside the touch slop still counts as a tap.
                    if (!isDragging && abs(dx) < touchSlop && abs(dy) < touchSlop) return@setOnTouchListener true
                    isDragging = true
                    params.x = startX + dx.toInt()
                    params.y = startY + dy.toInt()
                    wm.updateViewLayout(view, params)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (isDragging) {
                        prefs.edit().putInt("x", params.x).putInt("y", params.y).apply()
                    } else {
                        // Type 0 is play/pause; the media listener answers with PlayerButton_UPDATE.
                        sendBroadcast(Intent(ACTION_MEDIA).putExtra("type", 0))
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> true
                else -> false
            }
        }
    }

    // Every 2 s the button closes once the app is no longer on top or the menu is shown.
    private fun startControlTimer() {
        timerJob?.cancel()
        timerJob = serviceScope.launch {
            delay(2.seconds)
            while (isActive) {
                if (!Config.isAppOnTop() || Config.isMenuShown()) {
                    stopSelf()
                    break
                }
                delay(2.seconds)
            }
        }
    }

    // Pause icon while playing, play icon otherwise.
    private fun updateIcon() {
        playButton?.setImageResource(
            if (playbackState == STATE_PLAYING) R.drawable.pause_music_d9 else R.drawable.play_d9
        )
    }

    // Darkens the icon like the other overlays: a brightness of 0.4 gives a 40% black filter.
    private fun applyShade() {
        val alpha = (WeatherPack.яркостьЭкранаВременная.coerceIn(0f, 1f) * 255).toInt()
        playButton?.setColorFilter(Color.argb(alpha, 0, 0, 0))
    }

    /**
     * Hooks the host sets. With the defaults, every start ends the service at once, because
     * app-on-top reads false.
     */
    object Config {
        @JvmStatic
        var isAppOnTop: () -> Boolean = { false }

        @JvmStatic
        var isMenuShown: () -> Boolean = { false }

        @JvmStatic
        var isScreensaverShown: () -> Boolean = { false }

        // The playback state known when the button starts (PlaybackState constants).
        @JvmStatic
        var playbackState: () -> Int = { 0 }
    }
}
