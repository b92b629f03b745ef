package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import welsafen.VestaGP.VestaXR;

/** Trips recorded from the service's engine steps into the statistics base, and the durations the trip pages show. */
@RunWith(RobolectricTestRunner.class)
public class TripStatisticsTest {
    private static void car(float rpm, float odometer) {
        VestaXR.weatherItems.get(14).value = rpm;
        VestaXR.weatherItems.get(0).value = odometer;
        TripCounter.onEngineStep(RuntimeEnvironment.getApplication());
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
    }

    @Test
    public void driveFromEngineStartToStopIsRecordedAsTrip() {
        car(850f, 12345f);
        car(2000f, 12350f);
        car(0f, 12350f);
        assertEquals(5f, TripCounter.todayDistance(), 0.01f);
        // The trip ended with the engine: nothing is left to save.
        assertEquals(-1L, TripCounter.saveNow(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void durationsAreClockText() {
        assertEquals("02:05", TaskUtils.formatDurationDaysHms(125));
        assertEquals("01:02:05", TaskUtils.formatDurationDays(3725));
        assertEquals("1:01:01:01", TaskUtils.formatDurationDays(90061));
    }
}
