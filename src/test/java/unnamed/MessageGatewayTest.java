package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.miririx.OtherFunctionPack;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServers;
import welsafen.VestaGP.MainService;

/** The message gateway (SmsSender), the work-list e-mail (HttpPostTask) and the internet check they rest on. */
@RunWith(RobolectricTestRunner.class)
public class MessageGatewayTest {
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
    public void messageGoesToTheGatewayWithTheKeyAndIsReported() throws Exception {
        PreferenceStore.fileContent = new StringBuffer("KEY-1");
        new SmsSender(context, " +79990000000 ", true, "Дверь открыта", "").getValue();
        String sent = server.read("sms/sent.log");
        assertTrue(sent, sent.startsWith("to +79990000000:"));
        assertTrue(sent.contains("Дверь открыта"));
        // the success text (setting901) is queued for the overlay
        assertTrue(MainService.getMessageQueue().toString().contains("Сообщение отправлено"));
    }

    @Test
    public void withoutAKeyNothingIsSent() throws Exception {
        PreferenceStore.fileContent = new StringBuffer("");
        new SmsSender(context, "+79990000000", true, "text", "").getValue();
        assertEquals("", server.read("sms/sent.log"));
    }

    @Test
    public void noRecipientAndNoStoredNumberSendsNothing() throws Exception {
        PreferenceStore.fileContent = new StringBuffer("KEY-1");
        new SmsSender(context, "  ", true, "text", "").getValue();
        assertEquals("", server.read("sms/sent.log"));
    }

    @Test
    public void workListIsPostedToTheMailService() throws Exception {
        new HttpPostTask(context, server.servers.baseUrl() + "/send_works_email?email=ivan@example.com",
                "{\"works\":[\"Замена масла\"]}", false).run();
        String sent = server.read("mail/sent.log");
        assertTrue(sent, sent.startsWith("to ivan@example.com:"));
        assertTrue(sent.contains("Замена масла"));
    }

    @Test
    public void internetCheckAsksTheServerTheSettingNames() throws Exception {
        assertTrue(OtherFunctionPack.checkInternet(context));
        assertTrue(OtherFunctionPack.наличиеДоступаИнтернет);
        // a server that has stopped: nothing answers at its address
        LocalServers gone = LocalServers.start(0, server.data);
        String address = gone.baseUrl() + "/";
        gone.stop();
        System.setProperty("vestaxr.internet.urls", address);
        try {
            assertFalse(OtherFunctionPack.checkInternet(context));
        } finally {
            System.clearProperty("vestaxr.internet.urls");
        }
    }
}
