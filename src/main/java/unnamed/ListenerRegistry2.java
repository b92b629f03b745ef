package unnamed;

import java.util.LinkedHashMap;

public abstract class ListenerRegistry2 {
    /**
     * Both maps are static and live for the whole process. Iteration follows insertion order.
     */
    public static final LinkedHashMap listeners = new LinkedHashMap();
    public static final LinkedHashMap pendingListeners = new LinkedHashMap();
}
