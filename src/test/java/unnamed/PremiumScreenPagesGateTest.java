package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.R;

/**
 * The pages of the subscription screens (Mars, Fobos, Deimos, Interactive, District 9, WindowsXP,
 * Sokolov, MultiPiP): without a live subscription (the licence stand-in refuses) their hub items
 * are dimmed and a finger on them opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PremiumScreenPagesGateTest extends SettingsPagesTestBase {

    @Test
    public void itemsOfSubscriptionScreensStayShut() {
        menu.updateItemEnabledState();
        int[] items = {R.id.linearLayout19, R.id.linearLayout22, R.id.linearLayout25, R.id.linearLayout27,
                R.id.linearLayout28, R.id.linearLayout29, R.id.linearLayout31_grig, R.id.linearLayout43MPip};
        for (int id : items) {
            View item = menu.findViewById(id);
            assertFalse(item.isEnabled());
            assertEquals(0.4f, item.getAlpha(), 0f);
            long t = SystemClock.uptimeMillis();
            item.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
            item.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
            idle();
            assertNull(menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu));
        }
    }
}
