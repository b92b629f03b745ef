package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.felhr.usbserial.UsbSerialDevice;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;

/** The vehicle link: frames from the adapter into the car state, frames from the app to the adapter, the service start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VehicleLinkTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MainService.carModel = "Vesta";
    }

    /** An MD adapter frame: identifier high byte at 8, low byte at 11, data bytes at 14, 4, 5, 15, 9, 12, 10, 13. */
    public static byte[] mdFrame(int id, int... data) {
        byte[] frame = new byte[16];
        frame[0] = (byte) 0xAA;
        frame[6] = 8;
        frame[8] = (byte) (id >> 8);
        frame[11] = (byte) id;
        int[] positions = {14, 4, 5, 15, 9, 12, 10, 13};
        for (int i = 0; i < data.length; i++) {
            frame[positions[i]] = (byte) data[i];
        }
        return frame;
    }

    private List<Intent> broadcasts() {
        return shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void adapterFramesAreDecodedIntoTheCarState() {
        UsbService2024 service = Robolectric.buildService(UsbService2024.class).get();
        ChannelFactory.onSerialFrame(service, mdFrame(0x186, 0x5D, 0xC0));            // 3000 rpm
        ChannelFactory.onSerialFrame(service, mdFrame(0x217, 0x1F, 0x40));            // 80 km/h
        ChannelFactory.onSerialFrame(service, mdFrame(0x699, 130, 20, 35, 142));      // 90 °C, -20 °C, 35 l, 14.2 V
        ChannelFactory.onSerialFrame(service, mdFrame(0x5DE, 0b0010_0011, 0b0000_0001)); // lights, left turn, front left door

        assertEquals(3000f, VestaXR.weatherItems.get(14).value, 0.01f);
        assertEquals(80f, VestaXR.weatherItems.get(15).value, 0.01f);
        assertEquals(90f, VestaXR.weatherItems.get(17).value, 0.01f);
        assertEquals(-20f, VestaXR.weatherItems.get(2).value, 0.01f);
        assertEquals(35f, VestaXR.weatherItems.get(1).value, 0.01f);
        assertEquals(14.2f, VestaXR.weatherItems.get(18).value, 0.01f);
        assertTrue(VestaXR.weatherItems.get(22).isOn());
        assertTrue(VestaXR.weatherItems.get(27).isOn());
        assertTrue(VestaXR.weatherItems.get(31).isOn());

        List<String> ticks = new ArrayList<>();
        for (Intent intent : broadcasts()) {
            if ("timer_UI_main".equals(intent.getAction())) {
                ticks.add(intent.getStringExtra("timer_UI_main"));
            }
        }
        assertTrue(ticks.contains("timer_UI_light"));
        assertTrue(ticks.contains("timer_UI_doors"));
    }

    @Test
    public void ecuRepliesAreDecodedAndSentOn() {
        UsbService2024 service = Robolectric.buildService(UsbService2024.class).get();
        ChannelFactory.onSerialFrame(service, mdFrame(0x7E8, 0x04, 0x41, 0x0C, 0x1F, 0x40)); // OBD RPM 2000
        ChannelFactory.onSerialFrame(service, mdFrame(0x7E9, 0x05, 0x62, 0x70, 0x12, 0x0A, 0x00));
        assertEquals(2000f, VestaXR.cachedItems.get(7).getProgress(), 0.01f);
        Intent cvt = null;
        for (Intent intent : broadcasts()) {
            if ("передача7E9".equals(intent.getAction())) {
                cvt = intent;
            }
        }
        assertNotNull(cvt);
        assertEquals("6270120A00", cvt.getStringExtra("передача7E9"));
    }

    @Test
    public void framesTheAppSendsReachTheAdapter() throws Exception {
        File in = File.createTempFile("adapter", ".bin");
        File out = new File(in.getPath() + ".out");
        out.delete();
        System.setProperty(UsbSerialDevice.IN_PROPERTY, in.getAbsolutePath());
        System.clearProperty(UsbSerialDevice.OUT_PROPERTY);
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(device, "mVendorId", 0x0483);
        ReflectionHelpers.setField(device, "mProductId", 0x5740);
        ReflectionHelpers.setField(device, "mConfigurations", new android.hardware.usb.UsbConfiguration[0]);
        UsbManager manager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        shadowOf(manager).addOrUpdateUsbDevice(device, true);
        UsbSerialDevice port = new UsbSerialDevice(device, null);
        assertTrue(port.open());
        UsbService2024.openSerialDevice = port;
        try {
            // "AA", identifier 07E0 as E0 07, length 08, data, checksum.
            String frame = "AAE00708" + "0322A80A55555555";
            frame += VestaHelpers.computeChecksum(frame);
            UsbSender.send(app, frame);
            byte[] written = Files.readAllBytes(out.toPath());
            assertEquals(13, written.length);
            assertEquals((byte) 0xAA, written[0]);
            assertEquals((byte) 0xE0, written[1]);
            assertEquals((byte) 0x07, written[2]);
            assertEquals((byte) 0x22, written[5]);
        } finally {
            port.close();
            UsbService2024.openSerialDevice = null;
        }
    }

    @Test
    public void serviceStartsInTheForegroundAndTicks() {
        MainService service = Robolectric.buildService(MainService.class).create().get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        boolean mainTick = false;
        boolean flashTick = false;
        for (Intent intent : broadcasts()) {
            if ("timer_UI_main".equals(intent.getAction())) {
                mainTick |= "timer_UI_main".equals(intent.getStringExtra("timer_UI_main"));
                flashTick |= "timer_UI_flash".equals(intent.getStringExtra("timer_UI_main"));
            }
        }
        assertTrue(mainTick);
        assertTrue(flashTick);
        assertNotNull(MainService.startDate);
    }
}
