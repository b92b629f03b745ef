/*
 * Contract for a menu presenter: it is set up with a context and a kp0 menu, told when the menu is
 * set or closing, asked about items, and given a selection listener.
 */
package unnamed;

import android.content.Context;

public interface MenuCallback3 {
   void collapse();

   boolean canExpand(op0 item);

   void initMenu(Context context, kp0 menu);

   void setMenu(kp0 menu, boolean closing);

   boolean isItemVisible(dg1 subMenu);

   boolean isItemSelected(op0 item);

   boolean isMenuOpen();

   void setListener(ItemSelectionHandler listener);
}
