/*
 * Long-click listener for Main_modern_activity whose actionType picks the action. Values 0 to 2
 * call VestaHelpers, 3 and 4 send media action 3, and 5 opens a TRIP reset dialog. Values 6 and 7
 * open the Granta dialog, while 8 and any other value open the average-speed dialog. Every branch
 * returns true, so the long click is consumed even when its condition skips the action.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_activity;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class MainActivityLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick; values 0 to 8 have their own cases, and any other value
     * behaves like 8.
     */
    public final byte actionType;

    public final Main_modern_activity activity;

    public MainActivityLongClickListener(Main_modern_activity main_modern_activity, byte b) {
        this.actionType = b;
        this.activity = main_modern_activity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        byte b = this.actionType;
        Main_modern_activity main_modern_activity = this.activity;
        int i = Main_modern_activity.defaultState;
        switch (b) {
            case 0:
                VestaHelpers.loadCheckStrings(main_modern_activity);
                return true;
            case 1:
                VestaHelpers.updateCarModeB(main_modern_activity);
                return true;
            case 2:
                VestaHelpers.cycleRpmRounding(main_modern_activity);
                return true;
            // Cases 3 and 4 send the same media action.
            case 3:
                main_modern_activity.sendMediaAction(3);
                return true;
            case 4:
                main_modern_activity.sendMediaAction(3);
                return true;
            // The dialog is built only while MainService.logEnabled is false; otherwise the long
            // press does nothing but is still consumed.
            case 5:
                if (!MainService.logEnabled) {
                    // The title, icon, message and cancelable flag are set on the builder's params
                    // object before create reads them.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(main_modern_activity, R.style.AlertDialog);
                    AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                    alertDialogParams.title = "\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435";
                    alertDialogParams.iconId = R.drawable.vestaxr128;
                    alertDialogParams.message = "C\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 TRIP?";
                    alertDialogBuilder.setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430", new DialogClickListener3((byte) 21));
                    // The positive button resets TRIP (ResetClickListener's TRIP branch). The
                    // negative button only dismisses.
                    alertDialogBuilder.setPositiveButton("\u0421\u0431\u0440\u043e\u0441", new ResetClickListener(main_modern_activity, (byte) 9));
                    alertDialogParams.cancelable = true;
                    AlertDialog create = alertDialogBuilder.create();
                    Window window = create.getWindow();
                    if (window != null) {
                        // The dialog window does not take input focus.
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                    create.show();
                    // applyDialogStyle runs after show, so it acts on the dialog already on
                    // screen.
                    DialogUtils.applyDialogStyle(main_modern_activity, create);
                }
                return true;
            // Cases 6 and 7 are identical; the Granta dialog opens only when MainService.carModel
            // equals Granta, compared through Checks.areEqual.
            case 6:
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(main_modern_activity, main_modern_activity);
                }
                return true;
            case 7:
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(main_modern_activity, main_modern_activity);
                }
                return true;
            // Case 8 and the default are identical; the average-speed dialog opens only when
            // MainService.averageSpeedMode is 1.
            case 8:
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(main_modern_activity, main_modern_activity);
                }
                return true;
            default:
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(main_modern_activity, main_modern_activity);
                }
                return true;
        }
    }
}
