/*
 * Sets a frame layout's visibility when an animation ends, with the mode byte choosing whether the
 * view is shown or hidden. The start and repeat callbacks do nothing, so the view keeps its
 * earlier visibility while the animation runs.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

public final class VisibilityAnimationListener3 implements Animation.AnimationListener {
   public final byte mode;
   /**
    * May be null only for modes 1 and 3, which check it. Every other mode calls setVisibility
    * directly and throws NullPointerException on a null view.
    */
   public final FrameLayout view;

   public VisibilityAnimationListener3(FrameLayout view, byte mode) {
      this.mode = mode;
      this.view = view;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      byte mode = this.mode;
      FrameLayout view = this.view;
      // View.INVISIBLE hides the view but keeps its space in
      // layout. Modes 0, 1, 3 and 4 show the view; 2, 5, 6 and any other mode hide it.
      switch(mode) {
      case 0:
         view.setVisibility(View.VISIBLE);
         break;
      case 1:
         if (view != null) {
            view.setVisibility(View.VISIBLE);
         }
         break;
      case 2:
         view.setVisibility(View.INVISIBLE);
         break;
      case 3:
         if (view != null) {
            view.setVisibility(View.VISIBLE);
         }
         break;
      case 4:
         view.setVisibility(View.VISIBLE);
         break;
      case 5:
         view.setVisibility(View.INVISIBLE);
         break;
      case 6:
         view.setVisibility(View.INVISIBLE);
         break;
      default:
         view.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
