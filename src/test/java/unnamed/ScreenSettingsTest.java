package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.miririx.OtherFunctionPack;
import com.miririx.WeatherPack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import server.LocalServers;
import welsafen.VestaGP.MainActivity_032021;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

/** Screen settings reach their screens, the darkening follows the service's tick, downloaded themes are offered and used. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class ScreenSettingsTest extends SettingsPagesTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        MainService.broadcastEnabled = false;
        MainService.isLocked = false;
        VestaXR.weatherItems.get(21).value = 0;
        WeatherPack.общееЗатемнение = 0f;
        WeatherPack.яркостьЭкранаВременная = 0f;
        WeatherPack.времяВосхода = 0L;
        WeatherPack.времяЗаката = 0L;
        MainService.latitudeA = MainService.longitudeA = 0.0;
    }

    @Test
    public void appearanceChoicesReachTheScreenAfterARestart() {
        open(R.id.linearLayout9);
        view(R.id.showFuelCheckBox).performClick();
        view(R.id.showInstantCheckBox).performClick();
        // the restart: the service loads the saved settings again
        MainService.showFuelType = false;
        MainService.gpsEnabled2 = false;
        PreferenceStore.loadSettings(app, 2);
        assertTrue(MainService.gpsEnabled2);
        // screen 11 (Modern 2) shows the fuel type
        PreferenceStore.putPreference(app, app.getString(R.string.settings2), 11);
        VestaHelpers.openScreenByMode(app, 0);
        Intent screen = shadowOf(app).getNextStartedActivity();
        MainActivity_032021 host = Robolectric.buildActivity(MainActivity_032021.class, screen).setup().get();
        idle();
        assertEquals(View.VISIBLE, host.findViewById(R.id.fuel_type).getVisibility());
    }

    @Test
    public void theTickDimsTheScreensWithoutTheWeather() {
        open(R.id.linearLayout7);
        view(R.id.radioButton_night_4).performClick();
        MainService service = Robolectric.buildService(MainService.class).get();
        service.onTimerTick();
        assertEquals(0.2f, WeatherPack.яркостьЭкранаВременная, 0.001f);
        // night mode by the side lights, a subscription feature (the test opens its gate); at dusk
        // the lights go on
        MainService.broadcastEnabled = true;
        view(R.id.nightModeByLightsCheckBox).performClick();
        VestaXR.weatherItems.get(21).value = 1;
        service.onTimerTick();
        assertEquals(WeatherPack.ночнаяЯркость, WeatherPack.яркостьЭкранаВременная, 0.001f);
    }

    @Test
    public void withoutTheWeatherTheTickTakesTheSunTimesOfTheLastPosition() {
        PreferenceStore.putPreference(app, "last_lat", 51.48);
        PreferenceStore.putPreference(app, "last_lon", 0.0);
        MainService.latitudeA = MainService.longitudeA = 0.0; // the next start, no fix yet
        PreferenceStore.loadSettings(app, 2);
        MainService.broadcastEnabled = true; // the day phase is a subscription feature: the test opens its gate
        Robolectric.buildService(MainService.class).get().onTimerTick();
        long now = System.currentTimeMillis();
        SunTimesCalculator sun = new SunTimesCalculator();
        sun.calculateSunTimes(51.48, 0.0, now);
        assertEquals(sun.sunrise, WeatherPack.времяВосхода, 60_000L);
        assertEquals(sun.sunset, WeatherPack.времяЗаката, 60_000L);
        assertEquals(now > sun.sunrise && now < sun.sunset, WeatherPack.астрономическоеВремяСуток != 3);
        open(R.id.linearLayout7);
        String today = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(now);
        assertTrue(((TextView) view(R.id.sunTimesText)).getText().toString().startsWith("Восход: " + today));
    }

    @Test
    public void downloadedThemeIsOfferedAndItsPicturesUsed() throws Exception {
        LocalServers servers = LocalServers.start(0, new File("stubs/server/data"));
        System.setProperty("vestaxr.server.url", servers.baseUrl());
        try {
            File storage = folder.newFolder("app");
            MainService.applyStoragePath(storage.getAbsolutePath());
            OtherFunctionPack.наличиеДоступаИнтернет = true;
            ThemeDownloadFragment themes = (ThemeDownloadFragment) open(R.id.linearLayout33);
            LinearLayout tiles = themes.binding.container;
            for (int i = 0; i < 100 && tiles.getChildCount() == 0; i++) { Thread.sleep(50); idle(); }
            LinearLayout tile = (LinearLayout) tiles.getChildAt(0);
            for (int i = 0; i < tile.getChildCount(); i++) {
                if (tile.getChildAt(i) instanceof Button) tile.getChildAt(i).performClick();
            }
            File last = new File(storage, "Themes_Winter/must_e.png");
            for (int i = 0; i < 200 && !last.exists(); i++) { Thread.sleep(50); idle(); }
            Thread.sleep(200);
            // the background is the theme's picture (a subscription feature: the test opens its gate)
            MainService.broadcastEnabled = true;
            WeatherPack.времяВосхода = WeatherPack.времяЗаката = 1L;
            open(R.id.linearLayout9);
            view(R.id.radioButton_backimage_1).performClick();
            for (int id : new int[]{R.id.radioButton_themes_1, R.id.radioButton_themes_2}) {
                RadioButton offered = view(id);
                if (offered.getText().toString().endsWith("/Themes_Winter")) offered.performClick();
            }
            assertEquals(new File(storage, "Themes_Winter") + "/", MainService.lastReading);
            assertEquals(16, VestaHelpers.loadBackgroundBitmap(app, true).getWidth());
        } finally {
            servers.stop();
            System.clearProperty("vestaxr.server.url");
        }
    }
}
