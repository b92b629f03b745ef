package unnamed

/**
 * Runs a query on the session; the reset flag only applies while the session
 * is not both ready and active.
 */
suspend fun runDeviceQuery(source: ConnectionSession, resetCounters: Boolean, checkAdapter: Boolean, gate: ValueTransformer): Any? {
    // When the session is both ready and active, the reset flag is always false.
    val effectiveReset = if (!source.isReady() || !source.isActive()) resetCounters else false
    // The final argument tells this call apart from runDeviceQueryAlt, which passes 1.
    return source.runQuery(checkAdapter, DeviceQueryTask(effectiveReset, checkAdapter, source, null, gate, 0))
}

/**
 * Runs the alternative query on the session.
 */
suspend fun runDeviceQueryAlt(source: ConnectionSession, checkAdapter: Boolean, requestPermission: Boolean, gate: ValueTransformer): Any? =
    source.runQuery(checkAdapter, DeviceQueryTask(requestPermission, checkAdapter, source, null, gate, 1))
