package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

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

    /** On the day the clocks go back (25 hours) a trip of its last hour is still among that day's trips. */
    @Test
    public void dayOfTwentyFiveHoursKeepsItsLastHour() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            Calendar day = Calendar.getInstance();
            day.clear();
            day.set(2026, Calendar.OCTOBER, 25);
            Calendar late = (Calendar) day.clone();
            late.set(Calendar.HOUR_OF_DAY, 23);
            late.set(Calendar.MINUTE, 30);
            ContentValues trip = new ContentValues();
            trip.put("date_start", late.getTimeInMillis());
            trip.put("date_stop", late.getTimeInMillis() + 600_000L);
            SQLiteDatabase db = new AppSqliteOpenHelper(RuntimeEnvironment.getApplication(), (byte) 2).getWritableDatabase();
            db.insert("Statistic_base", null, trip);
            db.close();
            assertEquals(1, DayDetailFragment.loadDayStats(RuntimeEnvironment.getApplication(), day.getTimeInMillis()).size());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void durationsAreClockText() {
        assertEquals("02:05", TaskUtils.formatDurationDaysHms(125));
        assertEquals("01:02:05", TaskUtils.formatDurationDays(3725));
        assertEquals("1:01:01:01", TaskUtils.formatDurationDays(90061));
    }
}
