/*
 * Future whose pending description reads the completer through a reference: if get returns null it
 * warns that the future will fail, otherwise it shows the completer's tag.
 */
package unnamed;

public final class PendingCompleterFuture extends ResolvableFutureBase {
    public final FutureHandle completer;

    public PendingCompleterFuture(FutureHandle futureHandle) {
        this.completer = futureHandle;
    }

    @Override
    public final String describePending() {
        CompletableResult completableResult = (CompletableResult) this.completer.completerReference.get();
        return completableResult == null ? "Completer object has been garbage collected, future will fail soon" : "tag=[" + completableResult.tag + "]";
    }
}
