package unnamed;

/**
 * The totals of the trips (Statistic_base rows) of a chosen period, as the statistics calendar
 * shows them: distance, driving time in seconds, petrol and gas litres and their costs, and the
 * number of trips.
 */
public final class PeriodStats {
    public final float mileage;
    public final long seconds;
    public final float gasoline;
    public final float gas;
    public final float gasolinePay;
    public final float gasPay;
    public final int trips;

    public PeriodStats(float mileage, long seconds, float gasoline, float gas, float gasolinePay, float gasPay, int trips) {
        this.mileage = mileage;
        this.seconds = seconds;
        this.gasoline = gasoline;
        this.gas = gas;
        this.gasolinePay = gasolinePay;
        this.gasPay = gasPay;
        this.trips = trips;
    }
}
