/*
 * Stores and reads engine-health data in three SQLite tables through a ConnectionSession. Queries
 * map each cursor row to an entity by column name through col, text and real, and they close the
 * cursor in a finally block. Each write compiles a statement inside runInTransaction, binds values
 * with bindAll, executes, and closes the statement through closeQuietly. The delete helpers and
 * deleteAllSnapshots return the affected row count from executeUpdateDelete.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import welsafen.VestaGP.EngineHealthSnapshot;
import welsafen.VestaGP.HealthErrorRecord;
import welsafen.VestaGP.VoltageSagRecord;

/**
 * The engine-health dao: holds the session the queries run on and three statement adapters, each
 * built once per instance. Every call runs on the caller's (background) thread.
 */
public final class ValueResolver {
    public final StatementAdapter firstAdapter;
    public final StatementAdapter secondAdapter;
    public final StatementAdapter thirdAdapter;
    public final ConnectionSession factory;

    /**
     * A row clashing on a unique key is replaced instead of rejected; the 35 columns here must
     * stay in the order of the values array in insertSnapshot.
     */
    static final String INSERT_SNAPSHOT = "INSERT OR REPLACE INTO `engine_health_snapshots` (`id`,`tripId`,`timestamp`,`mileage`,"
            + "`idleDurationSec`,`idleSamplesCount`,`avgRpm`,`rpmStdDev`,`avgAirFlow`,`avgIgnitionAngle`,`maxKnockRetard`,"
            + "`minKnockRetard`,`avgCycleFilling`,`avgInjectionTime`,`avgManifoldPressure`,`avgFuelTrimST`,`avgFuelTrimLT`,"
            + "`avgAdaptedAirDeviation`,`totalMisfires`,`misfiresPer100km`,`avgO2BeforeCat`,`avgO2AfterCat`,`o2BeforeCatFreq`,"
            + "`o2BeforeCatAmp`,`voltageIdleAvg`,`voltageIdleMin`,`voltageIdleMax`,`voltageIdleStdDev`,`voltageDecrease`,"
            + "`voltageSagDetermined`,`voltageBeforeStart`,`voltageMinDuringCrank`,`o2DataReliable`,`detailedStatsJson`,"
            + "`issuesJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    /**
     * Also replaces on conflict; its eight placeholders follow the order of the array bound in
     * insertVoltageSag.
     */
    static final String INSERT_SAG = "INSERT OR REPLACE INTO `voltage_sag_records` (`id`,`tripId`,`timestamp`,`mileage`,`sagVolts`,"
            + "`voltageBeforeStart`,`voltageMinDuringCrank`,`determined`) VALUES (?,?,?,?,?,?,?,?)";
    /**
     * Unlike the two inserts above, a conflicting error record aborts the statement instead of
     * overwriting the stored one.
     */
    static final String INSERT_ERROR = "INSERT OR ABORT INTO `health_error_records` (`id`,`tripId`,`timestamp`,`mileage`,`code`,`module`,`moduleName`,`description`,`ignored`) VALUES (?,?,?,?,?,?,?,?,?)";

    /**
     * Every snapshot with a positive average rpm, oldest first.
     */
    public final Object resolve(Continuation continuation) {
        // Runs on the calling thread and returns the list itself; the continuation is never
        // touched.
        return loadSnapshots();
    }

    public final List<EngineHealthSnapshot> loadSnapshots() {
        ArrayList<EngineHealthSnapshot> list = new ArrayList<>();
        // The avgRpm > 0 filter is the exact complement of the condition finishTrip deletes, so
        // rows of a trip not yet finished that lack idle data are already hidden.
        Cursor cursor = this.factory.query("SELECT * FROM engine_health_snapshots WHERE avgRpm > 0 ORDER BY timestamp ASC", null);
        try {
            // Column indexes are looked up by name for every row; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing.
            while (cursor.moveToNext()) {
                // Each row maps positionally onto the EngineHealthSnapshot constructor.
                // Whole-number columns are read as long and narrowed to int, and flag columns read
                // any non-zero value as true. Text columns go through text(), so a SQL NULL
                // becomes an empty string.
                list.add(new EngineHealthSnapshot(
                        text(cursor, "id"), text(cursor, "tripId"), cursor.getLong(col(cursor, "timestamp")),
                        real(cursor, "mileage"), (int) cursor.getLong(col(cursor, "idleDurationSec")),
                        (int) cursor.getLong(col(cursor, "idleSamplesCount")), real(cursor, "avgRpm"),
                        real(cursor, "rpmStdDev"), real(cursor, "avgAirFlow"), real(cursor, "avgIgnitionAngle"),
                        real(cursor, "maxKnockRetard"), real(cursor, "minKnockRetard"), real(cursor, "avgCycleFilling"),
                        real(cursor, "avgInjectionTime"), real(cursor, "avgManifoldPressure"), real(cursor, "avgFuelTrimST"),
                        real(cursor, "avgFuelTrimLT"), real(cursor, "avgAdaptedAirDeviation"),
                        (int) cursor.getLong(col(cursor, "totalMisfires")), real(cursor, "misfiresPer100km"),
                        real(cursor, "avgO2BeforeCat"), real(cursor, "avgO2AfterCat"), real(cursor, "o2BeforeCatFreq"),
                        real(cursor, "o2BeforeCatAmp"), real(cursor, "voltageIdleAvg"), real(cursor, "voltageIdleMin"),
                        real(cursor, "voltageIdleMax"), real(cursor, "voltageIdleStdDev"), real(cursor, "voltageDecrease"),
                        cursor.getLong(col(cursor, "voltageSagDetermined")) != 0, real(cursor, "voltageBeforeStart"),
                        real(cursor, "voltageMinDuringCrank"), cursor.getLong(col(cursor, "o2DataReliable")) != 0,
                        text(cursor, "detailedStatsJson"), text(cursor, "issuesJson")));
            }
        } finally {
            // Closes the cursor even when a column lookup or the constructor throws partway
            // through the rows.
            cursor.close();
        }
        return list;
    }

    /**
     * Every start-voltage sag, newest first.
     */
    public final List<VoltageSagRecord> loadVoltageSags() {
        ArrayList<VoltageSagRecord> list = new ArrayList<>();
        // Ordered newest first, the opposite of loadSnapshots, and with no row filter.
        Cursor cursor = this.factory.query("SELECT * FROM voltage_sag_records ORDER BY timestamp DESC", null);
        try {
            while (cursor.moveToNext()) {
                list.add(new VoltageSagRecord(text(cursor, "id"), text(cursor, "tripId"), cursor.getLong(col(cursor, "timestamp")),
                        real(cursor, "mileage"), real(cursor, "sagVolts"), real(cursor, "voltageBeforeStart"),
                        real(cursor, "voltageMinDuringCrank"), cursor.getLong(col(cursor, "determined")) != 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public final void insertSnapshot(EngineHealthSnapshot s) {
        this.factory.runInTransaction(() -> {
            // The statement is compiled inside the transaction and closed in the finally block, so
            // each call uses and releases its own statement.
            SupportSQLiteStatement st = this.factory.compileStatement(INSERT_SNAPSHOT);
            // bindAll binds the booleans in this array as 1 or 0 and the floats as doubles,
            // matching how loadSnapshots reads them back.
            Object[] values = {s.id, s.tripId, s.timestamp, s.mileage, s.idleDurationSec, s.idleSamplesCount, s.avgRpm,
                    s.rpmStdDev, s.avgAirFlow, s.avgIgnitionAngle, s.maxKnockRetard, s.minKnockRetard, s.avgCycleFilling,
                    s.avgInjectionTime, s.avgManifoldPressure, s.avgFuelTrimST, s.avgFuelTrimLT, s.avgAdaptedAirDeviation,
                    s.totalMisfires, s.misfiresPer100km, s.avgO2BeforeCat, s.avgO2AfterCat, s.o2BeforeCatFreq,
                    s.o2BeforeCatAmp, s.voltageIdleAvg, s.voltageIdleMin, s.voltageIdleMax, s.voltageIdleStdDev,
                    s.voltageDecrease, s.voltageSagDetermined, s.voltageBeforeStart, s.voltageMinDuringCrank,
                    s.o2DataReliable, s.detailedStatsJson, s.issuesJson};
            try {
                bindAll(st, values);
                st.executeInsert();
            } finally {
                closeQuietly(st);
            }
        });
    }

    public final void insertVoltageSag(VoltageSagRecord r) {
        this.factory.runInTransaction(() -> {
            SupportSQLiteStatement st = this.factory.compileStatement(INSERT_SAG);
            try {
                bindAll(st, new Object[]{r.id, r.tripId, r.timestamp, r.mileage, r.sagVolts, r.voltageBeforeStart,
                        r.voltageMinDuringCrank, r.determined});
                st.executeInsert();
            } finally {
                closeQuietly(st);
            }
        });
    }

    /** Inserts every non-null record in one transaction; a failing row rolls all of them back. */
    public final void insertErrors(List<HealthErrorRecord> records) {
        this.factory.runInTransaction(() -> {
            // One compiled statement serves every row; bindAll clears the previous row's bindings
            // first, so a value never carries over.
            SupportSQLiteStatement st = this.factory.compileStatement(INSERT_ERROR);
            try {
                for (HealthErrorRecord r : records) {
                    if (r == null) {
                        continue;
                    }
                    bindAll(st, new Object[]{r.id, r.tripId, r.timestamp, r.mileage, r.code, r.module, r.moduleName,
                            r.description, r.ignored});
                    st.executeInsert();
                }
            } finally {
                closeQuietly(st);
            }
        });
    }

    /** Returns the number of snapshots removed (taken before cutoff, epoch ms). */
    public final int deleteSnapshotsBefore(long cutoff) {
        return delete("DELETE FROM engine_health_snapshots WHERE timestamp < ?", cutoff);
    }

    /**
     * Uses the same rule as deleteSnapshotsBefore, for error records. The comparison is strict:
     * with cutoff 1000, a row stamped 1000 stays and one stamped 999 goes.
     */
    public final int deleteErrorsBefore(long cutoff) {
        return delete("DELETE FROM health_error_records WHERE timestamp < ?", cutoff);
    }

    /**
     * The same strict cutoff, applied to voltage sag records.
     */
    public final int deleteVoltageSagsBefore(long cutoff) {
        return delete("DELETE FROM voltage_sag_records WHERE timestamp < ?", cutoff);
    }

    /**
     * Closes a trip: the trip's rows without idle data (average rpm 0, which the snapshot queries
     * skip) are removed.
     */
    public final int finishTrip(String tripId) {
        // avgRpm <= 0 is the exact complement of the loadSnapshots filter, and only rows of the
        // given trip are touched.
        return delete("DELETE FROM engine_health_snapshots WHERE tripId = ? AND avgRpm <= 0", tripId);
    }

    /** Removes every snapshot. */
    public final int deleteAllSnapshots() {
        return this.factory.runInTransaction(() -> {
            // There are no parameters to bind, so the statement runs as compiled, and the count of
            // removed rows is returned.
            SupportSQLiteStatement st = this.factory.compileStatement("DELETE FROM engine_health_snapshots");
            try {
                return st.executeUpdateDelete();
            } finally {
                closeQuietly(st);
            }
        });
    }

    private int delete(String sql, Object arg) {
        // The single argument is bound at index 1: a long cutoff goes through bindLong and a trip
        // id string through bindString.
        return this.factory.runInTransaction(() -> {
            SupportSQLiteStatement st = this.factory.compileStatement(sql);
            try {
                bindAll(st, new Object[]{arg});
                return st.executeUpdateDelete();
            } finally {
                closeQuietly(st);
            }
        });
    }

    private static void closeQuietly(SupportSQLiteStatement st) {
        try {
            // An IOException from close is swallowed, so it cannot replace the statement's result
            // or an exception already in flight.
            st.close();
        } catch (IOException ignored) {
        }
    }

    private static void bindAll(SupportSQLiteStatement st, Object[] values) {
        // Clearing first matters when one statement is rebound for several rows, as in
        // insertErrors.
        st.clearBindings();
        // SQLite parameters are 1-based, hence index = i + 1. Example: {"a", true, 2.5f, 7} binds
        // "a" at 1, 1 at 2, 2.5 at 3 and 7 at 4.
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            int index = i + 1;
            if (v == null) {
                st.bindNull(index);
            } else if (v instanceof String) {
                st.bindString(index, (String) v);
            } else if (v instanceof Boolean) {
                st.bindLong(index, ((Boolean) v) ? 1L : 0L);
            } else if (v instanceof Float || v instanceof Double) {
                // Float and Double are checked before the general Number branch, which would
                // truncate 2.5 to 2.
                st.bindDouble(index, ((Number) v).doubleValue());
            } else {
                // Integer and Long land here; any value that is not a Number throws
                // ClassCastException.
                st.bindLong(index, ((Number) v).longValue());
            }
        }
    }

    private static int col(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    private static String text(Cursor cursor, String name) {
        String value = cursor.getString(col(cursor, name));
        // NULL text becomes "", so the entity constructors never receive null strings from these
        // queries.
        return value != null ? value : "";
    }

    private static float real(Cursor cursor, String name) {
        // Stored doubles are narrowed to float and keep only about seven significant digits.
        return (float) cursor.getDouble(col(cursor, name));
    }

    public ValueResolver(ConnectionSession connectionSession) {
        this.factory = connectionSession;
        this.firstAdapter = new StatementAdapter((byte) 1);
        this.secondAdapter = new StatementAdapter((byte) 2);
        this.thirdAdapter = new StatementAdapter((byte) 3);
    }
}
