/*
 * Holds the saved state of a suspended DelayedResumeContinuation.awaitDelay call. On resume it
 * stores the result and sets the sign bit of label, so awaitDelay continues from its saved label.
 */
package unnamed;

public final class SuspendContinuation4
extends ContinuationImpl {
    public final DelayedResumeContinuation owner;
    public int label;
    public Object result;

    public SuspendContinuation4(DelayedResumeContinuation delayedResumeContinuation, Continuation2 continuation2) {
        super(continuation2);
        this.owner = delayedResumeContinuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.awaitDelay(null, this);
    }
}
