package unnamed;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import server.LocalServers;
import welsafen.VestaGP.R;

/** The SOS page (SosFragment): the message goes to the SOS server the settings name. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SosPageTest extends SettingsPagesTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void messageReachesTheSosServer() throws Exception {
        File data = folder.newFolder("server");
        LocalServers servers = LocalServers.start(0, data);
        System.setProperty("vestaxr.server.url", servers.baseUrl());
        try {
            open(R.id.linearLayout61);
            ((EditText) view(R.id.etUserName)).setText("Иван");
            ((EditText) view(R.id.etUserPhone)).setText("+79990000000");
            view(R.id.btnSaveSettings).performClick();
            assertTrue(PreferenceStore.getPreference(menu, "sos_user_profile", "").equals("Иван|+79990000000"));
            view(R.id.sos2).performClick();
            ((EditText) view(R.id.etSosMessage)).setText("Спустило колесо");
            view(R.id.btnSendSos).performClick();
            File stored = new File(data, "sos/messages.json");
            for (int i = 0; i < 60 && !stored.exists(); i++) {
                Thread.sleep(50);
                idle();
            }
            String text = Files.readString(stored.toPath());
            assertTrue(text.contains("[Поломка] Спустило колесо"));
            assertTrue(text.contains("+79990000000"));
        } finally {
            System.clearProperty("vestaxr.server.url");
            servers.stop();
        }
    }
}
