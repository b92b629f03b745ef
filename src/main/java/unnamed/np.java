package unnamed;

import java.util.ArrayList;

public abstract class np {
    /**
     * Static fields are shared by the whole process, and ArrayList has no locking of its own.
     */
    public static final BackupFiles defaultPool = BackupFiles.INSTANCE;
    public static final ArrayList pendingA = new ArrayList();
    public static final ArrayList pendingB = new ArrayList();
}
