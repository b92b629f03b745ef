/*
 * Pair of a mismatch count and a sample list, with equality, hash and text built from both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SizeCheck {
    public final int mismatches;
    public final ArrayList sample;

    public SizeCheck(int mismatches, ArrayList sample) {
        this.mismatches = mismatches;
        this.sample = sample;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SizeCheck) {
                SizeCheck that = (SizeCheck) other;
                if (this.mismatches != that.mismatches || !this.sample.equals(that.sample)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The count is weighted by 31 and added to the list hash: mismatches 2 with an empty list
        // gives 2*31 + 1 = 63.
        return this.sample.hashCode() + (Integer.hashCode(this.mismatches) * 31);
    }

    public final String toString() {
        return "SizeCheck(mismatches=" + this.mismatches + ", sample=" + this.sample + ")";
    }
}
