package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;

/** The trip computer: the adapter's frames (flow 066A, speed, rpm, fuel level) through the service's tick. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TripComputerTest {
    private UsbService2024 usb;

    @Before
    public void setUp() {
        MainService.carModel = "Vesta";
        usb = Robolectric.buildService(UsbService2024.class).get();
    }

    private void frame(int id, int... data) {
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(id, data));
    }

    private static float item(int index) {
        return VestaXR.weatherItems.get(index).value;
    }

    /** The engine at rpm, 60 km/h, 6 l/h (mode 2, frame 066A) and 35 l in the tank, for 20 s of the service's ticks. */
    private void drive(int rpm) throws InterruptedException {
        // ChannelFactory forwards an identifier at most once per 200 ms of the wall clock.
        Thread.sleep(250);
        frame(0x0186, rpm * 8 >> 8, rpm * 8 & 0xFF);
        frame(0x0217, 6000 >> 8, 6000 & 0xFF);
        frame(0x066A, 600 >> 8, 600 & 0xFF);
        frame(0x0699, 130, 58, 35, 141);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
    }

    @Test
    public void driveAtKnownFlowAndSpeedGivesConsumptionAndRange() throws InterruptedException {
        Robolectric.buildService(MainService.class).create();
        drive(850);
        // 6 l/h at 60 km/h: 10 l/100 km; the average starts from the reset's 1.0 / 1.0.
        assertEquals(10f, item(6), 0.001f);
        assertEquals(10f, item(7), 0.05f);
        assertEquals(35f, item(3), 0.001f);
        assertEquals(350f, item(5), 2f);
        assertEquals(60f, item(42), 0.01f);
        assertEquals(20f, item(51), 1f);
    }

    @Test
    public void sumsSavedAtEngineStopAreRestoredAtStartAndResetClearsThem() throws InterruptedException {
        ServiceController<MainService> service = Robolectric.buildService(MainService.class).create();
        drive(850);
        drive(0);
        service.destroy();
        MainService.distanceTotal = MainService.distanceBasis = 1.0;
        Robolectric.buildService(MainService.class).create();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(10f, item(7), 0.05f);

        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new ResetDialogListener(activity, activity, (byte) 0).onClick(null, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Back at 1.0 / 1.0 with the engine off: 100 l/100 km, which the screens show as no value (∞).
        assertTrue(item(7) > 50f);
    }

    /** The engine off at litres in the tank, for 2 s of the service's ticks. */
    private void standAt(int litres) throws InterruptedException {
        Thread.sleep(250);
        frame(0x0186, 0, 0);
        frame(0x0699, 130, 58, litres, 141);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** A refuel of 30 l reaches screen 2's litres; a running engine moves the engine-time tiles (55 and 56). */
    @Test
    @Config(qualifiers = "w1280dp-h720dp-land")
    public void refuelReachesScreen2AndEngineTimeTilesCount() throws InterruptedException {
        Robolectric.buildService(MainService.class).create();
        standAt(10);
        standAt(40);
        // counted from here: the engine stopped, so an earlier test's trip has ended
        MainService.engineHours = MainService.engineRpmSum = 0L;
        MainService.currentScreenState = 2;
        Main_modern_activity screen = Robolectric.buildActivity(Main_modern_activity.class).setup().get();
        screen.updateUi();
        ShadowLooper.idleMainLooper();
        assertEquals("30", screen.line31.getText().toString());

        drive(850);
        // 20 s since the engine's start (from its first step); 850 rpm for 20 s are 283 revolutions, x 0.0375 = 10 s,
        // and the step's 2.
        assertEquals(20, Integer.parseInt(TaskUtils.firstCounterText().substring(3)), 1);
        assertEquals("00:12", TaskUtils.secondCounterText());
    }
}
