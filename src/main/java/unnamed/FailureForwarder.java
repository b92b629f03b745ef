/*
 * Cancels the held Cancelable whenever invoked, whatever the cause, and reports false from
 * isOnCancelling.
 */
package unnamed;

public final class FailureForwarder extends JobChildNode {
    public final Cancelable callback;

    @Override // unnamed.JobChildNode
    public final boolean isOnCancelling() {
        return false;
    }

    @Override // unnamed.JobChildNode
    public final void invoke(Throwable cause) {
        this.callback.cancel();
    }

    public FailureForwarder(Cancelable cancelable) {
        this.callback = cancelable;
    }
}
