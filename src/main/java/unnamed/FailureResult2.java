package unnamed;

import java.io.Serializable;

/**
 * The failed outcome inside a ResultValue (kotlin.Result's Failure): the exception the block ended
 * with. ResultValue.getFailure returns it, toString prints "Failure(<exception>)".
 */
public final class FailureResult2 implements Serializable {
    public final Throwable value;

    public FailureResult2(Throwable value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult2 && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((FailureResult2) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.value + ')';
    }
}
