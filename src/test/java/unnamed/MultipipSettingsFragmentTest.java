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
 * The MultiPiP 24 settings page, opened from the hub item as the hub does (the item is dimmed
 * without a live subscription; its listener still opens the page). Each setting is checked under
 * the key Main_MultiPip_24 or PipUiCoroutine reads.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MultipipSettingsFragmentTest {
    private FragmentActivity menu;
    private MultipipSettingsFragment page;

    @Before
    public void setUp() {
        PreferenceStore.prefs = null; // the preferences file of this test's application
        menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        menu.findViewById(R.id.linearLayout43MPip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = (MultipipSettingsFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
    }

    private static void press(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The centre-window choice is stored under setting813, the key the screen picks its centre by. */
    @Test
    public void centreWindowChoiceIsTheScreensMode() {
        page.centralWindowRadio1.performClick();
        assertEquals(1, ((Number) PreferenceStore.getPreference(menu, menu.getString(R.string.setting813), 2)).intValue());
        assertEquals(View.VISIBLE, page.centralWindow1Layout.getVisibility());
        assertEquals(View.GONE, page.centralWindow2Layout.getVisibility());
    }

    /** Check boxes go through OptionClickListener to the page's keys; white and auto colour exclude each other. */
    @Test
    public void checkBoxesSaveAndWhiteExcludesAutoColour() {
        if (!page.autoChangeColorCheck.isChecked()) {
            page.autoChangeColorCheck.performClick();
        }
        if (page.useWhiteCheck.isChecked()) {
            page.useWhiteCheck.performClick();
        }
        page.useWhiteCheck.performClick();
        assertTrue(PreferenceStore.getPreference(menu, "_use_white_petrovsky", false));
        assertFalse(page.autoChangeColorCheck.isChecked());
        assertFalse(PreferenceStore.getPreference(menu, "use_autochange_color_petrovsky", true));

        boolean zoom = page.autoZoomCheck.isChecked();
        page.autoZoomCheck.performClick();
        assertEquals(!zoom, PreferenceStore.getPreference(menu, "use_autozoom_grigoriev", zoom));
    }

    /** Captions and the text fields are saved as typed; bad numbers fall back to the defaults. */
    @Test
    public void textFieldsSaveCaptionsZoomAndOffset() {
        page.row1Edit.setText("Масло");
        String captions = PreferenceStore.getPreference(menu, "Массив подписей плиток Мультипип", "");
        assertTrue(captions, captions.startsWith("Масло!"));
        page.zoomStartEdit.setText("15.5");
        assertEquals(15.5F, ((Number) PreferenceStore.getPreference(menu, "_start_zoom_ya", 0F)).floatValue(), 0.001F);
        page.zoomStartEdit.setText("x");
        assertEquals(18.0F, ((Number) PreferenceStore.getPreference(menu, "_start_zoom_ya", 0F)).floatValue(), 0.001F);
        page.offsetInfoEdit.setText("abc");
        assertEquals(0, ((Number) PreferenceStore.getPreference(menu, "Смещение инфополя мультипип", 5)).intValue());
    }

    /** A value picked for line 2 lands in row 2 of the tile table the screen reads. */
    @Test
    public void valueSpinnerWritesTheChosenRow() {
        page.line1Radio2.performClick();
        page.lineSpinner.setSelection(2);
        page.lineSpinner.getOnItemSelectedListener().onItemSelected(page.lineSpinner, null, 2, 2);
        String values = PreferenceStore.getPreference(menu, "Массив значений Мультипип", "");
        assertTrue(values, values.startsWith("1,18,1,0,8,3,"));
        assertEquals("Дата и время", page.line1Radio2.getText().toString());
    }

    /** The app picked for the PiP window is saved under the key the screen opens it from. */
    @Test
    public void pickedPipAppIsSavedAndShown() {
        new TaskDispatcher(page, (byte) 24).transform("Радио:com.radio:0:1");
        assertEquals("Радио:com.radio:0:1", PreferenceStore.getPreference(menu, "app_name_pip_start_MP24", ""));
        assertEquals("В окне PiP запускается приложение Радио (com.radio)", page.startingAppLabel.getText().toString());
    }

    /** Restore puts the default captions and tile table back; the last-app button clears setting815. */
    @Test
    public void restoreAndClearButtons() {
        page.row2Edit.setText("x");
        press(page.restoreButton);
        assertEquals("1,18,1,0,1,17,0,0,1,1,1,0,1,5,0,0,1,7,1,0,0,0,0,0", PreferenceStore.getPreference(menu, "Массив значений Мультипип", ""));
        assertTrue(PreferenceStore.getPreference(menu, "Массив подписей плиток Мультипип", "").startsWith("Напряжение, B!"));
        PreferenceStore.putPreference(menu, menu.getString(R.string.setting815), "A:b:0:1");
        press(page.deleteLastPipButton);
        assertEquals(":::", PreferenceStore.getPreference(menu, menu.getString(R.string.setting815), ""));
    }

    /** A picture picked for the centre window is saved where onCreateView loads it from. */
    @Test
    public void pickedCentrePictureIsSaved() throws Exception {
        android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        red.eraseColor(android.graphics.Color.RED);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/7");
        shadowOf(menu.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        java.io.File saved = new java.io.File(SpeedCameraHelper.getStoragePath(menu) + "/back_center_pip_24.jpg");
        saved.delete();
        page.onActivityResult(1, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        android.graphics.Bitmap stored = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertEquals(android.graphics.Color.RED, stored.getPixel(0, 0));
    }
}
