/*
 * Continuation frame for a suspending run on SuspendBlockHolder: it saves the resumed result and
 * re-enters owner.run with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final SuspendBlockHolder owner;
    public Object result;
    public int label;
    public SuspendState state;

    public SuspendContinuation3(final SuspendBlockHolder owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, which the coroutine state machine uses as the flag for a
        // resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
