package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;

/** Answers of the control units to the coding screens, decoded as the frame parser hands them on. */
@RunWith(RobolectricTestRunner.class)
public class HideSettingFragmentTest {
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
        java.util.Arrays.fill(HideSettingFragment.doneFlags, false);
        MainService.carModel = "Vesta";
    }

    @Test
    public void clusterReadAnswerStoresValueOfItsSlot() {
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0763", "04", "62", "01", "4A", "5A"));
        assertTrue(HideSettingFragment.doneFlags[2]);
        assertEquals(90f, HideSettingFragment.floatValues[2], 0f);
    }

    @Test
    public void absCircumferenceIsTwoBytesAndBroadcastForVestaNg() {
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "05", "62", "4B", "24", "07", "D7"));
        assertTrue(HideSettingFragment.doneFlags[18]);
        assertEquals(2007f, HideSettingFragment.floatValues[18], 0f);
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("передача743", last.getAction());
        assertEquals("07D7", last.getStringExtra("передача743"));
    }

    @Test
    public void absPageRowsTakeTheirFormulaOverTheAnswerBytes() {
        AbsDiagFragment.rows = new String[][] {
                { "name", "n", "0322", "formula", "min", "max", "unit" },
                { "Speed", "1", "03224A0100000000", "(A*256+B)/100", "0", "250", "km/h" },
                { "Brake", "2", "03224A0100000000", "{C&4}", "0", "1", "" },
                { "Volts", "3", "03224A1000000000", "A/10", "10", "15", "V" },
        };
        AbsDiagFragment.rowWeights = new Float[4];
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "06", "62", "4A", "01", "13", "88", "04"));
        assertEquals(50f, AbsDiagFragment.rowWeights[1], 0.001f);
        assertEquals(1f, AbsDiagFragment.rowWeights[2], 0f);
        assertNull(AbsDiagFragment.rowWeights[3]);
    }

    @Test
    public void absPageFormulaCallingJavaIsLeftUnevaluated() {
        AbsDiagFragment.rows = new String[][] {
                { "name", "n", "0322", "formula", "min", "max", "unit" },
                { "Speed", "1", "03224A0100000000", "(A*256+B)/100", "0", "250", "km/h" },
                { "Delta", "2", "03224A0100000000", "Math.abs(A-100)", "0", "250", "" },
        };
        AbsDiagFragment.rowWeights = new Float[3];
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "05", "62", "4A", "01", "13", "88"));
        assertEquals(50f, AbsDiagFragment.rowWeights[1], 0.001f);
        assertNull(AbsDiagFragment.rowWeights[2]);
    }

    @Test
    public void tpmsCheckAnswersFillTheirWheelSlots() {
        java.util.Arrays.fill(HideSettingFragment.activeFlags, false);
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "04", "62", "4C", "02", "01"));
        assertTrue(HideSettingFragment.activeFlags[13]);
        assertTrue(HideSettingFragment.doneFlags[13]);
        assertFalse(HideSettingFragment.activeFlags[11]);
    }

    @Test
    public void tpmsResetAnswersEndTheirLoops() {
        HideSettingFragment.arrowSending = false;
        HideSettingFragment.passCountE = false;
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "02", "71", "09"));
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0760", "02", "71", "08"));
        assertTrue(HideSettingFragment.arrowSending);
        assertTrue(HideSettingFragment.passCountE);
    }

    @Test
    public void writeAnswersEndTheWriteAsDoneOrRefused() {
        HideSettingFragment.finished = false;
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0763", "03", "6E", "01", "10"));
        assertTrue(HideSettingFragment.finished);
        assertEquals(0x6E, HideSettingFragment.writeAnswer);
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0765", "03", "7F", "3B", "22"));
        assertEquals(0x7F, HideSettingFragment.writeAnswer);
    }

    @Test
    public void checkBoxesShowTheReadBackAsTheUnitReportsIt() throws Exception {
        CheckBox bipBip = new CheckBox(RuntimeEnvironment.getApplication());
        CheckBox tpmsAbs = new CheckBox(RuntimeEnvironment.getApplication());
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0765", "03", "61", "39", "00"));
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0763", "04", "62", "01", "04", "01"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, HideSettingUiUpdate.showChecked(new CheckBox[] {bipBip}, 5));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, HideSettingUiUpdate.showChecked(new CheckBox[] {tpmsAbs}, 7));
        assertTrue(bipBip.isChecked());    // 00: on, as the Vesta NG page reads the same answer
        assertFalse(tpmsAbs.isChecked());  // 01: pressure sensors, not TPMS in ABS (03)
    }

    @Test
    public void negativeAndMultiFrameAnswersAreIgnored() {
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0763", "03", "7F", "22", "31"));
        FrameSender.send(RuntimeEnvironment.getApplication(), frame("0763", "10", "62", "01", "4A", "5A"));
        assertFalse(HideSettingFragment.doneFlags[2]);
    }

    @Test
    public void choosingLineArrowUnticksTheStepArrowReadBefore() throws Exception {
        Main_menu_2024 menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        HideSettingFragment page = new HideSettingFragment();
        menu.showFragment(page);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        HideSettingFragment.floatValues[HideSettingUiUpdate.ARROW_SLOT] = 1f; // the unit answered "step arrow"
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new HideSettingUiUpdate(page, 5));
        page.lineArrowRadio.performClick();
        assertTrue(page.lineArrowRadio.isChecked());
        assertFalse(page.stepArrowRadio.isChecked());
    }

    @Test
    public void requestsStayPermanentAfterThePageIsPausedAndResumed() {
        com.felhr.usbserial.UsbSerialDevice.режимРаботыДиагСигналов = "холостой ход";
        org.robolectric.android.controller.ActivityController<Main_menu_2024> menu =
                Robolectric.buildActivity(Main_menu_2024.class).setup();
        menu.get().showFragment(new HideSettingFragment());
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        menu.pause().resume(); // the display goes off and on while the page stays open
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("постоянный", com.felhr.usbserial.UsbSerialDevice.режимРаботыДиагСигналов);
        menu.pause();
        assertEquals("холостой ход", com.felhr.usbserial.UsbSerialDevice.режимРаботыДиагСигналов);
    }
}
