/*
 * Scales a float by a factor chosen from the strictness level, with separate factor tables for
 * plain, signed and generic scaling. Levels other than 2 and 3 leave values unchanged. Equality
 * and hashing depend only on the level.
 */
package unnamed;

import java.util.Map;

public final class AnalysisContext {
    public final byte strictnessLevel;

    public AnalysisContext(int level) {
        // The int is narrowed to a byte, so only its low 8 bits are kept; 258 becomes 2 and then
        // behaves as level 2.
        this.strictnessLevel = (byte) level;
    }

    /**
     * Level 2 doubles and level 3 triples. Other levels return value unchanged, and 10 at level 3
     * gives 30.
     */
    public final float scaleDefault(float value) {
        Map pids = ModelPidTable.MODEL_PIDS;
        int level = this.strictnessLevel;
        return value * (level != 2 ? level != 3 ? 1.0f : 3.0f : 2.0f);
    }

    /**
     * Non-negative values shrink at higher levels (0.6 at level 2, 0.35 at level 3), while
     * negative values grow (2.0 and 3.5). So at level 3, -4 gives -14 and 4 gives 1.4.
     */
    public final float scaleSigned(float value) {
        int level;
        float factor = 1.0f;
        if (value >= 0.0f) {
            Map pids = ModelPidTable.MODEL_PIDS;
            level = this.strictnessLevel;
            if (level != 2) {
                factor = level != 3 ? 1.0f : 0.35f;
            } else {
                factor = 0.6f;
            }
        } else {
            Map pids = ModelPidTable.MODEL_PIDS;
            level = this.strictnessLevel;
            if (level == 2) {
                factor = 2.0f;
            } else if (level == 3) {
                factor = 3.5f;
            }
        }
        return value * factor;
    }

    /**
     * Level 2 multiplies by 1.5 and level 3 by 2.5, so 8 at level 3 gives 20.
     */
    public final float scaleFactor(float value) {
        Map pids = ModelPidTable.MODEL_PIDS;
        int level = this.strictnessLevel;
        return value * (level != 2 ? level != 3 ? 1.0f : 2.5f : 1.5f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AnalysisContext) {
            return this.strictnessLevel == ((AnalysisContext) other).strictnessLevel;
        }
        return false;
    }

    /**
     * Stays consistent with equals, which compares only the level.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.strictnessLevel) * 31;
    }

    @Override
    public final String toString() {
        return Messages.join("AnalysisContext(strictnessLevel=", this.strictnessLevel, ", rangeExtensionFactor=0.0)");
    }
}
