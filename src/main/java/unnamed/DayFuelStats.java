package unnamed;

/**
 * Refuels of one calendar day in FuelCalendarFragment: litres and cost per petrol grade and for
 * the gas fuel, plus a note.
 */
public final class DayFuelStats {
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
    public final String note;

    public DayFuelStats(float liters92, float cost92, float liters95, float cost95, float liters98, float cost98,
            float liters100, float cost100, float litersGas, float costGas, String note) {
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
        this.note = note;
    }

    /**
     * A copy with some values replaced. A set bit (value index + 2) in mask keeps the value of
     * source; for example 8179 replaces only the two АИ92 values, 5119 only the two gas values.
     */
    public static DayFuelStats copy(DayFuelStats source, float liters92, float cost92, float liters95, float cost95,
            float liters98, float cost98, float liters100, float cost100, float litersGas, float costGas, int mask) {
        return new DayFuelStats(
                (mask & (1 << 2)) != 0 ? source.liters92 : liters92,
                (mask & (1 << 3)) != 0 ? source.cost92 : cost92,
                (mask & (1 << 4)) != 0 ? source.liters95 : liters95,
                (mask & (1 << 5)) != 0 ? source.cost95 : cost95,
                (mask & (1 << 6)) != 0 ? source.liters98 : liters98,
                (mask & (1 << 7)) != 0 ? source.cost98 : cost98,
                (mask & (1 << 8)) != 0 ? source.liters100 : liters100,
                (mask & (1 << 9)) != 0 ? source.cost100 : cost100,
                (mask & (1 << 10)) != 0 ? source.litersGas : litersGas,
                (mask & (1 << 11)) != 0 ? source.costGas : costGas,
                source.note);
    }
}
