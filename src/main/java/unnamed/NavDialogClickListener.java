/*
 * Button handler for the dashboard fragment's navigation dialogs. The action byte fixed at
 * construction selects the work, and the pressed button index is not consulted. Codes 0 and 2
 * search for the text in select_point, code 1 clears the route, and any other code copies a stored
 * setting and confirms it with a notification.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import welsafen.VestaGP.MainService;
import welsafen.VestaGP.R;
import welsafen.VestaGP.VestaXR;

public final class NavDialogClickListener implements DialogInterface.OnClickListener {

    public final byte action;
    public final CarDashboardFragment3 fragment;

    public NavDialogClickListener(CarDashboardFragment3 fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // An empty field skips everything, leaving the saved query and the visibility flag
                // untouched.
                if (fragment.select_point.getText().toString().length() != 0) {
                    fragment.lastTGPointName = fragment.select_point.getText().toString();
                    PreferenceStore.putPreference(fragment.activity, "последний запрос навигатора", String.valueOf(fragment.lastTGPointName));
                    // AppFacade.visible is cleared before performSearch runs. Case 1 plays its
                    // reset sound only while this flag is set.
                    AppFacade.visible = false;
                    fragment.performSearch(fragment.select_point.getText().toString());
                }
                break;

            case 1:
                if (AppFacade.visible) {
                    // The sound also needs the navigator-sounds preference, which reads as true
                    // when it was never stored.
                    if (PreferenceStore.getPreference(fragment.activity, "Использовать звуки навигатора", Boolean.TRUE)
                            .booleanValue()) {
                        SpeedCameraHelper.playSoundNotification(fragment.activity, "route_reset.mp3");
                    }
                }
                fragment.distanceText.setVisibility(View.GONE);
                fragment.clearRoute();
                fragment.hideKeyboard();
                break;

            case 2:
                if (fragment.select_point.getText().toString().length() != 0) {
                    fragment.hideKeyboard();
                    // pendingCameraMove is set before performSearch, so the search already sees
                    // it. Unlike case 0, the query is neither saved nor stored in lastTGPointName.
                    fragment.pendingCameraMove = true;
                    fragment.performSearch(fragment.select_point.getText().toString());
                }
                break;

            default:
                // weatherItems[11].value = weatherItems[0].value
                Setting tripItem = (Setting) VestaXR.weatherItems.get(11);
                tripItem.value = ((Setting) VestaXR.weatherItems.get(0)).value;

                PreferenceStore.putPreference(fragment.activity, "_trip_a",
                        ((Setting) VestaXR.weatherItems.get(11)).value);

                SpeedCameraHelper.showNotification(true, fragment.activity,
                        ResourceUtils.getString(fragment.activity, R.string.string75, MainService.lock),
                        R.drawable.yes64);
                break;
        }
    }
}
