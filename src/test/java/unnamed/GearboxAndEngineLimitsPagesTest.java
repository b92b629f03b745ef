package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.UsbService2024;
import welsafen.VestaGP.VestaXR;

/** The CVT page decodes the gearbox's answers; the engine-condition page keeps the limits it saves. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GearboxAndEngineLimitsPagesTest extends SettingsPagesTestBase {
    @Test
    public void cvtPageShowsTheGearboxAnswer() {
        MainService.carModel = "Vesta";
        VestaXR.pendingItems.get(6).progress = 0f;
        DiagCvt18Fragment cvt = (DiagCvt18Fragment) open(R.id.linearLayout53);
        UsbService2024 usb = Robolectric.buildService(UsbService2024.class).get();
        // 07E9: 05 62 70 12 0A 00, identifier 7012, value 0A00 = 2560 (ratio 1.0)
        ChannelFactory.onSerialFrame(usb, VehicleLinkTest.mdFrame(0x7E9, 0x05, 0x62, 0x70, 0x12, 0x0A, 0x00));
        menu.sendBroadcast(new Intent("timer_UI_main").putExtra("timer_UI_main", "timer_UI_main"));
        idle();
        assertEquals(1.0f, VestaXR.pendingItems.get(6).getProgress(), 0.001f);
        assertEquals("1.00", cvt.binding.valueSix.getText().toString().trim());
    }

    /** The last row of the engine-condition page: a limit of the fault table, not an ECU item. */
    private View lastRow() {
        ViewGroup rows = view(R.id.paramsContainer);
        return rows.getChildAt(rows.getChildCount() - 1);
    }

    private String lastMax() {
        return ((EditText) lastRow().findViewById(R.id.etMax)).getText().toString();
    }

    @Test
    public void engineLimitsAreShownAgainAfterReopeningAndRestart() {
        open(R.id.linearLayout50);
        String name = ((TextView) lastRow().findViewById(R.id.tvParamName)).getText().toString();
        ((EditText) lastRow().findViewById(R.id.etMax)).setText("2.5");
        menu.getSupportFragmentManager().popBackStackImmediate();
        open(R.id.linearLayout50);
        assertEquals("2.5", lastMax());
        menu.getSupportFragmentManager().popBackStackImmediate();
        // a restart: the service loads the saved lists again
        PreferenceStore.loadSettings(RuntimeEnvironment.getApplication(), 2);
        open(R.id.linearLayout50);
        assertEquals("2.5", lastMax());
        assertEquals(2.5f, CoroutineLauncher.parseRange(name).getSecond(), 0.001f);
    }
}
