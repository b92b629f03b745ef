/*
 * Turns a tap on a dashboard control into one of many actions, picked by the byte code passed in
 * at construction, so one listener class serves all of the host fragment's controls. Branches do
 * things such as showing dialogs or overlays, sending media action broadcasts, opening system
 * settings screens, opening pages or tabs through AppFacade.helper, and flipping a shared
 * MainService flag and saving it. The handler keeps no state beyond its code and its host.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import welsafen.VestaGP.MainService;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 22 have their own branch; any other value,
     * negative bytes included, falls to the default media broadcast.
     */
    public final byte action;
    public final MainModernFragment host;

    public ClickActionHandler(MainModernFragment host, byte action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        MainModernFragment fragment;
        byte action = this.action;
        fragment = this.host;
        switch (action) {
            // Trip reset is offered only while MainService.fuelMode is set; otherwise the tap does
            // nothing.
            case 0:
                if (MainService.fuelMode) {
                    DialogUtils.showTripResetDialog(fragment.activity, fragment.activity);
                }
                return;
            case 1:
                // The media broadcasts differ only in their "type" extra: this branch sends 2,
                // action 22 sends 0 and the default branch sends 1.
                Intent it = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 2, "type");
                fragment.activity.sendBroadcast(it);
                return;
            case 2:
                DialogUtils.showInfoDialog(fragment.activity);
                return;
            case 3:
                // A "mobile" status opens the data roaming settings; any other AppFacade.status
                // value opens the Wi-Fi settings. Both screens are started from the fragment
                // rather than from the activity.
                if (Intrinsics.areEqual(AppFacade.status, "mobile")) {
                    Intent roamingIntent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                    fragment.startActivity(roamingIntent);
                    return;
                }
                fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 4:
                AppFacade.helper.showTpmsOverlay(fragment.activity);
                return;
            case 5:
                DialogUtils.showSelectionDialog(fragment.activity);
                return;
            case 6:
                DialogUtils.showConfirmDialog(fragment.activity, fragment.activity);
                return;
            case 7:
                DialogUtils.showOptionsDialog(fragment.activity);
                return;
            case 8:
                boolean cachesInitialized = WeakCaches.initialized;
                FragmentActivity v = fragment.activity;
                DateSetDispatcher datePositiveHandler = fragment.dateSetListener;
                // The dialog reports back through a TaskDispatcher with code 8 that wraps the
                // fragment's dateSetListener. The callback is assigned before the dialog is shown
                // through the activity's fragment manager under the tag "CalendarOverlayDialog".
                TaskDispatcher dispatcher = new TaskDispatcher(datePositiveHandler, (byte) 8);
                CalendarOverlayDialog dialog = new CalendarOverlayDialog();
                dialog.callback = dispatcher;
                dialog.show(v.getSupportFragmentManager(), "CalendarOverlayDialog");
                return;
            case 9: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                // Actions 9, 15, 16 and 19 open pages by name through ResourceUtils.openPage,
                // passing the activity twice along with the shared helper.
                ResourceUtils.openPage(activity, helper, activity, "Package");
                break;
            }
            case 10: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                // Actions 10 to 14 open tabs 1 to 5 in order; for example, action 12 opens tab 3.
                ViewHelpers.openTab(activity, helper, activity, 1);
                break;
            }
            case 11: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                ViewHelpers.openTab(activity, helper, activity, 2);
                break;
            }
            case 12: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                ViewHelpers.openTab(activity, helper, activity, 3);
                break;
            }
            case 13: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                ViewHelpers.openTab(activity, helper, activity, 4);
                break;
            }
            case 14: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                ViewHelpers.openTab(activity, helper, activity, 5);
                break;
            }
            case 15: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                ResourceUtils.openPage(activity, helper, activity, "Fuel");
                break;
            }
            case 16: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                ResourceUtils.openPage(activity, helper, activity, "Diag");
                break;
            }
            case 17:
                // Actions 17 and 20 do the same thing. Each flips MainService.logEnabled and
                // stores the new value under the "_show_trip_day" preference key, so the in-memory
                // flag and the saved value stay in step.
                MainService.logEnabled = !MainService.logEnabled;
                PreferenceStore.putPreference(fragment.activity, "_show_trip_day", MainService.logEnabled);
                break;
            case 18:
                AppFacade.helper.loadCheckStrings(fragment.activity);
                break;
            case 19: {
                VestaHelpers helper = AppFacade.helper;
                FragmentActivity activity = fragment.activity;
                ResourceUtils.openPage(activity, helper, activity, "");
                break;
            }
            case 20:
                MainService.logEnabled = !MainService.logEnabled;
                PreferenceStore.putPreference(fragment.activity, "_show_trip_day", MainService.logEnabled);
                break;
            case 21:
                WeatherIconHelper.showWeatherWindow(fragment.activity);
                break;
            case 22:
                Intent typeZeroIntent = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 0, "type");
                fragment.activity.sendBroadcast(typeZeroIntent);
                break;
            default:
                Intent typeOneIntent = ResourceUtils.buildIntent("welsafen.VestaGP.MEDIA_ACTION", 1, "type");
                fragment.activity.sendBroadcast(typeOneIntent);
                break;
        }
    }
}
