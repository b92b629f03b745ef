/*
 * Listener for the end of one item animation in the custom item animator, in one of two modes. The
 * mode is chosen only by the order of the constructor's last two parameters. Type 0 resets alpha
 * on end and removes the holder from removeAnimations. Type 1 resets alpha only on cancel and
 * removes the holder from addAnimations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
   /**
    * 0 or 1, set by which constructor was called. Every callback switches on it.
    */
   public final byte type;
   public final CustomItemAnimator itemAnimator;
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
   public final ViewPropertyAnimator animation;
   public final View view;

   public ItemAnimatorListener(CustomItemAnimator itemAnimator, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, ViewPropertyAnimator animation, View view) {
      super();
      this.type = (byte)0;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.animation = animation;
      this.view = view;
   }

   public ItemAnimatorListener(CustomItemAnimator itemAnimator, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animation) {
      super();
      this.type = (byte)1;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.view = view;
      this.animation = animation;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      switch(this.type) {
      case 0:
         super.onAnimationCancel(animator);
         break;
      case 1:
         this.view.setAlpha(1.0F);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch(this.type) {
      case 0:
         // Detaches this listener first because the view's property animator is reused for the
         // view's later animations, which must not call back here. The holder leaves the pending
         // list before dispatchFinishedWhenDone runs, so that check no longer counts it.
         this.animation.setListener(null);
         this.view.setAlpha(1.0F);
         this.itemAnimator.dispatchAnimationFinished(this.holder);
         this.itemAnimator.removeAnimations.remove(this.holder);
         this.itemAnimator.dispatchFinishedWhenDone();
         break;
      case 1:
         this.animation.setListener(null);
         this.itemAnimator.dispatchAnimationFinished(this.holder);
         this.itemAnimator.addAnimations.remove(this.holder);
         this.itemAnimator.dispatchFinishedWhenDone();
      default:
      }

   }

   @Override
   public final void onAnimationStart(Animator animator) {
      switch(this.type) {
      case 0:
         this.itemAnimator.getClass();
         break;
      case 1:
         this.itemAnimator.getClass();
      default:
      }

   }
}
