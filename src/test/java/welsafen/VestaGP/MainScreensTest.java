package welsafen.VestaGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.yandex.mapkit.map.MapObjectCollection;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.ChannelFactory;
import unnamed.PreferenceStore;
import unnamed.Setting;
import unnamed.SpeedCameraHelper;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;
import welsafen.VestaGP.deppwi.Main_CC4;

/** The main-screen activities as the screen choice opens them, and the CC4 overlay. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w1280dp-h720dp-land")
public class MainScreensTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowSettings.setCanDrawOverlays(true);
        // The screens animate without end; frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        MainService.displayMode2 = 1;
        MainService.alertMode = 0;
        MainService.broadcastEnabled = false;
        VestaXR.verticalScreen = false;
        ((Setting) VestaXR.weatherItems.get(15)).value = 62;
        ((Setting) VestaXR.weatherItems.get(17)).value = 90;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Screen 2 redraws the car's values on the service's flash tick (updateUi). */
    @Test
    public void modernScreenShowsTheCarValuesOnTick() {
        MainService.currentScreenState = 2;
        Main_modern_activity screen = Robolectric.buildActivity(Main_modern_activity.class).setup().get();
        screen.updateUi();
        idle();
        assertTrue(texts(screen.getWindow().getDecorView()), shows(screen.getWindow().getDecorView(), "62"));
    }

    /** A 05DE frame's doors reach screen 2 on its door tick: the doors panel replaces the car while one is open. */
    @Test
    public void modernScreenDrawsTheDoorsOfTheLastFrame() {
        MainService.currentScreenState = 2;
        MainService.carModel = "Vesta";
        Main_modern_activity screen = Robolectric.buildActivity(Main_modern_activity.class).setup().get();
        UsbService2024 usb = Robolectric.buildService(UsbService2024.class).get();
        ChannelFactory.onSerialFrame(usb, unnamed.VehicleLinkTest.mdFrame(0x5DE, 0, 0b1_0001)); // driver's door, trunk
        // The tick's redraw is posted to the screen's view; it runs once the first frames have passed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.frame_doors).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.FrameLayout_auto).getVisibility());
        assertNotNull(((ImageView) screen.findViewById(R.id.imageView_bagah)).getDrawable());

        ChannelFactory.onSerialFrame(usb, unnamed.VehicleLinkTest.mdFrame(0x5DE, 0, 0));
        idle();
        // Closed again: the car fades back in.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.FrameLayout_auto).getVisibility());
    }

    /** Below 20 km/h screen 2 captions the instant consumption per hour. */
    @Test
    public void modernScreenCaptionsHourlyConsumptionWhenSlow() {
        MainService.currentScreenState = 2;
        MainService.speed = 10;
        Main_modern_activity screen = Robolectric.buildActivity(Main_modern_activity.class).setup().get();
        screen.updateUi();
        idle();
        assertTrue(texts(screen.getWindow().getDecorView()), shows(screen.getWindow().getDecorView(), "Расход\nл/ч"));
    }

    /** On the flash tick the screensaver writes the weekday under the date. */
    @Test
    public void screensaverShowsTheWeekdayUnderTheDate() {
        MainService.startDate = new GregorianCalendar(2026, 11, 16).getTime();
        Screensaver saver = Robolectric.buildActivity(Screensaver.class).setup().get();
        saver.receiver.onReceive(saver, new Intent("timer_UI_main").putExtra("timer_UI_main", "timer_UI_flash"));
        assertEquals("16.12.2026\nСреда", saver.textDate.getText().toString());
    }

    /** A screen behind the subscription puts the saved screen back to 2 and opens it. */
    @Test
    public void premiumScreenFallsBackToScreen2() {
        PreferenceStore.putPreference(app, app.getString(R.string.settings2), 17);
        MainService.currentScreenState = 17;
        Robolectric.buildActivity(Main_Mars_Activity.class).setup();
        assertEquals(2, ((Number) PreferenceStore.getPreference(app, app.getString(R.string.settings2), -1)).intValue());
        Intent next;
        boolean modern = false;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            modern |= next.getComponent() != null && Main_modern_activity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(String.valueOf(MainService.displayMode2), modern);
    }

    /** The map screen keeps the layers the map setup made, so a refresh does not rebuild them. */
    @Test
    public void dashboardMapKeepsItsLayers() {
        Main_Dashboard_Vesta screen = Robolectric.buildActivity(Main_Dashboard_Vesta.class).setup().get();
        screen.initMap();
        MapObjectCollection cameras = screen.objectsCollection;
        assertNotNull(cameras);
        assertNotNull(screen.auxCollection);
        assertNotNull(screen.overlayCollection);
        screen.updateCameras();
        assertSame(cameras, screen.objectsCollection);
    }

    /** Turned to portrait, the landscape screen hands over to the double screen (display mode 5). */
    @Test
    public void turningToPortraitOpensTheDoubleScreen() {
        MainService.currentScreenState = 2;
        RuntimeEnvironment.setQualifiers("w720dp-h1280dp-port");
        Robolectric.buildActivity(Main_modern_activity.class).setup();
        assertEquals(5, MainService.displayMode2);
        Intent next;
        boolean doubleScreen = false;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            doubleScreen |= next.getComponent() != null && Main_Double_Screen.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(doubleScreen);
    }

    /** A screen that splits starts the app of the double-screen picker beside the double screen (with the subscription,
     *  which only this test grants); on the weather tick the double screen shows its centre picture. */
    @Test
    public void splitScreenOpensThePickedAppBesideTheDoubleScreen() throws Exception {
        ComponentName player = new ComponentName("com.example.player", "com.example.player.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(player);
        // as the autostart page's double-screen picker stores the pick (AutoRunSettingsHandler)
        PreferenceStore.putPreference(app, "appDoubleScreen2005", "Плеер:Плеер:com.example.player.Main:com.example.player");
        MainService.alertMode = 2;
        MainService.broadcastEnabled = true;
        Robolectric.buildActivity(Main_Mars_Activity.class).setup();
        Intent next, helper = null, started = null;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (player.equals(next.getComponent())) started = next;
            if (next.getComponent() != null && Main_Double_Screen.class.getName().equals(next.getComponent().getClassName())) helper = next;
        }
        assertNotNull(started);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_LAUNCH_ADJACENT) != 0);
        assertNotNull(helper);

        File picture = new File(SpeedCameraHelper.getStoragePath(app) + app.getString(R.string.setting619));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Main_Double_Screen screen = Robolectric.buildActivity(Main_Double_Screen.class, helper).setup().get();
        screen.timerReceiver.onReceive(screen, new Intent("timer_UI_main").putExtra("timer_UI_main", "timer_UI_weather"));
        idle();
        assertTrue(screen.pipFrameImage.getDrawable() instanceof BitmapDrawable);
    }

    /** Screen 27 starts the dashboard overlay over the chosen app; it shows the speed. */
    @Test
    public void cc4ScreenStartsTheOverlayShowingTheSpeed() {
        Robolectric.buildActivity(Main_CC4.class).setup();
        Intent start = shadowOf(app).getNextStartedService();
        while (start != null && !CC4OverlayFloat.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull(start);
        Robolectric.buildService(CC4OverlayFloat.class, start).create().startCommand(0, 1);
        idle();
        app.sendBroadcast(new Intent("timer_UI_main").putExtra("timer_UI_main", "timer_UI_flash"));
        app.sendBroadcast(new Intent("timer_UI_main").putExtra("timer_UI_main", "timer_UI_main"));
        idle();
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        boolean speedShown = false;
        for (View v : new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews())) {
            speedShown |= shows(v, "62");
        }
        assertTrue(speedShown);
    }
}
