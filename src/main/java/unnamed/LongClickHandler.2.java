package unnamed;

import android.content.ContextWrapper;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_Dashboard_Vesta;
import welsafen.VestaGP.deppwi.CC4OverlayFloat;

/**
 * type chooses the cast: 0 to CC4OverlayFloat, 1 to MainService, anything else to
 * Main_Dashboard_Vesta. The context must match or a ClassCastException is thrown.
 */
public final class LongClickHandler implements View.OnLongClickListener {

   public final byte type;
   public final ContextWrapper context;


   public LongClickHandler(ContextWrapper context, byte type) {
      this.type = type;
      this.context = context;
   }

   @Override
   public final boolean onLongClick(View view) {
      byte type = this.type;
      ContextWrapper context = this.context;
      boolean handled;
      if(type != 0) {
         if(type != 1) {
            Main_Dashboard_Vesta dashboard = (Main_Dashboard_Vesta)context;
            int ignored = Main_Dashboard_Vesta.DEFAULT_VALUE;
            AppFacade.helper.getClass();
            VestaHelpers.loadCheckStrings(dashboard);
            handled = true;
         } else {
            // Only this branch can leave the long click unconsumed. The other branches always
            // return true.
            handled = MainService.checkView((MainService)context, view);
         }
      } else {
         CC4OverlayFloat overlay = (CC4OverlayFloat)context;
         int ignored = CC4OverlayFloat.DEFAULT_VALUE;
         AppFacade.helper.getClass();
         VestaHelpers.loadCheckStrings(overlay);
         handled = true;
      }

      return handled;
   }
}
