/*
 * Handles long presses on views of Main_Deimon_Activity, with the variant byte choosing the
 * action. Depending on the variant it opens a system settings screen, or a DialogUtils menu, or a
 * VestaHelpers action, or a confirmation dialog for resetting TRIP. Some branches first check
 * shared state in AppFacade.status, MainService.carModel or MainService.averageSpeedMode. Every
 * branch returns true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class DeimonLongClickListener implements View.OnLongClickListener {

    /**
     * Values 0 to 6 each have their own branch, and any other value loads the check strings
     * through VestaHelpers.
     */
    public final byte variant;
    public final Main_Deimon_Activity activity;

    public DeimonLongClickListener(Main_Deimon_Activity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (variant) {
            case 0:
                int i = Main_Deimon_Activity.resumeAttempts;
                Main_Deimon_Activity main_Deimon_Activity = activity;
                // Only the exact status "mobile" leads to the data roaming settings; any other
                // status opens the Wi-Fi settings.
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    main_Deimon_Activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                    return true;
                }
                main_Deimon_Activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return true;
            case 1:
                int i2 = Main_Deimon_Activity.resumeAttempts;
                DialogUtils.showQuickSettings(activity, activity);
                return true;
            case 2:
                int i3 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(activity, "Diag");
                return true;
            case 3:
                int i4 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.updateCarModeB(activity);
                return true;
            case 4:
                int i5 = Main_Deimon_Activity.resumeAttempts;
                Main_Deimon_Activity fuelMenuHost = activity;
                // The Granta model always gets the Granta menu; other models get the fuel menu
                // only when averageSpeedMode is 1, and otherwise the press has no visible effect.
                if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaMenu(fuelMenuHost, fuelMenuHost);
                } else if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showFuelMenu(fuelMenuHost, fuelMenuHost);
                }
                return true;
            case 5:
                int i6 = Main_Deimon_Activity.resumeAttempts;
                Main_Deimon_Activity dialogHost = activity;
                // Builds the TRIP reset question on the AlertDialog style: Отмена is wired to
                // DialogClickListener3 variant 10 and Сброс to DialogClickHandler variant 3 on
                // this activity, and the dialog may be cancelled.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(dialogHost, R.style.AlertDialog);
                AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                alertDialogParams.title = "Предупреждение";
                alertDialogParams.iconId = R.drawable.vestaxr128;
                alertDialogParams.message = "Cбросить значение TRIP?";
                alertDialogBuilder.setNegativeButton("Отмена", new DialogClickListener3((byte) 10));
                alertDialogBuilder.setPositiveButton("Сброс", new DialogClickHandler(dialogHost, (byte) 3));
                alertDialogParams.cancelable = true;
                // The window flag is set after create and before show, so the dialog appears with
                // it already in place.
                AlertDialog dialog = alertDialogBuilder.create();
                Window window = dialog.getWindow();
                // The dialog window takes no key input focus and
                // touches outside it reach the window behind.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.show();
                // The dialog is handed to DialogUtils only after it is showing.
                DialogUtils.attachDialog(dialogHost, dialog);
                return true;
            case 6:
                int i7 = Main_Deimon_Activity.resumeAttempts;
                // Unlike variant 4 there is no car model check here, so only averageSpeedMode
                // decides whether the fuel menu opens.
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showFuelMenu(activity, activity);
                }
                return true;
            default:
                int i8 = Main_Deimon_Activity.resumeAttempts;
                AppFacade.helper.getClass();
                VestaHelpers.loadCheckStrings(activity);
                // Because every branch returns true, the long press is consumed and no normal
                // click follows it.
                return true;
        }
    }
}
