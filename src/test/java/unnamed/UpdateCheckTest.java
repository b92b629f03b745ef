package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The update check against the version file the update server serves, and the camera base update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MainService.getMessageQueue().clear();
        // a drainer counts as running, so the messages stay queued for the checks (no race with its thread)
        MainService.setPaused(true);
    }

    @Test
    public void newerVersionIsAnnounced() throws Exception {
        server.write("updates/15.txt", "3.1.140\n140\n" + server.servers.baseUrl() + "/files/VestaXR.apk\nИсправления\n");
        VestaHelpers.checkForUpdates(true, "full", context);
        assertTrue(MainService.getMessageQueue().toString().contains(context.getString(R.string.setting669)));
    }

    @Test
    public void sameVersionSaysUpToDateWhenAsked() throws Exception {
        server.write("updates/15.txt", "3.0.125\n125\nx\n");
        VestaHelpers.checkForUpdates(false, "full", context);
        assertTrue(MainService.getMessageQueue().toString().contains(context.getString(R.string.setting667)));
    }

    @Test
    public void cameraBaseOfTheRegionIsDownloaded() throws Exception {
        server.write("files/cams/RUS.bin", "base");
        assertEquals("base", Files.readString(Path.of(TimeConverter.findFile(context, "RUS"))));
        assertNull(TimeConverter.findFile(context, "KAZ"));
    }
}
