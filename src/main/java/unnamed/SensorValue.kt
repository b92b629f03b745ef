package unnamed

/**
 * One sensor's statistics in an engine-health snapshot (EngineHealthMonitor.buildSnapshot), stored
 * as JSON: the sensor id and name, its unit, the range seen, the average, the summed deviation,
 * the number of samples and the time of the first and the last one.
 */
data class SensorValue(
    val id: Int,
    val name: String,
    val label: String,
    val min: Float,
    val max: Float,
    val average: Float,
    val deviation: Float,
    val count: Int,
    val firstTimestamp: Long,
    val lastTimestamp: Long
)
