package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationService2
extends IInterface {
    /**
     * Replacing '$' gives "androidx.room.IMultiInstanceInvalidationService" as the binder
     * descriptor.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    public void onInvalidated(int id, String[] names);
}
