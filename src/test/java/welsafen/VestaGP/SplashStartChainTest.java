package welsafen.VestaGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;
import unnamed.PreferenceStore;

/** The start: the launcher splash asks its permissions, starts MainService and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class SplashStartChainTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // each test has a new application: drop what the last one left in the statics
        PreferenceStore.prefs = null;
        MainService.displayMode2 = 0;
    }

    private void grantOverlayAndBattery() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** Lets the main looper run while the splash's load job finishes on the IO dispatcher. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String component(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void launchStartsMainServiceAndOpensTheDefaultScreen() throws Exception {
        grantOverlayAndBattery();
        ActivityController<SplashActivityKt> splash = Robolectric.buildActivity(SplashActivityKt.class).setup();
        runUntil(() -> splash.get().isFinishing());

        assertEquals(MainService.class.getName(), component(shadowOf(app).getNextStartedService()));
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(Main_modern_activity.class.getName(), component(screen));
        assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(splash.get().isFinishing());
        assertEquals("3.0b.111209", PreferenceStore.get(app, "_BuildConfigVERSION_NAME", ""));

        // The default screen's menu button opens the settings hub.
        Main_modern_activity main = Robolectric.buildActivity(Main_modern_activity.class, screen).setup().get();
        main.findViewById(R.id.main_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent hub = shadowOf(app).getNextStartedActivity();
        while (hub != null && !Main_menu_2024.class.getName().equals(component(hub))) hub = shadowOf(app).getNextStartedActivity();
        assertEquals(Main_menu_2024.class.getName(), component(hub));
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp-port-mdpi")
    public void portraitDeviceOpensThePortraitScreen() throws Exception {
        grantOverlayAndBattery();
        ActivityController<SplashActivityKt> splash = Robolectric.buildActivity(SplashActivityKt.class).setup();
        runUntil(() -> splash.get().isFinishing());

        shadowOf(app).getNextStartedService();
        assertEquals(Main_modern_activity_Ver.class.getName(), component(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void eachPermissionIsAskedOnceAndTheStartGoesOnWithoutIt() throws Exception {
        ActivityController<SplashActivityKt> splash = Robolectric.buildActivity(SplashActivityKt.class).setup();
        Intent overlay = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        assertEquals("asked", PreferenceStore.get(app, "permission_state_overlay", ""));
        assertNull(shadowOf(app).getNextStartedService());

        // The user comes back without granting: recorded as denied, the battery exemption is next.
        splash.get().onActivityResult(1001, Activity.RESULT_CANCELED, null);
        assertEquals("denied", PreferenceStore.get(app, "permission_state_overlay", ""));
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(app).getNextStartedActivity().getAction());

        splash.get().onActivityResult(1003, Activity.RESULT_CANCELED, null);
        runUntil(() -> splash.get().isFinishing());
        assertEquals(MainService.class.getName(), component(shadowOf(app).getNextStartedService()));
        assertEquals(Main_modern_activity.class.getName(), component(shadowOf(app).getNextStartedActivity()));

        // A later launch asks nothing again and goes straight to the main screen.
        ActivityController<SplashActivityKt> again = Robolectric.buildActivity(SplashActivityKt.class).setup();
        runUntil(() -> again.get().isFinishing());
        assertEquals(Main_modern_activity.class.getName(), component(shadowOf(app).getNextStartedActivity()));
    }
}
