/*
 * Handles the system back press for several screens, picking the action from the type byte fixed
 * at construction and casting target to the matching class. Type 0 drives a FragmentManager's back
 * stack. Types 1 to 4 each belong to one activity class, which either opens another screen through
 * VestaHelpers or finishes. Every other value treats target as Main_menu_2024.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import welsafen.VestaGP.Main_Deimon_Activity;
import welsafen.VestaGP.Main_Fobos_Activity;
import welsafen.VestaGP.Main_Grigorev_PiP_Activity;
import welsafen.VestaGP.Main_Mars_Activity;
import welsafen.VestaGP.Main_menu_2024;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

/**
 * Back-press handler shared by several screens; {@code type} selects the screen.
 */
public final class BackPressedCallback extends OnBackPressedCallback {

  /**
   * Chooses the branch in handleOnBackPressed and must agree with the runtime class of target,
   * since each branch casts it.
   */
  public final byte type;
  public final Object target;

  /**
   * Starts disabled (super(false)), so the dispatcher skips this callback until setEnabled(true)
   * is called on it.
   */
  public BackPressedCallback(FragmentManager fm) {
    super(false);
    this.type = 0;
    target = fm;
  }
  /**
   * Starts enabled; for types 1 to 4 target must be the matching activity, and any other non-zero
   * type treats it as Main_menu_2024.
   */
  public BackPressedCallback(AppCompatActivity fm, byte type) {
    super(true);
    this.type = type;
    target = fm;
  }

  @Override
  public final void handleOnBackPressed() {
    switch (type) {
      case 0 -> {
        // The fragment manager's own back handling: pending transactions run first, then the
        // top back stack entry is popped when there is one.
        final FragmentManager fm = (FragmentManager) target;
        fm.executePendingTransactions();
        if (fm.getBackStackEntryCount() > 0) {
          fm.popBackStackImmediate();
        }
      }
      case 1 -> {
        // Unlike types 2 to 4, this branch hands the activity itself, not its application context,
        // to VestaHelpers.
        Activity activity = (Main_Deimon_Activity) target;
        if (VestaHelpers.canOpenScreen(activity)) {
          VestaHelpers.openScreen(activity, 13, true, false);
        } else {
          activity.finish();
        }
      }
      case 2 -> {
        Context appContext = ((Main_Fobos_Activity) target).getApplicationContext();
        if (VestaHelpers.canOpenScreen(appContext)) {
          appContext = ((Main_Fobos_Activity) target).getApplicationContext();
          VestaHelpers.openScreen(appContext, 12, true, false);
        } else {
          ((Main_Fobos_Activity) target).finish();
        }
      }
      case 3 -> {
        Context appContext = ((Main_Grigorev_PiP_Activity) target).getApplicationContext();
        if (VestaHelpers.canOpenScreen(appContext)) {
          appContext = ((Main_Grigorev_PiP_Activity) target).getApplicationContext();
          VestaHelpers.openScreen(appContext, 10, true, false);
        } else {
          ((Main_Grigorev_PiP_Activity) target).finish();
        }
      }
      case 4 -> {
        Context appContext = ((Main_Mars_Activity) target).getApplicationContext();
        if (VestaHelpers.canOpenScreen(appContext)) {
          appContext = ((Main_Mars_Activity) target).getApplicationContext();
          VestaHelpers.openScreen(appContext, 13, true, false);
        } else {
          ((Main_Mars_Activity) target).finish();
        }
      }
      // Pops the support back stack while it has entries, so back finishes the activity only from
      // its root state.
      default -> {
        if (((Main_menu_2024) target).getSupportFragmentManager().getBackStackEntryCount() > 0) {
          ((Main_menu_2024) target).getSupportFragmentManager().popBackStack();
        } else {
          ((Main_menu_2024) target).finish();
        }
      }
    }
  }
}
