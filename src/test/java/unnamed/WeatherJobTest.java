package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.miririx.OtherFunctionPack;
import com.miririx.WeatherPack;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welsafen.VestaGP.MainService;

/** The weather job: request, cached reply, icon and day phase, and its premium gate. */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobTest {
    static final String FORECAST = "{\"timezone\":\"Europe/Moscow\",\"utc_offset_seconds\":{OFFSET},"
            + "\"current\":{\"time\":\"{NOW}\",\"weather_code\":61,\"wind_speed_10m\":4.2,\"wind_direction_10m\":315},"
            + "\"daily\":{\"time\":[\"{DAY0}\",\"{DAY1}\",\"{DAY2}\"],\"weather_code\":[61,3,71],"
            + "\"sunrise\":[\"{DAY0}T00:00\",\"{DAY1}T00:00\",\"{DAY2}T00:00\"],\"sunset\":[\"{DAY0}T23:59\",\"{DAY1}T23:59\",\"{DAY2}T23:59\"],"
            + "\"temperature_2m_max\":[4.1,2.0,-1.5],\"temperature_2m_min\":[-0.5,-2.3,-6.0],\"rain_sum\":[3.2,0.0,0.0],"
            + "\"showers_sum\":[0.0,0.0,0.0],\"snowfall_sum\":[0.0,0.0,2.1],\"precipitation_probability_max\":[80,20,65],"
            + "\"wind_speed_10m_max\":[6.3,4.0,5.5],\"wind_direction_10m_dominant\":[315,270,20]}}";

    @Rule
    public final LocalServerRule server = new LocalServerRule();
    Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server.write("weather/forecast.json", FORECAST);
        OtherFunctionPack.наличиеДоступаИнтернет = true;
        MainService.cityLatitude = 55.75;
        MainService.lastSpeedValue2 = 37.62;
        WeatherPack.идетЗапросПогоды = false;
    }

    private void waitForRequest() throws InterruptedException {
        for (int i = 0; i < 200 && WeatherPack.идетЗапросПогоды; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void premiumRequestCachesTheReplyAndSetsIconAndDay() throws Exception {
        MainService.broadcastEnabled = true;
        WeatherIconHelper.requestWeatherUpdate(context);
        waitForRequest();

        assertTrue(server.read("weather/requests.log").contains("latitude=55.75"));
        String cached = PreferenceStore.getPreference(context, "Погодные данные", "");
        assertTrue(cached.contains("\"weather_code\":61"));
        assertEquals(61, WeatherPack.weatherCode);
        assertTrue(WeatherPack.обновлениеПогодныхДанных);
        // rain (61): icon 06d by day, 06n at night; the drawable is found by its name z06d/z06n
        String icon = WeatherPack.iconWeatherId.toString();
        assertTrue(icon, icon.equals("06d") || icon.equals("06n"));
        int expected = context.getResources().getIdentifier("z" + icon, "drawable", context.getPackageName());
        assertTrue(expected != 0);
        assertEquals(expected, WeatherIconHelper.getWeatherIconResId(context, WeatherPack.iconWeatherId));
    }

    @Test
    public void withoutPremiumNothingIsAskedAndItStaysDay() throws Exception {
        MainService.broadcastEnabled = false;
        WeatherPack.времяСуток = 3;
        WeatherIconHelper.requestWeatherUpdate(context);
        waitForRequest();
        assertEquals("", server.read("weather/requests.log"));
        assertEquals(4, WeatherPack.времяСуток);
        assertFalse(WeatherPack.обновлениеПогодныхДанных);
    }

    @Test
    public void offlineUsesOnlyTheCacheAndForcesDay() {
        OtherFunctionPack.наличиеДоступаИнтернет = false;
        MainService.broadcastEnabled = true;
        WeatherIconHelper.requestWeatherUpdate(context);
        assertFalse(WeatherPack.идетЗапросПогоды);
        assertEquals(4, WeatherPack.времяСуток);
    }
}
