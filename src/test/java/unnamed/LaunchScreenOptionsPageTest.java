package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.slider.Slider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.R;

import static org.robolectric.Shadows.shadowOf;

/** The CC4 launch-screen options (SettingsFragment3), opened from the hub's CC4 item. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchScreenOptionsPageTest extends SettingsPagesTestBase {

    @Test
    public void optionsAreSavedWhenThePageCloses() {
        SettingsFragment3 page = (SettingsFragment3) open(R.id.linearLayout32);
        view(R.id.checkBoxShowTempinair).performClick();
        boolean tempinair = (Boolean) page.settings.get(17);
        ((Slider) view(R.id.sliderTimeBack)).setValue(55f);
        view(R.id.rbThemeNight).performClick();
        menu.getSupportFragmentManager().popBackStackImmediate();
        idle();
        List stored = PreferenceStore.loadSettingList(menu, menu.getString(R.string.setting918), PreferenceStore.INSTANCE.getDefaultSettingsA());
        assertEquals(tempinair, stored.get(17));
        assertEquals(55, stored.get(13));
        assertEquals(2, stored.get(14));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals("setting_shadow", sent.getStringExtra("timer_UI_main"));
    }

    /** Each checkbox writes its own position of the list (ParamClickListener's map). */
    @Test
    public void wheelOptionShowsTheImageRow() {
        SettingsFragment3 page = (SettingsFragment3) open(R.id.linearLayout32);
        boolean before = (Boolean) page.settings.get(5);
        view(R.id.checkBoxShowWheel).performClick();
        assertEquals(!before, page.settings.get(5));
        assertEquals(before ? View.GONE : View.VISIBLE, view(R.id.linearLayoutRbuttImageAll).getVisibility());
        view(R.id.checkBoxShowTripStat).performClick();
        assertTrue(page.settings.get(9) instanceof Boolean);
    }

    @Test
    public void navigationAppChoiceIsShown() {
        SettingsFragment3 page = (SettingsFragment3) open(R.id.linearLayout32);
        new TaskDispatcher(page, (byte) 17).transform("Карты:Карты:com.maps.Main:com.maps");
        assertEquals("В окне запускается приложение Карты (Карты)", page.binding.launchAppText.getText().toString());
    }
}
