package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument functions handed to the floating windows, chosen by kind. Kind 2 is the TPMS
 * widget's tap: it opens the TPMS window (VestaHelpers.showTpmsOverlay) for the context given.
 */
public final class CopyCounter2 implements Function1 {
    public final byte kind;

    public CopyCounter2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 2:
                VestaHelpers.showTpmsOverlay((Context) arg);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("CopyCounter2 kind " + kind);
        }
    }
}
