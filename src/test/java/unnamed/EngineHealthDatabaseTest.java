package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import welsafen.VestaGP.EngineHealthSnapshot;
import welsafen.VestaGP.MainService;

/** The engine-health database as an installed app upgrades it. */
@RunWith(RobolectricTestRunner.class)
public class EngineHealthDatabaseTest {
    @Test
    public void firstVersionDatabaseOpensAtTheCurrentVersionWithItsSnapshot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getDatabasePath("engine_health.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("engine_health.db"), null);
        old.execSQL("CREATE TABLE `engine_health_snapshots` (`id` TEXT NOT NULL, `tripId` TEXT NOT NULL, "
                + "`timestamp` INTEGER NOT NULL, `mileage` REAL NOT NULL, `idleDurationSec` INTEGER NOT NULL, "
                + "`idleSamplesCount` INTEGER NOT NULL, `avgRpm` REAL NOT NULL, `rpmStdDev` REAL NOT NULL, "
                + "`avgAirFlow` REAL NOT NULL, `avgIgnitionAngle` REAL NOT NULL, `maxKnockRetard` REAL NOT NULL, "
                + "`minKnockRetard` REAL NOT NULL, `avgCycleFilling` REAL NOT NULL, `avgInjectionTime` REAL NOT NULL, "
                + "`avgManifoldPressure` REAL NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO engine_health_snapshots VALUES ('s1', 't1', 1000, 12345, 60, 300, 850, 12, 9.5, 6, 0, 0, 100, 3.1, 35)");
        old.setVersion(1);
        old.close();

        SpeedCameraHelper.buildEngineHealthDatabase(context, "engine_health.db");
        List<EngineHealthSnapshot> snapshots = Executors.newSingleThreadExecutor()
                .submit(() -> MainService.engineHealthDb.snapshotDao().loadSnapshots()).get();
        assertEquals(1, snapshots.size());
        assertEquals(850f, snapshots.get(0).avgRpm, 0f);
        assertEquals("[]", snapshots.get(0).issuesJson);
    }
}
