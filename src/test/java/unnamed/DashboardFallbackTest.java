package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The premium dashboards (minimal 5, tiles 14/24, portrait minimal 25) check the licence on every
 * resume; no licence this code holds passes, so each one puts the saved screen back to 2.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardFallbackTest {
    private int savedScreenAfterResume(Fragment fragment, int screen) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferenceStore.putPreference(host, host.getString(R.string.settings2), screen);
        MainService.currentScreenState = screen;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return ((Number) PreferenceStore.getPreference(host, host.getString(R.string.settings2), -1)).intValue();
    }

    @Test
    public void minimalDashboardFallsBackToScreen2() {
        assertEquals(2, savedScreenAfterResume(new MinimalDashboardFragment(), 5));
        assertEquals(false, MainService.broadcastEnabled);
    }

    @Test
    public void tileDashboardFallsBackToScreen2() {
        assertEquals(2, savedScreenAfterResume(new MainTileFragment(), 14));
        assertEquals(2, MainService.currentScreenState);
    }

    @Test
    public void portraitMinimalFallsBackToScreen2() {
        assertEquals(2, savedScreenAfterResume(new MinimalVertFragment(), 25));
    }
}
