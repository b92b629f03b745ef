/*
 * Long-click listener for the PiP activity whose byte action picks the response: opening the Diag
 * submenu, cycling RPM rounding, showing an options dialog, broadcasting a media action, updating
 * a car-mode setting, showing the Granta or average-speed dialog, reloading check strings, or
 * asking whether to reset TRIP. The Granta and average-speed dialogs open only when the shared
 * MainService state allows it. Every branch returns true, so each long click counts as handled and
 * no ordinary click follows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class PipLongClickListener implements View.OnLongClickListener {
    /**
     * Values 0 to 8 have their own cases; any other value runs the default, which does the work of
     * cases 5 and 7 in turn.
     */
    public final byte action;
    public final Main_Grigorev_PiP_Activity activity;

    public PipLongClickListener(Main_Grigorev_PiP_Activity main_Grigorev_PiP_Activity, byte actionCode) {
        this.action = actionCode;
        this.activity = main_Grigorev_PiP_Activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case 0:
                int i = Main_Grigorev_PiP_Activity.defaultIndex;
                // getClass() only null-checks the helper instance; the call on the next line is
                // static.
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Diag");
                return true;
            case 1:
                int i2 = Main_Grigorev_PiP_Activity.defaultIndex;
                AppFacade.helper.getClass();
                VestaHelpers.cycleRpmRounding(this.activity);
                return true;
            case 2:
                int i3 = Main_Grigorev_PiP_Activity.defaultIndex;
                Main_Grigorev_PiP_Activity main_Grigorev_PiP_Activity = this.activity;
                // The activity is given as both arguments.
                DialogUtils.showOptionsDialog(main_Grigorev_PiP_Activity, main_Grigorev_PiP_Activity);
                return true;
            case 3:
                int i4 = Main_Grigorev_PiP_Activity.defaultIndex;
                // sendBroadcast returns at once; the broadcast carries the extra "type" with the
                // value 3.
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 3);
                this.activity.sendBroadcast(intent);
                return true;
            case 4:
                int i5 = Main_Grigorev_PiP_Activity.defaultIndex;
                VestaHelpers helper = AppFacade.helper;
                Context applicationContext = this.activity.getApplicationContext();
                applicationContext.getClass();
                helper.getClass();
                VestaHelpers.updateCarModeB(applicationContext);
                return true;
            case 5:
                int i6 = Main_Grigorev_PiP_Activity.defaultIndex;
                // The dialog opens only when the stored car model equals "Granta"; for any other
                // model the click is still consumed.
                if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
                    Main_Grigorev_PiP_Activity main_Grigorev_PiP_Activity2 = this.activity;
                    DialogUtils.showGrantaDialog(main_Grigorev_PiP_Activity2, main_Grigorev_PiP_Activity2);
                }
                return true;
            case 6:
                int i7 = Main_Grigorev_PiP_Activity.defaultIndex;
                final Main_Grigorev_PiP_Activity main_Grigorev_PiP_Activity3 = this.activity;
                // Builds a warning dialog that asks whether to reset the TRIP value. Cancel is
                // wired to DialogClickListener3 with code 14, and Reset to DialogClickHandler with
                // code 6, bound to the activity.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(main_Grigorev_PiP_Activity3, R.style.AlertDialog);
                AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                alertDialogParams.title = "Предупреждение";
                alertDialogParams.iconId = R.drawable.vestaxr128;
                alertDialogParams.message = "Cбросить значение TRIP?";
                alertDialogBuilder.setNegativeButton("Отмена", new DialogClickListener3((byte) 14));
                alertDialogBuilder.setPositiveButton("Сброс", new DialogClickHandler(main_Grigorev_PiP_Activity3, (byte) 6));
                // A cancelable dialog can be dismissed without pressing either button.
                alertDialogParams.cancelable = true;
                AlertDialog tripResetDialog = alertDialogBuilder.create();
                Window window = tripResetDialog.getWindow();
                window.getClass();
                // FLAG_NOT_FOCUSABLE is set before
                // show(), so the dialog window never takes input focus.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                tripResetDialog.show();
                // The style is applied to the dialog after show(), not to the builder.
                DialogUtils.applyDialogStyle(main_Grigorev_PiP_Activity3, tripResetDialog);
                return true;
            case 7:
                int i8 = Main_Grigorev_PiP_Activity.defaultIndex;
                // The dialog opens only when averageSpeedMode is exactly 1; other values do
                // nothing.
                if (MainService.averageSpeedMode == 1) {
                    Main_Grigorev_PiP_Activity main_Grigorev_PiP_Activity4 = this.activity;
                    DialogUtils.showAverageSpeedDialog(main_Grigorev_PiP_Activity4, main_Grigorev_PiP_Activity4);
                }
                return true;
            case 8:
                int i9 = Main_Grigorev_PiP_Activity.defaultIndex;
                AppFacade.helper.getClass();
                VestaHelpers.loadCheckStrings(this.activity);
                return true;
            default:
                // Runs both checks in order, so with model "Granta" and mode 1 the Granta dialog
                // is shown first and the average-speed dialog right after it.
                int i10 = Main_Grigorev_PiP_Activity.defaultIndex;
                if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
                    Main_Grigorev_PiP_Activity main_Grigorev_PiP_Activity5 = this.activity;
                    DialogUtils.showGrantaDialog(main_Grigorev_PiP_Activity5, main_Grigorev_PiP_Activity5);
                }
                if (MainService.averageSpeedMode == 1) {
                    Main_Grigorev_PiP_Activity main_Grigorev_PiP_Activity6 = this.activity;
                    DialogUtils.showAverageSpeedDialog(main_Grigorev_PiP_Activity6, main_Grigorev_PiP_Activity6);
                }
                return true;
        }
    }
}
