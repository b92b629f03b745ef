package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;

/** The hub's general pages: sounds, toasts and speech, error search, debug. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeneralSettingsPagesTest extends SettingsPagesTestBase {

    /** Sounds: the low-fuel warning type and door style are the keys the service reads. */
    @Test
    public void soundsPageKeys() {
        assertTrue(open(R.id.linearLayout34) instanceof SettingsFragment5);
        view(R.id.radioButton_fuel_type_1).performClick();
        assertEquals(1, ((Number) PreferenceStore.getPreference(menu, "_fuel_type_low_level", 0)).intValue());
    }

    /** Speech on/off goes to the service flag the message queue reads, and is stored. */
    @Test
    public void speechSwitch() {
        assertTrue(open(R.id.linearLayout35) instanceof ToastSpeechSettingsFragment);
        CheckBox speech = view(R.id.checkBox_use_speech);
        speech.performClick();
        assertEquals(speech.isChecked(), MainService.useSpeech);
        assertEquals(speech.isChecked(), PreferenceStore.getPreference(menu, "checkBoxUseSpeech", !speech.isChecked()));
    }

    /** Hidden error codes are kept when the page closes: list for the service, text for the next start. */
    @Test
    public void hiddenErrorsKeptOnClose() {
        assertTrue(open(R.id.linearLayout49) instanceof ErrorSettingFragment);
        ((EditText) view(R.id.error_hide)).setText("P0300 P0420");
        menu.getSupportFragmentManager().popBackStackImmediate();
        assertEquals("P0300 P0420", PreferenceStore.getPreference(menu, "_hidden_error", ""));
        assertTrue(Arrays.asList(MainService.channelNames).contains("P0420"));
    }

    /** Debug: the logger switch is slot 3 of the settings list the camera logger reads. */
    @Test
    public void loggerSwitch() {
        assertTrue(open(R.id.linearLayout62) instanceof SettingsDebugFragment);
        CheckBox logger = view(R.id.checkBox_use_logger);
        boolean before = logger.isChecked();
        logger.performClick();
        assertEquals(!before, MainService.messageQueue.get(3));
    }
}
