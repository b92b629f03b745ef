package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServers;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The About page (AboutFragment) and the premium activation page it opens (PremiumSettingsFragment). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AboutAndPremiumPagesTest extends SettingsPagesTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aboutShowsVersionAndUnpaidState() {
        assertTrue(open(R.id.textViewabout) instanceof AboutFragment);
        String version = ((TextView) view(R.id.textView2)).getText().toString();
        assertTrue(version, version.endsWith("3.0b.111209"));
        assertTrue(((TextView) view(R.id.textViewPrem)).getText().toString().startsWith(menu.getString(R.string.setting67)));
    }

    /** The About checkboxes are the keys the service's update check reads (setting559, setting563). */
    @Test
    public void updateCheckboxesAreTheServiceKeys() {
        open(R.id.textViewabout);
        CheckBox auto = view(R.id.checkBox_autocheck_update);
        auto.performClick();
        assertEquals(auto.isChecked(), PreferenceStore.getPreference(menu, menu.getString(R.string.setting559), !auto.isChecked()));
        CheckBox test = view(R.id.checkBox_autocheck_update_test);
        test.performClick();
        assertEquals(test.isChecked(), PreferenceStore.getPreference(menu, menu.getString(R.string.setting563), !test.isChecked()));
    }

    /**
     * The activation press reads the adapter's link as the service keeps it: without it the page hides
     * button_activ and sends nothing; with it the press sends the licence request with the device id.
     */
    @Test
    public void activationPressNeedsTheAdapterLink() throws Exception {
        File data = folder.newFolder("server");
        LocalServers servers = LocalServers.start(0, data);
        System.setProperty("vestaxr.server.url", servers.baseUrl());
        Settings.Secure.putString(menu.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d47e8b06");
        File log = new File(data, "licence/requests.log");
        try {
            MainService.adapterConnected = MainService.usbConnected = false;
            open(R.id.textViewabout);
            view(R.id.linearLayoutPrem).performClick();
            idle();
            page = menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
            assertEquals(View.INVISIBLE, view(R.id.button_activ).getVisibility());
            press(view(R.id.button_prem_MD));
            Thread.sleep(300);
            assertFalse(log.exists());
            // the service's step: the adapter's port is open
            MainService.adapterConnected = MainService.usbConnected = true;
            press(view(R.id.button_prem_MD));
            for (int i = 0; i < 60 && !log.exists(); i++) {
                Thread.sleep(50);
            }
            assertTrue(Files.readString(log.toPath()).contains("/8?q=5f3a9c21d47e8b06&"));
        } finally {
            System.clearProperty("vestaxr.server.url");
            servers.stop();
        }
    }

    private void press(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** The licence server stand-in refuses every activation: no key, the subscription stays off. */
    @Test
    public void activationRequestIsRefused() throws Exception {
        File data = folder.newFolder("server");
        LocalServers servers = LocalServers.start(0, data);
        System.setProperty("vestaxr.server.url", servers.baseUrl());
        com.miririx.OtherFunctionPack.наличиеДоступаИнтернет = true;
        try {
            open(R.id.textViewabout);
            view(R.id.linearLayoutPrem).performClick();
            idle();
            assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu) instanceof PremiumSettingsFragment);
            UpdateHelper.startDownload(menu, UpdateHelper2.lookupAddress("7") + "id&keyFIO=Ivan&email=a@b.c&keyID=1");
            for (int i = 0; i < 60 && !new File(data, "licence/requests.log").exists(); i++) {
                Thread.sleep(50);
                idle();
            }
            Thread.sleep(200);
            idle();
            assertTrue(Files.readString(new File(data, "licence/requests.log").toPath()).contains("/7"));
            assertEquals("", ActivationKey.current.toString());
            assertFalse(MainService.premiumActive);
            assertFalse(CalculationMode.isAllowed(menu, PreferenceStore.fileContent, 26));
        } finally {
            System.clearProperty("vestaxr.server.url");
            servers.stop();
        }
    }
}
