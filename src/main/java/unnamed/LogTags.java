/*
 * Holds defaultCode, 0, and builds a WorkManager log tag when the class loads.
 */
package unnamed;

public abstract class LogTags {
    public static final int defaultCode;

    static {
        defaultCode = 0;
        androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
