/*
 * Base class whose two fields take different roles depending on the constructor. Built with a
 * PopupController, it registers a TimerReceiver for the subclass's IntentFilter on that
 * controller's context. Built with a Context, it wraps menu items and caches the wrappers in a pc1
 * map. Subclasses supply the filter kind, the filter and the receive handling.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class ReceiverRegistration {
   public Object contextOrReceiver;
   public Object delegateOrItems;

   public abstract int getFilterKind();

   public abstract IntentFilter createIntentFilter();

   public abstract void onReceived();

   /**
    * Unregisters first, so repeated calls never leave two registrations, and a filter with no
    * actions leaves nothing registered. The TimerReceiver is created lazily and kept in
    * contextOrReceiver until unregister clears it.
    */
   public final void register() {
      unregister();
      IntentFilter createIntentFilter = createIntentFilter();
      if (createIntentFilter.countActions() != 0) {
         TimerReceiver receiver = (TimerReceiver)this.contextOrReceiver;
         if (receiver == null) {
            receiver = new TimerReceiver(this, (byte) 0);
            this.contextOrReceiver = receiver;
         }
         ((PopupController)this.delegateOrItems).context.registerReceiver(receiver, createIntentFilter);
      }
   }

   public final void unregister() {
      TimerReceiver receiver = (TimerReceiver)this.contextOrReceiver;
      if (receiver != null) {
         try {
            ((PopupController)this.delegateOrItems).context.unregisterReceiver(receiver);
         } catch (IllegalArgumentException unused) {
            // the receiver was not registered
         }
         // The field is cleared even when unregistering failed, so the next register starts
         // afresh.
         this.contextOrReceiver = null;
      }
   }

   public ReceiverRegistration(PopupController popupController) {
      this.delegateOrItems = popupController;
   }

   public ReceiverRegistration(Context context) {
      this.contextOrReceiver = context;
   }

   /**
    * Only WrappableMenuItem instances are wrapped, and each gets a single MenuItemWrapperImpl, so
    * asking again returns the same wrapper; other items pass through unchanged.
    */
   public final MenuItem wrapMenuItem(MenuItem menuItem) {
      if (menuItem instanceof WrappableMenuItem) {
         WrappableMenuItem wrappable = (WrappableMenuItem)menuItem;
         pc1 items = (pc1)this.delegateOrItems;
         if (items == null) {
            items = new pc1(0);
            this.delegateOrItems = items;
         }
         MenuItem menuItem2 = (MenuItem)items.get(wrappable);
         if (menuItem2 == null) {
            menuItem2 = new MenuItemWrapperImpl((Context)this.contextOrReceiver, wrappable);
            ((pc1)this.delegateOrItems).put(wrappable, menuItem2);
         }
         return menuItem2;
      } else {
         return menuItem;
      }
   }
}
