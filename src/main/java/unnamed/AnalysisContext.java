package unnamed;

import java.util.Map;

public final class AnalysisContext {
    public final byte strictnessLevel;

    /**
     * Stored as a byte, so only the low 8 bits remain: 258 becomes 2.
     */
    public AnalysisContext(int i) {
        this.strictnessLevel = (byte) i;
    }

    /**
     * Level 2 doubles and level 3 triples. Other levels return f unchanged, and 10 at level 3
     * gives 30.
     */
    public final float scaleDefault(float f) {
        Map pids = ModelPidTable.MODEL_PIDS;
        int i = this.strictnessLevel;
        return f * (i != 2 ? i != 3 ? 1.0f : 3.0f : 2.0f);
    }

    /**
     * Levels 2 and 3 shrink non-negative input (0.6, 0.35) and enlarge negative input (2.0, 3.5).
     * At level 3, 10 gives 3.5 and -10 gives -35.
     */
    public final float scaleSigned(float f) {
        int i;
        float f2 = 1.0f;
        if (f >= 0.0f) {
            Map pids = ModelPidTable.MODEL_PIDS;
            i = this.strictnessLevel;
            if (i != 2) {
                f2 = i != 3 ? 1.0f : 0.35f;
            } else {
                f2 = 0.6f;
            }
        } else {
            Map pids = ModelPidTable.MODEL_PIDS;
            i = this.strictnessLevel;
            if (i == 2) {
                f2 = 2.0f;
            } else if (i == 3) {
                f2 = 3.5f;
            }
        }
        return f * f2;
    }

    /**
     * Multiplies by 1.5 at level 2, by 2.5 at level 3, and by 1 at any other level.
     */
    public final float scaleFactor(float f) {
        Map pids = ModelPidTable.MODEL_PIDS;
        int i = this.strictnessLevel;
        return f * (i != 2 ? i != 3 ? 1.0f : 2.5f : 1.5f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnalysisContext) {
            return this.strictnessLevel == ((AnalysisContext) obj).strictnessLevel;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.strictnessLevel) * 31;
    }

    @Override
    public final String toString() {
        return Messages.join("AnalysisContext(strictnessLevel=", this.strictnessLevel, ", rangeExtensionFactor=0.0)");
    }
}
