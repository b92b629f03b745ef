/*
 * Resume frame for Intrinsics.collectFlow. invokeSuspend stores the resumed value, sets the sign
 * bit of label, and calls collectFlow again with this frame.
 */
package unnamed;

public final class ErrorContinuation extends ContinuationImpl {

	public Object result;
	public Throwable error;
	public int label;

	public ErrorContinuation(Continuation2 continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return Intrinsics.collectFlow(null, null, null, this);
	}
	
}
