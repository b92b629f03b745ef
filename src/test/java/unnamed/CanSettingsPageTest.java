package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.widget.CheckBox;
import android.widget.EditText;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;
import welsafen.VestaGP.Widget_setting_1;
import welsafen.VestaGP.Widget_setting_4;

/** The CAN settings page ("Настройки"): the speed source and the odometer options, through the frames and the service's tick. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CanSettingsPageTest extends SettingsPagesTestBase {
    private final UsbService2024 usb = Robolectric.buildService(UsbService2024.class).get();
    private final MainService service = Robolectric.buildService(MainService.class).get();

    @After
    public void restoreDefaults() {
        MainService.speedSourceIndex = 2;
        MainService.fuelCounterEnabled = false;
        MainService.carModel = "Vesta";
        CalculationMode.skipOdometerFromCan = false;
        MainService.fuelConsumptionFactor = 1.0f;
    }

    private void frame(int id, int... data) throws InterruptedException {
        // ChannelFactory forwards an identifier at most once per 200 ms of the wall clock.
        Thread.sleep(250);
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(id, data));
    }

    private static float item(int index) {
        return VestaXR.weatherItems.get(index).value;
    }

    @Test
    public void speedComesFromTheChosenSourceAndTheChoiceIsLoadedAgain() throws Exception {
        open(R.id.linearLayout5);
        CheckBox gps = view(R.id.checkBox_use_speed_gps);
        gps.performClick();
        Location fix = new Location("gps");
        fix.setSpeed(10f);
        fix.setTime(System.currentTimeMillis());
        new GpsLocationListener(new CameraManager(menu)).onLocationChanged(fix);
        frame(0x217, 0x1F, 0x40); // 80 km/h on the bus
        service.updateEngineState();
        assertEquals(36f, item(15), 0.01f);
        PreferenceStore.loadSettings(menu, 2);
        assertEquals(0, MainService.speedSourceIndex);

        gps.performClick();
        frame(0x217, 0x1F, 0x40);
        service.updateEngineState();
        assertEquals(80f, item(15), 0.01f);
    }

    @Test
    public void odometerIgnoresFrame04ACOrCountsTheSpeedOnTheGranta() throws Exception {
        open(R.id.linearLayout5);
        this.<CheckBox>view(R.id.checkBox_not_read_miliage_from_can).performClick();
        VestaXR.weatherItems.get(0).value = 500f;
        frame(0x4AC, 0x00, 0x30, 0x39);
        assertEquals(500f, item(0), 0f);

        view(R.id.radioButton_marka_auto_4).performClick();
        this.<CheckBox>view(R.id.checkBox_use_miliage_from_speed).performClick();
        // a new process loads the settings with the car model's default first
        MainService.carModel = "Vesta";
        MainService.fuelCounterEnabled = false;
        PreferenceStore.loadSettings(menu, 2);
        assertTrue(MainService.fuelCounterEnabled);
        frame(0x217, 6000 >> 8, 6000 & 0xFF); // 60 km/h
        service.updateEngineState();
        VestaXR.weatherItems.get(0).value = 1000f;
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        service.updateEngineState();
        assertEquals(1001f, item(0), 0.01f);
    }

    /** "use speed gps" after the bus's speed shows the GPS listener's speed (0 without a fix), then the bus's again. */
    @Test
    public void gpsSourceAfterTheBusShowsTheGpsSpeedThenTheBusSpeedAgain() throws Exception {
        open(R.id.linearLayout5);
        MainService.currentSpeed = 0f; // no fix in this process
        frame(0x217, 6000 >> 8, 6000 & 0xFF); // 60 km/h
        service.updateEngineState();
        CheckBox gps = view(R.id.checkBox_use_speed_gps);
        gps.performClick();
        service.updateEngineState();
        assertEquals(0f, item(15), 0f);
        gps.performClick();
        frame(0x217, 6000 >> 8, 6000 & 0xFF);
        service.updateEngineState();
        assertEquals(60f, item(15), 0.01f);
    }

    /** Text that is no number in the Granta mileage field keeps the mileage and leaves the mileage correction factor alone. */
    @Test
    public void grantaMileageTextThatIsNoNumberKeepsTheCorrectionFactor() {
        open(R.id.linearLayout5);
        view(R.id.radioButton_marka_auto_4).performClick();
        this.<EditText>view(R.id.korr_mileage_granta).setText("1.5");
        this.<EditText>view(R.id.input_mileage_granta).setText("1000");
        this.<EditText>view(R.id.input_mileage_granta).setText(".");
        assertEquals(1.5f, MainService.fuelConsumptionFactor, 0f);
        assertEquals(1000f, item(0), 0f);
    }

    @Test
    public void grantaMileageIsLoadedAgainAtTheServiceStart() throws Exception {
        open(R.id.linearLayout5);
        view(R.id.radioButton_marka_auto_4).performClick();
        this.<EditText>view(R.id.input_mileage_granta).setText("1000");
        // a new process: the items and the model start from their defaults and the settings load again
        VestaXR.weatherItems = CarItems.createStateItems();
        MainService.carModel = "Vesta";
        PreferenceStore.INSTANCE.setTimestamp(0L);
        Robolectric.buildService(MainService.class).create();
        assertEquals(1000f, item(0), 0f);
    }

    /** The two widget-setting screens the page opens stay open when the screen turns: only their new instance takes over. */
    @Test
    public void widgetSettingScreensStayOpenWhenTheScreenTurns() {
        open(R.id.linearLayout5);
        int[] buttons = {R.id.button_widget_setting_1, R.id.button_widget_setting};
        Class<?>[] screens = {Widget_setting_1.class, Widget_setting_4.class};
        for (int i = 0; i < buttons.length; i++) {
            view(buttons[i]).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            org.robolectric.android.controller.ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity((Class<? extends Activity>) screens[i], started).setup();
            Activity turned = screen.get();
            RuntimeEnvironment.setQualifiers(i == 0 ? "port" : "land");
            screen.configurationChange();
            // On a device the finishing old instance takes its task, and the new one with it.
            assertFalse(screens[i].getSimpleName(), turned.isFinishing());
        }
    }
}
