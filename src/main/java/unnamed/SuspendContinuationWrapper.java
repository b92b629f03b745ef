/*
 * Continuation for GuardedFlow.collect: on resumption it keeps the result, sets the sign bit of
 * label and calls collect again with null and itself.
 */
package unnamed;

public final class SuspendContinuationWrapper extends xi {
    
	public Object result;
    public int label;
    
    public final GuardedFlow owner;

    public SuspendContinuationWrapper(GuardedFlow abstractFlow, Continuation2 continuation2) {
        super(continuation2);
        this.owner = abstractFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
