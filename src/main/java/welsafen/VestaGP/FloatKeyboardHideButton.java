/*
 * Runs a small square overlay button, 40sdp per side, placed 8sdp from the top-left of the screen.
 * The first start command that has overlay permission inflates and adds the view hidden, attaches
 * a DispatchClickListener to the button and registers a receiver that stops the service on
 * CLOSE_ACTION. Every start command that gets past setup cancels the previous coroutine job and
 * launches a new one in coroutineScope. onDestroy cancels the job, unregisters the receiver,
 * removes the view and cancels the scope.
 */
package welsafen.VestaGP;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import unnamed.CopyFlashCoroutine;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineUtils;
import unnamed.DialogUtils;
import unnamed.DispatchClickListener;
import kotlinx.coroutines.Job;
import unnamed.MainDispatcherHolder;
import unnamed.TaskUtils;

// Кнопка скрытия клавиатуры — сервис‑overlay
public final class FloatKeyboardHideButton extends Service {

    public static final int STABILITY = 0;

    // Константа действия для закрытия сервиса
    private static final String CLOSE_ACTION = "FloatKeyboardHideButton_CLOSE";

    // Объекты оверлея
    public boolean receiverRegistered;
    public View overlayView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public CoroutineScopeHolder coroutineScope;
    /**
     * Each start command cancels this job before replacing it, so only the latest launched job is
     * kept here.
     */
    public Job currentJob;

    // Приёмник команды закрытия
    public final BroadcastReceiver closeReceiver;

    public FloatKeyboardHideButton() {
        // Created here and again in onCreate; the scope from onCreate replaces this one and is the
        // scope cancelled in onDestroy.
        this.coroutineScope = DialogUtils.createScope(
                TaskUtils.combineEntry(
                        CoroutineUtils.createContext(),
                        MainDispatcherHolder.MAIN_DISPATCHER
                )
        );
        this.closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = (intent != null) ? intent.getAction() : null;
                // An action is accepted only when its hashCode equals the literal and it also
                // equals CLOSE_ACTION, so changing the constant alone can make the receiver ignore
                // every close request.
                if (action != null && action.hashCode() == 901025104 && action.equals(CLOSE_ACTION)) {
                    stopSelf();
                }
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {return null;}


    @Override
    public void onCreate() {
        super.onCreate();
        coroutineScope = DialogUtils.createScope(TaskUtils.combineEntry(CoroutineUtils.createContext(), MainDispatcherHolder.MAIN_DISPATCHER));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The view is built only once per service instance; later start commands skip straight to
        // relaunching the job.
        if (overlayView == null ) {
            // создаём всплывающий виджет
            // Вызываем очистку в начале
            removeOverlay();

            // Stays false unless every setup step succeeds, so both a missing permission and any
            // exception lead to stopSelf below.
            boolean overlayShown = false;
            if (Settings.canDrawOverlays(this)) {
                try {
                    // Получаем WindowManager
                    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    // Создаем всплывающий виджет
                    overlayView = LayoutInflater.from(this).inflate(R.layout.floating_widget_hide_keyboard, null);
                    int init_size = (int)getResources().getDimension(R.dimen._40sdp);

                    // Задаем размеры виджета
                    layoutParams = new WindowManager.LayoutParams(
                            init_size,
                            init_size,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            PixelFormat.TRANSLUCENT);

                    // Указываем расположение кнопки скрытия
                    int margin = (int) getResources().getDimension(R.dimen._8sdp);
                    layoutParams.gravity = Gravity.TOP | Gravity.START;
                    layoutParams.x = margin;
                    layoutParams.y = margin;

                    // Добавляем всплывающий виджет на экран
                    if (windowManager != null) windowManager.addView(overlayView, layoutParams);

                    // Обработчик нажатия кнопки "скрыть" (на всплывающем виджете)
                    ImageButton btnHide_kb = overlayView.findViewById(R.id.btnHideKeyboard);
                    if (btnHide_kb != null) {
                        btnHide_kb.setOnClickListener(new DispatchClickListener(this, (byte) 3));
                    }
                    if (overlayView != null) overlayView.setVisibility(View.GONE);

                    // Регистрация ресивера (один раз)
                    if (!receiverRegistered) {
                        // Guarded by receiverRegistered so a repeated setup does not register the
                        // same receiver twice; a failed registration is swallowed and leaves the
                        // flag false.
                        try {
                            IntentFilter filter = new IntentFilter();
                            filter.addAction(CLOSE_ACTION);
                            // From API 33, a receiver for non-system broadcasts must be registered
                            // with an explicit exported flag; RECEIVER_EXPORTED also lets
                            // broadcasts from other apps reach it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                registerReceiver(closeReceiver, filter, RECEIVER_EXPORTED);
                            } else {
                                registerReceiver(closeReceiver, filter);
                            }
                            receiverRegistered = true;
                        } catch (Exception ignore2) {}
                    }
                    overlayShown = true;
                } catch (Throwable e) {
                    // On any failure, the partly added view is removed and overlayView is reset to
                    // null, and the service then stops below.
                    e.getMessage();
                    removeOverlay();
                }
            }
            // Без разрешения или при ошибке сервис останавливается
            if (!overlayShown) {
                stopSelf();
                // START_NOT_STICKY keeps the system from recreating a service that could not show
                // its button.
                return Service.START_NOT_STICKY;
            }
        }
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        currentJob = CoroutineLauncher.launch(coroutineScope, null, null, new CopyFlashCoroutine(this, null, (byte) 8), 3);

        // START_STICKY asks the system to recreate the service if it is killed; the recreated
        // instance builds the view again because overlayView starts null.
        return Service.START_STICKY;
    }

    // Функция для чистого удаления старого виджета
    public void removeOverlay() {
        // Works when there is no view: overlayView is nulled either way, and removeView errors,
        // such as for a view that was never attached, are ignored.
        if (overlayView != null) {
            try {
                if ( windowManager != null) windowManager.removeView(overlayView);
            } catch (Exception ignore) {}
        }
        overlayView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Отмена coroutine-задачи и полная очистка текущего jobа
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        currentJob = null;

        if (receiverRegistered) {
            try {unregisterReceiver(closeReceiver);} catch (Exception ignore2) {}
            receiverRegistered = false;
        }
        removeOverlay();
        layoutParams = null;
        windowManager = null;

        DialogUtils.cancelScope(coroutineScope);
    }
}
