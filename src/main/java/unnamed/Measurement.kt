package unnamed

/**
 * One parameter to sample live in EngineHealthFragment2: its row in the list, the row's entry,
 * the cachedItems index to read and how the samples become a range.
 */
data class Measurement(
    val rowIndex: Int,
    val entry: GaugeEntry,
    val index: Int,
    val kind: MeasurementKind
)
