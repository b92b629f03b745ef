package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.miririx.OtherFunctionPack;

import java.io.File;
import java.nio.file.Files;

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
 * server the settings name (this machine, server.LocalServers on 8765).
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
        File data = folder.newFolder("server");
        File themes = new File(data, "files/themes");
        themes.mkdirs();
        Files.writeString(new File(themes, "list.txt").toPath(), "Winter\nSummer\n");
        File granta = new File(data, "files/image_car/granta");
        granta.mkdirs();
        for (String name : new String[]{"dimensions.png", "low_beam.png", "high_beam.png", "ptf_front.png", "ptf_rear.png", "stop.png", "turn_left.png", "turn_right.png", "main_red.png"}) {
            Files.write(new File(granta, name).toPath(), new byte[]{1, 2, 3});
        }
        servers = LocalServers.start(8765, data);
        appFolder = folder.newFolder("app");
        MainService.applyStoragePath(appFolder.getAbsolutePath());
        OtherFunctionPack.наличиеДоступаИнтернет = true;
    }

    @After
    public void stopServer() {
        servers.stop();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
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
