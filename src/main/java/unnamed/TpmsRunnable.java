/*
 * Runs one TPMSFloat action, chosen by kind: 0 calls createWidgetDeferred, and any other value
 * calls updateDataTPMS on the target.
 */
package unnamed;

import com.miririx.TPMSFloat;

public final class TpmsRunnable
implements Runnable {
    public final byte kind;
    public final TPMSFloat target;

    public TpmsRunnable(TPMSFloat tPMSFloat, byte by) {
        this.kind = by;
        this.target = tPMSFloat;
    }

    @Override
    public final void run() {
        byte by = this.kind;
        TPMSFloat tPMSFloat = this.target;
        switch (by) {
            default: {
                tPMSFloat.updateDataTPMS();
                return;
            }
            case 0: 
        }
        TPMSFloat.createWidgetDeferred(tPMSFloat);
    }
}
