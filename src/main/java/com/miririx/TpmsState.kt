/*
 * Holds process-wide tire-pressure monitoring state in one singleton: status flags, the latest
 * reading for each of the four wheel positions, and a per-wheel control list. Readings are
 * immutable WheelData values keyed FL, FR, RL and RR, so an update replaces the map entry. clear()
 * restores the default entries and drops the connection, visibility and error flags.
 */
package com.miririx

object TpmsState {
    @JvmField var visibleTPMSFloat: Boolean = false
    @JvmField var tpmsHasConnection: Boolean = false
    @JvmField var tpmsStartPending: Boolean = false
    @JvmField var findErrorTPMS: Boolean = false

    data class WheelData(
        val wheel: String = "",// FL, FR, RL, RR
        val pressureRaw: Int = 0,
        val temperature: Int = 0,
        val flags: Int = 0,
        val noSignal: Boolean = false,
        val leakage: Boolean = false,
        val lowPower: Boolean = false,
        val crc: Int = 255,
        val lastUpdate: Long = 0L) {
        /**
         * Pressure in bar: the raw value (about 3.44 kPa a count, as the parsers scale it) times
         * 0.034375, e.g. raw 75 gives about 2.58 and raw 0 gives 0.
         */
        val pressure: Float
            get() = pressureRaw * 0.034375f
    }

    @JvmStatic
    fun isNormalTPMS(data: WheelData): Boolean {
        // A wheel counts as normal only when none of the three alarm flags is set; flags and crc
        // play no part, so a default entry with no data is reported normal.
        return !data.noSignal && !data.leakage && !data.lowPower
    }

    @JvmField var tpmsWheels: MutableMap<String, WheelData>

    @JvmField var tpmsWheelControl: List<TPMSparce.WheelControl>

    init {
        tpmsWheels = mutableMapOf(
            "FL" to WheelData("FL"),
            "FR" to WheelData("FR"),
            "RL" to WheelData("RL"),
            "RR" to WheelData("RR")
        )

        tpmsWheelControl = listOf(
            TPMSparce.WheelControl("FL", true),
            TPMSparce.WheelControl("FR", true),
            TPMSparce.WheelControl("RL", true),
            TPMSparce.WheelControl("RR", true)
        )
    }

    /**
     * tpmsStartPending and tpmsWheelControl are left as they are, so a pending start survives a
     * reset.
     */
    fun clear() {
        tpmsWheels.clear()
        tpmsWheels["FL"] = WheelData("FL")
        tpmsWheels["FR"] = WheelData("FR")
        tpmsWheels["RL"] = WheelData("RL")
        tpmsWheels["RR"] = WheelData("RR")
        tpmsHasConnection = false
        visibleTPMSFloat = false
        findErrorTPMS = false
    }
}
