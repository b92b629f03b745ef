/*
 * Runs a foreground service that shows a small floating window above other apps. onCreate posts a
 * low-importance notification and stops the service if overlay permission is missing. Otherwise it
 * inflates one of three layouts, chosen by a stored size preference, and adds it at a saved
 * position. Touch and click listeners on the window and its close and add buttons receive this
 * service and the shared LayoutParams. MainService.floatingWindowActive is set true once the
 * window is added and false in onDestroy when a view exists.
 */
package welsafen.VestaGP;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import unnamed.DispatchClickListener;
import unnamed.Intrinsics;
import unnamed.NotificationBuilder;
import unnamed.PreferenceStore;
import unnamed.WindowTouchListener;

public final class RadarFloatingWindowService extends Service {

    /**
     * Touch state that this class never writes; being public, the listener objects that get this
     * service can read and update it.
     */
    public int initialX, initialY;
    public float initialTouchX, initialTouchY;
    public long touchDownTime;
    /** Read by the close button's listener before it stops the service; no state is kept in it. */
    public static final int windowState = 0;
    public View floatingView;
    public WindowManager windowManager;
    /**
     * Holds FloatingWindowPrefs, the source of the saved window_x and window_y position.
     */
    public SharedPreferences sharedPreferences;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, so the persistent notification makes
        // no sound. The channel must exist before startForeground posts to it, and creating an
        // existing channel again is allowed.
        NotificationChannel notificationChannel = new NotificationChannel("floating_window_channel", "Floating Window Service", 2);
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(notificationChannel);
        }
        NotificationBuilder notificationBuilder = new NotificationBuilder(this, "floating_window_channel");
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength("Добавление камеры");
        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength("VestaXR");
        notificationBuilder.notification.icon = R.drawable.vestaxr128;
        Notification notificationA = notificationBuilder.build();
        notificationA.getClass();
        // Called before the permission check, so the notification is posted even when the service
        // then stops at once.
        startForeground(1, notificationA);
        // Without overlay permission the service ends here with floatingView still null, so
        // onDestroy skips the removal.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            return;
        }
        Object systemService = getSystemService("window");
        systemService.getClass();
        WindowManager windowManager2 = (WindowManager) systemService;
        this.windowManager = windowManager2;
        SharedPreferences sharedPreferences2 = getSharedPreferences("FloatingWindowPrefs", Context.MODE_PRIVATE);
        sharedPreferences2.getClass();
        this.sharedPreferences = sharedPreferences2;
        // The size choice comes from PreferenceStore with default 2; 0, 1 and 2 pick a layout, and
        // any other value leaves floatingView null, so the later access throws through Intrinsics.
        int iIntValue = ((Number) PreferenceStore.getPreference(this, "radioGroupSizeButtonAddCam", 2)).intValue();
        if (iIntValue == 0) {
            View viewInflate = LayoutInflater.from(this).inflate(R.layout.floating_window_layout_0, null);
            viewInflate.getClass();
            this.floatingView = viewInflate;
        } else if (iIntValue == 1) {
            View viewInflate2 = LayoutInflater.from(this).inflate(R.layout.floating_window_layout_1, null);
            viewInflate2.getClass();
            this.floatingView = viewInflate2;
        } else if (iIntValue == 2) {
            View viewInflate3 = LayoutInflater.from(this).inflate(R.layout.floating_window_layout_2, null);
            viewInflate3.getClass();
            this.floatingView = viewInflate3;
        }
        // WRAP_CONTENT in both directions, type 2038 (TYPE_APPLICATION_OVERLAY), flag 8
        // (FLAG_NOT_FOCUSABLE) so key input keeps going to the app below, and format -3
        // (PixelFormat.TRANSLUCENT).
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 2038, 8, -3);
        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Saved position, defaulting to 100, 100 when nothing has been stored.
        int windowX = sharedPreferences3.getInt("window_x", 100);
        SharedPreferences sharedPreferences4 = this.sharedPreferences;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        int windowY = sharedPreferences4.getInt("window_y", 100);
        layoutParams.x = windowX;
        layoutParams.y = windowY;
        try {
            WindowManager windowManager3 = this.windowManager;
            if (windowManager3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                throw null;
            }
            View view = this.floatingView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("floatingView");
                throw null;
            }
            // If addView throws, the service stops and returns before the active flag or any
            // listener is set.
            windowManager3.addView(view, layoutParams);
        } catch (Throwable th) {
            String message = th.getMessage();
            stopSelf();
            return;
        }
        // Set only after the view is attached.
        MainService.floatingWindowActive = true;
        View view2 = this.floatingView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingView");
            throw null;
        }
        View viewFindViewById = view2.findViewById(R.id.closeButton);
        View view3 = this.floatingView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingView");
            throw null;
        }
        View viewFindViewById2 = view3.findViewById(R.id.addButton);
        viewFindViewById.setOnClickListener(new DispatchClickListener(this, (byte) 12));
        View view4 = this.floatingView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatingView");
            throw null;
        }
        // All three touch listeners share this one LayoutParams object, so an x or y change made
        // through one is what the others read.
        view4.setOnTouchListener(new WindowTouchListener(this, layoutParams, (byte) 0));
        viewFindViewById.setOnTouchListener(new WindowTouchListener(this, layoutParams, (byte) 1));
        viewFindViewById2.setOnTouchListener(new WindowTouchListener(this, layoutParams, (byte) 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // floatingView is null when onCreate stopped before inflating, so nothing is removed and
        // the flag is left as it was.
        View view = this.floatingView;
        if (view != null) {
            MainService.floatingWindowActive = false;
            // Errors are swallowed: if addView had failed, the view is not attached and removeView
            // throws IllegalArgumentException, which is caught here.
            try {
                WindowManager windowManager = this.windowManager;
                if (windowManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                    throw null;
                }
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("floatingView");
                    throw null;
                }
                windowManager.removeView(view);
            } catch (Throwable th) {
                String message = th.getMessage();
            }
        }
    }
}
