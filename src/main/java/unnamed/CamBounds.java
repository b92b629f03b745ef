package unnamed;

/**
 * The box around the car that CameraManager loads cameras from, in degrees. The longitudes may lie
 * past ±180; CameraManager.buildWhereClause splits such a box at the antimeridian.
 */
public final class CamBounds {
    public final double minLat;
    public final double maxLat;
    public final double minLon;
    public final double maxLon;

    public CamBounds(double minLat, double maxLat, double minLon, double maxLon) {
        this.minLat = minLat;
        this.maxLat = maxLat;
        this.minLon = minLon;
        this.maxLon = maxLon;
    }
}
