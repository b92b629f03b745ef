/*
 * Contract that pairs a value conversion with a suspending call, which takes a continuation and an
 * argument.
 */
package unnamed;

public interface SuspendInvoker {
    Object convert(final Object value);
    
    Object runSuspend(final Continuation2 continuation, final Object argument);
}
