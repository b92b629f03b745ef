package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    /**
     * One MainThreadExecutor instance is shared by every registry.
     */
    public static final MainThreadExecutor DEFAULT_FACTORY = new MainThreadExecutor();
    public final MainThreadExecutor factory;
    /**
     * This is a copy-on-write list, so a loop over it sees a fixed snapshot even if listeners are
     * added or removed meanwhile.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final ObfuscatedHolder primary;
    public ArrayList pending;
    public final ObfuscatedHolder secondary;
    public int version;

    public ListenerRegistry(ObfuscatedHolder primary, ObfuscatedHolder secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.factory = DEFAULT_FACTORY;
    }

    public final void notifyListeners() {
        // Only reads each entry's executor; nothing else is done with it
        for (ListenerEntry listenerEntry : (CopyOnWriteArrayList<ListenerEntry>) this.listeners) {
            CallbackExecutor executor = listenerEntry.executor;
        }
    }

    /**
     * Starts as the shared immutable empty list. Adding to it throws, so assign a new list instead
     * of adding.
     */
    public List snapshot = Collections.EMPTY_LIST;
}
