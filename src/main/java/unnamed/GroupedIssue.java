/*
 * Holds one parameter's grouped issues: its highest severity, preliminary and final message lists,
 * and counts of critical issues and warnings, with equals, hashCode and toString built from all
 * six fields.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupedIssue {
   public final String paramName;
   public final IssueSeverity maxSeverity;    // Most severe issue in this group
   public final ArrayList preliminaryMessages;
   public final ArrayList finalMessages;
   public final int criticalCount;
   public final int warningCount;

   public GroupedIssue(String paramName, IssueSeverity maxSeverity, ArrayList preliminaryMessages, ArrayList finalMessages, int criticalCount, int warningCount) {
      // Rejects a null paramName with NullPointerException.
      paramName.getClass();
      this.paramName = paramName;
      this.maxSeverity = maxSeverity;
      this.preliminaryMessages = preliminaryMessages;
      this.finalMessages = finalMessages;
      this.criticalCount = criticalCount;
      this.warningCount = warningCount;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof GroupedIssue) {
            GroupedIssue issue = (GroupedIssue)other;
            // Severity is compared by reference and the lists element by element in order, so the
            // same messages in a different order make two issues unequal.
            if(Intrinsics.areEqual(this.paramName, issue.paramName) && this.maxSeverity == issue.maxSeverity && this.preliminaryMessages.equals(issue.preliminaryMessages) && this.finalMessages.equals(issue.finalMessages) && this.criticalCount == issue.criticalCount && this.warningCount == issue.warningCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields into a running value with a multiplier of 31 in declaration order,
      // covering the same fields equals compares.
      int paramHash = this.paramName.hashCode() * 31;
      int severityHash = (paramHash + this.maxSeverity.hashCode()) * 31;
      int preliminaryHash = (this.preliminaryMessages.hashCode() + severityHash) * 31;
      int finalHash = (this.finalMessages.hashCode() + preliminaryHash) * 31;
      return Integer.hashCode(this.warningCount) + ViewHelpers.hashIntScaled(this.criticalCount, finalHash, 31);
   }

   @Override
   public final String toString() {
      return "GroupedIssue(paramName=" + this.paramName + ", maxSeverity=" + this.maxSeverity + ", preliminaryMessages="
            + this.preliminaryMessages + ", finalMessages=" + this.finalMessages + ", criticalCount="
            + this.criticalCount + ", warningCount=" + this.warningCount + ")";
   }
}
