/*
 * One AnimatorListener class serving several owners: the type byte chosen at construction picks
 * how parent is cast and which code each callback runs. Each callback switches on type, and a type
 * without a case in that callback falls back to the adapter's default, which does nothing. parent
 * must be the class that the type's case casts to, or the callback throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewOverlay;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.focus.FocusRingDrawable;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

/**
 * A typed AnimatorListener. These just handle some common code.
 * The `type` param selects the target and the code that runs.
 */
public final class TypedAnimatorListener extends AnimatorListenerAdapter {

  /**
   * The cases below cover 0 to 7; any other value reaches only the adapter defaults.
   */
  public final byte type;

  public final Object parent;

  public TypedAnimatorListener(Object parent, byte type) {
    super();
    this.type = type;
    this.parent = parent;
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    switch (type) {
      case 0: {
        ActionBarOverlayLayout actionBarOverlayLayout =
              (ActionBarOverlayLayout) this.parent;
        // This is the same reset as in onAnimationEnd, so a cancelled animation leaves the layout
        // as a finished one does.
        actionBarOverlayLayout.A = null;
        actionBarOverlayLayout.k = false;
        break;
      }
      case 6: {
        super.onAnimationCancel(animator);
        FocusRingDrawable drawable = (FocusRingDrawable) parent;
        // On cancel the drawable's l is set to 1.0, then invalidateSelf requests a redraw; type 6
        // has no case in onAnimationEnd.
        drawable.l = 1.0F;
        drawable.invalidateSelf();
        break;
      }
      default:
        super.onAnimationCancel(animator);
        break;
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    switch (type) {
      case 0: {
        ActionBarOverlayLayout actionBarOverlayLayout =
              (ActionBarOverlayLayout) this.parent;
        actionBarOverlayLayout.A = null;
        actionBarOverlayLayout.k = false;
        break;
      }
      case 1: {
        TintableDrawable drawable = (TintableDrawable) parent;
        // The loop iterates a snapshot, so changes to animationCallbacks during setTintList do not
        // disturb it.
        ArrayList tilesCopy = new ArrayList<>(drawable.animationCallbacks);
        for (int i = 0, n = tilesCopy.size(); i < n; ++i) {
          ColorStateList tintList = ((ColorStateListHolder) tilesCopy.get(i)).checkBox.p;
          if (tintList != null) {
            drawable.setTintList(tintList);
          }
        }
        break;
      }
      case 2: {
        super.onAnimationEnd(animator);
        com.google.android.material.slider.b slider = (com.google.android.material.slider.b) parent;
        ViewOverlay overlay = null;
        // When no view is found the overlay stays null and the entries of m are left in place.
        View contentView = CoroutineUtils.findOverlayView(slider);
        if (contentView != null) {
          overlay = contentView.getOverlay();
        }
        if (overlay != null) {
          ArrayList labels = slider.m;
          for (int i = 0, n = labels.size(); i < n; ++i) {
            overlay.remove((TextBadgeDrawable) labels.get(i));
          }
        }
        break;
      }
      case 3: {
        DropdownEndIconHandler dropdownHandler = (DropdownEndIconHandler) parent;
        dropdownHandler.dismissDropdown();
        dropdownHandler.showAnimator.start();
        break;
      }
      case 4:
        ((ExpandableTransformationBehavior) parent).b = null;
        break;
      case 5: {
        SliderAnimationState obj = (SliderAnimationState) this.parent;
        // This undoes onAnimationStart: the state goes from 2 back to 0 and the held animator is
        // dropped.
        obj.animationState = 0;
        obj.currentAnimator = null;
        break;
      }
      case 7:
        ((DrawableCallbackHolder) parent).onAnimationDone();
        // Removing itself makes type 7 run once per attach; a later run of the same animator does
        // not call onAnimationDone again.
        animator.removeListener(this);
        break;
      default:
        super.onAnimationEnd(animator);
        break;
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    switch (type) {
      case 1: {
        TintableDrawable drawable = (TintableDrawable) parent;
        ArrayList tilesCopy = new ArrayList<>(drawable.animationCallbacks);
        for (int i = 0, n = tilesCopy.size(); i < n; ++i) {
          com.google.android.material.checkbox.b checkbox = ((ColorStateListHolder) tilesCopy.get(i)).checkBox;
          ColorStateList tintList = checkbox.p;
          if (tintList != null) {
            // Each list is resolved against its checkbox's t state, falling back to the list's
            // default color; with several holders, the last one with a non-null list sets the
            // tint.
            drawable.setTint(tintList.getColorForState(checkbox.t, tintList.getDefaultColor()));
          }
        }
        break;
      }
      case 5: {
        SliderAnimationState obj = (SliderAnimationState) this.parent;
        // The listener is notified before the state and animator are recorded, so it runs while
        // the previous values are still set.
        obj.stateListener.onStateChanged(0, false);
        obj.animationState = 2;
        obj.currentAnimator = animator;
        break;
      }
      default:
        super.onAnimationStart(animator);
        break;
    }
  }
}
