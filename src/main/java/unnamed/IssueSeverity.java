package unnamed;

/**
 * Severity of an engine-health finding: CRITICAL first, then WARNING, then NORMAL (the reports
 * mark them by ordinal: 🔴, 🟡, 🔵).
 */
public enum IssueSeverity {
    CRITICAL,
    WARNING,
    NORMAL
}
