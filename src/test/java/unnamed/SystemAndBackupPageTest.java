package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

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
    public void showsTheDevice() {
        assertTrue(open(R.id.linearLayout48) instanceof WorkSystemFragment);
        String info = ((TextView) view(R.id.textView17)).getText().toString();
        assertTrue(info, info.contains("Версия SDK: 35"));
    }

    /** "Reset Day" zeroes the day's start the service keeps (item 10): the day's distance is 0 again. */
    @Test
    public void resetDayZeroesTheDaysDistance() {
        Robolectric.buildService(MainService.class).create();
        VestaXR.weatherItems.get(0).value = 12345f;
        VestaXR.weatherItems.get(14).value = 850f; // the engine runs: a trip starts at 12345 km
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        VestaXR.weatherItems.get(0).value = 12350f;
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(5f, VestaXR.weatherItems.get(0).value - VestaXR.weatherItems.get(10).value, 0.01f);
        open(R.id.linearLayout48);
        press(view(R.id.buttonResetDay));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, VestaXR.weatherItems.get(0).value - VestaXR.weatherItems.get(10).value, 0.01f);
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

    /** An import that finds no database backup says so, instead of restarting as if it had restored. */
    @Test
    public void importWithoutADatabaseBackupSaysSo() throws Exception {
        open(R.id.linearLayout48);
        press(view(R.id.button_import));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String day = new java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(new java.util.Date());
        java.io.File journal = new java.io.File(SpeedCameraHelper.getStoragePath(menu).toString(), "Журнал " + day + ".txt");
        String text = "";
        for (int i = 0; i < 100 && !text.contains("Ошибка восстановления данных"); i++) {
            idle();
            Thread.sleep(50);
            text = journal.exists() ? java.nio.file.Files.readString(journal.toPath()) : "";
        }
        assertTrue(text, text.contains("Ошибка восстановления данных"));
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
