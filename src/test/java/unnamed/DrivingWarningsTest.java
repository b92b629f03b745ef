package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.miririx.AppManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import welsafen.VestaGP.CruizeControlFloat;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;

/** The driving warnings and the cruise states: the adapter's frames through the service's tick. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DrivingWarningsTest {
    private Application app;
    private UsbService2024 usb;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MainService.carModel = "Vesta";
        usb = Robolectric.buildService(UsbService2024.class).get();
        ShadowSettings.setCanDrawOverlays(true);
        // The notices and sounds stay queued (no drainer, no player).
        MainService.setPaused(true);
        MainService.getInitialized().set(true);
    }

    @After
    public void tearDown() {
        MainService.setPaused(false);
        MainService.getInitialized().set(false);
        MainService.alertMode = 0;
    }

    private void start() throws IOException {
        Robolectric.buildService(MainService.class).create();
        File sounds = new File(MainService.currentStatus + "/Sound/");
        sounds.mkdirs();
        for (String name : new String[]{"belt", "handbrake", "fuel_low", "volt", "hot", "cruize_work", "limited_work", "limited_out", "limited_off"}) {
            new File(sounds, name + ".mp3").createNewFile();
        }
        // After the service's subscription check (5 s), this test's own call opens the sounds' gate.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainService.alertMode = 2;
        MainService.getMessageQueue().clear();
        MainService.getPendingTasks().clear();
    }

    /** One frame per identifier (ChannelFactory forwards each at most every 200 ms), then 2 s of ticks. */
    private void frames(int[]... frames) throws InterruptedException {
        Thread.sleep(250);
        for (int[] f : frames) {
            ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(f[0], java.util.Arrays.copyOfRange(f, 1, f.length)));
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The queued notices' texts, taken from the queue. */
    private static List<Object> notices() {
        List<Object> texts = new ArrayList<>();
        for (Object pair; (pair = MainService.getMessageQueue().poll()) != null; ) {
            texts.add(((ValuePair<?, ?>) pair).first);
        }
        return texts;
    }

    /** The queued sounds' files, taken from the queue. */
    private static List<Object> sounds() {
        List<Object> files = new ArrayList<>();
        for (Object pair : MainService.getPendingTasks()) {
            files.add(((ValuePair<?, ?>) pair).second);
        }
        MainService.getPendingTasks().clear();
        return files;
    }

    /** Whether the cruise window was started since the last call. */
    private boolean windowStarted() {
        boolean started = false;
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started |= CruizeControlFloat.class.getName().equals(intent.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void warningsComeWithTheirConditionAndSettings() throws Exception {
        for (String key : new String[]{"_show_warn_belt", "_sound_warn_belt", "Звук ручного тормоза в движении",
                "_toast_level_fuel", "_sound_warn_low_fuel", "_sound_warn_voltage"}) {
            PreferenceStore.putPreference(app, key, true);
        }
        PreferenceStore.putPreference(app, "_show_toast_door_parking", false);
        PreferenceStore.loadSettings(app, 2);
        start();
        // 60 km/h, 850 rpm, driver belt open and handbrake up, coolant 110 °C, 5 l, 11.0 V
        frames(new int[]{0x0186, 6800 >> 8, 6800 & 0xFF}, new int[]{0x0217, 6000 >> 8, 6000 & 0xFF},
                new int[]{0x01F6, 0x21}, new int[]{0x0699, 150, 58, 5, 110});
        assertEquals(List.of("Водитель, пристегни ремень", "Поднят ручной тормоз во время движения", "Низкий уровень топлива: 5 л",
                "Низкое напряжение бортсети: 11.0 В", "Опасность! Перегрев двигателя"), notices());
        assertEquals(List.of("belt.mp3", "handbrake.mp3", "fuel_low.mp3", "volt.mp3", "hot.mp3"), sounds());

        // While they stay, only the low fuel comes again, after "_delay_show_low_level_fuel" (60 s).
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(List.of("Низкий уровень топлива: 5 л"), notices());

        // Standing: no belt or handbrake warning, and a door opened gives no notice while
        // "_show_toast_door_parking" is off; with it on, it does.
        frames(new int[]{0x0217, 0, 0}, new int[]{0x05DE, 0, 0x01});
        assertEquals(List.of(), notices());
        MainService.isFirstLaunch = true;
        frames(new int[]{0x05DE, 0, 0x03});
        assertEquals(List.of("Открыта дверь"), notices());
    }

    @Test
    public void cruiseStatesShowOnTheWindowWhichComesBackAfterTheMenu() throws Exception {
        start();
        frames(new int[]{0x029A, 0x01, 90});
        assertEquals(3f, VestaXR.weatherItems.get(44).value, 0f);
        assertEquals("Круиз-контроль включен", MainService.cruizeText.toString());
        assertEquals(com.miririx.R.drawable.tile_3d_background_green, MainService.cruizeBackground);
        assertTrue(windowStarted());

        frames(new int[]{0x029A, 0x02, 90});
        assertEquals("Ограничитель скорости включен", MainService.cruizeText.toString());
        frames(new int[]{0x029A, 0x0A, 90});
        assertEquals("Ограничитель скорости выключен", MainService.cruizeText.toString());
        assertEquals(R.drawable.tile_3d_background_red, MainService.cruizeBackground);
        frames(new int[]{0x029A, 0x00, 90});
        assertEquals(List.of("cruize_work.mp3", "limited_work.mp3", "limited_out.mp3", "limited_off.mp3"), sounds());
        assertEquals(CruizeControlFloat.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // The menu ends the window (CRUIZE_CLOSE); it starts again once the menu is closed.
        frames(new int[]{0x029A, 0x01, 90});
        assertTrue(windowStarted());
        AppManager.host.setMenuShown(true);
        Robolectric.buildService(CruizeControlFloat.class).create().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(windowStarted());
        AppManager.host.setMenuShown(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(windowStarted());
    }
}
