package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Sunrise and sunset drive the day/night switch and the automatic dimming. */
public class SunTimesCalculatorTest {
    private static final long HOUR = 3_600_000L;

    @Test
    public void midsummerDayInMoscowHasSunriseBeforeAndSunsetAfterNoon() {
        SunTimesCalculator calc = new SunTimesCalculator();
        long noonUtc = 1750507200000L; // 2025-06-21 12:00 UTC, 15:00 in Moscow
        calc.calculateSunTimes(55.75, 37.62, noonUtc);
        // The sun at 6 degrees below the horizon (civil twilight): in Moscow about 23:45 UTC the
        // evening before, and about 19:20 UTC.
        assertEquals(noonUtc - 12 * HOUR - 15 * 60_000L, calc.sunrise, 15 * 60_000L);
        assertEquals(noonUtc + 7 * HOUR + 20 * 60_000L, calc.sunset, 15 * 60_000L);
        assertFalse(calc.isPolar);
    }

    @Test
    public void eveningAfterSunsetCountsAsNight() {
        SunTimesCalculator calc = new SunTimesCalculator();
        calc.calculateSunTimes(55.75, 37.62, 1750507200000L + 8 * HOUR);
        assertTrue(calc.isPolar);
        assertTrue(calc.sunset > 0);
    }

    @Test
    public void polarNightHasNoSunTimes() {
        SunTimesCalculator calc = new SunTimesCalculator();
        calc.calculateSunTimes(78.22, 15.65, 1766318400000L); // Longyearbyen, 2025-12-21 12:00 UTC
        assertTrue(calc.isPolar);
        assertEquals(-1L, calc.sunrise);
        assertEquals(-1L, calc.sunset);
    }
}
