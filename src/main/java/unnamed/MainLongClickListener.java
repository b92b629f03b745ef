/*
 * Handles long presses, and the action code given at construction decides what a press does. Each
 * code opens a submenu, reloads check strings, sends the media-action broadcast, shows a dialog or
 * opens a system settings screen. Codes 3 and 5 act only when a MainService static value matches.
 * Every code outside 0–5 falls to the settings branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.R;
import androidx.appcompat.app.AlertDialog;

public final class MainLongClickListener implements View.OnLongClickListener {
    /**
     * Picks the branch in onLongClick and, being final, never changes after construction.
     */
    public final byte action;
    public final Main_Interactive activity;

    public MainLongClickListener(Main_Interactive activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (action) {
            case 0: {

                int DEFAULT_LAYOUT_MODE = Main_Interactive.DEFAULT_LAYOUT_MODE;
                VestaHelpers.openMenuSubmenu(activity, "Diag");
                break;
            }
            case 1: {

                int DEFAULT_LAYOUT_MODE = Main_Interactive.DEFAULT_LAYOUT_MODE;
                VestaHelpers.loadCheckStrings(activity);
                break;
            }
            case 2: {
                int DEFAULT_LAYOUT_MODE = Main_Interactive.DEFAULT_LAYOUT_MODE;
                // Type 3 here sits beside types 0, 1 and 2, which MainMenuClickListener sends
                // through ResourceUtils.createActionIntent.
                activity.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 3));
                break;
            }
            case 3: {

                int DEFAULT_LAYOUT_MODE = Main_Interactive.DEFAULT_LAYOUT_MODE;
                // The dialog opens only when MainService.carModel equals this model string; any
                // other value makes the press do nothing, though it is still consumed.
                if (LangUtils.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.showLongPressDialog(activity, activity);
                }
                break;
            }
            case 4: {

                int DEFAULT_LAYOUT_MODE = Main_Interactive.DEFAULT_LAYOUT_MODE;
                // The positive button gets the first label and DialogClickListener3 code 16, and
                // the negative button gets DialogClickHandler code 8 bound to the activity.
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) builder.params;
                params.title = "Предупреждение";
                params.iconId = R.drawable.vestaxr128;
                params.message = "C\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 TRIP?";
                builder.setPositiveButton("Отмена", new DialogClickListener3((byte) 16));
                builder.setNegativeButton("Сброс", new DialogClickHandler(activity, (byte) 8));
                params.cancelable = true;
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                // FLAG_NOT_FOCUSABLE is set before show() so the dialog window takes no
                // focus.
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.show();
                DialogUtils.styleDialog(activity, dialog);
                break;
            }

            case 5: {
                int DEFAULT_LAYOUT_MODE = Main_Interactive.DEFAULT_LAYOUT_MODE;
                // Only averageSpeedMode 1 opens the volume dialog; any other mode ignores the
                // press.
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.showVolumeDialog(activity, activity);
                }
                break;
            }
            default: {
                int DEFAULT_LAYOUT_MODE = Main_Interactive.DEFAULT_LAYOUT_MODE;
                // A status equal to "mobile" opens the data roaming settings, and any other value
                // opens the Wi-Fi settings.
                if (LangUtils.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
            }
        }
        // Every branch returns true, even those that did nothing, so the long press is consumed
        // and the view does not also treat it as an ordinary click.
        return true;
    }
}
