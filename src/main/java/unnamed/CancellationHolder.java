/*
 * Wraps a CancellationException. The static block fills NOT_CANCELLED and CANCELLED with shared
 * instances that carry no exception, but only when FutureConfig.createCauses is false; otherwise
 * both stay null.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
    public static CancellationHolder NOT_CANCELLED;
    public static CancellationHolder CANCELLED;

    public final CancellationException exception;

    static {
        // при включённом флаге общие экземпляры не создаются
        if (FutureConfig.createCauses) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancellationHolder(false, null);
            CANCELLED = new CancellationHolder(true, null);
        }
    }

    public CancellationHolder(boolean cancelled, CancellationException exception) {
        this.exception = exception;
    }
}
