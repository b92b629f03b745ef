/*
 * Runs a Runnable once, just before the view's next draw, then unregisters itself from both the
 * tree observer and the view's attach-state callbacks. add registers both listeners. onPreDraw
 * removes them and runs the task, while a detach removes them without running it. The cached
 * observer is refreshed on attach, and removal falls back to the view's current observer once the
 * cached one is no longer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View view;
   public ViewTreeObserver viewTreeObserver;
   public final Runnable runnable;

   public OneShotPreDrawListener(View view, Runnable runnable) {
      super();
      this.view = view;
      this.viewTreeObserver = view.getViewTreeObserver();
      this.runnable = runnable;
   }

   public static void add(View view, Runnable runnable) {
      OneShotPreDrawListener listener;
      if (view != null) {
         listener = new OneShotPreDrawListener(view, runnable);
         view.getViewTreeObserver().addOnPreDrawListener(listener);
         view.addOnAttachStateChangeListener(listener);
      } else {
         // A null view fails here, and no listener is registered.
         ThrowHelper.failNull("view == null");
      }
   }

   @Override
   public boolean onPreDraw() {
      ViewTreeObserver observer = this.viewTreeObserver;
      View view = this.view;
      if (observer.isAlive()) {
         // Removal must go through a live observer, otherwise the view's current observer is used.
         observer.removeOnPreDrawListener(this);
      } else {
         view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      view.removeOnAttachStateChangeListener(this);
      this.runnable.run();
      // Returning true lets the current draw continue.
      return true;
   }

   @Override
   public void onViewAttachedToWindow(View v) {
      // Picks up the observer the view has after it is attached, so later removal targets the
      // right one.
      this.viewTreeObserver = v.getViewTreeObserver();
   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      ViewTreeObserver observer = this.viewTreeObserver;
      View view = this.view;
      if (observer.isAlive()) {
         observer.removeOnPreDrawListener(this);
      } else {
         view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      // On detach the task is dropped and never runs.
      view.removeOnAttachStateChangeListener(this);
   }
}
