package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririx.OtherFunctionPack;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServers;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/**
 * The theme page (ThemeDownloadFragment): theme list, car images and sounds come from the download
 * server the settings name (server.LocalServers on a free port of this machine).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ThemeDownloadPageTest extends SettingsPagesTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LocalServers servers;
    private File appFolder;

    @Before
    public void startServer() throws Exception {
        // the stand-in's own files (stubs/server/data/files), copied: its servers write beside them
        File data = folder.newFolder("server");
        Path from = Paths.get("stubs/server/data/files");
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Files.copy(path, data.toPath().resolve("files").resolve(from.relativize(path).toString()));
            }
        }
        servers = LocalServers.start(0, data);
        System.setProperty("vestaxr.server.url", servers.baseUrl());
        appFolder = folder.newFolder("app");
        MainService.applyStoragePath(appFolder.getAbsolutePath());
        OtherFunctionPack.наличиеДоступаИнтернет = true;
    }

    @After
    public void stopServer() {
        servers.stop();
        System.clearProperty("vestaxr.server.url");
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void themeListBecomesTiles() throws Exception {
        ThemeDownloadFragment page = (ThemeDownloadFragment) open(R.id.linearLayout33);
        LinearLayout list = page.binding.container;
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // title, preview ("<theme> preview.png") and button
        waitFor(() -> ((LinearLayout) list.getChildAt(1)).getChildCount() == 3);
        assertEquals(3, ((LinearLayout) list.getChildAt(1)).getChildCount());
    }

    @Test
    public void themeDownloadStoresTheImagesOfTheServer() throws Exception {
        ThemeDownloadFragment page = (ThemeDownloadFragment) open(R.id.linearLayout33);
        LinearLayout list = page.binding.container;
        waitFor(() -> list.getChildCount() == 2);
        // Themes_Winter has only the older names the download falls back to; Themes_Summer the weather pictures
        String[][] names = {page.conditionImageNames, page.weatherImageNames};
        for (int i = 0; i < 2; i++) {
            LinearLayout tile = (LinearLayout) list.getChildAt(i);
            File dir = new File(appFolder, String.valueOf(((TextView) tile.getChildAt(0)).getText()));
            tile.getChildAt(tile.getChildCount() - 1).performClick();
            String[] wanted = names[i];
            waitFor(() -> Arrays.stream(wanted).allMatch(name -> new File(dir, name).length() > 0));
            assertEquals(new TreeSet<>(Arrays.asList(wanted)), new TreeSet<>(Arrays.asList(dir.list())));
        }
    }

    @Test
    public void carImagesOfTheChosenCarAreDownloaded() throws Exception {
        ThemeDownloadFragment page = (ThemeDownloadFragment) open(R.id.linearLayout33);
        view(R.id.radioButton_granta).performClick();
        view(R.id.radioButton_red).performClick();
        long t = SystemClock.uptimeMillis();
        page.binding.buttonImagecar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // the marker is written once every image is in
        File marker = new File(appFolder, "newCar.txt");
        waitFor(marker::exists);
        assertTrue(marker.exists());
        assertTrue(new File(appFolder, "Image_car/stop.png").exists());
        assertTrue(new File(appFolder, "Image_car/main_car.png").exists());
    }
}
