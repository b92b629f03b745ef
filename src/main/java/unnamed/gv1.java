package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * Short-named view and lifecycle helpers: q is ViewBindings.findChildViewById, z is the owner's
 * lifecycleScope.
 */
public final class gv1 {

    private gv1() {
    }

    /** The first descendant of rootView with the given id, or null. */
    public static <T extends View> T q(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The coroutine scope tied to the owner's lifecycle; it is cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScopeImpl z(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
