/*
 * A single click listener class that serves many buttons by switching on a byte id fixed at
 * construction. Each id sends the click for the held activity to a dialog, a submenu, a helper
 * launch or a media broadcast. Ids 13 through 17 only pick an app index from 1 to 5 and break out
 * of the switch, so the shared launchAppByIndex call at the end runs. Every other case returns
 * directly. Because byte is signed, any negative id or any id above 23 lands in the default
 * branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.Activity_battery;
import welsafen.VestaGP.MainService;

public final class ActionClickListener7 implements View.OnClickListener {
    /**
     * Selects the action; it is set once in the constructor and is final.
     */
    public final byte id;
    public final FragmentActivity activity;

    public ActionClickListener7(FragmentActivity fragmentActivity, byte b) {
        this.id = b;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity fragmentActivity;
        int i;
        VestaHelpers vestaHelpers;
        switch (this.id) {
            case 0:
                PremiumSettingsFragment.onPremiumInfoClick(this.activity, view);
                return;
            case 1:
                PremiumSettingsFragment.onSubscriptionInfoClick(this.activity, view);
                return;
            case 2:
                DialogUtils.openDialog(this.activity);
                return;
            case 3:
                // getClass() here only forces a NullPointerException when AppFacade.helper is
                // unset, since the submenu method is then called statically; this case passes an
                // empty submenu name, unlike cases 4, 6, 7 and 8.
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "");
                return;
            case 4:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Diag");
                return;
            case 5:
                AppFacade.helper.getClass();
                VestaHelpers.loadCheckStrings(this.activity);
                return;
            case 6:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Fuel");
                return;
            case 7:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Stat");
                return;
            case 8:
                AppFacade.helper.getClass();
                VestaHelpers.openMenuSubmenu(this.activity, "Package");
                return;
            case 9:
                // With fuelMode off the click does nothing.
                if (MainService.fuelMode) {
                    DialogUtils.openFuelDialog(this.activity, this.activity);
                    return;
                }
                return;
            case 10:
                AppFacade.helper.getClass();
                VestaHelpers.showTpmsOverlay(this.activity);
                return;
            case 11:
                DialogUtils.openOptionsDialog(this.activity);
                return;
            case 12:
                // Cases 12 and 23 and the default send the same action string and differ only in
                // the "type" extra: 0, 1 and 2 in that order.
                this.activity.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 0));
                return;
            // Example: id 15 sets i = 3 and breaks, and then launchAppByIndex(activity, 3) runs
            // after the switch.
            case 13:
                AppFacade.helper.getClass();
                vestaHelpers = AppFacade.helper;
                fragmentActivity = this.activity;
                i = 1;
                break;
            case 14:
                AppFacade.helper.getClass();
                vestaHelpers = AppFacade.helper;
                fragmentActivity = this.activity;
                i = 2;
                break;
            case 15:
                AppFacade.helper.getClass();
                vestaHelpers = AppFacade.helper;
                fragmentActivity = this.activity;
                i = 3;
                break;
            case 16:
                AppFacade.helper.getClass();
                vestaHelpers = AppFacade.helper;
                fragmentActivity = this.activity;
                i = 4;
                break;
            case 17:
                AppFacade.helper.getClass();
                vestaHelpers = AppFacade.helper;
                fragmentActivity = this.activity;
                i = 5;
                break;
            case 18:
                // A fresh Activity_battery instance is created only to show its result dialog over
                // this activity.
                new Activity_battery().showResultDialog(this.activity, this.activity);
                return;
            case 19:
                DialogUtils.openOwnerDialog(this.activity, this.activity);
                return;
            case 20:
                DialogUtils.openInfoDialog(this.activity);
                return;
            case 21:
                WeatherIconHelper.showWeatherWindow(this.activity);
                return;
            case 22:
                // Same action as case 2.
                DialogUtils.openDialog(this.activity);
                return;
            case 23:
                this.activity.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 1));
                return;
            default:
                this.activity.sendBroadcast(new Intent("welsafen.VestaGP.MEDIA_ACTION").putExtra("type", 2));
                return;
        }
        // Reached only from cases 13 to 17, and each of them assigns vestaHelpers,
        // fragmentActivity and i before breaking.
        vestaHelpers.launchAppByIndex(fragmentActivity, i);
    }
}
