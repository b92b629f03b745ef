/*
 * Builds one PopupMenuItem from the host toolbar's context and title when constructed, and on each
 * click hands that same item to the host's window callback as a selection in panel 0, but only
 * while the host reports its menu prepared.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class MenuItemClickListener implements View.OnClickListener {
   public final PopupMenuItem menuItem;
   public final ToolbarWrapper host;

   public MenuItemClickListener(ToolbarWrapper host) {
      this.host = host;
      Context context = host.toolbar.getContext();
      CharSequence title = host.title;
      PopupMenuItem item = new PopupMenuItem();
      item.shortcutNumericModifiers = 4096;
      item.shortcutAlphabeticModifiers = 4096;
      item.iconTintList = null;
      item.iconTintMode = null;
      item.hasIconTint = false;
      item.hasIconTintMode = false;
      item.flags = 16;
      item.context = context;
      item.title = title;
      this.menuItem = item;
   }

   @Override
   public void onClick(View v) {
      Window.Callback callback = host.windowCallback;
      if(callback != null) {
         // With no callback or an unprepared menu, the click is dropped.
         if(host.menuPrepared) {
            callback.onMenuItemSelected(0, this.menuItem);
         }

      }
   }
}
