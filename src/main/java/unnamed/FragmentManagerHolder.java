/*
 * Holds one androidx.fragment.app.m reference, fixed at construction.
 */
package unnamed;

public final class FragmentManagerHolder {
    public final androidx.fragment.app.m manager;

    public FragmentManagerHolder(androidx.fragment.app.m manager) {
        this.manager = manager;
    }
}
