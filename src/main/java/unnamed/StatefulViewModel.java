/*
 * An ObserverEntry whose isStateful always reports true. The constructor passes straight to the
 * superclass.
 */
package unnamed;

public final class StatefulViewModel extends ObserverEntry {

    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulViewModel(androidx.lifecycle.b handle, StateObserver store) {
        super(handle, store);
    }
}
