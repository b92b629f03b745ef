package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The subscription check: no licence text verifies, so the app falls back to the free state. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLicenceFileThatDoesNotVerifyResetsToTheFreeScreens() throws Exception {
        Files.writeString(new File(app.getDataDir(), app.getString(R.string.new5)).toPath(), "some-key-for-this-device");
        MainService.alertMode = 2;
        MainService.currentScreenState = 9;

        SpeedCameraHelper.checkSubscription(app);

        assertEquals(0, MainService.alertMode);
        assertEquals(2, MainService.currentScreenState);
        assertTrue(MainService.getBlockedAlerts().contains(9));
        assertFalse(MainService.getBlockedAlerts().contains(11));
        assertFalse(CalculationMode.isUnlocked(app, PreferenceStore.fileContent, 17));
    }
}
