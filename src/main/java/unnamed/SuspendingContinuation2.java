/*
 * Continuation used by ReceiveSource.awaitResult. On resume, it stores the result, sets the sign
 * bit of label and reruns awaitResult, wrapping any outcome that did not suspend in a
 * ReceiveResult.
 */
package unnamed;

public final class SuspendingContinuation2 extends BaseContinuation {
   public Object result;
   public int label;
   public final ReceiveSource host;

   public SuspendingContinuation2(ReceiveSource source, BaseContinuation continuation) {
      super(continuation);
      this.host = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = ReceiveSource.awaitResult(this.host, this);
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ReceiveResult(outcome);
   }
}
