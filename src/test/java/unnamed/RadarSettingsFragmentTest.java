package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/** The speed-camera settings page, opened from the settings hub as the app does. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RadarSettingsFragmentTest {
    private FragmentActivity menu;
    private RadarSettingsFragment page;

    @Before
    public void setUp() {
        menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        menu.findViewById(R.id.linearLayout36).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page = (RadarSettingsFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
    }

    /** Country and base choice become the camera base source, saved and kept in CameraManager. */
    @Test
    public void countryAndBaseChoiceSetTheCameraSource() {
        page.binding.rootView.findViewById(R.id.radioButton_country_3).performClick();
        page.binding.rootView.findViewById(R.id.radioButton_base_4).performClick();
        assertEquals("KAZ4", CameraManager.region);
        assertEquals("KAZ4", PreferenceStore.getPreference(menu, "_source_update_cam", ""));
    }

    /** Automatic distance off shows the manual distance fields and is saved. */
    @Test
    public void autoDistanceBoxSavesAndShowsManualFields() {
        boolean before = page.binding.checkBoxAutoDistance.isChecked();
        page.binding.checkBoxAutoDistance.performClick();
        assertEquals(!before, CameraManager.autoDistance);
        assertEquals(!before, PreferenceStore.getPreference(menu, "_auto_distance_to_cam", before));
        assertEquals(before ? View.VISIBLE : View.GONE, page.binding.manualDistanceToCamLayout.getVisibility());
    }

    /** Automatic distance off: the manual distance fields show when the page opens, "send info Cmgaisd" off hides only its send button. */
    @Test
    public void pageOpensWithManualFieldsWhenAutoDistanceIsOff() {
        boolean auto = CameraManager.autoDistance;
        boolean sendInfo = MainService.sendCamInfo;
        try {
            CameraManager.autoDistance = false;
            MainService.sendCamInfo = false;
            menu.findViewById(R.id.linearLayout36).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            page = (RadarSettingsFragment) menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
            assertEquals(View.VISIBLE, page.binding.manualDistanceToCamLayout.getVisibility());
            assertEquals(View.GONE, page.binding.buttonSendCmgaisd.getVisibility());
            page.binding.checkBoxSendInfoCmgaisd.performClick();
            assertEquals(View.VISIBLE, page.binding.buttonSendCmgaisd.getVisibility());
            assertEquals(View.VISIBLE, page.binding.manualDistanceToCamLayout.getVisibility());
        } finally {
            CameraManager.autoDistance = auto;
            MainService.sendCamInfo = sendInfo;
        }
    }

    /** With "send info Cmgaisd" on, the "send Cmgaisd" button starts sending the test signal when touched. */
    @Test
    public void sendButtonStartsSendingWhenTouched() {
        boolean sendInfo = MainService.sendCamInfo;
        try {
            page.binding.checkBoxSendInfoCmgaisd.setChecked(false);
            page.binding.checkBoxSendInfoCmgaisd.performClick();
            View button = page.binding.buttonSendCmgaisd;
            long t = android.os.SystemClock.uptimeMillis();
            button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            page.timer.cancel();
            assertEquals("C\u0438гналы отправляются", page.binding.buttonSendCmgaisd.getText().toString());
        } finally {
            MainService.sendCamInfo = sendInfo;
        }
    }

    /** The warning distance: a typed value is kept; over 2000 falls back to 500. */
    @Test
    public void distanceFieldKeepsValueAndRejectsTooLarge() {
        page.binding.editTextDistanceToCam.setText("800");
        assertEquals(800, CameraManager.distanceLimit);
        assertEquals(800, ((Number) PreferenceStore.getPreference(menu, "_distance_to_cam2", 0)).intValue());
        page.binding.editTextDistanceToCam.setText("3000");
        assertEquals(500, CameraManager.distanceLimit);
    }

    /** The camera list opens in the hub from the page's tile (broadcast "Просмотр камер"). */
    @Test
    public void cameraListOpensFromThePage() {
        View tile = page.binding.buttonShowBaseUserCam;
        long t = android.os.SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu) instanceof RadarSettingsFragment);
        assertEquals(RadarListFragment.class, menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu).getClass());
    }

    /** "Use Base User Cam" and "send info Cmgaisd" are saved under the keys the camera lookup reads. */
    @Test
    public void userBaseAndSendInfoBoxesSaveTheKeysTheLookupReads() {
        page.binding.checkBoxUseBaseUserCam.setChecked(false);
        page.binding.checkBoxUseBaseUserCam.performClick();
        page.binding.checkBoxSendInfoCmgaisd.setChecked(false);
        page.binding.checkBoxSendInfoCmgaisd.performClick();
        assertEquals(true, PreferenceStore.getPreference(menu, menu.getString(R.string.setting734), false));
        assertEquals(true, PreferenceStore.getPreference(menu, "checkBox_send_info_Cmgaisd", false));
    }
}
