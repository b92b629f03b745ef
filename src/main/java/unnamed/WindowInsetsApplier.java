/*
 * Passes window insets to a listener as an InsetsWrapper and returns the listener's result as
 * platform insets. Below API 30 it first dispatches the raw insets to the stored view. In that
 * case, when the wrapped insets equal the last ones, they go to the listener without being stored
 * or requested again. Otherwise it stores them, calls the listener and, below API 30, asks the
 * target to apply insets again.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final WindowInsetsListener listener;
    public InsetsWrapper lastInsets;

    public WindowInsetsApplier(View view, WindowInsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    public WindowInsets onApplyWindowInsets(View target, WindowInsets insets) {
        InsetsWrapper wrapped = InsetsWrapper.fromInsets(target, insets);
        int sdk = Build.VERSION.SDK_INT;
        WindowInsetsListener listener = this.listener;
        if (sdk < 30) {
            WindowInsetsHelper4.dispatchApplyInsets(insets, this.view);
            if (wrapped.equals(this.lastInsets)) {
                wrapped = listener.onApplyInsets(target, wrapped);
                return wrapped.toWindowInsets();
            }
        }

        this.lastInsets = wrapped;
        wrapped = listener.onApplyInsets(target, wrapped);
        if (sdk >= 30) {
            return wrapped.toWindowInsets();
        } else {
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            target.requestApplyInsets();
            return wrapped.toWindowInsets();
        }
    }
}
