package unnamed

class EventChainCollector(
    private val owner: ChartJob
) {
    suspend fun run(collector: Collector) {
        val currentState = owner.currentState()
        // A single state node is reported directly, without walking any list.
        if (currentState is StateNode) {
            collector.invoke(currentState.owner)
            return
        }
        if (currentState !is Incomplete) {
            return
        }
        // An Incomplete state with no list has nothing to report.
        val list = currentState.list ?: return
        var item: Item = list.firstNode() as Item
        // Walk the node list until it wraps back to its head, emitting each state node's owner
        while (item != list) {
            if (item is StateNode) {
                collector.invoke(item.owner)
            }
            item = item.next()
        }
    }
}
