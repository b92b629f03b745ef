/*
 * Holds one trip as an immutable value: its time span, odometer readings, gasoline and gas amounts
 * with their costs, top speed, an RPM count and three averages. equals compares all fourteen
 * fields, and hashCode folds them in the same order, passing 31 at each step. toString prints
 * every field as name=value, so two items built from the same arguments are equal and print the
 * same.
 */
package unnamed;

public final class TripItem {

    public final float averageExpenseGas;

    public final float averageExpenseGasoline;

    public final float averageSpeed;

    public final int engineRPMCount;

    public final float fuelGas;

    public final float fuelGasPay;

    public final float fuelGasoline;

    public final float fuelGasolinePay;

    public final long id;

    public final int maxSpeed;

    public final float mileageEnd;

    public final float mileageStart;

    public final long dateStart;

    public final long dateStop;

    /**
     * Arguments are stored as given with no checks, so mileageEnd may be below mileageStart and
     * dateStop may come before dateStart. The parameter order differs from the field declaration
     * order, so match arguments by name when calling.
     */
    public TripItem(long id, long dateStart, long dateStop, float mileageStart, float mileageEnd, float fuelGasoline, float fuelGas, float fuelGasolinePay, float fuelGasPay, int maxSpeed, int engineRPMCount, float averageSpeed, float averageExpenseGasoline, float averageExpenseGas) {
        this.id = id;
        this.dateStart = dateStart;
        this.dateStop = dateStop;
        this.mileageStart = mileageStart;
        this.mileageEnd = mileageEnd;
        this.fuelGasoline = fuelGasoline;
        this.fuelGas = fuelGas;
        this.fuelGasolinePay = fuelGasolinePay;
        this.fuelGasPay = fuelGasPay;
        this.maxSpeed = maxSpeed;
        this.engineRPMCount = engineRPMCount;
        this.averageSpeed = averageSpeed;
        this.averageExpenseGasoline = averageExpenseGasoline;
        this.averageExpenseGas = averageExpenseGas;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripItem)) {
            return false;
        }
        TripItem tripItem = (TripItem) obj;
        if (this.id != tripItem.id) {
            return false;
        }
        if (this.dateStart != tripItem.dateStart) {
            return false;
        }
        if (this.dateStop != tripItem.dateStop) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // This matches Float.hashCode, which is used for the last field.
        if (Float.compare(this.mileageStart, tripItem.mileageStart) != 0) {
            return false;
        }
        if (Float.compare(this.mileageEnd, tripItem.mileageEnd) != 0) {
            return false;
        }
        if (Float.compare(this.fuelGasoline, tripItem.fuelGasoline) != 0) {
            return false;
        }
        if (Float.compare(this.fuelGas, tripItem.fuelGas) != 0) {
            return false;
        }
        if (Float.compare(this.fuelGasolinePay, tripItem.fuelGasolinePay) != 0) {
            return false;
        }
        if (Float.compare(this.fuelGasPay, tripItem.fuelGasPay) != 0) {
            return false;
        }
        if (this.maxSpeed != tripItem.maxSpeed) {
            return false;
        }
        if (this.engineRPMCount != tripItem.engineRPMCount) {
            return false;
        }
        if (Float.compare(this.averageSpeed, tripItem.averageSpeed) != 0) {
            return false;
        }
        if (Float.compare(this.averageExpenseGasoline, tripItem.averageExpenseGasoline) != 0) {
            return false;
        }
        // The last comparison decides the result, which is true only when every earlier field
        // matched and averageExpenseGas matches too.
        if (Float.compare(this.averageExpenseGas, tripItem.averageExpenseGas) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash of id is multiplied by 31, then dateStart and dateStop are folded in through
        // combineLong. Each later call takes the running hash and 31 along with the next field.
        int dateHash = HashUtils.combineLong(HashUtils.combineLong(Long.hashCode(this.id) * 31, 31, this.dateStart), 31, this.dateStop);
        int mileageStartHash = HashUtils.hashFloatScaled(this.mileageStart, dateHash, 31);
        int mileageEndHash = HashUtils.hashFloatScaled(this.mileageEnd, mileageStartHash, 31);
        int fuelGasolineHash = HashUtils.hashFloatScaled(this.fuelGasoline, mileageEndHash, 31);
        int fuelGasHash = HashUtils.hashFloatScaled(this.fuelGas, fuelGasolineHash, 31);
        int fuelGasolinePayHash = HashUtils.hashFloatScaled(this.fuelGasolinePay, fuelGasHash, 31);
        int fuelGasPayHash = HashUtils.hashFloatScaled(this.fuelGasPay, fuelGasolinePayHash, 31);
        int maxSpeedHash = HashUtils.hashIntScaled(this.maxSpeed, fuelGasPayHash, 31);
        int engineRPMCountHash = HashUtils.hashIntScaled(this.engineRPMCount, maxSpeedHash, 31);
        int averageSpeedHash = HashUtils.hashFloatScaled(this.averageSpeed, engineRPMCountHash, 31);
        int averageExpenseGasolineHash = HashUtils.hashFloatScaled(this.averageExpenseGasoline, averageSpeedHash, 31);
        // The last field's Float.hashCode is added to the running value without another
        // multiplication by 31.
        return Float.hashCode(this.averageExpenseGas) + averageExpenseGasolineHash;
    }

    public final String toString() {
        // Output starts with the pattern "TripItem(id=7, dateStart=", taking id 7 as an example.
        // Each appendFloats or appendInts call is given two values, each followed by the label of
        // the next field, so labels and values must stay in step. The closing parenthesis comes
        // after averageExpenseGas.
        StringBuilder sb = new StringBuilder("TripItem(id=");
        sb.append(this.id);
        sb.append(", dateStart=");
        sb.append(this.dateStart);
        sb.append(", dateStop=");
        sb.append(this.dateStop);
        sb.append(", mileageStart=");
        TextUtils2.appendFloats(sb, this.mileageStart, ", mileageEnd=", this.mileageEnd, ", fuelGasoline=");
        TextUtils2.appendFloats(sb, this.fuelGasoline, ", fuelGas=", this.fuelGas, ", fuelGasolinePay=");
        TextUtils2.appendFloats(sb, this.fuelGasolinePay, ", fuelGasPay=", this.fuelGasPay, ", maxSpeed=");
        TextUtils2.appendInts(sb, this.maxSpeed, ", engineRPMCount=", this.engineRPMCount, ", averageSpeed=");
        TextUtils2.appendFloats(sb, this.averageSpeed, ", averageExpenseGasoline=", this.averageExpenseGasoline, ", averageExpenseGas=");
        return sb.append(this.averageExpenseGas).append(")").toString();
    }
}
