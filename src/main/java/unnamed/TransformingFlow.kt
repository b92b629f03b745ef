package unnamed

class TransformingFlow : Collector2 {

    /**
     * 1 comes from the context constructor and 0 from the scope constructor, and emit casts
     * target, state and action to match.
     */
    val kind: Byte
    val target: Any
    val state: Any?
    val action: Any

    constructor(mapFn: Collector2, transform: CoroutineContext) {
        kind = 1
        this.target = transform
        // Captured once here and reused for every emitted value.
        this.state = CoroutineScope2.captureState(transform)
        this.action = CopyFlashCoroutine(mapFn, null, 25)
    }

    constructor(data: Collector2, source: CoroutineScope, block: CopyCounter2) {
        kind = 0
        this.target = data
        this.state = source
        this.action = block
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // In this branch the incoming value is ignored.
            0 -> {
                // Runs the block and forwards its result downstream.
                val result = CoroutineSupport.perform(state as CoroutineScope, true, false, action as CopyCounter2)
                (target as Collector2).emit(result)
            }
            else -> {
                // Emits the value within the stored context.
                CoroutineLauncher.runInContext(target as CoroutineContext, value, state, action as CopyFlashCoroutine)
            }
        }
    }
}
