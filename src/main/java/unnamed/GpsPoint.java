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
}
