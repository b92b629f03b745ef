/*
 * Holds the suspended state of WorkSystemFragment.restoreDataFromBackup: invokeSuspend stores the
 * resumed result, ORs the sign bit into label and calls that method again with this object.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
   public FragmentActivity activity;
   public Object result;
   public int label;
   public final WorkSystemFragment outer;

   public SuspendContinuation5(WorkSystemFragment outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.restoreDataFromBackup(this);
   }
}
