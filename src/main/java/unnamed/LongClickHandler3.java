/*
 * Handles long clicks on the main activity, with mode choosing the action. Mode 0 cycles the RPM
 * rounding. Mode 1 offers a TRIP reset dialog. Modes 2 and 3 open the Granta dialog for that car
 * model. Modes 4 and 5 broadcast a media action. Modes 6 and 7 show the average-speed dialog. Any
 * other mode loads check strings. Every branch returns true, so the long click is always consumed
 * even when nothing is shown.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_modern_activity_Ver;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class LongClickHandler3 implements View.OnLongClickListener {
    /**
     * Modes 2 and 3, 4 and 5, and 6 and 7 behave the same; any value above 7 falls to the default
     * branch.
     */
    public final byte mode;
    public final Main_modern_activity_Ver activity;

    public LongClickHandler3(Main_modern_activity_Ver activity, byte modeCode) {
        this.mode = modeCode;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        byte modeCode = this.mode;
        Main_modern_activity_Ver activity = this.activity;
        switch (modeCode) {
            case 0:
                int i = Main_modern_activity_Ver.initialState;
                VestaHelpers logger = AppFacade.helper;
                logger.getClass();
                // The getClass call above throws NullPointerException if AppFacade.helper is null,
                // even though the rounding call itself is static.
                VestaHelpers.cycleRpmRounding(activity);
                return true;
            case 1:
                int i2 = Main_modern_activity_Ver.initialState;
                // The TRIP reset dialog is offered only while MainService.logEnabled is false.
                // Otherwise the long click does nothing.
                if (!MainService.logEnabled) {
                    // The dialog text is Russian: the title means warning, the message asks
                    // whether to reset TRIP, and the buttons mean cancel and reset. Title, icon
                    // and message are set on the builder's params before create.
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity,
                            R.style.AlertDialog);
                    final AlertDialogParams p = (AlertDialogParams) builder.params;

                    p.title = "Предупреждение";
                    p.iconId = R.drawable.vestaxr128;
                    p.message = "Cбросить значение TRIP?";
                    // The cancel button uses DialogClickListener3 kind 22. The reset button uses
                    // DialogClickHandler kind 13 bound to the activity, and the reset action is
                    // left to that handler.
                    DialogClickListener3 dialogCancelListener = new DialogClickListener3(
                            (byte) 22);
                    builder.setNegativeButton("Отмена",
                            dialogCancelListener);
                    DialogClickHandler dialogConfirmListener = new DialogClickHandler(
                            activity, (byte) 13);
                    builder.setPositiveButton("Сброс", dialogConfirmListener);

                    // Lets the dialog be dismissed without choosing either button.
                    p.cancelable = true;
                    AlertDialog alert11 = builder.create();
                    Window window = alert11.getWindow();
                    if (window != null) {
                        // Keep the dialog from taking focus
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }

                    alert11.show();
                    // Styling runs after show, since AlertDialog creates its buttons when it is
                    // first shown.
                    DialogUtils.styleDialog(activity, alert11);
                }

                return true;
            case 2:
                int i3 = Main_modern_activity_Ver.initialState;

                // Any model other than "Granta" does nothing but still consumes the click.
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(activity, activity);
                }

                return true;
            case 3:
                int i4 = Main_modern_activity_Ver.initialState;

                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(activity, activity);
                }

                return true;
            case 4:
                int i5 = Main_modern_activity_Ver.initialState;

                // Receivers of this action get the extra "type" set to 3.
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 3);
                activity.sendBroadcast(intent);

                return true;
            case 5:
                int i6 = Main_modern_activity_Ver.initialState;

                Intent intent1 = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent1.putExtra("type", 3);
                activity.sendBroadcast(intent1);

                return true;
            case 6:
                int i7 = Main_modern_activity_Ver.initialState;

                // The average-speed dialog appears only when MainService.averageSpeedMode is exactly
                // 1.
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(activity, activity);
                }

                return true;
            case 7:
                int i8 = Main_modern_activity_Ver.initialState;

                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(activity, activity);
                }

                return true;
            default:
                int i9 = Main_modern_activity_Ver.initialState;

                VestaHelpers logger9 = AppFacade.helper;
                logger9.getClass();
                // Handles every mode outside 0 to 7.
                VestaHelpers.loadCheckStrings(activity);

                return true;
        }
    }
}
