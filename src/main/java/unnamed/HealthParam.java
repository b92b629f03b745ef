/*
 * Immutable value holding a chart position, name, unit and default min and max, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class HealthParam {
    public final ChartMode position;
    public final String name;
    public final String unit;
    public final float defaultMin;
    public final float defaultMax;

    public HealthParam(ChartMode pos, String name, String unit, float defaultMin, float defaultMax) {
        this.position = pos;
        this.name = name;
        this.unit = unit;
        this.defaultMin = defaultMin;
        this.defaultMax = defaultMax;
    }

    /**
     * position is compared by reference and the floats via Float.compare, so NaN equals NaN while
     * 0.0F and -0.0F differ, which matches Float.hashCode in hashCode.
     */
    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        else if (!(that instanceof HealthParam)) return false;
        else {
            HealthParam thatObj = (HealthParam) that;
            if (this.position != thatObj.position) return false;
            if (!this.name.equals(thatObj.name)) return false;
            if (!this.unit.equals(thatObj.unit)) return false;
            return Float.compare(this.defaultMin, thatObj.defaultMin) == 0 && Float.compare(this.defaultMax, thatObj.defaultMax) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // position, name and unit must be non-null here, since hashCode is called on each; the
        // multiply-by-31 chain folds the five fields in declaration order.
        int result = this.position.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.unit.hashCode();
        result = result * 31 + Float.hashCode(this.defaultMin);
        result = result * 31 + Float.hashCode(this.defaultMax);
        return result;
    }

    @Override
    public final String toString() {
        return "HealthParam(pos=" + this.position + ", name=" + this.name + ", unit=" + this.unit + ", defaultMin=" + this.defaultMin + ", defaultMax=" + this.defaultMax + ")";
    }
}
