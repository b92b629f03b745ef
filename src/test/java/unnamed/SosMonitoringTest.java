package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import welsafen.VestaGP.MainService;

/** SOS: a signal sent reaches the SOS server; nearby messages of the server are shown once, far and own ones are not. */
@RunWith(RobolectricTestRunner.class)
public class SosMonitoringTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MainService.latitudeA = 55.75;
        MainService.longitudeA = 37.62;
        SosState.alertTimestamps.clear();
        PreferenceStore.loadSettings(context, 1);
        MainService.messageQueue.set(17, -1);  // show once, no repeat
        MainService.messageQueue.set(31, 100); // within 100 km
    }

    /** fetchAlerts shows its dialog on the main thread, so it runs on another while this one idles. */
    private void fetch() throws Exception {
        Thread thread = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AlertHolder.instance.fetchAlerts(context, cont));
            } catch (InterruptedException ignored) {
            }
        });
        thread.start();
        for (int i = 0; i < 400 && thread.isAlive(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        thread.join(1000);
    }

    /** The car's position at the last fix is where the alerts are looked for after the next start, before a fix. */
    @Test
    public void lastFixIsThePositionAfterARestart() {
        Location fix = new Location("gps");
        fix.setLatitude(55.80);
        fix.setLongitude(37.70);
        fix.setTime(System.currentTimeMillis());
        new GpsLocationListener(new CameraManager(context)).onLocationChanged(fix);
        MainService.latitudeA = MainService.longitudeA = 0.0; // the next start, no fix yet
        PreferenceStore.loadSettings(context, 1);
        assertEquals(55.80, MainService.latitudeA, 1e-6);
        assertEquals(37.70, MainService.longitudeA, 1e-6);
    }

    @Test
    public void sentSignalReachesTheServerWithThePosition() throws Exception {
        Object sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SosFragment().sendSosRequest("[Авария] ДТП", "Иван", "+7000", 55.75, 37.62, cont));
        assertTrue((Boolean) sent);
        String stored = server.read("sos/messages.json");
        assertTrue(stored, stored.contains("[Авария] ДТП") && stored.contains("55.75"));
    }

    @Test
    public void nearbyMessageIsShownOnceAndFarOnesAreSkipped() throws Exception {
        long now = System.currentTimeMillis() / 1000L;
        server.write("sos/messages.json", "[\n"
                + "{\"timestamp\":" + now + ",\"message\":\"Нужна помощь\",\"name\":\"Иван\",\"phone\":\"+7000\",\"lat\":55.80,\"lng\":37.62},\n"
                + "{\"timestamp\":" + (now + 1) + ",\"message\":\"Далеко\",\"name\":\"Пётр\",\"phone\":\"+7001\",\"lat\":59.93,\"lng\":30.33},\n"
                + "{\"timestamp\":" + (now + 2) + ",\"message\":\"Рядом со мной\",\"name\":\"Я\",\"phone\":\"+7002\",\"lat\":55.7501,\"lng\":37.6201}\n"
                + "]\n");
        server.restart();
        fetch();
        assertTrue(SosState.alertTimestamps.contains(now));
        assertFalse(SosState.alertTimestamps.contains(now + 1)); // ~630 km away
        assertFalse(SosState.alertTimestamps.contains(now + 2)); // closer than 200 m
    }

    /** A positive setting 17 spaces the alerts by that many seconds: each is shown once and the fetch ends. */
    @Test
    public void positiveIntervalShowsEachNearbyMessageOnceAndTheFetchEnds() throws Exception {
        MainService.messageQueue.set(17, 1);
        long now = System.currentTimeMillis() / 1000L;
        server.write("sos/messages.json", "[\n"
                + "{\"timestamp\":" + now + ",\"message\":\"Нужна помощь\",\"name\":\"Иван\",\"phone\":\"+7000\",\"lat\":55.80,\"lng\":37.62},\n"
                + "{\"timestamp\":" + (now + 1) + ",\"message\":\"Тоже рядом\",\"name\":\"Пётр\",\"phone\":\"+7001\",\"lat\":55.70,\"lng\":37.62}\n"
                + "]\n");
        server.restart();
        Thread thread = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AlertHolder.instance.fetchAlerts(context, cont));
            } catch (InterruptedException ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
        for (int i = 0; i < 100 && thread.isAlive(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        thread.join(1000);
        assertFalse(thread.isAlive());
        assertTrue(SosState.alertTimestamps.contains(now));
        assertTrue(SosState.alertTimestamps.contains(now + 1));
    }
}
