/*
 * Continuation that stores the resumed result, sets the sign bit of label and calls owner.a again
 * with null and itself.
 */
package unnamed;

public final class SuspendContinuation extends xi {
    
    public Object input;
    public int label;
    public Object result;
    public final pk1 owner;

    public SuspendContinuation(
            pk1 owner, xi completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
