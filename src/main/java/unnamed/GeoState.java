package unnamed;

/**
 * The second part of the location line CC4OverlayFloat shows after MainService.locationText
 * ("<place> ▶ <detail>"). Empty until a location source writes it.
 */
public final class GeoState {
    public static String locationDetail = "";

    private GeoState() {
    }
}
