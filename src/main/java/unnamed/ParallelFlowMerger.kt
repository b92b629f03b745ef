package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Выполняет [flows] параллельно и передаёт снимки их последних значений в [combiner].
 */
private class ParallelFlowMerger(
    private val flows: Array<qv>,
    private val flowSpec: FlowSpec,
    private val combiner: ArrayScanJob,
    private val scope: Collector2,
) {

    suspend fun merge(receiver: rj) {
        // Эта модель предусматривает, что несколько emit в одном flow
        // подряд могут быть объединены
        val empty = h90.emptyValue
        val size = flows.size
        // With no flows, the combiner is never called.
        if (size == 0) return
        var remaining = size
        // Every slot starts as the empty marker, and remaining counts the slots still holding it.
        // Combining waits until each flow has emitted once.
        var values: Array<Any?> = arrayOfNulls<Any?>(size)
            .also { x7.fillRange(it, empty, 0, size) }
        val channel = ChannelFactory.create(
            size,
            null,
            6,
        )
        val remainingZeros = AtomicInteger(size)
        for (i in 0..<size) {
            CoroutineLauncher.start(
                receiver,
                null,
                null,
                IndexedTaskRunner(
                    flows,
                    i,
                    remainingZeros,
                    channel,
                    null,
                ),
                3,
            )
        }
        // Номер текущей генерации чтения из канала
        var gen: Byte
        // Номер генерации последней записи
        val updatedGenerations = ByteArray(size)
        // Starts at 1 because updatedGenerations is zero-filled, so no slot looks already updated
        // in the first generation.
        gen = 1
        while (true) {
            var received: Any? = channel.receiveResult()
            if (received is FailedResult) received = null
            // A null or failed receive ends merge.
            var j = received as o80? ?: return
            while (true) {
                val index = j.index
                val item = j.value
                val q = values[index]
                // The newer value is stored even when the loop then breaks, so the snapshot keeps
                // only the latest value per flow.
                values[index] = item
                if (q === empty) {
                    remaining--
                }
                // Второе значение того же flow в этой генерации -
                // прекращаем выборку до следующей генерации
                if (updatedGenerations[index] == gen) {
                    break
                }
                updatedGenerations[index] = gen
                // Buffered items are drained without suspending and batched into one snapshot.
                var next: Any? = channel.pollResult()
                if (next is FailedResult) next = null
                j = next as o80? ?: break
            }

            if (remaining == 0) {
                // У каждого flow уже есть значение - передаём снимок в combiner
                val args = arrayOfNulls<BaseAdapterFactory>(flowSpec.sources.size)
                x7.copyInto(0, 0, 14, values, args)
                combiner.combine(scope, args)
            }
            gen++
        }
    }
}
