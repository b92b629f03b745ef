package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AppFacade's shell command: the program named first runs with the arguments that follow it, and a
 * process still running after 10 seconds is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFacadeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void commandRunsWithItsArguments() {
        File made = new File(tmp.getRoot(), "made");
        AppFacade.runShellCommand(RuntimeEnvironment.getApplication(), "mkdir " + made);
        assertTrue(made.isDirectory());
    }

    @Test
    public void commandStillRunningAfterTenSecondsIsDestroyed() {
        long start = System.nanoTime();
        AppFacade.runShellCommand(RuntimeEnvironment.getApplication(), "sleep 30");
        long seconds = (System.nanoTime() - start) / 1_000_000_000L;
        assertTrue("returned after " + seconds + " s", seconds < 20);
    }
}
