/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls
 * owner.resume with itself, returning whatever that call returns.
 */
package unnamed;

public final class SuspendContinuation6 extends ContinuationImpl {
    public FlatBufferBuffer buffer;
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public SuspendContinuation6(SuspendFunction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
