/*
 * Collector that forwards each value to the flow's sink through emit, using the caller's
 * continuation. It passes back the suspension marker when emit suspends and the placeholder
 * otherwise.
 */
package unnamed;

public final class FlowSuspendAdapter implements Collector2 {

    public final FlowSource flow;

    public FlowSuspendAdapter(FlowSource flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(Object value, Continuation2 continuation) {
        Object collect = this.flow.sink.emit(continuation, value);
        Object coroutineSuspendedLower = SuspendSignal.COROUTINE_SUSPENDED;
        if (collect == coroutineSuspendedLower) {
            return collect;
        }
        return PlaceholderObject.INSTANCE;
    }

}
