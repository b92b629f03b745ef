/*
 * Holds one hour in milliseconds, 3,600,000 = 60 × 60 × 1000. Loading the class also calls
 * WorkManager's Logger.tagWithPrefix and discards the returned tag.
 */
package unnamed;

public abstract class UnfinishedWorkConstants {
    public static final int ONE_HOUR_MILLIS;

    static {
        androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
        ONE_HOUR_MILLIS = 3600000;
    }
}
