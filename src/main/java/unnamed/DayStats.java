package unnamed;

/**
 * Trip totals of one day of the month in StatisticsCalendarFragment.
 */
public final class DayStats {
    public final int day;
    public final float mileage;
    public final long seconds;
    public final int trips;
    public final float gasoline;
    public final float gas;
    public final float gasolinePay;
    public final float gasPay;

    public DayStats(int day, float mileage, long seconds, int trips, float gasoline, float gas, float gasolinePay,
            float gasPay) {
        this.day = day;
        this.mileage = mileage;
        this.seconds = seconds;
        this.trips = trips;
        this.gasoline = gasoline;
        this.gas = gas;
        this.gasolinePay = gasolinePay;
        this.gasPay = gasPay;
    }
}
