package unnamed;

/**
 * One SOS message of the SOS server (SosAlertManager.fetchAlerts): when it was sent (Unix seconds),
 * where, and who sent it.
 */
public final class SosAlert {
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final String phone;
    public final String name;
    public final String message;

    public SosAlert(long timestamp, double latitude, double longitude, String phone, String name, String message) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phone = phone;
        this.name = name;
        this.message = message;
    }
}
