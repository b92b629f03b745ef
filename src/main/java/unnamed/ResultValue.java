/*
 * Wraps an outcome that is either a plain success value or a FailureResult2 holding a throwable.
 * Equality and hash code follow the wrapped value, with null hashing to 0. toString prints a
 * FailureResult2 through its own toString and anything else as Success(value).
 */
package unnamed;

import java.io.Serializable;

public final class ResultValue implements Serializable {
    public final Object value;

    public ResultValue(Object obj) {
        this.value = obj;
    }

    /**
     * Takes the raw outcome, not a ResultValue, and returns the held throwable for a
     * FailureResult2 or null for any success.
     */
    public static final Throwable getFailure(Object result) {
        if (result instanceof FailureResult2) {
            return ((FailureResult2) result).value;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ResultValue) {
            return Intrinsics.areEqual(this.value, ((ResultValue) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        if (obj instanceof FailureResult2) {
            return ((FailureResult2) obj).toString();
        }
        return "Success(" + obj + ')';
    }
}
