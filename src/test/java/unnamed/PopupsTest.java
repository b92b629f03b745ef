package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import welsafen.VestaGP.R;

/** The app's own popups: the custom toast (new_toast) and the weather window (weather_info). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PopupsTest {
    static final String FORECAST = "{\"timezone\":\"Europe/Moscow\",\"current\":{\"time\":\"2026-12-16T09:00\"},"
            + "\"daily\":{\"weather_code\":[61,3,71],"
            + "\"sunrise\":[\"2026-12-16T08:58\",\"2026-12-17T08:59\",\"2026-12-18T09:00\"],\"sunset\":[\"2026-12-16T15:57\",\"2026-12-17T15:57\",\"2026-12-18T15:58\"],"
            + "\"temperature_2m_max\":[4.1,2.0,-1.5],\"temperature_2m_min\":[-0.5,-2.3,-6.0],\"rain_sum\":[3.2,0.0,0.0],"
            + "\"showers_sum\":[0.0,0.0,0.0],\"snowfall_sum\":[0.0,0.0,2.1],\"precipitation_probability_max\":[80,20,65],"
            + "\"wind_speed_10m_max\":[6.3,4.0,5.5],\"wind_direction_10m_dominant\":[315,270,20]}}";
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppFacade.setRunning(false);
    }

    List<View> overlays() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    /** Lets the notification coroutines and the clock run until the condition holds (at most 10 s). */
    void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void notificationShowsTheCustomToastAsOverlayOrAsToast() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        SpeedCameraHelper.showNotification(true, app, "Успешно", R.drawable.yes64);
        runUntil(() -> !overlays().isEmpty());
        assertEquals("Успешно", text(overlays().get(0), R.id._toast_text));

        // without the overlay permission the next queued message goes into a Toast with the same view
        ShadowSettings.setCanDrawOverlays(false);
        SpeedCameraHelper.showNotification(true, app, "Ошибка", 0);
        runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Ошибка", text(ShadowToast.getLatestToast().getView(), R.id._toast_text));
    }

    @Test
    public void weatherWindowShowsTheCachedForecastAndClosesOnTap() {
        ShadowSettings.setCanDrawOverlays(true);
        // no cached forecast: nothing is shown
        WeatherIconHelper.showWeatherWindow(app);
        assertTrue(overlays().isEmpty());
        assertFalse(AppFacade.getRunning());

        PreferenceStore.putPreference(app, "Погодные данные", FORECAST);
        WeatherIconHelper.showWeatherWindow(app);
        shadowOf(Looper.getMainLooper()).idle();
        View window = overlays().get(0);
        assertEquals("Временная зона: Europe/Moscow", text(window, R.id.textView5_1));
        assertEquals("+4.1°C", text(window, R.id.textView1_max));
        assertEquals("-6.0°C", text(window, R.id.textView3_min));
        assertTrue(text(window, R.id.textView1), text(window, R.id.textView1).contains("Осадки (дождь): 3.2 мм"));
        assertTrue(text(window, R.id.textView3).contains("Осадки (снег): 2.1 см"));
        // one window at a time
        WeatherIconHelper.showWeatherWindow(app);
        assertEquals(1, overlays().size());

        window.performClick();
        assertTrue(overlays().isEmpty());
        assertFalse(AppFacade.getRunning());
    }
}
