package unnamed;

/**
 * Holds a zero flag value. Loading the class also passes its tag to androidx.work.Logger.tagWithPrefix.
 */
public abstract class WorkForegroundConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
    }
}
