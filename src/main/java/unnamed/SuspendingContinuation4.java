/*
 * Continuation that records the resumed result, sets the sign bit of label, then passes itself to
 * CoroutineUtils.awaitResult(0L, null, this).
 */
package unnamed;

public final class SuspendingContinuation4 extends BaseContinuation {
	public StateOwner owner;
	public Object result;
	public int label;

	public SuspendingContinuation4(Resumable completion) {
		super(completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return CoroutineUtils.awaitResult(0L, null, this);
	}
}
