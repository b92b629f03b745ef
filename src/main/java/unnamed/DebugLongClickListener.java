/*
 * Long-click handler for the dual-screen activity; a type byte given at construction picks the
 * behaviour, so one class serves several views. Each branch acts on the stored screen. The actions
 * are: broadcasting a media action, opening system network settings, applying display modes
 * through DialogUtils, confirming a reset in a dialog, and opening menus or loading strings
 * through VestaHelpers. Every branch returns true, so the long click is always consumed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.R;

public final class DebugLongClickListener implements View.OnLongClickListener {
    public final byte type;
    public final Main_Double_Screen screen;

    /**
     * type selects the branch in onLongClick: values 0 to 7 have their own case, and any other
     * value falls to the default.
     */
    public DebugLongClickListener(Main_Double_Screen main_Double_Screen, byte b) {
        this.type = b;
        this.screen = main_Double_Screen;
    }

    @Override
    public final boolean onLongClick(View view) {
        byte b = this.type;
        Main_Double_Screen main_Double_Screen = this.screen;
        switch (b) {
            case 0: {
                Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
                // Case 0 only sends the broadcast with int extra type set to 3; nothing on the
                // screen changes here and no reply is awaited.
                intent.putExtra("type", 3);
                main_Double_Screen.sendBroadcast(intent);
                return true;
            }
            case 1:
                // The roaming settings screen opens only when AppFacade.status equals "mobile";
                // any other status opens the Wi-Fi settings screen.
                if (CascadeInfo.areEqual(AppFacade.status, "mobile")) {
                    main_Double_Screen.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    main_Double_Screen.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return true;
            case 2:
                DialogUtils.resetDisplay(main_Double_Screen);
                return true;
            case 3:
                // The model check and the averageSpeedMode check are independent, so case 3 may
                // apply both modes one after the other; case 4 applies only the first, and case 6
                // only the second.
                if (CascadeInfo.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.applyGrantaMode(main_Double_Screen, main_Double_Screen);
                }
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.applyAverageMode(main_Double_Screen, main_Double_Screen);
                }
                return true;
            case 4:
                if (CascadeInfo.areEqual(MainService.carModel, "Granta")) {
                    DialogUtils.applyGrantaMode(main_Double_Screen, main_Double_Screen);
                }
                return true;
            case 5: {
                // Title, icon, message and cancelable are set on the builder's params before
                // create(), so they take effect in the created dialog.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(main_Double_Screen, R.style.AlertDialog);
                AlertDialogParams params = (AlertDialogParams) alertDialogBuilder.params;
                params.title = "\u041f\u0440\u0435\u0434\u0443\u043f\u0440\u0435\u0436\u0434\u0435\u043d\u0438\u0435";
                params.iconId = R.drawable.vestaxr128;
                params.message = "C\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435 TRIP?";
                // The negative button is handled by DialogClickListener3 with code 21, and the
                // positive one by DialogClickHandler on the screen with code 4.
                alertDialogBuilder.setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430", new DialogClickListener3((byte) 21));
                alertDialogBuilder.setPositiveButton("\u0421\u0431\u0440\u043e\u0441", new DialogClickHandler(main_Double_Screen, (byte) 4));
                params.cancelable = true;
                AlertDialog create = alertDialogBuilder.create();
                Window window = create.getWindow();
                // keep the dialog window non-focusable
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                create.show();
                // Theming runs after show(), the point at which an AlertDialog has built its
                // content views.
                DialogUtils.applyDialogTheme(main_Double_Screen, create);
                return true;
            }
            case 6:
                if (MainService.averageSpeedMode == 1) {
                    DialogUtils.applyAverageMode(main_Double_Screen, main_Double_Screen);
                }
                return true;
            case 7:
                VestaHelpers.openMenuSubmenu(main_Double_Screen, "Diag");
                return true;
            default:
                // Any type outside 0 to 7 loads the check strings for the screen.
                VestaHelpers.loadCheckStrings(main_Double_Screen);
                return true;
        }
    }
}
