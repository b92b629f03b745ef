/*
 * Holds the saved result and resume flags for a suspended ChannelFactory.execute call;
 * invokeSuspend stores the result, sets the sign bit of state, and re-enters execute with this
 * object.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationImpl {
   public boolean aborted;
   public boolean finished;
   public ValueTransformer interactor;
   public ConnectionSession scope;
   public Object result;
   public int state;

   public ContinuationState2(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return ChannelFactory.execute(this, null, false, false, null);
   }
}
