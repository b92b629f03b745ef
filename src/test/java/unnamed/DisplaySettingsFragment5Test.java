package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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

/**
 * The Sokolov/Grigorev PiP settings page from the hub item. Its settings are checked under the keys
 * Main_Grigorev_PiP_Activity and CarDashboardFragment3 read ("... Соколов", "use_autozoom_grigoriev").
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DisplaySettingsFragment5Test {
    private FragmentActivity menu;
    private DisplaySettingsFragment5 page;

    @Before
    public void setUp() {
        PreferenceStore.prefs = null; // the preferences file of this test's application
        menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        page = open();
    }

    private DisplaySettingsFragment5 open() {
        menu.findViewById(R.id.linearLayout31_grig).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DisplaySettingsFragment5) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
    }

    private static void press(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The map-frame box is saved under the screen's key and shown checked when the page opens again. */
    @Test
    public void frameInversionIsSavedForTheScreenAndRestored() {
        boolean before = page.checkBoxInversionFrame.isChecked();
        page.checkBoxInversionFrame.performClick();
        assertEquals(!before, PreferenceStore.getPreference(menu, "Цветовая инверсия рамки карты Соколов", before));
        assertEquals(!before, open().checkBoxInversionFrame.isChecked());
    }

    /** Autozoom goes to the key the Grigorev map reads; white and auto colour exclude each other. */
    @Test
    public void autozoomAndColourBoxes() {
        boolean zoom = page.checkBoxUseAutozoom.isChecked();
        page.checkBoxUseAutozoom.performClick();
        assertEquals(!zoom, PreferenceStore.getPreference(menu, "use_autozoom_grigoriev", zoom));

        if (!page.checkBoxUseAutochangeColor.isChecked()) {
            page.checkBoxUseAutochangeColor.performClick();
        }
        if (page.checkBoxUseWhite.isChecked()) {
            page.checkBoxUseWhite.performClick();
        }
        page.checkBoxUseWhite.performClick();
        assertTrue(PreferenceStore.getPreference(menu, "_use_white_sokolov", false));
        assertFalse(PreferenceStore.getPreference(menu, "use_autochange_color_sokolov", true));
    }

    /** Tile captions and the tile table: typed captions and a picked value are saved for the screen. */
    @Test
    public void tileCaptionsAndValues() {
        page.edittext2.setText("Масло");
        String captions = PreferenceStore.get(menu, "Массив подписей плиток Соколов", "");
        assertEquals("Масло", captions.split("!")[1]);

        page.radioButtonLine11.performClick();
        page.pipAppSpinner.setSelection(3);
        page.pipAppSpinner.getOnItemSelectedListener().onItemSelected(page.pipAppSpinner, null, 3, 3);
        String values = PreferenceStore.get(menu, "Массив значений Соколов", "");
        assertTrue(values, values.startsWith("8,4,"));
        assertEquals("GPS данные", page.radioButtonLine11.getText().toString());
    }

    /** Restore writes the default captions and table under the keys the page and screen read. */
    @Test
    public void restoreResetsTheSokolovTable() {
        page.edittext1.setText("x");
        press(page.restoreButton);
        assertEquals("1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0", PreferenceStore.get(menu, "Массив значений Соколов", ""));
        assertTrue(PreferenceStore.get(menu, "Массив подписей плиток Соколов", "").startsWith("Напряжение\nB!"));
    }

    /** The app picked for the PiP window is saved under "appPiPScreenGrig" and shown when the page reopens. */
    @Test
    public void pickedPipAppIsShownAgain() {
        new TaskDispatcher(page, (byte) 21).transform("Радио:com.radio:0:1");
        assertEquals("Радио:com.radio:0:1", PreferenceStore.get(menu, "appPiPScreenGrig", ""));
        assertEquals("В окне PiP запускается приложение Радио (com.radio)", open().pipAppLabel.getText().toString());
    }
}
