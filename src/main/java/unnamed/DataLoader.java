/*
 * Fixes version at zero and builds a prefixed work-logger tag when loaded.
 */
package unnamed;

public abstract class DataLoader {
    public static final int version;

    static {
        String str = "Data";
        version = 0;
        androidx.work.Logger.tagWithPrefix(str);
    }
}
