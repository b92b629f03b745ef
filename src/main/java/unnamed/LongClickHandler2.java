/*
 * Handles long presses on dashboard fields for one of two hosts. With a ModernMainFragment host,
 * onLongClick dispatches on mode to the Granta consumption dialog, the average speed dialog, a
 * media broadcast, the check strings, RPM rounding or the trip reset dialog. With a
 * CarDashboardFragment host, presses go to onBoardLongClick, which has its own mode numbering. The
 * dialogs are gated on MainService.carModel or averageSpeedMode. Every path returns true, so the
 * press is always consumed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

import welsafen.VestaGP.MainService;

public final class LongClickHandler2 implements View.OnLongClickListener {
   public final byte mode;
   public final ModernMainFragment host;

   /** Set instead of host for the long presses of CarDashboardFragment. */
   public CarDashboardFragment board;

   /**
    * board stays null, so onLongClick dispatches on the fragment modes.
    */
   public LongClickHandler2(ModernMainFragment host, byte mode) {
      this.mode = mode;
      this.host = host;
   }

   /**
    * host is null here, and the non-null board is what routes every press to onBoardLongClick.
    */
   public LongClickHandler2(CarDashboardFragment board, byte mode) {
      this.mode = mode;
      this.host = null;
      this.board = board;
   }

   /**
    * CarDashboardFragment: 0 and 2 (average speed and range texts) open the average speed dialog
    * when averageSpeedMode is 1, 1 (consumption) and 6 the Granta consumption dialog, 3 (RPM)
    * cycles the RPM rounding, 4 (cover) sends the media long press, 5 (engine temperature) loads
    * the check strings. The long press is always consumed.
    */
   private boolean onBoardLongClick() {
      FragmentActivity activity = this.board.parentActivity;
      // With no activity nothing happens, but the press is still consumed.
      if (activity == null) {
         return true;
      }
      switch (this.mode) {
         case 0:
         case 2:
            if (MainService.averageSpeedMode == 1) {
               DialogUtils.showAverageSpeedDialog(activity, activity);
            }
            return true;
         case 3:
            VestaHelpers.cycleRpmRounding(activity);
            return true;
         case 4:
            activity.sendBroadcast(ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type"));
            return true;
         case 5:
            VestaHelpers.loadCheckStrings(activity);
            return true;
         default:
            if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
               DialogUtils.showGrantaDialog(activity, activity);
            }
            return true;
      }
   }

   @Override
   public final boolean onLongClick(View view) {
      // This is checked first because host is null for board listeners, and the switch below would
      // throw on it.
      if (this.board != null) {
         return onBoardLongClick();
      }
      // Fragment modes: 0, 9 and any other unlisted value open the Granta dialog, and 1 to 3 open
      // the average speed dialog. Mode 4 sends the media intent, 5 loads the check strings, 6
      // cycles RPM rounding, and 7 and 8 open the trip reset dialog.
      switch (this.mode) {
         case 0:
            // Intrinsics.areEqual is null-safe, so a null carModel just skips the dialog.
            if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
               FragmentActivity activity = this.host.activity;
               // Each getClass() call throws NullPointerException when the fragment's activity is
               // null, before any dialog is shown.
               activity.getClass();
               FragmentActivity dialogActivity = this.host.activity;
               dialogActivity.getClass();
               DialogUtils.showGrantaDialog(activity, dialogActivity);
            }
            return true;
         case 1:
            // averageSpeedMode must be exactly 1; any other value ignores the press.
            if (MainService.averageSpeedMode == 1) {
               FragmentActivity activity = this.host.activity;
               activity.getClass();
               FragmentActivity dialogActivity = this.host.activity;
               dialogActivity.getClass();
               DialogUtils.showAverageSpeedDialog(activity, dialogActivity);
            }
            return true;
         case 2:
            if (MainService.averageSpeedMode == 1) {
               FragmentActivity activity = this.host.activity;
               activity.getClass();
               FragmentActivity dialogActivity = this.host.activity;
               dialogActivity.getClass();
               DialogUtils.showAverageSpeedDialog(activity, dialogActivity);
            }
            return true;
         case 3:
            if (MainService.averageSpeedMode == 1) {
               FragmentActivity activity = this.host.activity;
               activity.getClass();
               FragmentActivity dialogActivity = this.host.activity;
               dialogActivity.getClass();
               DialogUtils.showAverageSpeedDialog(activity, dialogActivity);
            }
            return true;
         case 4: {
            // This is the same intent that the board's mode 4 sends.
            Intent intent = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 3, "type");
            Context context = this.host.activity;
            context.getClass();
            context.sendBroadcast(intent);
            return true;
         }
         case 5: {
            VestaHelpers helper = AppFacade.helper;
            FragmentActivity activity = this.host.activity;
            activity.getClass();
            // The static helper field is only null-checked; the method called is static.
            helper.getClass();
            VestaHelpers.loadCheckStrings(activity);
            return true;
         }
         case 6: {
            VestaHelpers helper = AppFacade.helper;
            FragmentActivity activity = this.host.activity;
            activity.getClass();
            helper.getClass();
            VestaHelpers.cycleRpmRounding(activity);
            return true;
         }
         case 7:
            // Modes 7 and 8 behave the same.
            this.host.showTripResetDialog();
            return true;
         case 8:
            this.host.showTripResetDialog();
            return true;
         case 9:
            if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
               FragmentActivity activity = this.host.activity;
               activity.getClass();
               FragmentActivity dialogActivity = this.host.activity;
               dialogActivity.getClass();
               DialogUtils.showGrantaDialog(activity, dialogActivity);
            }
            return true;
         default:
            if (Intrinsics.areEqual(MainService.carModel, "Granta")) {
               FragmentActivity activity = this.host.activity;
               activity.getClass();
               FragmentActivity dialogActivity = this.host.activity;
               dialogActivity.getClass();
               DialogUtils.showGrantaDialog(activity, dialogActivity);
            }
            return true;
      }
   }
}
