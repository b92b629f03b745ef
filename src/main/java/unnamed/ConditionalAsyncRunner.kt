package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

class ConditionalAsyncRunner(
    private val enabled: Boolean,
    private val lazyStart: Boolean,
    private val gate: CoroutineScope,
    completion: Continuation<Any?>?,
    private val handler: ValueTransformer,
    private val mode: Byte
) : SuspendLambda(2, completion) {

    suspend fun run(collector: FlowCollector): Any? {
        // lazyStart selects DEFERRED, and otherwise IMMEDIATE.
        var dispatchMode = if (lazyStart) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
        // Without a transaction the handler runs directly on the unwrapped value.
        if (!enabled) {
            return handler.transform((collector as ScopeWrapper).unwrap())
        }

        // On the eager path the tracker is synced first, but only when no transaction is already
        // open.
        if (!lazyStart) {
            val ready = collector.inTransaction()
            if (!ready) {
                val m = gate.getTracker()
                m.sync()
            }
        }

        val result = collector.withTransaction(
            dispatchMode,
            CoroutineBlockInvoker(null, handler, (if (mode.toInt() == 0) 0 else 1).toByte())
        )

        // The lazy path returns without the refresh below.
        if (lazyStart) {
            return result
        }

        // Refresh only happens outside an enclosing transaction and while the source is not
        // stopped.
        when (collector.inTransaction()) {
            true -> {}
            else -> {
                val m = gate.getTracker()
                if (!(m.source.status.stopped as AtomicBoolean).get()) {
                    m.notifier.refresh(m.refreshTarget, m.refreshCallback)
                }
            }
        }

        return result
    }
}
