package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.R;

/**
 * Long presses of the MultiPiP 24 screen, the action picked by the byte: 0 the online-error icon
 * (diagnostics menu), 1 the error icon (reads the check texts), 2 the music icon (media "type" 3),
 * 3 the car data line and 5 the tile of item 11 (TRIP reset), 4 the tile of item 6 (average
 * consumption reset, Granta only), 6 the tile of item 47 (average speed reset in mode 1). Every
 * action consumes the press.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final byte action;
    public final Main_MultiPip_24 activity;

    public LongClickListener(Main_MultiPip_24 activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (action) {
            case 0:
                VestaHelpers.openMenuSubmenu(activity, "Diag");
                return true;
            case 1:
                VestaHelpers.loadCheckStrings(activity);
                return true;
            case 2: {
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 3);
                activity.sendBroadcast(intent);
                return true;
            }
            case 4:
                if (Checks.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(activity, activity);
                }
                return true;
            case 6:
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(activity, activity);
                }
                return true;
            default: {
                // 3 and 5: the TRIP value is reset by DialogClickListener's trip branch.
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "Предупреждение";
                params.iconId = R.drawable.vestaxr128;
                params.message = "Cбросить значение TRIP?";
                builder.setNegativeButton("Отмена", new DialogClickListener3((byte) 19));
                builder.setPositiveButton("Сброс", new DialogClickListener(activity, (byte) 3));
                params.cancelable = true;
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                // The dialog does not take the input focus.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.show();
                DialogUtils.styleDialog(activity, dialog);
                return true;
            }
        }
    }
}
