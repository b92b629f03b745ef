package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared values of the CAN pages. lastSeen: when each frame id (four hex digits, "04AC") last came
 * in on the bus, in ms; ChannelFactory.dispatch records every frame and the setting page's frame
 * check boxes (Setting$onResume$1) turn green while their id was seen within 3 s. value / text: the
 * "0001" start payload that CanbusClickListener and TouchHandler send right after reading it.
 */
public final class StringConstants {
    public static final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    public static final String value = "0001";
    public static final String text = "0001";

    private StringConstants() {
    }
}
