package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaskUtils helpers that no screen test reaches: soundex codes and the work database's move to no-backup. */
@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {
    @Test
    public void soundexCodesLatinLetters() {
        assertEquals("6163", TaskUtils.soundex("Robert"));
    }

    @Test
    public void workDatabaseMovesIntoNoBackupFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File oldDb = context.getDatabasePath("androidx.work.workdb");
        oldDb.getParentFile().mkdirs();
        assertTrue(oldDb.createNewFile());
        assertTrue(new File(oldDb.getPath() + "-wal").createNewFile());
        TaskUtils.migrateWorkDatabase(context);
        File newDb = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
        assertTrue(newDb.isFile());
        assertTrue(new File(newDb.getPath() + "-wal").isFile());
    }
}
