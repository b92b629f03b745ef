package unnamed

/**
 * The engines whose PID lists ModelPidTable.MODEL_PIDS holds; code is MainService.deviceSerial's
 * value for that engine. Unknown engines fall back to TYPE_21129 wherever a type is looked up.
 */
enum class SensorType(val code: String) {
    TYPE_21129("21129"),
    TYPE_11186("11186"),
    TYPE_21179("21179"),
    TYPE_21179_EVO("21179 EVO"),
    TYPE_H4M("H4M")
}
