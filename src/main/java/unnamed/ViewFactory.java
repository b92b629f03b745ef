package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the binding code of SettingsFragment3 (ViewBindings.findChildViewById: the
 * first descendant of the root with the id, or null).
 */
public final class ViewFactory {

    private ViewFactory() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
