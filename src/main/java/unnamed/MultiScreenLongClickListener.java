/*
 * Handles long presses on the multi-screen activity, choosing the action by mode. Every branch
 * returns true, so the long press is consumed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.Main_multi_screen_2;

public final class MultiScreenLongClickListener implements View.OnLongClickListener {

  public final byte mode;

  public final Main_multi_screen_2 activity;

  public MultiScreenLongClickListener(Main_multi_screen_2 activity, byte mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (mode) {
      // Modes outside 0 to 3 open the submenu with an empty name.
      default: {
        // getClass() only fails early when the helper is null; the call after it is static.
        AppFacade.helper.getClass();
        VestaHelpers.openMenuSubmenu(activity, "");

        return true;
      }
      case 0: {
        AppFacade.helper.getClass();
        VestaHelpers.loadCheckStrings(activity);
        return true;
      }
      case 1: {
        Intent intent = new Intent("welsafen.VestaGP.MEDIA_ACTION");
        intent.putExtra("type", 3);
        activity.sendBroadcast(intent);
        return true;
      }
      case 2: {
        // The dialog appears only when MainService.carModel equals the fixed model string.
        if (RuntimeChecks.areEqual(MainService.carModel, "Granta")) {
          DialogUtils.showDialog(activity, activity);
        }
        return true;
      }
      case 3: {
        AppFacade.helper.getClass();
        VestaHelpers.openMenuSubmenu(activity, "Diag");

      }
    }
    return true;
  }

}
