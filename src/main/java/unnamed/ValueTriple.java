/*
 * An immutable holder of three values compared by content. first may be null, but second and third
 * must not be, because equals and hashCode call them directly.
 */
package unnamed;

import java.io.Serializable;

public final class ValueTriple implements Serializable {
    public final Object first;
    public final Number second;
    public final Number third;

    public ValueTriple(Object first, Number second, Number third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ValueTriple) {
            ValueTriple valueTriple = (ValueTriple) other;
            if (Checks.areEqual(this.first, valueTriple.first) && this.second.equals(valueTriple.second) && this.third.equals(valueTriple.third)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.first;
        // Combines the hashes as (h1*31 + h2)*31 + h3, using 0 for a null first; for example,
        // null, 2, 3 gives 65.
        return this.third.hashCode() + ((this.second.hashCode() + ((obj != null ? obj.hashCode() : 0) * 31)) * 31);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
