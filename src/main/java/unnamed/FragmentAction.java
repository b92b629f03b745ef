package unnamed;

/**
 * The refresh task of CarDashboardFragment (kind 1): repaints the throttled blocks through
 * refreshUi, skipped while the fragment is not attached.
 */
public final class FragmentAction implements Runnable {
    public final byte kind;
    public final CarDashboardFragment fragment;

    public FragmentAction(CarDashboardFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.isAdded() && fragment.rootView != null) {
            fragment.refreshUi();
        }
    }
}
