/*
 * Failure result holding a Throwable; its text is FAILURE followed by the throwable's message in
 * parentheses.
 */
package unnamed;

public final class FailureState extends DialogUtils {
    public final Throwable throwable;

    public FailureState(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
