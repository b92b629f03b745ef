package unnamed

// Ожидает значение делегата, результат не возвращается
internal suspend fun <T> awaitDelegate(d: Delegate<T>) {
    // The value is read only for the suspension; the result is discarded.
    d.getValue()
}

// Ожидает и возвращает значение делегата
internal suspend fun <T> awaitDelegateResult(d: Delegate<T>): T = d.getValue()
