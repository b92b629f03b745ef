/*
 * Broadcasts adapter-style change events to every registered observer, each cast to DataObserver.
 * The events cover whole-data changes, item ranges changed (with or without a payload), inserted
 * or removed, and invalidation. Each dispatch method walks the inherited mObservers list and makes
 * no calls when it is empty.
 */
package unnamed;

import android.database.Observable;

public final class ObserverNotifier extends Observable {
    /**
     * Reads the inherited list directly, so the answer reflects registrations at the moment of the
     * call.
     */
    public final boolean hasRegisteredObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void dispatchChanged() {
        // Iterates from the last index down, so an observer that unregisters itself in its
        // callback only shifts entries already visited. A registered object that is not a
        // DataObserver makes the cast throw ClassCastException.
        for (int i = mObservers.size() - 1; i >= 0; --i) {
            Object observer = mObservers.get(i);
            ((DataObserver) observer).onChanged();
        }

    }

    public final void dispatchItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; --i) {
            Object observer = mObservers.get(i);
            ((DataObserver) observer).onItemRangeChanged(positionStart, itemCount);
        }

    }

    public final void dispatchItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        for (int i = mObservers.size() - 1; i >= 0; --i) {
            Object observer = mObservers.get(i);
            ((DataObserver) observer).onItemRangeChangedWithPayload(positionStart, itemCount, payload);
        }

    }

    public final void dispatchItemRangeInserted(int positionStart, int itemCount) {
        for (int i = this.mObservers.size() - 1; i >= 0; --i) {
            Object observer = this.mObservers.get(i);
            ((DataObserver) observer).onItemRangeInserted(positionStart, itemCount);
        }

    }

    public final void dispatchItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; --i) {
            Object observer = mObservers.get(i);
            ((DataObserver) observer).onItemRangeRemoved(positionStart, itemCount);
        }

    }

    public final void dispatchInvalidated() {
        for (int i = mObservers.size() - 1; i >= 0; --i) {
            Object observer = mObservers.get(i);
            ((DataObserver) observer).onInvalidated();
        }
    }
}
