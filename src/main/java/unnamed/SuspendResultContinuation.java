/*
 * Continuation that keeps a label and the last resumed result for its owner.
 */
package unnamed;

/** Continuation that re-enters {@code ObfuscatedHolder.collectValue} when resumed. */
public final class SuspendResultContinuation extends ContinuationImpl {
  public int label;
  public Object result;

  public final ObfuscatedHolder owner;

  public SuspendResultContinuation(ObfuscatedHolder obfuscatedHolder, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    owner = obfuscatedHolder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // OR sets only the top bit, leaving the lower bits of label as they were when collectValue is
    // re-entered.
    this.label |= Integer.MIN_VALUE;
    owner.collectValue(null, this);
    return CoroutineSingletons.COROUTINE_SUSPENDED;
  }
}
