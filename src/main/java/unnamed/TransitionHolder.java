/*
 * Plain holder for one transition's view, its values, window id, tag and animator, plus a
 * transition field. It has no behavior of its own.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionHolder {
   public DrawableCallbackHolder transition;
   public View view;
   public TransitionValues transitionValues;
   public WindowId windowId;
   public String tag;
   public Animator animator;
}
