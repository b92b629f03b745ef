/*
 * Handles touches on a button in an overlay window. A press turns the button red, refreshes the
 * session state and hides the overlay with an animation through the window manager. Every other
 * touch action sets the green background.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import welsafen.VestaGP.R;

public final class OverlayTouchListener2 implements View.OnTouchListener {
   public final Button button;
   public final Context context;
   public final WindowManager windowManager;
   public final FrameLayout layout;

   public OverlayTouchListener2(Button button, Context context, WindowManager windowManager, FrameLayout layout) {
      this.button = button;
      this.context = context;
      this.windowManager = windowManager;
      this.layout = layout;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int action = event.getAction();
      Button button = this.button;
      // Action 0 is MotionEvent.ACTION_DOWN, so the refresh and hide happen once at the start of a
      // press, not on release. Up, move and cancel only restore the green tile.
      if (action == 0) {
         button.setBackgroundResource(R.drawable.tile_3d_background_red);
         ServiceGateway.helper.getClass();
         Context context = this.context;
         DiagActions.refreshSessionState(context);
         AppFacade.helper.getClass();
         WindowManager windowManager = this.windowManager;
         FrameLayout layout = this.layout;
         VestaHelpers.hideOverlayAnimated(windowManager, layout);
      } else {
         // The green tile comes from the com.miririx.R resources, while the red one comes from the
         // app's own R.
         button.setBackgroundResource(com.miririx.R.drawable.tile_3d_background_green);
      }

      // Returning true consumes every event, so the view keeps receiving the rest of the gesture
      // after the down.
      return true;
   }
}
