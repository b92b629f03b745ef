/*
 * Continuation for the suspend function in outer: on resumption it records the result, flags label
 * and calls outer again with itself as state.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendFunction outer;
    public FlatBufferBuffer context;

    public SuspendingContinuation(SuspendFunction outer, BaseContinuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the top bit keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2 and
        // outer can still read the step alongside the flag.
        this.label |= Integer.MIN_VALUE;
        return outer.invoke(this);
    }
}
