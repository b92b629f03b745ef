/*
 * Declares two callbacks, each taking a FragmentManagerHolder: one for an addition and one for a
 * removal.
 */
package unnamed;

public interface ItemListener {
    void onItemAdded(FragmentManagerHolder workViewModel);

    void onItemRemoved(FragmentManagerHolder workViewModel);
}
