package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.robolectric.Robolectric;

import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/** The settings hub as the user has it: its pages open from the hub's items. */
abstract class SettingsPagesTestBase {
    Main_menu_2024 menu;
    Fragment page;

    @Before
    public void openHub() {
        // each test has a new application: drop the preferences file cached by the last one
        PreferenceStore.prefs = null;
        // the service loads the settings lists at its start, before any page is opened
        PreferenceStore.loadSettings(org.robolectric.RuntimeEnvironment.getApplication(), 2);
        menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
    }

    /** Taps the hub item and returns the page it shows. */
    Fragment open(int itemId) {
        menu.findViewById(itemId).performClick();
        // pages fill some texts from background jobs: let them finish as a user would wait
        for (int i = 0; i < 6; i++) {
            idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { break; }
        }
        idle();
        page = menu.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer_menu);
        return page;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        // the page's own view first: the hub's hidden list has ids of the same names
        View found = page != null && page.getView() != null ? page.getView().findViewById(id) : null;
        @SuppressWarnings("unchecked") T view = (T) (found != null ? found : menu.findViewById(id));
        return view;
    }
}
