/*
 * Starts the CC4OverlayFloat service with the saved CC4 settings and checks that the app may draw
 * over other apps. onCreate sets a white status bar with dark icons. Without overlay permission,
 * it opens the permission screen and finishes. Each onResume repairs and persists the three
 * settings, restarts the service and re-registers Main_CC4ResumeReceiver, which schedules
 * pendingRunnable on handler. onDestroy undoes both.
 */
package welsafen.VestaGP.deppwi;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import welsafen.VestaGP.R;

import unnamed.CollectionUtils;
import unnamed.PreferenceStore;
import unnamed.SosAlertManager;
import unnamed.SpeedCameraHelper;
import unnamed.TaggedRunnable;
import unnamed.TaskUtils;

/** Это окно нужно только для запуска сервиса
 *  и для получения разрешения на отрисовку поверх других окон **/



public final class Main_CC4 extends AppCompatActivity {
    /**
     * Slot 0 holds a Boolean, slot 1 a String and slot 2 an Integer delay in seconds, which
     * Main_CC4ResumeReceiver reads.
     */
    public List settings = new ArrayList();



    public Main_CC4ResumeReceiver resumeReceiver;
    /**
     * Main-looper handler shared with the receiver; onDestroy removes pendingRunnable from it so
     * the runnable cannot run after the activity is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TaggedRunnable pendingRunnable;



    @Override public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cc4_empty);

        // Белая строка состояния
        getWindow().setStatusBarColor(Color.WHITE);
        Window window = getWindow();
        View view = getWindow().getDecorView();
        SosAlertManager statusBar = new SosAlertManager(view);
        // WindowInsetsControllerCompat picks the helper by SDK (35 and up, 30 to 34, or older); each
        // turns on light status bars, so the icons stay readable on the white bar.
        int sdk = Build.VERSION.SDK_INT;
        new WindowInsetsControllerCompat(window, view).setAppearanceLightStatusBars(true);



        if (!Settings.canDrawOverlays(this)) {
            SpeedCameraHelper.showNotification(true, this, "Включите «поверх других приложений» для VestaXR", R.drawable.yes64);

            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (Throwable ignored) {;}

            // Finishing in onCreate sends the activity straight to onDestroy, so onResume never
            // runs and the service is not started without permission. This happens even if the
            // settings screen failed to open.
            finish();
        }
    }


    @Override public final void onDestroy() {
        super.onDestroy();

        /** Если окно закрылось, отключим receiver **/
        if (resumeReceiver != null) {
            try {
                unregisterReceiver(resumeReceiver);
            } catch (Throwable ignored) {;}
        }
        resumeReceiver = null;

        /** Отменим отложенное действие **/
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        pendingRunnable = null;
    }

    @Override public final void onResume() {
        super.onResume();

        PreferenceStore preferences = PreferenceStore.instance;
        settings = PreferenceStore.loadSettingList(this, this.getString(R.string.setting918), preferences.getDefaultSettingsA());
        Objects.toString(settings);
        List defaultSetting = TaskUtils.parseTypedValues(preferences.getDefaultSettingsA());
        boolean doNeedUpdating = false;
        // Example: if slot 2 holds no Integer and the defaults have none at index 2, it becomes 5,
        // so a later touch delays pendingRunnable by 5000 ms.
        if (!(CollectionUtils.getOrNull(settings, 0) instanceof Boolean)) {
            Object value = CollectionUtils.getOrNull(defaultSetting, 0);
            settings.set(0, value == null ? Boolean.TRUE : value);
            doNeedUpdating = true;
        }
        if (!(CollectionUtils.getOrNull(settings, 1) instanceof String)) {
            Object value = CollectionUtils.getOrNull(defaultSetting, 1);
            settings.set(1, value == null ? "" : value);
            doNeedUpdating = true;
        }
        if (!(CollectionUtils.getOrNull(settings, 2) instanceof Integer)) {      // Задержка, сек.
            Object value = CollectionUtils.getOrNull(defaultSetting, 2);
            settings.set(2, value == null ? Integer.valueOf(5) : value);
            doNeedUpdating = true;
        }
        // Writes back the pipe-joined list only when a slot was repaired, so intact settings are
        // not rewritten on every resume.
        if (doNeedUpdating) {
            PreferenceStore.putPreference(this, this.getString(R.string.setting918), TaskUtils.joinPipeSeparated(settings));
        }
        // Runs on each resume. The service receives an ArrayList copy of settings in the
        // settingCC4 extra.
        this.startService(new Intent(this, CC4OverlayFloat.class).putExtra("settingCC4", new ArrayList(settings)));



        /** Переподключим receiver **/
        if (resumeReceiver != null) {
            try {
                unregisterReceiver(resumeReceiver);
            } catch (Throwable ignored) {;}
        }

        // The old receiver was unregistered above, so repeated resumes don't stack registrations.
        IntentFilter iTimer = new IntentFilter();
        iTimer.addAction("timer_UI_main");
        iTimer.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        resumeReceiver = new Main_CC4ResumeReceiver(this);
        try {
            // From API 33 the receiver is registered as not exported, so broadcasts from other
            // apps don't reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(resumeReceiver, iTimer, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(resumeReceiver, iTimer);
            }
        } catch (Throwable ignored) {;}
    }



}
