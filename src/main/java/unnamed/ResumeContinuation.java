/*
 * Resumes a suspended Checker2.check call: invokeSuspend stores the resumed value in result, sets
 * the sign bit of stateBits, and calls check again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
	public String label;
	public long timestamp;
	public char marker;
	public boolean done;
	public Object result;
	public int stateBits;
	public final Checker2 owner;

	public ResumeContinuation(Checker2 owner, BaseContinuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		this.stateBits |= Integer.MIN_VALUE;
		return this.owner.check(null, this);
	}
}
