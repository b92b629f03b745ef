package welsafen.VestaGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import unnamed.AboutFragment;
import unnamed.CarDashboardFragment;
import unnamed.ModernMainFragment;
import unnamed.PreferenceStore;
import unnamed.VestaHelpers;

/** MainActivity_032021: the screen the user picks in the hub's launcher page, its fragment, the fallback, navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LandscapeDashboardsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // each test has a new application: drop what the last one left in the statics
        PreferenceStore.prefs = null;
        MainService.displayMode2 = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int savedScreen() {
        return ((Number) PreferenceStore.getPreference(app, app.getString(R.string.settings2), 2)).intValue();
    }

    /** Opens the screen openScreenByMode asks for, as Android would. */
    private MainActivity_032021 openMainScreen() {
        VestaHelpers.openScreenByMode(app, 0);
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity_032021.class.getName(), screen.getComponent().getClassName());
        MainActivity_032021 host = Robolectric.buildActivity(MainActivity_032021.class, screen).setup().get();
        idle();
        return host;
    }

    private static Fragment shown(MainActivity_032021 host) {
        return host.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void freeScreenPickedInTheLauncherPageShowsItsDashboard() {
        Main_menu_2024 menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        menu.binding.linearLayout7.performClick();
        idle();
        // Without the subscription the premium screens are not offered.
        assertEquals(View.GONE, menu.findViewById(R.id.radioButton_set_9_screen).getVisibility());
        menu.findViewById(R.id.radioButton_set_11_screen).performClick();
        assertEquals(11, savedScreen());

        assertTrue(shown(openMainScreen()) instanceof ModernMainFragment);
    }

    @Test
    public void premiumScreensFallBackToTheDefaultScreen() {
        // Choices kept from a live subscription: 3 CarDashboardFragment, 4 CarDashboardFragment2,
        // 6 SunPanelFragment, 9 CarDashboardFragment3; each is laid out, then stores screen 2.
        for (int screen : new int[]{3, 4, 6, 9}) {
            PreferenceStore.putPreference(app, app.getString(R.string.settings2), screen);
            openMainScreen();
            assertEquals("screen " + screen, 2, savedScreen());
            while (shadowOf(app).getNextStartedActivity() != null) { }
        }
    }

    /** Behind the subscription gate (opened by the test), the navigator's hint shows on the navigation panel. */
    @Test
    public void navigatorsHintShowsOnTheNavigationPanel() {
        Robolectric.buildService(MainService.class).create();
        PreferenceStore.putPreference(app, app.getString(R.string.settings2), 3);
        CarDashboardFragment dashboard = (CarDashboardFragment) shown(openMainScreen());
        MainService.broadcastEnabled = true;
        Robolectric.setupService(NLService1.class).onNotificationPosted(ListenersTest.posted("ru.yandex.yandexnavi", "300 м", "Поверните направо"));
        idle();
        dashboard.refreshUi();
        assertEquals("300 м\nПоверните направо", dashboard.naviPathText.getText().toString());
        assertEquals(View.VISIBLE, dashboard.navLayout.getVisibility());
    }

    /** Leaving the dashboard while a player shows a cover keeps the media service's cover usable. */
    @Test
    public void leavingTheDashboardKeepsTheMediaCover() {
        Robolectric.buildService(MainService.class).create();
        PreferenceStore.putPreference(app, app.getString(R.string.settings2), 3);
        VestaHelpers.openScreenByMode(app, 0);
        ActivityController<MainActivity_032021> screen =
                Robolectric.buildActivity(MainActivity_032021.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        CarDashboardFragment dashboard = (CarDashboardFragment) shown(screen.get());
        Bitmap art = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        MainService.broadcastEnabled = true;
        MediaNotificationService.playbackState = 3;
        MediaNotificationService.title = "Song";
        MediaNotificationService.artist = "Artist";
        MediaNotificationService.albumArt = art;
        try {
            dashboard.updateMainInfo();
            screen.pause().stop().destroy();
            assertFalse(art.isRecycled());
        } finally {
            MediaNotificationService.playbackState = 0;
            MediaNotificationService.title = "";
            MediaNotificationService.artist = "";
            MediaNotificationService.albumArt = null;
        }
    }

    @Test
    public void showFragmentBroadcastSwitchesThePage() {
        PreferenceStore.putPreference(app, app.getString(R.string.settings2), 11);
        MainActivity_032021 host = openMainScreen();
        app.sendBroadcast(new Intent("_show_fragment").putExtra("_name_frag", "About"));
        idle();
        assertTrue(shown(host) instanceof AboutFragment);
    }
}
