package unnamed;

/**
 * One refuel row of the fuel table as the fuel detail and edit pages read it: _id, fuel_date,
 * fuel_probeg (odometer), fuel_liters (filled), fuel_dop1 (litres in the tank before the fill),
 * fuel_full_back (full tank), fuel_type, average_speed and fuel_pay.
 */
public final class FuelRecord2 {
    public final long id;
    public final long date;
    public final float probeg;
    public final float liters;
    public final float dop1;
    public final boolean fullBack;
    public final String fuelType;
    public final float averageSpeed;
    public final float fuelPay;

    public FuelRecord2(long id, long date, float probeg, float liters, float dop1, boolean fullBack,
            String fuelType, float averageSpeed, float fuelPay) {
        this.id = id;
        this.date = date;
        this.probeg = probeg;
        this.liters = liters;
        this.dop1 = dop1;
        this.fullBack = fullBack;
        this.fuelType = fuelType;
        this.averageSpeed = averageSpeed;
        this.fuelPay = fuelPay;
    }
}
