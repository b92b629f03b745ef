/*
 * Holds one shared instance and the channel default buffer size, read once at class load from the
 * system property kotlinx.coroutines.channels.defaultBuffer with default 64 and bounds 1 to
 * 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final int defaultBuffer;
    public static final ChannelDefaults instance;

    static {
        instance = new ChannelDefaults();
        defaultBuffer = (int)DialogUtils.getSystemLong("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
    }
}
