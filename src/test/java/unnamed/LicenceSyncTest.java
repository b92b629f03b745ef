package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import welsafen.VestaGP.MainService;

/** Telemetry and licence sync: the server refuses, and no key ever passes. */
@RunWith(RobolectricTestRunner.class)
public class LicenceSyncTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MainService.alertMode = 0;
        MainService.broadcastEnabled = false;
    }

    @Test
    public void telemetryReachesTheLicenceServerWhichRefuses() throws Exception {
        MainService.latitudeA = 55.75;
        MainService.longitudeA = 37.62;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> BackgroundTasksKt.sendTelemetry(context, cont));
        String asked = server.read("licence/requests.log");
        assertTrue(asked, asked.startsWith("/8?q="));
        assertTrue(asked.contains("&keylat=55.750000&keylon=37.620000"));
        assertFalse(MainService.licenseState);
        assertEquals(0, MainService.alertMode);
    }

    @Test
    public void anAppliedKeyDoesNotValidate() {
        BackgroundTasksKt.applyActivationKey(context, "ANY-KEY-WE-HOLD", false);
        assertFalse(MainService.licenseState);
        assertEquals(0, MainService.alertMode);
        assertFalse(MainService.broadcastEnabled);
    }

    @Test
    public void aRefusalLeavesTheKeyAlone() {
        ActivationKey.current = new StringBuffer("");
        ServerSync.handleResponse(context, "false: licence refused");
        assertEquals("", ActivationKey.current.toString());
        assertFalse(ServerSync.isChecking);
    }
}
