package unnamed

import kotlin.math.sqrt

/**
 * Running statistics of one engine parameter over a trip's idle periods (EngineHealthMonitor) or a
 * live collection (EngineHealthFragment2): count, extremes, mean and standard deviation, the time
 * span of the samples, and for a narrowband O2 sensor the passes through its switching point and
 * the samples spent in the lean/rich transition zone. [active] marks a wideband O2 sensor, which
 * has no switching point, so neither is counted for it.
 */
class SensorStats(
    val index: Int,
    val name: String,
    val label: String,
    val origStart: Float,
    val origEnd: Float,
    val active: Boolean
) {
    var count = 0
    var min = 0f
    var max = 0f
    var sum = 0.0
    var sumSquares = 0.0
    var firstTimestamp = 0L
    var lastTimestamp = 0L
    /** Passes of the signal through O2_SWITCH_VOLTS (two make one lean/rich cycle). */
    var crossingCount = 0
    /** Samples between TRANSITION_LOW and TRANSITION_HIGH volts. */
    var transitionCount = 0
    /** Side of the switching point of the last sample: -1 lean, 1 rich, 0 none yet. */
    private var lastSide = 0

    fun add(value: Float, time: Long) {
        if (count == 0) {
            min = value
            max = value
            firstTimestamp = time
        } else {
            if (value < min) min = value
            if (value > max) max = value
        }
        count++
        sum += value
        sumSquares += value.toDouble() * value
        lastTimestamp = time
        if (!active) {
            val side = if (value >= O2_SWITCH_VOLTS) 1 else -1
            if (lastSide != 0 && side != lastSide) crossingCount++
            lastSide = side
            if (value > TRANSITION_LOW && value < TRANSITION_HIGH) transitionCount++
        }
    }

    fun average(): Float = if (count > 0) (sum / count).toFloat() else 0f

    /** Population standard deviation of the samples, 0 with fewer than two. */
    fun sumDeviation(): Float {
        if (count < 2) return 0f
        val mean = sum / count
        val variance = sumSquares / count - mean * mean
        return if (variance > 0.0) sqrt(variance).toFloat() else 0f
    }

    fun durationSeconds(): Float =
        if (count > 0 && lastTimestamp > firstTimestamp) (lastTimestamp - firstTimestamp) / 1000f else 0f

    /**
     * Forgets which side of the switching point the last sample was on, so samples gathered after
     * a pause do not count a pass across the gap. The statistics themselves are kept.
     */
    fun reset() {
        lastSide = 0
    }

    companion object {
        const val O2_SWITCH_VOLTS = 0.45f
        const val TRANSITION_LOW = 0.3f
        const val TRANSITION_HIGH = 0.6f
    }
}
