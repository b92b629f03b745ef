/*
 * Long-click handler for Main_Fobos_Activity; the action byte, fixed at construction, picks one
 * behavior. The choices are quick settings, network settings, the Diag submenu, a car-mode update,
 * a model-specific dialog or a TRIP reset confirmation, and any other value gives an average-speed
 * dialog. onLongClick() always returns true, so the long click is consumed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class MenuLongClickListener implements View.OnLongClickListener {
	public final byte action;
	
	public final Main_Fobos_Activity activity;
	
	public MenuLongClickListener(final Main_Fobos_Activity activity, final byte action) {
		this.action = action;
		this.activity = activity;
	}
	
	@Override
	public final boolean onLongClick(View view) {
		int i;
		byte b = this.action;
		final Main_Fobos_Activity activity = this.activity;
		switch (b) {
			case 0:
				i = Main_Fobos_Activity.defaultZero;
				DialogUtils.showQuickSettings(activity, activity);
				break;

			case 1:
				i = Main_Fobos_Activity.defaultZero;
				// A "mobile" status opens data roaming settings; any other status opens Wi-Fi
				// settings.
				if (Checks.equal(AppFacade.status, "mobile"))
					activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
				else 
					activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
				break;

			case 2:
				i = Main_Fobos_Activity.defaultZero;
				// getClass() throws NullPointerException when helper is null; the submenu call
				// itself is static.
				AppFacade.helper.getClass();
				VestaHelpers.openMenuSubmenu(activity, "Diag");
				break;

			case 3: {
				i = Main_Fobos_Activity.defaultZero;
				VestaHelpers helper = AppFacade.helper;
				Context applicationContext = activity.getApplicationContext(); 
				applicationContext.getClass();
				helper.getClass();
				VestaHelpers.updateCarMode(applicationContext);
				break;
			}

			case 4:
				i = Main_Fobos_Activity.defaultZero;
				// The dialog appears only when the car model is "Granta"; otherwise the long click
				// shows nothing.
				if (Checks.equal(MainService.carModel, "Granta"))
					DialogUtils.showCarModelDialog(activity, activity);
				break;

			case 5: {
				i = Main_Fobos_Activity.defaultZero;
				
				// Asks whether to reset the TRIP value; the positive button's DialogClickHandler
				// gets the activity and code 5, the negative listener code 12.
				AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
				AlertDialogParams params = (AlertDialogParams)builder.params;
				params.title = "Предупреждение";
				params.iconId = R.drawable.vestaxr128;
				params.message = "Cбросить значение TRIP?";
				builder.setNegativeButton("Отмена", new DialogClickListener3((byte)12));
				builder.setPositiveButton("Сброс", new DialogClickHandler(activity, (byte)5));
				params.cancelable = true;
				
				AlertDialog dialog = builder.create();
				Window buttonDialogWindow = dialog.getWindow();
				buttonDialogWindow.getClass();
				// FLAG_NOT_FOCUSABLE is set before show. Unlike the task editor, a failure
				// here is not caught.
				buttonDialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				dialog.show();

				// Styling runs after show(), on the dialog that is already displayed.
				DialogUtils.styleDialog(activity, dialog);
				break;
			}

			default:
				i = Main_Fobos_Activity.defaultZero;
				// Reached for every action outside 0 to 5; the dialog shows only when
				// averageSpeedMode is 1.
				if (MainService.averageSpeedMode == 1)
					DialogUtils.showAverageSpeedDialog(activity, activity);
				break;
		}
		return true;
	}
}
