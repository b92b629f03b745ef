/*
 * Runs one deferred action chosen by kind. Kind 0 sets two flags on a ViewPager2 target, and any
 * other kind calls onDataSetChanged on a DataChangeHandler target.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class DeferredAction extends DataObserver
{
    public final byte kind;

    /**
     * Its runtime type must match kind, or execute throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void execute() {
        switch (this.kind) {
            default:
                ((DataChangeHandler)this.target).onDataSetChanged();
                return;
            case 0:
                final ViewPager2 target = (ViewPager2)this.target;
                target.f_2 = true;
                target.m.l = true;
        }
    }

    public DeferredAction(final Object target, final byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
