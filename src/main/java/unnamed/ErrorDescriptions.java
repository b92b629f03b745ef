package unnamed;

import java.util.ArrayList;

/**
 * The error-code texts that VestaHelpers.findDescription looks up: (code, text) pairs and
 * (failure type, text) pairs, the failure type being the two characters after the code's "-".
 */
public abstract class ErrorDescriptions {
    /**
     * Static fields are shared by the whole process, and ArrayList has no locking of its own.
     */
    public static final BackupFiles defaultPool = BackupFiles.INSTANCE;
    public static final ArrayList codeDescriptions = new ArrayList();
    public static final ArrayList failureTypeDescriptions = new ArrayList();
}
