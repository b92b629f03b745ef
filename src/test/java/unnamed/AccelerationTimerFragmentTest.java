package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The 0-100 km/h timer: the tick rules of DelayedUiTask and the reset button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccelerationTimerFragmentTest {
    private FragmentActivity host;
    private AccelerationTimerFragment timer;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        timer = new AccelerationTimerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, timer).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tick(float speed) {
        MainService.currentSpeed2 = speed;
        new DelayedUiTask(timer, (byte) 1).run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Standing still arms the run, moving counts the time, 100 km/h stops it. */
    @Test
    public void runIsArmedCountedAndStoppedAt100() {
        tick(0f);
        assertTrue(timer.running);
        assertEquals(host.getString(R.string.test23), timer.warningView.getText().toString());
        timer.startTime -= 4500;
        tick(60f);
        assertTrue(timer.elapsedSeconds >= 4.5);
        assertEquals(host.getString(R.string.test24), timer.warningView.getText().toString());
        double measured = timer.elapsedSeconds;
        tick(100f);
        assertFalse(timer.running);
        assertEquals(host.getString(R.string.test25), timer.warningView.getText().toString());
        assertEquals(measured, timer.elapsedSeconds, 0.0);
    }

    /** The reset button clears the measured time and waits for a stop again. */
    @Test
    public void resetClearsTheTime() {
        timer.elapsedSeconds = 7.25;
        timer.running = true;
        timer.resetButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.0, timer.elapsedSeconds, 0.0);
        assertFalse(timer.running);
        assertEquals("0.00", timer.timeView.getText().toString());
        assertEquals(host.getString(R.string.test23), timer.warningView.getText().toString());
    }
}
