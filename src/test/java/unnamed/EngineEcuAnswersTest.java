package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.felhr.usbserial.UsbSerialDevice;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;

/** The engine ECU's answers (07E8) as the adapter delivers them: error codes, oxygen sensors, the idle state. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EngineEcuAnswersTest {
    private UsbService2024 usb;

    @Before
    public void setUp() {
        MainService.carModel = "Vesta";
        MainService.deviceSerial = "21129";
        usb = Robolectric.buildService(UsbService2024.class).get();
    }

    private void ecu(int... data) {
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(0x7E8, data));
    }

    private static MetricValue engine(int index) {
        return VestaXR.cachedItems.get(index);
    }

    @Test
    public void errorReadAnswerIsStored() {
        SharedLists.sharedItemsA.clear();
        SharedLists.sharedItemsB.clear();
        ecu(0x07, 0x59, 0x02, 0xFF, 0x03, 0x01, 0x00, 0x09);
        assertEquals("P0301-00(T)(C)", SharedLists.sharedItemsA.get(0));
        assertEquals(1, SharedLists.sharedItemsB.get(0));
    }

    @Test
    public void errorResetSendsTheSessionAndClearRequestsToTheEcuThatAnswered() throws Exception {
        CalculationMode.clearFindErrors();
        ecu(0x07, 0x59, 0x02, 0xFF, 0x03, 0x01, 0x00, 0x09);
        ecu(0x07, 0x59, 0x02, 0xFF, 0x01, 0x71, 0x00, 0x08);
        assertEquals("ЭБУ", AccessPointHelper.getErrorSystems(usb));
        java.io.ByteArrayOutputStream sent = new java.io.ByteArrayOutputStream();
        UsbService2024.openSerialDevice = new UsbSerialDevice(null, null) {
            @Override public boolean isOpen() { return true; }
            @Override public synchronized void write(byte[] data) { sent.write(data, 0, data.length); }
        };
        VestaXR.weatherItems.get(20).setOn(true);
        MainService.restartPending = true;
        MainService.isScreenLocked = false;
        MainService.currentSpeed2 = 0f;
        new DialogActionListener(usb, (byte) 3).onClick(null, 0);  // "Сброс"
        for (int i = 0; i < 50 && sent.size() < 26; i++) {
            Thread.sleep(100);
        }
        UsbService2024.openSerialDevice = null;
        String hex = java.util.HexFormat.of().withUpperCase().formatHex(sent.toByteArray());
        assertTrue(hex, hex.startsWith("AAE007080210030000000000"));   // session to 07E0
        assertTrue(hex, hex.contains("AAE007080414FFFFFF000000"));      // clear codes to 07E0
    }

    @Test
    public void oxygenSensorsAndTrimFillTheSlotsOfTheOxygenSensorPage() {
        MainService.cycleCounter = false;
        ecu(0x04, 0x41, 0x14, 0x96, 0x80);   // DK1 0.75 V, used for the trim
        ecu(0x04, 0x41, 0x15, 0x8C, 0xFF);   // DK2 0.70 V, no feedback
        ecu(0x03, 0x41, 0x06, 0x90);         // short-term trim +12.5 %
        assertEquals(0.75f, engine(21).getProgress(), 0.001f);
        assertEquals(0.70f, engine(24).getProgress(), 0.001f);
        assertEquals(1.125f, engine(17).getProgress(), 0.001f);
        assertTrue(engine(37).isCompleted);
        assertFalse(engine(38).isCompleted);
        assertTrue(MainService.cycleCounter);  // the page's chart runs while the ECU answers
    }

    @Test
    public void h4mVinAnswerFillsThePartsOfTheVinRead() {
        MainService.deviceSerial = "H4M";
        MainService.timeoutReached = MainService.alreadyStarted = MainService.isRestarting = false;
        ecu(0x10, 0x13, 0x61, 0x81, 'X', 'T', 'A', 'G');
        ecu(0x21, 'F', 'K', '3', '3', '0', 'J', 'Y');
        ecu(0x22, '1', '2', '3', '4', '5', '6', 0xAA);
        assertEquals("XTAGFK330JY123456", MainService.vinPart1 + MainService.vinPart2 + MainService.vinPart3);
        assertTrue(MainService.timeoutReached && MainService.alreadyStarted && MainService.isRestarting);
    }

    @Test
    public void fanStateAnswersSwitchTheFanItems() {
        MainService.carModel = "VestaNG2024";
        VestaXR.weatherItems.get(53).setOn(true);
        ecu(0x04, 0x62, 0xA8, 0x0A, 0x01);
        ecu(0x04, 0x62, 0xA8, 0x0D, 0x00);
        assertTrue(VestaXR.weatherItems.get(52).isOn());
        assertFalse(VestaXR.weatherItems.get(53).isOn());
    }

    @Test
    public void sensorVoltageAnswerFillsTheRowsOfThePage() {
        ecu(0x10, 0x39, 0x62, 0x00, 0x03, 0x31, 0x38, 0x0D);  // 12600 mV, 3500 mV
        ecu(0x21, 0xAC, 0, 0, 0, 0, 0, 0);
        for (int n = 2; n < 7; n++) {
            ecu(0x20 | n, 0, 0, 0, 0, 0, 0, 0);
        }
        ecu(0x27, 0, 0, 0, 0, 0, 0x00, 0x01);                 // row 25 flag 1
        ecu(0x28, 0x00, 0x05, 0xAA, 0xAA, 0xAA, 0xAA, 0xAA);  // row 26 whole 5
        assertEquals(12.6f, HideSettingFragment.floatValues[0], 0.0001f);
        assertEquals(3.5f, HideSettingFragment.floatValues[1], 0.0001f);
        assertEquals(1f, HideSettingFragment.floatValues[25], 0f);
        assertEquals(5f, HideSettingFragment.floatValues[26], 0f);
    }

    @Test
    public void knockAnswerFillsTheNineRowsOfThePage() {
        ecu(0x10, 0x15, 0x62, 0x00, 0x07, 0x00, 0x01, 0x00);  // 0.001 V, then 0.002 ... 0.009 V
        ecu(0x21, 0x02, 0x00, 0x03, 0x00, 0x04, 0x00, 0x05);
        ecu(0x22, 0x00, 0x06, 0x00, 0x07, 0x00, 0x08, 0x00);
        ecu(0x23, 0x09, 0xAA, 0xAA, 0xAA, 0xAA, 0xAA, 0xAA);
        for (int i = 0; i < 9; i++) {
            assertEquals((i + 1) / 1000f, HideSettingFragment.floatValues[i], 0.00001f);
        }
    }

    @Test
    public void engineFramesGoToThe7eLogWhileItIsOpen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PreferenceStore.INSTANCE.start7eLog(usb);
        ecu(0x03, 0x41, 0x0D, 0x1E);
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(0x699, 90 + 40, 58, 35, 141));
        PreferenceStore.logWriter.close();
        PreferenceStore.logEnabled = false;
        String log = new String(java.nio.file.Files.readAllBytes(
                new java.io.File(SpeedCameraHelper.getStoragePath(usb).toString(), "7E.txt").toPath()));
        assertTrue(log.contains("\t7E8\t8\t03 41 0D 1E "));
        assertFalse(log.contains("\t699\t"));
    }

    @Test
    public void idleStateReachesTheFlagAndTheHealthMonitorCountsIdleSamples() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainService service = Robolectric.buildService(MainService.class).create().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);  // past the subscription check
        MainService.alertMode = 2;  // the subscription's mode, in which the monitor is fed
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(0x186, 800 * 8 >> 8, 800 * 8 & 0xFF));
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(0x699, 90 + 40, 58, 35, 141));
        ecu(0x04, 0x41, 0x0C, 800 * 4 >> 8, 800 * 4 & 0xFF);
        ecu(0x03, 0x41, 0x0D, 0);
        assertTrue(UsbSerialDevice.режимХолостогоХода);
        assertTrue(VestaXR.weatherItems.get(19).isOn());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(service.source.getSampleCount() > 0);

        ecu(0x03, 0x41, 0x0D, 30);
        assertFalse(UsbSerialDevice.режимХолостогоХода);
        assertFalse(engine(9).isCompleted);
    }
}
