/*
 * Runs when its parent job completes and cancels the wrapped dispatcher with the cause that the
 * dispatcher derives from that job. For a reusable dispatcher it first inspects the continuation's
 * cancellable slot with compare-and-swap loops. If the slot holds CLAIMED, the cause replaces it
 * and cancel is skipped. If the slot already holds a Throwable, nothing more happens. Any other
 * state is cleared to null and cancellation goes ahead. A dispatcher that is not reusable is
 * detached after cancel.
 */
package unnamed;

import sun.misc.Unsafe;

public final class FutureCompleter extends JobChildNode
{

    public final ActionDispatcher future;

    public FutureCompleter(ActionDispatcher deferred)
    {
        future = deferred;
    }

    @Override
    public final void invoke(Throwable th)
    {
        JobHandle job = getJob();
        ActionDispatcher dispatcher = future;
        Throwable cause = dispatcher.getCancellationCause(job);
        // Only a reusable dispatcher has its delegate treated as a DispatchedContinuation whose
        // slot is examined.
        if (dispatcher.isReusable())
        {
            DispatchedContinuation continuation = (DispatchedContinuation) dispatcher.delegate;
            long offset = DispatchedContinuation.CANCELLABLE_OFFSET;
            // Hand the cause to a claimed continuation, or clear its state and cancel right away
            postpone:
            while (true)
            {
                Object state = UnsafeHolder.UNSAFE.getObjectVolatile(continuation, offset);
                MarkerSymbol claimed = CoroutineLauncher.CLAIMED;
                if (Checks.areEqual(state, claimed))
                {
                    Unsafe unsafe;
                    do
                    {
                        unsafe = UnsafeHolder.UNSAFE;
                        // Once the cause has replaced CLAIMED, the method returns without calling
                        // cancel.
                        if (unsafe.compareAndSwapObject(continuation, DispatchedContinuation.CANCELLABLE_OFFSET, claimed, cause))
                        {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(continuation, offset) == claimed);
                    continue;
                }
                if (state instanceof Throwable)
                {
                    return;
                }
                Unsafe unsafe;
                do
                {
                    unsafe = UnsafeHolder.UNSAFE;
                    // A successful clear leaves both loops and falls through to cancel.
                    if (unsafe.compareAndSwapObject(continuation, DispatchedContinuation.CANCELLABLE_OFFSET, state, null))
                    {
                        break postpone;
                    }
                } while (unsafe.getObjectVolatile(continuation, offset) == state);
            }
        }
        dispatcher.cancel(cause);
        if (!dispatcher.isReusable())
        {
            dispatcher.detachChild();
        }
    }
}
