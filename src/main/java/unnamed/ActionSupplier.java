package unnamed;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.StringObfuscator;

/**
 * The no-argument lambdas of the automatic unit check (runRetryCoroutine) and of StringObfuscator
 * under one name, picked by kind.
 *
 * Each unit has an "answered" flag that runRetryCoroutine clears before a pass: the kinds the retry
 * loops and pollUntil test return it (true ends the unit's requests), and the pollUntil give-up
 * kinds set it, so a unit that never answers counts as done after its attempts, as the EUR check of
 * a model without a command does. Units and flags: 06 7CA isDtcCleared, 07 74E isCalibrating,
 * 08 706 isHandled, 09/10 ECU isErrorsReset, 11/12 EUR isEurCheckDone, 13/14 AMT isNotifyShown,
 * 15/16 climate isPermissionGranted, 17/18 ABS isScanFinished, 19/20 airbag isDtcRead,
 * 21 745 isRefreshPending, 22 743 isAlertShown. Kind 29 builds StringObfuscator's key spec (its
 * lazy keyBytes).
 */
public final class ActionSupplier implements ValueSupplier {
    public final byte kind;

    public ActionSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 6:
                return MainService.isDtcCleared;
            case 7:
                return MainService.isCalibrating;
            case 8:
                return MainService.isHandled;
            case 9:
                return MainService.isErrorsReset;
            case 10:
                MainService.isErrorsReset = true;
                return kotlin.Unit.INSTANCE;
            case 11:
                return MainService.isEurCheckDone;
            case 12:
                MainService.isEurCheckDone = true;
                return kotlin.Unit.INSTANCE;
            case 13:
                return MainService.isNotifyShown;
            case 14:
                MainService.isNotifyShown = true;
                return kotlin.Unit.INSTANCE;
            case 15:
                return MainService.isPermissionGranted;
            case 16:
                MainService.isPermissionGranted = true;
                return kotlin.Unit.INSTANCE;
            case 17:
                return MainService.isScanFinished;
            case 18:
                MainService.isScanFinished = true;
                return kotlin.Unit.INSTANCE;
            case 19:
                return MainService.isDtcRead;
            case 20:
                MainService.isDtcRead = true;
                return kotlin.Unit.INSTANCE;
            case 21:
                return MainService.isRefreshPending;
            case 22:
                return MainService.isAlertShown;
            default:
                return StringObfuscator.createKeySpec();
        }
    }

    public final Object get() {
        return getValue();
    }
}
