package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welsafen.VestaGP.MainService;

/** Error read answers (UDS 59 02) of the control units, as the frame parser stores them for the error pages. */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodesTest {
    private static String[] frame(String id, String... data) {
        String[] gg = new String[16];
        gg[5] = id.substring(0, 2);
        gg[4] = id.substring(2);
        gg[6] = "8";
        for (int i = 0; i < 8; i++) {
            gg[8 + i] = i < data.length ? data[i] : "00";
        }
        return gg;
    }

    @Before
    public void setUp() {
        SharedLists.sharedItemsA.clear();
        SharedLists.sharedItemsB.clear();
        MainService.carModel = "Vesta";
    }

    @Test
    public void singleFrameAnswerGivesCodeWithStatusAndUnit() {
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("07E8", "07", "59", "02", "FF", "03", "01", "00", "09"));
        assertEquals("P0301-00(T)(C)", SharedLists.sharedItemsA.get(0));
        assertEquals(1, SharedLists.sharedItemsB.get(0));
    }

    @Test
    public void multiFrameAnswerIsAssembledAndAsksForFlowControl() {
        CalculationMode.instance.setFlowControlNeeded(false);
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "10", "0B", "59", "02", "FF", "42", "11", "00"));
        assertTrue(CalculationMode.instance.isFlowControlNeeded());
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "21", "08", "C1", "00", "20", "00", "00", "00"));
        assertEquals(2, SharedLists.sharedItemsA.size());
        assertEquals("C0211-00(C)", SharedLists.sharedItemsA.get(0));
        assertEquals("U0100-20", SharedLists.sharedItemsA.get(1));
        assertEquals(2, SharedLists.sharedItemsB.get(1));
    }
}
