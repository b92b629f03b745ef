package unnamed;

/**
 * One row of the speed-camera table speedcam_dao as the duplicate merge reads it
 * (AppSqliteOpenHelper.mergeCameraRecords): _id, position, camera type, speed limit, angle,
 * direction and the text columns. The merge sorts the rows by latitude (sortKey) and compares
 * only rows close in latitude.
 */
public final class CameraRecord2 {
    public final long id;
    public final double latitude;
    public final double longitude;
    public final int type;
    public final int speed;
    public final int angle;
    public final int direction;
    public final String idx;
    public final String dirType;
    public final String distance;
    public final String description;
    public final String source;
    public final double sortKey;

    public CameraRecord2(long id, double latitude, double longitude, int type, int speed, int angle, int direction,
            String idx, String dirType, String distance, String description, String source) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
        this.speed = speed;
        this.angle = angle;
        this.direction = direction;
        this.idx = idx;
        this.dirType = dirType;
        this.distance = distance;
        this.description = description;
        this.source = source;
        this.sortKey = latitude;
    }
}
