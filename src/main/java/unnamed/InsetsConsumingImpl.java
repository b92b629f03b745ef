/*
 * Wraps a platform WindowInsets. Stable insets come from an EdgeInsets that is built lazily and
 * then cached, while the consumed check and both consume operations go to the platform object.
 * Consume calls return new compat wrappers built with a null view and leave this object unchanged.
 */
package unnamed;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

// Consuming insets implementation
public class InsetsConsumingImpl extends WindowInsetsBase {
    public EdgeInsets stableInsets = null;
    
    public InsetsConsumingImpl(WindowInsetsCompat windowInsetsCompat, 
                               WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }
    
    @Override
    public final EdgeInsets getStableInsets() {
        // Built only on the first request. After that, the cached value is returned, including any
        // value stored by setStableInsets. Storing null makes the next call rebuild it from the
        // platform insets.
        if (stableInsets == null) {
            WindowInsets c = this.platformInsets;
            stableInsets = EdgeInsets.of(
                c.getStableInsetLeft(),
                c.getStableInsetTop(),
                c.getStableInsetRight(),
                c.getStableInsetBottom()
            );
        }
        return stableInsets;
    }
    
    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }
    
    @Override
    public WindowInsetsCompat consumeStableInsets() {
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toCompat(null, platformInsets.consumeStableInsets());
        return windowInsetsCompat;
    }
    
    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toCompat(null, platformInsets.consumeSystemWindowInsets());
        return windowInsetsCompat;
    }
    
    @Override
    public void setStableInsets(EdgeInsets insets) {
        stableInsets = insets;
    }
}
