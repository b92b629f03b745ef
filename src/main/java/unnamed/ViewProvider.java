/*
 * Abstract type that reports attachment and looks up a View by integer id.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
   public abstract boolean isAttached();

   public abstract View getView(int id);
}
