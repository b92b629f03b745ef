package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The hub's diagnostic pages as the user opens them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DiagPagesTest extends SettingsPagesTestBase {

    /** With diagnostic requests off the sensor-voltage page polls nothing and says why. */
    @Test
    public void sensorVoltagePageSaysRequestsAreOff() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        MainService.autoMode = false;
        DiagAcpFragment page = (DiagAcpFragment) open(R.id.linearLayout52);
        assertNull(page.worker);
        String shown = null;
        for (int i = 0; i < 200 && shown == null; i++) {
            List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(menu.getSystemService(Context.WINDOW_SERVICE))).getViews();
            for (View w : windows) {
                TextView text = w.findViewById(R.id._toast_text);
                if (text != null) shown = text.getText().toString();
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals("Запросы диагностики отключены!", shown);
    }
}
