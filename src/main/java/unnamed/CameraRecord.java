package unnamed;

/**
 * The TRIP counters stored as setting717 ("startMileage,benzine,gas,distance,seconds,startTime",
 * SpeedCameraHelper.toCsv / parseCsv): the odometer when the trip was reset, petrol and gas used,
 * distance driven, seconds driven (at least 1) and the reset time. first..fourth, count and
 * timestamp are the same six values in field order, as toCsv writes them.
 */
public final class CameraRecord {
    public final float startMileage;
    public final float benzineLiters;
    public final float gasLiters;
    public final float distance;
    public final long durationSeconds;
    public final long startTime;
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;
    public final long count;
    public final long timestamp;

    public CameraRecord(float startMileage, float benzineLiters, float gasLiters, float distance,
            long durationSeconds, long startTime) {
        this.startMileage = startMileage;
        this.benzineLiters = benzineLiters;
        this.gasLiters = gasLiters;
        this.distance = distance;
        this.durationSeconds = durationSeconds;
        this.startTime = startTime;
        this.first = startMileage;
        this.second = benzineLiters;
        this.third = gasLiters;
        this.fourth = distance;
        this.count = durationSeconds;
        this.timestamp = startTime;
    }
}
