/*
 * Continuation for ChangedKeysFlow.collectChanged. Each resume stores the result, sets the label's
 * sign bit and passes itself back in, so collectChanged can continue from its saved state.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
   public final ChangedKeysFlow owner;
   public int label;
   public Object result;
   public int[] savedIndices;

   public SuspendContinuation2(ChangedKeysFlow owner, ContinuationHandle completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the state machine as resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectChanged(null, this);
   }
}
