package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.miririx.OtherFunctionPack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import welsafen.VestaGP.MainService;

/** Crash handling: the crash flags the log, and the next start of the service uploads it to the log server. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void logSavedAtTheCrashIsUploadedOnTheNextStart() throws Exception {
        MainService crashed = Robolectric.buildService(MainService.class).get();
        MainService.lastMessage = "Адаптер не отвечает";
        new CrashHandler(crashed).uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertTrue(PreferenceStore.getPreference(crashed, "_send_log_on_start", false));
        assertEquals(1, (int) PreferenceStore.getPreference(crashed, "_count_error", 0));

        MainService.lastMessage = "";
        OtherFunctionPack.наличиеДоступаИнтернет = true;
        MainService service = Robolectric.buildService(MainService.class).create().get();
        File logs = new File(server.data, "logs");
        for (int i = 0; i < 200 && !(logs.isDirectory() && logs.list().length > 0); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        File[] sent = logs.listFiles();
        assertEquals(1, sent.length);
        assertEquals("Адаптер не отвечает", Files.readString(sent[0].toPath()));
        for (int i = 0; i < 40 && PreferenceStore.getPreference(service, "_send_log_on_start", false); i++) {
            Thread.sleep(25);
        }
        assertFalse(PreferenceStore.getPreference(service, "_send_log_on_start", false));
    }
}
