/*
 * Static helpers for view window insets that use view tags as storage. dispatchApplyInsets
 * forwards insets to a listener stored under the animation-callback tag. computeInsets splits
 * insets between a view and what it passes on. setCompatInsetsListener wraps a
 * WindowInsetsListener in a WindowInsetsApplier and installs it as the view's apply-insets
 * listener.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import welsafen.VestaGP.R;

public abstract class WindowInsetsHelper4
{
    public static void dispatchApplyInsets(WindowInsets insets, View view)
    {
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, insets);
        }
    }

    public static kt1 computeInsets(View view, kt1 insetsCompat, Rect rect)
    {
        WindowInsets insets = insetsCompat.f();
        if (insets != null) {
            // The platform call fills rect with the insets this view keeps and returns what it
            // passes on, which kt1.g wraps again. When there are no platform insets, the compat
            // object comes back unchanged and rect is emptied.
            insets = view.computeSystemWindowInsets(insets, rect);
            insetsCompat = kt1.g(view, insets);
        } else {
            rect.setEmpty();
        }
        return insetsCompat;
    }

    public static void setCompatInsetsListener(View view, WindowInsetsListener listener)
    {
        Object applier = null;
        if (listener != null) {
            WindowInsetsApplier windowInsetsApplier = new WindowInsetsApplier(view, listener);
            applier = windowInsetsApplier;
        }

        // Below API 30 the applier is also stored in a tag; a null listener clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, applier);
        }

        // When a compat dispatch tag is present, the method returns here and leaves the view's
        // current listener in place.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }

        if (applier != null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)applier);
        } else {
            // With no listener, this reinstalls whatever is stored under the animation-callback
            // tag; if that tag is empty, the view's listener is cleared.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
