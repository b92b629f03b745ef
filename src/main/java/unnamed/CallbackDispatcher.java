/*
 * Runs a fixed snapshot of InitCallback objects as a Runnable. With mode 1 it calls onInitialized
 * on each one in list order; with any other mode it only checks that each element is a non-null
 * InitCallback and invokes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements Runnable {
    public final ArrayList callbacks;
    public final byte mode;

    public CallbackDispatcher(List initCallbacks, int mode, Throwable th) {
        Checks.notNull(initCallbacks, "initCallbacks cannot be null");
        // The list is copied, so later changes to the caller's list do not change which callbacks
        // run.
        this.callbacks = new ArrayList(initCallbacks);
        this.mode = (byte) mode;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        if (b != 1) {
            while (i < size) {
                ((InitCallback) arrayList.get(i)).getClass();
                i++;
            }
            return;
        }
        while (i < size) {
            ((InitCallback) arrayList.get(i)).onInitialized();
            i++;
        }
    }
}
