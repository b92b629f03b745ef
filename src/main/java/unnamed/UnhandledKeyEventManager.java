/*
 * Searches a view tree for the deepest view that registered an unhandled-key listener. Registered
 * views are tracked in a weak map, so entries go away along with their views.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import welsafen.VestaGP.R;

public final class UnhandledKeyEventManager {
    public static final ArrayList<WeakReference<View>> sharedQueue = new ArrayList<>();
    public SparseArray<WeakReference<View>> keyedTags = null;
    public WeakHashMap<View, Boolean> viewsWithListeners = null;
    public WeakReference<View> rootView = null;

    public final View findUnhandledTarget(View view) {
        WeakHashMap<View, Boolean> weakHashMap = this.viewsWithListeners;
        // A view missing from the map is skipped together with its whole subtree; while there is
        // no map yet, nothing is found.
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            // Children are tried last to first, which is front-most drawing order, and the first
            // non-null result wins over the view itself.
            for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                View target = findUnhandledTarget(viewGroup.getChildAt(childCount));
                if (target != null) {
                    return target;
                }
            }
        }
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        if (arrayList != null) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                throw TextUtils2.castError(size, arrayList);
            }
        }
        return null;
    }
}
