package unnamed;

/**
 * The engine-health parameters (charts, limits and auto-correction). The order is meaningful: the
 * ordinal is the code, the position of the parameter's PID in each model's list of
 * ModelPidTable.MODEL_PIDS (so O2_BEFORE_CAT and O2_BEFORE_CAT_AMP share the O2 sensor, and
 * VOLTAGE_IDLE and VOLTAGE_DECREASE the supply voltage), and ModelPidTable.getValue,
 * isValidValue and toPidIndex switch on it.
 */
public enum ChartMode {
    RPM,
    AIR_FLOW,
    IGNITION_ANGLE,
    KNOCK_RETARD,
    CYCLE_FILLING,
    INJECTION_TIME,
    MANIFOLD_PRESSURE,
    FUEL_TRIM_ST,
    O2_BEFORE_CAT,
    ADAPTIVE_DEVIATION,
    FUEL_TRIM_LT,
    VOLTAGE_IDLE,
    O2_BEFORE_CAT_AMP,
    VOLTAGE_DECREASE,
    MISFIRES;

    /** Position of the parameter's PID in a model's MODEL_PIDS list. */
    public final int code = ordinal();
}
