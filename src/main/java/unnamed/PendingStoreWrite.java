/*
 * When an item is added, refreshes the targets of the enter and exit transition objects through
 * the shared FragmentTransitionImpl, skipping whichever one is null. accept double-dispatches by
 * letting the ImageKey visit this listener.
 */
package unnamed;

import java.util.ArrayList;

/** @noinspection ALL*/
public final class PendingStoreWrite extends ListenerAdapter {
    public final FragmentTransitionImpl store;
    public final Object enter;
    public final ArrayList targetsIn;
    public final Object exit;
    public final ArrayList targetsOut;

    public PendingStoreWrite(FragmentTransitionImpl fragmentTransitionImpl, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.store = fragmentTransitionImpl;
        this.enter = obj;
        this.targetsIn = arrayList;
        this.exit = obj2;
        this.targetsOut = arrayList2;
    }

    @Override
    public final void onItemAdded(ImageKey imageKey) {
        Object obj = this.enter;
        FragmentTransitionImpl fragmentTransitionImpl = this.store;
        // The enter and exit checks are independent, so either update can run without the other.
        if (obj != null) {
            fragmentTransitionImpl.updateTargets(obj, this.targetsIn, null);
        }
        if (this.exit != null) {
            fragmentTransitionImpl.updateTargets(this.exit, this.targetsOut, null);
        }
    }

    @Override
    public final void accept(ImageKey imageKey) {
        imageKey.visit(this);
    }
}
