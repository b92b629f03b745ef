package unnamed;

/** Fixed texts of the adapter frames. */
public final class PacketStrings {
    /** Every frame the app sends starts with this byte (hex). */
    public static final String prefix = "AA";

    private PacketStrings() {
    }
}
