/*
 * Holds the state of one suspended call to a SuspendOperation. On resume it stores the incoming
 * result and re-enters the operation with itself as the continuation.
 */
package unnamed;

public final class SuspendInvocation extends ContinuationBase {
    public String key;
    public final SuspendOperation owner;
    public byte flags;
    public String[] arguments;
    public int index;
    public int count;
    public ScopeHolder scope;
    public Object result;
    public int state;

    public SuspendInvocation(SuspendOperation function, ContinuationBase completion) {
        super(completion);
        this.owner = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps its lower bits, e.g. state 2 becomes
        // Integer.MIN_VALUE | 2.
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, 0, this);
    }
}
