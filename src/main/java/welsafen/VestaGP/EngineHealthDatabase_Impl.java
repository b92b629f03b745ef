/*
 * Implements the abstract database with androidx.room pieces for three tables:
 * engine_health_snapshots, voltage_sag_records and health_error_records. createOpenHelper wraps an
 * EngineHealthOpenDelegate in a RoomOpenHelper and passes it to the configured SQLite open helper
 * factory. clearAllTables wipes all three tables in one transaction. No auto-migrations,
 * auto-migration specs or type converters are declared.
 */
package welsafen.VestaGP;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DiagPollTask;
import unnamed.EngineHealthOpenDelegate;
import unnamed.SynchronizedLazy;
import unnamed.ValueResolver;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EngineHealthDatabase_Impl extends EngineHealthDatabase {

    // Built with this database; snapshotDao casts whatever holder.getValue returns to
    // ValueResolver.
    public final SynchronizedLazy holder = new SynchronizedLazy(new DiagPollTask(this, (byte) 1));

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return new ArrayList<>();
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or view tables are tracked; only the three
        // named tables report changes to observers.
        return new InvalidationTracker(this, new HashMap<String, String>(), new HashMap<String, Set<String>>(), "engine_health_snapshots",
                "voltage_sag_records", "health_error_records");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // When the file is opened, RoomOpenHelper checks the identity hash stored in the database
        // file against these two values.
        RoomOpenHelper callback = new RoomOpenHelper(config, new EngineHealthOpenDelegate(this),
                EngineHealthOpenDelegate.IDENTITY_HASH, EngineHealthOpenDelegate.LEGACY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so a failure in any of them rolls back all
            // three.
            beginTransaction();
            db.execSQL("DELETE FROM `engine_health_snapshots`");
            db.execSQL("DELETE FROM `voltage_sag_records`");
            db.execSQL("DELETE FROM `health_error_records`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even if a delete failed. The FULL checkpoint copies the write-ahead log into
            // the main file, and the cursor is closed at once because only the side effect
            // matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open, for example when clearAllTables was not called inside
            // another transaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> result = new HashMap<>();
        result.put(ValueResolver.class, Collections.<Class<?>>emptyList());
        return result;
    }

    /**
     * Called by the open delegate once the database is open: keeps the connection, starts the
     * invalidation tracker and runs the builder's callbacks.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Called by the open delegate after the tables were created. */
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public final ValueResolver snapshotDao() {
        return (ValueResolver) holder.getValue();
    }
}
