/*
 * Runs a floating overlay that shows one tire-pressure value per wheel and lets the user drag it
 * or tap it. onCreate posts widget creation to the main looper. создатьВиджет inflates one of
 * three layouts, restores the saved position, adds the view to the window and registers the
 * receiver. Broadcasts then refresh the text, hide or show the panel, stop the service, or force a
 * full repaint. A main-thread coroutine checks every 2 s whether the service should stop, swaps
 * the centre icon, and turns every tile red once no update has arrived for over 5 s. All outside
 * data comes through the replaceable lambdas in Config.
 */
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
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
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

open class TPMSFloat : Service() {

    companion object {
        /**
         * Action names matched by the receiver; together with "setShadow" they form the filter
         * registered with RECEIVER_NOT_EXPORTED, so only broadcasts from this app are delivered.
         */
        const val ACTION_TPMS_CLOSE = "TPMS_CLOSE"
        const val ACTION_TPMS_HIDE = "TPMS_HIDE"
        const val ACTION_TPMS_SHOW = "TPMS_SHOW"
        const val ACTION_TPMS_UPDATE = "TPMS_UPDATE"

        // The widget creation posted by onCreate; skipped when the service was destroyed first.
        @JvmStatic
        fun createWidgetDeferred(service: TPMSFloat) {
            // The flag is set by onDestroy, so a creation runnable still queued when the service
            // dies does nothing.
            if (!service.уничтожен) service.создатьВиджет()
        }

        // The widget's own preferences: its saved position ("x", "y").
        @JvmStatic
        fun getTpmsPreferences(service: TPMSFloat): SharedPreferences =
            service.getSharedPreferences("TPMS_float", Context.MODE_PRIVATE)
    }

    private var уничтожен = false

    /**
     * Millisecond timestamp of the last update broadcast or start command; the timer treats the
     * data as stale once now minus this exceeds 5000.
     */
    var timeLastSignal = 0L

    private var windowManager: WindowManager? = null
    private var rootView: View? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var layoutInfoTPMS: FrameLayout? = null

    private val prefs: SharedPreferences by lazy { getTpmsPreferences(this) }
    /**
     * The scope runs on Dispatchers.Main, so the timer can touch views directly; it is cancelled
     * in onDestroy.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var downTime = 0L
    /**
     * Reset on every ACTION_DOWN and set once movement passes the touch slop; on ACTION_UP it
     * decides between saving the position and handling a tap.
     */
    var isDraggingTPMS = false
    private var timerJob: Job? = null

    // Карта для хранения TextView по названию колеса
    var wheelViews = mapOf<String, TextView>()
    /**
     * Value at index 0 of widgetSettings, set in applyWidgetStyles; it picks the panel background
     * and changes how setTextBrightness scales colours.
     */
    var typeWidget = 0
    /**
     * True while updates are fresh. The timer flips it to false once updates are over 5 s old, so
     * the red styling is applied once per stale period, and back to true when updates resume.
     */
    var состояниеИзмененияВиджета = true
    /**
     * Last isNormal value painted for each wheel key; clearing it makes setTextViewDefault redo
     * the background and shadow of every wheel.
     */
    var previousWheelData: MutableMap<String, Boolean> = mutableMapOf()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // Получаем словарь и обновляем UI
                ACTION_TPMS_UPDATE -> {
                    // The timestamp is refreshed before the post, so the next timer tick already
                    // counts the data as fresh.
                    timeLastSignal = System.currentTimeMillis()
                    val h = Handler(Looper.getMainLooper())
                    h.post { updateDataTPMS() }
                }

                ACTION_TPMS_CLOSE -> stopSelf()
                ACTION_TPMS_HIDE -> layoutInfoTPMS?.visibility = View.GONE
                ACTION_TPMS_SHOW -> layoutInfoTPMS?.visibility = View.VISIBLE
                "setShadow" -> {
                    // Clearing the cache and setting the brightness to -1f makes the next
                    // setTextViewDefault repaint every wheel, unless the current brightness is
                    // itself -1f.
                    previousWheelData.clear()
                    стараяЯркостьЭкрана = -1f
                    setTextViewDefault()
                }
            }
        }
    }

    /**
     * Binding is not supported; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Creation runs later on the main looper, so onStartCommand may run before the views
        // exist; this is why it uses safe calls and why создатьВиджет re-checks
        // TpmsState.visibleTPMSFloat at its end.
        Handler(Looper.getMainLooper()).post { createWidgetDeferred(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set first, so a creation still pending is skipped.
        уничтожен = true
        timerJob?.cancel()
        serviceScope.cancel()
        rootView?.let {
            // removeView and unregisterReceiver throw when the view was never added or the
            // receiver never registered, which happens after an early stopSelf in создатьВиджет;
            // both errors are ignored.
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
        layoutParams = null
        windowManager = null
        layoutInfoTPMS = null
        TpmsState.visibleTPMSFloat = false
        TpmsState.tpmsStartPending = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        TpmsState.tpmsStartPending = false
        // When the intent is null, as on a sticky restart, Config.isAppOnTop() decides; an intent
        // without the extra counts as false.
        val fromShow = intent?.getBooleanExtra("EXTRA_APPONTOP", false)
            ?: Config.isAppOnTop()
        // START_NOT_STICKY keeps the system from recreating a service that stopped here.
        if (!fromShow || Config.isMenuShown() || Config.isScreensaverShown()) {
            stopSelf()
            return START_NOT_STICKY
        }
        TpmsState.visibleTPMSFloat = true
        // A safe call, because the widget may not exist yet.
        layoutInfoTPMS?.visibility = View.VISIBLE
        timeLastSignal = System.currentTimeMillis()
        updateDataTPMS()
        // startControlTimer cancels any earlier job, so repeated start commands never run two
        // timers.
        startControlTimer()
        TpmsState.visibleTPMSFloat = true
        return START_STICKY
    }

    private fun setupDragging(view: View) {
        val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()

        var downX = 0f
        var downY = 0f
        view.setOnTouchListener { _, event ->
            val params = layoutParams ?: return@setOnTouchListener false
            val wm = windowManager ?: return@setOnTouchListener false

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()
                    downX = event.rawX
                    downY = event.rawY
                    isDraggingTPMS = false
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!isDraggingTPMS) {
                        val dx = abs(event.rawX - downX)
                        val dy = abs(event.rawY - downY)
                        // Movement inside the slop on both axes still counts as a tap: with a slop
                        // of 8 px, a move of 5 px across and 3 px down leaves the window in place.
                        if (dx < touchSlop && dy < touchSlop) return@setOnTouchListener true
                        isDraggingTPMS = true
                    }
                    // Centres the window on the finger; with TOP|START gravity x and y are offsets
                    // from the screen's top-left, so rawX 500 and width 160 give x = 420.
                    params.x = (event.rawX - view.width / 2).toInt()
                    params.y = (event.rawY - view.height / 2).toInt()
                    wm.updateViewLayout(view, params)
                    true
                }

                MotionEvent.ACTION_UP -> {
                    if (isDraggingTPMS) {
                        // The position is saved only after a real drag and is read back, with a
                        // default of 100, the next time the widget is created.
                        prefs.edit().putInt("x", params.x).putInt("y", params.y).apply()
                    } else {
                        val currentTime = System.currentTimeMillis()
                        Config.showTpmsWindow(this@TPMSFloat)
                    }
                    true
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture is consumed without saving, so a drag cut short keeps
                    // the window where it is, but not in preferences.
                    true
                }

                else -> false
            }
        }
    }

    private fun startControlTimer() {
        timerJob?.cancel()
        timerJob = serviceScope.launch {
            // The first check runs 2 s after start, then every 2 s until cancelled or stopped.
            delay(2.seconds)
            while (isActive) {
                if (!Config.isAppOnTop() || Config.isMenuShown()) {
                    // stopSelf leads to onDestroy, which also cancels this scope.
                    stopSelf()
                    break
                }
                if (Config.tpmsHasConnection()) {
                    // Устройство USB подключено - меняем иконку на tpms
                    if (состояниеИзмененияВиджета) {
                        ivCenter?.setImageResource(R.drawable.tpms_pressure)
                        previousWheelData.clear()
                    }
                } else {
                    // Устройство USB, с которым работаем, отключено — переключаем виджет
                    if (состояниеИзмененияВиджета) {
                        // Виджет работал активно
                    } else {
                        // Виджет был в фоновом режиме
                        ivCenter?.setImageResource(R.drawable.no_usb)
                    }
                }

                // Если более 5 сек не приходит update от USB отключаем отображение данных с колес
                val elapsedSinceLastUpdate = System.currentTimeMillis() - timeLastSignal
                // Example: last signal at 10000 ms and now 15500 ms gives 5500 > 5000, so the data
                // is stale and the tiles turn red.
                if (elapsedSinceLastUpdate > 5000) {
                    if (состояниеИзмененияВиджета) {
                        состояниеИзмененияВиджета = false
                        for ((_, textView) in wheelViews) {
                            // White scaled by 1 minus the brightness; with a brightness of 0.25
                            // and typeWidget 0, each channel becomes 255 × 0.75 = 191.
                            val brightnessAdjustedColor = 0xFFFFFFFF.toInt() // Белый цвет
                            textView.setTextColor(
                                setTextBrightness(
                                    brightnessAdjustedColor,
                                    1.0f - WeatherPack.яркостьЭкранаВременная
                                )
                            )
                            textView.setBackgroundResource(R.drawable.tile_3d_background_red)
                            textView.setShadowLayer(
                                2.0f, 1.0f, 1.0f,
                                inverseColor(0xFFFFFFFF.toInt())
                            )
                        }
                    }
                } else {
                    // Сброс состояний USB
                    if (!состояниеИзмененияВиджета) {
                        // On leaving the stale state, the cache and the brightness sentinel are
                        // reset so the red styling is painted over on every wheel.
                        previousWheelData.clear()
                        стараяЯркостьЭкрана = -1f
                    }
                    // Runs on every fresh tick; it stays cheap because it only repaints when the
                    // brightness or a wheel's isNormal changes.
                    setTextViewDefault()
                    состояниеИзмененияВиджета = true
                }

                if (!isActive) break
                delay(2.seconds)
            }
        }
    }

    // Создание нового виджета
    @SuppressLint("UseKtx")
    private fun создатьВиджет() {
        // Without overlay permission the window cannot be added, so the service stops.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf()
            return
        }
        try {
            // Index 20 picks the layout: 1 is vertical at 32×100 sdp, 2 is horizontal at 130×22
            // sdp, and anything else, including a missing or non-Int value, is the default at
            // 80×45 sdp; FLAG_NOT_FOCUSABLE leaves key input to the windows below.
            when (Config.widgetSettings().getOrElse(20) { 0 } as? Int ?: 0) {
                1 -> {
                    rootView = LayoutInflater.from(this).inflate(R.layout.floating_widget_tpms_vertical, null)
                    val width = resources.getDimension(com.intuit.sdp.R.dimen._32sdp).toInt()
                    val height = resources.getDimension(com.intuit.sdp.R.dimen._100sdp).toInt()
                    layoutParams = WindowManager.LayoutParams(
                        width,
                        height,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT,
                    )
                }

                2 -> {
                    rootView = LayoutInflater.from(this).inflate(R.layout.floating_widget_tpms_horizontal, null)
                    val width = resources.getDimension(com.intuit.sdp.R.dimen._130sdp).toInt()
                    val height = resources.getDimension(com.intuit.sdp.R.dimen._22sdp).toInt()
                    layoutParams = WindowManager.LayoutParams(
                        width,
                        height,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT,
                    )
                }

                else -> {
                    rootView = LayoutInflater.from(this).inflate(R.layout.floating_widget_tpms, null)
                    val width = resources.getDimension(com.intuit.sdp.R.dimen._80sdp).toInt()
                    val height = resources.getDimension(com.intuit.sdp.R.dimen._45sdp).toInt()
                    layoutParams = WindowManager.LayoutParams(
                        width,
                        height,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT,
                    )
                }
            }

            // Throws IllegalStateException, which the catch below handles like any other creation
            // failure.
            val view = rootView ?: error("разметка виджета TPMS не создана")

            layoutInfoTPMS = view.findViewById(R.id.tpmsField)
            // Kept invisible until onStartCommand, or the check at the end of this method, makes
            // it visible.
            layoutInfoTPMS?.visibility = View.INVISIBLE

            ivCenter = view.findViewById(R.id.ivCenter)
            ivBackground = view.findViewById(R.id.ivBackground)
            val tvLeftTop = view.findViewById<TextView>(R.id.tvLeftTop)
            val tvLeftBottom = view.findViewById<TextView>(R.id.tvLeftBottom)
            val tvRightTop = view.findViewById<TextView>(R.id.tvRightTop)
            val tvRightBottom = view.findViewById<TextView>(R.id.tvRightBottom)

            // Карта, где каждому названию колеса присваиваем его textView
            val hashMapTV = mapOf(
                "FL" to tvLeftTop, "FR" to tvRightTop, "RL" to tvLeftBottom, "RR" to tvRightBottom
            )
            // отображаем только те названия, которые выбраны в меню
            val fill = LinkedHashMap<String, TextView>()
            for ((key, textView) in hashMapTV) {
                // Keeps only the wheels named by tpmsWheelNames whose view exists in the inflated
                // layout; the LinkedHashMap keeps the order FL, FR, RL, RR.
                if (key in Config.tpmsWheelNames() && textView != null) fill[key] = textView
            }
            wheelViews = fill

            // Параметры размещения
            layoutParams?.gravity = Gravity.TOP or Gravity.START
            layoutParams?.x = prefs.getInt("x", 100)
            layoutParams?.y = prefs.getInt("y", 100)

            // Order matters: applyWidgetStyles sets typeWidget and textColorMain, which
            // setTextViewDefault reads, and the view is added last.
            setupDragging(view)
            applyWidgetStyles()
            setTextViewDefault()
            windowManager?.addView(view, layoutParams)
        } catch (t: Throwable) {
            Log.getStackTraceString(t)
            // On any failure the view state is cleared and the service stops; because the receiver
            // is not registered yet, onDestroy's unregister falls into its catch.
            rootView = null
            layoutParams = null
            stopSelf()
            return
        }

        val filter = IntentFilter()
        listOf(ACTION_TPMS_UPDATE, ACTION_TPMS_CLOSE, ACTION_TPMS_HIDE, ACTION_TPMS_SHOW, "setShadow"
        ).forEach(filter::addAction)
        try {
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } catch (t: Throwable) {
            Log.getStackTraceString(t)
            stopSelf()
            return
        }

        // Covers the case where onStartCommand ran first, when its visibility change and update
        // found no views.
        if (TpmsState.visibleTPMSFloat) {
            layoutInfoTPMS?.visibility = View.VISIBLE
            updateDataTPMS()
        }
    }

    /**
     * Inverts each RGB channel and returns an opaque colour: white gives black, and (51, 102, 153)
     * gives (204, 153, 102).
     */
    fun inverseColor(color: Int): Int {
        val r = 255 - Color.red(color)
        val g = 255 - Color.green(color)
        val b = 255 - Color.blue(color)
        return Color.rgb(r, g, b)
    }

    // Функция установки цвета текста на основе датчика освещенности
    fun setTextBrightness(color: Int, brightness: Float): Int {
        // For typeWidget 0 the factor is clamped to 0..1; for any other type it is always 1, so
        // the colour is returned unchanged apart from its alpha.
        val adjustedBrightness =
            if (typeWidget != 0) brightness.coerceIn(1f, 1f) else brightness.coerceIn(0f, 1f)
        // Each channel is scaled and truncated: white with factor 0.6 gives 153 per channel; the
        // result is always opaque.
        var r = (Color.red(color) * adjustedBrightness).toInt().coerceIn(0, 255)
        var g = (Color.green(color) * adjustedBrightness).toInt().coerceIn(0, 255)
        var b = (Color.blue(color) * adjustedBrightness).toInt().coerceIn(0, 255)
        return Color.rgb(r, g, b)
    }

    // Переменная для хранения старой яркости
    var стараяЯркостьЭкрана = -1f
    /**
     * Set in applyWidgetStyles to white or black; used for normal wheels and, inverted, for their
     * shadows.
     */
    var textColorMain = 0

    private var ivCenter: ImageView? = null
    private var ivBackground: ImageView? = null

    // Функция обновления фона и цвета текста
    // В зависимости от изменения яркости
    fun setTextViewDefault() {
        val settings = Config.widgetSettings()
        val battery = Config.tpmsWheelData()

        // Compared with the brightness saved at the end of the previous call, so colours are
        // recomputed only when it changes or after a reset to -1f.
        val яркостьИзменена = стараяЯркостьЭкрана != WeatherPack.яркостьЭкранаВременная

        // Устанавливаем цвет фона в зависимости от текущей яркости
        if (яркостьИзменена) {
            // With settings index 0 equal to 2, the background image's alpha follows the
            // brightness; otherwise the centre icon is darkened.
            if ((settings.getOrElse(0) { 0 } as? Int ?: 0) == 2) {
                ivBackground?.alpha = WeatherPack.яркостьЭкранаВременная
            } else {
                установкаЗатемненияИзображений()
            }
        }

        // Wheels in the data that have no view, because they are unselected or absent from the
        // layout, are skipped.
        for ((key, data) in battery) {
            // Находим соответствующий TextView
            val textView = wheelViews[key] ?: continue
            // Если яркость экрана изменилась - меняем цвета
            if (яркостьИзменена) {
                // -1 is 0xFFFFFFFF, opaque white, used for wheels that are not normal.
                val brightnessAdjustedColor = if (data.isNormal) textColorMain else -1 // Белый цвет
                textView.setTextColor(setTextBrightness(brightnessAdjustedColor, 1.0f - WeatherPack.яркостьЭкранаВременная))
            }
            // обновляем бекграунд и тень виджетов
            val previews = previousWheelData[key]
            // A missing cache entry is null, which differs from both true and false, so the first
            // pass always paints the background and shadow.
            if (previews != data.isNormal) {
                textView.setBackgroundResource(if (data.isNormal) 0 else R.drawable.tile_3d_background_red)
                textView.setShadowLayer(2.0f, 1.0f, 1.0f, inverseColor(textColorMain))
                previousWheelData[key] = data.isNormal
            }
        }
        стараяЯркостьЭкрана = WeatherPack.яркостьЭкранаВременная
    }


    // Получение данных от датчиков температуры и давления
    fun updateDataTPMS() {
        // A selected wheel with no entry in the data shows "--".
        val battery = Config.tpmsWheelData()
        for ((key, textView) in wheelViews) {
            // Берем по ключу параметры из массива, либо устанавливаем "--"
            textView.text = battery[key]?.pressureText ?: "--"
        }
    }


    private fun applyWidgetStyles() {
        val settings = Config.widgetSettings()
        // Types 3 and 4 also show the background image at alpha 0; values outside 0..4 leave the
        // panel background unchanged.
        typeWidget = Config.widgetSettings().getOrElse(0) { 0 } as? Int ?: 0
        when (typeWidget) {
            0 -> layoutInfoTPMS?.setBackgroundResource(0) // Очищаем любой ресурс
            1 -> layoutInfoTPMS?.setBackgroundResource(R.drawable.tile_3d_background_black)
            2 -> layoutInfoTPMS?.setBackgroundResource(R.drawable.tile_3d_background)
            3 -> {
                layoutInfoTPMS?.setBackgroundResource(R.drawable.tile_3d_background_orange)
                ivBackground?.visibility = View.VISIBLE
                ivBackground?.alpha = 0.0f
            }
            4 -> {
                layoutInfoTPMS?.setBackgroundResource(R.drawable.tile_3d_background_white)
                ivBackground?.visibility = View.VISIBLE
                ivBackground?.alpha = 0.0f
            }
        }

        // Выбор цвета текста
        textColorMain = when (settings.getOrElse(2) { 0 } as? Int ?: 0) {
            1 -> ContextCompat.getColor(this, R.color.white)
            0 -> {
                if (typeWidget == 1) ContextCompat.getColor(this, R.color.white)
                else ContextCompat.getColor(this, R.color.black)
            }
            else -> ContextCompat.getColor(this, R.color.black)
        }
    }

    // Применение цвета и установка затемнения изображения
    fun установкаЗатемненияИзображений() {
        // Копируем значение свойства в локальную переменную
        val ep = ivCenter

        val lor = listOf(ep)
        for (t in lor) {
            if (t != null) {
                // The alpha is proportional to the clamped brightness: 0.4 gives 102, a
                // translucent black over the icon, and 0 leaves the icon undimmed.
                val alpha = (WeatherPack.яркостьЭкранаВременная.coerceIn(0f, 1f) * 255).toInt()
                t.setColorFilter(Color.argb(alpha, 0, 0, 0)) // Чёрный цвет с нужной прозрачностью
            }
        }
    }

    /**
     * Hooks the host assigns before starting the service; with the defaults, onStartCommand stops
     * at once because isAppOnTop returns false.
     */
    object Config {
        @JvmStatic
        var isAppOnTop: () -> Boolean = { false }

        @JvmStatic
        var isMenuShown: () -> Boolean = { false }

        @JvmStatic
        var isScreensaverShown: () -> Boolean = { false }

        @JvmStatic
        var widgetSettings: () -> List<Any?> = { emptyList() }

        @JvmStatic
        var showTpmsWindow: (Context) -> Unit = { }

        @JvmStatic
        var tpmsHasConnection: () -> Boolean = { false }

        @JvmStatic
        var tpmsWheelData: () -> Map<String, WheelDisplay> = { emptyMap() }

        @JvmStatic
        var tpmsWheelNames: () -> List<String> = { emptyList() }
    }

    /**
     * pressureText is shown as-is; isNormal picks the text colour and whether the red tile is
     * used.
     */
    data class WheelDisplay(val pressureText: String, val isNormal: Boolean)
}
