package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.miririx.WeatherPack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The launcher page (DisplaySettingsFragment4), opened from the hub's launcher item. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherSettingsPageTest extends SettingsPagesTestBase {

    @Test
    public void screenRadioSetsTheStartScreen() {
        assertTrue(open(R.id.linearLayout7) instanceof DisplaySettingsFragment4);
        view(R.id.radioButton_set_5_screen).performClick();
        assertEquals(5, MainService.currentScreenState);
        assertEquals(5, (int) PreferenceStore.getPreference(menu, menu.getString(R.string.settings2), 0));
    }

    @Test
    public void nightDimmingIsStoredAndShownAgain() {
        open(R.id.linearLayout7);
        view(R.id.radioButton_night_3).performClick();
        assertEquals(0.15f, WeatherPack.общееЗатемнение, 0f);
        assertEquals(0.15f, ((Number) PreferenceStore.getPreference(menu, "_night_background", 0f)).floatValue(), 0f);
        menu.getSupportFragmentManager().popBackStackImmediate();
        open(R.id.linearLayout7);
        assertTrue(((RadioButton) view(R.id.radioButton_night_3)).isChecked());
    }

    @Test
    public void sunsetOffsetGoesToWeatherPack() {
        open(R.id.linearLayout7);
        view(R.id.radioButton_offset_Sunsetclock_1_1).performClick();
        assertEquals(-7200000L, WeatherPack.offsetSunsetclock);
        assertEquals(-7200000L, ((Number) PreferenceStore.getPreference(menu, menu.getString(R.string.setting865), 0L)).longValue());
    }

    /** The fields are watched by TextChangeListener: keys trimmed, coordinates and delays parsed. */
    @Test
    public void editedFieldsAreStored() {
        open(R.id.linearLayout7);
        ((EditText) view(R.id.weatherApiKeyEdit)).setText("  key123  ");
        assertEquals("key123", PreferenceStore.getPreference(menu, "api_weather_key", ""));
        ((EditText) view(R.id.infoValueEdit)).setText("55.75");
        assertEquals(55.75, MainService.cityLatitude, 1e-9);
        ((EditText) view(R.id.intervalEdit)).setText("15");
        assertEquals("under 20 s the screen-off delay falls back to 10 min", 600000L, MainService.screensaverTimeout);
        ((EditText) view(R.id.intervalEdit)).setText("45");
        assertEquals(45000L, MainService.screensaverTimeout);
        ((EditText) view(R.id.returnTimeEdit)).setText("90");
        assertEquals("out of 10..60", 10, ((Number) PreferenceStore.getPreference(menu, "Время возврата на экран", 0)).intValue());
    }

    /** A southern latitude or western longitude is typed minus sign first: the lone "-" must not crash the page. */
    @Test
    public void coordinatesTypedMinusFirstAreStored() {
        open(R.id.linearLayout7);
        ((EditText) view(R.id.infoValueEdit)).setText("-");
        ((EditText) view(R.id.infoValueEdit)).setText("-33.9");
        assertEquals(-33.9, MainService.cityLatitude, 1e-9);
        ((EditText) view(R.id.extraInfoValueEdit)).setText("-");
        ((EditText) view(R.id.extraInfoValueEdit)).setText("-70.6");
        assertEquals(-70.6, MainService.lastSpeedValue2, 1e-9);
    }

    @Test
    public void pickedAppGoesToItsSlotAndResetClearsIt() {
        DisplaySettingsFragment4 page = (DisplaySettingsFragment4) open(R.id.linearLayout7);
        new SelectionCallback(page, 2, (byte) 3).transform("Навигатор:Навигатор:com.nav.Main:com.nav");
        assertEquals("Навигатор:Навигатор:com.nav.Main:com.nav", PreferenceStore.getPreference(menu, "app_3_package2025", ""));
        view(R.id.resetAppsButton).performClick();
        assertEquals(":::", PreferenceStore.getPreference(menu, "app_3_package2025", ""));
    }
}
