package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the binding classes and screens (all of them ViewBindings.findChildViewById:
 * the first descendant of the root with the id, the root itself excluded, or null), the owner's
 * lifecycleScope, and a few small conversions.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The coroutine scope tied to the owner's lifecycle; it is cancelled when the owner is destroyed. */
    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** dp converted to whole pixels with the context's display density (the fraction is dropped). */
    public static int dpToPx(float dp, Context context) {
        return LifecycleScopes.dpToPx(dp, context);
    }

    /**
     * The current date or time as text: "Date" gives dd.MM.yyyy, "Time" HH:mm:ss, "Time_milli"
     * HH:mm:ss.SSS; any other kind gives the date and the time.
     */
    public static String lookup(String kind) {
        return LifecycleScopes.formatNow(kind);
    }
}
