package unnamed

/**
 * An engine parameter the health monitor tracks: its cachedItems index, name, unit and the range
 * configured for it. Lists of them are ordered by id (sortKey).
 */
data class EngineParam(
    val id: Int,
    val name: String,
    val label: String,
    val startValue: Float,
    val endValue: Float
) {
    @JvmField
    val sortKey: Int = id
}
