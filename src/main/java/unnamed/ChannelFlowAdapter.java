/*
 * Adapts a ChannelDelegate into a Flow. emit hands the collector to the delegate and always
 * reports COROUTINE_SUSPENDED. derive returns the adapter itself when the requested capacity and
 * overflow rule already fit it, and otherwise wraps it in a SharedFlowCollector with an empty
 * context.
 */
package unnamed;

public final class ChannelFlowAdapter implements LifecycleAware, Flow, TypeAdapterFactoryRef {
    public final ChannelDelegate source;

    public ChannelFlowAdapter(ChannelDelegate channelDelegate) {
        this.source = channelDelegate;
    }

    @Override
    public final Object emit(Collector2 collector, Continuation2 continuation) {
        this.source.collect(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Flow derive(int i, BufferOverflow onBufferOverflow) {
        // For example, (1, DROP_OLDEST) and (-3, SUSPEND) return this, while (64, SUSPEND) builds
        // a new SharedFlowCollector.
        if ((i >= 0 && i < 2 || i == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST
                || (i == 0 || i == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        return new SharedFlowCollector(this, EmptyContext.INSTANCE, i, onBufferOverflow);
    }
}
