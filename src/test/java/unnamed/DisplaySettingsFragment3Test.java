package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/** The WindowsXP settings page from the hub item; keys as Main_WindowsXP reads them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DisplaySettingsFragment3Test {
    private FragmentActivity menu;
    private DisplaySettingsFragment3 page;

    @Before
    public void setUp() {
        PreferenceStore.prefs = null; // the preferences file of this test's application
        menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        page = open();
    }

    private DisplaySettingsFragment3 open() {
        menu.findViewById(R.id.linearLayout29).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DisplaySettingsFragment3) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
    }

    /** The box the user taps is the one saved (SettingsClickListener3 sees the same view) and restored. */
    @Test
    public void whiteBoxIsSavedAndRestored() {
        if (!page.binding.checkBoxAutoChangeColor.isChecked()) {
            page.binding.checkBoxAutoChangeColor.performClick();
        }
        if (page.binding.checkBoxUseWhite.isChecked()) {
            page.binding.checkBoxUseWhite.performClick();
        }
        page.binding.checkBoxUseWhite.performClick();
        assertFalse(page.binding.checkBoxAutoChangeColor.isChecked());
        DisplaySettingsFragment3 again = open();
        assertTrue(again.binding.checkBoxUseWhite.isChecked());
        assertFalse(again.binding.checkBoxAutoChangeColor.isChecked());
    }

    /** Map autozoom and the car picture box are what Main_WindowsXP reads. */
    @Test
    public void autozoomAndCarPicture() {
        boolean zoom = page.binding.checkBoxAutozoom.isChecked();
        page.binding.checkBoxAutozoom.performClick();
        assertEquals(!zoom, PreferenceStore.getPreference(menu, "use_autozoom_windowsXP", zoom));

        boolean car = page.binding.checkBoxShowAuto.isChecked();
        page.binding.checkBoxShowAuto.performClick();
        assertEquals(!car, PreferenceStore.getPreference(menu, "checkBoxShowAuto WindowsXP", car));
        assertEquals(car ? View.GONE : View.VISIBLE, page.binding.layoutShowAuto.getVisibility());
    }

    /** The car size field is saved as a float for the screen. */
    @Test
    public void carSize() {
        page.binding.editScaleImageAuto.setText("1.5");
        assertEquals(1.5F, ((Number) PreferenceStore.getPreference(menu, "car_size WindowsXP", 0F)).floatValue(), 0.001F);
    }

    /** The picked PiP app is saved under "appPiPScreenWind" and shown on the page. */
    @Test
    public void pickedPipApp() {
        new TaskDispatcher(page, (byte) 16).transform("Радио:com.radio:0:1");
        assertEquals("Радио:com.radio:0:1", PreferenceStore.getPreference(menu, "appPiPScreenWind", ""));
        assertEquals("В окне PiP запускается приложение Радио (com.radio)", page.binding.textView1.getText().toString());
    }
}
