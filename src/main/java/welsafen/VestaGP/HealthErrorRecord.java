/*
 * Holds one diagnostic error entry as an immutable value with nine fields. The constructor
 * supplies its own random UUID as the id. equals and hashCode cover all nine fields, including
 * that id, so two records built from identical arguments still differ unless their generated ids
 * coincide. toString prints every field in declaration order of the constructor, with the id
 * first.
 */
package welsafen.VestaGP;

import java.util.UUID;

import unnamed.HashUtils;
import unnamed.Intrinsics;
import unnamed.ResourceUtils;
import unnamed.TextUtils2;
import unnamed.ViewHelpers;

public final class HealthErrorRecord {
    public final String code;
    public final String description;
    public final boolean ignored;
    /**
     * Filled from UUID.randomUUID() in the constructor; it is never a constructor argument.
     */
    public final String id;
    public final float mileage;
    public final int module;
    public final String moduleName;
    public final long timestamp;
    public final String tripId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthErrorRecord)) {
            return false;
        }
        HealthErrorRecord healthErrorRecord = (HealthErrorRecord) obj;
        // Float.compare is used instead of ==, so NaN mileage equals NaN, while 0.0f and -0.0f
        // compare unequal.
        return this.id.equals(healthErrorRecord.id) && this.tripId.equals(healthErrorRecord.tripId) && this.timestamp == healthErrorRecord.timestamp && Float.compare(this.mileage, healthErrorRecord.mileage) == 0 && Intrinsics.areEqual(this.code, healthErrorRecord.code) && this.module == healthErrorRecord.module && this.moduleName.equals(healthErrorRecord.moduleName) && this.description.equals(healthErrorRecord.description) && this.ignored == healthErrorRecord.ignored;
    }

    public final int hashCode() {
        // The hash is built from the same nine fields that equals compares, starting from id and
        // adding ignored last, so records that are equal get equal hashes.
        return Boolean.hashCode(this.ignored) + HashUtils.hashStringScaled(HashUtils.hashStringScaled(ViewHelpers.hashIntScaled(this.module, HashUtils.hashStringScaled(ViewHelpers.hashFloatScaled(this.mileage, HashUtils.hashLongScaled(HashUtils.hashStringScaled(this.id.hashCode() * 31, 31, this.tripId), 31, this.timestamp), 31), 31, this.code), 31), 31, this.moduleName), 31, this.description);
    }

    public final String toString() {
        StringBuilder sb = ResourceUtils.builderOf("HealthErrorRecord(id=", this.id, ", tripId=", this.tripId, ", timestamp=");
        sb.append(this.timestamp);
        sb.append(", mileage=");
        sb.append(this.mileage);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", module=");
        sb.append(this.module);
        TextUtils2.appendFourStrings(sb, ", moduleName=", this.moduleName, ", description=", this.description);
        sb.append(", ignored=");
        sb.append(this.ignored);
        sb.append(")");
        return sb.toString();
    }

    public HealthErrorRecord(String tripId, long timestamp, float mileage, String code, int module, String moduleName, String description, boolean ignored) {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        // Only the code argument is null-checked, and a null code throws NullPointerException; the
        // other string arguments are stored as given.
        code.getClass();
        this.id = uuid;
        this.tripId = tripId;
        this.timestamp = timestamp;
        this.mileage = mileage;
        this.code = code;
        this.module = module;
        this.moduleName = moduleName;
        this.description = description;
        this.ignored = ignored;
    }
}
