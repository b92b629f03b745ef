package unnamed;

/**
 * Litres and cost per fuel type over a period, and the number of refuels in it
 * (FuelCalendarFragment.getPeriodTotals).
 */
public final class FuelTotals {
    public final float liters92;
    public final float cost92;
    public final float liters95;
    public final float cost95;
    public final float liters98;
    public final float cost98;
    public final float liters100;
    public final float cost100;
    public final float litersGas;
    public final float costGas;
    public final int count;

    public FuelTotals(float liters92, float cost92, float liters95, float cost95, float liters98, float cost98,
            float liters100, float cost100, float litersGas, float costGas, int count) {
        this.liters92 = liters92;
        this.cost92 = cost92;
        this.liters95 = liters95;
        this.cost95 = cost95;
        this.liters98 = liters98;
        this.cost98 = cost98;
        this.liters100 = liters100;
        this.cost100 = cost100;
        this.litersGas = litersGas;
        this.costGas = costGas;
        this.count = count;
    }
}
