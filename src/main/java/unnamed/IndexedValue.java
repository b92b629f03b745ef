/*
 * Immutable pair of an int position and any value, compared by both fields; the value may be null.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) other;
        return this.index == indexedValue.index && Checks.areEqual(this.value, indexedValue.value);
    }

    public final int hashCode() {
        // The hash is 31 times the index plus the value's hash, with null counting as 0; index 2
        // with a null value gives 62.
        int m = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return m + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
