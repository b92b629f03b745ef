/*
 * Handles long presses on the car dashboard fragment, with the action byte given at construction
 * choosing what each press does. The owner's activity is read at press time and handed to shared
 * helpers: the Diag menu, RPM rounding, an options dialog, a media broadcast, model-specific
 * dialogs, a TRIP reset confirmation or loading check strings. Some branches depend on the car
 * model and average speed mode held in MainService. Every branch returns true, so each long press
 * is reported as consumed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class ActionLongClickListener2 implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick; codes 0 to 7 have their own behavior, and any other
     * value, negative bytes included, falls to the default branch.
     */
    public final byte action;
    /**
     * Fragment whose activity field is read on every press; a null activity makes the getClass
     * checks below throw NullPointerException.
     */
    public final CarDashboardFragment3 owner;

    public ActionLongClickListener2(CarDashboardFragment3 owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.action;
        CarDashboardFragment3 owner = this.owner;
        switch (i) {
            case 0:
                VestaHelpers vestaHelpers = AppFacade.helper;
                FragmentActivity fragmentActivity = owner.activity;
                Messages.openMenu(fragmentActivity, vestaHelpers, fragmentActivity, "Diag");
                return true;
            case 1:
                VestaHelpers vestaHelpers2 = AppFacade.helper;
                FragmentActivity fragmentActivity2 = owner.activity;
                // These getClass() calls only force an early NullPointerException on a null
                // activity or helper; their results are unused.
                fragmentActivity2.getClass();
                vestaHelpers2.getClass();
                VestaHelpers.cycleRpmRounding(fragmentActivity2);
                return true;
            case 2:
                FragmentActivity fragmentActivity3 = owner.activity;
                fragmentActivity3.getClass();
                FragmentActivity fragmentActivity4 = owner.activity;
                fragmentActivity4.getClass();
                DialogUtils.showOptionsDialog(fragmentActivity3, fragmentActivity4);
                return true;
            case 3:
                // Sends the same broadcast action that SettingsLongClickListener sends with type
                // 3, here built by Messages.createIntent from the action, 3 and "type".
                Intent intent = Messages.createIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
                Context context = owner.activity;
                context.getClass();
                context.sendBroadcast(intent);
                return true;
            case 4:
                // Only the Granta model gets a dialog here; for other models the press is still
                // consumed with no visible effect.
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    FragmentActivity fragmentActivity5 = owner.activity;
                    fragmentActivity5.getClass();
                    FragmentActivity fragmentActivity6 = owner.activity;
                    fragmentActivity6.getClass();
                    DialogUtils.showGrantaDialog(fragmentActivity5, fragmentActivity6);
                }
                return true;
            case 5:
                // Builds a cancelable warning dialog asking whether to reset TRIP; Cancel gets
                // DialogClickListener3 code 2 and the reset button NavDialogClickListener code 3,
                // while this branch itself changes no trip value.
                AlertDialogBuilder alertDialogParams = new AlertDialogBuilder(Objects.requireNonNull(owner.activity), R.style.AlertDialog);
                // The builder's params are cast to AlertDialogParams, so the builder must hold
                // that type or the cast throws ClassCastException.
                AlertDialogParams content = (AlertDialogParams) alertDialogParams.params;
                content.title = "Предупреждение";
                content.iconId = R.drawable.vestaxr128;
                content.message = "Cбросить значение TRIP?";
                alertDialogParams.setNegativeButton("Отмена", new DialogClickListener3((byte) 2));
                alertDialogParams.setPositiveButton("Сброс", new NavDialogClickListener(owner, (byte) 3));
                content.cancelable = true;
                AlertDialog dialog = alertDialogParams.create();
                Window window = dialog.getWindow();
                window.getClass();
                // FLAG_NOT_FOCUSABLE is set before
                // show() so the dialog window does not take input focus.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.show();
                FragmentActivity fragmentActivity7 = owner.activity;
                fragmentActivity7.getClass();
                DialogUtils.applyDialogStyle(fragmentActivity7, dialog);
                return true;
            case 6:
                // Mode 1 is the only average speed mode that opens a dialog; other modes do
                // nothing.
                if (MainService.averageSpeedMode == 1) {
                    FragmentActivity fragmentActivity8 = owner.activity;
                    fragmentActivity8.getClass();
                    FragmentActivity fragmentActivity9 = owner.activity;
                    fragmentActivity9.getClass();
                    DialogUtils.showAverageSpeedDialog(fragmentActivity8, fragmentActivity9);
                }
                return true;
            case 7:
                VestaHelpers vestaHelpers3 = AppFacade.helper;
                FragmentActivity fragmentActivity10 = owner.activity;
                fragmentActivity10.getClass();
                vestaHelpers3.getClass();
                VestaHelpers.loadCheckStrings(fragmentActivity10);
                return true;
            // Any unmatched code runs the checks of cases 4 and 6 in turn, so a Granta with
            // average speed mode 1 gets both dialogs.
            default:
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    FragmentActivity fragmentActivity11 = owner.activity;
                    fragmentActivity11.getClass();
                    FragmentActivity fragmentActivity12 = owner.activity;
                    fragmentActivity12.getClass();
                    DialogUtils.showGrantaDialog(fragmentActivity11, fragmentActivity12);
                }
                if (MainService.averageSpeedMode == 1) {
                    FragmentActivity fragmentActivity13 = owner.activity;
                    fragmentActivity13.getClass();
                    FragmentActivity fragmentActivity14 = owner.activity;
                    fragmentActivity14.getClass();
                    DialogUtils.showAverageSpeedDialog(fragmentActivity13, fragmentActivity14);
                }
                return true;
        }
    }
}
