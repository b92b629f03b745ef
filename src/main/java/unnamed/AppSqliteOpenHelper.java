/*
 * A variant byte passed to the constructor picks the database file and schema version, and
 * onConfigure, onCreate, onUpgrade and onDowngrade switch on the same stored byte, so one helper
 * class serves fuel, spare-part, statistics, task and speed-camera tables. The variant 4
 * constructor may restore its file from a backup through PreferenceStore before the first open.
 * The static mergeCameraRecords reads the whole speedcam_dao table in pages, links nearby rows
 * with compatible directions and types through union-find (findRoot), and replaces each linked
 * cluster with one averaged row. mostFrequentKey, normalizeType and typePriority supply its
 * voting, distance and representative rules.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import welsafen.VestaGP.R;

/**
 * Android calls the overridden callbacks when getReadableDatabase or getWritableDatabase first
 * opens the file: onConfigure first, then onCreate for a new file, or onUpgrade or onDowngrade
 * when the stored version differs from the one given to super.
 */
public final class AppSqliteOpenHelper extends SQLiteOpenHelper {
    /**
     * Fixed at construction and read by every callback switch; the second constructor sets 5, so
     * those helpers get write-ahead logging and the speedcam_dao schema whatever name and version
     * they were given.
     */
    public final byte variant;

    public AppSqliteOpenHelper(Context context, byte variant) {
        // nameFor and versionFor are static because they must run before the instance exists; the
        // field is assigned only after super returns.
        super(context, nameFor(variant), (SQLiteDatabase.CursorFactory) null, versionFor(variant));
        this.variant = variant;
        if (variant != 4) {
            return;
        }
        // Only variant 4 restores a missing file from backup before first open. Without a backup
        // file, this helper creates the database and the table is rebuilt. Any other
        // IOException is ignored, and onCreate builds the file on first open.
        if (new File(context.getDatabasePath("speedcam_baseUser").getAbsolutePath()).exists()) {
            return;
        }
        try {
            // Keeps the FileNotFoundException and IOException handlers valid for the call below
            if (false) {
                throw (FileNotFoundException) null;
            }
            PreferenceStore.restoreBackup(context, "speedcam_baseUser", context.getString(R.string.setting641), false);
        } catch (FileNotFoundException e) {
            // By the time getWritableDatabase returns, the helper has created the file; the table
            // is then dropped and onCreate runs again on this open database.
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.execSQL("drop table if exists speedcam_baseUser");
            onCreate(writableDatabase);
        } catch (IOException e) {
        }
    }

    /**
     * Lets callers choose any file name, cursor factory and version, while the callbacks behave as
     * variant 5.
     */
    public AppSqliteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.variant = 5;
    }

    /**
     * Variant 0 and any byte outside 1–5 fall to the default fuel_XR file.
     */
    private static String nameFor(byte variant) {
        switch (variant) {
            case 1:
                return "SQLBase_spare_parts";
            case 2:
                return "SQLBase_statistic";
            case 3:
                return "SQLBase_task";
            case 4:
                return "speedcam_baseUser";
            case 5:
                return "speedcam_dao.db";
            default:
                return "fuel_XR";
        }
    }

    /**
     * Versions pair with nameFor by variant; onUpgrade tests these exact numbers, for example
     * newVersion == 6 for variant 0, so its conditions must match any new value here.
     */
    private static int versionFor(byte variant) {
        switch (variant) {
            case 1:
                return 2;
            case 2:
                return 8;
            case 3:
                return 7;
            case 4:
                return 2;
            case 5:
                return 1;
            default:
                return 6;
        }
    }

    /**
     * Merges nearby duplicate records of speedcam_dao into single records and
     * returns the number of merged groups.
     */
    public static int mergeCameraRecords(SQLiteDatabase database, TaskDispatcher dispatcher) {
        // Works in four passes: page the table into memory, sort and link close pairs, group
        // records by their root, then rewrite each group of two or more. It returns 0 without
        // touching the table if reading fails or fewer than two rows exist.
        ArrayList<CameraRecord2> records = new ArrayList<>();
        // Keyset paging: each query asks for rows with _id above the last one seen, 2000 at a time
        // in ascending _id order, so starting at Long.MIN_VALUE includes every id and no row is
        // read twice.
        long lastId = Long.MIN_VALUE;
        try {
            int count;
            do {
                Cursor cursor = database.query("speedcam_dao", null, "_id > ?", new String[]{String.valueOf(lastId)}, null, null, "_id ASC", String.valueOf(2000));
                count = 0;
                try {
                    if (cursor.moveToFirst()) {
                        int idColumn = cursor.getColumnIndex("_id");
                        int latitudeColumn = cursor.getColumnIndex("Latitude");
                        int longitudeColumn = cursor.getColumnIndex("Longitude");
                        int typeColumn = cursor.getColumnIndex("Type");
                        int speedColumn = cursor.getColumnIndex("Speed");
                        int angleColumn = cursor.getColumnIndex("Angle");
                        int idxColumn = cursor.getColumnIndex("IDX");
                        int dirTypeColumn = cursor.getColumnIndex("Dir_type");
                        int directionColumn = cursor.getColumnIndex("Direction");
                        int distanceColumn = cursor.getColumnIndex("Distance");
                        int descriptionColumn = cursor.getColumnIndex("Description");
                        int sourceColumn = cursor.getColumnIndex("source");
                        do {
                            // lastId advances with every row, so the next page starts right after
                            // the last row of this one.
                            lastId = cursor.getLong(idColumn);
                            // A null IDX, Dir_type, Distance, Description or source makes
                            // requireNonNull throw, and the outer catch then returns 0 so nothing
                            // is merged. Latitude, Longitude and the integer fields are read with
                            // getDouble and getInt although the table declares them text.
                            records.add(new CameraRecord2(lastId, cursor.getDouble(latitudeColumn), cursor.getDouble(longitudeColumn),
                                    cursor.getInt(typeColumn), cursor.getInt(speedColumn),
                                    cursor.getInt(angleColumn), cursor.getInt(directionColumn),
                                    Objects.requireNonNull(cursor.getString(idxColumn)),
                                    Objects.requireNonNull(cursor.getString(dirTypeColumn)),
                                    Objects.requireNonNull(cursor.getString(distanceColumn)),
                                    Objects.requireNonNull(cursor.getString(descriptionColumn)),
                                    Objects.requireNonNull(cursor.getString(sourceColumn))));
                            count++;
                        } while (cursor.moveToNext());
                    }
                } finally {
                    // Closed in finally so an exception while reading a page does not leave the
                    // cursor open before the catch returns 0.
                    cursor.close();
                }
                // A full page means there may be more rows after lastId
            } while (count >= 2000);
        } catch (Exception e) {
            // A failure on any page discards the rows already read from earlier pages as well.
            return 0;
        }
        // With zero or one row there is no pair to merge.
        if (records.size() < 2) {
            return 0;
        }
        dispatcher.showProgress("Сортируем базы...");
        // After sorting, an index into records, parents and the four bound arrays always refers to
        // the same sorted record.
        Collections.sort(records, new MultiComparator((byte) 2));
        // Union-find parent list: every index starts as its own root, and findRoot follows and
        // flattens these links.
        ArrayList<Integer> parents = new ArrayList<>();
        int size = records.size();
        for (int i = 0; i < size; i++) {
            parents.add(Integer.valueOf(i));
        }
        // Per-cluster bounding boxes, meaningful only at a root index; each starts as the record's
        // own point and is widened when two roots are joined.
        double[] minLatitudes = new double[records.size()];
        for (int i = 0; i < records.size(); i++) {
            minLatitudes[i] = records.get(i).latitude;
        }
        double[] maxLatitudes = new double[records.size()];
        for (int i = 0; i < records.size(); i++) {
            maxLatitudes[i] = records.get(i).latitude;
        }
        double[] minLongitudes = new double[records.size()];
        for (int i = 0; i < records.size(); i++) {
            minLongitudes[i] = records.get(i).longitude;
        }
        double[] maxLongitudes = new double[records.size()];
        for (int i = 0; i < records.size(); i++) {
            maxLongitudes[i] = records.get(i).longitude;
        }
        int total = records.size();
        for (int first = 0; first < total; first++) {
            // Progress is reported every 2000 outer steps with integer percentages; with 4000
            // records it shows 0% and then 50%.
            if (first % 2000 == 0) {
                dispatcher.showProgress("Слияние баз... " + first * 100 / records.size() + "%");
            }
            // Records are sorted by latitude; only candidates within about 60 m of latitude are compared
            for (int second = first + 1; second < records.size()
                    && records.get(second).latitude - records.get(first).latitude <= 0.0005389867049946101; second++) {
                // A pair is compared only if both directions are 0 or both are nonzero and within
                // 25 degrees around the circle. Example: 350 and 10 give 340 % 360 = 340, folded
                // to 360 - 340 = 20, which passes; 10 and 40 differ by 30 and are skipped.
                int firstDirection = records.get(first).direction;
                int secondDirection = records.get(second).direction;
                if (firstDirection == 0) {
                    if (secondDirection != 0) {
                        continue;
                    }
                } else {
                    if (secondDirection == 0) {
                        continue;
                    }
                    int difference = Math.abs(firstDirection - secondDirection) % 360;
                    if (difference > 180) {
                        difference = 360 - difference;
                    }
                    if (!(difference <= 25.0)) {
                        continue;
                    }
                }
                // Types that normalizeType maps to the same class may be up to 60 m apart;
                // otherwise the limit is 30 m. Example: types 7 and 11 both map to 11, so 60 m
                // applies; types 1 and 5 get 30 m.
                double maxDistance = normalizeType(records.get(first).type) == normalizeType(records.get(second).type) ? 60.0 : 30.0;
                double latitude1 = records.get(first).latitude;
                double longitude1 = records.get(first).longitude;
                double latitude2 = records.get(second).latitude;
                double longitude2 = records.get(second).longitude;
                // Haversine distance in metres
                double halfLatitudeDelta = Math.toRadians(latitude2 - latitude1) / 2.0;
                double halfLongitudeDelta = Math.toRadians(longitude2 - longitude1) / 2.0;
                double cosProduct = Math.cos(Math.toRadians(latitude2)) * Math.cos(Math.toRadians(latitude1));
                double haversine = Math.sin(halfLongitudeDelta) * (Math.sin(halfLongitudeDelta) * cosProduct)
                        + Math.sin(halfLatitudeDelta) * Math.sin(halfLatitudeDelta);
                // atan2(sqrt(h), sqrt(1 - h)) * 2 is the central angle in radians, multiplied by
                // the Earth radius in metres.
                if (Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine)) * 2.0 * 6.371E06 <= maxDistance) {
                    // Comparing roots skips pairs already joined through other links.
                    int firstRoot = findRoot(first, parents);
                    int secondRoot = findRoot(second, parents);
                    if (firstRoot != secondRoot) {
                        double minLatitude = Math.min(minLatitudes[firstRoot], minLatitudes[secondRoot]);
                        double maxLatitude = Math.max(maxLatitudes[firstRoot], maxLatitudes[secondRoot]);
                        double minLongitude = Math.min(minLongitudes[firstRoot], minLongitudes[secondRoot]);
                        double maxLongitude = Math.max(maxLongitudes[firstRoot], maxLongitudes[secondRoot]);
                        // Degree spans become metres: latitude at 111320 m per degree, longitude
                        // scaled down by the cosine of the box's mid latitude.
                        double latitudeSpan = (maxLatitude - minLatitude) * 111320.0;
                        double longitudeSpan = Math.cos(Math.toRadians((minLatitude + maxLatitude) / 2.0)) * ((maxLongitude - minLongitude) * 111320.0);
                        // Keep every merged cluster within 80 m
                        if (!(Math.sqrt(longitudeSpan * longitudeSpan + latitudeSpan * latitudeSpan) > 80.0)) {
                            // The second root is hung under the first and the first root's box
                            // takes the union; the second root's box is no longer read. A pair
                            // that passes the distance test still stays apart when the combined
                            // box would be too wide, which stops chains of close points from
                            // stretching one cluster.
                            parents.set(secondRoot, Integer.valueOf(firstRoot));
                            minLatitudes[firstRoot] = minLatitude;
                            maxLatitudes[firstRoot] = maxLatitude;
                            minLongitudes[firstRoot] = minLongitude;
                            maxLongitudes[firstRoot] = maxLongitude;
                        }
                    }
                }
            }
        }
        // Each group collects record indexes in ascending order under its root, so group.get(0) is
        // the earliest sorted record of the cluster.
        HashMap<Integer, ArrayList<Integer>> groups = new HashMap<>();
        int recordCount = records.size();
        for (int i = 0; i < recordCount; i++) {
            if (i % 5000 == 0) {
                dispatcher.showProgress("Группировка... " + i * 100 / records.size() + "%");
            }
            Integer root = Integer.valueOf(findRoot(i, parents));
            ArrayList<Integer> group = groups.get(root);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(root, group);
            }
            group.add(Integer.valueOf(i));
        }
        dispatcher.showProgress("Объединяем базы... 0%");
        int groupCount = groups.size();
        int processed = 0;
        int merged = 0;
        // HashMap iteration order decides the order of deletes and inserts; single-record groups
        // are left in the table untouched and are not counted.
        for (ArrayList<Integer> group : groups.values()) {
            processed++;
            // Reports every 500 groups; the groupCount check guards the percentage division.
            if (groupCount > 0 && processed % 500 == 0) {
                dispatcher.showProgress("Объединение... " + processed * 100 / groupCount + "%");
            }
            if (group.size() >= 2) {
                merged++;
                // Accumulators for one group: positions are averaged, angle and direction use sums
                // of unit vectors, speed and Dir_type are voted on, and descriptions are chosen by
                // length.
                HashMap<Integer, Integer> speedCounts = new HashMap<>();
                HashMap<String, Integer> dirTypeCounts = new HashMap<>();
                String keywordDescription = "";
                String otherDescription = "";
                double angleCos = 0.0;
                double directionCos = 0.0;
                double latitudeSum = 0.0;
                double longitudeSum = 0.0;
                // speed starts at MAX_VALUE and hasSpeed guards it, so after the loop it holds the
                // smallest positive speed, which is used when the vote ties.
                int speed = Integer.MAX_VALUE;
                int angleCount = 0;
                int directionCount = 0;
                int angle = 0;
                int direction = 0;
                boolean hasSpeed = false;
                double angleSin = 0.0;
                double directionSin = 0.0;
                for (int index : group) {
                    CameraRecord2 record = records.get(index);
                    latitudeSum += record.latitude;
                    longitudeSum += record.longitude;
                    // A zero angle or direction counts as none and is left out of both the vector
                    // sums and the count; the first nonzero value seen is kept as a fallback.
                    if (record.angle != 0) {
                        angleSin = Math.sin(Math.toRadians(record.angle)) + angleSin;
                        angleCos = Math.cos(Math.toRadians(record.angle)) + angleCos;
                        angleCount++;
                        if (angle == 0) {
                            angle = record.angle;
                        }
                    }
                    if (record.direction != 0) {
                        directionSin = Math.sin(Math.toRadians(record.direction)) + directionSin;
                        directionCos = Math.cos(Math.toRadians(record.direction)) + directionCos;
                        directionCount++;
                        if (direction == 0) {
                            direction = record.direction;
                        }
                    }
                    if (record.speed > 0) {
                        Integer previous = speedCounts.get(Integer.valueOf(record.speed));
                        speedCounts.put(Integer.valueOf(record.speed), Integer.valueOf((previous != null ? previous.intValue() : 0) + 1));
                        if (!hasSpeed || record.speed < speed) {
                            speed = record.speed;
                            hasSpeed = true;
                        }
                    }
                    // Dir_type is counted after trimming, so " 3" and "3" vote together, and blank
                    // values do not vote.
                    String dirType = StringsKt.trim(record.dirType).toString();
                    if (dirType.length() > 0) {
                        Integer previous = dirTypeCounts.get(dirType);
                        dirTypeCounts.put(dirType, Integer.valueOf((previous != null ? previous.intValue() : 0) + 1));
                    }
                    String description = record.description;
                    if (description.length() > 0 && !description.equals("0")) {
                        // Descriptions that StringsKt.contains matches against any of these phrases are kept
                        // apart and preferred. Within each class the longest wins, and on equal
                        // length the first seen stays.
                        if (!StringsKt.contains(description, "В спину", false)
                                && !StringsKt.contains(description, "Тренога", false)
                                && !StringsKt.contains(description, "Полоса ОТ", false)
                                && !StringsKt.contains(description, "Движение по полосе", false)
                                && !StringsKt.contains(description, "Контроль остановки", false)
                                && !StringsKt.contains(description, "Пешеходы", false)) {
                            if (description.length() > otherDescription.length()) {
                                otherDescription = description;
                            }
                        } else if (description.length() > keywordDescription.length()) {
                            keywordDescription = description;
                        }
                    }
                }
                // The record with the most important type represents the group
                CameraRecord2 representative = records.get(group.get(0).intValue());
                for (int index : group) {
                    if (typePriority(records.get(index).type) < typePriority(representative.type)) {
                        representative = records.get(index);
                    }
                }
                int type = representative.type;
                double averageLatitude = latitudeSum / group.size();
                double averageLongitude = longitudeSum / group.size();
                // Speed vote: 60, 60, 90 gives 60; 60 and 90 tie, so the smallest positive speed,
                // 60, stays; if no record had a positive speed, the MAX_VALUE start becomes 0.
                Integer mostFrequentSpeed = (Integer) mostFrequentKey(speedCounts);
                if (mostFrequentSpeed != null) {
                    speed = mostFrequentSpeed.intValue();
                } else if (!hasSpeed) {
                    speed = 0;
                }
                // When no dirType is strictly most frequent, "3" is used if it was counted.
                // Otherwise the representative's dirType is used as stored, not as converted by
                // StringsKt.trim.
                String dirType = (String) mostFrequentKey(dirTypeCounts);
                if (dirType == null) {
                    dirType = "3";
                    if (!dirTypeCounts.containsKey("3")) {
                        dirType = representative.dirType;
                    }
                }
                // When the vector sum's length divided by the count is at least 0.5, the circular
                // mean replaces the fallback; below that the first nonzero value stays. Example:
                // 80 and 100 give sin sum 1.97 and cos sum 0, length / 2 ≈ 0.98, so angle becomes
                // 90; 90 and 270 cancel to length 0, so 90 stays.
                if (angleCount == 0) {
                    angle = 0;
                } else if (!(Math.sqrt(angleCos * angleCos + angleSin * angleSin) / angleCount < 0.5)) {
                    // The cast truncates toward zero and % keeps the sign, so a mean of -90.4
                    // degrees becomes -90 and then 270.
                    angle = (int) Math.toDegrees(Math.atan2(angleSin, angleCos)) % 360;
                    if (angle < 0) {
                        angle += 360;
                    }
                }
                // Same averaging and 0.5 cut-off as for the angle, applied to Direction.
                if (directionCount == 0) {
                    direction = 0;
                } else if (!(Math.sqrt(directionCos * directionCos + directionSin * directionSin) / directionCount < 0.5)) {
                    direction = (int) Math.toDegrees(Math.atan2(directionSin, directionCos)) % 360;
                    if (direction < 0) {
                        direction += 360;
                    }
                }
                // The keyword class wins whenever it has any text; if neither class has text, the
                // merged row gets an empty description.
                String description = keywordDescription.length() > 0 ? keywordDescription : otherDescription;
                // Sources are deduplicated in first-seen order and joined with "+": a, b, a gives
                // a+b, and empty sources are dropped.
                LinkedHashSet<String> sourceSet = new LinkedHashSet<>();
                for (int index : group) {
                    if (records.get(index).source.length() > 0) {
                        sourceSet.add(records.get(index).source);
                    }
                }
                String sources = String.join("+", sourceSet);
                // The id list ends with a comma that substring removes; a group here always has at
                // least two ids, so the list is never empty.
                StringBuilder sb = new StringBuilder();
                for (int index : group) {
                    sb.append(records.get(index).id);
                    sb.append(",");
                }
                // The old rows are deleted before the merged row is inserted; with the
                // autoincrement key, the new row gets a fresh _id rather than one of the old ones.
                database.delete("speedcam_dao", "_id IN (" + sb.substring(0, sb.length() - 1) + ")", null);
                ContentValues contentValues = new ContentValues();
                // IDX and Distance come from the representative; numbers are written as strings to
                // match the text columns.
                contentValues.put("IDX", representative.idx);
                Locale locale = Locale.US;
                // Locale.US forces a "." decimal separator, and %.6f rounds to six places, so
                // 55.7558 is stored as 55.755800.
                contentValues.put("Longitude", String.format(locale, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(averageLongitude)}, 1)));
                contentValues.put("Latitude", String.format(locale, "%.6f", Arrays.copyOf(new Object[]{Double.valueOf(averageLatitude)}, 1)));
                contentValues.put("Type", String.valueOf(type));
                contentValues.put("Speed", String.valueOf(speed));
                contentValues.put("Dir_type", dirType);
                contentValues.put("Direction", String.valueOf(direction));
                contentValues.put("Distance", representative.distance);
                contentValues.put("Angle", String.valueOf(angle));
                contentValues.put("Description", description);
                contentValues.put("source", sources);
                database.insert("speedcam_dao", null, contentValues);
            }
        }
        // Counts groups replaced, not rows removed: two groups of three rows return 2.
        return merged;
    }

    /** Union-find lookup with path compression. */
    public static final int findRoot(int index, ArrayList<Integer> parents) {
        // First climbs to the index whose parent is itself, then walks the same path again
        // pointing each node straight at that root, so later lookups take one step. Example: with
        // parents [0, 0, 1], findRoot(2) finds root 0, sets parents[2] to 0, and returns 0 on
        // reaching index 1, whose parent is already 0.
        int root = index;
        while (true) {
            Integer parent = parents.get(root);
            if (parent != null && parent.intValue() == root) {
                break;
            }
            root = parents.get(root).intValue();
        }
        while (true) {
            Integer parent = parents.get(index);
            if (parent != null && parent.intValue() == root) {
                return root;
            }
            int next = parents.get(index).intValue();
            parents.set(index, Integer.valueOf(root));
            index = next;
        }
    }

    /** Returns the key with the highest count, or null if the map is empty or the highest count is tied. */
    public static Object mostFrequentKey(HashMap<?, ?> map) {
        // A later, higher count clears an earlier tie, so null comes back only for a tie at the
        // final best count. Example: a=1, b=1, c=3 gives c in any iteration order; a=2, b=2 gives
        // null. bestCount starts at 0, so with positive counts the first entry always becomes the
        // best.
        if (!map.isEmpty()) {
            boolean tie = false;
            int bestCount = 0;
            Object bestKey = null;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object key = entry.getKey();
                int count = ((Number) entry.getValue()).intValue();
                if (count > bestCount) {
                    tie = false;
                    bestCount = count;
                    bestKey = key;
                    continue;
                }
                if (count == bestCount) {
                    tie = true;
                }
            }
            if (!tie) {
                return bestKey;
            }
        }
        return null;
    }

    /**
     * Maps types to classes used only for the merge distance: 1 and 3 to 1, 7 and 11 to 11, 100
     * through 107 to 100; 5 and every other type map to themselves, so two different unlisted
     * types fall in different classes.
     */
    public static int normalizeType(int type) {
        if (type == 1 || type == 3) {
            return 1;
        }
        if (type == 5) {
            return 5;
        }
        if (type == 7 || type == 11) {
            return 11;
        }
        if (100 <= type && type < 108) {
            return 100;
        }
        return type;
    }

    /** Lower values mark more important camera types. */
    public static int typePriority(int type) {
        // Any type not listed gets 10, which ranks it above the 100–107 range at 20 but below 1,
        // 3, 5, 7 and 11.
        if (type == 1 || type == 3) {
            return 0;
        }
        if (type == 5) {
            return 1;
        }
        if (type == 7 || type == 11) {
            return 2;
        }
        if (100 <= type && type < 108) {
            return 20;
        }
        return 10;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onConfigure(SQLiteDatabase database) {
        switch (this.variant) {
            case 5: {
                super.onConfigure(database);
                // Enable write-ahead logging
                Cursor cursor = database.rawQuery("PRAGMA journal_mode=WAL", null);
                try {
                    cursor.moveToFirst();
                } catch (Throwable e) {
                    TimeConverter.closeFinally(cursor, e);
                    throw e;
                }
                // On success closeFinally gets null; on failure it receives the throwable, which
                // is then rethrown.
                TimeConverter.closeFinally(cursor, null);
                return;
            }
            default:
                super.onConfigure(database);
                return;
        }
    }

    /**
     * Variant 0 builds the fuel table, and variant 5 or any value outside 0–4 builds speedcam_dao.
     * The ALTER blocks run only when the stored version reads 0, as on a fresh file; when
     * onUpgrade calls onCreate on a database with a nonzero version, only the base table is
     * created, with no seed row for variants 0, 2 and 3.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase database) {
        switch (this.variant) {
            case 0:
                database.execSQL("create table fuel(_id integer primary key,fuel_date long,fuel_time long,fuel_type text,fuel_one real,fuel_liters real,fuel_pay real,fuel_full_back text,fuel_probeg integer,fuel_long text,fuel_latit text,fuel_dop1 text,fuel_dop2 text,fuel_dop3 text)");
                // The extra columns are added by ALTER rather than in the create statement, and
                // one row holding 1 in each new column is inserted, so a new fuel table starts
                // with that seed row.
                if (database.getVersion() == 0) {
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_ai92 real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_ai95 real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_metan real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_propan real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_diesel real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN expense_fuel float;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN average_speed float;");
                    ContentValues values = new ContentValues();
                    values.put("last_cost_diesel", "1");
                    values.put("last_cost_ai92", "1");
                    values.put("last_cost_ai95", "1");
                    values.put("last_cost_metan", "1");
                    values.put("last_cost_propan", "1");
                    values.put("expense_fuel", "1");
                    values.put("average_speed", "1");
                    database.insert("fuel", null, values);
                    return;
                }
                return;
            case 1:
                database.execSQL("create table spare_parts_base(_id integer primary key,catalog_name text,brand text,part_number text,description text, date_rec long)");
                return;
            case 2:
                database.execSQL("create table Statistic_base(_id integer primary key,mileage_start float,mileage float,date_start long,date_stop long, motoclock_start long,average_speed float,average_expense_gasoline float,average_expense_gas float,fuel_gasoline float,fuel_gas float,fuel_gasoline_pay float,fuel_gas_pay float)");
                if (database.getVersion() == 0) {
                    database.execSQL("ALTER TABLE Statistic_base ADD COLUMN max_speed float;");
                    database.execSQL("ALTER TABLE Statistic_base ADD COLUMN engine_RPM_count long;");
                    ContentValues values = new ContentValues();
                    values.put("max_speed", "0");
                    values.put("engine_RPM_count", "0");
                    database.insert("Statistic_base", null, values);
                    return;
                }
                return;
            case 3:
                database.execSQL("create table task_base(_id integer primary key,mileage_now integer,date_now long,motoclock_now long,operation text, content text,running text,mileage_running integer,date_running long,motoclock_running long,cycle_date integer,cycle_motoclock integer,cycle_mileage integer,cycle_date_boolean text,cycle_motoclock_boolean text,cycle_mileage_boolean text,motoclock_interval integer,track text,cicle text)");
                if (database.getVersion() == 0) {
                    database.execSQL("ALTER TABLE task_base ADD COLUMN engine_RPM_now long;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN engine_RPM_running long;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN engine_RPM_interval long;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN cycle_engine_RPM long;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN cycle_engine_RPM_boolean text;");
                    ContentValues values = new ContentValues();
                    values.put("engine_RPM_now", "0");
                    values.put("engine_RPM_running", "0");
                    values.put("engine_RPM_interval", "0");
                    values.put("cycle_engine_RPM", "0");
                    values.put("cycle_engine_RPM_boolean", "0");
                    database.insert("task_base", null, values);
                    return;
                }
                return;
            case 4: {
                // Variant 4 always inserts a seed row; on a fresh file the same ContentValues,
                // extended with Distance, Angle and Description all set to "0", are inserted
                // again, so a new table holds two rows.
                database.execSQL("create table speedcam_baseUser(_id integer primary key,IDX text,Longitude text,Latitude text,Type text,Speed text,Dir_type text,Direction text)");
                ContentValues values = new ContentValues();
                values.put("IDX", "0");
                values.put("Longitude", "15");
                values.put("Latitude", "3");
                values.put("Type", "0");
                values.put("Speed", "0");
                values.put("Dir_type", "");
                values.put("Direction", "");
                database.insert("speedcam_baseUser", null, values);
                if (database.getVersion() == 0) {
                    database.execSQL("ALTER TABLE speedcam_baseUser ADD COLUMN Distance text;");
                    database.execSQL("ALTER TABLE speedcam_baseUser ADD COLUMN Angle text;");
                    database.execSQL("ALTER TABLE speedcam_baseUser ADD COLUMN Description text;");
                    values.put("Distance", "0");
                    values.put("Angle", "0");
                    values.put("Description", "0");
                    database.insert("speedcam_baseUser", null, values);
                    return;
                }
                return;
            }
            default:
                // Indexes cover Latitude with Longitude, Type and IDX; IF NOT EXISTS lets the
                // index statements run again without error.
                database.execSQL("create table speedcam_dao(_id integer primary key autoincrement,IDX text,Longitude text,Latitude text,Type text,Speed text,Dir_type text,Direction text,Distance text,Angle text,Description text,source text)");
                database.execSQL("CREATE INDEX IF NOT EXISTS idx_speedcam_dao_lat_lon ON speedcam_dao (Latitude, Longitude)");
                database.execSQL("CREATE INDEX IF NOT EXISTS idx_speedcam_dao_type ON speedcam_dao (Type)");
                database.execSQL("CREATE INDEX IF NOT EXISTS idx_speedcam_dao_idx ON speedcam_dao (IDX)");
                return;
        }
    }

    /**
     * Every variant writes the older version number back and leaves the schema untouched; the
     * framework's default onDowngrade would throw instead.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (this.variant) {
            case 0:
                database.setVersion(oldVersion);
                return;
            case 1:
                database.setVersion(oldVersion);
                return;
            case 2:
                database.setVersion(oldVersion);
                return;
            case 3:
                database.setVersion(oldVersion);
                return;
            case 4:
                database.setVersion(oldVersion);
                return;
            default:
                database.setVersion(oldVersion);
                return;
        }
    }

    /**
     * The conditions are independent ifs, so one upgrade can run several blocks in order. For
     * variant 0, going from 4 to 6 adds the five last_cost columns with a seed row and then
     * expense_fuel and average_speed with another; going from 5 to 6 runs only the last block.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        switch (this.variant) {
            case 0:
                if (newVersion == 4) {
                    onCreate(database);
                }
                if (oldVersion == 0 && newVersion == 6) {
                    database.execSQL("drop table if exists fuel");
                    onCreate(database);
                }
                if (oldVersion < 5 && newVersion > 5) {
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_ai92 real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_ai95 real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_metan real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_propan real;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN last_cost_diesel real;");
                    ContentValues values = new ContentValues();
                    values.put("last_cost_diesel", "1");
                    values.put("last_cost_ai92", "1");
                    values.put("last_cost_ai95", "1");
                    values.put("last_cost_metan", "1");
                    values.put("last_cost_propan", "1");
                    database.insert("fuel", null, values);
                }
                if (oldVersion < 6 && newVersion == 6) {
                    database.execSQL("ALTER TABLE fuel ADD COLUMN expense_fuel float;");
                    database.execSQL("ALTER TABLE fuel ADD COLUMN average_speed float;");
                    ContentValues values = new ContentValues();
                    values.put("expense_fuel", "1");
                    values.put("average_speed", "1");
                    database.insert("fuel", null, values);
                }
                return;
            case 1:
                // Only an upgrade from version 0 rebuilds spare_parts_base; going from 1 to 2
                // changes nothing.
                if (oldVersion == 0 && newVersion == 2) {
                    database.execSQL("drop table if exists spare_parts_base");
                    database.execSQL("create table spare_parts_base(_id integer primary key,catalog_name text,brand text,part_number text,description text, date_rec long)");
                }
                return;
            case 2:
                if (oldVersion == 0 && newVersion == 8) {
                    database.execSQL("drop table if exists Statistic_base");
                    onCreate(database);
                }
                // Going from 6 to 8 runs both blocks, and from 7 to 8 only the engine_RPM_count
                // block. An SQLException from an ALTER, for example a column that already exists,
                // skips that block's seed insert and lets the upgrade continue.
                if (oldVersion < 7 && newVersion > 7) {
                    try {
                        database.execSQL("ALTER TABLE Statistic_base ADD COLUMN max_speed float;");
                        ContentValues values = new ContentValues();
                        values.put("max_speed", "0");
                        database.insert("Statistic_base", null, values);
                    } catch (SQLException e) {
                    }
                }
                if (oldVersion < 8 && newVersion == 8) {
                    try {
                        database.execSQL("ALTER TABLE Statistic_base ADD COLUMN engine_RPM_count long;");
                        ContentValues values = new ContentValues();
                        values.put("engine_RPM_count", "0");
                        database.insert("Statistic_base", null, values);
                    } catch (SQLException e) {
                    }
                }
                return;
            case 3:
                if (oldVersion == 0 && newVersion == 7) {
                    database.execSQL("drop table if exists task_base");
                    onCreate(database);
                }
                // Going from 6 to 7 adds the five engine_RPM columns with a seed row of zeros;
                // unlike variant 2, failures here are not caught and propagate out of onUpgrade.
                if (oldVersion < 7 && newVersion == 7) {
                    database.execSQL("ALTER TABLE task_base ADD COLUMN engine_RPM_now long;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN engine_RPM_running long;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN engine_RPM_interval integer;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN cycle_engine_RPM integer;");
                    database.execSQL("ALTER TABLE task_base ADD COLUMN cycle_engine_RPM_boolean text;");
                    ContentValues values = new ContentValues();
                    values.put("engine_RPM_now", "0");
                    values.put("engine_RPM_running", "0");
                    values.put("engine_RPM_interval", "0");
                    values.put("cycle_engine_RPM", "0");
                    values.put("cycle_engine_RPM_boolean", "0");
                    database.insert("task_base", null, values);
                }
                return;
            case 4:
                if (oldVersion == 0 && newVersion == 2) {
                    database.execSQL("drop table if exists speedcam_baseUser");
                    onCreate(database);
                }
                // Files at version 1 gain Distance, Angle and Description and a seed row of zeros.
                if (oldVersion < 2 && newVersion == 2) {
                    database.execSQL("ALTER TABLE speedcam_baseUser ADD COLUMN Distance text;");
                    database.execSQL("ALTER TABLE speedcam_baseUser ADD COLUMN Angle text;");
                    database.execSQL("ALTER TABLE speedcam_baseUser ADD COLUMN Description text;");
                    ContentValues values = new ContentValues();
                    values.put("Distance", "0");
                    values.put("Angle", "0");
                    values.put("Description", "0");
                    database.insert("speedcam_baseUser", null, values);
                }
                return;
            default:
                // speedcam_dao is at version 1, so only a stored version below 1 rebuilds it, and
                // the drop discards its existing rows.
                if (oldVersion < 1) {
                    database.execSQL("drop table if exists speedcam_dao");
                    onCreate(database);
                }
                return;
        }
    }
}
