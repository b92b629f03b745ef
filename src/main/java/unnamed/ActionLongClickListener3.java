/*
 * Handles long presses on the main activity's controls, choosing what to do from the action byte
 * fixed at construction. Depending on that byte it opens a system settings screen, shows one of
 * the DialogUtils dialogs, opens a VestaHelpers section or menu, builds a reset confirmation
 * dialog, or broadcasts a media action. Every branch returns true, so each long press counts as
 * handled.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.app.AlertDialog;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.R;

public final class ActionLongClickListener3 implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick; values 0 to 8 have their own case and any other value
     * falls to the media broadcast.
     */
    public final byte action;
    public final Main_Mars_Activity activity;

    public ActionLongClickListener3(Main_Mars_Activity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.action) {
            case (byte) 0:
                // Only a status equal to "mobile" opens the data roaming screen; any other status
                // opens the Wi-Fi settings.
                if (ObjectUtils.areEqual(AppFacade.status, "mobile")) {
                    this.activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    this.activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return true;
            case (byte) 1:
                DialogUtils.showMainDialog(this.activity);
                return true;
            case (byte) 2:
                // The two checks are independent, so a Granta with average speed mode 1 gets both
                // dialogs, and a press can also show nothing.
                if (ObjectUtils.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(this.activity, this.activity);
                }
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(this.activity, this.activity);
                }
                return true;
            case (byte) 3: {
                Context applicationContext = this.activity.getApplicationContext();
                VestaHelpers.launchFromContext(applicationContext);
                return true;
            }
            case (byte) 4:
                VestaHelpers.openSection(this.activity, "Diag");
                return true;
            case (byte) 5:
                if (ObjectUtils.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showGrantaDialog(this.activity, this.activity);
                }
                return true;
            case (byte) 6: {
                AlertDialogBuilder builder = new AlertDialogBuilder(this.activity, R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435";
                params.iconId = R.drawable.vestaxr128;
                params.message = "C\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 TRIP?";
                // The two buttons hand off to separate listeners: code 17 for the negative one,
                // and code 9, bound to the activity, for the positive one.
                builder.setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430", new DialogClickListener3((byte) 17));
                builder.setPositiveButton("\u0421\u0431\u0440\u043e\u0441", new DialogClickHandler(this.activity, (byte) 9));
                params.cancelable = true;
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                // Set before show() so the dialog window opens already unable to take input focus.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.show();
                // Styling follows show(), once the dialog's views have been created.
                DialogUtils.styleDialog(this.activity, dialog);
                return true;
            }
            case (byte) 7:
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showAverageSpeedDialog(this.activity, this.activity);
                }
                return true;
            case (byte) 8:
                VestaHelpers.showActivityMenu(this.activity);
                return true;
            default: {
                // Reached for every action byte other than 0 to 8; the extra type 3 tells the
                // receiver which media command is meant.
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                intent.putExtra("type", 3);
                this.activity.sendBroadcast(intent);
                return true;
            }
        }
    }
}
