/*
 * Immutable-looking value type for one engine parameter tile: position mode, name, unit, min/max
 * range, status, trend, current value, history list and tracked flag. Its equals, hashCode and
 * toString all cover the same ten fields, so two tiles built from equal inputs compare equal and
 * hash alike. equals and hashCode dereference pos, name, unit, status, trend and historyData, so
 * these must be non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class EngineParamTile {
    public final ChartMode pos;
    public final String name;
    public final String unit;
    public final float min;
    public final float max;
    public final PointStatus status;
    public final TrendDirection trend;
    public final float currentValue;
    /**
     * The reference is final but the list is not, and its contents take part in equals and
     * hashCode, so changing the list after a tile is stored in a hash set or map changes that
     * tile's hash.
     */
    public final ArrayList historyData;
    public final boolean isTracked;

    public EngineParamTile(ChartMode pos, String name, String unit, float min, float max, PointStatus status, TrendDirection trend, float currentValue, ArrayList historyData, boolean isTracked) {
        this.pos = pos;
        this.name = name;
        this.unit = unit;
        this.min = min;
        this.max = max;
        this.status = status;
        this.trend = trend;
        this.currentValue = currentValue;
        this.historyData = historyData;
        this.isTracked = isTracked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EngineParamTile)) {
            return false;
        }
        EngineParamTile engineParamTile = (EngineParamTile) other;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f are
        // different; the enum-like fields compare by identity.
        return this.pos == engineParamTile.pos && this.name.equals(engineParamTile.name) && this.unit.equals(engineParamTile.unit) && Float.compare(this.min, engineParamTile.min) == 0 && Float.compare(this.max, engineParamTile.max) == 0 && this.status == engineParamTile.status && this.trend == engineParamTile.trend && Float.compare(this.currentValue, engineParamTile.currentValue) == 0 && this.historyData.equals(engineParamTile.historyData) && this.isTracked == engineParamTile.isTracked;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, starting from pos and
        // ending with isTracked, which are the same fields equals checks.
        return Boolean.hashCode(this.isTracked) + ((this.historyData.hashCode() + ViewHelpers.hashFloatScaled(this.currentValue, (this.trend.hashCode() + ((this.status.hashCode() + ViewHelpers.hashFloatScaled(this.max, ViewHelpers.hashFloatScaled(this.min, HashUtils.hashString(HashUtils.hashString(this.pos.hashCode() * 31, 31, this.name), 31, this.unit), 31), 31)) * 31)) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EngineParamTile(pos=" + this.pos + ", name=" + this.name + ", unit=" + this.unit + ", min=" + this.min + ", max=" + this.max + ", status=" + this.status + ", trend=" + this.trend + ", currentValue=" + this.currentValue + ", historyData=" + this.historyData + ", isTracked=" + this.isTracked + ")";
    }
}
