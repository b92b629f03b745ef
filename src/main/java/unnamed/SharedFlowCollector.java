package unnamed;

public final class SharedFlowCollector extends ChannelConfig {
    public final Flow upstream;

    public SharedFlowCollector(Flow flow, CoroutineContext4 coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.upstream = flow;
    }

    @Override // unnamed.ChannelConfig
    public final Object collect(Collector2 collector2, Continuation2 continuation2) {
        // Only capacity -3 tries the channel-free paths below. Any other capacity goes through
        // super.collect.
        if (this.capacity == -3) {
            CoroutineContext4 context = continuation2.getContext();
            Boolean bool = Boolean.FALSE;
            FoldFunction op = new FoldFunction((byte) 2);
            CoroutineContext4 coroutineContext4 = this.context;
            // Combines the collector's context with this.context. The fold result chooses plain
            // plus or mergeContexts.
            CoroutineContext4 coroutineContext42 = !((Boolean) coroutineContext4.fold(bool, op)).booleanValue() ? context.plus(coroutineContext4) : TimeConverter.mergeContexts(context, coroutineContext4, false);
            // If combining changes nothing, upstream is collected directly in the caller's
            // coroutine.
            if (Intrinsics.areEqual(coroutineContext42, context)) {
                Object collected = this.upstream.collect(collector2, continuation2);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // COROUTINE_SUSPENDED must pass through unchanged so the caller suspends. Every
                // other result collapses to the placeholder.
                if (collected != coroutineSingletons) {
                    collected = PlaceholderObject.INSTANCE;
                }
                return collected == coroutineSingletons ? collected : PlaceholderObject.INSTANCE;
            }
            BackupFiles key = BackupFiles.copyMode;
            // If only elements other than the copyMode key differ, upstream still runs without a
            // channel, switched into the new context.
            if (Intrinsics.areEqual(coroutineContext42.get(key), context.get(key))) {
                CoroutineContext4 context2 = continuation2.getContext();
                // Collectors that are not already adapters are wrapped with the caller's context,
                // so emissions reach them there.
                if (!(collector2 instanceof FlowSuspendAdapter) && !(collector2 instanceof UnwrappedCollector)) {
                    collector2 = new TransformingFlow(collector2, context2);
                }
                CopyFlashCoroutine copyJob = new CopyFlashCoroutine(this, null, (byte) 3);
                Object result = CoroutineLauncher.runInContext(coroutineContext42, collector2, DialogUtils.contextElements(coroutineContext42), copyJob, continuation2);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : PlaceholderObject.INSTANCE;
            }
        }
        // Fallback that goes through a channel.
        Object collected2 = super.collect(collector2, continuation2);
        return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : PlaceholderObject.INSTANCE;
    }

    @Override // unnamed.ChannelConfig
    public final Object emit(CoroutineScope coroutineScope, Continuation2 continuation2) {
        // Each upstream value is sent into the producer scope.
        FlowSuspendAdapter flowCollector = new FlowSuspendAdapter(coroutineScope);
        Object collected = this.upstream.collect(flowCollector, continuation2);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (collected != coroutineSingletons) {
            collected = PlaceholderObject.INSTANCE;
        }
        return collected == coroutineSingletons ? collected : PlaceholderObject.INSTANCE;
    }

    @Override // unnamed.ChannelConfig
    public final ChannelConfig create(CoroutineContext4 coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new SharedFlowCollector(this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override // unnamed.ChannelConfig
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
