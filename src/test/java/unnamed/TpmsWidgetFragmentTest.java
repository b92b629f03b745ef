package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;

/** The TPMS widget page (hub item linearLayout37) and the USB TPMS dongle it switches on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TpmsWidgetFragmentTest {

    /** "Use USBTPMS" is the setting UsbService2024 reads at its start to open the dongle's link. */
    @Test
    public void useUsbTpmsStartsTheDongleLinkAtTheNextServiceStart() {
        PreferenceStore.prefs = null;
        PreferenceStore.loadSettings(RuntimeEnvironment.getApplication(), 1); // as the app's start does
        ActivityController<Main_menu_2024> menu = Robolectric.buildActivity(Main_menu_2024.class).setup();
        menu.get().findViewById(R.id.linearLayout37).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox useUsb = menu.get().findViewById(R.id.checkBoxUseUSBTPMS);
        if (useUsb.isChecked()) {
            useUsb.performClick();
        }
        useUsb.performClick();
        assertEquals(Boolean.TRUE, MainService.resultList.get(3));

        UsbService2024 service = Robolectric.buildService(UsbService2024.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() == service.tpmsReceiver));
    }

    /** With the dongle's serial link up, the service's tick tells the TPMS overlay to redraw. */
    @Test
    public void tickSendsTpmsUpdateWhileTheSerialLinkIsUp() {
        MainService main = Robolectric.buildService(MainService.class).get();
        UsbService2024.tpmsReconnectEnabled = true;
        main.onTimerTick();
        main.onTimerTick();
        UsbService2024.tpmsReconnectEnabled = false;
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).anyMatch("TPMS_UPDATE"::equals));
    }
}
