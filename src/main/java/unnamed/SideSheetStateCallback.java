/*
 * Moves a side sheet to a requested state on behalf of a view action and refuses states 1 and 2 by
 * name. When behavior.p still refers to a view, a SettleStateRunnable runs at once or is posted to
 * that view. When the reference is empty, the state goes straight to behavior.r.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetStateCallback implements ViewAction {
   public final byte targetState;
   public final SideSheetBehavior behavior;

   @Override
   public boolean applyState(View view) {
      byte state = this.targetState;
      // States 1 and 2 throw IllegalArgumentException naming STATE_DRAGGING or STATE_SETTLING;
      // every other byte is accepted.
      if (state != 1 && state != 2) {
         SideSheetBehavior behavior = this.behavior;
         Reference sheetRef = behavior.p;
         if (sheetRef != null && sheetRef.get() != null) {
            View sheet = (View)behavior.p.get();
            SettleStateRunnable settle = new SettleStateRunnable(behavior, state, (byte)1);
            ViewParent parent = sheet.getParent();
            // Defer until the pending layout pass has finished
            if (parent != null && parent.isLayoutRequested() && sheet.isAttachedToWindow()) {
               sheet.post(settle);
            } else {
               settle.run();
            }
         } else {
            behavior.r(state);
         }

         // Every accepted state reports true.
         return true;
      } else {
         StringBuilder message = new StringBuilder("STATE_");
         String stateName;
         if (state == 1) {
            stateName = "DRAGGING";
         } else {
            stateName = "SETTLING";
         }

         throw new IllegalArgumentException(TextUtils2.appendTwo(message, stateName, " should not be set externally."));
      }
   }

   public SideSheetStateCallback(SideSheetBehavior behavior, int targetState) {
      this.behavior = behavior;
      this.targetState = (byte)targetState;
   }
}
