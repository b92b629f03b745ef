package unnamed;

import android.content.Intent;
import android.view.View;

import welsafen.VestaGP.Main_district_9;

/**
 * Long presses of the older District 9 screen: 0 the check-engine icon reads the check texts, 1
 * the network icon opens its settings, 2 the car data line offers the TRIP reset, 3 the
 * online-error icon opens the diagnostics menu, 4 to 9 the app buttons (7, 8, 9 are slots 1 to 3,
 * 4, 5, 6 slots 4 to 6) start their app while the centre shows the PiP frame. Every press is
 * consumed.
 */
public final class DistrictLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Main_district_9 activity;

    public DistrictLongClickListener(Main_district_9 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                VestaHelpers.loadCheckStrings(activity);
                return true;
            case 1:
                if (Checks.areEqual(AppFacade.status, "mobile")) {
                    activity.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
                } else {
                    activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return true;
            case 2:
                DialogUtils.showThirdDialog(activity, activity);
                return true;
            case 3:
                VestaHelpers.openMenuSubmenu(activity, "Diag");
                return true;
            case 7:
            case 8:
            case 9:
                activity.openPipAppIfActive(kind - 7);
                return true;
            default:
                activity.openPipAppIfActive(kind - 1);
                return true;
        }
    }
}
