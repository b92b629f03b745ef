package unnamed;

/**
 * One row of the FuelFragment refuel list, as shown by RouteListAdapter: the texts already
 * formatted, the three icons and the row's _id in the fuel table ("0" for the empty-list
 * placeholder).
 */
public final class FuelRecord {
    public final String mileage;
    public final String liters;
    public final String cost;
    public final String avgFuel;
    public final String tankFull;
    public final int comparisonIcon;
    public final String id;
    public final int tankIcon;
    public final int fuelTypeIcon;

    public FuelRecord(String mileage, String liters, String cost, String avgFuel, String tankFull,
            int comparisonIcon, String id, int tankIcon, int fuelTypeIcon) {
        this.mileage = mileage;
        this.liters = liters;
        this.cost = cost;
        this.avgFuel = avgFuel;
        this.tankFull = tankFull;
        this.comparisonIcon = comparisonIcon;
        this.id = id;
        this.tankIcon = tankIcon;
        this.fuelTypeIcon = fuelTypeIcon;
    }
}
