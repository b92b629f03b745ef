/*
 * Value object for one issue found in engine state: a parameter name, a message and a severity,
 * with equality, hashing and toString built over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EngineStateIssue {
    public final IssueSeverity severity;
    public final String message;
    public final String paramName;

    public EngineStateIssue(String paramName, String message, IssueSeverity severity) {
        // Throws NullPointerException when paramName is null, which lets hashCode call
        // paramName.hashCode() without its own check.
        paramName.getClass();
        this.paramName = paramName;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EngineStateIssue) {
                EngineStateIssue issue = (EngineStateIssue) obj;
                // paramName is compared through Intrinsics.areEqual and message with equals;
                // severity must be the same instance. These are the same three fields that
                // hashCode combines.
                if (Intrinsics.areEqual(this.paramName, issue.paramName) && this.message.equals(issue.message) && this.severity == issue.severity) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int e = HashUtils.mix(this.paramName.hashCode() * 31, 31, this.message);
        return this.severity.hashCode() + e;
    }

    @Override
    public String toString() {
        return TextJoiner.of("EngineStateIssue(paramName=", this.paramName, ", message=", this.message, ", severity=").append(this.severity).append(")").toString();
    }
}
