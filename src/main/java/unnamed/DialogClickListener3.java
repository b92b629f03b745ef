/*
 * Handles a dialog button click whose behaviour is picked by a byte action id fixed at
 * construction. onClick switches on that id: some cases dismiss or cancel the dialog, id 0 clears
 * MainService.batteryWarning, id 1 forwards to PremiumSettingsFragment.onOkClick, and several only
 * read a static field of an activity class before returning.
 */
package unnamed;

import android.content.DialogInterface;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.Main_menu_2024;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.Main_modern_activity_Ver;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {

	/**
	 * Set once by a constructor; any value with no matching case, negatives included, goes to the
	 * default branch.
	 */
	public final byte actionId;

	/**
	 * owner is ignored and actionId is fixed at 29; no case matches 29, so onClick takes the
	 * default branch, which calls handleClick.
	 */
	public DialogClickListener3(Object owner) { actionId = 29; }

	private void handleClick(DialogInterface dialog, int which) {
	}

	@Override public final void onClick(DialogInterface dialog, int which) {
		switch (actionId) {
		// The dialog is left open here; only the battery warning flag is cleared.
		case 0: { int index = Activity_battery.INITIAL_INDEX; MainService.batteryWarning = false; return; }
		case 1: PremiumSettingsFragment.onOkClick(dialog, which); return;
		case 2: break;
		// Breaks instead of returning, which ends the method the same way because nothing follows
		// the switch.
		case 3: { DateTimeFormatter formatter = EngineHealthFragment.dateTimeFormatter; dialog.dismiss(); break; }
		case 4: dialog.cancel(); return;
		case 5: dialog.dismiss(); return;
		// There is no return, so id 7 cancels and falls into case 6; ids 24 and 23 below work the
		// same way.
		case 7: dialog.cancel();
		case 6: return;
		case 8: case 9: dialog.dismiss(); return;
		case 10: { int attempts = Main_Deimon_Activity.resumeAttempts; return; }
		case 11: { int index = Main_Double_Screen.initialIndex; return; }
		case 12: { int value = Main_Fobos_Activity.defaultZero; return; }
		case 13: dialog.cancel(); return;
		case 14: { int index = Main_Grigorev_PiP_Activity.defaultIndex; return; }
		case 15: { int index = Main_Grigorev_PiP_Activity_vert.initialIndex; return; }
		case 16: { int mode = Main_Interactive.DEFAULT_LAYOUT_MODE; return; }
		case 17: { boolean active = Main_Mars_Activity.mapActive; return; }
		// Ids 18 and 19 read the same field, but only 18 also cancels the dialog.
		case 18: { int index = Main_MultiPip_24.stateCode; dialog.cancel(); return; }
		case 19: { int index = Main_MultiPip_24.stateCode; return; }
		case 20: { int state = Main_menu_2024.INITIAL_STATE; return; }
		case 21: { int state = Main_modern_activity.defaultState; return; }
		case 22: { int state = Main_modern_activity_Ver.initialState; return; }
		case 24: dialog.cancel();
		case 23: return;
		case 25: dialog.cancel(); return;
		case 26: case 27: case 28: dialog.dismiss(); return;
		default:
			new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
			// Any id without a case, 29 included, is handled by handleClick.
			handleClick(dialog, which);
			return;
		}
	}

	/**
	 * Stores the id unchanged, so every case, default included, can be reached.
	 */
	public DialogClickListener3(byte id) { actionId = id; }
}
