package unnamed

/**
 * One problem found by EngineHealthMonitor.analyzeProblems for a trip: its severity, the sensor
 * (cachedItems index, -1 for the start-voltage sag), a name and description for the report, the
 * measured value and the reference pair the report prints as the norm.
 */
data class ProblemRecord(
    val level: IssueSeverity,
    val sensorId: Int,
    val name: String,
    val description: String,
    val value: Float,
    val referenceValue: Float,
    val referenceOK: Float
)
