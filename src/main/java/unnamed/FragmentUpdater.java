/*
 * Pushes text and enabled-state updates to a fragment, with kind choosing the target. For kind 0
 * the fragment is a datepicker m: update fills y's text and content description from h() and
 * enables B from h().s(), while disable turns B off. Every other kind treats the fragment as an
 * UpdaterHostFragment and passes the same call on to each FragmentUpdater in its updaters.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class FragmentUpdater
{
    public final byte kind;

    public final Fragment fragment;

    public final void disable() {
        switch (this.kind) {
            default: {
                // Each nested updater runs its own kind's branch, so nested hosts are walked
                // depth-first.
                Iterator iterator = ((UpdaterHostFragment)this.fragment).updaters.iterator();
                while (iterator.hasNext()) {
                    ((FragmentUpdater) iterator.next()).disable();
                }
                return;
            }
            case 0: {
                ((com.google.android.material.datepicker.m)this.fragment).B.setEnabled(false);
            }
        }
    }

    public final void update(final Object o) {
        switch (this.kind) {
            default: {
                Iterator iterator = ((UpdaterHostFragment)this.fragment).updaters.iterator();
                while (iterator.hasNext()) {
                    ((FragmentUpdater) iterator.next()).update(o);
                }
                return;
            }
            case 0: {
                final com.google.android.material.datepicker.m picker = (com.google.android.material.datepicker.m)this.fragment;
                // The text uses getContext while the description uses requireContext, and
                // requireContext throws IllegalStateException if the fragment is not attached.
                final String a = picker.h().a(picker.getContext());
                picker.y.setContentDescription(picker.h().m(picker.requireContext()));
                picker.y.setText(a);
                picker.B.setEnabled(picker.h().s());
            }
        }
    }

    public FragmentUpdater(final Fragment fragment, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
