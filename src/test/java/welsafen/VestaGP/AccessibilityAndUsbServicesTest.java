package welsafen.VestaGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The services the system starts: AccService (accessibility) and UsbConnectionService (generic USB serial link). */
@RunWith(RobolectricTestRunner.class)
public class AccessibilityAndUsbServicesTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void accessibilityServiceToastsVolumeKeyReleases() {
        AccService service = Robolectric.buildService(AccService.class).create().get();
        service.onServiceConnected();

        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(ShadowToast.getLatestToast());
        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("KeyUp", ShadowToast.getTextOfLatestToast());
        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("KeyDown", ShadowToast.getTextOfLatestToast());
    }

    List<String> broadcasts() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    static Intent start(int vendor, int product) {
        return new Intent("START_USB_SERVICE").putExtra("vendor_id", vendor).putExtra("product_id", product).putExtra("baud_rate", 115200);
    }

    @Test
    public void usbServiceConnectsTheMatchingDeviceOrRetriesAndGivesUp() throws Exception {
        UsbDevice device = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(device, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(device, "mVendorId", 0x0483);
        ReflectionHelpers.setField(device, "mProductId", 0x5740);
        ReflectionHelpers.setField(device, "mConfigurations", new android.hardware.usb.UsbConfiguration[0]);
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);

        UsbConnectionService service = Robolectric.buildService(UsbConnectionService.class).create().get();
        service.onStartCommand(start(0x0483, 0x5740), 0, 1);
        assertTrue(broadcasts().toString(), broadcasts().contains("USB_CONNECTED"));
        assertEquals(device, service.connectedDevice);
        assertEquals(115200, service.baudRate);

        // no device with these ids: it retries every 3 s, counting the attempts, and gives up after maxAttempts
        shadowOf(app).clearBroadcastIntents();
        service.onStartCommand(start(0x1A86, 0x7523), 0, 2);
        assertTrue(service.retrying.get());
        for (int i = 0; i < 100 && service.attempts == 0; i++) Thread.sleep(20);
        assertEquals(1, service.attempts);
        service.attempts = service.maxAttempts;
        for (int i = 0; i < 250 && !broadcasts().contains("USB_ERROR"); i++) Thread.sleep(20);
        assertTrue(broadcasts().contains("USB_ERROR"));
        assertTrue(!service.retrying.get());
        service.onDestroy();
    }
}
