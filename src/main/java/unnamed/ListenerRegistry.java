/*
 * Bundles a list-update callback and a differ config given at construction with a shared executor,
 * a listener list, a pending list, a version counter and a snapshot that starts as the empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    /**
     * One static executor shared by every registry; the constructor always uses it.
     */
    public static final MainThreadExecutor DEFAULT_FACTORY = new MainThreadExecutor();
    public final MainThreadExecutor factory;
    /**
     * Copy-on-write, so notifyListeners walks a fixed snapshot, and adding or removing listeners
     * during the walk does not throw.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final androidx.recyclerview.widget.ListUpdateCallback primary;
    public ArrayList pending;
    public final androidx.recyclerview.widget.AsyncDifferConfig secondary;
    public int version;

    public ListenerRegistry(androidx.recyclerview.widget.ListUpdateCallback primary, androidx.recyclerview.widget.AsyncDifferConfig secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.factory = DEFAULT_FACTORY;
    }

    public final void notifyListeners() {
        // Only touches each entry (a null one throws); nothing else is done with it
        for (Object listenerEntry : this.listeners) {
            listenerEntry.getClass();
        }
    }

    public List snapshot = Collections.EMPTY_LIST;
}
