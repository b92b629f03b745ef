package unnamed;

/**
 * How the current value of an engine-health tile stands against the parameter's range: inside it,
 * near a bound (within a tenth of the range), outside it, or no value yet.
 */
public enum PointStatus {
    NORMAL,
    WARNING,
    CRITICAL,
    NO_DATA
}
