package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The system and backup page (WorkSystemFragment), opened from the hub's system item. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SystemAndBackupPageTest extends SettingsPagesTestBase {

    private void press(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void showsTheDeviceAndResetsTheDayCounter() {
        assertTrue(open(R.id.linearLayout48) instanceof WorkSystemFragment);
        String info = ((TextView) view(R.id.textView17)).getText().toString();
        assertTrue(info, info.contains("Версия SDK: 35"));
        PreferenceStore.putPreference(menu, menu.getString(R.string.setting735), 7);
        press(view(R.id.buttonResetDay));
        assertEquals(0, ((Number) PreferenceStore.getPreference(menu, menu.getString(R.string.setting735), -1)).intValue());
    }

    @Test
    public void cvtBlockOnlyForTheCvtGearbox() {
        MainService.gearboxLabel = "CVT";
        open(R.id.linearLayout48);
        assertEquals(View.VISIBLE, view(R.id.linearLayout_cvt).getVisibility());
        menu.getSupportFragmentManager().popBackStackImmediate();
        MainService.gearboxLabel = "МКПП";
        open(R.id.linearLayout48);
        assertEquals(View.GONE, view(R.id.linearLayout_cvt).getVisibility());
    }

    /** Export saves the settings; a setting changed after it comes back with import. */
    @Test
    public void importPutsTheExportedSettingsBack() throws Exception {
        String screen = menu.getString(R.string.settings2);
        PreferenceStore.putPreference(menu, screen, 7);
        PreferenceStore.flush(menu);
        open(R.id.linearLayout48);
        press(view(R.id.button_export));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        PreferenceStore.putPreference(menu, screen, 21);
        PreferenceStore.flush(menu);
        press(view(R.id.button_import));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the restore shows its notice, waits 2 s and restarts the app, which reads the settings again
        for (int i = 0; i < 100 && PreferenceStore.getPreference(menu, screen, 0) != 7; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(7, (int) PreferenceStore.getPreference(menu, screen, 0));
    }

    /** Without a USB stick the backup buttons say so instead of copying. */
    @Test
    public void backupWithoutStickAsksForIt() {
        open(R.id.linearLayout48);
        view(R.id.buttonExportFlashAll).performClick();
        idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
