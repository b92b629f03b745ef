package unnamed;

/**
 * This is a plain mutable holder for one position fix, with latitude and longitude kept in double
 * precision.
 */
public final class GpsPoint {
    public float accuracy;
    public float bearing;
    public int satellites;
    public double latitude;
    public double longitude;
    // Running statistics of the samples gathered for one engine-health parameter
    // (EngineHealthFragment2 live collection): extremes, count, sum and sum of squares.
    public float min;
    public float max;
    public int count;
    public double sum;
    public double sumSquares;
}
