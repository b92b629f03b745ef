package unnamed

/**
 * Проходит по [steps] и для каждого шага вызывает соответствующий метод [stepper]
 * с индексом этого шага.
 *
 * @see ListOperation
 */
private class ArrayStepCollector(
    private val steps: Array<ListOperation>,
    private val stepper: pk1,
    private val collector: zu0
) {
    /**
     * Steps run in array order; the index passed is the step's position, and NONE steps still use
     * up an index.
     */
    suspend fun collect() {
        for ((index, current) in steps.withIndex()) {
            when (current) {
                ListOperation.ADD -> stepper.add(collector, index)
                ListOperation.REMOVE -> stepper.remove(collector, index)
                ListOperation.NONE -> Unit
            }
        }
    }
}
