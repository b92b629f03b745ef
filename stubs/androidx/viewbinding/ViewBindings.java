/*
 * Stand-in for androidx.viewbinding.ViewBindings (the viewbinding library of the Android Gradle plugin),
 * which no registry here serves. Only the member the app calls: findChildViewById.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    private ViewBindings() {
    }

    /** The first descendant of rootView (rootView itself excluded) with the given id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            View found = child.findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
