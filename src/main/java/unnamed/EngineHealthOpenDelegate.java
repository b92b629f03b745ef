package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import welsafen.VestaGP.EngineHealthDatabase_Impl;

/**
 * Schema of the engine-health database (Room, version 9): idle snapshots, start-voltage sags and
 * the error records of each trip. Column names are the record classes' field names, which the
 * queries read by name.
 */
public final class EngineHealthOpenDelegate extends RoomOpenHelper.Delegate {
    public static final int VERSION = 9;
    public static final String IDENTITY_HASH = "engine_health_v9";
    public static final String LEGACY_HASH = "engine_health_v9";

    static final String CREATE_SNAPSHOTS = "CREATE TABLE IF NOT EXISTS `engine_health_snapshots` ("
            + "`id` TEXT NOT NULL, `tripId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `mileage` REAL NOT NULL, "
            + "`idleDurationSec` INTEGER NOT NULL, `idleSamplesCount` INTEGER NOT NULL, `avgRpm` REAL NOT NULL, "
            + "`rpmStdDev` REAL NOT NULL, `avgAirFlow` REAL NOT NULL, `avgIgnitionAngle` REAL NOT NULL, "
            + "`maxKnockRetard` REAL NOT NULL, `minKnockRetard` REAL NOT NULL, `avgCycleFilling` REAL NOT NULL, "
            + "`avgInjectionTime` REAL NOT NULL, `avgManifoldPressure` REAL NOT NULL, `avgFuelTrimST` REAL NOT NULL, "
            + "`avgFuelTrimLT` REAL NOT NULL, `avgAdaptedAirDeviation` REAL NOT NULL, `totalMisfires` INTEGER NOT NULL, "
            + "`misfiresPer100km` REAL NOT NULL, `avgO2BeforeCat` REAL NOT NULL, `avgO2AfterCat` REAL NOT NULL, "
            + "`o2BeforeCatFreq` REAL NOT NULL, `o2BeforeCatAmp` REAL NOT NULL, `voltageIdleAvg` REAL NOT NULL, "
            + "`voltageIdleMin` REAL NOT NULL, `voltageIdleMax` REAL NOT NULL, `voltageIdleStdDev` REAL NOT NULL, "
            + "`voltageDecrease` REAL NOT NULL, `voltageSagDetermined` INTEGER NOT NULL, `voltageBeforeStart` REAL NOT NULL, "
            + "`voltageMinDuringCrank` REAL NOT NULL, `o2DataReliable` INTEGER NOT NULL, "
            + "`detailedStatsJson` TEXT NOT NULL, `issuesJson` TEXT NOT NULL, PRIMARY KEY(`id`))";
    static final String CREATE_SAGS = "CREATE TABLE IF NOT EXISTS `voltage_sag_records` ("
            + "`id` TEXT NOT NULL, `tripId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `mileage` REAL NOT NULL, "
            + "`sagVolts` REAL NOT NULL, `voltageBeforeStart` REAL NOT NULL, `voltageMinDuringCrank` REAL NOT NULL, "
            + "`determined` INTEGER NOT NULL, PRIMARY KEY(`id`))";
    static final String CREATE_ERRORS = "CREATE TABLE IF NOT EXISTS `health_error_records` ("
            + "`id` TEXT NOT NULL, `tripId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `mileage` REAL NOT NULL, "
            + "`code` TEXT NOT NULL, `module` INTEGER NOT NULL, `moduleName` TEXT NOT NULL, `description` TEXT NOT NULL, "
            + "`ignored` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    static final String[][] TABLE_COLUMNS = {
            {"engine_health_snapshots", "id", "tripId", "timestamp", "mileage", "idleDurationSec", "idleSamplesCount",
                    "avgRpm", "rpmStdDev", "avgAirFlow", "avgIgnitionAngle", "maxKnockRetard", "minKnockRetard",
                    "avgCycleFilling", "avgInjectionTime", "avgManifoldPressure", "avgFuelTrimST", "avgFuelTrimLT",
                    "avgAdaptedAirDeviation", "totalMisfires", "misfiresPer100km", "avgO2BeforeCat", "avgO2AfterCat",
                    "o2BeforeCatFreq", "o2BeforeCatAmp", "voltageIdleAvg", "voltageIdleMin", "voltageIdleMax",
                    "voltageIdleStdDev", "voltageDecrease", "voltageSagDetermined", "voltageBeforeStart",
                    "voltageMinDuringCrank", "o2DataReliable", "detailedStatsJson", "issuesJson"},
            {"voltage_sag_records", "id", "tripId", "timestamp", "mileage", "sagVolts", "voltageBeforeStart",
                    "voltageMinDuringCrank", "determined"},
            {"health_error_records", "id", "tripId", "timestamp", "mileage", "code", "module", "moduleName",
                    "description", "ignored"},
    };

    public final EngineHealthDatabase_Impl database;

    public EngineHealthOpenDelegate(EngineHealthDatabase_Impl database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_SNAPSHOTS);
        db.execSQL(CREATE_SAGS);
        db.execSQL(CREATE_ERRORS);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `engine_health_snapshots`");
        db.execSQL("DROP TABLE IF EXISTS `voltage_sag_records`");
        db.execSQL("DROP TABLE IF EXISTS `health_error_records`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        this.database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        this.database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * After a migration every table must hold every column the records are read and written
     * with; a missing table or column fails the open with Room's migration error.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLE_COLUMNS) {
            TableInfo found = TableInfo.read(db, table[0]);
            for (int i = 1; i < table.length; i++) {
                if (!found.columns.containsKey(table[i])) {
                    return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + table[i] + ").\n Expected column, Found:\n" + found);
                }
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
