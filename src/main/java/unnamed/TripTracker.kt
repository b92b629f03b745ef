package unnamed

import kotlin.math.abs

/**
 * Keeps the recent idle samples of a trip and decides which of them are stable enough to enter
 * the engine-health statistics: the engine must run (over 300 rpm), and the rpm and air flow must
 * stay within 20% and 30% of the median of the last WINDOW samples, so a blip (fan, compressor,
 * throttle touch) is left out. Accepted samples are grouped into segments of continuous stable
 * idle; [distance] is the stable time covered, in ms.
 */
class TripTracker {
    /** Recent samples: rpm, air flow and time. */
    val points = ArrayList<Triple<Float, Float, Long>>()
    /** Stable stretches as start and end time. */
    val segments = ArrayList<LongArray>()
    var distance = 0L

    fun record(rpm: Float, airFlow: Float, time: Long): Boolean {
        if (rpm.isNaN() || rpm <= MIN_RPM) return false
        points.add(Triple(rpm, airFlow, time))
        while (points.size > WINDOW) points.removeAt(0)
        val rpmMedian = median(points.map { it.first })
        val airMedian = median(points.map { it.second })
        val stable = abs(rpm - rpmMedian) <= rpmMedian * RPM_TOLERANCE &&
            (airMedian <= 0f || abs(airFlow - airMedian) <= airMedian * AIR_TOLERANCE)
        if (!stable) return false
        val last = segments.lastOrNull()
        if (last != null && time - last[1] <= MAX_GAP_MS) {
            distance += time - last[1]
            last[1] = time
        } else {
            segments.add(longArrayOf(time, time))
        }
        return true
    }

    private fun median(values: List<Float>): Float {
        val sorted = values.sorted()
        return sorted[sorted.size / 2]
    }

    companion object {
        const val MIN_RPM = 300f
        const val WINDOW = 10
        const val RPM_TOLERANCE = 0.2f
        const val AIR_TOLERANCE = 0.3f
        const val MAX_GAP_MS = 2000L
    }
}
