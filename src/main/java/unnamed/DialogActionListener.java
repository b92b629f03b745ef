/*
 * Handles a dialog button press whose effect is chosen by the action byte: code 0 opens the Task
 * submenu, code 1 copies one Setting entry of VestaXR.weatherItems into another and saves it as
 * "_trip_a", code 2 logs and resets top errors, and any other code starts an error reset for
 * supported car models. The reset path reads shared MainService state (car model, demo flag,
 * screen lock, speed, last error) and empties the four shared item lists before launching its
 * coroutine on the IO dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;
import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Codes 0, 1 and 2 have fixed actions; every other value, negative bytes included, takes the
     * reset path.
     */
    public final byte action;
    public final Context context;

    public DialogActionListener(Context ctx, byte action) {
        this.action = action;
        this.context = ctx;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        Context ctx = this.context;
        switch (action) {
            case 0:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(ctx, "Task");
                break;
            case 1:
                ((Setting) VestaXR.weatherItems.get(11)).value = ((Setting) VestaXR.weatherItems.get(0)).value;
                PreferenceStore.putPreference(ctx, "_trip_a", ((Setting) VestaXR.weatherItems.get(11)).value);
                SpeedCameraHelper.showNotification(true, ctx, TextUtils2.getCheckedString(ctx, R.string.string75, MainService.lock), R.drawable.yes64);
                break;
            case 2:
                MainService.lock.getClass();
                SpeedCameraHelper.logRequest(ctx, false, "t4Bf8P");
                ServiceGateway.instance.getClass();
                DiagActions.resetTopErrors(ctx, true);
                break;
            default:
                String str = MainService.carModel;
                // Only VestaNG2024SW, VestaNG2024, XRAY, Vesta, VestaSW and Granta break out of
                // this switch and reach the reset; Kia, L200, FordFocus3, any other model and a
                // hash match with a different string all return without effect.
                switch (str.hashCode()) {
                    case -1785698738:
                        if (str.equals("VestaNG2024SW")) {
                            break;
                        } else {
                            return;
                        }
                    case -1494593942:
                        if (str.equals("VestaNG2024")) {
                            break;
                        } else {
                            return;
                        }
                    case 75427:
                        str.equals("Kia");
                        return;
                    case 2313702:
                        str.equals("L200");
                        return;
                    case 2702514:
                        if (str.equals("XRAY")) {
                            break;
                        } else {
                            return;
                        }
                    case 82545905:
                        if (str.equals("Vesta")) {
                            break;
                        } else {
                            return;
                        }
                    case 2017206037:
                        if (str.equals("VestaSW")) {
                            break;
                        } else {
                            return;
                        }
                    case 2140950245:
                        if (str.equals("Granta")) {
                            break;
                        } else {
                            return;
                        }
                    case 2142528278:
                        str.equals("FordFocus3");
                        return;
                    default:
                        return;
                }
                ArrayList arrayList = SharedLists.sharedItemsA;
                ctx.getClass();
                // Entry 20 of weatherItems must be on; otherwise only an error notification is
                // shown.
                if (!((Setting) VestaXR.weatherItems.get(20)).isOn()) {
                    SpeedCameraHelper.showNotification(true, ctx, TextUtils2.getCheckedString(ctx, R.string.setting523, MainService.lock), R.drawable.error64);
                } else {
                    // Demo mode skips both the screen-lock and moving-car checks.
                    if (!MainService.demoEnabled) {
                        if (MainService.isScreenLocked) {
                            SpeedCameraHelper speedCameraHelper = MainService.lock;
                            SpeedCameraHelper.showNotification(
                                    true, ctx, 
                                    TextUtils2.concat3Checked(ctx.getString(R.string.setting46), " Код:", MainService.lastError, speedCameraHelper), 
                                    R.drawable.error64);
                            // This break leaves the outer action switch, so a locked screen ends
                            // the handler after a notification that includes the last error code.
                            break;
                        } else if ((int) MainService.currentSpeed2 > 0) {
                            SpeedCameraHelper.showNotification(true, ctx, TextUtils2.getCheckedString(ctx, R.string.setting524, MainService.lock), R.drawable.error64);
                            break;
                        }
                    }
                    // Emptied before the coroutine launches, so it starts from empty shared lists.
                    SharedLists.sharedItemsA.clear();
                    SharedLists.sharedItemsB.clear();
                    SharedLists.sharedItemsC.clear();
                    SharedLists.sharedItemsD.clear();
                    TaskUtils.startLogFile(ctx);
                    VestaHelpers vestaHelpers = AppFacade.helper;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The debug line records each CalculationMode find-error flag after the
                    // localized prefix string.
                    String s = ctx.getString(R.string.setting762) + "_find_error_ecu " + CalculationMode.findErrorEcu + "; _find_error_abs " + CalculationMode.findErrorAbs + "; _find_error_airbag " + CalculationMode.findErrorAirbag + "; _find_error_climat " + CalculationMode.findErrorClimat + "; _find_error_amt " + CalculationMode.findErrorAmt + "; _find_error_eur " + CalculationMode.findErrorEur + "; findError7CA " + CalculationMode.findError7CA + "; findError745 " + CalculationMode.findError745 + "; findError743 " + CalculationMode.findError743 + "; findError74E " + CalculationMode.findError74E + "; findError706 " + CalculationMode.findError706;
                    vestaHelpers.getClass();
                    VestaHelpers.logDebugMessage(ctx, "IO", s, currentTimeMillis);
                    MainService.lock.getClass();
                    SpeedCameraHelper.logRequest(ctx, true, "A9qY3n");
                    VestaHelpers.logDebugMessage(ctx, "S2C", "Блокировка S2C строка 3", System.currentTimeMillis());
                    CoroutineScopeHolder scope = DialogUtils.createScope(Dispatchers.getIO());
                    // ResetErrorsCoroutine runs in the IO scope, and ResetCallback with code 1 is
                    // attached to run when the job finishes, whether it completes or fails.
                    CoroutineLauncher.launch(scope, null, null, new ResetErrorsCoroutine(ctx, null), 3).invokeOnCompletion(new ResetCallback(scope, ctx, (byte)1).asHandler());
                    break;
                }
        }
    }
}
