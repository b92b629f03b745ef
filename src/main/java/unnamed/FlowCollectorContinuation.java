/*
 * Resume frame for FlowCollector.collect$none_cutOff_then_rethrow. invokeSuspend stores the
 * resumed value, sets the sign bit of label, and calls the collector again with this frame. The
 * started flag is not touched here.
 */
package unnamed;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final FlowCollector collector;

    public boolean started;
    public Object result;
    public int label;

    public FlowCollectorContinuation(FlowCollector collector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj0) {
        this.result = obj0;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect$none_cutOff_then_rethrow(null, null, this);
    }
}
