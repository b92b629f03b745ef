/*
 * Mutable record of one fragment operation: a command code, its fragment, four animation resources
 * and the lifecycle caps before and after the operation.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * This class represents an Operation on a Fragment
 */
public final class FragmentOp {
      public int cmd;
      public Fragment fragment;
      public boolean fromExpandedOp;
      public LifecycleState oldMaxState;
      public LifecycleState currentMaxState;
      public int enterAnim;
      public int exitAnim;
      public int popEnterAnim;
      public int popExitAnim;

      /**
       * Marks the op as produced by expansion; both lifecycle caps start at RESUMED, and the
       * animation fields stay 0.
       */
      public FragmentOp(Fragment fragment, int cmd, int expandedFlag) {
          this.cmd = cmd;
          this.fragment = fragment;
          this.fromExpandedOp = true;
          this.oldMaxState = LifecycleState.RESUMED;
          this.currentMaxState = LifecycleState.RESUMED;
      }

  public FragmentOp(Fragment fragment, int cmd) {
    this.cmd = cmd;
    this.fragment = fragment;
    this.fromExpandedOp = false;
    LifecycleState state = LifecycleState.RESUMED;
    this.oldMaxState = state;
    this.currentMaxState = state;
  }

  /**
   * Leaves every field at its Java default, so both lifecycle caps are null until set.
   */
  public FragmentOp() {}
}
