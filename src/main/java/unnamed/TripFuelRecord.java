package unnamed;

/**
 * One refuel of the fuel detail lists with the trip before it (FuelDetailFragment.computeConsumption):
 * the row's id and time, the odometer at the fill (endMileage), litres filled and left before the
 * fill, full-tank flag, fuel type, average speed, cost, the odometer of the previous fill
 * (startMileage, 0 when unknown) and the consumption over the trip in litres per 100 km (0 when
 * unknown).
 */
public final class TripFuelRecord {
    public final long id;
    public final long timestamp;
    public final float endMileage;
    public final float filledVolume;
    public final float remainingVolume;
    public final boolean fullBack;
    public final String fuelType;
    public final float averageSpeed;
    public final float cost;
    public final float startMileage;
    public final float consumption;

    public TripFuelRecord(long id, long timestamp, float endMileage, float filledVolume, float remainingVolume,
            boolean fullBack, String fuelType, float averageSpeed, float cost, float startMileage, float consumption) {
        this.id = id;
        this.timestamp = timestamp;
        this.endMileage = endMileage;
        this.filledVolume = filledVolume;
        this.remainingVolume = remainingVolume;
        this.fullBack = fullBack;
        this.fuelType = fuelType;
        this.averageSpeed = averageSpeed;
        this.cost = cost;
        this.startMileage = startMileage;
        this.consumption = consumption;
    }
}
