package unnamed;

/**
 * The files SQLite keeps beside a database, which move with the WorkManager database when it goes
 * from the app's databases folder to the no-backup folder (TaskUtils.migrateWorkDatabase); the
 * same suffixes WorkManager's own WorkDatabasePathHelper moves (private there).
 */
public final class WorkDatabasePaths {
    public static final String[] suffixes = {"-journal", "-shm", "-wal"};

    private WorkDatabasePaths() {
    }
}
