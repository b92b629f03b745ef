package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.felhr.usbserial.UsbSerialDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.R;

/** The gearbox unit's answers that drive the AMT programming steps. */
@RunWith(RobolectricTestRunner.class)
public class TrainingAmtFragmentTest {
    @Test
    public void routineAnswersSetTheStepFlags() {
        TrainingAmtFragment.flagP = false;
        TrainingAmtFragment.secondStepAckAlt = false;
        TrainingAmtFragment.requestDone = false;
        TrainingAmtFragment.onGearboxReply("712200");
        TrainingAmtFragment.onGearboxReply("711801");
        TrainingAmtFragment.onGearboxReply("5102");
        assertTrue(TrainingAmtFragment.flagP);
        assertTrue(TrainingAmtFragment.secondStepAckAlt);
        assertTrue(TrainingAmtFragment.requestDone);
    }

    @Test
    public void refusalAndReadings() {
        TrainingAmtFragment.clutchReleasePending = false;
        TrainingAmtFragment.onGearboxReply("7F3122");
        TrainingAmtFragment.onGearboxReply("622E0C0078");
        TrainingAmtFragment.onGearboxReply("622E1F0000");
        assertTrue(TrainingAmtFragment.clutchReleasePending);
        assertEquals(12.0f, TrainingAmtFragment.lastValue, 0.001f);
        assertEquals(0, TrainingAmtFragment.stageStatus);
    }

    @Test
    public void commandButtonsHideWithTheirRowsWhileTheGateIsShut() {
        MainService.amtControlEnabled = false;
        Main_menu_2024 menu = Robolectric.buildActivity(Main_menu_2024.class).setup().get();
        menu.findViewById(R.id.linearLayout59).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.findViewById(R.id.button_STOPPING_THE_COMMAND).isShown());
        assertFalse(menu.findViewById(R.id.button_END_OF_THE_CLUTCH_PEDAL_STROKE).isShown());
    }

    @Test
    public void aLaterVisitInConstantModeKeepsItAfterThePause() {
        UsbSerialDevice.режимРаботыДиагСигналов = "холостой ход";
        ActivityController<Main_menu_2024> controller = Robolectric.buildActivity(Main_menu_2024.class).setup();
        controller.get().findViewById(R.id.linearLayout59).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("постоянный", UsbSerialDevice.режимРаботыДиагСигналов);
        controller.pause();
        assertEquals("холостой ход", UsbSerialDevice.режимРаботыДиагСигналов);
        // The user picks the constant mode; the next visit must leave it as it is.
        UsbSerialDevice.режимРаботыДиагСигналов = "постоянный";
        controller.resume();
        controller.pause();
        assertEquals("постоянный", UsbSerialDevice.режимРаботыДиагСигналов);
    }
}
