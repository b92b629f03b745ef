/*
 * Holds an IBinder that is assigned to the public field and handed back by asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements UnusedAppRestrictionsCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
