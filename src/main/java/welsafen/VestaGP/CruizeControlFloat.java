/*
 * Shows a draggable overlay window with a mode label and a value label, each paired with a shadow
 * copy whose alpha follows WeatherPack.яркостьЭкранаВременная. onCreate sizes and places the
 * window from stored settings, adds it, registers a receiver for four actions and posts
 * tickRunnable after one second. Broadcasts drive the view: HIDE and SHOW toggle hiddenByUser,
 * UPDATE refreshes the text and reapplies visibility, and CLOSE stops the service. UPDATE and SHOW
 * combine hiddenByUser with isOverlayAllowed, which reads three MainService flags. onDestroy
 * undoes all of this and clears MainService.cruiseWindowStarted.
 */
package welsafen.VestaGP;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miririx.WeatherPack;

import unnamed.Checks;
import unnamed.SpeedCameraHelper;
import unnamed.FloatDragListener;
import unnamed.Setting;
import unnamed.SynchronizedLazy;
import unnamed.DiagPollTask;
import unnamed.ReadTask;
import kotlin.math.MathKt;

/**
 * CruizeControlFloat is responsible for displaying the cruize control speed limits as a floating overlay.
 */
public final class CruizeControlFloat extends Service {

    public static final int STABILITY = 0;

    /**
     * These four strings are both the actions added to the IntentFilter in onCreate and the values
     * onReceive compares against, so senders must broadcast exactly these action names.
     */
    public final String actionUpdate;
    public final String actionClose;
    public final String actionShow;
    public final String actionHide;

    public TextView signText;
    public TextView speedText;
    public TextView signShadowText;
    public TextView speedShadowText;
    public FrameLayout mainLayout;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View rootView;
    public final SynchronizedLazy prefs;
    /**
     * Bound to the main looper, so tickRunnable runs on the main thread, which is the thread that
     * created the views in onCreate.
     */
    public final Handler handler;

    public boolean receiverRegistered;
    /**
     * Set by HIDE and cleared only by SHOW; while it is true, UPDATE keeps the window GONE even
     * when isOverlayAllowed is true.
     */
    public boolean hiddenByUser;

    // Таск (Runnable), запускаемый через handler
    public final ReadTask tickRunnable;

    public final BroadcastReceiver receiver;

    public CruizeControlFloat() {
        // ИНИЦИАЛИЗИРУЕМ СТРОКИ ПЕРВЫМИ (до prefs/tickRunnable)
        this.actionUpdate = "CRUIZE_UPDATE";
        this.actionClose = "CRUIZE_CLOSE";
        this.actionShow = "CRUIZE_SHOW";
        this.actionHide = "CRUIZE_HIDE";

        this.prefs = new SynchronizedLazy(new DiagPollTask(this, (byte) 0));
        this.handler = new Handler(android.os.Looper.getMainLooper());
        // Инициализация таска обновления
        this.tickRunnable = new ReadTask(this, (byte) 4);

        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = (intent != null) ? intent.getAction() : null;

                // Обработка команд
                if (Checks.areEqual(action, actionHide)) {
                    hiddenByUser = true;
                    if (mainLayout != null) {
                        mainLayout.setVisibility(View.GONE);
                    }
                } else if (Checks.areEqual(action, actionUpdate)) {
                    // Обновляем данные и применяем правила видимости
                    updateDisplay();
                    if (mainLayout != null) {
                        boolean allowed = isOverlayAllowed();
                        // Example: hiddenByUser false and isOverlayAllowed true gives VISIBLE;
                        // hiddenByUser true, or any of the three MainService conditions failing,
                        // gives GONE.
                        mainLayout.setVisibility((hiddenByUser || !allowed) ? View.GONE : View.VISIBLE);
                    }
                } else if (Checks.areEqual(action, actionShow)) {
                    // Показ по команде
                    hiddenByUser = false;
                    // SHOW clears the user flag even when the overlay is not allowed, so a later
                    // UPDATE makes the window visible as soon as isOverlayAllowed turns true.
                    if (isOverlayAllowed()) {
                        updateDisplay();
                        if (mainLayout != null) mainLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (mainLayout != null) mainLayout.setVisibility(View.GONE);
                    }
                } else if (Checks.areEqual(action, actionClose)) {
                    // stopSelf leads to onDestroy, which unregisters this receiver and removes the
                    // window.
                    stopSelf();
                }
            }
        };
    }

    /**
     * Оверлей разрешён, если режим включён и оба блокирующих флага сброшены.
     */
    public static boolean isOverlayAllowed() {
        return MainService.cameraWarningEnabled && !MainService.bootCompleted && !MainService.altDisplayActive;
    }

    /**
     * Обновление данных на дисплее (скорость, текст, фон) и прозрачности теней.
     */
    public void updateDisplay() {
        // Прозрачность теней по временной яркости экрана
        if (signShadowText != null) signShadowText.setAlpha(WeatherPack.яркостьЭкранаВременная);
        if (speedShadowText != null) speedShadowText.setAlpha(WeatherPack.яркостьЭкранаВременная);

        // The value of item 45 is truncated to int before the limit test: 250.9 becomes 250 and is
        // shown through formatValue(0), while 251 or more shows "---".
        if (speedText != null) {
            int speed = (int) ((Setting) VestaXR.weatherItems.get(45)).value;
            speedText.setText((speed > 250) ? "---" : ((Setting) VestaXR.weatherItems.get(45)).formatValue(0));
        }
        if (speedText != null) {
            speedText.setBackgroundResource(MainService.cruizeBackground);
        }
        if (signText != null) {
            int cameraSpeed = (int) ((Setting) VestaXR.weatherItems.get(44)).value;
            // Item 44's value, truncated to int, picks the label: 3.9 becomes 3 and gives
            // "круиз-контроль", while 4 or more gives "ограничитель".
            signText.setText(cameraSpeed <= 3 ? "круиз-контроль" : "ограничитель");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {return null;}

    @Override
    public void onCreate() {
        super.onCreate();

        // Without overlay permission the service stops before creating any view or registering the
        // receiver, so onDestroy finds receiverRegistered false and rootView null.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        rootView = LayoutInflater.from(this).inflate(R.layout.floating_widget_cruize, null);
        signText = (rootView != null) ? rootView.findViewById(R.id.cruizeSign) : null;
        speedText = (rootView != null) ? rootView.findViewById(R.id.cruizeSpeed) : null;
        mainLayout = (rootView != null) ? rootView.findViewById(R.id.cruizeMain) : null;
        signShadowText = (rootView != null) ? rootView.findViewById(R.id.cruizeSignShadow) : null;
        speedShadowText = (rootView != null) ? rootView.findViewById(R.id.cruizeSpeedShadow) : null;

        int cruizeWidthPx = (int) getResources().getDimension(R.dimen._145sdp);
        // Height keeps a width-to-height ratio of 3.22; for example, a 290 px width gives 290 /
        // 3.22 = 90.06, which rounds to 90 px.
        int cruizeHeightPx = MathKt.roundToInt(cruizeWidthPx / 3.22f);

        try {
            // Entry 26 of MainService.messageQueue selects a smaller size: 1 selects 120sdp, 2
            // selects 96sdp, and any other value keeps 145sdp.
            Object size = MainService.messageQueue.get(26);
            if (Checks.areEqual(size, 1)) {
                cruizeWidthPx = (int) getResources().getDimension(R.dimen._120sdp);
                cruizeHeightPx = MathKt.roundToInt(cruizeWidthPx / 3.22f);
            } else if (Checks.areEqual(size, 2)) {
                cruizeWidthPx = (int) getResources().getDimension(R.dimen._96sdp);
                cruizeHeightPx = MathKt.roundToInt(cruizeWidthPx / 3.22f);
            }
        } catch (Throwable r) {
            // Any exception while reading the entry keeps the 145sdp default and calls
            // SpeedCameraHelper.showNotification instead of aborting creation.
            SpeedCameraHelper.showNotification(false, this, "null", 0);
        }

        layoutParams = new WindowManager.LayoutParams(cruizeWidthPx, cruizeHeightPx,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        layoutParams.gravity = Gravity.TOP | Gravity.START;

        // The saved position is read from keys "x" and "y", each defaulting to 100 px measured
        // from the top-left corner set by the gravity above.
        layoutParams.x = ((SharedPreferences) prefs.getValue()).getInt("x", 100);
        layoutParams.y = ((SharedPreferences) prefs.getValue()).getInt("y", 100);

        if (rootView != null) {
            rootView.setOnTouchListener(new FloatDragListener(this));
        }

        if (signShadowText != null) signShadowText.setAlpha(WeatherPack.яркостьЭкранаВременная);
        if (speedShadowText != null) speedShadowText.setAlpha(WeatherPack.яркостьЭкранаВременная);

        try {
            // If adding the window fails, the service stops before registering the receiver, so
            // receiverRegistered stays false and onDestroy skips unregistering.
            if (windowManager != null) windowManager.addView(rootView, layoutParams);
        } catch (Throwable r) {
            r.getMessage();
            stopSelf();
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(actionUpdate);
        filter.addAction(actionClose);
        filter.addAction(actionHide);
        filter.addAction(actionShow);

        CompatibilityHelper.INSTANCE.safeRegisterReceiver(this, receiver, filter, false);

        receiverRegistered = true;

        updateDisplay();

        // Начальная проверка видимости
        if (!isOverlayAllowed() && mainLayout != null) mainLayout.setVisibility(View.GONE);
        // The first tick runs one second after creation; onDestroy removes any tickRunnable that
        // is still pending.
        handler.postDelayed(tickRunnable, 1000L);
    }

    @Override
    public void onDestroy() {
        // MainService starts the window again while the cruise is on (after CRUIZE_CLOSE).
        MainService.cruiseWindowStarted = false;
        // Pending callbacks are removed first so that tickRunnable cannot run against views that
        // are about to be removed and nulled.
        handler.removeCallbacks(tickRunnable);
        if (receiverRegistered) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; both the flag and the catch guard against that.
                unregisterReceiver(receiver);
            } catch (Exception ignore2) {}
            receiverRegistered = false;
        }
        if (rootView != null) {
            try {
                if (windowManager != null) {
                    // removeView can throw if the view was never attached, for example when
                    // addView failed in onCreate; that exception is ignored.
                    windowManager.removeView(rootView);
                }
            } catch (Exception ignore) {}
        }
        rootView = null;
        signText = null;
        speedText = null;
        layoutParams = null;
        windowManager = null;
        super.onDestroy();
    }

}
