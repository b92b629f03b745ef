/*
 * Empty implementations of all four ItemListener2 callbacks, so subclasses override only those
 * they need.
 */
package unnamed;

public abstract class ListenerAdapter implements ItemListener2 {
   @Override
   public void onResumed() {
   }

   @Override
   public void onItemFinished(DrawableCallbackHolder item) {
   }

   @Override
   public void onItemStarted(DrawableCallbackHolder item) {
   }

   @Override
   public void onPaused() {
   }
}
