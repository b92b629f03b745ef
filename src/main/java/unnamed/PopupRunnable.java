/*
 * Runs one of two deferred jobs on a PopupController, chosen by kind. Kind 0 flushes pending
 * panel-menu invalidations and resets the pending state. Any other kind shows the action-mode
 * popup and either fades its view in or shows it at once.
 */
package unnamed;

import android.view.View;

public final class PopupRunnable implements Runnable {
   public final byte kind;
   public final PopupController controller;

   public PopupRunnable(PopupController controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      PopupController controller = this.controller;
      ViewAnimatorWrapper animation;
      switch(kind) {
      case 0:
         // Each pending bit is checked on its own, so both panels can be invalidated in one run.
         if ((controller.pendingMenuFeatures & 1) != 0) {
            controller.invalidatePanelMenu(0);
         }

         if ((controller.pendingMenuFeatures & 4096) != 0) {
            controller.invalidatePanelMenu(108);
         }

         // Clearing after invalidating lets the next request post a new flush.
         controller.menuInvalidatePosted = false;
         controller.pendingMenuFeatures = 0;
         break;
      default:
         // 55 = top edge, filling the width
         controller.actionModePopup.showAtLocation(controller.actionModeView, 55, 0, 0);
         // Any running fade is cancelled first so two animations do not both drive the view's
         // alpha.
         animation = controller.fadeAnimation;
         if (animation != null) {
            animation.cancelAnimation();
         }

         // The view fades in only once the sub-decor exists and has been laid out. The listener
         // receives this runnable, and the method returns early so the immediate show below is
         // skipped.
         if (controller.subDecorInstalled) {
            View subDecor = controller.subDecor;
            if (subDecor != null && subDecor.isLaidOut()) {
               controller.actionModeView.setAlpha(0.0F);
               animation = ViewCompatHelper.animate(controller.actionModeView);
               animation.setAlpha(1.0F);
               controller.fadeAnimation = animation;
               animation.setListener2(new ViewTransitionTask(this, (byte)0));
               return;
            }
         }

         // Otherwise the view is shown fully opaque with no animation.
         controller.actionModeView.setAlpha(1.0F);
         controller.actionModeView.setVisibility(0);
      }

   }
}
