/*
 * Dispatches long presses on the vertical PiP activity's controls by an action code fixed at
 * construction. Each code opens a helper submenu or dialog, or sends a media broadcast, and passes
 * the stored activity as the context. onLongClick returns true on every path, so Android treats
 * the long press as consumed whatever branch ran.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class ActionLongClickListener implements View.OnLongClickListener {

    /**
     * Branch selector for onLongClick. Codes 0 to 7 have their own cases; any other value falls to
     * the default, which runs both of the conditional dialogs from cases 4 and 6.
     */
    public final byte action;
    public final Main_Grigorev_PiP_Activity_vert activity;

    public ActionLongClickListener(Main_Grigorev_PiP_Activity_vert main_activityMiniVert, byte b) {

        this.action = b;
        this.activity = main_activityMiniVert;
    }

    /**
     * Reads only the two fields and static state in MainService and
     * Main_Grigorev_PiP_Activity_vert; the pressed view is not used.
     */
    @Override
    public final boolean onLongClick(View view) {

        Main_Grigorev_PiP_Activity_vert main_activityMiniVert = this.activity;
        switch (this.action) {
            case 0: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                VestaHelpers vestaHelpers = AppFacade.helper;
                vestaHelpers.getClass();
                // Asks VestaHelpers to open the submenu named "Diag", with the activity as host.
                VestaHelpers.openMenuSubmenu(main_activityMiniVert, "Diag");
                break;
            }
            case 1: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                VestaHelpers vestaHelpers = AppFacade.helper;
                vestaHelpers.getClass();
                VestaHelpers.handleLongClick(main_activityMiniVert);
                break;
            }
            case 2: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                DialogUtils.showMainDialog(main_activityMiniVert, main_activityMiniVert);
                break;
            }
            case 3: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                // A plain broadcast on the media-action channel with extra "type" set to 3;
                // whatever receives it decides what type 3 does.
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 3);
                main_activityMiniVert.sendBroadcast(intent);
                break;
            }
            // The test below compares MainService.carModel, not any other field, with "Granta".
            // For other models the press does nothing visible but is still consumed.
            case 4: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                // Shown only when Intrinsics.areEqual matches pipCarDisplayRpm against "Granta".
                if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(main_activityMiniVert, main_activityMiniVert);
                }
                break;
            }
            case 5: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                // Builds a TRIP reset confirmation: the negative button gets DialogClickListener3
                // with code 15, and the positive button runs DialogClickHandler code 7 against
                // this activity.
                AlertDialogBuilder builder = new AlertDialogBuilder(main_activityMiniVert, R.style.AlertDialog);
                AlertDialogParams alertController = (AlertDialogParams) builder.params;
                alertController.title = "Предупреждение";
                alertController.iconId = R.drawable.vestaxr128;
                alertController.message = "Cбросить значение TRIP?";
                builder.setNegativeButton("Отмена", new DialogClickListener3((byte) 15));
                builder.setPositiveButton("Сброс", new DialogClickHandler(main_activityMiniVert, (byte) 7));
                alertController.cancelable = true;
                AlertDialog create = builder.create();
                // The window only exists once create() has built the dialog, so the flag can be
                // set only after create() and before show().
                Window window = create.getWindow();
                window.getClass();
                // The dialog window does not take input focus.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                create.show();
                // Styling runs after show(), when the dialog's content has been installed, so the
                // style helper can reach its views.
                DialogUtils.applyDialogStyle(main_activityMiniVert, create);
                break;
            }
            case 6: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                // The extra dialog opens only when slowdownTimerValue is exactly 1; 0 or any other
                // value skips it.
                if (MainService.slowdownTimerValue == 1) {
                    DialogUtils.showExtraDialog(main_activityMiniVert, main_activityMiniVert);
                }
                break;
            }
            case 7: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                AppFacade.helper.getClass();
                VestaHelpers.handleAlternateLongClick(main_activityMiniVert);
                break;
            }
            // An unknown code can open two dialogs in a row: the Granta dialog for a Granta car,
            // then the extra dialog when slowdownTimerValue is 1.
            default: {
                int stable = Main_Grigorev_PiP_Activity_vert.initialIndex;
                if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(main_activityMiniVert, main_activityMiniVert);
                }
                if (MainService.slowdownTimerValue == 1) {
                    DialogUtils.showExtraDialog(main_activityMiniVert, main_activityMiniVert);
                }
                break;
            }
        }
        return true;
    }
}
