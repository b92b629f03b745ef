/*
 * Click handler for Main_multi_screen_2; the action byte, fixed at construction, selects a
 * behavior. These include opening menus or submenus, sending media broadcasts and opening network
 * settings. Others show fuel, TPMS, media, battery, trip or clock dialogs, or toggle the mileage
 * display. Several actions share a behavior: 0 and 2 both open the main menu, 13 and 14 both
 * toggle mileage, and 11 matches the default trip dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_multi_screen_2;

public final class MultiScreenClickListener implements View.OnClickListener {
	public final byte action;
	
	public final Main_multi_screen_2 activity;
	
	public MultiScreenClickListener(final Main_multi_screen_2 activity, final byte action) {
		this.action = action;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		int state;
		Intent intent;
		TextView nameText;
		
		final byte action = this.action;
		final Main_multi_screen_2 activity = this.activity;
		
		switch (action) {
			case 0:
				state = Main_multi_screen_2.defaultState;
				DialogUtils.openMainMenu(activity);
				break;

			case 1:			
				state = Main_multi_screen_2.defaultState;
				AppFacade.helper.getClass();
				VestaHelpers.openMenuSubmenu(activity, "");
				break;                   

			case 2:
				state = Main_multi_screen_2.defaultState;
				DialogUtils.openMainMenu(activity);
				break;

			case 3:
				state = Main_multi_screen_2.defaultState;
				// Actions 3, 4 and 5 send the same broadcast action, differing only in the "type"
				// extra: 2, 0 and 1 respectively.
				intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
				intent.putExtra("type", 2);
				activity.sendBroadcast(intent);
				break;

			case 4:
				state = Main_multi_screen_2.defaultState;
				intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
				intent.putExtra("type", 0);
				activity.sendBroadcast(intent);
				break;

			case 5:
				state = Main_multi_screen_2.defaultState;
				intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
				intent.putExtra("type", 1);
				activity.sendBroadcast(intent);
				break;

			case 6: {
				state = Main_multi_screen_2.defaultState;
				String status = AppFacade.status;
			    // "wifi" opens Wi-Fi settings, "mobile" opens data roaming settings, and any other
			    // status does nothing.
			    if (Checks.equal(status, "wifi"))
			   		activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
			    else 
			    	if (Checks.equal(status, "mobile"))
			    		activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
				break;
			}

			case 7:
				state = Main_multi_screen_2.defaultState;
		  		// The fuel dialog opens only while MainService.fuelMode is set.
		  		if (MainService.fuelMode) {
		    		DialogUtils.showFuelDialog(activity, activity);
				}
			    break;

			case 8:
				state = Main_multi_screen_2.defaultState;
			    AppFacade.helper.getClass();
				VestaHelpers.showTpmsOverlay(activity);
				break;

			case 9:
				state = Main_multi_screen_2.defaultState;
			    DialogUtils.showMediaSettings(activity);
				break;

			case 10:
				state = Main_multi_screen_2.defaultState;
				// A new Activity_battery instance is created here and used just for
				// showResultDialog, with this activity as both arguments.
				Activity_battery battery = new Activity_battery();
				battery.showResultDialog(activity, activity);
				break;

			case 11:
				state = Main_multi_screen_2.defaultState;
		        DialogUtils.showTripDialog(activity, activity);
				break;

			case 12:
				state = Main_multi_screen_2.defaultState;
		    	DialogUtils.showClockSettings(activity);
				break;

			case 13:
				// The compound assignment flips showTotalMileage and yields the new value, so the
				// stored preference matches the label; e.g. false becomes true, true is saved and
				// the label reads total mileage, km.
				PreferenceStore.putPreference(activity, "Показываем_общий_пробег двойной экран", activity.showTotalMileage ^= true);
		        nameText = activity.tripModeText;

		        if (activity.showTotalMileage)
		            nameText.setText("Пробег общий, км");
		        else 
		            nameText.setText("Пробег суточный, км");
				break;            

			case 14:
				PreferenceStore.putPreference(activity, "Показываем_общий_пробег двойной экран", activity.showTotalMileage ^= true);
		        nameText = activity.tripModeText;

		        if (activity.showTotalMileage)
		            nameText.setText("Пробег общий, км");
		        else
		            nameText.setText("Пробег суточный, км");
				break;

			case 15: 
				state = Main_multi_screen_2.defaultState;
		    	AppFacade.helper.getClass();
				VestaHelpers.openMenuSubmenu(activity, "Fuel");
				break;

			default:               
				// Any action above 15 shows the trip dialog, as action 11 does.
				state = Main_multi_screen_2.defaultState;
		        DialogUtils.showTripDialog(activity, activity);
				break;
		}
	}
}
