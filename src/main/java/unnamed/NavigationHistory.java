/*
 * An immutable pair of a history list and the index of its current entry. The constructor
 * validates it, so either the list is empty with index -1, or the index lies inside the list.
 * Equality and hashing use both fields.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.ranges.IntRange;

// Navigation history
public final class NavigationHistory {
    public final List mergedHistory;
    public final int currentIndex;
    
    public NavigationHistory(List mergedHistory, int currentIndex) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        
        // An empty list with -1 skips the check. An empty list with any other index throws, and so
        // does a non-empty list with an index out of range. For example, three entries with index
        // 3 throw and report bounds 0..2, and an empty list with index 0 reports bounds 0..-1.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            Collection collection = mergedHistory;
            if (!collection.isEmpty() && currentIndex >= 0 && currentIndex < mergedHistory.size()) {
                return;
            }
            
            String message = "Invalid 'NavigationEventHistory' state: " +
                    " 'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: " +
                    "currentIndex = '" + currentIndex + "', bounds = '" +
                    new IntRange(0, mergedHistory.size() - 1) + "'.";
            throw new IllegalArgumentException(message.toString());
        }
    }
    
    public NavigationHistory() {
        this(kotlin.collections.CollectionsKt.emptyList(), -1);
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null) {
            Class clazz = obj.getClass();
            // Requires the exact class, so a subclass instance never compares equal.
            if (!(NavigationHistory.class == clazz)) {
                return false;
            } else {
                NavigationHistory other = (NavigationHistory) obj;
                if (currentIndex != other.currentIndex) {
                    return false;
                } else if (!Intrinsics.areEqual(mergedHistory, other.mergedHistory)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Combines as 31 times currentIndex plus the list hash, which matches the two fields
        // equals compares.
        int result = currentIndex;
        result = result * 31;
        result = result + mergedHistory.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex +
                ", mergedHistory=" + mergedHistory + ")";
    }
}
