/*
 * Holds one engine health assessment: a summary text, a numeric score, a level, and four lists of
 * issues and recommendations. Equality, hashing and the string form are built from all seven
 * fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EngineStateResult {
    public final String summary;
    public final int score;
    public final HealthLevel level;
    public final ArrayList criticalIssues; // Критические проблемы
    public final ArrayList warnings; // Предупреждения
    public final List groupedIssues; // Сгруппированные проблемы
    public final List recommendations; // Рекомендации

    public EngineStateResult(String summary, int score, HealthLevel level, ArrayList criticalIssues, ArrayList warnings, List groupedIssues, List recommendations) {
        this.summary = summary;
        this.score = score;
        this.level = level;
        this.criticalIssues = criticalIssues;
        this.warnings = warnings;
        this.groupedIssues = groupedIssues;
        this.recommendations = recommendations;
    }

    /**
     * A call on the same reference returns true at once. Otherwise every field must match, and
     * each field is dereferenced, so the summary, level and lists must not be null.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof EngineStateResult)) return false;
            EngineStateResult that = (EngineStateResult) other;
            if (!summary.equals(that.summary)) return false;
            if (score != that.score) return false;
            // The level is compared by reference, not with equals.
            if (level != that.level) return false;
            // The lists are compared by content through their own equals, so element order matters
            // for List implementations.
            if (!criticalIssues.equals(that.criticalIssues)) return false;
            if (!warnings.equals(that.warnings)) return false;
            if (!groupedIssues.equals(that.groupedIssues)) return false;
            if (!recommendations.equals(that.recommendations)) return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. The score goes through
     * HashUtils.hashIntScaled together with the summary hash times 31.
     */
    public final int hashCode() {
        int hashCode = summary.hashCode() * 31;
        return recommendations.hashCode() + ((groupedIssues.hashCode() + ((warnings.hashCode() + ((criticalIssues.hashCode() + ((level.hashCode() + HashUtils.hashIntScaled(score, hashCode, 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "EngineStateResultESA(summary=" + summary + ", score=" + score + ", level=" + level + ", criticalIssues=" + criticalIssues + ", warnings=" + warnings + ", groupedIssues=" + groupedIssues + ", recommendations=" + recommendations + ")";
    }
}
