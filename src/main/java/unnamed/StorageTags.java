/*
 * Class initialization computes a WorkManager log tag and discards it; initFlag is always zero.
 */
package unnamed;

public abstract class StorageTags {
    public static final int initFlag;
    static {
        initFlag = 0;
        androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
