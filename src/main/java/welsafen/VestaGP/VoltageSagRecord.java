/*
 * Immutable record of one voltage-sag measurement tied to a trip: an id, the trip id, a timestamp,
 * mileage, three voltage figures and a determined flag. It has value equality over all eight
 * fields, a matching hash, and a readable toString. The second constructor fills the id with a
 * random UUID, so each record built through it is distinct.
 */
package welsafen.VestaGP;

import java.util.UUID;

import unnamed.EqualityUtils;
import unnamed.HashUtils;
import unnamed.ResourceUtils;
import unnamed.TextUtils2;
import unnamed.ViewHelpers;

public final class VoltageSagRecord {
    /**
     * Compared with EqualityUtils in equals, but it must be non-null for hashCode, which calls
     * id.hashCode() directly.
     */
    public final String id;
    
    public final String tripId;
    
    public final long timestamp;
    
    public final float mileage;
    
    public final float sagVolts;
    
    public final float voltageBeforeStart;
    
    public final float voltageMinDuringCrank;
    
    public final boolean determined;

    public VoltageSagRecord(String id, String tripId, long timestamp, 
                           float mileage, float sagVolts, float voltageBeforeStart, 
                           float voltageMinDuringCrank, boolean determined) {
        this.id = id;
        this.tripId = tripId;
        this.timestamp = timestamp;
        this.mileage = mileage;
        this.sagVolts = sagVolts;
        this.voltageBeforeStart = voltageBeforeStart;
        this.voltageMinDuringCrank = voltageMinDuringCrank;
        this.determined = determined;
    }

    /**
     * Конструктор с автогенерацией ID
     */
    public VoltageSagRecord(String tripId, long timestamp, float mileage, 
                           float sagVolts, float voltageBeforeStart, float voltageMinDuringCrank, 
                           boolean determined) {
        // Each call draws a fresh random UUID, so two records made from identical readings differ
        // in id and compare unequal.
        this(UUID.randomUUID().toString(), tripId, timestamp, mileage, sagVolts, 
             voltageBeforeStart, voltageMinDuringCrank, determined);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VoltageSagRecord) {
                VoltageSagRecord record = (VoltageSagRecord) o;
                // Floats are compared with Float.compare rather than ==, so NaN equals NaN and 0.0
                // differs from -0.0, which keeps equals consistent with the float-based hash.
                if (EqualityUtils.areEqual(id, record.id) && EqualityUtils.areEqual(tripId, record.tripId)
                        && timestamp == record.timestamp && Float.compare(mileage, record.mileage) == 0
                        && Float.compare(sagVolts, record.sagVolts) == 0
                        && Float.compare(voltageBeforeStart, record.voltageBeforeStart) == 0
                        && Float.compare(voltageMinDuringCrank, record.voltageMinDuringCrank) == 0
                        && determined == record.determined) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals checks,
        // so equal records hash alike.
        int result = HashUtils.combineLong(HashUtils.combineString(id.hashCode() * 31, 31, tripId), 31, timestamp);
        result = ViewHelpers.combineFloat(mileage, result, 31);
        result = ViewHelpers.combineFloat(sagVolts, result, 31);
        result = ViewHelpers.combineFloat(voltageBeforeStart, result, 31);
        result = ViewHelpers.combineFloat(voltageMinDuringCrank, result, 31);
        // The boolean is added last without a further multiply.
        return Boolean.hashCode(determined) + result;
    }

    @Override
    public final String toString() {
        // Builds "VoltageSagRecord(" followed by the fields in declaration order, ending with
        // determined and a closing parenthesis.
        StringBuilder builder = ResourceUtils.builderOf("VoltageSagRecord(id=", id, ", tripId=", tripId, ", timestamp=");
        builder.append(timestamp);
        builder.append(", mileage=");
        builder.append(mileage);
        TextUtils2.appendPair(builder, ", sagVolts=", sagVolts, ", voltageBeforeStart=", voltageBeforeStart);
        return builder.append(", voltageMinDuringCrank=").append(voltageMinDuringCrank).append(", determined=")
                .append(determined).append(")").toString();
    }
}
