package unnamed;

/** A constraint state "not met", with the reason code (TaggedRunnable 4 passes a flow's capacity). */
public final class ErrorResult {
    public final int reason;

    public ErrorResult(int reason) {
        this.reason = reason;
    }
}
