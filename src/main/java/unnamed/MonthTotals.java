package unnamed;

/**
 * Trip totals of the month shown in StatisticsCalendarFragment.
 */
public final class MonthTotals {
    public final float mileage;
    public final long seconds;
    public final float gasoline;
    public final float gas;
    public final float gasolinePay;
    public final float gasPay;

    public MonthTotals(float mileage, long seconds, float gasoline, float gas, float gasolinePay, float gasPay) {
        this.mileage = mileage;
        this.seconds = seconds;
        this.gasoline = gasoline;
        this.gas = gas;
        this.gasolinePay = gasolinePay;
        this.gasPay = gasPay;
    }
}
