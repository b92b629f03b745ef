package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.VestaXR;

/** The portrait Modern 2 dashboard (screen 20) redraws from the tick broadcasts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w720dp-h1280dp-port")
public class MainModernFragmentTest {
    @Test
    public void mainTickShowsRpmRoundedToTheStep() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainModernFragment screen = new MainModernFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        VestaXR.weatherItems.get(14).value = 2345;
        MainService.speedLimitValue = 100;
        host.sendBroadcast(new Intent("timer_UI_main").putExtra("timer_UI_main", "timer_UI_main"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2300", screen.rpmText.getText().toString());
    }
}
