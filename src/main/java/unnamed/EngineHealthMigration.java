package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of the engine-health database schema (LifecycleScopes.migration1 .. migration8, added
 * in order by SpeedCameraHelper.buildEngineHealthDatabase). Version 1 held the snapshot table with
 * its basic idle statistics; each step adds what the records gained since, so every version up to
 * 9 (EngineHealthOpenDelegate) opens with the current columns. New columns get the values a
 * record without them means: zero, false, or an empty JSON list.
 */
public final class EngineHealthMigration extends Migration {

    public EngineHealthMigration(int startVersion) {
        super(startVersion, startVersion + 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (this.startVersion) {
            case 1:
                addReal(db, "engine_health_snapshots", "avgFuelTrimST");
                addReal(db, "engine_health_snapshots", "avgFuelTrimLT");
                addReal(db, "engine_health_snapshots", "avgAdaptedAirDeviation");
                addInt(db, "engine_health_snapshots", "totalMisfires");
                addReal(db, "engine_health_snapshots", "misfiresPer100km");
                break;
            case 2:
                addReal(db, "engine_health_snapshots", "avgO2BeforeCat");
                addReal(db, "engine_health_snapshots", "avgO2AfterCat");
                addReal(db, "engine_health_snapshots", "o2BeforeCatFreq");
                addReal(db, "engine_health_snapshots", "o2BeforeCatAmp");
                break;
            case 3:
                addReal(db, "engine_health_snapshots", "voltageIdleAvg");
                addReal(db, "engine_health_snapshots", "voltageIdleMin");
                addReal(db, "engine_health_snapshots", "voltageIdleMax");
                addReal(db, "engine_health_snapshots", "voltageIdleStdDev");
                break;
            case 4:
                addReal(db, "engine_health_snapshots", "voltageDecrease");
                addInt(db, "engine_health_snapshots", "voltageSagDetermined");
                break;
            case 5:
                addReal(db, "engine_health_snapshots", "voltageBeforeStart");
                addReal(db, "engine_health_snapshots", "voltageMinDuringCrank");
                break;
            case 6:
                db.execSQL(EngineHealthOpenDelegate.CREATE_SAGS);
                break;
            case 7:
                addInt(db, "engine_health_snapshots", "o2DataReliable");
                break;
            default:
                db.execSQL(EngineHealthOpenDelegate.CREATE_ERRORS);
                addJsonList(db, "engine_health_snapshots", "detailedStatsJson");
                addJsonList(db, "engine_health_snapshots", "issuesJson");
                break;
        }
    }

    private static void addReal(SupportSQLiteDatabase db, String table, String column) {
        db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` REAL NOT NULL DEFAULT 0");
    }

    private static void addInt(SupportSQLiteDatabase db, String table, String column) {
        db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` INTEGER NOT NULL DEFAULT 0");
    }

    private static void addJsonList(SupportSQLiteDatabase db, String table, String column) {
        db.execSQL("ALTER TABLE `" + table + "` ADD COLUMN `" + column + "` TEXT NOT NULL DEFAULT '[]'");
    }
}
