package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.R;

/** The pages of how the dashboards look: each choice lands under the key its dashboard reads. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DashboardLookPagesTest extends SettingsPagesTestBase {

    private int intPref(String key) {
        return ((Number) PreferenceStore.getPreference(menu, key, -1)).intValue();
    }

    /** Modern 2: centre content, read by ModernMainFragment. */
    @Test
    public void modern2CentreContent() {
        assertTrue(open(R.id.linearLayout13) instanceof ModernSettingsFragment);
        view(R.id.radioButton_themes_2).performClick();
        assertEquals(2, intPref("_what_show_central_modern"));
    }

    /** Modern: frame colour, read by Main_modern_activity. */
    @Test
    public void modernFrameColour() {
        assertTrue(open(R.id.linearLayout14) instanceof DisplaySettingsFragment2);
        view(R.id.radioButton_frame_green).performClick();
        assertEquals(5, intPref("_color_frame"));
    }

    /** Map dashboard: progress style, read by the map screen (CarDashboardFragment2). */
    @Test
    public void mapProgressStyle() {
        assertTrue(open(R.id.linearLayout15) instanceof DisplaySettingsFragment);
        view(R.id.radioButton_progress_bar_3).performClick();
        assertEquals(3, intPref("_style_progress_bar_ya"));
    }

    /** April 21: weather text colour, read by CarDashboardFragment. */
    @Test
    public void april21WeatherColour() {
        assertTrue(open(R.id.linearLayout16) instanceof DecorationSettingsFragment);
        view(R.id.radioButton_weather_2).performClick();
        assertEquals(Color.BLACK, intPref("color_text_weather"));
    }

    /** Sun: theme, read by SunPanelFragment under the same spaced key. */
    @Test
    public void sunTheme() {
        assertTrue(open(R.id.linearLayout17) instanceof SunSettingsFragment);
        view(R.id.radioButton_themes_1).performClick();
        assertEquals(1, intPref("_what_show_central_modern Sun"));
    }

    /** Decoration and themes: car colour, read by the April 21 screen (CarDashboardFragment). */
    @Test
    public void decorationCarColour() {
        assertTrue(open(R.id.linearLayout9) instanceof DisplaySettingsFragment6);
        view(R.id.radioButton_auto_2).performClick();
        assertEquals(2, intPref("_image_car_color"));
    }
}
