/*
 * Touch handler for an ImageButton in Main_MultiPip_24; the mode-0 branch and the default branch
 * behave identically. A press (action 0, ACTION_DOWN) highlights the button and opens the
 * "Package" submenu at once. Every other event, such as a move, release or cancel, clears the
 * background again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import com.miririx.R;

import welsafen.VestaGP.Main_MultiPip_24;

public final class PackageTouchListener implements View.OnTouchListener {
   public final byte mode;
   
   public final ImageButton button;
   
   public final Main_MultiPip_24 activity;
   
   public PackageTouchListener(final ImageButton button, final Main_MultiPip_24 activity, final byte mode) {
      super();
      this.mode = mode;
      this.button = button;
      this.activity = activity;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      View target;
      Main_MultiPip_24 owner;
      int state;
      byte b = this.mode;
      switch (b) {
      	case 0:
      		state = Main_MultiPip_24.stateCode;
            owner = this.activity;
            target = this.button;
            // getClass() throws NullPointerException on a null event before any state changes.
            event.getClass();

            if (event.getAction() == 0) {
               target.setBackgroundResource(R.drawable.back_red_ya_8);

               AppFacade.helper.getClass();
               VestaHelpers.openMenuSubmenu(owner, "Package");
            } else {
               // Resource id 0 removes the background, undoing the highlight.
               target.setBackgroundResource(0);
            }
            break;

      	default:
      		state = Main_MultiPip_24.stateCode;
            owner = this.activity;
            target = this.button;
            event.getClass();

            if (event.getAction() == 0) {
               target.setBackgroundResource(R.drawable.back_red_ya_8);
               AppFacade.helper.getClass();

               VestaHelpers.openMenuSubmenu(owner, "Package");
            } else 
               target.setBackgroundResource(0);
      }
      // Returning true consumes the event, so the later events of the same gesture keep arriving
      // here and clear the highlight.
      return true;
   }
}
