/*
 * Immutable value holding one list of values together with nineteen numbers about it, compared
 * field by field. The constructor stores each argument as given and computes or checks nothing, so
 * relations between fields, such as outOfBoundsPercent against outOfBoundsCount or rawSize against
 * the list, rest entirely on the caller. equals, hashCode and toString each walk the fields in
 * declaration order, so a new field has to be added to all three in the same place.
 */
package unnamed;

import java.util.List;

public final class ParamStats {

    /**
     * The list reference is kept as passed; later changes the caller makes to that list show up
     * here and change equals and hashCode.
     */
    public final List values;
    public final float rangeMin;
    public final float rangeMax;
    public final float mean;
    public final float median;
    public final float stdDev;
    public final float midRange;
    public final float recentMean;
    public final float olderMean;
    public final int outOfBoundsCount;
    public final float outOfBoundsPercent;
    public final float maxSpike;
    public final int directionChanges;
    public final float slope;
    public final int rawSpikeCount;
    public final float rawMaxSpike;
    public final float baselineMedian;
    public final float recentMedian;
    public final float baselineShiftPercent;
    /**
     * Stored without any check against values.size(), so the two may differ.
     */
    public final int rawSize;

    /**
     * Parameter order matches field order; many neighbours share the float type, so a swapped pair
     * of arguments compiles without any error.
     */
    public ParamStats(
            List values, float rangeMin, float rangeMax,
            float mean, float median, float stdDev, float midRange,
            float recentMean, float olderMean,
            int outOfBoundsCount, float outOfBoundsPercent,
            float maxSpike, int directionChanges, float slope,
            int rawSpikeCount, float rawMaxSpike,
            float baselineMedian, float recentMedian, float baselineShiftPercent,
            int rawSize) {
        this.values = values;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.mean = mean;
        this.median = median;
        this.stdDev = stdDev;
        this.midRange = midRange;
        this.recentMean = recentMean;
        this.olderMean = olderMean;
        this.outOfBoundsCount = outOfBoundsCount;
        this.outOfBoundsPercent = outOfBoundsPercent;
        this.maxSpike = maxSpike;
        this.directionChanges = directionChanges;
        this.slope = slope;
        this.rawSpikeCount = rawSpikeCount;
        this.rawMaxSpike = rawMaxSpike;
        this.baselineMedian = baselineMedian;
        this.recentMedian = recentMedian;
        this.baselineShiftPercent = baselineShiftPercent;
        this.rawSize = rawSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParamStats)) return false;
        ParamStats o = (ParamStats) other;
        // values must not be null, since its equals is called directly. Floats go through
        // Float.compare, so NaN on both sides counts as equal while 0.0f and -0.0f do not; e.g.
        // two instances with mean NaN still match.
        return values.equals(o.values)
                && Float.compare(rangeMin, o.rangeMin) == 0
                && Float.compare(rangeMax, o.rangeMax) == 0
                && Float.compare(mean, o.mean) == 0
                && Float.compare(median, o.median) == 0
                && Float.compare(stdDev, o.stdDev) == 0
                && Float.compare(midRange, o.midRange) == 0
                && Float.compare(recentMean, o.recentMean) == 0
                && Float.compare(olderMean, o.olderMean) == 0
                && outOfBoundsCount == o.outOfBoundsCount
                && Float.compare(outOfBoundsPercent, o.outOfBoundsPercent) == 0
                && Float.compare(maxSpike, o.maxSpike) == 0
                && directionChanges == o.directionChanges
                && Float.compare(slope, o.slope) == 0
                && rawSpikeCount == o.rawSpikeCount
                && Float.compare(rawMaxSpike, o.rawMaxSpike) == 0
                && Float.compare(baselineMedian, o.baselineMedian) == 0
                && Float.compare(recentMedian, o.recentMedian) == 0
                && Float.compare(baselineShiftPercent, o.baselineShiftPercent) == 0
                && rawSize == o.rawSize;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the list's hash times 31, then threads h through HashUtils once per
        // field in the same order as equals, using the int variant for the three int counts.
        int h = values.hashCode() * 31;
        h = HashUtils.hashFloatScaled(rangeMin, h, 31);
        h = HashUtils.hashFloatScaled(rangeMax, h, 31);
        h = HashUtils.hashFloatScaled(mean, h, 31);
        h = HashUtils.hashFloatScaled(median, h, 31);
        h = HashUtils.hashFloatScaled(stdDev, h, 31);
        h = HashUtils.hashFloatScaled(midRange, h, 31);
        h = HashUtils.hashFloatScaled(recentMean, h, 31);
        h = HashUtils.hashFloatScaled(olderMean, h, 31);
        h = HashUtils.hashIntScaled(outOfBoundsCount, h, 31);
        h = HashUtils.hashFloatScaled(outOfBoundsPercent, h, 31);
        h = HashUtils.hashFloatScaled(maxSpike, h, 31);
        h = HashUtils.hashIntScaled(directionChanges, h, 31);
        h = HashUtils.hashFloatScaled(slope, h, 31);
        h = HashUtils.hashIntScaled(rawSpikeCount, h, 31);
        h = HashUtils.hashFloatScaled(rawMaxSpike, h, 31);
        h = HashUtils.hashFloatScaled(baselineMedian, h, 31);
        h = HashUtils.hashFloatScaled(recentMedian, h, 31);
        h = HashUtils.hashFloatScaled(baselineShiftPercent, h, 31);
        // rawSize is added last without the 31 factor; Integer.hashCode returns the int itself, so
        // a rawSize of 10 adds exactly 10.
        return Integer.hashCode(rawSize) + h;
    }

    @Override
    public final String toString() {
        // Floats print through string concatenation, so 2f appears as 2.0 and NaN as NaN; values
        // prints through the list's own toString.
        return "ParamStats(values=" + values + ", rangeMin=" + rangeMin
                + ", rangeMax=" + rangeMax + ", mean=" + mean + ", median=" + median
                + ", stdDev=" + stdDev + ", midRange=" + midRange
                + ", recentMean=" + recentMean + ", olderMean=" + olderMean
                + ", outOfBoundsCount=" + outOfBoundsCount
                + ", outOfBoundsPercent=" + outOfBoundsPercent
                + ", maxSpike=" + maxSpike + ", directionChanges=" + directionChanges
                + ", slope=" + slope + ", rawSpikeCount=" + rawSpikeCount
                + ", rawMaxSpike=" + rawMaxSpike
                + ", baselineMedian=" + baselineMedian + ", recentMedian=" + recentMedian
                + ", baselineShiftPercent=" + baselineShiftPercent
                + ", rawSize=" + rawSize + ")";
    }
}
