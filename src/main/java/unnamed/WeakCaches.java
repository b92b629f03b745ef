package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCaches {

    /**
     * Keys are held weakly, so entries vanish once a key becomes unreachable. WeakHashMap is not
     * synchronized.
     */
    public static final WeakHashMap cache = new WeakHashMap();

    public static final WeakHashMap observers = new WeakHashMap();

    public static volatile boolean enabled;

    public static volatile boolean initialized;

    /** MapKitFactory.getInstance().onStart() was called (MapViewUtils.applyMapSettings). */
    public static volatile boolean mapKitStarted;

    /** One user location layer per map window, created once by MapViewUtils.applyMapSettings. */
    public static final WeakHashMap userLocationLayers = new WeakHashMap();
}
