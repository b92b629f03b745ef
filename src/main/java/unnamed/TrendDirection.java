package unnamed;

/** Direction of an engine-health parameter: the later half of its values against the earlier half. */
public enum TrendDirection {
    UP,
    DOWN,
    STABLE
}
