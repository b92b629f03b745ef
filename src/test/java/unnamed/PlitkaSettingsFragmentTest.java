package unnamed;

import static org.junit.Assert.assertEquals;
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

/** The tile-screen settings page, opened from the hub's tile-screen item; keys as MainTileFragment reads them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlitkaSettingsFragmentTest {
    private FragmentActivity menu;
    private PlitkaSettingsFragment page;

    @Before
    public void setUp() {
        PreferenceStore.prefs = null; // the preferences file of this test's application
        menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        menu.findViewById(R.id.linearLayout18).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = (PlitkaSettingsFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
    }

    /** Music and navigation tiles and the colour scheme are saved for the tile screen. */
    @Test
    public void tilesAndColourScheme() {
        boolean music = page.showMusicCheckBox.isChecked();
        page.showMusicCheckBox.performClick();
        assertEquals(!music, PreferenceStore.getPreference(menu, "Показывать плитку музыки", music));
        page.colorOption2.performClick();
        assertEquals(2, ((Number) PreferenceStore.getPreference(menu, "Цветовая схема Плитка", 1)).intValue());
    }

    /** A value picked for tile 1 lands in row 1 of the tile table. */
    @Test
    public void valueSpinnerWritesTheChosenTile() {
        page.line1Option1.performClick();
        page.line1Spinner.setSelection(2);
        page.line1Spinner.getOnItemSelectedListener().onItemSelected(page.line1Spinner, null, 2, 2);
        String values = PreferenceStore.getPreference(menu, "Массив значений Плитка", "");
        assertTrue(values, values.startsWith("8,3,"));
    }

    /** Restore writes the default tile table. */
    @Test
    public void restoreWritesTheDefaultTable() {
        View restore = page.getView().findViewById(R.id.button_restore);
        long t = SystemClock.uptimeMillis();
        restore.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(PreferenceStore.getPreference(menu, "Массив значений Плитка", "").startsWith("9,2,0,0,1,0,0,0,"));
    }
}
