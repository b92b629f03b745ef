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

/** The District 9 settings page from the hub item; keys as Main_district_9_PiP reads them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DistrictSettingsFragmentTest {
    private FragmentActivity menu;
    private DistrictSettingsFragment page;

    @Before
    public void setUp() {
        PreferenceStore.prefs = null; // the preferences file of this test's application
        menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        page = open();
    }

    private DistrictSettingsFragment open() {
        menu.findViewById(R.id.linearLayout28).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DistrictSettingsFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
    }

    private static void press(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The centre choice is setting819 for the screen and shows only its own settings panel. */
    @Test
    public void centreWindowAndPanelStyles() {
        page.centralWindowRadio1.performClick();
        assertEquals(1, ((Number) PreferenceStore.getPreference(menu, menu.getString(R.string.setting819), 2)).intValue());
        assertEquals(View.VISIBLE, page.selectPipAppLayout.getVisibility());
        assertEquals(View.GONE, page.navigatorLayout.getVisibility());

        page.getView().findViewById(R.id.style_bottom_7).performClick();
        assertEquals(6, ((Number) PreferenceStore.getPreference(menu, "Стиль подложки нижней панели D9", 0)).intValue());
    }

    /** Autozoom is saved under the screen's key and restored on the next open. */
    @Test
    public void autozoomForTheScreen() {
        boolean before = page.autoZoomBox.isChecked();
        page.autoZoomBox.performClick();
        assertEquals(!before, PreferenceStore.getPreference(menu, "use_autozoom_novak", before));
        assertEquals(!before, open().autoZoomBox.isChecked());
    }

    /** White and auto colour exclude each other and are restored from the keys they are saved under. */
    @Test
    public void whiteExcludesAutoColour() {
        if (!page.autoChangeColorBox.isChecked()) {
            page.autoChangeColorBox.performClick();
        }
        if (page.useWhiteThemeBox.isChecked()) {
            page.useWhiteThemeBox.performClick();
        }
        page.useWhiteThemeBox.performClick();
        assertFalse(page.autoChangeColorBox.isChecked());
        DistrictSettingsFragment again = open();
        assertTrue(again.useWhiteThemeBox.isChecked());
        assertFalse(again.autoChangeColorBox.isChecked());
    }

    /** Back from a page opened over it shows this page again, as it was left. */
    @Test
    public void backFromTheNextPageShowsThePageAgain() {
        open();
        menu.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu));
        assertTrue(page.getView().isAttachedToWindow());
    }

    /** The picked PiP app is saved for the screen; the window-size reset clears the saved sizes. */
    @Test
    public void pipAppAndWindowReset() {
        new TaskDispatcher(page, (byte) 19).transform("Радио:com.radio:0:1");
        assertEquals("Радио:com.radio:0:1", PreferenceStore.getPreference(menu, "appPiPScreenDis9", ""));
        assertEquals("В окне PiP запускается приложение Радио (com.radio)", page.pipLaunchLabel.getText().toString());

        PreferenceStore.putPreference(menu, "строка размеров v2 D9", "1,2,3,4");
        press(page.getView().findViewById(R.id.button_pip_del_window_api));
        assertEquals("", PreferenceStore.getPreference(menu, "строка размеров v2 D9", "x"));
    }
}
