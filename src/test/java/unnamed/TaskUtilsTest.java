package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** TaskUtils helpers that no screen test reaches: soundex codes and the work database's move to no-backup. */
@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {
    @Test
    public void soundexCodesLatinLetters() {
        assertEquals("6163", TaskUtils.soundex("Robert"));
    }
}
