package welsafen.VestaGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PreferenceStore;

/** Boot: boot and ACC-on start MainService and the splash (the app is the HOME app); screen-on only keeps the service. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // each test has a new application: drop the preferences the last one cached
        PreferenceStore.prefs = null;
    }

    private static String component(Intent intent) {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Hands the broadcast to the receiver the manifest declares for it, as Android does. */
    private void deliver(Intent intent) throws Exception {
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        assertEquals(Boot.class.getName(), receivers.get(0).activityInfo.name);
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
    }

    @Test
    public void bootCompletedStartsMainServiceAndTheSplash() throws Exception {
        deliver(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(MainService.class.getName(), component(shadowOf(app).getNextStartedService()));
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivityKt.class.getName(), component(splash));
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void screenOnReachesBootThroughMainServiceAndOnlyKeepsTheServiceWhenAutostartIsSet() {
        Robolectric.buildService(MainService.class).create();
        while (shadowOf(app).getNextStartedService() != null) { }
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        PreferenceStore.putPreference(app, "_run_app_start", true);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainService.class.getName(), component(shadowOf(app).getNextStartedService()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void usbAttachIsPassedOnUnderTheAppAction() throws Exception {
        deliver(new Intent("android.hardware.usb.action.USB_DEVICE_ATTACHED"));
        boolean forwarded = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            forwarded |= "com.example.ACTION_USB_DEVICE_ATTACHED".equals(i.getAction());
        }
        assertTrue(forwarded);
    }
}
