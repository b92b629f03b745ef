package unnamed;

/**
 * A fitted curve y = constant + linear*x + quadratic*x² + cubic*x³, valid for x between minX and
 * maxX, fitted on pointCount points (FuelSpeedExpenseChartFragment).
 */
public final class CubicCurveFit {
    public final double constant;
    public final double linear;
    public final double quadratic;
    public final float minX;
    public final float maxX;
    public final int pointCount;
    public final double cubic;

    public CubicCurveFit(double constant, double linear, double quadratic, float minX, float maxX, int pointCount,
            double cubic) {
        this.constant = constant;
        this.linear = linear;
        this.quadratic = quadratic;
        this.minX = minX;
        this.maxX = maxX;
        this.pointCount = pointCount;
        this.cubic = cubic;
    }
}
