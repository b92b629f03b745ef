package unnamed;

import android.content.Context;

/**
 * The app-slot buttons of CarDashboardFragment3 (MainMenuClickListener 13..21) call the launcher in
 * this form (context, helper, context, slot); it hands on to VestaHelpers.launchAppByIndex.
 */
public final class HelperActions {
    private HelperActions() {
    }

    /** Launches the app stored in slot (MainService.faultCodes / faultDescriptions). */
    public static void runHelperAction(Context context, VestaHelpers helper, Context target, int slot) {
        VestaHelpers.launchAppByIndex(target, slot);
    }
}
