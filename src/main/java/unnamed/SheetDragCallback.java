/*
 * A drag callback shared by two sheet behaviors and chosen by the type byte. Type 0 casts behavior
 * to BottomSheetBehavior, and other values mostly cast it to SideSheetBehavior; getViewScrollRange
 * uses the side sheet only for 1. Each override switches on type, reads or calls the cast
 * behavior's members, and falls back to the TaskUtils implementation where a type has no specific
 * handling. The bottom sheet moves only vertically and the side sheet only horizontally, since the
 * other axis keeps the view's current position. A fling ends by handing a chosen target state to
 * the behavior, with true as the last argument.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends TaskUtils {
   public final byte type;
   public final CoordinatorBehavior behavior;

   public SheetDragCallback(CoordinatorBehavior behavior, byte type) {
      super();
      this.type = type;
      this.behavior = behavior;
   }

   @Override
   public final int getViewScrollRange(View view) {
      switch(this.type) {
      case 1:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         // Returns the sum of the side sheet's l and o fields. Type 0 and any value other than 1
         // get the superclass result.
         return sideSheet.l + sideSheet.o;
      default:
         return super.getViewScrollRange(view);
      }
   }

   @Override
   public final int getMaxScrollOffset() {
      if (this.type == 0) {
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
         // Uses X when J is set and H otherwise. This value is also the upper bound passed in
         // clampVertical.
         return bottomSheet.J ? bottomSheet.X : bottomSheet.H;
      } else {
         return super.getMaxScrollOffset();
      }
   }

   @Override
   public final void onStateIdle(int state) {
      switch(this.type) {
      case 0:
         // Only state 1 is acted on. The behavior is sent to state 1 by F(1) for the bottom sheet
         // or r(1) for the side sheet, and only when L or g respectively is set.
         if (state == 1) {
            BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
            if (bottomSheet.L) {
               bottomSheet.F(1);
            }
         }

         return;
      default:
         if (state == 1) {
            SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
            if (sideSheet.g) {
               sideSheet.r(1);
            }
         }

         return;
      }
   }

   @Override
   public final void onViewMoved(View view, int left, int top) {
      // The bottom sheet is given only the new top; left is used only by the side sheet branch.
      switch(this.type) {
      case 0:
         ((BottomSheetBehavior)this.behavior).v(top);
         return;
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         Reference coplanarReference = sideSheet.q;
         View coplanarView;
         if (coplanarReference != null) {
            coplanarView = (View)coplanarReference.get();
         } else {
            coplanarView = null;
         }

         // The coplanar view's margins are recomputed by a.j0 from the sheet's left and right
         // edges, then set back so the view picks up the changed parameters. A null or cleared
         // reference, or missing layout params, skips this step.
         if (coplanarView != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)coplanarView.getLayoutParams();
            if (layoutParams != null) {
               sideSheet.a.j0(layoutParams, view.getLeft(), view.getRight());
               coplanarView.setLayoutParams(layoutParams);
            }
         }

         Set callbacks = sideSheet.u;
         if (!callbacks.isEmpty()) {
            sideSheet.a.m(left);
            Iterator iterator = callbacks.iterator();
            if (iterator.hasNext()) {
               iterator.next();
               Unreachable.fail();
            }
         }

         return;
      }
   }

   @Override
   public final void onViewFlung(View view, float xVelocity, float yVelocity) {
      // Starts at 3 and changes only in the branches below; for example, a side sheet where
      // a.J(xVelocity) is true keeps 3.
      int targetState = 3;
      switch(this.type) {
      case 0:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
         // An upward fling (negative yVelocity) keeps 3 unless b is false and top exceeds F, which
         // gives 6; with F 400 and top 500 the result is 6.
         if (!(yVelocity < 0.0F)) {
            if (bottomSheet.J && bottomSheet.G(view, yVelocity)) {
               // With J set and G true, a mostly vertical fling faster than d gives 5. Otherwise
               // top is compared with the midpoint of y() and X: past it gives 5, and at or before
               // it gives 6 when b is false and top is no nearer y() than F, else 3.
               if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > bottomSheet.d)) {
                  int top = view.getTop();
                  int parentHeight = bottomSheet.X;
                  if (top <= (bottomSheet.y() + parentHeight) / 2) {
                     if (!bottomSheet.b && Math.abs(view.getTop() - bottomSheet.y())
                           >= Math.abs(view.getTop() - bottomSheet.F)) {
                        targetState = 6;
                     }
                  } else {
                     targetState = 5;
                  }
               } else {
                  targetState = 5;
               }
            } else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
               int top;
               if (!bottomSheet.b && Math.abs((top = view.getTop()) - bottomSheet.F) < Math.abs(top - bottomSheet.H)) {
                  targetState = 6;
               } else {
                  targetState = 4;
               }
            } else {
               // A zero or mostly horizontal fling settles by position. With b set, it gives 4
               // when top is at least as near H as E, else 3. Otherwise, with F 400, H 800 and top
               // 700, top is past F and nearer H, so the result is 4.
               int top = view.getTop();
               if (bottomSheet.b) {
                  if (Math.abs(top - bottomSheet.E) >= Math.abs(top - bottomSheet.H)) {
                     targetState = 4;
                  }
               } else {
                  int halfExpanded = bottomSheet.F;
                  int collapsed = bottomSheet.H;
                  if (top < halfExpanded) {
                     // Before F, the result is 6 only when top is at least its distance from H;
                     // otherwise it stays 3.
                     if (top >= Math.abs(top - collapsed)) {
                        targetState = 6;
                     }
                  } else if (Math.abs(top - halfExpanded) < Math.abs(top - collapsed)) {
                     targetState = 6;
                  } else {
                     targetState = 4;
                  }
               }
            }
         } else if (!bottomSheet.b) {
            int top = view.getTop();
            SystemClock.uptimeMillis();
            if (top > bottomSheet.F) {
               targetState = 6;
            }
         }

         bottomSheet.H(view, targetState, true);
         return;
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         // When a.J(xVelocity) is true the side sheet keeps 3. Otherwise 5 is chosen when a.h0
         // holds along with a.N or a.M, when the fling is nonzero and mostly horizontal, or, for a
         // zero or mostly vertical fling, when left is at least as near a.w() as a.v().
         if (!sideSheet.a.J(xVelocity)) {
            if (sideSheet.a.h0(view, xVelocity)) {
               if (sideSheet.a.N(xVelocity, yVelocity) || sideSheet.a.M(view)) {
                  targetState = 5;
               }
            } else if (xVelocity == 0.0F || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
               int left = view.getLeft();
               if (Math.abs(left - sideSheet.a.v()) >= Math.abs(left - sideSheet.a.w())) {
                  targetState = 5;
               }
            } else {
               targetState = 5;
            }
         }

         sideSheet.t(view, targetState, true);
         return;
      }
   }

   @Override
   public final int clampHorizontal(View view, int left) {
      switch(this.type) {
      case 0:
         // The bottom sheet returns its current left whatever was requested. The side sheet passes
         // left, a.y() and a.x() to h90.r.
         return view.getLeft();
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         return h90.r(left, sideSheet.a.y(), sideSheet.a.x());
      }
   }

   @Override
   public final int clampVertical(View view, int top) {
      switch(this.type) {
      case 0:
         // The requested top goes to h90.r together with y() and getMaxScrollOffset(). The side
         // sheet keeps its current top.
         return h90.r(top, ((BottomSheetBehavior)this.behavior).y(), getMaxScrollOffset());
      default:
         return view.getTop();
      }
   }

   @Override
   public final boolean canDragView(View view, int pointerId) {
      switch(this.type) {
      case 0:
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
         int state = bottomSheet.P;
         // Dragging is refused when P is 1 or f0 is set. In state 3, when pointerId equals c0, a
         // scrolling child that can still scroll up (canScrollVertically(-1)) also refuses it.
         if (state != 1 && !bottomSheet.f0) {
            if (state == 3 && bottomSheet.c0 == pointerId) {
               View scrollingChild = null;
               // The scrolling child comes from the e0 reference when e is set, otherwise from the
               // first weak reference in Z. An empty list or a cleared reference leaves it null,
               // which does not block the drag.
               if (bottomSheet.e) {
                  Reference scrollingChildReference = bottomSheet.e0;
                  if (scrollingChildReference != null) {
                     scrollingChild = (View)scrollingChildReference.get();
                  }
               } else {
                  ArrayList scrollingChildren = bottomSheet.Z;
                  if (!scrollingChildren.isEmpty()) {
                     scrollingChild = (View)((WeakReference)scrollingChildren.get(0)).get();
                  }
               }

               if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                  return false;
               }
            }

            SystemClock.uptimeMillis();
            Reference viewReference = bottomSheet.Y;
            // Only the view held by Y can be dragged; a null or cleared reference returns false.
            if (viewReference != null && viewReference.get() == view) {
               return true;
            }
         }

         return false;
      default:
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         // The side sheet allows a drag only when h is not 1 and p still holds this view.
         if (sideSheet.h != 1) {
            Reference viewReference = sideSheet.p;
            if (viewReference != null && viewReference.get() == view) {
               return true;
            }
         }

         return false;
      }
   }
}
