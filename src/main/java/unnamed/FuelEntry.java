package unnamed;

/**
 * One refuel read for the average consumption of FuelCalendarFragment: date, odometer, litres
 * filled, litres in the tank before the fill (fuel_dop1), full-tank flag and fuel type.
 */
public final class FuelEntry {
    public final long date;
    public final float probeg;
    public final float liters;
    public final float dop1;
    public final boolean fullTank;
    public final String type;

    public FuelEntry(long date, float probeg, float liters, float dop1, boolean fullTank, String type) {
        this.date = date;
        this.probeg = probeg;
        this.liters = liters;
        this.dop1 = dop1;
        this.fullTank = fullTank;
        this.type = type;
    }
}
