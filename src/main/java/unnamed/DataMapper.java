/*
 * Turns one input value into a result picked by a fixed variant code: a display string, a
 * type-tagged string, a String array, a boolean, or a list of database rows read through a
 * SupportSQLiteDatabase. The variant is set once at construction, and transform switches on it on
 * every call. Each branch casts the untyped input to the type it expects, so a value of the wrong
 * type fails with ClassCastException. Branches that call getClass on their input throw
 * NullPointerException for null. The variant is the only state, so one instance can be reused for
 * many values.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.widget.CheckBox;

import com.miririx.AppManager;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import welsafen.VestaGP.EngineHealthSnapshot;
import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Double_Screen;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity_vert;
import welsafen.VestaGP.Main_Interactive;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_MultiPip_24;
import welsafen.VestaGP.MediaNotificationService;
import welsafen.VestaGP.VoltageSagRecord;

public final class DataMapper implements ValueTransformer {
    /**
     * Selects the branch in transform: codes 0 to 28 have their own cases, and any other code
     * falls to the CheckBox branch.
     */
    public final byte variant;

    /**
     * Ignores the session and fixes the variant at 26, the DatabaseConfiguration branch.
     */
    public DataMapper(ConnectionSession session) {
        this.variant = 26;
    }

    public DataMapper(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object transform(Object value) {
        // Shared return value for branches that produce no data, such as the delete branch and the
        // Throwable branch.
        PlaceholderObject unitName = PlaceholderObject.INSTANCE;
        byte currentVariant = this.variant;
        // Only the media-controller branch (25) assigns this, and it stays null when the
        // controller has no metadata.
        String title = null;
        switch (currentVariant) {
            case 0:
                // Hands the formatting of an AppManager.AppInfo entirely to
                // AppManager.formatCacheEntry.
                return AppManager.formatCacheEntry((AppManager.AppInfo) value);
            case 1: {
                ValuePair pair = (ValuePair) value;
                pair.getClass();
                // Joins the pair as first(second): first "Speed" and second "km/h" give
                // "Speed(km/h)". A null component is appended as the text null, and a non-String
                // component throws ClassCastException.
                return (String) pair.first + "(" + ((String) pair.second) + ")";
            }
            case 2: {
                File file = (File) value;
                // File.length reports 0 for a missing file. A 120-byte report.txt gives
                // "report.txt (120", then the fixed suffix and a closing parenthesis.
                return file.getName() + " (" + file.length() + " \u0431\u0430\u0439\u0442)";
            }
            case 3: {
                File file = (File) value;
                // Produces the same text as variant 2.
                return file.getName() + " (" + file.length() + " \u0431\u0430\u0439\u0442)";
            }
            case 4:
                // Passes a CoroutineDispatcher through unchanged and maps every other value,
                // including null, to null.
                return value instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) value : null;
            case 5: {
                Map.Entry entry = (Map.Entry) value;
                entry.getClass();
                String key = (String) entry.getKey();
                Object val = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(key).append(" : ");
                // Only reference arrays are expanded: key "modes" with {"a","b"} gives "modes :
                // [a, b]". A primitive array such as int[] is not an Object[], so it is appended
                // with its default toString, and a null value appends null.
                if (val instanceof Object[]) {
                    val = Arrays.toString((Object[]) val);
                    val.getClass();
                }
                sb.append(val);
                return sb.toString();
            }
            case 6: {
                androidx.sqlite.db.SupportSQLiteDatabase sp = (androidx.sqlite.db.SupportSQLiteDatabase) value;
                sp.getClass();
                // Loads every voltage sag row, newest first. Column positions are resolved once
                // before the loop rather than once per row.
                android.database.Cursor cursor = sp.query("SELECT * FROM voltage_sag_records ORDER BY timestamp DESC");
                try {
                    int idIdx = TimeConverter.columnIndexOf(cursor, "id");
                    int tripIdIdx = TimeConverter.columnIndexOf(cursor, "tripId");
                    int tsIdx = TimeConverter.columnIndexOf(cursor, "timestamp");
                    int mileageIdx = TimeConverter.columnIndexOf(cursor, "mileage");
                    int sagIdx = TimeConverter.columnIndexOf(cursor, "sagVolts");
                    int beforeIdx = TimeConverter.columnIndexOf(cursor, "voltageBeforeStart");
                    int minIdx = TimeConverter.columnIndexOf(cursor, "voltageMinDuringCrank");
                    int determinedIdx = TimeConverter.columnIndexOf(cursor, "determined");
                    // An empty table yields an empty list, never null.
                    ArrayList list = new ArrayList();
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String tripId = cursor.getString(tripIdIdx);
                        long ts = cursor.getLong(tsIdx);
                        // REAL columns are read as double and narrowed to float to match the
                        // record constructor.
                        float mileage = (float) cursor.getDouble(mileageIdx);
                        float sag = (float) cursor.getDouble(sagIdx);
                        float before = (float) cursor.getDouble(beforeIdx);
                        float min = (float) cursor.getDouble(minIdx);
                        // The flag is stored as an integer, and any nonzero value reads as true.
                        boolean isDetermined = ((int) cursor.getLong(determinedIdx)) != 0;
                        list.add(new VoltageSagRecord(id, tripId, ts, mileage, sag, before, min, isDetermined));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                androidx.sqlite.db.SupportSQLiteDatabase sp = (androidx.sqlite.db.SupportSQLiteDatabase) value;
                sp.getClass();
                // Returns only snapshots with a positive average RPM, oldest first, so callers
                // receive them in chronological order.
                android.database.Cursor cursor = sp.query("SELECT * FROM engine_health_snapshots WHERE avgRpm > 0 ORDER BY timestamp ASC");
                try {
                    int idIdx = TimeConverter.columnIndexOf(cursor, "id");
                    int tripIdIdx = TimeConverter.columnIndexOf(cursor, "tripId");
                    int tsIdx = TimeConverter.columnIndexOf(cursor, "timestamp");
                    int mileageIdx = TimeConverter.columnIndexOf(cursor, "mileage");
                    int idleDurIdx = TimeConverter.columnIndexOf(cursor, "idleDurationSec");
                    int idleSamplesIdx = TimeConverter.columnIndexOf(cursor, "idleSamplesCount");
                    int avgRpmIdx = TimeConverter.columnIndexOf(cursor, "avgRpm");
                    int rpmStdDevIdx = TimeConverter.columnIndexOf(cursor, "rpmStdDev");
                    int airFlowIdx = TimeConverter.columnIndexOf(cursor, "avgAirFlow");
                    int ignAngleIdx = TimeConverter.columnIndexOf(cursor, "avgIgnitionAngle");
                    int maxRetardIdx = TimeConverter.columnIndexOf(cursor, "maxKnockRetard");
                    int minRetardIdx = TimeConverter.columnIndexOf(cursor, "minKnockRetard");
                    int cycleFillIdx = TimeConverter.columnIndexOf(cursor, "avgCycleFilling");
                    int injTimeIdx = TimeConverter.columnIndexOf(cursor, "avgInjectionTime");
                    int mapIdx = TimeConverter.columnIndexOf(cursor, "avgManifoldPressure");
                    int trimSIdx = TimeConverter.columnIndexOf(cursor, "avgFuelTrimST");
                    int trimLIdx = TimeConverter.columnIndexOf(cursor, "avgFuelTrimLT");
                    int tsaIdx = TimeConverter.columnIndexOf(cursor, "avgAdaptedAirDeviation");
                    int misfiresIdx = TimeConverter.columnIndexOf(cursor, "totalMisfires");
                    int per100kmIdx = TimeConverter.columnIndexOf(cursor, "misfiresPer100km");
                    int o2BeforeIdx = TimeConverter.columnIndexOf(cursor, "avgO2BeforeCat");
                    int o2AfterIdx = TimeConverter.columnIndexOf(cursor, "avgO2AfterCat");
                    int o2FreqIdx = TimeConverter.columnIndexOf(cursor, "o2BeforeCatFreq");
                    int o2AmpIdx = TimeConverter.columnIndexOf(cursor, "o2BeforeCatAmp");
                    int vAvgIdx = TimeConverter.columnIndexOf(cursor, "voltageIdleAvg");
                    int vMinIdx = TimeConverter.columnIndexOf(cursor, "voltageIdleMin");
                    int vMaxIdx = TimeConverter.columnIndexOf(cursor, "voltageIdleMax");
                    int vStdDevIdx = TimeConverter.columnIndexOf(cursor, "voltageIdleStdDev");
                    int vDecIdx = TimeConverter.columnIndexOf(cursor, "voltageDecrease");
                    int detectedIdx = TimeConverter.columnIndexOf(cursor, "voltageSagDetermined");
                    int beforeSagIdx = TimeConverter.columnIndexOf(cursor, "voltageBeforeStart");
                    int minSagIdx = TimeConverter.columnIndexOf(cursor, "voltageMinDuringCrank");
                    int o2ReliableIdx = TimeConverter.columnIndexOf(cursor, "o2DataReliable");
                    int statsJsonIdx = TimeConverter.columnIndexOf(cursor, "detailedStatsJson");
                    int issuesJsonIdx = TimeConverter.columnIndexOf(cursor, "issuesJson");
                    ArrayList list = new ArrayList();
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String tripId = cursor.getString(tripIdIdx);
                        long ts = cursor.getLong(tsIdx);
                        float mileage = (float) cursor.getDouble(mileageIdx);
                        int idleDur = (int) cursor.getLong(idleDurIdx);
                        int idleSamples = (int) cursor.getLong(idleSamplesIdx);
                        float rpm = (float) cursor.getDouble(avgRpmIdx);
                        float rpmDev = (float) cursor.getDouble(rpmStdDevIdx);
                        float air = (float) cursor.getDouble(airFlowIdx);
                        float ignAngle = (float) cursor.getDouble(ignAngleIdx);
                        float maxRet = (float) cursor.getDouble(maxRetardIdx);
                        float minRet = (float) cursor.getDouble(minRetardIdx);
                        float cycleF = (float) cursor.getDouble(cycleFillIdx);
                        float injTime = (float) cursor.getDouble(injTimeIdx);
                        float map = (float) cursor.getDouble(mapIdx);
                        float sTrim = (float) cursor.getDouble(trimSIdx);
                        float lTrim = (float) cursor.getDouble(trimLIdx);
                        float teta = (float) cursor.getDouble(tsaIdx);
                        int misfires = (int) cursor.getLong(misfiresIdx);
                        float per100 = (float) cursor.getDouble(per100kmIdx);
                        float o2B = (float) cursor.getDouble(o2BeforeIdx);
                        float o2A = (float) cursor.getDouble(o2AfterIdx);
                        float o2F = (float) cursor.getDouble(o2FreqIdx);
                        float o2Amp = (float) cursor.getDouble(o2AmpIdx);
                        float vAvg = (float) cursor.getDouble(vAvgIdx);
                        float vMin = (float) cursor.getDouble(vMinIdx);
                        float vMax = (float) cursor.getDouble(vMaxIdx);
                        float vDev = (float) cursor.getDouble(vStdDevIdx);
                        float vDec = (float) cursor.getDouble(vDecIdx);
                        boolean detected = ((int) cursor.getLong(detectedIdx)) != 0;
                        float bVal = (float) cursor.getDouble(beforeSagIdx);
                        float mVal = (float) cursor.getDouble(minSagIdx);
                        boolean o2Ok = ((int) cursor.getLong(o2ReliableIdx)) != 0;
                        // Both JSON columns are passed on as raw strings, and Cursor.getString
                        // gives null for a NULL column.
                        String statsJson = cursor.getString(statsJsonIdx);
                        String issuesJson = cursor.getString(issuesJsonIdx);

                        // The constructor is positional and its arguments follow the column order
                        // above, so a new column's value must be inserted at the matching place.
                        list.add(new EngineHealthSnapshot(id, tripId, ts, mileage, idleDur, idleSamples, rpm, rpmDev, air, ignAngle, maxRet, minRet, cycleF, injTime, map, sTrim, lTrim, teta, misfires, per100, o2B, o2A, o2F, o2Amp, vAvg, vMin, vMax, vDev, vDec, detected, bVal, mVal, o2Ok, statsJson, issuesJson));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 8: {
                androidx.sqlite.db.SupportSQLiteDatabase sp = (androidx.sqlite.db.SupportSQLiteDatabase) value;
                sp.getClass();
                // The delete is issued through query. The single moveToNext steps the cursor so
                // the statement runs before the cursor is closed, and the branch then returns the
                // placeholder.
                android.database.Cursor cursor = sp.query("DELETE FROM engine_health_snapshots");
                try {
                    cursor.moveToNext();
                    return unitName;
                } finally {
                    cursor.close();
                }
            }
            case 9: {
                GroupedIssue issue = (GroupedIssue) value;
                DateTimeFormatter formatter = EngineHealthFragment.dateTimeFormatter;
                issue.getClass();
                Collection pre = issue.preliminaryMessages;
                Collection fin = issue.finalMessages;

                // A CRITICAL maximum severity picks the first icon, and every other severity,
                // including null, picks the second.
                String icon = issue.maxSeverity == IssueSeverity.CRITICAL ? "\ud83d\udd34" : "\ud83d\udfe1";
                String paramName = issue.paramName;
                // The header count adds the critical and warning counts: 2 critical and 1 warning
                // put "(3)" after the icon and parameter name.
                int count = issue.criticalCount + issue.warningCount;
                StringBuilder sb = new StringBuilder(icon + " " + paramName + " (" + count + ")");

                // Final messages come before preliminary ones. Each section gets its own indented
                // line, appears only when its collection is non-empty, and joins its messages with
                // "; ".
                if (!fin.isEmpty()) {
                    sb.append("\n  \ud83d\udcca Итог: ");
                    sb.append(CollectionUtils.joinToString(fin, "; ", null, null, null, 62));
                }
                if (!pre.isEmpty()) {
                    sb.append("\n  \ud83d\udcc8 Динамика: ");
                    sb.append(CollectionUtils.joinToString(pre, "; ", null, null, null, 62));
                }
                return sb.toString();
            }
            case 10:
                // Identity: returns the input unchanged, including null.
                return value;
            case 11: {
                MetricValue mv = (MetricValue) value;
                mv.getClass();
                // Reports the flag as the text true or false.
                return String.valueOf(mv.isEnabled);
            }
            case 12: {
                MetricValue mv = (MetricValue) value;
                mv.getClass();
                return String.valueOf(mv.isEnabled);
            }
            case 13: {
                MetricValue mv = (MetricValue) value;
                mv.getClass();
                String s = String.valueOf(mv.isEnabled);
                return s == null ? "false" : s;
            }
            case 14: {
                List list = (List) value;
                int zero = Main_Deimon_Activity.resumeAttempts;
                list.getClass();
                // Copies the list into a String array of the same size. An empty list gives an
                // empty array, and a non-String element makes toArray throw ArrayStoreException.
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 15: {
                List list = (List) value;
                int zero = Main_Double_Screen.defaultIndex;
                list.getClass();
                // Same list-to-String[] conversion as variant 14, and the same applies to variants
                // 16 through 23.
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 16: {
                List list = (List) value;
                int zero = Main_Fobos_Activity.defaultZero;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 17: {
                List list = (List) value;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 18: {
                List list = (List) value;
                int zero = Main_Grigorev_PiP_Activity.defaultIndex;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 19: {
                List list = (List) value;
                int zero = Main_Grigorev_PiP_Activity_vert.initialIndex;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 20: {
                List list = (List) value;
                int zero = Main_Interactive.DEFAULT_LAYOUT_MODE;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 21: {
                List list = (List) value;
                boolean mapActive = Main_Mars_Activity.mapActive;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 22: {
                List list = (List) value;
                int zero = Main_MultiPip_24.stateCode;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 23: {
                List list = (List) value;
                list.getClass();
                return (String[]) ((Collection) list).toArray(new String[0]);
            }
            case 24: {
                // Prefixes a one-letter type tag so the type can be read back from the text: null
                // gives N:, the string x gives S:x, Integer 5 gives I:5 and Long 5 gives L:5.
                if (value == null) {
                    return "N:";
                } else if (value instanceof String) {
                    return "S:" + value;
                } else if (value instanceof Boolean) {
                    return "B:" + value;
                } else if (value instanceof Integer) {
                    return "I:" + value;
                } else if (value instanceof Long) {
                    return "L:" + value;
                } else if (value instanceof Double) {
                    return "D:" + value;
                } else if (value instanceof Float) {
                    return "F:" + value;
                } else {
                    // Any other type is reported through ThrowHelper.failArgument with its Kotlin
                    // simple class name. Null is returned only if that call returns.
                    ThrowHelper.failArgument(TextUtils2.concatStrings("Unsupported type: ", kotlin.jvm.JvmClassMappingKt.getKotlinClass(value.getClass()).getSimpleName()));
                    return null;
                }
            }
            case 25: {
                MediaController ctrl = (MediaController) value;
                boolean userPaused = MediaNotificationService.pausedByUser;
                ctrl.getClass();
                // A controller may have no metadata, and then the title stays null.
                MediaMetadata metadata = ctrl.getMetadata();
                if (metadata != null) {
                    title = metadata.getString("android.media.metadata.TITLE");
                }
                // Returns Boolean true only when a non-empty title is present.
                return !(title == null || title.length() == 0);
            }
            case 26: {
                androidx.room.DatabaseConfiguration request = (androidx.room.DatabaseConfiguration) value;
                request.getClass();
                throw new kotlin.NotImplementedError();
            }
            case 27: {
                CheckBox cb = (CheckBox) value;
                cb.getClass();
                // Renders the checkbox state as true or false. The default branch does the same
                // for any unlisted variant.
                return String.valueOf(cb.isChecked());
            }
            case 28: {
                Throwable t = (Throwable) value;
                // The throwable is ignored and the placeholder is returned.
                return unitName;
            }
            default: {
                CheckBox cb = (CheckBox) value;
                cb.getClass();
                return String.valueOf(cb.isChecked());
            }
        }
    }
}
