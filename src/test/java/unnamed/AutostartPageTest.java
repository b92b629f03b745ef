package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The autostart page (AutomationFragment), opened from the hub's autostart item. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AutostartPageTest extends SettingsPagesTestBase {

    @Test
    public void chosenAppsGoToTheAutostartSlots() {
        AutomationFragment page = (AutomationFragment) open(R.id.linearLayout38);
        new AutoRunSettingsHandler(page, (byte) 0).transform(Arrays.asList("Музыка:Музыка:com.music.Main:com.music", ":::", ":::"));
        assertEquals("com.music", MainService.appPackageNames[1]);
        assertEquals("", MainService.appPackageNames[2]);
        assertEquals("Музыка", ((TextView) page.binding.textView4).getText().toString());
    }

    @Test
    public void chosenAppIsStartedAfterThePauseWhenTheServiceStarts() {
        ComponentName music = new ComponentName("com.music", "com.music.Main");
        shadowOf(menu.getPackageManager()).addActivityIfNotPresent(music);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(menu.getPackageManager()).addIntentFilterForActivity(music, launcher);
        AutomationFragment page = (AutomationFragment) open(R.id.linearLayout38);
        view(R.id.checkBox_run_app).performClick();
        new AutoRunSettingsHandler(page, (byte) 0).transform(Arrays.asList("Музыка:Музыка:com.music.Main:com.music"));
        ((EditText) view(R.id.edit_pause_autostart)).setText("2");
        while (shadowOf(menu.getApplication()).getNextStartedActivity() != null) { }

        Robolectric.buildService(MainService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        Intent started;
        while ((started = shadowOf(menu.getApplication()).getNextStartedActivity()) != null) assertTrue(!music.equals(started.getComponent()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean launched = false;
        while ((started = shadowOf(menu.getApplication()).getNextStartedActivity()) != null) launched |= music.equals(started.getComponent());
        assertTrue(launched);
    }

    @Test
    public void pausesAreStoredWithTheirFallbacks() {
        open(R.id.linearLayout38);
        ((EditText) view(R.id.edit_pause_autostart)).setText("12");
        assertEquals(12, ((Number) PreferenceStore.getPreference(menu, "Пауза перед автозапуском", 0)).intValue());
        ((EditText) view(R.id.editPauseStartProg)).setText("x");
        assertEquals(3, ((Number) PreferenceStore.getPreference(menu, menu.getString(R.string.setting466), 0)).intValue());
    }

    @Test
    public void errorAppChoiceIsShownAndPrechecked() {
        AutomationFragment page = (AutomationFragment) open(R.id.linearLayout38);
        page.values = new String[]{"Навигатор"};
        page.labels = new String[]{"com.nav"};
        new DialogClickHandler(page, (byte) 16).onClick(null, 0);
        assertEquals("com.nav", PreferenceStore.getPreference(menu, "package_name_error_start", ""));
        assertEquals("Навигатор", page.binding.textView17.getText().toString());
        assertTrue(page.binding.summaryView == page.binding.textView17);
    }
}
