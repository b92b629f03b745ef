/*
 * Layout dependency node whose type is 2 for a HorizontalRun and 3 otherwise. dispatch resolves it
 * with a value and calls update on each dependency.
 */
package unnamed;

import java.util.ArrayList;

public class DeferredCallbackGroup extends LayoutDependencyNode {
    public int count;

    public DeferredCallbackGroup(WidgetLayoutRun widgetRun) {
        super(widgetRun);
        if (widgetRun instanceof HorizontalRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override // unnamed.LayoutDependencyNode
    public final void dispatch(int value) {
        // Once resolved, later calls return at once, so the first value stays and the dependencies
        // are not updated again.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        ArrayList arrayList = this.dependencies;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LayoutDependency dependency = (LayoutDependency) arrayList.get(i);
            dependency.update(dependency);
        }
    }
}
