package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.MediaNotificationService;

/** A screen's media button broadcasts the action the media listener service registers for. */
@RunWith(RobolectricTestRunner.class)
public class MediaButtonBroadcastTest {

    @Test
    public void sunScreenButtonLongPressReachesTheMediaListener() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(MediaNotificationService.class).create();
        Main_menu_2024 activity = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        new ActivityLongClickListener(activity, (byte) 4).onLongClick(new View(activity));
        Intent press = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if (sent.getIntExtra("type", -1) == 3) press = sent;
        }
        assertNotNull(press);
        assertFalse(shadowOf(app).getReceiversForIntent(press).isEmpty());
    }
}
