package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** USB backup and export: the copy to a plugged flash drive, no drive, and the root-shell copy script. */
@RunWith(RobolectricTestRunner.class)
public class UsbBackupTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void appFolderIsCopiedToThePluggedFlashDrive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File flash = folder.newFolder("flash");
        shadowOf(context.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("usb", flash, "USB", Process.myUserHandle(), "mounted")
                        .setIsPrimary(false).setIsRemovable(true).setFsUuid("1234-ABCD").build());
        File app = folder.newFolder("app");
        Files.writeString(new File(app, "fuel_XR").toPath(), "data");
        new File(app, "img").mkdirs();
        Files.writeString(new File(app, "img/car.png").toPath(), "png!");
        BackupResult result = (BackupResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> UsbExportWorker.INSTANCE.exportFolder(context, app, false, "Android/data/x/files", (files, bytes) -> { }, cont));
        assertTrue(result.log, result.success);
        assertEquals(2, result.filesProcessed);
        assertEquals("png!", Files.readString(new File(flash, "Android/data/x/files/img/car.png").toPath()));
    }

    @Test
    public void backupWithoutAFlashDriveTellsTheUserAndKeepsTheLog() {
        Context context = RuntimeEnvironment.getApplication();
        BackupResult result = (BackupResult) new UsbBackupWorker(context, null, null, (byte) 0).invoke(null, null);
        assertFalse(result.success);
        assertTrue(result.errorMessage.startsWith("USB-флешка не найдена"));
        assertTrue(result.log.contains("Экспорт прерван: флешка не найдена"));
    }

    @Test
    public void rootCopyScriptQuotesPathsAndSkipsSubfoldersInFlatMode() throws Exception {
        File src = folder.newFolder("it's src");
        Files.writeString(new File(src, "a b.db").toPath(), "x");
        new File(src, "sub").mkdirs();
        ArrayList<String> commands = new ArrayList<>();
        UsbExportWorker.INSTANCE.buildCopyCommands(true, commands, src, new File("/mnt/usb"));
        assertEquals(1, commands.size());
        assertEquals("cp -f '" + src.getAbsolutePath().replace("'", "'\\''") + "/a b.db' '/mnt/usb/a b.db'", commands.get(0));
    }
}
