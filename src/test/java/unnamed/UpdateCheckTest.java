package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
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

    /** "update speedcam": the region's base is downloaded and imported into the camera table. */
    @Test
    public void cameraBaseOfTheRegionIsDownloadedAndImported() throws Exception {
        // the stand-in's base: four cameras, the first one twice
        File base = new File(server.data, "files/cams/RUS.bin");
        base.getParentFile().mkdirs();
        Files.copy(Path.of("stubs/server/data/files/cams/RUS.bin"), base.toPath());
        TimeConverter.updateForRegion(context, "RUS");
        for (int i = 0; i < 500 && PreferenceStore.getPreference(context, "_rec_speedcam", 0) == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(3, (int) PreferenceStore.getPreference(context, "_rec_speedcam", 0));
        assertTrue(MainService.running);
        SQLiteDatabase db = new AppSqliteOpenHelper(context, (byte) 5).getReadableDatabase();
        Cursor c = db.rawQuery("select Latitude, Speed, Dir_type, Angle, Description, source from speedcam_dao where IDX = ?", new String[]{"104"});
        assertTrue(c.moveToFirst());
        assertEquals(59.9386, c.getDouble(0), 1e-5);
        assertEquals("60|3|60|В спину|RUS", c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4) + "|" + c.getString(5));
        c.close();
        assertNull(TimeConverter.findFile(context, "KAZ"));
    }
}
