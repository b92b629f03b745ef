package welsafen.VestaGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.NotificationListenerService;
import android.view.KeyEvent;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;

import com.miririx.AppManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityLongClickListener;
import unnamed.MusicClickListener;
import unnamed.PreferenceStore;

/** Notification listener, screensaver and package receiver. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListenersTest {
    final Application app = RuntimeEnvironment.getApplication();

    static StatusBarNotification posted(String pkg, String title, String text) {
        Notification n = new Notification();
        n.extras.putCharSequence("android.title", title);
        n.extras.putCharSequence("android.text", text);
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, 0L);
    }

    @Test
    public void navigationTextsFollowTheNavigatorsNotifications() {
        NLService1 service = Robolectric.setupService(NLService1.class);
        service.onNotificationPosted(posted("ru.yandex.yandexnavi", "300 м", "Поверните направо"));
        assertEquals("300 м", NLService1.title);
        assertEquals("Поверните направо", NLService1.text);

        // Other apps change nothing.
        service.onNotificationPosted(posted("com.example.other", "x", "y"));
        assertEquals("300 м", NLService1.title);

        MainService.naviActive = true;
        service.onNotificationRemoved(posted("ru.yandex.yandexnavi", "", ""));
        assertEquals("", NLService1.title);
        assertFalse(MainService.naviActive);
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "NAVI_2_XR".equals(i.getAction())));
    }

    @Test
    public void belowApi33AnotherAppCannotClearTheNotifications() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            NLService1 service = Robolectric.setupService(NLService1.class);
            shadowOf(service).addActiveNotification(posted("com.example.other", "x", "y"));
            PackageInfo other = new PackageInfo();
            other.packageName = "com.example.other";
            shadowOf(app.getPackageManager()).installPackage(other);
            Intent clearAll = new Intent("ru.example.NOTIFICATION_LISTENER_SERVICE_EXAMPLE").putExtra("command", "clearall");
            app.createPackageContext("com.example.other", 0).sendBroadcast(clearAll);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, service.getActiveNotifications().length);

            // The app's own command still arrives.
            app.sendBroadcast(clearAll);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, service.getActiveNotifications().length);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void screensaverClearsTheNavigationTextAndClosesOnTouch() {
        Screensaver saver = Robolectric.buildActivity(Screensaver.class).setup().get();
        MainService.broadcastEnabled = true;
        saver.pathNaviDL.setText("300 м");
        app.sendBroadcast(new Intent("NAVI_2_XR"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\n", saver.pathNaviDL.getText().toString());

        Intent flash = new Intent("timer_UI_main").putExtra("timer_UI_main", "timer_UI_flash");
        app.sendBroadcast(flash);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saver.textTime.getText().toString().isEmpty());

        long t = SystemClock.uptimeMillis();
        saver.mailLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(saver.isFinishing());
        assertFalse(MainService.altDisplayActive);
    }

    @Test
    public void packageChangesDropTheCachedAppList() {
        AppManager.appListMain = new ArrayList<>();
        PreferenceStore.putInt(app, "packageManager", 12);
        new PackageChangeReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED));
        assertNull(AppManager.appListMain);
        assertEquals(0, ((Number) PreferenceStore.getPreference(app, "packageManager", 5)).intValue());
    }

    /** With the listeners the manifest binds, each press on a media button gives the playing player one key. */
    @Test
    @Config(shadows = host.StartApp.HostPlayer.class)
    @SuppressWarnings("unchecked")
    public void eachMediaPressGivesThePlayerOneKey() throws Exception {
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        for (ResolveInfo r : app.getPackageManager().queryIntentServices(bind, 0)) {
            Robolectric.setupService((Class<? extends Service>) Class.forName(r.serviceInfo.name));
        }
        MediaController player = new MediaController(app, new MediaSession(app, "player").getSessionToken());
        shadowOf(player).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);
        host.StartApp.HostPlayer.keys.clear();
        new MusicClickListener((byte) 0).onClick(new android.view.View(app));
        app.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_NEXT), host.StartApp.HostPlayer.keys);
    }

    /** With no player, a play press opens the app saved for it; a saved app that is no longer installed opens nothing. */
    @Test
    public void aPlayPressWithNoPlayerAndAGoneSavedAppOpensNothing() {
        NotificationService3.activeController = null;
        Robolectric.setupService(NotificationService3.class);
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putString("appLaunch", "com.example.gone").commit();
        app.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A dashboard's media long press is sent under the action the media service listens to. */
    @Test
    public void mediaLongPressReachesTheMediaService() {
        Robolectric.setupService(MediaNotificationService.class);
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        new ActivityLongClickListener(screen, (byte) 9).onLongClick(null);
        java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent media = sent.get(sent.size() - 1);
        assertEquals(3, media.getIntExtra("type", -1));
        assertFalse(shadowOf(app).getReceiversForIntent(media).isEmpty());
    }
}
